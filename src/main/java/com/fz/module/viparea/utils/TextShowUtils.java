/*
 * Applies the certificate_style text appearance to one occurrence of a substring within a
 * Spannable.
 */
package com.fz.module.viparea.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.style.TextAppearanceSpan;

import com.fz.module.viparea.R;

/**
 * 改变文本内指定字符的样式
 */
public class TextShowUtils {
  /**
   * Styles the first occurrence at or after start, then returns the same Spannable it changed. If
   * highlightString is not found, index is -1 and setSpan will throw, so the caller must make sure
   * the string is present.
   */
  public static Spannable highlightText(Context context, Spannable spannable, String text, String highlightString,int start) {
    int index = text.indexOf(highlightString,start);
    spannable.setSpan(new TextAppearanceSpan(context, R.style.certificate_style), index, index + highlightString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return spannable;
  }

}
