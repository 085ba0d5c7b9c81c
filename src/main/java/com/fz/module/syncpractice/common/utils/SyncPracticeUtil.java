package com.fz.module.syncpractice.common.utils;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import java.io.File;

public class SyncPracticeUtil {

    /** The folder of this module's files (recordings, downloaded audio). */
    public static String getRootDir(Context context) {
        File dir = new File(context.getFilesDir(), "syncPractice");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Starts the speaker animation of a text view; position is the compound drawable's index
     * (0 left, 1 top, 2 right, 3 bottom).
     */
    public static void startVoiceAnim(TextView view, int position) {
        Drawable drawable = view.getCompoundDrawables()[position];
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }

    /** Stops the speaker animation and shows its first frame again. */
    public static void stopVoiceAnim(TextView view, int position) {
        Drawable drawable = view.getCompoundDrawables()[position];
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).stop();
            ((AnimationDrawable) drawable).selectDrawable(0);
        }
    }
}
