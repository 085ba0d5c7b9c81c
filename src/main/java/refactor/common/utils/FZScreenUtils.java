package refactor.common.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Screen sizes and dp/px conversion, and the common sizing of dialog windows.
 */
public class FZScreenUtils {

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static float getDensity(Context context) {
        return metrics(context).density;
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * getDensity(context) + 0.5f);
    }

    public static int dp2pxFloat(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int px2dp(Context context, float px) {
        return (int) (px / getDensity(context) + 0.5f);
    }

    /**
     * Centres a dialog window at 80% of the screen width, its height wrapping the content.
     */
    public static void setupDialogWindow(Context context, Window window) {
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = getScreenWidth(context) * 4 / 5;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    public static void initDialogWindow(Context context, Window window) {
        setupDialogWindow(context, window);
    }

    public static void adjustDialogWindow(Context context, Window window) {
        setupDialogWindow(context, window);
    }

    public static void fitDialogWindow(Context context, Window window) {
        setupDialogWindow(context, window);
    }

    public static void setupWindow(Context context, Window window) {
        setupDialogWindow(context, window);
    }

    public static void adjustWindow(Context context, Window window) {
        setupDialogWindow(context, window);
    }
}
