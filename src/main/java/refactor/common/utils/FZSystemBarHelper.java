/*
 * Makes a window's status bar transparent or tinted and switches its icons between dark and light,
 * with Activity wrappers that only pass activity.getWindow() on. On API 21 and later the methods
 * clear FLAG_TRANSLUCENT_STATUS, let the window draw the bar background and set it transparent; on
 * KitKat they fall back to FLAG_TRANSLUCENT_STATUS; below KitKat they return at once. The tint
 * comes from plain views added to the decor view and found again by R.id.statusbar_view and
 * R.id.translucent_view, so repeated calls reuse one view of each kind instead of stacking new
 * ones. Dark-icon support is chosen by probing build strings and hidden system properties through
 * reflection, with the API 23 light-status-bar flag as the general path.
 */
package refactor.common.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import com.fz.peiyin.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.regex.Pattern;

/**
 * 用于设置沉浸式状态栏,
 *
 * */
public class FZSystemBarHelper {

    /**
     * Looks up the framework dimen "status_bar_height" by name; when getIdentifier finds nothing
     * it returns 0, so this returns 0 and callers then use a zero margin and zero-height views.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen","android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static void setActivityStatusBarAlpha(Activity activity, float alpha) {
        setWindowStatusBarAlpha(activity.getWindow(), alpha);
    }

    /**
     * Lets content run under the status bar and lays a black overlay of the given alpha over the
     * bar area; alpha is meant to be 0..1, e.g. 0.2 gives an overlay alpha of (int)(255 * 0.2) =
     * 51.
     */
    public static void setWindowStatusBarAlpha(Window window, float alpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            // OR-ing onto the current visibility keeps flags set elsewhere, such as the
            // light-status-bar flag, while LAYOUT_FULLSCREEN lets the layout extend beneath the
            // bar.
            int option = window.getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(option);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        ViewGroup mDecorView = (ViewGroup)window.getDecorView();
        // The first child of android.R.id.content is the root set by setContentView; before that
        // it is null and only the overlay is added, so call this after the content view exists.
        View mViewChild = ((ViewGroup) window.getDecorView()
                .findViewById(android.R.id.content)).getChildAt(0);
        int statusBarHeight = getStatusBarHeight(window.getContext());
        if (mViewChild != null) {
            // The cast relies on the content container handing its children FrameLayout params.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mViewChild.getLayoutParams();
            ViewCompat.setFitsSystemWindows(mViewChild, true);
            // fitsSystemWindows makes the root pad itself for the bar, and a negative top margin
            // of the same height pulls it back up, so its background reaches the top edge while
            // its children sit below the bar.
            params.topMargin = -statusBarHeight;
            mViewChild.setLayoutParams(params);
        }
        // Added last, so on first creation the overlay sits above the content in the decor view's
        // drawing order.
        addTranslucentView(mDecorView, alpha);
    }

    /**
     * 当前版本是否支持状态栏字体变黑或变白
     */
    public static boolean isDarkIconSupported() {
        // True when either vendor check matches or on API 23 and later; unlike
        // setWindowLightStatusBar it does not consult isNonMxdcnBuild.
        return isFlymeOs4() || isMiuiV6To8() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * ro.build.version.incremental 存在且不含 MXDCN 时返回 true
     */
    public static boolean isNonMxdcnBuild() {
        try {
            // android.os.SystemProperties is reached by reflection; any lookup or invoke failure
            // falls into the catch and yields false, as does a null value.
            String versionNumber = (String) Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class)
                    .invoke(null, "ro.build.version.incremental");
            if (versionNumber != null && !versionNumber.contains("MXDCN")) {
                return true;
            }
        } catch (Exception e) {
            // ignore
        }
        return false;
    }

    /**
     * Flyme OS 4
     */
    public static boolean isFlymeOs4() {
        // Checks the fingerprint and incremental strings first, then a case-insensitive regex over
        // Build.DISPLAY; the character class also accepts a 5, so a display string with "Flyme OS
        // 5" returns true as well.
        if (Build.FINGERPRINT.contains("Flyme_OS_4") ||
                Build.VERSION.INCREMENTAL.contains("Flyme_OS_4")) {
            return true;
        }

        final Pattern COMPILE = Pattern.compile("Flyme OS [4|5]", Pattern.CASE_INSENSITIVE);
        if (COMPILE.matcher(Build.DISPLAY).find()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * MIUI的存在可靠性MIUI V6-V8
     */
    public static boolean isMiuiV6To8() {
        try {
            // The property value has every v or V removed before parsing, e.g. "V8" becomes 8 and
            // returns true while "V10" becomes 10 and returns false; a missing or non-numeric
            // value throws and returns false.
            int versionNumber = Integer.parseInt(((String) Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class)
                    .invoke(null, "ro.miui.ui.version.name")).replaceAll("[vV]", ""));
            if (versionNumber >= 6 && versionNumber < 9) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            //ignore
            return false;
        }
    }

    public static void clearActivityTranslucent(Activity activity) {
        clearWindowTranslucent(activity.getWindow());
    }

    /**
     * Undoes only part of setWindowStatusBarAlpha: on API 21 and later it clears the two layout
     * flags but leaves the overlay view, the window flags and the root's negative margin as they
     * were.
     */
    public static void clearWindowTranslucent(Window window) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int option = window.getDecorView().getSystemUiVisibility()
                    & ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    & ~View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(option);
        } else {
            // The KitKat branch adds the translucent flag and resets the root's top margin to 0
            // instead of clearing anything.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View mViewChild = ((ViewGroup) window.getDecorView()
                    .findViewById(android.R.id.content)).getChildAt(0);
            if (mViewChild != null) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mViewChild.getLayoutParams();
                ViewCompat.setFitsSystemWindows(mViewChild, true);
                params.topMargin = 0;
                mViewChild.setLayoutParams(params);
            }
        }
    }

    /**
     * @param type      状态栏视图的背景颜色
     * @param hasLight  true: 显示状态栏视图
     */
    private static void addStatusBarView(ViewGroup decorView, int type, boolean hasLight) {
        // Always passes isInsertBack false, so a newly created view is appended above the decor
        // view's existing children.
        insertStatusBarView(decorView, type, hasLight, false);
    }

    /**
     *
     * @param hasLight      true: 显示状态栏视图
     * @param isInsertBack  true: 插入到最底层
     */
    private static void insertStatusBarView(ViewGroup decorView, int color, boolean hasLight, boolean isInsertBack) {
        // Finds or creates the bar view by id; its height and position are fixed only when it is
        // created, while color and visibility are applied on every call, including when an
        // existing view is reused. Index 0 places it beneath all other decor children.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View statusBarView = decorView.findViewById(R.id.statusbar_view);
            if (statusBarView == null) {
                statusBarView = new View(decorView.getContext());
                statusBarView.setId(R.id.statusbar_view);
                ViewGroup.LayoutParams params =  new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(decorView.getContext()));
                if (isInsertBack)
                    decorView.addView(statusBarView, 0, params);
                else
                    decorView.addView(statusBarView, params);
            }
            statusBarView.setBackgroundColor(color);
            statusBarView.setVisibility(hasLight ? View.VISIBLE:View.GONE);
        }
    }

    /**
     * 设置浅色状态栏(黑色状态栏图标)
     */
    public static void setActivityLightStatusBar(Activity activity) {
        setWindowLightStatusBar(activity.getWindow());
    }

    public static void setWindowLightStatusBar(Window window) {
        // Chooses one mechanism in order: isFlymeOs4, then isMiuiV6To8 only when isNonMxdcnBuild
        // is false, then the API 23 flag; an older device matching none of these is left
        // unchanged.
        if (isFlymeOs4()) {
            setFlymeDarkIcon(window, true);
        } else if (isMiuiV6To8() && !isNonMxdcnBuild()) {
            setMiuiDarkIcon(window, true);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setLightStatusBarOn(window);
        }
    }

    /**
     * 设置魅族状态栏暗色图标
     *
     * @param dark 是否把状态栏字体及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    public static boolean setFlymeDarkIcon(Window window, boolean dark) {
        // Reads by reflection the static int MEIZU_FLAG_DARK_STATUS_BAR_ICON and the instance
        // field meizuFlags of WindowManager.LayoutParams; a missing field is logged and returns
        // false, and a null window returns false without logging.
        try {
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                // Sets or clears only that bit and keeps the other meizuFlags bits; setAttributes
                // is needed so the window applies the edited params.
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                return true;
            }
        } catch (Exception e) {
            Log.e("StatusBar", "setStatusBarDarkIcon: failed");
        }
        return false;
    }

    @TargetApi(23)
    public static void setLightStatusBarOn(Window window) {
        // Only ever sets SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which asks for dark icons;
        // setLightStatusBarFlag with false is the way to clear it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int option = window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(option);
    }

    /**
     * Same window setup as setLightStatusBarOn, but it either sets or clears the light flag,
     * leaving every other visibility flag as it was.
     */
    @TargetApi(23)
    public static void setLightStatusBarFlag(Window window, boolean dark) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int option = window.getDecorView().getSystemUiVisibility();
        if (dark) {
            option |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            option &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(option);
    }

    /**
     * 设置小米状态栏暗色图标
     *
     * @param dark : 设置为暗色图标
     */
    public static void setMiuiDarkIcon(Window window, boolean dark) {
        // The second argument passed to setExtraFlags is always the dark-mode flag, and the first
        // is that flag when dark and 0 otherwise; failures are only printed, and the void return
        // gives callers no way to detect them.
        Class clazz = window.getClass();
        try {
            Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            // Field.getInt ignores its argument for a static field, so passing the Class object
            // here has no effect.
            int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
            Method extraMethod = clazz.getMethod("setExtraFlags", int.class, int.class);
            extraMethod.invoke(window, dark ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 设置深色状态栏(白色状态栏图标)
     */
    public static void clearActivityLightStatusBar(Activity activity) {
        clearWindowLightStatusBar(activity.getWindow());
    }

    public static void clearWindowLightStatusBar(Window window) {
        // Mirrors setWindowLightStatusBar, except that its second branch runs whenever isMiuiV6To8
        // is true, whatever isNonMxdcnBuild returns.
        if (isFlymeOs4()) {
            setFlymeDarkIcon(window, false);
        } else if (isMiuiV6To8()) {
            setMiuiDarkIcon(window, false);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setLightStatusBarFlag(window, false);
        }
    }

    /**
     * Finds or creates the overlay by id and recolors it on every call, so a second call only
     * changes the alpha; e.g. alpha 0.5 gives Color.argb(127, 0, 0, 0).
     */
    private static void addTranslucentView(ViewGroup decorView, float alpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View translucentView = decorView.findViewById(R.id.translucent_view);
            if (translucentView == null) {
                translucentView = new View(decorView.getContext());
                translucentView.setId(R.id.translucent_view);
                decorView.addView(translucentView,
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight( decorView.getContext())));
            }
            translucentView.setBackgroundColor(Color.argb((int) (255 * alpha), 0, 0, 0));
        }
    }

    public static void setActivityStatusBarColor(Activity activity, int statusColor, float alpha) {
        setWindowStatusBarColor(activity.getWindow(),statusColor, alpha);
    }

    /**
     * Tints the bar area with a solid color and then the black alpha overlay, without
     * LAYOUT_FULLSCREEN or a negative margin, so content stays below the bar.
     */
    public static void setWindowStatusBarColor(Window window, int statusColor, float alpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        ViewGroup mDecorView = (ViewGroup) window.getDecorView();
        View mViewChild = ((ViewGroup) window.getDecorView()
                .findViewById(android.R.id.content)).getChildAt(0);
        if (mViewChild != null) {
            // Makes the root pad itself by the bar height so the colored view added below does not
            // cover it.
            ViewCompat.setFitsSystemWindows(mViewChild, true);
        }
        // The overlay stays above the color view only if neither existed before; an overlay left
        // by an earlier setWindowStatusBarAlpha call would end up under a newly appended color
        // view.
        addStatusBarView(mDecorView, statusColor, true);
        addTranslucentView(mDecorView, alpha);
    }

    // The names the callers use for the helpers above.

    /** Whether the status bar can be coloured or made see-through (KitKat and later). */
    public static boolean isStatusBarSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static boolean isSupportSystemBar() {
        return isStatusBarSupported();
    }

    public static boolean isSupportStatusBarColor() {
        return isStatusBarSupported();
    }

    public static boolean isStatusBarColorSupported() {
        return isStatusBarSupported();
    }

    public static boolean canChangeStatusBar() {
        return isStatusBarSupported();
    }

    public static boolean canSetStatusBar() {
        return isStatusBarSupported();
    }

    public static boolean canSetStatusBarColor() {
        return isStatusBarSupported();
    }

    public static boolean canTintStatusBar() {
        return isStatusBarSupported();
    }

    public static boolean shouldTintStatusBar() {
        return isStatusBarSupported();
    }

    /** Whether the status bar icons and text can be made dark. */
    public static boolean isDarkFontSupported() {
        return isDarkIconSupported();
    }

    public static boolean isLightModeSupported() {
        return isDarkIconSupported();
    }

    public static boolean isLightStatusBarSupported() {
        return isDarkIconSupported();
    }

    public static boolean supportsDarkStatusBarText() {
        return isDarkIconSupported();
    }

    public static boolean supportsStatusBarDarkMode() {
        return isDarkIconSupported();
    }

    /** Dark status bar icons and text, for a light status bar. */
    public static void enableDarkStatusBar(Activity activity) {
        setActivityLightStatusBar(activity);
    }

    public static void setDarkFont(Activity activity) {
        setActivityLightStatusBar(activity);
    }

    public static void setDarkStatusBarIcons(Activity activity) {
        setActivityLightStatusBar(activity);
    }

    public static void setDarkStatusIcon(Activity activity) {
        setActivityLightStatusBar(activity);
    }

    public static void setStatusBarDarkMode(Activity activity) {
        setActivityLightStatusBar(activity);
    }

    public static void setStatusBarDarkModeForActivity(Activity activity) {
        setActivityLightStatusBar(activity);
    }

    public static void setStatusBarDarkText(Activity activity) {
        setActivityLightStatusBar(activity);
    }

    public static void setLightStatusBar(Activity activity) {
        setActivityLightStatusBar(activity);
    }

    public static void setStatusBarLightMode(Activity activity) {
        setActivityLightStatusBar(activity);
    }

    public static void initSystemBar(Activity activity) {
        setActivityLightStatusBar(activity);
    }

    /** Light status bar icons and text, for a dark status bar. */
    public static void disableDarkStatusBar(Activity activity) {
        clearActivityLightStatusBar(activity);
    }

    public static void clearStatusBarDarkModeForActivity(Activity activity) {
        clearActivityLightStatusBar(activity);
    }

    public static void setLightFont(Activity activity) {
        clearActivityLightStatusBar(activity);
    }

    public static void setLightStatusBarIcons(Activity activity) {
        clearActivityLightStatusBar(activity);
    }

    public static void setLightStatusIcon(Activity activity) {
        clearActivityLightStatusBar(activity);
    }

    public static void setStatusBarLightText(Activity activity) {
        clearActivityLightStatusBar(activity);
    }

    /** A status bar of statusColor under a black layer of the given alpha. */
    public static void setStatusBarColor(Activity activity, int statusColor, float alpha) {
        setActivityStatusBarColor(activity, statusColor, alpha);
    }

    public static void setStatusBarColorForActivity(Activity activity, int statusColor, float alpha) {
        setActivityStatusBarColor(activity, statusColor, alpha);
    }

    public static void tintStatusBar(Activity activity, int statusColor, float alpha) {
        setActivityStatusBarColor(activity, statusColor, alpha);
    }

    public static void setStatusBar(Activity activity, int statusColor, float alpha) {
        setActivityStatusBarColor(activity, statusColor, alpha);
    }

    /** Content drawn under a see-through status bar, with a black layer of the given alpha. */
    public static void immersiveStatusBar(Activity activity) {
        setActivityStatusBarAlpha(activity, 0f);
    }

    public static void immersiveStatusBar(Activity activity, float alpha) {
        setActivityStatusBarAlpha(activity, alpha);
    }

    public static void immersive(Activity activity, float alpha) {
        setActivityStatusBarAlpha(activity, alpha);
    }

    public static void setImmersive(Activity activity, float alpha) {
        setActivityStatusBarAlpha(activity, alpha);
    }

    public static void initStatusBar(Activity activity, float alpha) {
        setActivityStatusBarAlpha(activity, alpha);
    }

    public static void setTranslucentForActivity(Activity activity, float alpha) {
        setActivityStatusBarAlpha(activity, alpha);
    }

    public static void setTranslucentStatusBar(Activity activity, float alpha) {
        setActivityStatusBarAlpha(activity, alpha);
    }

    public static void exitImmersive(Activity activity) {
        clearActivityTranslucent(activity);
    }
}
