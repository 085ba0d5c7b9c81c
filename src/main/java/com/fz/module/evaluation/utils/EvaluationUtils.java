package com.fz.module.evaluation.utils;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.File;

public class EvaluationUtils {

    /** The folder of the evaluation's saved data and rules, ending with a separator. */
    public static String getRootDir(Context context) {
        return dir(new File(context.getFilesDir(), "evaluation"));
    }

    /** The folder of the recordings, ending with a separator. */
    public static String getRecordDir(Context context) {
        return dir(new File(context.getCacheDir(), "evaluation_record"));
    }

    private static String dir(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    /** Starts the speaker animation of a play button. */
    public static void startAudioAnim(ImageView view) {
        Drawable drawable = view.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }

    /** Stops the speaker animation and shows its first frame again. */
    public static void stopAudioAnim(ImageView view) {
        Drawable drawable = view.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).stop();
            ((AnimationDrawable) drawable).selectDrawable(0);
        }
    }
}
