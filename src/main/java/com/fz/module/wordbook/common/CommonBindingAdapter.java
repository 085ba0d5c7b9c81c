/*
 * Static helpers that style TextViews with spans, start or stop ImageView frame animations, set
 * ImageView selection and pass amplitudes to a WaveformView. Each takes the target view first and
 * a value after it, in the shape of data-binding adapters. The span helpers build or reuse a
 * Spannable, then mark character ranges taken from the string length of a number or from regex
 * matches.
 */
package com.fz.module.wordbook.common;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.lib.ui.view.WaveformView;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.utils.CommonUtil;
import com.fz.module.wordbook.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonBindingAdapter {

    /**
     * Sizes the count digits at 22dp (the true flag makes the size dip-based) and adds an 18dp
     * span over the one character right after them, then colours and bolds only the digits. The
     * ranges assume the formatted text starts with the count: for count 12 the digits are 0..2,
     * the 22dp span covers 0..3 and the 18dp span covers 2..3.
     */
    public static void setWordCountText(TextView tv, int count, int total) {
        SpannableString span = new SpannableString(tv.getContext().getString(R.string.module_wordbook_d_d_word, count, total));

        span.setSpan(new AbsoluteSizeSpan(22, true), 0, String.valueOf(count).length() + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(18, true), String.valueOf(count).length(), String.valueOf(count).length() + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, String.valueOf(count).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new StyleSpan(Typeface.BOLD), 0, String.valueOf(count).length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(span);
    }

    /**
     * The text is just the count followed by the suffix, so the digit range starts at index 0: for
     * count 7 and suffix " words", only "7" is bold, dark and 22dp.
     */
    public static void setCountPrefixText(TextView tv, int count, String suffix) {
        SpannableString span = new SpannableString(count + suffix);
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, String.valueOf(count).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new StyleSpan(Typeface.BOLD), 0, String.valueOf(count).length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(22, true), 0, String.valueOf(count).length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(span);
    }

    /**
     * The flag starts or stops the frame animation through CommonUtil; it does not change the
     * view's visibility.
     */
    public static void setImageVisibility(ImageView imageView, boolean visibility) {
        if (visibility) {
            CommonUtil.startFrameAnimation(imageView);
        } else {
            CommonUtil.stopFrameAnimation(imageView);
        }
    }

    /**
     * Selecting also enables the view, while deselecting leaves its enabled state as it was.
     */
    public static void setSelectedEnabled(ImageView imageView, boolean seleced) {
        if (seleced) {
            imageView.setEnabled(true);
        }
        imageView.setSelected(seleced);
    }

    public static void highlightKeyword(TextView textView, String keyword) {
        if (!FZUtils.isEmptyString(keyword)) {
            CharSequence wholeTxt = textView.getText();
            Spannable sp;
            // Text already held as a Spannable is coloured in place, so setText is needed only for
            // the copied SpannableString.
            if (wholeTxt instanceof Spannable) {
                sp = (Spannable) wholeTxt;
            } else {
                sp = new SpannableString(wholeTxt);
            }

            // the keyword is matched literally, plus an optional plural "s"
            String patternStr = "\\b" + Pattern.quote(keyword.toLowerCase()) + "s*\\b";
            Pattern pattern = Pattern.compile(patternStr);
            // Matching runs on a lower-cased copy, so case is ignored: keyword "book" in "Books
            // here" colours 0..5. Each call adds new spans and removes none.
            Matcher matcher =
                    pattern.matcher(wholeTxt.toString().toLowerCase());
            while (matcher.find()) {
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#2ACF6F"));
                sp.setSpan(span, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (!(wholeTxt instanceof Spannable)) textView.setText(sp);
        }
    }

    public static void setAmplitude(WaveformView view, float amplitude) {
        view.updateAmplitude(amplitude);
    }
}
