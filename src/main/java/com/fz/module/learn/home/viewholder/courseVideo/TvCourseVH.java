/*
 * Binds TV course rows through the BaseCourseVH binding and then always shows the mImgTv marker.
 * TvCourse has no constructor that takes values and only tag has a setter; it exposes its fields
 * to the base class through the ICourseVideo getters.
 */
package com.fz.module.learn.home.viewholder.courseVideo;

import android.view.View;

import com.fz.module.learn.common.bean.ICourseVideo;
import com.fz.module.learn.data.IKeep;

public class TvCourseVH extends BaseCourseVH<TvCourseVH.TvCourse> {

    public TvCourseVH(int itemViewType) {
        super(itemViewType);
    }

    @Override
    public void updateView(TvCourse tvCourse, int position) {
        super.updateView(tvCourse, position);
        // Set on every bind, so a reused holder always shows the marker.
        mImgTv.setVisibility(View.VISIBLE);
    }

    public static class TvCourse implements ICourseVideo, IKeep{
        private String id;
        private String pic;
        private String sub_title;
        private String tag;
        private String title;
        private int views;
        private float record_price;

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

        public void setTag(String tag) {
            this.tag = tag;
        }

        /**
         * True only when record_price is above zero; zero or a negative value gives false.
         */
        public boolean isFreeListen() {
            return record_price > 0;
        }
    }
}
