/*
 * Shows a star result with an optional candy count, animates it in, and then closes itself.
 * onCreate binds the views and waits for the first layout pass, because the pop-in scale needs the
 * content's measured size. The content then pops in over 400 ms while a background light fades in
 * and turns. When the pop-in ends, a 700 ms RxJava timer dismisses the dialog on the main thread.
 * dismiss stops the light and, when asked, finishes the given activity.
 */
package com.fz.module.lightlesson.common.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fz.module.lightlesson.DataInjection;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.schedulers.BaseSchedulerProvider;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class CandyStarResultDialog extends Dialog {

    private int starType;
    private int candyCount;

    private ImageView starView;
    private TextView candyText;
    private RelativeLayout contentLayout;
    private LinearLayout candyLayout;
    private ImageView lightView;

    private Activity activity;
    /**
     * When true, closing the dialog also finishes activity.
     */
    private boolean finishOnDismiss;

    /**
     * Supplies the io and main-thread schedulers for the auto-close timer.
     */
    private BaseSchedulerProvider schedulerProvider;

    public CandyStarResultDialog(Context context, int starType, int candyCount, Activity activity, boolean finish) {
        super(context, R.style.module_lightlesson_transparent_dialog);
        this.starType = starType;
        this.candyCount = candyCount;
        this.activity = activity;
        this.finishOnDismiss = finish;
        schedulerProvider = DataInjection.provideSchedulerProvider();
    }

    private void playScaleAnimation() {
        final AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);

        // The pivot is given in pixels as the center of contentLayout, so 600 by 400 gives 300,
        // 200. A size of zero before layout would pin the pivot to the corner, so this method is
        // only called from the layout listener.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.ABSOLUTE, contentLayout.getWidth() / 2.0f, Animation.ABSOLUTE, contentLayout.getHeight() / 2.0f);

        // false lets each child keep its own interpolator. The 400 ms duration set on the set
        // applies to both children, and fillAfter keeps the content fully shown and full size once
        // it ends.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        animationSet.setDuration(400);
        animationSet.setFillAfter(true);

        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Close the dialog 700 ms after the pop-in animation has finished
                Single.just(1).delay(700, TimeUnit.MILLISECONDS)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.mainThread())
                        .subscribe(new SingleObserver<Integer>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(Integer value) {
                                // Calls the overridden dismiss below, which also stops the light
                                // and may finish the activity.
                                dismiss();
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        contentLayout.setAnimation(animationSet);

    }

    private void startRotation() {
        // Turns the light from 0 to 180 degrees about its center. Each repeat restarts from 0 with
        // no end, so only clearAnimation in dismiss stops it.
        Animation rotateAnimation = new RotateAnimation(0.0f, 180f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1100);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The light fades in over 400 ms while it keeps turning 180 degrees every 1100 ms at
        // constant speed. The set has no duration of its own, so each child keeps its own.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(400);
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(rotateAnimation);
        lightView.startAnimation(animationSet);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The light turns until the dialog closes.
        if (lightView != null) {
            lightView.clearAnimation();
        }
        // The activity is finished only when one was passed and finishOnDismiss is true, and only
        // after the dialog itself has closed.
        if (activity != null && finishOnDismiss) {
            activity.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_lightlesson_view_star_candy_result);

        starView = (ImageView) findViewById(R.id.iv_star);
        candyText = (TextView) findViewById(R.id.tv_candy);
        contentLayout = (RelativeLayout) findViewById(R.id.rl_content);
        candyLayout = (LinearLayout) findViewById(R.id.lv_candy);
        lightView = (ImageView) findViewById(R.id.iv_bg_light);

        if (starType == 1) {
            starView.setBackgroundResource(R.drawable.module_lightleeson_star_01);
        } else if (starType == 2) {
            starView.setBackgroundResource(R.drawable.module_lightleeson_star_02);
        } else {
            starView.setBackgroundResource(R.drawable.module_lightleeson_star_03);
        }//这里没类型 默认是3星

        // A count of 0 hides the whole candy row; any other value, negative included, shows it.
        if (candyCount == 0) {
            candyLayout.setVisibility(View.GONE);
        } else {
            candyLayout.setVisibility(View.VISIBLE);
        }
        // Concatenating with "" makes a String, so 12 becomes "12"; passing the int to setText
        // would instead be read as a string resource id.
        candyText.setText("" + candyCount);
        contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Global layout fires on every layout pass, so the listener removes itself first
                // and the animations start only once.
                contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                playScaleAnimation();
                startRotation();
            }
        });
    }

}
