/*
 * Data for one practice session: ids, a course mode and a list of exercises. Each exercise is
 * tagged with an EXERCISE_TYPE code and a word-or-sentence GRASP_TYPE code, and carries one
 * content object. The content class pools the fields of every exercise type, so each type reads
 * only the fields it needs. Nested classes model choice options, dialog lines, sort items,
 * vocabulary items and picture-audio pairs used inside that content.
 */
package com.fz.module.lightlesson.data.entity;

import com.fz.module.lightlesson.data.IKeep;

import java.util.List;

/**
 * desc   : 练习需要用到的数据
 */
public class ExerciseDataEntity implements IKeep {

    /** 跟读 */
    public static final int EXERCISE_TYPE_FOLLOW_UP = 1;
    /** 文-文 */
    public static final int EXERCISE_TYPE_TEXT_PICK_TEXT = 2;
    /** 听音选文字 */
    public static final int EXERCISE_TYPE_AUDIO_PICK_TEXT = 3;
    /** 图-文 */
    public static final int EXERCISE_TYPE_PICTURE_PICK_TEXT = 4;
    /** 文-图 */
    public static final int EXERCISE_TYPE_TEXT_PICK_PICTURE = 5;
    /** 完形填空 */
    public static final int EXERCISE_TYPE_FILL_BLANK = 6;
    /** 听音选图 */
    public static final int EXERCISE_TYPE_AUDIO_PICK_PICTURE = 7;
    /** 拼图 */
    public static final int EXERCISE_TYPE_PUZZLE = 9;
    /** 找图 */
    public static final int EXERCISE_TYPE_FIND_PIC = 10;
    /** 找音 */
    public static final int EXERCISE_TYPE_FIND_VOICE = 11;
    /** 图-音 */
    public static final int EXERCISE_TYPE_PICTURE_AUDIO = 12;
    /** 点字音 */
    public static final int EXERCISE_TYPE_LETTER_CLICK = 13;
    /** 问答 */
    public static final int EXERCISE_TYPE_QUESTION_ANSWER = 14;
    /** 图文速记 */
    public static final int EXERCISE_TYPE_PICTURE_WORD = 15;
    /** 视频连句 */
    public static final int EXERCISE_TYPE_VIDEO_SENTENCE = 16;
    /** 造句 */
    public static final int EXERCISE_TYPE_MAKE_SENTENCE = 17;
    /** 段复 */
    public static final int EXERCISE_TYPE_PARAGRAPH_REPEAT = 18;
    /** 排序 */
    public static final int EXERCISE_TYPE_SORT = 19;
    /** 看图说话 */
    public static final int EXERCISE_TYPE_LOOK_PIC_TO_SAY = 20;
    /** 闪卡 */
    public static final int EXERCISE_TYPE_FLASH_CARD = 21;

    /** 掌握程度--词 */
    public static final int GRASP_TYPE_WORD = 1;
    /** 掌握程度--句 */
    public static final int GRASP_TYPE_SENTENCE = 2;

    public String id;
    public String class_id;
    /** 课程模式，1：词汇单词 2:句子模式 */
    public int type;
    /**
     * Exercises of this session. Each element's exercise_type should match one of the
     * EXERCISE_TYPE codes, and its grasp_type one of the GRASP_TYPE codes.
     */
    public List<ExerciseEntity> exercises;

    public static class ExerciseEntity implements IKeep {
        public String id;
        /** 此exercise属于第几个lesson */
        public String lesson_id;
        /** 练习题型 */
        public int exercise_type;
        /** 此练习内容属于词，句子 1:单词，2：句子 */
        public int grasp_type;

        /**
         * One content object per exercise whatever its type; which of its fields carry data
         * depends on exercise_type.
         */
        public ExerciseContentEntity exercise_content;
    }

    /**
     * Union of the fields every exercise type may use. Anything not provided for a given exercise
     * stays at Java's default, null for references and 0 for ints.
     */
    public static class ExerciseContentEntity implements IKeep {

        /** 排序：顺序 */
        public List<SentenceSortEntity> sentences;

        public String keyword;
        public String description;
        public String tip_content;
        public String tip_audio; // 提示语音

        public int show_content; // 练图文-是否显示英文内容
        public String pic;
        public String content; // 文-图-英文句子
        public String translation; // 疑问句翻译
        public String audio; // 音频地址
        public String guide_audio; // 引导语音

        // 单选/多选
        public List<OptionEntity> options;
        public String analysis; // 试题解析
        public String analyze_audio; //解析语音
        public int is_add_options; // 否生成10以内加减法，值为0或1，1即是生成。如果为1 options为空
        // 完型填空
        public String text;
        public List<PictureAudioEntity> pics;
        // 点字音
        public String soundmask; // 点字音，字表文字

        /** 填空题-答案文字 */
        public List<String> answer;
        /** 填空题-干扰词文字 */
        public List<String> distractors;

        // 图文速记
        public List<VocabulariesEntity> vocabularies;

        // 视频连句
        public String video;

        // 段复
        public List<String> paragraphs;

        // 对话
        public List<DialogEntity> dialog;

        public String avatar;
        public String nickname;
        //视频字幕
        public String subtitle_file;
        /** 朗读时长 */
        public int record_duration;
    }

    // 单选-多选练习
    public static class OptionEntity implements IKeep{
        /**
         * A new option starts in STATUS_NORMAL because the int status field defaults to 0 until
         * view code changes it.
         */
        public static final int STATUS_NORMAL = 0; // 正常状态
        public static final int STATUS_CORRECT = 1; // 正确

        /**
         * 用来保存用户点击的位置，x，y用来显示动画
         */
        public int[] location = new int[2];

        public String option;
        public int is_choose;
        /**
         * Private, so correctness is read only through isCorrect. The no-argument constructor
         * leaves it 0, meaning not correct, unless the field is filled otherwise.
         */
        private int correct;
        /** 控制选项按钮样式 */
        public int status;

        /**
         * Builds an option by hand, where 1 means yes for both flags and any other value means no.
         * For example, ("cat", 0, 1) gives isChoose false and isCorrect true.
         */
        public OptionEntity(String option, int is_choose, int correct) {
            this.option = option;
            this.is_choose = is_choose;
            this.correct = correct;
        }

        public OptionEntity() { }

        public int getStatus() {
            return status;
        }

        public boolean isChoose() {
            return is_choose == 1;
        }

        public boolean isCorrect() {
            return correct == 1;
        }
    }

    // 对话model
    public static class DialogEntity implements IKeep{
        // 对话
        public static final int TYPE_QUESTION = 1;
        /**
         * Compared against the type field to tell question items from answer items.
         */
        public static final int TYPE_ANSWER = 2;

        /** 对话item是疑问还是回答 */
        public int type;
        public String question_audio;
        public String answer_audio;
        public String question_text;
        public String answer_text;
        /** 0：句 1：词 */
        public int answer_text_type;
        public String teacher_avatar;
        public String teacher_nickname;

    }

    /**
     * Each item pairs a shuffled sentence with its correct position, so ordering the items by sort
     * recovers the intended sequence.
     */
    public static class SentenceSortEntity implements IKeep{

        /** 排序：句子id，即排列顺序 */
        public int sort;
        /** 乱序句子 */
        public String sentence;
    }

    /**
     * Separate from CourseReviewEntity.VocabulariesEntity despite the same name. This one also
     * carries a word-or-sentence type, a knowledge point id and a reading duration.
     */
    public static class VocabulariesEntity implements IKeep{
        public String text;
        public String translation;
        /** 词音频 */
        public String audio;
        /** 词-图 */
        public String pic;
        /** 0：句 1：词 */
        public int type;
        /** 词id */
        public String knowledge_point;
        /** 朗读时长 */
        public int record_duration;

    }

    // model of EXERCISE_TYPE_PICTURE_AUDIO
    public static class PictureAudioEntity implements IKeep {
        public String pic;
        public String text;
        public String audio;
    }
}
