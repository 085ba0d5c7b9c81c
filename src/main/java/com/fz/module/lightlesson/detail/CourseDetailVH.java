/*
 * Shows one CourseDetailItem as a list row. findView caches the child views once; updateView then
 * sets the title, background and icon from the item's type, and the check mark, progress image and
 * row opacity from its state. CourseDetailItem is the mutable row model the presenter builds and
 * changes in place before asking the list to refresh.
 */
package com.fz.module.lightlesson.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.module.lightlesson.R;
import com.pelbelor.commonadapter.BaseViewHolder;

public class CourseDetailVH extends BaseViewHolder<CourseDetailVH.CourseDetailItem> {

    private TextView titleText;
    private ImageView progressImage;
    private ImageView checkImage;
    private View backgroundView;
    private ImageView iconImage;
    private ConstraintLayout reviewLayout;

    CourseDetailVH(boolean isReviewMode) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_item_coures_detail;
    }

    /**
     * Every view field is null until this runs, so it must come before any updateView call.
     */
    @Override
    public void findView(View rootView) {
        progressImage = rootView.findViewById(R.id.img_progress);
        checkImage = rootView.findViewById(R.id.img_check);
        iconImage = rootView.findViewById(R.id.img_icon);
        titleText = rootView.findViewById(R.id.tv_introduce_title);
        backgroundView = rootView.findViewById(R.id.view_bg);
        reviewLayout = rootView.findViewById(R.id.review_layout);
    }

    @Override
    public void updateView(CourseDetailItem item, int position) {
        // Reset on every bind so a row that earlier showed a type 20 item does not keep the review
        // layout visible; only case 20 shows it again.
        reviewLayout.setVisibility(View.GONE);
        // A type with no case, including the "-100" rows' types only where listed, falls to
        // default and changes nothing, so the row keeps whatever title, background and icon it had
        // before.
        switch (item.getType()) {
            case 1:
                titleText.setText(R.string.module_lightlesson_detail_warm_up);
                backgroundView.setBackgroundResource(R.drawable
                        .module_lightlesson_bg_item_lesson_type_warm_up);
                iconImage.setImageResource(R.mipmap.ic_light_item_lesson_type_warm_up);
                break;
            case 2:
                titleText.setText(R.string.module_lightlesson_detail_video);
                backgroundView.setBackgroundResource(R.drawable
                        .module_lightlesson_bg_item_lesson_type_video);
                iconImage.setImageResource(R.mipmap.ic_light_item_lesson_type_video);
                break;
            case 3:
                titleText.setText(R.string.module_lightlesson_detail_explain);
                backgroundView.setBackgroundResource(R.drawable
                        .module_lightlesson_bg_item_lesson_type_explain);
                iconImage.setImageResource(R.mipmap.ic_light_item_lesson_type_explain);
                break;
            case 4:
                titleText.setText(R.string.module_lightlesson_detail_exercise);
                backgroundView.setBackgroundResource(R.drawable
                        .module_lightlesson_bg_item_lesson_type_exercise);
                iconImage.setImageResource(R.mipmap.ic_light_item_lesson_type_exercise);
                break;
            case 5:
                titleText.setText(R.string.module_lightlesson_detail_dub);
                backgroundView.setBackgroundResource(R.drawable
                        .module_lightlesson_bg_item_lesson_type_dub);
                iconImage.setImageResource(R.mipmap.ic_light_item_lesson_type_dub);
                break;
            case 10:
                titleText.setText(R.string.module_lightlesson_detail_result);
                backgroundView.setBackgroundResource(R.drawable
                        .module_lightlesson_bg_item_lesson_type_result);
                iconImage.setImageResource(R.mipmap.ic_light_item_lesson_type_result);
                break;
            case 20:
                // The review row only shows its own layout; title, background and icon keep their
                // previous values.
                reviewLayout.setVisibility(View.VISIBLE);
                break;
            case 7:
                titleText.setText(R.string.module_lightlesson_detail_show_oral);
                backgroundView.setBackgroundResource(R.drawable
                        .module_lightlesson_bg_item_lesson_type_show_oral);
                iconImage.setImageResource(R.mipmap.ic_light_item_lesson_type_show_oral);
                break;
            case 6:
                titleText.setText(R.string.module_lightlesson_detail_letter_click);
                backgroundView.setBackgroundResource(R.drawable
                        .module_lightlesson_bg_item_lesson_type_letter_click);
                iconImage.setImageResource(R.mipmap.ic_light_item_lesson_type_letter_click);
                break;
            default:
                break;
        }
        // Done rows are fully opaque with a check mark. In-progress and locked rows are drawn at
        // 0.6 opacity and differ only in the progress image. An unknown state leaves the previous
        // look in place.
        switch (item.getState()) {
            case 1: // 已完成
                checkImage.setVisibility(View.VISIBLE);
                progressImage.setImageResource(R.drawable.ic_light_lesson_introduce_progress);
                mItemView.setAlpha(1f);
                break;
            case 2: // 进行中
                checkImage.setVisibility(View.GONE);
                progressImage.setImageResource(R.drawable.ic_light_lesson_introduce_progress_half);
                mItemView.setAlpha(.6f);
                break;
            case 3: // 未开锁
                checkImage.setVisibility(View.GONE);
                progressImage.setImageResource(R.drawable.module_lightlesson_bg_detail_class_state);
                mItemView.setAlpha(.6f);
                break;
            default:
                break;
        }
    }


    /**
     * The presenter keeps these same instances in its list, so setState and setScore calls show up
     * on the next refreshList.
     */
    public static class CourseDetailItem {

        private String lessonId;
        private int type; // 课程的类型
        private int score;
        private int state; // 状态
        private boolean isLast; // 是否是最后一个

        /**
         * The argument order is state before score, and the presenter's calls follow that order.
         */
        public CourseDetailItem(String lessonId, int type, int state, int score) {
            this.lessonId = lessonId;
            this.type = type;
            this.state = state;
            this.score = score;
        }

        public String getLessonId() {
            return lessonId;
        }

        public int getScore() {
            return score;
        }

        public int getState() {
            return state;
        }

        public int getType() {
            return type;
        }
        public boolean isLast() {
            return isLast;
        }
        public void setLast(boolean isLast) {
            this.isLast = isLast;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setFirst(boolean first) {
        }
        public void setProgress(int i) {
        }


        public void setExerciseCount(int exercise_count) {
        }


    }

}
