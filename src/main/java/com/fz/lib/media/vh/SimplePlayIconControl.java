/*
 * Default PlayIconControl: one inflated ImageView that show attaches to a container once, sizes to
 * 50dp, centers and sets to a large icon chosen by pageStatus. hide only makes it gone and leaves
 * it attached, so later shows skip the layout setup and only change visibility and image. Errors
 * here are not caught.
 */
package com.fz.lib.media.vh;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.lib.media.R;
import com.fz.lib.media.impl.PlayIconControl;
import com.fz.lib.media.utils.FZMediaUtils;

public class SimplePlayIconControl implements PlayIconControl {
    public ImageView playIcon;
    private Context context;

    public SimplePlayIconControl(Context context) {
        this.context = context;
        initView();
    }

    @Override
    public View getView() {
        return playIcon;
    }

    @Override
    public void show(ViewGroup parent, int pageStatus) {
        // addView hands the icon the parent's default params, and their class selects the sizing
        // branch; other container types keep the defaults.
        if (playIcon.getParent() == null) {
            parent.addView(playIcon);
            if (playIcon.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams progressLP = (RelativeLayout.LayoutParams) playIcon.getLayoutParams();
                progressLP.width = FZMediaUtils.dp2px(context, 50);
                progressLP.height = FZMediaUtils.dp2px(context, 50);
                progressLP.addRule(RelativeLayout.CENTER_IN_PARENT);
                playIcon.setLayoutParams(progressLP);
            }else if (playIcon.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams progressLP = (ConstraintLayout.LayoutParams) playIcon.getLayoutParams();
                progressLP.width = FZMediaUtils.dp2px(context, 50);
                progressLP.height = FZMediaUtils.dp2px(context, 50);
                // 约束到父布局四边，居中显示
                progressLP.leftToLeft = 0;
                progressLP.topToTop = 0;
                progressLP.rightToRight = 0;
                progressLP.bottomToBottom = 0;
                playIcon.setLayoutParams(progressLP);
            }else if (playIcon.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams progressLP = (FrameLayout.LayoutParams) playIcon.getLayoutParams();
                progressLP.width = FZMediaUtils.dp2px(context, 50);
                progressLP.height = FZMediaUtils.dp2px(context, 50);
                progressLP.gravity = Gravity.CENTER;
                playIcon.setLayoutParams(progressLP);
            }
        }
        playIcon.setVisibility(View.VISIBLE);
        // pageStatus 2 shows the suspend icon and 1 the play icon; any other value keeps whatever
        // image was last set.
        if (pageStatus == 2) {
            playIcon.setImageResource(R.drawable.fz_lib_media_icon_suspend_big);
        }else if (pageStatus == 1) {
            playIcon.setImageResource(R.drawable.fz_lib_media_icon_play_big);
        }
    }

    @Override
    public void hide(ViewGroup parent) {
        // parent is not used, and the icon stays in whichever container first received it.
        playIcon.setVisibility(View.GONE);
    }

    /**
     * The layout root must be an ImageView for the cast; a subclass can override this to supply
     * another.
     */
    protected void initView(){
        playIcon = (ImageView) LayoutInflater.from(context).inflate(R.layout.fz_lib_media_vh_simple_playicon, null);
    }
}
