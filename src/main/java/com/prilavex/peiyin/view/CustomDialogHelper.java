/*
 * Wraps a Dialog built with a given theme, whose content sits in a FrameLayout as wide as the
 * screen. Gravity mode 0, the default, anchors the window at the bottom with the DialogAnimation
 * style, and any other value centres it. Tapping outside the window or on the container's own area
 * dismisses the dialog, and setContent swaps in the caller's view.
 */
package com.prilavex.peiyin.view;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.fz.peiyin.R;

public class CustomDialogHelper {
    private Activity activity;

    private Dialog dialog;
    private Window window;
    private FrameLayout container;
    private int gravityMode;

    public CustomDialogHelper(final Activity activity, int resourceId) {
        this(activity, resourceId, 0);
    }


    public CustomDialogHelper(final Activity activity, int resourceId, int gravityMode) {
        this.activity = activity;
        this.gravityMode = gravityMode;
        dialog = new Dialog(activity, resourceId);
        applyWindowSettings();
    }

    private void applyWindowSettings() {
        window = dialog.getWindow();
        // Only the bottom-anchored mode gets the window animation; centred dialogs keep the
        // theme's default.
        if (gravityMode == 0) {
            window.getAttributes().windowAnimations = R.style.DialogAnimation; // 添加动画
            window.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM);
        } else {
            window.setGravity(Gravity.CENTER);
        }
        dialog.setCanceledOnTouchOutside(true);
        initContainer();
    }

    private void initContainer() {
        DisplayMetrics display = this.activity.getResources().getDisplayMetrics();
        container = new FrameLayout(this.activity);
        // The width is the display width in pixels, so the content spans the screen; the height
        // wraps.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(display.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Clicks that reach the container itself, rather than being consumed by its child, close
        // the dialog.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(container, layoutParams);
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    /**
     * Replaces any previous content, so only one view is held at a time.
     */
    public void setContent(View view, FrameLayout.LayoutParams layoutParams) {
        container.removeAllViews();
        container.addView(view, layoutParams);
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }
}
