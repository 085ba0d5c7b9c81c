/*
 * Model of an evaluation exercise set. It has three sections, listening, vocabulary and speaking,
 * and each section is a list of parts with an id, a level and exercises. Each exercise carries an
 * exercise_type code and a SubjectEntity with its content. Every nested class implements IKeep.
 */
package com.fz.module.evaluation.data.entity;

import com.fz.module.common.data.IKeep;

import java.util.List;

public class EvaluationDataEntity implements IKeep{

    /**
     * Codes matched against QuestionEntity.exercise_type. They are not contiguous, and
     * FOLLOW_CHAPTER and FOLLOW_SPEAK share 56, so a type of 56 matches both names.
     */
    public static final int EXERCISE_TYPE_FOLLOW_UP = 1;
    public static final int EXERCISE_TYPE_FILL_BLANK = 2;
    public static final int EXERCISE_TYPE_CHOOSE_TEXT = 3;
    public static final int EXERCISE_TYPE_CHOOSE_PIC = 4;
    public static final int EXERCISE_TYPE_FILL_SENTENCE = 7;
    public static final int EXERCISE_TYPE_SENTENCE_CHOOSE_PIC = 9;    // 句子选图
    public static final int EXERCISE_TYPE_SENTENCE_KNOW = 11;       // 句意判断
    public static final int EXERCISE_TYPE_TRANSLATION = 13;
    public static final int EXERCISE_TYPE_CHINA_TRANSLATION = 16;   // 中文翻译
    public static final int EXERCISE_TYPE_CHINA_PIC_SAY = 17;   // 中文看图说话
    public static final int EXERCISE_TYPE_CHINA_FOLLOW_CHAPTER=56;   // 跟读课文
    public static final int EXERCISE_TYPE_CHINA_FOLLOW_SPEAK=56;   // 跟读课文
    public static final int EXERCISE_TYPE_CHINA_FOLLOW_LISTEN=57;   // 听课文
    public static final int EXERCISE_TYPE_PIC_SPEAK = 14;     // 图片说话
    public static final int EXERCISE_TYPE_PIC_CHOOSE_TEXT = 21;     // 看图选择文字

    public List<PartEntity> hearing;      // 听力
    public List<PartEntity> words;        // 词汇
    public List<PartEntity> speaking;     // 口语

    public static class PartEntity implements IKeep{

        public String id;
        public int level;
        public List<QuestionEntity> exercise;

    }

    public static class QuestionEntity implements IKeep{
        public int grasp_type;
        public String id;
        public String title;
        public String content;
        public String description;
        public String content_answer;
        public int exercise_type;
        public SubjectEntity exercise_json;
        public String audio;


    }

    /**
     * One content shape for every exercise type. The blank lines group the fields into sets that
     * different exercise types read.
     */
    public static class SubjectEntity implements IKeep{

        public String subject;
        public List<OptionEntity> options;
        public List<String> answer;
        public String description;
        public String description_pic;

        public int audio_play_times;
        public List<String> cue_word;
        public int record_duration;

        public List<String> sentences;
        public List<String> right_choose;
        public List<String> distractors;

    }

    public static class OptionEntity implements IKeep{

        public String option;
        public int correct;

        /**
         * Only correct == 1 counts. 0, 2 or any other value returns false.
         */
        public boolean isCorrect() {
            if (correct == 1) {
                return true;
            }

            return false;
        }
    }

}
