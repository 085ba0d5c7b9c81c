/*
 * Static helpers that restyle a TextView: a label and top icon for a PlayMode, a left icon for an
 * SrtMode, a bold 14dp tail for a string, and a color mark on vocabulary words already in the
 * view's text. They keep no state and write only to the view passed in.
 */
package com.fz.module.customlearn.common;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.fz.lib.utils.FZUtils;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.video.PlayMode;
import com.fz.module.customlearn.video.SrtMode;
import com.fz.module.customlearn.video.Vocabulary;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonBindingAdapter {

    /**
     * ALL shows the step label and icon, and STEP shows the all label and icon; a null mode throws
     * from the switch.
     */
    public static void applyPlayModeStyle(TextView view, PlayMode playMode) {
        switch (playMode) {
            case ALL:
                view.setText(R.string.module_customlearn_play_step);
                view.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.module_customlearn_ic_play_step, 0, 0);
                break;
            case STEP:
                view.setText(R.string.module_customlearn_play_all);
                view.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.module_customlearn_ic_play_all, 0, 0);
                break;
        }
    }

    /**
     * A null mode throws; any constant not listed leaves the current icon in place.
     */
    public static void applySrtModeStyle(TextView view, SrtMode srtMode) {
        switch (srtMode) {
            case ALL:
                view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.module_customlearn_ic_srt, 0, 0, 0);
                break;
            case HIDE:
                view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.module_customlearn_ic_srt_hide, 0, 0, 0);
                break;
            case EN:
                view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.module_customlearn_ic_srt_en, 0, 0, 0);
                break;
        }
    }

    /**
     * Styles from index 3 to the end, so "ab:123" gets "123" bold at 14dp; text under three
     * characters makes setSpan throw.
     */
    public static void applyBoldSmallSpans(TextView view, String text) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 3, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(14, true), 3, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannableString);
    }

    public static void highlightVocabulary(TextView view, List<Vocabulary> vocabularies) {
        if (!FZUtils.isListEmpty(vocabularies)) {
            // Uses the text already set on the view, and matches against a lowercased copy so case
            // is ignored.
            String text = view.getText().toString();
            SpannableString srt = new SpannableString(text);
            for (Vocabulary vocabulary : vocabularies) {
                // the word is quoted so that regex characters in it match literally
                String regular = "\\b" + Pattern.quote(vocabulary.getWord().toLowerCase()) + "s*\\b";
                // The trailing s* also takes plurals: for "cat", the text "Cats cat" marks 0..4
                // and 5..8, and \b keeps "category" from matching.
                Pattern pat = Pattern.compile(regular);
                Matcher matcher = pat.matcher(text.toLowerCase());
                while (matcher.find()) {
                    srt.setSpan(new ForegroundColorSpan(Color.parseColor("#2ACF6F")), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            view.setText(srt);
        }
    }
}
