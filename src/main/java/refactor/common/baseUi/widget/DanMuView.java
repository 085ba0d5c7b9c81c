package refactor.common.baseUi.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import refactor.business.dub.model.bean.DanMu;

/**
 * Scrolling comments over the video: each added comment crosses the view from right to left on
 * one of a few lanes and is removed when it leaves.
 */
public class DanMuView extends FrameLayout {

    private static final int LANES = 3;
    private static final long DURATION_MILLIS = 6000;

    private int nextLane;

    public DanMuView(Context context) {
        super(context);
    }

    public DanMuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanMuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addDanMu(DanMu danMu) {
        if (danMu == null || danMu.getText() == null) {
            return;
        }
        final TextView textView = new TextView(getContext());
        textView.setText(danMu.getText());
        textView.setTextColor(Color.WHITE);
        textView.setShadowLayer(2, 1, 1, Color.BLACK);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setSingleLine(true);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        float laneHeight = textView.getTextSize() * 1.6f;
        params.topMargin = (int) (laneHeight * nextLane);
        nextLane = (nextLane + 1) % LANES;
        addView(textView, params);
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        ObjectAnimator animator = ObjectAnimator.ofFloat(textView, "translationX",
                getWidth(), -textView.getMeasuredWidth());
        animator.setDuration(DURATION_MILLIS);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(textView);
            }
        });
        animator.start();
    }

    public void clearDanMu() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).animate().cancel();
        }
        removeAllViews();
        nextLane = 0;
    }
}
