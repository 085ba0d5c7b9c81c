/*
 * Binds a course row by letting BaseCourseVH fill the shared fields first and then choosing
 * between a plain price label and the group price layout. MainCourse carries the row data: it
 * serves the ICourseVideo getters to the base class, while updateView reads its public mColloageId
 * and mColloagePrice fields directly to choose the price display.
 */
package com.fz.module.learn.home.viewholder.courseVideo;

import android.view.View;

import com.fz.module.learn.R;
import com.fz.module.learn.common.bean.ICourseVideo;
import com.fz.module.learn.data.IKeep;

public class MainCourseVH extends BaseCourseVH<MainCourseVH.MainCourse> {

    public MainCourseVH() {
    }

    public MainCourseVH(int itemType) {
        super(itemType);
    }

    @Override
    public void updateView(MainCourse course, int position) {
        // The base call runs first so the shared views are filled before the price area is
        // adjusted.
        super.updateView(course, position);
        // Reset on every bind because the else branch hides mTvPrice; without this, a reused
        // holder would keep the price hidden for a "0" course.
        mTvPrice.setVisibility(View.VISIBLE);
        // Only the exact string "0" takes this branch; null or any other id, such as "12", shows
        // the group price instead.
        if ("0".equals(course.mColloageId)) {
            mLayoutGroupPrice.setVisibility(View.GONE);
            if (course.isFree()) {
                mTvPrice.setText(R.string.module_learn_free);
            } else {
                // Passing false selects the normal price rather than vipPrice.
                mTvPrice.setText(mContext.getString(R.string.module_learn_price, course.getPrice(false)));
            }
        } else {
            mTvPrice.setVisibility(View.GONE);
            mLayoutGroupPrice.setVisibility(View.VISIBLE);
            mTvGroupPrice.setText("¥" + course.mColloagePrice);
            mTvGroupPrice.setVisibility(View.VISIBLE);
        }
    }

    public static class MainCourse implements ICourseVideo, IKeep {
        private String id;
        private String title;
        private String subTitle;
        private String cover;
        private String tag;
        private int views;
        private float price;
        private float vipPrice;
        private boolean isPay;

        public MainCourse(String id, String title, String subTitle, String cover, String tag, int views, float price,
                          float vipPrice, boolean isPay, String is_collage, String collage_url, String mCourseType, String mColloagePrice, String mColloageId) {
            this.id = id;
            this.title = title;
            this.subTitle = subTitle;
            this.cover = cover;
            this.tag = tag;
            this.views = views;
            this.price = price;
            this.vipPrice = vipPrice;
            this.isPay = isPay;

            this.collage_url = collage_url;
            this.is_collage = is_collage;
            this.mCourseType = mCourseType;
            this.mColloagePrice = mColloagePrice;
            this.mColloageId = mColloageId;
        }

        @Override
        public String getCover() {
            return cover;
        }

        public String getId() {
            return id;
        }

        /**
         * Returns vipPrice when isSuper is true, otherwise the normal price.
         */
        public float getPrice(boolean isSuper) {
            return isSuper ? vipPrice : price;
        }

        @Override
        public String getSubTitle() {
            return subTitle;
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

        /**
         * Compares the float exactly with 0, so 0.01 is not free, and vipPrice is ignored.
         */
        public boolean isFree() {
            return price == 0;
        }

        public boolean isPay() {
            return isPay;
        }

        /**
         * These public fields are set only by the constructor and are read directly by updateView.
         */
        public String is_collage;
        public String collage_url;
        public String mCourseType;
        public String mColloagePrice;
        public String mColloageId;
    }

}
