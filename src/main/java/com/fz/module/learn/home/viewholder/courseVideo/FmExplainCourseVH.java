/*
 * Course card holder whose item type, FmExplain, maps its fields onto ICourseVideo so that
 * BaseCourseVH can bind it. The holder itself only forwards an optional background colour.
 */
package com.fz.module.learn.home.viewholder.courseVideo;

import com.fz.module.learn.common.bean.ICourseVideo;
import com.fz.module.learn.data.IKeep;

public class FmExplainCourseVH extends BaseCourseVH<FmExplainCourseVH.FmExplain> {

    public FmExplainCourseVH() {
    }

    public FmExplainCourseVH(int backgroundColor) {
        super(backgroundColor);
    }

    /**
     * The cover comes from pic and the subtitle from sub_title. The two audio prices are read only
     * by isFreeListen.
     */
    public static class FmExplain implements ICourseVideo, IKeep {
        private String id;
        private String title;
        private String sub_title;
        private String pic;
        private String tag;
        private int views;
        private float audio_vip_price;  // 会员价
        private float audio_price;      // 非会员价

        @Override
        public String getCover() {
            return pic;
        }

        public String getId() {
            return id;
        }

        @Override
        public String getSubTitle() {
            return sub_title;
        }

        @Override
        public String getTag() {
            return tag;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public int getViews() {
            return views;
        }

        public boolean isFreeListen() {
            return audio_price > 0;
        }

        /**
         * The only setter, which lets callers replace the tag shown on the card after the data is
         * built.
         */
        public void setTag(String tag) {
            this.tag = tag;
        }
    }
}
