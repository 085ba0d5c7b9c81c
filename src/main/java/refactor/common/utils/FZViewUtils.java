/*
 * View helpers: line and ellipsis checks that read TextView's private mLayout through reflection,
 * a process-wide fast-click guard, elevation behind a version check, and soft keyboard show and
 * hide.
 */
package refactor.common.utils;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.lang.reflect.Field;

public class FZViewUtils {
    //获取行数
    public static int getLineCount(TextView tv) {
        try {
            // Looks up mLayout on the direct superclass of the view's runtime class, so it finds
            // the field only when that superclass declares it; otherwise, or before layout has
            // run, the result is 0.
            Field field = tv.getClass().getSuperclass().getDeclaredField("mLayout");
            field.setAccessible(true);
            Layout layout = (Layout) field.get(tv);
            if (layout != null) {
                return layout.getLineCount();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return 0;
    }

    //可用于屏蔽掉快速点击（一般用于button）
    private static long lastClickTime; // 记录上次点击控件时间的变量
    // return true快速点击
    // return false 不是快速点击
    public static boolean isFastClick() {
        // Every caller shares lastClickTime and every call overwrites it, so two calls from
        // different buttons within a second also count as fast.
        long time = System.currentTimeMillis();
        long elapsed = time - lastClickTime;
        lastClickTime = time; // 记录上一次点击的时间
        // True only for a gap of 1 to 999 ms: calls at 0 ms and 400 ms give true on the second;
        // the very first call and a gap of exactly 0 ms give false.
        if (0 < elapsed && elapsed < 1000) {
            return true;
        }
        return false;
    }

    // 反射失败时按已省略处理
    public static boolean isLineEllipsized(TextView textView, int line) {
        if(textView == null)
            return false;
        try {
            Field field = textView.getClass().getSuperclass().getDeclaredField("mLayout");
            field.setAccessible(true);
            Layout layout = (Layout) field.get(textView);
            if (layout == null) {
                return false;
            }
            return layout.getEllipsisCount(line - 1) > 0;
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return true;
    }

    @Deprecated
    public static void setClickListener(View view, View.OnClickListener listener) {
        if (view != null)
            view.setOnClickListener(listener);
    }

    public static void setElevation(View view, int elevation) {
        try {
            // Elevation is applied in pixels and only on API 21 and above; any exception is
            // ignored.
            if (view != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                view.setElevation(elevation);
        } catch (Exception ex) {
        }
    }

    public static void hideInput(View input) {
        InputMethodManager imm = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides through the application window token, and only when the input method manager
        // reports itself active.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(input.getApplicationWindowToken(), 0);
        }
    }

    public static void showInput(View input) {
        InputMethodManager imm = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
    }
}
