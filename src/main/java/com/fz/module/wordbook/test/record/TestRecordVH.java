/*
 * Binds one TestRecord into a history-list row. findView creates the data binding, and updateView
 * fills it. updateView formats the question count and the duration with larger, bold, dark spans
 * on the numbers, computes the correct rate as an integer percentage, and prints the book title
 * and creation date.
 */
package com.fz.module.wordbook.test.record;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.fz.lib.utils.FZUtils;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.databinding.ModuleWordbookItemTestRecordBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TestRecordVH extends BaseViewHolder<TestRecord> {

    /**
     * Set in findView, which must run before updateView.
     */
    private ModuleWordbookItemTestRecordBinding binding;

    /**
     * Creation dates are shown as year.month.day, for example 2.5.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);

    @Override
    public void updateView(TestRecord testRecord, int i) {

        SpannableString spannableString = new SpannableString(mContext.getString(R.string.module_wordbook_d_ge, testRecord.getExamNum()));
        // The count spans cover every character except the last one. For example, a 4-character
        // formatted text styles characters 0 to 2 and leaves the final character plain.
        spannableString.setSpan(new AbsoluteSizeSpan(22, true), 0, spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.testCountValue.setText(spannableString);

        // Integer percentage with truncation, for example 7 right out of 9 gives 700 / 9 = 77.
        // Zero questions shows 0 instead of dividing by zero.
        binding.correctRateValue.setText(mContext.getString(R.string.module_wordbook_test_correct_rate, testRecord.getExamNum() == 0 ? 0 : testRecord.getRightExamNum() * 100 / testRecord.getExamNum()));

        // Splits the used seconds, for example 125 gives minute 2 and second 5.
        int minute = (int) (testRecord.getUseTime() / 60);
        int second = (int) (testRecord.getUseTime() % 60);

        // Highlight the minute and second numbers inside the formatted duration text
        SpannableString spannableString2 = new SpannableString(mContext.getString(R.string.module_wordbook_test_duration_d_d, minute, second));
        // The duration spans assume the formatted text begins with the minute digits, then one
        // character, then the second digits. For minute 3 and second 45, they style range 0–1 and
        // range 2–4.
        spannableString2.setSpan(new AbsoluteSizeSpan(22, true), 0, String.valueOf(minute).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new AbsoluteSizeSpan(22, true), String.valueOf(minute).length() + 1, String.valueOf(minute).length() + 1 + String.valueOf(second).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, String.valueOf(minute).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), String.valueOf(minute).length() + 1, String.valueOf(minute).length() + 1 + String.valueOf(second).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new StyleSpan(Typeface.BOLD), 0, String.valueOf(minute).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new StyleSpan(Typeface.BOLD), String.valueOf(minute).length() + 1, String.valueOf(minute).length() + 1 + String.valueOf(second).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.testDurationValue.setText(spannableString2);

        binding.bookTitle.setText(mContext.getString(R.string.module_wordbook_test_book, testRecord.getTitle()));

        // createTime goes through FZUtils.toDateMillis before becoming a Date.
        binding.time.setText(dateFormat.format(new Date(FZUtils.toDateMillis(testRecord.getCreateTime()))));
    }

    @Override
    public void findView(View view) {
        binding = ModuleWordbookItemTestRecordBinding.bind(view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_wordbook_item_test_record;
    }
}
