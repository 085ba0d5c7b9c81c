/*
 * Keyboard and view helpers: showing or hiding the soft keyboard through InputMethodManager, a
 * time-based guard against repeated clicks that keeps the last click in a static field, and a
 * check whether a TextView's layout ellipsized a given line.
 */
package com.fz.lib.utils;

import android.content.Context;
import android.text.Layout;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.lang.reflect.Field;

/**
 * 常用工具类
 */
public class FZViewUtils {



    /**
     * 隐藏输入法
     *
     * @param v
     *            代表当前界面存在的任意一个View.
     */
    static void hideSoftInput(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // Hides only when the input method is active; the application window token lets any view
        // in the window be passed.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }
    static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // Every call records the new time, so a third click 400 ms after the second is also fast;
        // the first call compares against 0 and returns false.
        long timeD = time - lastClickTime;
        lastClickTime = time;
        // The gap must be strictly between 0 and 500 ms; if the clock moved back the gap is
        // negative and the click is not fast.
        if (0 < timeD && timeD < 500) {
            return true;
        }
        return false;
    }

    /**
     * 判断Textview 是否显示省略了
     *
     * @param textView
     *            需要判断的TextView
     * @param maxLines
     *            要检查省略号的行号（从1开始）
     * @return （true 超出）使用了布局省略号 （false 未超出）没有使用省略号
     */
    static boolean isTextEllipsized(TextView textView, int maxLines) {

        if (null == textView) {
            return false;
        }
        // Starts true, so when reflection fails the text is reported as ellipsized.
        boolean istruncated = true;
        try {
            // Reads the private mLayout declared by TextView. It works for TextView and any
            // subclass of it.
            Class<?> TextViewClass = TextView.class; // TextView
            Field layoutfield = TextViewClass.getDeclaredField("mLayout");
            layoutfield.setAccessible(true);
            // A view not yet laid out has no layout and returns false.
            Layout layout = (Layout) layoutfield.get(textView);
            if (null == layout) {
                return false;
            }
            // maxLines is 1-based, so line maxLines - 1 is checked, e.g. 2 checks the second line.
            istruncated = layout.getEllipsisCount(maxLines - 1) > 0;
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return istruncated;
    }

    /**
     * 显示输入法
     *
     * @param v
     *            代表当前界面存在的任意一个View.
     */
    static void showSoftInput(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT is a request the system may decline.
        imm.showSoftInput(v,InputMethodManager.SHOW_IMPLICIT);
    }



    /**
     * Shared by every caller of isFastDoubleClick in the process.
     */
    private static long lastClickTime;

}
