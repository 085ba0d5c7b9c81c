/*
 * Describes one exercise item in the lists that the new-word, review and exam exercise calls
 * return. Each item has a know_status and an exercise whose content carries the word, its audio,
 * the example lines and the answer options.
 */
package com.fz.module.wordbook.data.entity;

import com.fz.module.common.data.IKeep;

import java.util.List;

/**
 * 新词学习
 */
public class NewWordLearnEntity implements IKeep {
    //1.英译中选择;2.单词选择图
    // 3.音词选择中;4.音词选择图
    // 5.中词选英;6.图词选英;7.跟读单词
    // 8.拼词选词
    public static final int EXERCISE_TYPE_EN_PICK_ZH = 1;
    public static final int EXERCISE_TYPE_EN_PICK_PIC = 2;
    public static final int EXERCISE_TYPE_AUDIO_PICK_ZH = 3;
    public static final int EXERCISE_TYPE_AUDIO_PICK_PIC = 4;
    public static final int EXERCISE_TYPE_ZH_PICK_EN = 5;
    public static final int EXERCISE_TYPE_PIC_PICK_EN = 6;
    public static final int EXERCISE_TYPE_FOLLOW_UP_WORD = 7;
    public static final int EXERCISE_TYPE_FILL_WORD = 8;
    /**
     * Codes 9 and 10 go beyond the numbered list above; the constants together cover codes 1 to
     * 10.
     */
    public static final int EXERCISE_TYPE_FOLLOW_UP_SENTENCE = 9;
    public static final int EXERCISE_TYPE_SPELLING_WORD = 10;

    /**
     * A plain int here, while reportNewWordStatus takes a NewWordStatus object instead.
     */
    public int know_status;

    public ExerciseEntity exercise;

    public static class ExerciseEntity implements IKeep{
        /**
         * An int code; the EXERCISE_TYPE_* constants name the values 1 to 10, and uploadAnswer
         * takes its exerciseType as the same kind of int.
         */
        public int exercise_type;
        public String word_id;
        public ContentEntity content;
    }

    public static class ContentEntity implements IKeep{
        public String word;
        public String full_translate;
        public String phonetic;
        public String audio;
        public String translate;
        public String example_audio;
        public String example_cn;
        public String example_en;
        public String questionTitle;
        public List<OptionEntity> options;
    }

    public static class OptionEntity implements IKeep{
        public String option;
        public int sort;
        public int correct;
    }
}
