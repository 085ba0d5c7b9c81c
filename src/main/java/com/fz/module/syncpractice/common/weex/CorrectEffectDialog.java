/*
 * Shows a Lottie animation in a dialog and closes itself when the animation ends, so callers only
 * need to show it.
 */
package com.fz.module.syncpractice.common.weex;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.fz.module.syncpractice.R;

public class CorrectEffectDialog extends AlertDialog {
    public CorrectEffectDialog(Context context) {
        super(context, R.style.lib_ui_simpleAlertDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain a LottieAnimationView with id animation_view for the listener
        // below to attach.
        setContentView(R.layout.module_sync_practice_dialog_correct_effect);
        LottieAnimationView animationView = findViewById(R.id.animation_view);
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only the end event is handled, so a cancelled or repeating animation leaves the
                // dialog open.
                dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }
}
