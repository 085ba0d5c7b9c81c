/*
 * Turns the status bar transparent or tinted by drawing into the window's decor view, and switches
 * its icons to dark on Flyme, MIUI V6–V8 or API 23+. The translucent and color paths both set the
 * window's own bar color to transparent (or mark it translucent on KitKat) and mark the root
 * content child as fitsSystemWindows. They then add views the height of getStatusBarHeight to the
 * end of the decor view, or reuse ones found by id, so repeat calls only recolor them. Dark icons
 * use one mechanism per call, tried in the order Flyme, MIUI, platform flag; vendor checks use
 * reflection and report false when it fails.
 */
package com.fz.lib.utils;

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

import androidx.annotation.ColorInt;
import androidx.core.view.ViewCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.regex.Pattern;

public class FZSystemBarUtils {
    /**
     * Looks up the framework dimen by name; returns 0 when the resource id is not found, so
     * callers then add zero-height views.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static void setActivityTranslucentStatusBar(Activity activity, float alpha) {
        setWindowTranslucentStatusBar(activity.getWindow(), alpha);
    }

    /**
     * 设置状态栏透明度
     *
     * @param window 需要设置的窗口
     * @param alpha  透明度
     */
    public static void setWindowTranslucentStatusBar(Window window, float alpha) {
        // Below KitKat nothing is changed, including the root margin and the overlay.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        // On Lollipop and later the window draws the bar with a transparent color and the layout
        // flags let content extend under it; KitKat only has the translucent-status flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            // ORs with the current visibility so flags set earlier, such as a light status bar,
            // survive.
            option |= window.getDecorView().getSystemUiVisibility();
            window.getDecorView().setSystemUiVisibility(option);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        ViewGroup mContentView = (ViewGroup) window.getDecorView();
        // rootView必须fitsSystemWindows
        View rootView = ((ViewGroup) window.getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        int statusHeight = getStatusBarHeight(window.getContext());
        if (rootView != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
            ViewCompat.setFitsSystemWindows(rootView, true);
            // Shifts the root up by the full bar height, e.g. a 72 px bar gives topMargin -72.
            layoutParams.topMargin = -statusHeight; // 负值
            rootView.setLayoutParams(layoutParams);
        }
        // The overlay is appended to the decor view after the root, so it draws over the top strip
        // of the content.
        addTranslucentView(mContentView, alpha);
    }

     /**
      * True when any of the three dark-icon paths used by setStatusBarDarkMode could apply; both
      * vendor checks repeat their reflection or string matching on each call.
      */
     public static boolean isStatusBarDarkIconSupported(){
        return
            isFlymeRom() ||
                isMiuiV6To8() ||
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        ;
    }

    // 判断 ro.build.version.incremental 是否存在且不含 MXDCN
    public static boolean isNotMxdcnRom(){
        // Starts false so a missing property or any reflection failure returns false.
        boolean notMxdcn = false;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            // SystemProperties is hidden, so get is reached by reflection and invoked statically
            // with a null receiver.
            String result = (String) get.invoke(null, "ro.build.version.incremental");
            if(result != null && !result.contains("MXDCN")){
                notMxdcn = true;
            }
        } catch (Exception ignored) {

        }
        return notMxdcn;
    }

    // 判断是否为 Flyme 4/5 系统
     public static boolean isFlymeRom() {
        // Matches "Flyme_OS_4" in the fingerprint or incremental version, or "Flyme OS 4"/"Flyme
        // OS 5" anywhere in the display id, ignoring case.
        return Build.FINGERPRINT.contains("Flyme_OS_4")
                || Build.VERSION.INCREMENTAL.contains("Flyme_OS_4")
                || Pattern.compile("Flyme OS [4|5]", Pattern.CASE_INSENSITIVE).matcher(android.os.Build.DISPLAY).find();
    }

    // 判断MIUI版本是否为V6~V8
     public static boolean isMiuiV6To8() {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            String result = (String) get.invoke(null, "ro.miui.ui.version.name");
            if(result != null){
                // Strips every v or V and parses the rest, e.g. "V8" gives 8 (true) and "V10"
                // gives 10 (false); text such as "V12.5" throws NumberFormatException, which the
                // catch turns into false.
                int version_code = Integer.parseInt(result.replaceAll("[vV]",""));
                return version_code >= 6 && version_code < 9;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 使状态栏与当前app的色调一致，但前提是，状态栏背景需要透明
     *
     * @param color 状态栏颜色值
     */
    private static void setStatusBarViewColor(ViewGroup contentView, int color, boolean show) {
        // Appends the bar view at the end of contentView rather than at index 0.
        createStatusBarView(contentView, color, show,false);
    }

    private static void createStatusBarView(ViewGroup contentView, int color, boolean show,boolean addToHead) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 绘制一个和状态栏一样高的矩形，并添加到视图中
            View statusBarView = contentView.findViewById(R.id.statusbar_view);
            // Reuses a view already tagged with R.id.statusbar_view so repeated calls do not stack
            // bars; only a new view gets the size and position chosen here.
            if (statusBarView == null) {
                statusBarView = new View(contentView.getContext());
                statusBarView.setId(R.id.statusbar_view);
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        getStatusBarHeight(contentView.getContext()));
                if(addToHead){
                    // Index 0 puts the bar before all other children, so later children draw over
                    // it.
                    contentView.addView(statusBarView,0, lp);
                }else {
                    contentView.addView(statusBarView, lp);
                }
            }
            statusBarView.setBackgroundColor(color);
            // GONE rather than INVISIBLE so the view takes no space when hidden.
            statusBarView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 将状态栏文字及图标设置为深色
     *
     * @param activity 页面引用
     */
     public static void setStatusBarDarkMode(Activity activity) {
        setStatusBarDarkMode(activity.getWindow());
    }

     public static void setStatusBarDarkMode(Window window) {
        // Flyme is tested first; the MIUI hook is used only when isNotMxdcnRom is false, meaning
        // the incremental version contains MXDCN or cannot be read; otherwise API 23+ uses the
        // platform light-status-bar flag, and older systems are left unchanged.
        if (isFlymeRom()) {
            setFlymeStatusBarDarkIcon(window, true);
        } else if (isMiuiV6To8() && !isNotMxdcnRom()) {
            setMiuiStatusBarDarkMode(window, true);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setMarshmallowStatusBarDark(window);
        }
    }

    /**
     * 设置魅族状态栏是否为黑色字体
     */
     public static boolean setFlymeStatusBarDarkIcon(Window activity, boolean dark) {
        boolean result = false;
        if (activity != null) {
            try {
                WindowManager.LayoutParams lp = activity.getAttributes();
                // Both the bit constant and the per-window flags field are read by reflection;
                // where they do not exist getDeclaredField throws and the method returns false.
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");

                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);

                int bit = darkFlag.getInt(null);

                int value = meizuFlags.getInt(lp);
                if (dark) {
                    // Sets or clears only the dark-icon bit, leaving other bits of meizuFlags as
                    // they were.
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // The modified params must be written back with setAttributes for the window to
                // apply them.
                activity.setAttributes(lp);
                result = true;
            } catch (Exception e) {
                Log.e("StatusBar", "setStatusBarDarkIcon: failed");
            }
        }
        return result;
    }

    /**
     * 设置android 6.0+ 状态栏黑色字体及图标颜色
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void setMarshmallowStatusBarDark(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // Only adds the light-status-bar bit to the existing visibility; nothing here clears it
        // again.
        int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        option |= window.getDecorView().getSystemUiVisibility();
        window.getDecorView().setSystemUiVisibility(option);
    }

    /**
     * 设置MIUI状态栏字体及图标颜色
     *
     * @param window
     * @param dark   是否把状态栏字体及图标颜色设置为深色
     */
     public static void setMiuiStatusBarDarkMode(Window window, boolean dark) {
        Class<? extends Window> clazz = window.getClass();
        try {
            int darkModeFlag = 0;
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The constant is static, so the object passed to getInt is ignored.
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags takes (value, mask): with dark the flag bit is set, otherwise 0 under
            // the same mask clears it, leaving other extra flags intact.
            extraFlagField.invoke(window, dark ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void addTranslucentView(ViewGroup contentView, float alpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Looked up by R.id.translucent_view so each call after the first only changes the
            // color.
            View translucentView = contentView.findViewById(R.id.translucent_view);
            if (translucentView == null) {
                translucentView = new View(contentView.getContext());
                translucentView.setId(R.id.translucent_view);
                contentView.addView(translucentView, new ViewGroup.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        getStatusBarHeight(contentView.getContext())));
            }
            // Alpha is the opacity of a black overlay, e.g. 0.3 gives argb(76, 0, 0, 0); values
            // outside 0 to 1 are passed straight to Color.argb.
            translucentView.setBackgroundColor(Color.argb((int) (255 * alpha), 0, 0, 0));
        }
    }

    /**
     * 设置状态栏颜色
     *
     * @param activity 需要设置的activity
     * @param color    状态栏颜色值
     */
    public static void setActivityStatusBarColor(Activity activity, @ColorInt int color, float alpha) {
        setWindowStatusBarColor(activity.getWindow(), color, alpha);
    }

    /**
     * 设置状态栏颜色
     *
     * @param window 需要设置的窗口
     * @param color  状态栏颜色值
     */
    public static void setWindowStatusBarColor(Window window, @ColorInt int color, float alpha) {
        // Same window setup as the translucent path, but the root keeps its margin, so the content
        // sits below the drawn bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            return;
        }
        ViewGroup mContentView = (ViewGroup) window.getDecorView();
        View rootView = ((ViewGroup) window.getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        if (rootView != null) {
            ViewCompat.setFitsSystemWindows(rootView, true);
        }
        // The colored bar is added before the overlay, so on the first call the black overlay
        // draws above the color and darkens it by alpha.
        setStatusBarViewColor(mContentView, color, true);
        addTranslucentView(mContentView, alpha);
    }

    public static void setStatusBarAlpha(Activity activity, float alpha) {
        // Same as setActivityTranslucentStatusBar.
        setActivityTranslucentStatusBar(activity, alpha);
    }
}
