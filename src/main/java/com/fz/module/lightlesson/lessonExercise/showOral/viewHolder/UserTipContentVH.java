/*
 * Shows a standalone tip line for a UserTipContent item and sets its gravity once laid out: start
 * when the text is wider than the view, centred otherwise.
 */
package com.fz.module.lightlesson.lessonExercise.showOral.viewHolder;

import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.fz.module.lightlesson.R;
import com.pelbelor.commonadapter.BaseViewHolder;

public class UserTipContentVH extends BaseViewHolder<Object> {
    private TextView hintView;
    private TextPaint hintPaint;

    @Override
    public void findView(View rootView) {
        hintView = rootView.findViewById(R.id.tv_user_hint);
        hintPaint = hintView.getPaint();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_item_oral_show_user_hint;
    }

    @Override
    public void updateView(Object o, int position) {
        UserTipContent tipContent = (UserTipContent) o;
        hintView.setText(tipContent.tip);
        // Measured with the view's paint before layout. The listener removes itself on its first
        // layout pass, so the comparison runs once per bind, against the width the view actually
        // got.
        int hintWidth = (int) hintPaint.measureText(tipContent.tip);
        hintView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                hintView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (hintWidth > hintView.getWidth()) {
                    hintView.setGravity(Gravity.START);
                } else {
                    hintView.setGravity(Gravity.CENTER);
                }
            }
        });
    }
}
