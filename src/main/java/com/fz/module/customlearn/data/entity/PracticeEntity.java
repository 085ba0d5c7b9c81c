package com.fz.module.customlearn.data.entity;

import com.fz.module.common.data.IKeep;

import java.util.ArrayList;
import java.util.List;

/**
 * A practice: its exercises, or, when every word is grasped (is_grasp) or was mastered by hand
 * (is_hand), the words of the practice.
 */
public class PracticeEntity implements IKeep {
    public int is_grasp;
    public int is_hand;
    public List<ExerciseEntity> exercise;
    public List<WordEntity> word_list;
    public ArrayList<String> nextCourseList;

    public static class ExerciseEntity implements IKeep {
        public String word_id;
        public int exercise_type;
        public ContentEntity content;
    }

    public static class ContentEntity implements IKeep {
        public String word;
        public String audio;
        public String phonetic;
        public String translate;
        public String chinese;
        public String english;
        public String course_audio;
        public String start_time;
        public String end_time;
        public String example_en;
        public String example_cn;
        public String example_audio;
        public List<OptionEntity> options;
    }

    public static class OptionEntity implements IKeep {
        public String option;
        /** 1 for the right option. */
        public int correct;
        /** The blank a fill-in option belongs to, from 1; 0 for a distractor. */
        public int sort;
    }

    public static class WordEntity implements IKeep {
        public String id;
        public String word;
        public String translate;
        public String mixture_id;
        public String hint;
        public int grasp;
        public int is_error;
    }
}
