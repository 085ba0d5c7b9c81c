package com.fz.module.wordbook.data.entity;

import com.fz.module.common.data.IKeep;

import java.util.List;

/**
 * The options of a word test: exercise types, time limits per question, and the word counts.
 */
public class WordTestSettingEntity implements IKeep {
    public String record_id;
    public List<ExerciseTypeEntity> exercise_type;
    public List<ExerciseTimeEntity> exercise_time;
    public NumEntity num;

    public static class ExerciseTypeEntity implements IKeep {
        public String title;
        public String type;
        public int value;
    }

    /** A time limit per question in seconds; value 0 means no limit. */
    public static class ExerciseTimeEntity implements IKeep {
        public String title;
        public int value;
    }

    public static class NumEntity implements IKeep {
        public int total_num;
        public int grasp_num;
    }
}
