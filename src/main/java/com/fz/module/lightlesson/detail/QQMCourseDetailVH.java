/*
 * Binds one step of a lesson's detail list to a row that shows the step's title, icon and
 * background, a progress dot, and connector lines above and below. findView caches the row's views
 * once. updateView then restyles them for each bound item from its type, state, position and last
 * flag. Because a holder can be bound again to a different item, updateView resets the review
 * block and the dot size on every bind before the switches set them again.
 */
package com.fz.module.lightlesson.detail;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.R;
import com.pelbelor.commonadapter.BaseViewHolder;

/**
 * Items are CourseDetailVH.CourseDetailItem, which supplies the type, state and isLast values read
 * in updateView.
 */
public class QQMCourseDetailVH extends BaseViewHolder<CourseDetailVH.CourseDetailItem> {
    private ImageView progressImage;
    private ImageView checkImage;
    private ImageView iconImage;
    private TextView introduceTitle;
    private View backgroundView;
    private ConstraintLayout reviewLayout;
    private View lineTop;
    private View lineBottom;

    QQMCourseDetailVH(boolean isConfirm) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_item_coures_detail_qqm;
    }

    @Override
    public void findView(View contentView) {
        progressImage = contentView.findViewById(R.id.img_progress);
        checkImage = contentView.findViewById(R.id.img_check);
        iconImage = contentView.findViewById(R.id.img_icon);
        introduceTitle = contentView.findViewById(R.id.tv_introduce_title);
        backgroundView = contentView.findViewById(R.id.view_bg);
        reviewLayout = contentView.findViewById(R.id.review_layout);
        lineTop = contentView.findViewById(R.id.line_top);
        lineBottom = contentView.findViewById(R.id.line_bottom);
    }

    @Override
    public void updateView(CourseDetailVH.CourseDetailItem bean, int position) {
        // The review block is hidden first so that only a type 20 item shows it; otherwise a
        // holder that earlier showed a review item would keep it visible.
        reviewLayout.setVisibility(View.GONE);
        // Types 1 to 7 and 10 each set a title, background and icon. Type 20 only reveals the
        // review block, and any other type sets none of these, so the title, background and icon
        // stay as the previous binding left them.
        switch (bean.getType()) {
            case 1:
                // 学习准备
                introduceTitle.setText(R.string.module_lightlesson_detail_warm_up);
                backgroundView.setBackgroundResource(R.drawable.module_lightlesson_bg_item_lesson_type_warm_up);
                iconImage.setImageResource(R.mipmap.ic_light_item_lesson_type_warm_up);
                break;
            case 2:
                // 视频课程
                introduceTitle.setText(R.string.module_lightlesson_detail_video);
                backgroundView.setBackgroundResource(R.drawable.module_lightlesson_bg_item_lesson_type_video);
                iconImage.setImageResource(R.mipmap.ic_light_item_lesson_type_video);
                break;
            case 3:
                // 讲解
                introduceTitle.setText(R.string.module_lightlesson_detail_explain);
                backgroundView.setBackgroundResource(R.drawable.module_lightlesson_bg_item_lesson_type_explain);
                iconImage.setImageResource(R.mipmap.ic_light_item_lesson_type_explain);
                break;
            case 4:
                // 练习
                introduceTitle.setText(R.string.module_lightlesson_detail_exercise);
                backgroundView.setBackgroundResource(R.drawable.module_lightlesson_bg_item_lesson_type_exercise);
                iconImage.setImageResource(R.mipmap.ic_light_item_lesson_type_exercise);
                break;
            case 5:
                // 配音
                introduceTitle.setText(R.string.module_lightlesson_detail_dub);
                backgroundView.setBackgroundResource(R.drawable.module_lightlesson_bg_item_lesson_type_dub);
                iconImage.setImageResource(R.mipmap.ic_light_item_lesson_type_dub);
                break;
            case 6:
                // 猜读音
                introduceTitle.setText(R.string.module_lightlesson_detail_letter_click);
                backgroundView.setBackgroundResource(R.drawable.module_lightlesson_bg_item_lesson_type_letter_click);
                iconImage.setImageResource(R.mipmap.ic_light_item_lesson_type_letter_click);
                break;
            case 7:
                // 跟读，前台展示
                introduceTitle.setText(R.string.module_lightlesson_detail_show_oral);
                backgroundView.setBackgroundResource(R.drawable.module_lightlesson_bg_item_lesson_type_show_oral);
                iconImage.setImageResource(R.mipmap.ic_light_item_lesson_type_show_oral);
                break;
            case 10:
                // 学习成果
                introduceTitle.setText(R.string.module_lightlesson_detail_result);
                backgroundView.setBackgroundResource(R.drawable.module_lightlesson_bg_item_lesson_type_result);
                iconImage.setImageResource(R.mipmap.ic_light_item_lesson_type_result);
                break;
            case 20:
                // 复习
                reviewLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // The first row has no line above it and the last item has none below, so the connector
        // runs only between steps. For example, in a three-step list only the middle row shows
        // both lines.
        lineTop.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        lineBottom.setVisibility(bean.isLast() ? View.GONE : View.VISIBLE);
        // The dot size is reset to the 12 value on every bind and raised to 20 only for state 1,
        // so a row reused after a finished step does not keep the larger dot.
        ViewGroup.LayoutParams layoutParams = progressImage.getLayoutParams();
        layoutParams.width = FZUtils.dip2px(mContext, 12);
        layoutParams.height = FZUtils.dip2px(mContext, 12);
        // States 1, 2 and 3 are handled. Any other state leaves the check icon, dot image, alpha
        // and line colours as the previous binding left them, although the dot size still returns
        // to the 12 value.
        switch (bean.getState()) {
            case 1:
                // 已学完
                checkImage.setVisibility(View.VISIBLE);
                progressImage.setImageResource(R.drawable.ic_light_lesson_complete);
                // Only finished steps are drawn fully opaque; in-progress and pending rows use 0.6
                // alpha.
                mItemView.setAlpha(1f);
                lineTop.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c1));
                lineBottom.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c1));
                layoutParams.width = FZUtils.dip2px(mContext, 20);
                layoutParams.height = FZUtils.dip2px(mContext, 20);
                break;
            case 2:
                // 正在学习
                checkImage.setVisibility(View.GONE);
                progressImage.setImageResource(R.drawable.module_lightlesson_oval_c1);
                mItemView.setAlpha(0.6f);
                lineTop.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c1));
                // An in-progress step has the coloured line above it and a grey line below, which
                // marks where progress stops along the list.
                lineBottom.setBackgroundColor(Color.parseColor("#DDDDDD"));
                break;
            case 3:
                // 待学习
                checkImage.setVisibility(View.GONE);
                progressImage.setImageResource(R.drawable.module_lightlesson_bg_oval_dddddd);
                mItemView.setAlpha(0.6f);
                lineTop.setBackgroundColor(Color.parseColor("#DDDDDD"));
                lineBottom.setBackgroundColor(Color.parseColor("#DDDDDD"));
                break;
        }
        // Writing the params back applies the size chosen above. Changing fields on the returned
        // object alone does not request a new layout.
        progressImage.setLayoutParams(layoutParams);
    }
}
