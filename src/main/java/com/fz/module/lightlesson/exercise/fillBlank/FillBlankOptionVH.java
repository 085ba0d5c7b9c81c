/*
 * Draws one option chip for a fill-in-the-blank exercise. updateView dims a placed option and sets
 * its text. The right, wrong and reset overrides choose the chip's background and text colour from
 * whether the option is placed.
 */
package com.fz.module.lightlesson.exercise.fillBlank;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.exercise.pickOption.option.PickOptionVH;

public class FillBlankOptionVH extends PickOptionVH<FillBlankOption> {

    private TextView textView;
    private ConstraintLayout statusLayout;

    /**
     * Option bound last; the show and reset overrides read it, so updateView sets it before
     * calling super.
     */
    private FillBlankOption option;

    @Override
    protected void showRight() {
        // Only a placed option gets the correct background with white text; a free option keeps
        // the normal look.
        statusLayout.setBackgroundResource(option.isFilled() ? R.drawable.module_lightlesson_bg_item_fill_blank_correct : R.drawable.module_lightlesson_bg_item_fill_blank_normal);
        textView.setTextColor(option.isFilled() ? ContextCompat.getColor(mContext, R.color.white) : ContextCompat.getColor(mContext, R.color.c3));
        // Restores full opacity, undoing the 0.1 dimming that updateView gives placed options.
        textView.setAlpha(1);
    }

    @Override
    protected void reset() {
        // Both branches choose the normal background and c3 text, so placed and free options
        // differ only in alpha here.
        statusLayout.setBackgroundResource(option.isFilled() ? R.drawable.module_lightlesson_bg_item_fill_blank_normal : R.drawable.module_lightlesson_bg_item_fill_blank_normal);
        textView.setTextColor(option.isFilled() ? ContextCompat.getColor(mContext, R.color.c3) : ContextCompat.getColor(mContext, R.color.c3));
    }

    @Override
    protected void showWrong() {
        // A placed option gets the wrong background with white text; a free option keeps the
        // normal look.
        statusLayout.setBackgroundResource(option.isFilled() ? R.drawable.module_lightlesson_bg_item_fill_blank_wrong : R.drawable.module_lightlesson_bg_item_fill_blank_normal);
        textView.setTextColor(option.isFilled() ? ContextCompat.getColor(mContext, R.color.white) : ContextCompat.getColor(mContext, R.color.c3));
        textView.setAlpha(1);
    }

    @Override
    public void updateView(FillBlankOption option, int index) {
        this.option = option;
        if (option.isFilled()) {
            textView.setAlpha(0.1f);
        } else {
            textView.setAlpha(1);
        }
        super.updateView(option, index);
        textView.setText(option.getText());
    }

    @Override
    public void findView(View itemView) {
        super.findView(itemView);
        this.textView = itemView.findViewById(R.id.tv_option);
        this.statusLayout = itemView.findViewById(R.id.view_status);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_item_fill_blank_option;
    }
}
