/*
 * Data holder for one learning video: subtitle text and count, word list, title, video and picture
 * addresses, course navigation status and route summary. Only CourseStatusEntity has logic.
 */
package com.fz.module.customlearn.data.entity;

import com.fz.module.common.data.IKeep;

import java.util.List;

public class LearnVideoEntity implements IKeep {
    public String subtitle_en;
    public String subtitle_num;
    public List<WordEntity> word_list;
    public String title;
    public String video;
    public String pic;
    public CourseStatusEntity courseStatus;
    public String video_srt;
    public String id;
    public RouteInfoEntity route_info;

    /**
     * Every field is a String, ids and audio and video addresses included.
     */
    public static class WordEntity implements IKeep {
        public String mixture_id;
        public String route_id;
        public String example_cn;
        public String example_en;
        public String video;
        public String audio;
        public String id;
        public String phonetic;
        public String word_id;
        public String translate;
        public String example_audio;
        public String word;
    }

    public static class CourseStatusEntity implements IKeep {
        public String msg;
        public int canNext;
        public int studyOver;
        public int canPrev;
        public int exerciseStatus;

        /**
         * Each flag getter tests for exactly 1: canNext 1 gives true, while 0, 2 or an absent
         * value (default 0) give false.
         */
        public boolean isCanNext() {
            return canNext == 1;
        }

        public boolean isCanPrev() {
            return canPrev == 1;
        }

        public boolean isStudyOver() {
            return studyOver == 1;
        }
    }

    public static class RouteInfoEntity implements IKeep {
        public String title;
        /**
         * Counts default to 0 when unset.
         */
        public int learnNum;
        public int courseNum;
        public int purpose;
        public int wordsNum;
        public int sentenceNum;
        public int knowledge_num;
    }
}
