package com.feizhu.publicutils.uitls;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

/**
 * Screen sizes and view helpers.
 */
public class AppUtils {

    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Sets one listener on each of the views with these ids under root. */
    public static void setClickListeners(int[] ids, View root, View.OnClickListener listener) {
        for (int id : ids) {
            View view = root.findViewById(id);
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }
}
