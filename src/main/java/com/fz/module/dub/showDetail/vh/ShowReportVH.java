/*
 * Binds a show's scoring report. Counts of strong words and strong sentences are drawn with the
 * number enlarged and colored, and the extra words fill a nested list. Each word row is a
 * ShowReportWordVH that shares the SimpleExoPlayer passed in, so its audio takes turns with the
 * other clips on the page. The nested adapter is built on the first bind that has extra words and
 * reused afterwards.
 */
package com.fz.module.dub.showDetail.vh;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.R;
import com.fz.module.dub.databinding.ModuleDubItemShowReportBinding;
import com.fz.module.dub.showDetail.bean.ShowReport;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

public class ShowReportVH<D extends ShowReport> extends BaseViewHolder<D> {

    private ModuleDubItemShowReportBinding binding;
    private CommonRecyclerAdapter<ShowReport.Word> wordAdapter;
    private SimpleExoPlayer player;

    public ShowReportVH(SimpleExoPlayer player) {
        this.player = player;
    }

    /**
     * 显示数量加文字，数量部分放大并着色
     */
    private void highlightCount(TextView textView, String suffix, int count) {
        // Spans cover only the digits. Count 12 with suffix " 个单词表现优秀" gives "12 个单词表现优秀" with
        // both spans over indices 0 to 2, the "12". A negative count also covers its minus sign.
        String countStr = String.valueOf(count);
        SpannableString spannableString = new SpannableString(count + suffix);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext,
                R.color.c1)), 0, countStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The size is 22 in dp units because the second argument is true.
        spannableString.setSpan(new AbsoluteSizeSpan(22, true), 0, countStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    @Override
    public void updateView(D data, int position) {
        binding.setReport(data);
        // The word count goes into timeText and the sentence count into nameText. When a list is
        // empty, this method leaves its view untouched.
        if (FZUtils.isListNotEmpty(data.getWords()))
            highlightCount(binding.timeText, " 个单词表现优秀", data.getWords().size());
        if (FZUtils.isListNotEmpty(data.getDetails()))
            highlightCount(binding.nameText, " 个句子表现优秀", data.getDetails().size());
        // When there are no words and no sentences, countText's end is constrained to the parent's
        // end.
        if (FZUtils.isListEmpty(data.getWords()) && FZUtils.isListEmpty(data.getDetails())) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.countText.getLayoutParams();
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            binding.countText.setLayoutParams(layoutParams);
        }
        if (FZUtils.isListNotEmpty(data.getExtraWords())){
            if (wordAdapter == null){
                wordAdapter = new CommonRecyclerAdapter<ShowReport.Word>() {
                    @Override
                    public BaseViewHolder<ShowReport.Word> createViewHolder(int viewType) {
                        return new ShowReportWordVH<>(player);
                    }
                };
                binding.reasonList.setLayoutManager(new LinearLayoutManager(mContext));
                binding.reasonList.setNestedScrollingEnabled(false);
                binding.reasonList.setAdapter(wordAdapter);
            }
            wordAdapter.setDatas(data.getExtraWords());
        }
    }

    @Override
    public void findView(View itemView) {
        binding = ModuleDubItemShowReportBinding.bind(itemView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_dub_item_show_report;
    }
}
