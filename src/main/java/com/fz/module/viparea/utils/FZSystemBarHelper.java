/*
 * Makes the status bar transparent, tinted or translucent, and switches its icon and text colour
 * between dark and light across Android versions and some vendor systems. setTranslucentForWindow
 * and setStatusBarColor change the window flags, then add plain views of status-bar height to the
 * decor view. These views are found again by id on later calls, so repeated calls update them
 * instead of stacking new ones. setStatusBarDarkMode and clearStatusBarDarkMode first test for
 * Flyme, then for MIUI 6 to 8, and otherwise use the standard light-status-bar flag on Android M
 * and above. Vendor properties and flags are reached by reflection, and any failure there is
 * caught.
 */
package com.fz.module.viparea.utils;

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

import com.fz.module.viparea.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.regex.Pattern;

public class FZSystemBarHelper {
  /**
   * Reads the platform's "status_bar_height" dimension resource and returns its size in pixels, or
   * 0 when the resource id is not found.
   */
  public static int getStatusBarHeight(Context context) {
    int result = 0;
    int resourceId = context.getResources()
        .getIdentifier("status_bar_height", "dimen", "android");
    if (resourceId > 0) {
      result = context.getResources().getDimensionPixelSize(resourceId);
    }
    return result;
  }

  /**
   * 设置透明状态栏
   */
  public static void setTranslucentForActivity(Activity activity, float alpha) {
    setTranslucentForWindow(activity.getWindow(), alpha);
  }

  /**
   * 设置透明状态栏
   */
  public static void setTranslucentForWindow(Window window, float alpha) {
    // Before KitKat the window is left as it is, and no overlay view is added.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
      return;
    }
    // On Lollipop and later the bar itself is drawn transparent, and LAYOUT_FULLSCREEN lets
    // content extend under it; KitKat only has the translucent-status flag.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(Color.TRANSPARENT);
      window.getDecorView().setSystemUiVisibility(
          window.getDecorView().getSystemUiVisibility()
              | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
              View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    } else {
      window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
    ViewGroup rootFrameLayout = (ViewGroup) window.getDecorView();
    ViewGroup rootContent =
        (ViewGroup) window.getDecorView().findViewById(android.R.id.content);
    // Only the first child of the content frame is moved; when that frame is empty, just the
    // overlay is added.
    View content = rootContent.getChildAt(0);
    int statusBarHeight = getStatusBarHeight(window.getContext());
    if (content != null) { //去除状态栏占位
      // The cast needs the content view's parent to give FrameLayout params. The negative top
      // margin of one status-bar height pulls the content up under the bar.
      FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) content.getLayoutParams();
      ViewCompat.setFitsSystemWindows(content, true);
      lp.topMargin = -statusBarHeight;
      content.setLayoutParams(lp);
    }
    // The overlay goes on the decor view, so it sits above the content. For example, alpha 0.3
    // gives a black overlay with alpha (int)(255*0.3) = 76.
    addTranslucentView(rootFrameLayout, alpha);
  }

  /**
   * Reads the build incremental property through SystemProperties by reflection. Returns true when
   * the value does not contain "MXDCN", and false when it does, when it is null, or when
   * reflection fails.
   */
  public static boolean isMiuiDevOrInternal() {
    boolean isDev = false;
    try {
      Class<?> prop = Class.forName("android.os.SystemProperties");
      Method get = prop.getMethod("get", String.class);
      String incremental = (String)get.invoke(null, "ro.build.version.incremental");
      if (incremental != null) {
        return !incremental.contains("MXDCN");
      }
    } catch (Exception e) {
    }
    return isDev;
  }

  /**
   * Matches Flyme by the fingerprint, the incremental version, or a case-insensitive regex find on
   * the display string.
   */
  public static boolean isFlyme() {
    return Build.FINGERPRINT.contains("Flyme_OS_4")
        || Build.VERSION.INCREMENTAL.contains("Flyme_OS_4")
        || Pattern.compile("Flyme OS [4|5]", Pattern.CASE_INSENSITIVE)
        .matcher(Build.DISPLAY)
        .find();
  }

  /**
   * Strips v and V from the MIUI version name and parses the rest: "V8" gives 8, which is in
   * range, while "V10" gives 10, which is not. A value that will not parse, or a reflection
   * failure, gives false.
   */
  public static boolean isMiuiVersionInRange() {
    boolean inTion = false;
    try {
      Class<?> prop = Class.forName("android.os.SystemProperties");
      Method get = prop.getMethod("get", String.class);
      String version = (String)get.invoke(null, "ro.miui.ui.version.name");
      if (version != null) {
        int version_int = Integer.parseInt(version.replaceAll("[vV]", ""));
        inTion = version_int >= 6 && version_int < 9;
      }
    } catch (Exception e) {
    }
    return inTion;
  }

  private static void addStatusBarColorView(ViewGroup container, int statusColor, boolean isVisible) {
    setStatusBarView(container, statusColor, isVisible, false);
  }

  /**
   * The view is looked up by id, so it is created only once. isInsertTop affects only where that
   * first view is added; later calls change only its colour and visibility.
   */
  private static void setStatusBarView(ViewGroup container, int statusColor, boolean isVisible,
                                       boolean isInsertTop) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
      return;
    }
    View fakeStatusBarView = container.findViewById(R.id.statusbar_view);
    if (fakeStatusBarView == null) {
      fakeStatusBarView = new View(container.getContext());
      fakeStatusBarView.setId(R.id.statusbar_view);
      ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(container.getContext()));
      if (isInsertTop) {
        container.addView(fakeStatusBarView, 0, layoutParams);
      } else {
        container.addView(fakeStatusBarView, layoutParams);
      }
    }
    fakeStatusBarView.setBackgroundColor(statusColor);
    fakeStatusBarView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
  }

  /**
   * 状态栏字体及图标设置为深色
   */
  public static void setStatusBarDarkModeForActivity(Activity activity) {
    setStatusBarDarkMode(activity.getWindow());
  }

  /**
   * A Flyme check comes before the MIUI check. MIUI is used only for versions 6 to 8 where
   * isMiuiDevOrInternal is false. Below M on other systems nothing changes.
   */
  public static void setStatusBarDarkMode(Window window) {
    if (isFlyme()) {
      setMeizuStatusBarDarkIcon(window, true);
    } else if (isMiuiVersionInRange() && !isMiuiDevOrInternal()) {
      setMiuiStatusBarDarkIcon(window, true);
    } else {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        setStatusBarLightIcon(window);
      }
    }
  }

  /**
   * 魅族状态栏字体及icon变色
   *
   * @param window
   * @param dark   状态栏字体及图标颜色，true为黑色字体黑色图标，false为白色字体白色图标
   * @return 成功执行返回true
   */
  public static boolean setMeizuStatusBarDarkIcon(Window window, boolean dark) {
    boolean result = false;
    if (window != null) {
      try {
        WindowManager.LayoutParams lp = window.getAttributes();
        Field darkFlag = WindowManager.LayoutParams.class
            .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
        Field meizuFlags = WindowManager.LayoutParams.class
            .getDeclaredField("meizuFlags");
        darkFlag.setAccessible(true);
        meizuFlags.setAccessible(true);
        int bit = darkFlag.getInt(null);
        int value = meizuFlags.getInt(lp);
        if (dark) {
          // Setting the bit turns the icons dark, and clearing it with the inverted mask leaves
          // every other Meizu flag as it was.
          value |= bit;
        } else {
          value &= ~bit;
        }
        meizuFlags.setInt(lp, value);
        window.setAttributes(lp);
        result = true;
      } catch (Exception e) {
        Log.e("StatusBar", "setStatusBarDarkIcon: failed");
      }
    }
    return result;
  }

  /**
   * Only adds the light-status-bar flag, which makes icons dark. It never removes that flag;
   * setStatusBarLightIconFlag is the form that can clear it.
   */
  @TargetApi(Build.VERSION_CODES.M)
  public static void setStatusBarLightIcon(Window window) {
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.setStatusBarColor(Color.TRANSPARENT);
    window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
  }

  /**
   * Keeps all other system UI visibility bits and sets or clears only
   * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, depending on isLight.
   */
  @TargetApi(Build.VERSION_CODES.M)
  public static void setStatusBarLightIconFlag(Window window, boolean isLight) {
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.setStatusBarColor(Color.TRANSPARENT);

    int oldVis = window.getDecorView().getSystemUiVisibility();
    int newVis = oldVis;
    if (isLight)
      newVis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    else
      newVis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    window.getDecorView().setSystemUiVisibility(newVis);
  }

  /**
   * MIUI状态栏字体及图标变色
   *
   * @param window
   * @param dark   是否把状态栏文字及图标颜色设置为深色
   */
  public static void setMiuiStatusBarDarkIcon(Window window, boolean dark) {
    Class<? extends Window> clazz = window.getClass();
    try {
      Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
      Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
      int darkModeFlag = field.getInt(layoutParams);
      Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
      // setExtraFlags gets the dark flag as its mask, so only that bit changes: it is set to the
      // flag to go dark, or to 0 to go light.
      extraFlagField.invoke(window, dark ? darkModeFlag : 0, darkModeFlag);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void clearStatusBarDarkModeForActivity(Activity activity) {
    clearStatusBarDarkMode(activity.getWindow());
  }

  /**
   * Unlike setStatusBarDarkMode, the MIUI branch here does not check isMiuiDevOrInternal.
   */
  public static void clearStatusBarDarkMode(Window window) {
    //恢复状态栏白色字体
    if (isFlyme()) {
      setMeizuStatusBarDarkIcon(window, false);
    } else if (isMiuiVersionInRange()) {
      setMiuiStatusBarDarkIcon(window, false);
    } else {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        setStatusBarLightIconFlag(window, false);
      }
    }
  }

  private static void addTranslucentView(ViewGroup container, float alpha) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
      return;
    }
    View fakeTranslucentView = container.findViewById(R.id.translucent_view);
    if (fakeTranslucentView == null) {
      fakeTranslucentView = new View(container.getContext());
      fakeTranslucentView.setId(R.id.translucent_view);
      container.addView(fakeTranslucentView,
          new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
              getStatusBarHeight(container.getContext())));
    }
    // The overlay is always black; alpha sets its opacity. For example, 0.5 gives alpha 127.
    fakeTranslucentView.setBackgroundColor(Color.argb((int)(255 * alpha), 0, 0, 0));
  }

  /**
   * 更改状态栏颜色
   */
  public static void setStatusBarColorForActivity(Activity activity, int statusColor,
                                                  float alpha) {
    setStatusBarColor(activity.getWindow(), statusColor, alpha);
  }

  /**
   * Follows the same flag steps as setTranslucentForWindow, without LAYOUT_FULLSCREEN and without
   * the negative margin. Content fitting the system windows stays below the bar.
   */
  public static void setStatusBarColor(Window window, int statusColor, float alpha) {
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
    ViewGroup rootFrameLayout = (ViewGroup)window.getDecorView();
    ViewGroup rootContent =
        (ViewGroup) window.getDecorView().findViewById(android.R.id.content);
    View content = rootContent.getChildAt(0);
    if (content != null) {
      ViewCompat.setFitsSystemWindows(content, true);
    }
    // The colour view is added first and the translucent overlay after it, so on first creation
    // the dark overlay is drawn over the colour.
    addStatusBarColorView(rootFrameLayout, statusColor, true);
    addTranslucentView(rootFrameLayout, alpha);
  }
}
