package com.fz.lib.ui.view.seekbar;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Unit helpers of the bubble seek bar.
 */
public class BubbleUtils {

    /** dp (or sp) to pixels on this device's screen. */
    public static int toPixels(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
