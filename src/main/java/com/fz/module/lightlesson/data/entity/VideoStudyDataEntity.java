/*
 * Holds the data for one video lesson: the video, its subtitle file and a list of interactive
 * exercises. Each exercise has its own options, and each option keeps a mutable status that the
 * getter and setter expose.
 */
package com.fz.module.lightlesson.data.entity;

import com.fz.module.lightlesson.data.IKeep;

import java.util.List;

public class VideoStudyDataEntity implements IKeep {

    public String id;
    public String class_id;
    public String video;
    public String double_subtitle_file;
    public String title;
    /**
     * Interactive exercises attached to the video; each exercise's time field gives the second at
     * which playback pauses for it.
     */
    public List<VideoExerciseEntity> interactive_list;

    public static class VideoExerciseEntity implements IKeep {
        /**
         * These constants are the values expected in the type field below.
         */
        public static final int TYPE_CHOOSE = 1;
        public static final int TYPE_FOLLOW = 2;
        public static final int TYPE_VIDEO_PIC = 3;

        public String content;
        public List<VideoExerciseOptionEntity> options;
        /**
         * Compared against TYPE_CHOOSE, TYPE_FOLLOW or TYPE_VIDEO_PIC; no other values are
         * defined.
         */
        public int type;
        public String title;
        public int show_type;//显示方式，1-整体朗读，2-跟读
        public String audio;//整体朗读时音频
        public String pic;//图片
        public String video;
        /**
         * 播放到第几秒暂停
         */
        public int time;
    }

    public static class VideoExerciseOptionEntity implements IKeep {

        public String option;
        /**
         * Kept as an int; nothing in this class turns it into a boolean.
         */
        public int correct;

        /**
         * 0：取消
         * 1：选中
         * 2：正确
         * 3：错误
         */
        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
