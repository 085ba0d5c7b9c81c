/*
 * Layout that, while enabled through setIsShow, turns quick double taps into a floating like
 * animation. dispatchTouchEvent times each ACTION_DOWN against the previous one. A gap under 300
 * ms adds an image view at the touch point, plays a scripted AnimatorSet, removes the image when
 * the set ends and calls the Callback. The down and its matching up are then consumed, so children
 * do not receive that tap, while other events go to the superclass. The static helpers build the
 * linear ObjectAnimators the set is made from.
 */
package com.fz.module.dub.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fz.module.dub.R;

import java.util.Random;

/**
 * 浮动点赞view
 */
public class CustomLikeClickView extends RelativeLayout {

    private Context context;
    /**
     * One of these is picked at random for each like.
     */
    float[] rotationAngles = {-30, -20, 0, 20, 30};

    /**
     * Updated on every down while enabled, so three quick taps give two likes, on the second and
     * the third.
     */
    private long lastClickTime = 0;

    /**
     * Each helper returns an unstarted animator whose start delay counts from when the enclosing
     * set starts.
     */
    public static ObjectAnimator propertyAnimator(View view,
                                                  String property,
                                                  float start, float end,
                                                  long duration,
                                                  long startDelay) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, start, end);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(startDelay);
        animator.setDuration(duration);
        return animator;
    }

    public static ObjectAnimator alphaAnimator(View view, float start, float end, long duration, long startDelay) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", start, end);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(startDelay);
        animator.setDuration(duration);
        return animator;
    }

    public static ObjectAnimator translationYAnimator(View view, float start, float end, long duration, long startDelay) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", start, end);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(startDelay);
        animator.setDuration(duration);
        return animator;
    }

    /**
     * With a single angle the animator runs from the view's current rotation to that angle; with
     * duration 0, as used below, the rotation jumps at once.
     */
    public static ObjectAnimator rotationAnimator(View view, long duration, long startDelay, float... angle) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", angle);
        animator.setDuration(duration);
        animator.setStartDelay(startDelay);
        animator.setInterpolator(new TimeInterpolator() {
            @Override
            public float getInterpolation(float input) {
                return input;
            }
        });
        return animator;
    }

    private boolean show = false;

    private void setContext(Context context) {
        this.context = context;
    }

    public CustomLikeClickView(Context context) {
        super(context);
        setContext(context);
    }

    public CustomLikeClickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContext(context);
    }

    public CustomLikeClickView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setContext(context);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    private boolean consumeTouch = false;

    private Callback callback;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When disabled, every event passes straight through and no tap times are recorded.
        if (!show) {
            return super.dispatchTouchEvent(ev);
        }
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                long curTime = System.currentTimeMillis();
                long timeInterval = curTime - lastClickTime;
                lastClickTime = curTime;
                if (timeInterval < 300) {
                    // 双击事件
                    final ImageView likeView = new ImageView(context);
                    // The image is 300 px square, centred horizontally on the touch with its
                    // bottom edge at the touch point: a touch at 400,900 gives margins 250 and
                    // 600.
                    LayoutParams lp = new LayoutParams(300, 300);
                    lp.leftMargin = (int) ev.getX() - 150;
                    lp.topMargin = (int) ev.getY() - 300;
                    likeView.setImageDrawable(getResources().getDrawable(R.mipmap.module_dub_img_zan_2));
                    likeView.setLayoutParams(lp);
                    addView(likeView);

                    // Timeline: from 0 to 100 ms it scales 2 to 0.9 and fades in, with the random
                    // tilt applied at once. From 150 to 200 ms it scales 0.9 to 1. From 400 ms it
                    // rises 600 px over 800 ms, fades out over 300 ms and grows to 3 times over
                    // 700 ms.
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.play(propertyAnimator(likeView, "scaleX", 2f, 0.9f, 100, 0))
                            .with(propertyAnimator(likeView, "scaleY", 2f, 0.9f, 100, 0))
                            .with(rotationAnimator(likeView, 0, 0, rotationAngles[new Random().nextInt(rotationAngles.length)]))
                            .with(alphaAnimator(likeView, 0f, 1f, 100, 0))
                            .with(propertyAnimator(likeView, "scaleX", 0.9f, 1f, 50, 150))
                            .with(propertyAnimator(likeView, "scaleY", 0.9f, 1f, 50, 150))
                            .with(translationYAnimator(likeView, 0, -600f, 800, 400))
                            .with(alphaAnimator(likeView, 1f, 0f, 300, 400))
                            .with(propertyAnimator(likeView, "scaleX", 1f, 3f, 700, 400))
                            .with(propertyAnimator(likeView, "scaleY", 1f, 3f, 700, 400));
                    animatorSet.start();
                    // Removal on end keeps spawned images from piling up in the layout.
                    animatorSet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            removeViewInLayout(likeView);
                        }
                    });

                    if (callback != null) {
                        callback.onLiked();
                    }

                    // Marks the up of this gesture to be swallowed as well.
                    consumeTouch = true;
                    return true;
                }
                // 非双击时按抬起处理
                consumeTouch = false;

            // A down that is not a double tap falls through to here with consumeTouch false, and
            // so goes to the superclass.
            case MotionEvent.ACTION_UP:
                if (consumeTouch) {
                    consumeTouch = false;
                    return true;
                } else {
                    return super.dispatchTouchEvent(ev);
                }

            default:
                return super.dispatchTouchEvent(ev);
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Notified once per double tap, after the animation has started.
     */
    public interface Callback {
        void onLiked();
    }

    public void setIsShow(boolean show) {
        this.show = show;
    }
}
