// Stand-in for RollingText (com.yy.mobile.rollingtextview, JitPack only): a text view whose new text rolls in.
// Each character steps through the character orders added (e.g. "0123456789") from its old to its new value
// over the animation's duration; characters outside every order switch at the end.
package com.yy.mobile.rollingtextview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.TextView;

import com.yy.mobile.rollingtextview.strategy.CharOrderStrategy;
import com.yy.mobile.rollingtextview.strategy.Direction;
import com.yy.mobile.rollingtextview.strategy.Strategy;

import java.util.ArrayList;
import java.util.List;

public class RollingTextView extends TextView {
    private final List<String> charOrders = new ArrayList<>();
    private long animationDuration = 750L;
    private Interpolator interpolator;
    private CharOrderStrategy charStrategy = Strategy.CarryBitAnimation(Direction.SCROLL_DOWN);
    private ValueAnimator animator;

    public RollingTextView(Context context) {
        super(context);
    }

    public RollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RollingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addCharOrder(CharSequence order) {
        charOrders.add(order.toString());
    }

    public void setAnimationDuration(long duration) {
        this.animationDuration = duration;
    }

    public void setAnimationInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setCharStrategy(CharOrderStrategy strategy) {
        this.charStrategy = strategy;
    }

    public void setText(CharSequence text, boolean animate) {
        if (animator != null) {
            animator.cancel();
        }
        final String from = getText().toString();
        final String to = text == null ? "" : text.toString();
        if (!animate || from.equals(to)) {
            setText(to);
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(animationDuration);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setText(frame(from, to, animation.getAnimatedFraction()));
            }
        });
        animator.start();
    }

    /** The text at fraction p (0..1) of the roll from one text to the other, aligned at their right ends. */
    String frame(String from, String to, float p) {
        if (p >= 1f) {
            return to;
        }
        StringBuilder out = new StringBuilder();
        int length = to.length();
        for (int i = 0; i < length; i++) {
            int fromIndex = from.length() - length + i;
            char target = to.charAt(i);
            char source = fromIndex >= 0 ? from.charAt(fromIndex) : target;
            out.append(step(source, target, p));
        }
        return out.toString();
    }

    private char step(char source, char target, float p) {
        for (String order : charOrders) {
            int a = order.indexOf(source);
            int b = order.indexOf(target);
            if (a >= 0 && b >= 0) {
                if (charStrategy.getDirection() == Direction.SCROLL_UP && b < a) {
                    b += order.length();
                } else if (charStrategy.getDirection() == Direction.SCROLL_DOWN && b > a) {
                    a += order.length();
                }
                int at = Math.round(a + (b - a) * p);
                return order.charAt(((at % order.length()) + order.length()) % order.length());
            }
        }
        return source;
    }
}
