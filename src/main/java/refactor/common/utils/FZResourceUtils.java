package refactor.common.utils;

import androidx.core.content.ContextCompat;

import refactor.FZApplicationCompat;

/**
 * Reads strings and colours from the application's resources.
 */
public class FZResourceUtils {

    public static String getString(int resId) {
        return FZApplicationCompat.getContext().getString(resId);
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(FZApplicationCompat.getContext(), colorRes);
    }
}
