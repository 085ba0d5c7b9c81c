/*
 * Option row for the explanation dialog. findView caches the text view, its paint and the status
 * container, and it sets a minimum height. updateView fills in the text and picks centre or start
 * alignment once layout has given the text view its width. The showRight, showWrong and reset
 * overrides change the text colour and swap the container background. findView must run before
 * updateView because updateView uses the cached paint.
 */
package com.fz.module.lightlesson.exercise.followUp.dialog;

import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.exercise.pickOption.option.PickOptionVH;
import com.fz.module.lightlesson.exercise.pickOption.option.TextPickOption;

public class ExplainTextPickOptionVH<D extends TextPickOption> extends PickOptionVH<D> {

    private TextView textView;
    private ConstraintLayout container;

    private TextPaint textPaint;

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_item_explain_pick_option_text;
    }

    @Override
    public void updateView(D data, int position) {
        super.updateView(data, position);

        textView.setText(data.getText());

        // The paint takes the view's current text size so that the measured width matches what the
        // view will draw.
        textPaint.setTextSize(textView.getTextSize());
        final int textWidth = (int) textPaint.measureText(data.getText());

        // Left-align the text only when it does not fit on one line
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes it run once per bind instead of on every later
                // layout pass.
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Text wider than the view will wrap, so it is aligned to the start. For example,
                // 300 px of text in a 250 px view goes to the start, while in a 400 px view it is
                // centred.
                if (textWidth > textView.getWidth()) {
                    textView.setGravity(Gravity.START);
                } else {
                    textView.setGravity(Gravity.CENTER);
                }
            }
        });
    }

    @Override
    public void findView(View view) {
        super.findView(view);
        textView = (TextView) view.findViewById(R.id.tv_option);
        container = (ConstraintLayout) view.findViewById(R.id.view_status);
        container = (ConstraintLayout) view.findViewById(R.id.view_status);
        container.setMinHeight((int) (FZUtils.getScreenWidth(mContext) * 0.09f));
        textPaint = textView.getPaint();
    }

    @Override
    protected void showRight() {
        super.showRight();
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        container.setBackgroundResource(R.drawable.module_lightlesson_bg_item_pick_option_text_right);
    }

    @Override
    protected void reset() {
        super.reset();
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.module_lightlesson_bg_item_pick_option_text));
        container.setBackgroundResource(R.drawable.module_lightlesson_bg_item_pick_option_text_normal);
    }

    @Override
    protected void showWrong() {
        super.showWrong();
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        container.setBackgroundResource(R.drawable.module_lightlesson_bg_item_pick_option_text_wrong);
    }
}
