package com.fz.module.viparea.data.javabean;

import com.fz.module.viparea.data.javaimpl.IKeep;

import java.util.List;

/**
 * The "I am learning" block: the word book's counts and the recently studied courses.
 */
public class LearningEntity implements IKeep {
    public WordEntity word;
    public List<HistoryEntity> history;

    public static class WordEntity implements IKeep {
        public int total;
        public int grasps;
    }

    public static class HistoryEntity implements IKeep {
        public String type;
        public String course_show_id;
        public String title;
        public String pic;
    }
}
