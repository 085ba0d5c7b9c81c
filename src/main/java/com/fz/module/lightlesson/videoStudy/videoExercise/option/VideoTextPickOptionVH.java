/*
 * Draws one text option of a video exercise and styles it by answer status: 1 means right, 2 means
 * wrong, and any other value means normal. updateView measures the option text with the TextView's
 * own paint. After the next layout pass it left-aligns text that is wider than the view and
 * centers shorter text. The right and wrong states show a mark icon with white text; the normal
 * state hides the icon.
 */
package com.fz.module.lightlesson.videoStudy.videoExercise.option;

import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.data.entity.VideoStudyDataEntity;
import com.pelbelor.commonadapter.BaseViewHolder;

public class VideoTextPickOptionVH extends BaseViewHolder<VideoStudyDataEntity.VideoExerciseOptionEntity> {

    private TextView optionText;
    private ImageView markIcon;
    private ConstraintLayout optionContainer;
    /**
     * This is the TextView's own paint, so changes to it also affect how the option text is drawn.
     */
    private TextPaint textPaint;

    @Override
    public void findView(View rootView) {
        optionText = rootView.findViewById(R.id.tv_option);
        markIcon = rootView.findViewById(R.id.iv_mark);
        optionContainer = rootView.findViewById(R.id.view_status);
        textPaint = optionText.getPaint();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_item_video_pick_option_text;
    }

    protected void showRightState() {
        markIcon.setVisibility(View.VISIBLE);
        markIcon.setBackgroundResource(R.drawable.module_lightlesson_ic_video_study_right);
        optionText.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        optionContainer.setBackgroundResource(R.drawable.module_lightlesson_bg_item_videostudy_pick_option_text_right);
    }

    protected void showWrongState() {
        markIcon.setVisibility(View.VISIBLE);
        markIcon.setBackgroundResource(R.drawable.module_lightlesson_ic_video_study_wrong);
        optionText.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        optionContainer.setBackgroundResource(R.drawable.module_lightlesson_bg_item_videostudy_pick_option_text_wrong);
    }

    protected void showNormalState() {
        optionText.setTextColor(ContextCompat.getColor(mContext, R.color.module_lightlesson_bg_item_pick_option_text));
        optionContainer.setBackgroundResource(R.drawable.module_lightlesson_bg_item_videostudy_pick_option_text_normal);
        markIcon.setVisibility(View.GONE);
    }

    @Override
    public void updateView(VideoStudyDataEntity.VideoExerciseOptionEntity item, int position) {
        // The paint's size is synced to the view's size so the measured width matches the drawn
        // text.
        textPaint.setTextSize(optionText.getTextSize());
        // The width in pixels is truncated to an int, for example 180.7 becomes 180.
        final int textWidth = (int) textPaint.measureText(item.option);
        // The view's width is only known after layout, so the alignment choice waits for the next
        // global layout.
        optionText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so the listeners added on each
                // bind do not pile up.
                optionText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                //判断文字宽度是否超过控件宽度
                if (textWidth > optionText.getWidth()) {
                    optionText.setGravity(Gravity.START);
                } else {
                    optionText.setGravity(Gravity.CENTER);
                }
            }
        });
        // Setting the text requests a layout, which fires the listener registered above.
        optionText.setText(item.option);
        int mStatus = item.getStatus();
        if (mStatus == 1) {
            showRightState();
        } else if (mStatus == 2) {
            showWrongState();
        } else {
            // Hiding the mark icon here also clears a right or wrong mark left from an earlier
            // item shown in this holder.
            showNormalState();
        }
    }
}
