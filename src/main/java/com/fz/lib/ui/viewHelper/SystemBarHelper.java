/*
 * Static helpers that make the status bar transparent or tinted and switch its icons between light
 * and dark. The translucent and tint paths set window flags according to API level and mark the
 * activity's root view to fit system windows. They then add overlay views the height of the status
 * bar to the decor view, looking them up by id so later calls recolour the same views. Dark icons
 * use reflection in setFlymeDarkIcon and setMiuiDarkIcon when the build strings and system
 * properties match, and otherwise use the light-status-bar system UI flag on API 23 and above.
 * Each reflective path catches its own failures.
 */
package com.fz.lib.ui.viewHelper;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import com.fz.lib.ui.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.regex.Pattern;

public class SystemBarHelper {
    // 默认的状态栏遮罩透明度
    private static float defaultAlpha = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? 0.2f : 0.3f;

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context c) {
        Resources resources = c.getResources();
        // Reads the platform's status_bar_height dimension by name. If the lookup returns no id,
        // the result is 0, so overlays get zero height and no margin is applied.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * 使用默认的透明度
     */
    public static void applyDefaultTranslucent(Activity activity) {
        // defaultAlpha is 0.2 on Lollipop and above and 0.3 below.
        setTranslucentStatus(activity, defaultAlpha);
    }

    public static void setTranslucentStatus(Activity activity, float alpha) {
        Window window = activity.getWindow();
        setTranslucentWindow(window, alpha);
    }

    public static void setTranslucentWindow(Window window, float alpha) {
        // Below KitKat nothing is changed, including the overlay.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        // On Lollipop and above the bar becomes fully transparent and content is laid out behind
        // it. The layout flags are OR-ed into the current ones so other system UI flags stay set.
        // KitKat uses the translucent-status flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | option);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        ViewGroup decorView = (ViewGroup) window.getDecorView();
        ViewGroup androidContent = (ViewGroup) window.getDecorView()
                .findViewById(android.R.id.content);
        // Only the first child of the content container is adjusted.
        View rootView = androidContent.getChildAt(0);
        int marginTop = getStatusBarHeight(window.getContext());
        if (rootView != null) {
            // The cast requires the root view to carry FrameLayout params.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) rootView.getLayoutParams();
            ViewCompat.setFitsSystemWindows(rootView, true);
            // A negative margin equal to the bar height pulls the root view up under the bar; for
            // example, a 72px bar gives a topMargin of -72.
            lp.topMargin = -marginTop;
            rootView.setLayoutParams(lp);
        }
        // The dim overlay is added after the content, so it draws above it.
        addTranslucentView(decorView, alpha);
    }

    /**
     * 检查状态栏图标变色支持所在机型
     */
    public static boolean isDarkIconSupported() {
        // True when either build check matches, or on API 23 and above, where
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists.
        return isFlymeOs4() || isMiuiVersion6To8() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 判断 ro.build.version.incremental 是否存在且不含 MXDCN
     */
    public static boolean isMiuiRom() {
        boolean isMiuiRom = false;
        try {
            // SystemProperties is reached by reflection. If the class or method is missing, or the
            // property is null, the result stays false.
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method getInt = clazz.getMethod("get", String.class);
            String result = (String) getInt.invoke(null, "ro.build.version.incremental");
            if (result != null && !result.contains("MXDCN")) {
                isMiuiRom = true;
            }
        } catch (Exception e) {
        }
        return isMiuiRom;
    }

    /**
     * 判断是否为Flyme OS 4
     */
    public static boolean isFlymeOs4() {
        return Build.FINGERPRINT.contains("Flyme_OS_4")|| Build.VERSION.INCREMENTAL.contains("Flyme_OS_4")
                || Pattern.compile("Flyme OS [4|5]", Pattern.CASE_INSENSITIVE).matcher(Build.DISPLAY).find();
    }

    /**
     * 判断MIUI版本是否在6和8之间
     */
    public static boolean isMiuiVersion6To8() {
        boolean isMiuiRom = false;
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method getInt = clazz.getMethod("get", String.class);
            String result = (String) getInt.invoke(null, "ro.miui.ui.version.name");
            // Every v or V is removed before parsing, so "V8" gives 8, and only 6, 7 and 8 pass. A
            // null property or a non-numeric value throws, and the catch turns that into false.
            int version = Integer.parseInt(result.replaceAll("[vV]", ""));
            if (version >= 6 && version < 9) {
                isMiuiRom = true;
            }
        } catch (Exception e) {
        }
        return isMiuiRom;
    }

    private static void setStatusBarViewColor(ViewGroup decorView, int color, boolean isDelayAdd) {
        // Always passes false for isTopPosition, so the view is appended after the existing decor
        // children.
        addStatusBarView(decorView, color, isDelayAdd, false);
    }

    private static void addStatusBarView(ViewGroup decorView, int color, boolean isDelayAdd, boolean isTopPosition) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // create status bar view
            View statusBarView = decorView.findViewById(R.id.lib_ui_statusbar_view);
            // Looked up by id so repeated calls recolour one view instead of stacking new ones.
            if (statusBarView == null) {
                statusBarView = new View(decorView.getContext());
                statusBarView.setId(R.id.lib_ui_statusbar_view);
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.
                        LayoutParams.MATCH_PARENT, getStatusBarHeight(decorView.getContext()));
                if (isTopPosition) {
                    decorView.addView(statusBarView, 0, lp);
                } else {
                    decorView.addView(statusBarView, lp);
                }
            }
            statusBarView.setBackgroundColor(color);
            // isDelayAdd set to false still recolours the view but keeps it GONE.
            statusBarView.setVisibility(isDelayAdd ? View.VISIBLE : View.GONE);
        }
    }

    public static void setActivityDarkStatusBar(Activity activity) {
        setWindowDarkStatusBar(activity.getWindow());
    }

    public static void setWindowDarkStatusBar(Window window) {
        // The order decides the mechanism: setFlymeDarkIcon first, then setMiuiDarkIcon only when
        // isMiuiRom is false, then the platform flag on API 23 and above. Below 23 with neither
        // match, nothing changes.
        if (isFlymeOs4()) {
            SystemBarHelper.setFlymeDarkIcon(window, true);
        } else if (isMiuiVersion6To8() && !isMiuiRom()) {
            SystemBarHelper.setMiuiDarkIcon(window, true);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setLightStatusBarFlag(window);
            }
        }
    }

    /**
     * 通过反射修改魅族窗口参数使状态栏图标变为深色
     * @param window 需要设置的窗口
     * @param dark 是否设置为深色
     * @return 状态值更改成功true otherwise false.
     */
    public static boolean setFlymeDarkIcon(Window window, boolean dark) {
        try {
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                // The bit comes from a static field, hence getInt(null), while the per-window
                // flags come from the params instance. Both fields are private, so setAccessible
                // is needed. If a field is missing, getDeclaredField throws and the method returns
                // false.
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    // Only this bit is set or cleared, so the other flags in the value stay as
                    // they were. setAttributes must follow for the window to use the changed
                    // params.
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
        // Also returned for a null window.
        return false;
    }
    /**
     * 设置状态栏字体图标为深色
     *
     * @param window 需要设置的窗口
     * @param darkmode 是否把状态栏字体及图标颜色设置为深色
     */
    public static void setMiuiDarkIcon(Window window, boolean darkmode) {
        Class<? extends Window> clazz = window.getClass();
        try {
            int darkModeFlag = 0;
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The field is static, so the object passed to getInt is ignored.
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags takes a value and a mask. The mask is always the dark flag, so passing
            // the flag sets it and passing 0 clears only that bit.
            extraFlagField.invoke(window, darkmode ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 恢复系统状态栏图标的深色效果
     * @param activity 需要设置的activity
     */
    public static void clearActivityDarkStatusBar(Activity activity) {
        clearWindowDarkStatusBar(activity.getWindow());
    }

    public static void clearWindowDarkStatusBar(Window window) {
        if (isFlymeOs4()) {
            SystemBarHelper.setFlymeDarkIcon(window, false);
        } else if (isMiuiVersion6To8()) {
            SystemBarHelper.setMiuiDarkIcon(window, false);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Passing false clears only the light-status-bar bit and keeps every other system
                // UI flag.
                setLightStatusBarFlagOption(window, false);
            }
        }
    }

    /**
     * 透明状态栏并使用深色状态栏图标
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void setLightStatusBarFlag(final Window window) {
        // 改变状态栏文字颜色
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor takes effect only when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        int uiFlags = window.getDecorView().getSystemUiVisibility();
        // OR-ing in the light-status-bar flag requests dark icons while keeping the other system
        // UI flags set.
        uiFlags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(uiFlags);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static void setLightStatusBarFlagOption(Window window, boolean lightmode) {
        // 改变状态栏文字颜色
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        int uiFlags = window.getDecorView().getSystemUiVisibility();
        if (lightmode) {
            uiFlags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            uiFlags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(uiFlags);
    }

    private static void addTranslucentView(ViewGroup decorView, float alpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // create translucent view
            View translucentView = decorView.findViewById(R.id.lib_ui_translucent_view);
            // Alpha is scaled to 0–255 and truncated over black; for example, 0.2 gives 51, 0.3
            // gives 76, and 0 gives a fully transparent overlay.
            int alphaColor = Color.argb((int) (255 * alpha), 0, 0, 0);
            if (translucentView == null) {
                translucentView = new View(decorView.getContext());
                translucentView.setId(R.id.lib_ui_translucent_view);
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.
                        MATCH_PARENT, getStatusBarHeight(decorView.getContext()));
                // Appended last, so it draws over the status bar view when that view was added
                // first.
                decorView.addView(translucentView, lp);
            }
            translucentView.setBackgroundColor(alphaColor);
        }
    }

    /**
     * 设置状态栏染色颜色
     */
    public static void setStatusBarColor(Activity activity, int color, float alpha) {
        Window window = activity.getWindow();
        setWindowStatusBarColor(window, color, alpha);
    }

    public static void setWindowStatusBarColor(Window window, int color, float alpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            // On KitKat, where setStatusBarColor is unavailable, the bar is made translucent and
            // the coloured view shows through it.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        ViewGroup decorView = (ViewGroup) window.getDecorView();
        ViewGroup androidContent = (ViewGroup) window.getDecorView()
                .findViewById(android.R.id.content);
        // Unlike setTranslucentWindow, no negative margin is applied here; only fitsSystemWindows
        // is set.
        View rootView = androidContent.getChildAt(0);
        if (rootView != null) {
            rootView.setFitsSystemWindows(true);
        }
        // The colour view comes first and the dim overlay second, so the dimming layer sits on top
        // of the colour.
        setStatusBarViewColor(decorView, color, true);
        addTranslucentView(decorView, alpha);
    }


    // The forms below are the names most screens use for the methods above.

    public static void tintStatusBar(Activity activity, int color, float alpha) {
        setStatusBarColor(activity, color, alpha);
    }

    /** Dark status bar icons, for light title bars. */
    public static void setStatusBarDarkMode(Activity activity) {
        setActivityDarkStatusBar(activity);
    }

    /** Light status bar icons again. */
    public static void setStatusBarLightMode(Activity activity) {
        clearActivityDarkStatusBar(activity);
    }

    /** Content under a translucent status bar, with the default alpha. */
    public static void immersiveStatusBar(Activity activity) {
        applyDefaultTranslucent(activity);
    }

    public static void immersiveStatusBar(Activity activity, float alpha) {
        setTranslucentStatus(activity, alpha);
    }

    /** Whether the status bar can be coloured (Android 4.4 on). */
    public static boolean canTintStatusBar() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }
}
