/*
 * Colours keyword matches in search text and keeps keyword lists free of duplicates.
 * buildHighlight returns a SpannableStringBuilder with a colour span over the first match of each
 * keyword. setHighlightText builds the same spans and puts the result straight into a TextView.
 * addIfAbsent grows a keyword list without adding the same string twice.
 */
package refactor.business.main.multisearch;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;

import java.util.ArrayList;
import java.util.List;

public class SearchSpanUtils {
    public static SpannableStringBuilder buildHighlight(String text, List<String> keywords) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
        if (keywords == null) {
            return stringBuilder;
        }

        // Only the first occurrence of each keyword is coloured. For example, the text "Abc abc"
        // with the keyword "abc" gets a span over 0..3 only, because indexOf stops at the first
        // hit. Spans from different keywords may overlap.
        for (String keyword : keywords) {
            if (TextUtils.isEmpty(keyword)) {
                continue;
            }

            // keywords are matched against the lower-cased text
            int start = text.toLowerCase().indexOf(keyword);
            if (start >= 0) {
                stringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(
                        IShowDubbingApplication.getInstance(), R.color.dub_score_excellent)),
                        start, start + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return stringBuilder;
    }

    /**
     * A null list is replaced by a new ArrayList, so a caller that passes null must keep the
     * returned list. Duplicates are detected with equals().
     */
    public static List<String> addIfAbsent(String newKeyword, List<String> keywords) {
        if (keywords == null) {
            keywords = new ArrayList<>();
        }

        if (!keywords.contains(newKeyword)) {
            keywords.add(newKeyword);
        }
        return keywords;
    }

    public static void setHighlightText(TextView textView, String text, List<String> keywords) {
        // With no keyword list, the text is shown without any spans.
        if (keywords == null) {
            textView.setText(text);
            return;
        }

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);

        for (String keyword : keywords) {
            if (TextUtils.isEmpty(keyword)) {
                continue;
            }

            int start = text.toLowerCase().indexOf(keyword);
            if (start >= 0) {
                stringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(
                        IShowDubbingApplication.getInstance(), R.color.dub_score_excellent)),
                        start, start + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        textView.setText(stringBuilder);
    }
}
