package com.fz.module.wordbook.data.entity;

import com.fz.module.common.data.IKeep;

/**
 * A finished word test: questions, right answers, time used (s) and when it was taken.
 */
public class TestRecordEntity implements IKeep {
    public String id;
    public String title;
    public String book_id;
    public int exam_num;
    public int right_exam_num;
    public long use_time;
    public long create_time;
}
