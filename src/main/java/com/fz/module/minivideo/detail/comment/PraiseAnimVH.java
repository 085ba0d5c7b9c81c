/*
 * Shows a praise animation overlay. showAt attaches the holder's item view to a RelativeLayout at
 * the given margins as a 175dp square with a random tilt, and playPraise runs two Lottie
 * animations on it. findView must run before playPraise or stopPraise, because it creates the
 * binding. It also attaches the constructor's listener to the main animation, so the caller hears
 * that animation's events. removeFromParent detaches the view again.
 */
package com.fz.module.minivideo.detail.comment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fz.lib.utils.FZUtils;
import com.fz.module.minivideo.R;
import com.fz.module.minivideo.databinding.ModuleMinivideoVhPraiseAnimBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.util.Random;

public class PraiseAnimVH extends BaseViewHolder {

    private final Animator.AnimatorListener animListener;
    /**
     * Counts playPraise calls so the star animation alternates between two files.
     */
    private int clickCount;

    private ModuleMinivideoVhPraiseAnimBinding binding;

    public PraiseAnimVH(Animator.AnimatorListener listener) {
        animListener = listener;
    }

    @Override
    public void updateView(Object data, int position) {
    }

    private ObjectAnimator createRotateAnimator(View target, float... values) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(target, "rotation", values);
        // A duration of 0 with no delay makes the rotation jump straight to the chosen angle
        // rather than animate.
        objectAnimator.setDuration(0);
        objectAnimator.setStartDelay(0L);
        objectAnimator.setInterpolator(input -> easeLinear(input));
        return objectAnimator;
    }

    private static float easeLinear(float x) {
        return x;
    }

    public boolean showAt(RelativeLayout parent, int x, int y) {
        // While already attached it returns false and changes nothing. A second call therefore
        // keeps the first position and tilt.
        if (mItemView.getParent() != null) {
            return false;
        }
        parent.addView(mItemView);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                FZUtils.dip2px(mContext, 175),
                FZUtils.dip2px(mContext, 175)
        );
        layoutParams.leftMargin = x;
        layoutParams.topMargin = y;
        mItemView.setLayoutParams(layoutParams);

        AnimatorSet animatorSet = new AnimatorSet();
        float[] degrees = { -30, -20, 0, 20, 30};
        // Picks one of the five angles. With a single value, ofFloat rotates from the view's
        // current rotation to that angle.
        animatorSet.play(createRotateAnimator(mItemView, degrees[new Random().nextInt(degrees.length)]));
        animatorSet.start();

        return true;
    }

    public void stopPraise() {
        binding.lottieStar.cancelAnimation();
        binding.lottieMain.cancelAnimation();
    }

    public void removeFromParent() {
        if (mItemView.getParent() != null) {
            ((ViewGroup) mItemView.getParent()).removeView(mItemView);
        }
    }

    public void playPraise() {
        clickCount++;
        // The first call (count 1) uses star2, the second uses star1, and so on.
        binding.lottieStar.setAnimation(clickCount % 2 == 0 ? "module_minivideo_praise_star1.json" : "module_minivideo_praise_star2.json");

        binding.lottieStar.playAnimation();
        binding.lottieMain.playAnimation();
    }

    @Override
    public void findView(View rootView) {
        binding = ModuleMinivideoVhPraiseAnimBinding.bind(rootView);
        binding.lottieMain.setAnimation("module_minivideo_praise_main.json");
        binding.lottieMain.addAnimatorListener(animListener);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_minivideo_vh_praise_anim;
    }
}
