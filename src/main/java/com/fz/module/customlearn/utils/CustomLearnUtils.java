package com.fz.module.customlearn.utils;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import java.io.File;

public class CustomLearnUtils {

    /** The folder of this module's files, ending with a separator. */
    public static String getRootDir(Context context) {
        return dir(new File(context.getFilesDir(), "customLearn"));
    }

    /** The folder of downloaded subtitles, ending with a separator. */
    public static String getCacheDir(Context context) {
        return dir(new File(context.getCacheDir(), "customLearn"));
    }

    /** The folder of recordings, ending with a separator. */
    public static String getRecordDir(Context context) {
        return dir(new File(context.getCacheDir(), "customLearn_record"));
    }

    private static String dir(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A subtitle time "hh:mm:ss,SSS" (or "hh:mm:ss.SSS") in ms; a plain number is taken as ms.
     * Null, empty or unreadable text gives 0.
     */
    public static long parseTime(String time) {
        if (time == null || time.trim().isEmpty()) {
            return 0;
        }
        String text = time.trim().replace(',', '.');
        try {
            if (!text.contains(":")) {
                return (long) Double.parseDouble(text);
            }
            String[] parts = text.split(":");
            double seconds = 0;
            for (String part : parts) {
                seconds = seconds * 60 + Double.parseDouble(part);
            }
            return Math.round(seconds * 1000);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Starts the speaker animation of a play button. */
    public static void startPlayingAnim(View view) {
        Drawable drawable = view instanceof ImageView ? ((ImageView) view).getDrawable() : view.getBackground();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }

    /** Stops the speaker animation and shows its first frame again. */
    public static void stopPlayingAnim(View view) {
        Drawable drawable = view instanceof ImageView ? ((ImageView) view).getDrawable() : view.getBackground();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).stop();
            ((AnimationDrawable) drawable).selectDrawable(0);
        }
    }

    /** Turns the view round and round until stopRotation. */
    public static void startRotation(View view) {
        RotateAnimation rotation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotation.setDuration(1000);
        rotation.setRepeatCount(Animation.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotation);
    }

    public static void stopRotation(View view) {
        view.clearAnimation();
    }
}
