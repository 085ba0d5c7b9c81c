/*
 * Draws a level popup for volume or brightness: an icon beside a row of ten bar segments, lit
 * white up to the current level. The view tree is inflated once and reused. showInFrame or
 * showInRelative attach it centered at 160x80dp in a given container, hide detaches it, and the
 * showing flag makes repeated calls do nothing. setMode picks the source, reads its current level
 * and draws it through setPercent.
 */
package com.fz.lib.media.vh;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fz.lib.media.R;
import com.fz.lib.media.utils.FZBrightnessHelper;
import com.fz.lib.media.utils.FZMediaUtils;
import com.fz.lib.media.utils.FZVolumeHelper;

public class FZPercentVH {

    private Context context;
    private ImageView iconView;
    private ViewGroup percentLayout;
    private View rootView;
    /**
     * Ten segments, so each one stands for ten percent.
     */
    private View[] segments = new View[10];

    private boolean showing = false;
    /**
     * 显示模式，1：音量，2：亮度
     */
    private int mode = 1;

    public FZPercentVH(Context context) {
        this.context = context;
        initViews();
    }

    /**
     * percentLayout must be a LinearLayout: addView gives each segment the parent's default
     * params, which are then cast to LinearLayout.LayoutParams to set a 10dp width and a 1dp left
     * gap.
     */
    private void initViews() {
        rootView = LayoutInflater.from(context).inflate(R.layout.fz_lib_media_volume_percent, null);
        iconView = rootView.findViewById(R.id.mImageVolume);
        percentLayout = rootView.findViewById(R.id.mLayoutPercent);

        for (int i = 0; i < segments.length; i++) {
            View child = new View(context);
            // Segments start transparent, so none look lit until setPercent runs.
            child.setBackgroundColor(0x00000000);
            segments[i] = child;
            percentLayout.addView(child);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
            params.width = FZMediaUtils.dp2px(context, 10);
            params.setMargins(FZMediaUtils.dp2px(context, 1), 0, 0, 0);
        }
    }

    /**
     * Returns true only if the view had a parent and was removed from it.
     */
    private boolean removeFromParent(){
        try {
            if (rootView.getParent() != null) {
                ViewGroup parent = (ViewGroup) rootView.getParent();
                parent.removeView(rootView);
                return true;
            }
        } catch (Exception ignore) {
        }
        return false;
    }

    public void showInFrame(FrameLayout frameLayout){
        if (showing) {
            return;
        }
        showing = true;
        // Detaching first lets the same view move between containers, since adding a view that
        // already has a parent throws.
        removeFromParent();
        frameLayout.addView(rootView);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        params.width = FZMediaUtils.dp2px(context, 160);
        params.height = FZMediaUtils.dp2px(context, 80);
        params.gravity = Gravity.CENTER;
    }

    public void showInRelative(RelativeLayout relativeLayout){
        if (showing) {
            return;
        }
        showing = true;
        removeFromParent();
        relativeLayout.addView(rootView);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rootView.getLayoutParams();
        params.width = FZMediaUtils.dp2px(context, 160);
        params.height = FZMediaUtils.dp2px(context, 80);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
    }

    public void hide(ViewGroup parent){
        if (!showing) {
            return;
        }
        showing = false;
        // Falls back to the given parent when the view had no parent to detach from or the detach
        // threw.
        if (!removeFromParent()) {
            parent.removeView(rootView);
        }
    }

    /**
     * percent is cut to whole tens: 47 lights 4 segments, while 9 lights none and, in volume mode,
     * shows the mute icon. Values of 100 or more light all ten.
     */
    public void setPercent(int percent){
        int star = percent / 10;
        if (mode == 1) { // 音量
            iconView.setBackgroundResource(star == 0 ? R.drawable.fz_lib_media_volume_mute : R.drawable.fz_lib_media_volume_normal);
        }

        for (int i = 0; i < segments.length; i++) {
            if (i < star) {
                segments[i].setBackgroundColor(0xffffffff);
            }else {
                segments[i].setBackgroundColor(0x00000000);
            }
        }
    }

    public void setMode(int mode) {
        // Assigned before setPercent so the volume branch there sees the new mode. The brightness
        // icon is set here because setPercent changes the icon only in volume mode. Values other
        // than 1 or 2 just store the mode.
        this.mode = mode;
        switch (mode) {
            case 1:
                // 音量
                setPercent(FZVolumeHelper.getInstance(context).getVolume());
                break;
            case 2:
                // 亮度
                iconView.setBackgroundResource(R.drawable.fz_lib_media_brightness);
                setPercent(FZBrightnessHelper.getInstance().getBrightnessPercent(context));
                break;

        }
    }
}
