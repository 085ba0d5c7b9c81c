package com.fz.lib.media.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.provider.Settings;
import android.view.WindowManager;

/**
 * Screen brightness on the system's scale (0-255) for the window of the activity a context
 * belongs to. Until the window sets its own brightness, the system setting is read.
 */
public class FZBrightnessHelper {
    private static final int MAX = 255;
    private static final FZBrightnessHelper INSTANCE = new FZBrightnessHelper();

    public static FZBrightnessHelper getInstance() {
        return INSTANCE;
    }

    public int getBrightness(Context context) {
        Activity activity = activityOf(context);
        if (activity != null) {
            float windowBrightness = activity.getWindow().getAttributes().screenBrightness;
            if (windowBrightness >= 0) {
                return Math.round(windowBrightness * MAX);
            }
        }
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, MAX / 2);
    }

    /** Sets the window's brightness; values outside 0-255 are held to the range. */
    public void setBrightness(Context context, int brightness) {
        Activity activity = activityOf(context);
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.screenBrightness = Math.max(0, Math.min(MAX, brightness)) / (float) MAX;
        activity.getWindow().setAttributes(attributes);
    }

    public int getBrightnessPercent(Context context) {
        return getBrightness(context) * 100 / MAX;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
