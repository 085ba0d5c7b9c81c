/*
 * Formats the warm-up day label for a positive day, shrinking the text after its first four
 * characters to 12dp. A day of 0 or below leaves the TextView unchanged.
 */
package com.fz.module.evaluation.evaluationTime;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import com.fz.module.evaluation.R;

public class EvaluationBindingAdapter {

    public static void setWarmUpDayText(TextView textView, int day) {
        if (day > 0) {
            final String text = textView.getContext().getString(R.string.module_evaluation_start_warm_d, day);
            SpannableString span = new SpannableString(text);
            // Assumes the formatted text has at least four characters, otherwise setSpan throws.
            span.setSpan(new AbsoluteSizeSpan(12, true), 4, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(span);
        }
    }
}
