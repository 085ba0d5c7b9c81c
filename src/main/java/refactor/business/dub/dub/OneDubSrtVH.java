/*
 * Shows one subtitle line as a list row on the one-dub screen, with a different look for checked
 * and unchecked rows. updateView passes each Srt to renderSrt. renderSrt reads the roman flag and
 * the started state from the shared DubViewModel, so that one model drives every row. findView
 * must run before updateView, because renderSrt writes through the binding that findView creates.
 */
package refactor.business.dub.dub;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.ItemOneDubSrtBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.util.List;

import refactor.business.dub.dubbing.DubbingSrt;

public class OneDubSrtVH extends BaseViewHolder<Srt> {
    private final DubViewModel viewModel;
    private ItemOneDubSrtBinding binding;

    public OneDubSrtVH(DubViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * A checked row shows the raw content, and when the roman flag is on it also adds JapanSrtSpan
     * annotations with extra top padding and wider line spacing. An unchecked row shows the text
     * that DubbingSrt.getFormatEnglish returns. Color and the 0.8 scale are set on every bind in
     * both branches, because a reused row keeps whatever the last bind left.
     */
    private void renderSrt(Srt item) {
        if (item.isChecked()) {
            // 选中
            String content = item.getContent();
            if (viewModel.checkBoolean(viewModel.isRoman)) {
                // 罗马音
                binding.srtText.setPadding(0, FZUtils.dip2px(mContext, 7), 0, 0);
                binding.srtText.setLineSpacing(FZUtils.dip2px(mContext, 24), 1);//设置行间距
                SpannableString stringBuilder = new SpannableString(content);
                List<Srt.JapanSrt> spans = viewModel.checkBoolean(viewModel.isRoman) ? item.getRomanSpans() : item.getKanaSpans();
                for (Srt.JapanSrt span : spans) {
                    // Each span covers content from start up to, but not including, end; a range
                    // beyond the content length makes setSpan throw.
                    stringBuilder.setSpan(new JapanSrtSpan(mContext, span, FZUtils.dip2px(mContext, 2)), span.start, span.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                binding.srtText.setText(stringBuilder, TextView.BufferType.SPANNABLE);
            } else {
                // 假名
                binding.srtText.setPadding(0, 0, 0, 0);
                binding.srtText.setLineSpacing(FZUtils.dip2px(mContext, 5), 1);//设置行间距
                binding.srtText.setText(content);
            }
        } else {
            // 未选中
            binding.srtText.setText(DubbingSrt.getFormatEnglish(item.getContent()));
        }
        String fontColor = viewModel.isStartedOneDub() ? "#999999" : "#333333";
        binding.srtText.setTextColor(Color.parseColor(fontColor));
        binding.srtText.setScaleX(0.8f);
        binding.srtText.setScaleY(0.8f);
    }


    @Override
    public void updateView(Srt item, int position) {
        renderSrt(item);
    }

    @Override
    public void findView(View rootView) {
        binding = ItemOneDubSrtBinding.bind(rootView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_one_dub_srt;
    }

}
