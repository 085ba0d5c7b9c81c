/*
 * Default LoadingView: a single inflated ImageView that show attaches to a container, sizes to
 * 50dp and centers, then spins with a loaded animation. hide stops the spin and removes or hides
 * the view. Errors in either call are logged through FZMediaLog instead of thrown.
 */
package com.fz.lib.media.vh;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.lib.media.R;
import com.fz.lib.media.impl.LoadingView;
import com.fz.lib.media.utils.FZMediaLog;
import com.fz.lib.media.utils.FZMediaUtils;

public class SimpleLoadingView implements LoadingView {
    public ImageView loadingImage;
    private Context context;

    public SimpleLoadingView(Context context) {
        this.context = context;
        initView();
    }

    @Override
    public void show(ViewGroup parent) {
        try {
            // Layout is set only while the view is detached. Because hide removes it from a
            // matching parent, each later show re-adds and re-sizes it; while it stays attached,
            // show only makes it visible and restarts the animation.
            if (loadingImage.getParent() == null) {
                parent.addView(loadingImage);
                // addView gives the view the parent's default params, so their class tells which
                // kind of layout the parent is. Parents of any other type keep those defaults,
                // with no 50dp size or centering.
                if (loadingImage.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams progressLP = (RelativeLayout.LayoutParams) loadingImage.getLayoutParams();
                    progressLP.width = FZMediaUtils.dp2px(context, 50);
                    progressLP.height = FZMediaUtils.dp2px(context, 50);
                    progressLP.addRule(RelativeLayout.CENTER_IN_PARENT);
                    loadingImage.setLayoutParams(progressLP);
                }else if (loadingImage.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                    ConstraintLayout.LayoutParams progressLP = (ConstraintLayout.LayoutParams) loadingImage.getLayoutParams();
                    progressLP.width = FZMediaUtils.dp2px(context, 50);
                    progressLP.height = FZMediaUtils.dp2px(context, 50);
                    // 约束到父布局四边，居中显示
                    progressLP.leftToLeft = 0;
                    progressLP.topToTop = 0;
                    progressLP.rightToRight = 0;
                    progressLP.bottomToBottom = 0;
                    loadingImage.setLayoutParams(progressLP);
                }else if (loadingImage.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                    FrameLayout.LayoutParams progressLP = (FrameLayout.LayoutParams) loadingImage.getLayoutParams();
                    progressLP.width = FZMediaUtils.dp2px(context, 50);
                    progressLP.height = FZMediaUtils.dp2px(context, 50);
                    progressLP.gravity = Gravity.CENTER;
                    loadingImage.setLayoutParams(progressLP);
                }
            }
            loadingImage.setVisibility(View.VISIBLE);
            // Clearing first makes each show start the animation afresh.
            loadingImage.clearAnimation();
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.fz_lib_media_progress);
            loadingImage.startAnimation(animation);
        }catch (Exception e) {
            FZMediaLog.logError(getClass().getSimpleName(), "showProgress-error: " + e.getMessage());
        }
    }

    @Override
    public void hide(ViewGroup parent) {
        try {
            loadingImage.clearAnimation();
            // If the view sits in a different container than the one passed, it is hidden there
            // and stays attached rather than being removed.
            if (loadingImage.getParent() == parent) {
                parent.removeView(loadingImage);
            }else {
                loadingImage.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            FZMediaLog.logError(getClass().getSimpleName(), "hideProgress-error: " + e.getMessage());
        }
    }


    /**
     * The inflated layout's root must be an ImageView, given the cast; a subclass can override
     * this to supply its own.
     */
    protected void initView(){
        loadingImage = (ImageView) LayoutInflater.from(context).inflate(R.layout.fz_lib_media_vh_simple_loadingview, null);
    }

}
