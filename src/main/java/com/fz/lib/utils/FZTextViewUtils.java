/*
 * Text helpers for a TextView: measuring text width with the view's paint, and coloring the first
 * case-insensitive match of a search word.
 */
package com.fz.lib.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.Locale;

/**
 * 常用工具类
 */
public class FZTextViewUtils {

    static float measureTextWidth(TextView v, String text){
        try{
            // Uses the view's current Paint, so its size and typeface apply; any exception yields
            // 0.
            return v.getPaint().measureText(text);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 搜索词高亮
     *
     * @param color
     *            搜索词、被搜索的词高亮显示与其他正常显示的字体色泽不一样。
     */
    static void highlightText(String text, String word, TextView textView, int color) {
        // Null or empty text returns without touching the TextView, which keeps its old content.
        if (null == text) {
            return;
        } else if (text.length() <= 0) {
            return;
        }

        if (null == word) {
            textView.setText(text);
        } else if (word.length() <= 0) {
            textView.setText(text);
        } else {
            // Both sides are lowercased with Locale.ENGLISH so the match ignores case the same way
            // on any device locale.
            int index = text.toLowerCase(Locale.ENGLISH).indexOf(
                    word.toLowerCase(Locale.ENGLISH));
            if ((index <= -1) || (index >= text.length())
                    || ((word.trim().length() + index) > (text.length()))) {
                textView.setText(text);
            } else {
                SpannableString s = new SpannableString(text);
                // Skips the word's leading whitespace so only its trimmed part is colored, e.g.
                // text "a  bc" and word " bc" match at 2, start is 3 and the span covers "bc".
                int start = index + word.indexOf(word.trim());
                s.setSpan(new ForegroundColorSpan(color), start,
                        start + word.trim().length(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                textView.setText(s);
            }
        }
    }
}
