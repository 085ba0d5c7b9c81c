package com.fz.module.wordbook.data.entity;

import com.fz.module.common.data.IKeep;

/**
 * The id of a new word test record.
 */
public class TestRecordIdEntity implements IKeep {
    public String record_id;
}
