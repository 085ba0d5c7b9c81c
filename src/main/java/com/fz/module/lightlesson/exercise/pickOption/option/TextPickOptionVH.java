/*
 * Binds a text option: findView caches the text view, the status layout and the text paint, and
 * updateView lets the base class pick the right, wrong or normal colours and background, then sets
 * the text. It measures the text with the view's own paint and, after the next layout pass,
 * left-aligns text wider than the view and centres shorter text.
 */
package com.fz.module.lightlesson.exercise.pickOption.option;

import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.R;

public class TextPickOptionVH<D extends TextPickOption> extends PickOptionVH<D> {

    private TextView optionView;
    private ConstraintLayout statusLayout;

    private TextPaint paint;


    @Override
    protected void showRight() {
        super.showRight();
        // Right and wrong both use white text; only the background drawable tells them apart.
        optionView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        statusLayout.setBackgroundResource(R.drawable.module_lightlesson_bg_item_pick_option_text_right);
    }

    @Override
    protected void reset() {
        super.reset();
        optionView.setTextColor(ContextCompat.getColor(mContext, R.color.module_lightlesson_bg_item_pick_option_text));
        statusLayout.setBackgroundResource(R.drawable.module_lightlesson_bg_item_pick_option_text_normal);
    }

    @Override
    protected void showWrong() {
        super.showWrong();
        optionView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        statusLayout.setBackgroundResource(R.drawable.module_lightlesson_bg_item_pick_option_text_wrong);
    }

    @Override
    public void updateView(D data, int index) {
        super.updateView(data, index);
        optionView.setText(data.getText());
        // Syncs the paint to the view's text size so the measured width matches what is drawn.
        paint.setTextSize(optionView.getTextSize());
        int width = (int) paint.measureText(data.getText());
        final int textWidth = width;
        // The view's width is known only after layout, so the comparison waits for the global
        // layout callback.
        optionView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes each registration fire only once.
                optionView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (textWidth > optionView.getWidth()){
                    optionView.setGravity(Gravity.START);
                }else{
                    optionView.setGravity(Gravity.CENTER);
                }
            }
        });
    }

    @Override
    public void findView(View contentView) {
        super.findView(contentView);
        optionView = contentView.findViewById(R.id.tv_option);
        statusLayout = contentView.findViewById(R.id.view_status);
        // Minimum height is 9% of screen height, e.g. 0.09*1920 = 172.8, truncated to 172px.
        statusLayout.setMinHeight((int) (0.09f*FZUtils.getScreenHeight(mContext)));
        paint = optionView.getPaint();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_item_pick_option_text;
    }
}
