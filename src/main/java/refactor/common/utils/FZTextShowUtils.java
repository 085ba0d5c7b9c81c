/*
 * Colors the first case-insensitive match of one or two substrings inside a TextView's text, using
 * ForegroundColorSpan on a SpannableString. Each method checks its inputs first, shows the plain
 * text when nothing matches, and only logs through CLog when the text itself is empty, leaving the
 * view unchanged.
 */
package refactor.common.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.prilavex.peiyin.view.CLog;

import java.util.Locale;

public class FZTextShowUtils {

    /**
     * 把text 中的特定string 改为特定的颜色
     *
     * @param text     被显示的内容
     * @param dif      特定string
     * @param view     要显示的view
     * @param colorRes 想要给的颜色
     */
    public static void highlightText(String text, String dif, TextView view, int colorRes) {
        // An empty or null dif still shows the text uncolored; only an empty or null text skips
        // setText and logs.
        if (null == text || text.length() <= 0 || null == dif || dif.length() <= 0) {
            if (null != text && text.length() > 0) {
                view.setText(text);
            } else {
                CLog.logDebug("FZTextShowUtils", "difColorText,param error.");
            }
            return;
        }
        // Lowercasing both sides with Locale.ENGLISH makes the search case-insensitive, and the
        // index is then applied to the original text; e.g. text "Hello World" with dif "world"
        // gives index 6 and a span from 6 to 11.
        int indexStart = text.toLowerCase(Locale.ENGLISH).indexOf(dif.toLowerCase(Locale.ENGLISH));
        // The span covers dif.trim(), so surrounding spaces are matched but not colored: dif
        // " ab" found at 2 colors the two characters "ab" starting at 3.
        if (indexStart > -1 && indexStart < text.length() && dif.trim().length() + indexStart <= text.length()) {
            SpannableString spunText = new SpannableString(text);
            indexStart += dif.indexOf(dif.trim());
            // SPAN_EXCLUSIVE_INCLUSIVE means text inserted later at the span's end takes the
            // color, while text inserted at its start does not.
            spunText.setSpan(new ForegroundColorSpan(colorRes), indexStart, indexStart + dif.trim().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);// 设置属性
            view.setText(spunText);
        } else {
            view.setText(text);
        }
    }

    /**
     * 把text 中的特定string 改为特定的颜色 (两处，两个颜色一样)
     *
     * @param text      被显示的内容
     * @param dif1      第一处特定string
     * @param dif2      第二处特定string
     * @param view      要显示的view
     * @param hexColor  string 颜色
     */
    public static void highlightTwoTextsByHex(String text, String dif1, String dif2, TextView view, String hexColor) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
        // nothing here catches it.
        highlightTwoTexts(text, dif1, dif2, view, Color.parseColor(hexColor));
    }


    /**
     * 把text 中的特定string 改为特定的颜色 (两处，两个颜色一样)
     *
     * @param text      被显示的内容
     * @param dif1      第一处特定string
     * @param dif2      第二处特定string
     * @param view      要显示的view
     * @param colorRes  string 颜色
     */
    public static void highlightTwoTexts(String text, String dif1, String dif2, TextView view, int colorRes) {
        // Only dif1 is checked here; a null dif2 is treated as having no match below.
        if (null == text || text.length() <= 0 || null == dif1 || dif1.length() <= 0) {
            if (null != text && text.length() > 0) {
                view.setText(text);
            } else {
                CLog.logDebug("FZTextShowUtils", "difColorText,param error.");
            }
            return;
        }
        int indexStart = text.toLowerCase(Locale.ENGLISH).indexOf(dif1.toLowerCase(Locale.ENGLISH));
        // The second search runs independently of the first, so both matches can overlap, and when
        // dif1 has no match the text is shown plain even if dif2 matches.
        int indexTwo = null == dif2 ? -1 : text.toLowerCase(Locale.ENGLISH).indexOf(dif2.toLowerCase(Locale.ENGLISH));
        if (indexStart > -1 && indexStart < text.length() && dif1.trim().length() + indexStart <= text.length()) {
            SpannableString spunText = new SpannableString(text);
            indexStart += dif1.indexOf(dif1.trim());
            spunText.setSpan(new ForegroundColorSpan(colorRes), indexStart, indexStart + dif1.trim().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);// 设置属性
            // 第二处不存在时只高亮第一处
            if (indexTwo > -1) {
                indexTwo += dif2.indexOf(dif2.trim());
                // Apart from indexTwo > -1 the second span gets no bounds check, and its length
                // also comes from the trimmed dif2.
                spunText.setSpan(new ForegroundColorSpan(colorRes), indexTwo, indexTwo + dif2.trim().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);// 设置属性
            }
            view.setText(spunText);
        } else {
            view.setText(text);
        }
    }

    /**
     * 把text 中的特定string 改为特定的颜色 (两处，两个颜色不一样)
     *
     * @param text     被显示的内容
     * @param dif1     第一处特定string
     * @param dif2     第二处特定string
     * @param view     要显示的view
     * @param color1   string 颜色1
     * @param color2   string 颜色2
     */
    public static void highlightTwoTextsWithColors(String text, String dif1, String dif2, TextView view, int color1, int color2) {
        // Same flow as highlightTwoTexts, but each match gets its own color.
        if (null == text || text.length() <= 0 || null == dif1 || dif1.length() <= 0) {
            if (null != text && text.length() > 0) {
                view.setText(text);
            } else {
                CLog.logDebug("FZTextShowUtils", "difColorText,param error.");
            }
            return;
        }
        int indexStart = text.toLowerCase(Locale.ENGLISH).indexOf(dif1.toLowerCase(Locale.ENGLISH));
        int indexTwo = null == dif2 ? -1 : text.toLowerCase(Locale.ENGLISH).indexOf(dif2.toLowerCase(Locale.ENGLISH));
        if (indexStart > -1 && indexStart < text.length() && dif1.trim().length() + indexStart <= text.length()) {
            SpannableString spunText = new SpannableString(text);
            indexStart += dif1.indexOf(dif1.trim());
            spunText.setSpan(new ForegroundColorSpan(color1), indexStart, indexStart + dif1.trim().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);// 设置属性
            // 第二处不存在时只高亮第一处
            if (indexTwo > -1) {
                indexTwo += dif2.indexOf(dif2.trim());
                spunText.setSpan(new ForegroundColorSpan(color2), indexTwo, indexTwo + dif2.trim().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);// 设置属性
            }
            view.setText(spunText);
        } else {
            view.setText(text);
        }
    }

}
