/*
 * Draws one step row of the course introduction list. updateView picks the title, background and
 * icon from the item's subtype. A complete step shows the check mark and the full progress icon;
 * an incomplete one hides the check and shows the half progress icon. Opacity follows the lock
 * flag.
 */
package com.fz.module.lightlesson.courseIntroduce;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.module.lightlesson.R;
import com.pelbelor.commonadapter.BaseViewHolder;

public class CourseIntroduceVH extends BaseViewHolder<CourseIntroduceItem>{
    private TextView titleView;
    private ImageView iconView;
    private ImageView checkView;
    private ImageView progressView;
    private View bgView;

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_item_course_introduce;
    }

    /**
     * Looks up the row's views once per holder; updateView reuses them on each bind.
     */
    @Override
    public void findView(View view) {
        progressView = view.findViewById(R.id.img_progress);
        checkView = view.findViewById(R.id.img_check);
        iconView = view.findViewById(R.id.img_icon);
        titleView = view.findViewById(R.id.tv_introduce_title);
        bgView = view.findViewById(R.id.view_bg);
    }

    @Override
    public void updateView(CourseIntroduceItem item, int position) {
        if (item instanceof CourseIntroduceItem.Video) {
            titleView.setText(R.string.module_lightlesson_how_start_lesson);
            bgView.setBackgroundResource(R.drawable.module_lightlesson_bg_how_start_lesson);
            iconView.setImageResource(R.drawable.ic_light_lesson_course_introduce_video);
        } else if (item instanceof CourseIntroduceItem.Teacher) {
            titleView.setText(R.string.module_lightlesson_how_add_teacher);
            bgView.setBackgroundResource(R.drawable.module_lightlesson_bg_how_add_teacher);
            iconView.setImageResource(R.drawable.ic_light_lesson_course_introduce_teacher);
        } else if (item instanceof CourseIntroduceItem.Explain) {
            titleView.setText(R.string.module_lightlesson_how_return_explain);
            bgView.setBackgroundResource(R.drawable.module_lightlesson_bg_how_return_explain);
            iconView.setImageResource(R.drawable.ic_light_lesson_course_introduce_retrun);
        } else {
            // Any other subtype hides the row; the completion and lock steps below still run for
            // it.
            mItemView.setVisibility(View.GONE);
        }

        if (item.isComplete()) {
            checkView.setVisibility(View.VISIBLE);
            progressView.setImageResource(R.drawable.ic_light_lesson_introduce_progress);
        } else {
            checkView.setVisibility(View.GONE);
            mItemView.setAlpha(0.6f);
            progressView.setImageResource(R.drawable.ic_light_lesson_introduce_progress_half);
        }

        // This runs last, so the lock flag alone sets the final opacity: 0.6 when locked, 1 when
        // unlocked.
        mItemView.setAlpha(item.isLock() ? 0.6f : 1f);
    }
}
