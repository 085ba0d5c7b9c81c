/*
 * Shows a full-screen dialog in which one, two or three candy images pop in around a start point,
 * pause, fly along a curve to a target point while shrinking, and burst there before the dialog
 * closes itself. showStar is the entry point: it plays a sound chosen by candyCount, lays out the
 * candies and the two burst images for the given type, staggers each candy's playCollect by 150
 * ms, then shows the dialog. playCollect chains the appear, hold, fly and vanish builders into one
 * sequence. When that sequence ends it plays a burst, and the burst of one chosen candy calls
 * dismiss, which also notifies the CandyDialogListener.
 */
package com.fz.module.lightlesson.common.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.ui.dialog.util.BezierEvaluator;
import com.fz.module.lightlesson.utils.SoundHelper;

import java.util.Random;

/**
 * Each showStar call overwrites starType, the start points and targetPoint. playCollect and its
 * end listener read these fields, so one instance animates the state of the latest showStar call.
 */
public class QuqiStarCollectView extends Dialog implements View.OnClickListener {
    private CandyDialogListener listener;
    private ImageView candyView1;
    private ImageView candyView2;
    private ImageView candyView3;
    private ImageView candyFireView1;
    private ImageView candyFireView2;
    /**
     * Side of a candy in pixels (90 dp). Candies are centred on a point by setting their left/top
     * to the point minus half of this value.
     */
    private int candySize;
    /**
     * Layout type passed to showStar (1, 2 or 3). playCollect reads it to choose the appear scale
     * and which candy's burst closes the dialog.
     */
    private int starType;
    private TextView countView;
    private PointF candy1Start;
    private PointF candy2Start;
    private PointF candy3Start;
    private PointF targetPoint;
    /**
     * Shown as "x" followed by the count, and used to pick the sound: 1 and 2 have their own
     * sounds, and any other value plays the third.
     */
    private int candyCount;
    public QuqiStarCollectView(Context context, int candyCount) {
        super(context,R.style.module_lightlesson_candyDialog);
        this.candyCount = candyCount;
        candySize = FZUtils.dip2px(context, 90);
        View v = LayoutInflater.from(context).inflate(R.layout.module_lightlesson_view_star_collect_view, null);
        View containerView = v.findViewById(R.id.linear_container);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) containerView.getLayoutParams();
        params.width = FZUtils.getScreenHeight(context);
        params.height = FZUtils.getScreenWidth(context);
        containerView.setLayoutParams(params);
        candyView1 = (ImageView) v.findViewById(R.id.candy1);
        candyView2 = (ImageView) v.findViewById(R.id.candy2);
        candyView3 = (ImageView) v.findViewById(R.id.candy3);
        candyFireView1 = (ImageView) v.findViewById(R.id.candy_fire1);
        candyFireView2 = (ImageView) v.findViewById(R.id.candy_fire2);
        countView = (TextView) v.findViewById(R.id.tv_candy_count);
        // All moving parts start hidden. playCollect makes each candy visible as its animation
        // begins, and the burst views are shown only when a candy lands.
        candyView1.setVisibility(View.INVISIBLE);
        candyView2.setVisibility(View.INVISIBLE);
        candyView3.setVisibility(View.INVISIBLE);
        candyFireView1.setVisibility(View.INVISIBLE);
        candyFireView2.setVisibility(View.INVISIBLE);
        setContentView(v);
    }



    /**
     * Builds the 500 ms flight from start to end along a curve computed by BezierEvaluator, moving
     * the view's left/top to each value and shrinking it. The points are copied, so later changes
     * to the caller's start or end do not move the curve.
     */
    private AnimatorSet createFlyAnimator(final View view, PointF start, PointF end) {
        AnimatorSet animatorSet = new AnimatorSet();
        // The control passed to the evaluator is the difference of the two ends, not a point
        // between them: start (100, 400) and end (500, 100) give control (400, 300).
        PointF control = new PointF(end.x - start.x, start.y - end.y);
        PointF startPoint = new PointF(start.x, start.y);
        PointF endPoint = new PointF(end.x, end.y);
        ValueAnimator translateAnimator = ValueAnimator.ofObject(new BezierEvaluator(startPoint, control), startPoint, endPoint);

        translateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF value = (PointF) animation.getAnimatedValue();
                view.setX(value.x);
                view.setY(value.y);
                // Scale follows the fraction: 1 at the start, 0.75 halfway and 0.5 on arrival,
                // which is the size createVanishAnimator starts from.
                view.setScaleX(1 - animation.getAnimatedFraction() / 2);
                view.setScaleY(1 - animation.getAnimatedFraction() / 2);
            }
        });
        animatorSet.play(translateAnimator);
        animatorSet.setDuration(500);
        return animatorSet;
    }


    @Override
    public void dismiss() {
        // Any exception from super.dismiss or from the listener is swallowed. If super.dismiss
        // throws, the listener is not called.
        try {
            super.dismiss();
            if(listener != null)
                listener.dismiss();
        }catch (Exception e){

        }
    }

    /**
     * Shrinks the view from 0.5 to 0.3 while fading it out over 100 ms, continuing from the size
     * the flight ends at. The attached listener does nothing.
     */
    public AnimatorSet createVanishAnimator(final View view){
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 0.3f);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 0.3f);
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.0f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.playTogether(scaleXAnim, scaleYAnim, alphaAnim);
        animatorSet.setDuration(100);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        return animatorSet;
    }

    /**
     * Fades the view in over 200 ms. With large set, it also shrinks from twice its size to
     * normal, giving a pop; otherwise it stays at normal size.
     */
    public AnimatorSet createAppearAnimator(View view, boolean large) {
        ObjectAnimator textScaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", large ? 2.0f : 1f, 1f);
        ObjectAnimator textScaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", large ? 2.0f : 1f, 1f);
        ObjectAnimator textAlphaAnim = ObjectAnimator.ofFloat(view, "alpha", 0f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.playTogether(textScaleXAnim, textScaleYAnim, textAlphaAnim);
        animatorSet.setDuration(200);
        return animatorSet;
    }

    /**
     * Keeps alpha at 1 for 300 ms, which acts as a pause between appearing and flying inside a
     * sequential set.
     */
    public AnimatorSet createHoldAnimator(View view) {
        ObjectAnimator textAlphaAnim = ObjectAnimator.ofFloat(view, "alpha", 1f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.playTogether(textAlphaAnim);
        animatorSet.setDuration(300);
        return animatorSet;
    }

    /**
     * Starts the whole effect, with start and target given as centres in the dialog's coordinates.
     * It must run on a thread with a Looper, because new Handler() binds to the current thread's
     * Looper for the staggered starts. A type other than 1, 2 or 3 animates no candy and shows the
     * dialog with nothing scheduled to close it.
     */
    public void showStar(int type, PointF start, PointF target) {
        if(SoundHelper.getInstance().isReady()){
            if(candyCount == 1){
                SoundHelper.getInstance().playCandy1();
            }else if(candyCount == 2){
                SoundHelper.getInstance().playCandy2();
            }else{
                SoundHelper.getInstance().playCandy3();
            }
        }
        starType = type;
        // Shifts the target from a centre to a left/top position: with candySize 270 and target
        // (600, 100), the views land at (465, -35).
        targetPoint = new PointF(target.x - candySize/2, target.y - candySize/2);
        if(candyCount > 0){
            countView.setVisibility(View.VISIBLE);
            countView.setText("x"+candyCount);
            // The count label is placed on the start row and stays until the first collecting
            // candy finishes its sequence.
            countView.setY(start.y);
        }
        // Type 1 stacks both candies on the start point, and the second starts 150 ms after the
        // first.
        if(type == 1) {
            candyView1.setX(start.x - candySize/2);
            candyView1.setY(start.y - candySize/2);
            candyView2.setX(start.x - candySize/2);
            candyView2.setY(start.y - candySize/2);
            candy1Start = new PointF(start.x - candySize/2, start.y - candySize/2);
            candy2Start = new PointF(start.x - candySize/2, start.y - candySize/2);
            playCollect(candyView1, candy1Start, targetPoint, 0, true);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    playCollect(candyView2, candy2Start, targetPoint, 1, true);
                }
            }, 150);
        }else if(type == 2){
            // Type 2 places the candies side by side: the first sits a full candySize left of
            // start.x, and the second's left edge is start.x.
            candyView1.setX(start.x - candySize);
            candyView1.setY(start.y - candySize/2);
            candyView2.setX( start.x);
            candyView2.setY(start.y - candySize/2);
            candy1Start = new PointF(start.x - candySize, start.y - candySize/2);
            candy2Start = new PointF(start.x , start.y - candySize/2);
            playCollect(candyView1, candy1Start, targetPoint, 0, true);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    playCollect(candyView2, candy2Start, targetPoint, 1, true);
                }
            }, 150);
        }else if(type == 3){

            // Type 3 offsets the first candy a full candySize up, the second a full candySize left
            // and the third a quarter candySize left. The third is played with collect false, so
            // it only appears and holds, then is hidden, and never flies to the target.
            candyView1.setX(start.x - candySize/2);
            candyView1.setY(start.y - candySize);
            candyView2.setX(start.x - candySize);
            candyView2.setY(start.y - candySize/2);
            candyView3.setX(start.x - candySize/4);
            candyView3.setY(start.y - candySize/2);

            candy1Start = new PointF(start.x - candySize/2, start.y - candySize);
            candy2Start = new PointF(start.x - candySize, start.y - candySize/2);
            candy3Start = new PointF(start.x, start.y - candySize/2);
            playCollect(candyView1, candy1Start, targetPoint, 0, true);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    playCollect(candyView2, candy2Start, targetPoint, 1, true);
                }
            }, 150);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    playCollect(candyView3, candy3Start, targetPoint, 2, false);
                }
            }, 300);
        }
        // Both burst images are placed on the landing spot ahead of time and stay invisible until
        // a candy's sequence ends.
        candyFireView1.setX(targetPoint.x);
        candyFireView1.setY(targetPoint.y);
        candyFireView2.setX(targetPoint.x);
        candyFireView2.setY(targetPoint.y);
        show();
    }

    /**
     * Runs one candy's sequence. When collect is true it plays appear, hold, fly to target and
     * vanish, about 1100 ms in all (200 + 300 + 500 + 100); when false it plays only appear and
     * hold. index selects the burst played on landing: 0 uses candyFireView1, 1 uses
     * candyFireView2, and any other value plays none.
     */
    public void playCollect(final View view, PointF start, PointF target, final int index, final boolean collect){
        view.setVisibility(View.VISIBLE);
        Random random = new Random();
        Interpolator[] minterpolators = {new AccelerateInterpolator(),
                new DecelerateInterpolator(), new AccelerateDecelerateInterpolator(), new LinearInterpolator()};
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(minterpolators[0]);
        if(collect){
            // The second candy of type 1 starts on top of the first, and it appears at normal size
            // instead of popping from twice its size.
            if(starType == 1 && index == 1){
                animatorSet.playSequentially(
                        createAppearAnimator(view, false),
                        createHoldAnimator(view),
                        createFlyAnimator(view, start, target),
                        createVanishAnimator(view));
            }else{
                animatorSet.playSequentially(
                        createAppearAnimator(view, true),
                        createHoldAnimator(view),
                        createFlyAnimator(view, start, target),
                        createVanishAnimator(view));
            }

        }else{
            animatorSet.playSequentially(
                    createAppearAnimator(view, true),
                    createHoldAnimator(view));
        }

        animatorSet.setTarget(view);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The first collecting candy to finish hides the count label, so the count
                // disappears as soon as a candy lands.
                if(collect){
                    countView.setVisibility(View.GONE);
                    if(index == 0) {
                        candyFireView1.setVisibility(View.VISIBLE);
                        // The burst scales from 0.5 to 0.8 while its alpha falls from 0.63 to 0
                        // over 100 ms.
                        candyFireView1.setAlpha(0.63f);
                        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(candyFireView1, "scaleX", 0.5f, 0.8f);
                        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(candyFireView1, "scaleY", 0.5f, 0.8f);
                        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(candyFireView1, "alpha", 0.63f, 0.0f);
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(scaleXAnim, scaleYAnim, alphaAnim);
                        animatorSet.setDuration(100);
                        animatorSet.start();
                        // For type 1, the dialog closes when the first candy's burst ends; the
                        // second candy's burst closes nothing.
                        if(starType == 1){
                            animatorSet.addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animator) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    dismiss();
                                }

                                @Override
                                public void onAnimationCancel(Animator animator) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animator) {

                                }
                            });
                        }
                    }else if(index == 1){
                        candyFireView2.setVisibility(View.VISIBLE);
                        candyFireView2.setAlpha(0.63f);
                        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(candyFireView2, "scaleX", 0.5f, 0.8f);
                        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(candyFireView2, "scaleY", 0.5f, 0.8f);
                        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(candyFireView2, "alpha", 0.63f, 0.0f);
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(scaleXAnim, scaleYAnim, alphaAnim);
                        animatorSet.setDuration(100);
                        animatorSet.start();

                        // For types 2 and 3, the second candy's burst closes the dialog; the third
                        // candy of type 3 never bursts.
                        if(starType == 2 || starType == 3){
                            animatorSet.addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animator) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    dismiss();
                                }

                                @Override
                                public void onAnimationCancel(Animator animator) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animator) {

                                }
                            });
                        }
                    }
                }else {
                    // showStar passes collect false only with candyView3, so 100 ms after that
                    // candy's hold ends it is hidden by zeroing its alpha while its visibility
                    // stays VISIBLE.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            candyView3.setAlpha(0);
                        }
                    }, 100);
                }
            }
        });
        animatorSet.start();
    }

    /**
     * Called by dismiss after super.dismiss returns normally.
     */
    public interface CandyDialogListener {
        void dismiss();
    }

    /**
     * A click routed here closes the dialog through the overridden dismiss, so the listener is
     * notified too.
     */
    @Override
    public void onClick(View view) {
        dismiss();
    }
}
