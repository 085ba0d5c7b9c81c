/*
 * Draws one subtitle row: its number is the position plus one, the time range comes from the
 * model's getters, English comes from slot 0 and Chinese from slot 1. The selected flag highlights
 * the labels.
 */
package com.fz.ugc.edit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fz.ugc.R;
import com.fz.ugc.edit.subtitle.UGCSrt;
import com.pelbelor.commonadapter.BaseViewHolder;

class SubtitleViewHolder extends BaseViewHolder<UGCSrt> {
    TextView numText;
    TextView timeRangeText;

    TextView enText;
    TextView enSubtitleText;

    TextView cnText;
    TextView cnSubtitleText;

    final SubtitleListAdapter adapter;

    SubtitleViewHolder(SubtitleListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void updateView(UGCSrt model, int position) {
        numText.setText(String.valueOf(position + 1));
        timeRangeText.setText(String.format("%s —— %s", model.getStartTime(), model.getEndTime()));

        // Both texts are cleared first, so a recycled row never keeps another entry's text when a
        // slot is missing.
        enSubtitleText.setText("");
        cnSubtitleText.setText("");
        if (model.subtitles.size() > 0) {
            enSubtitleText.setText(model.subtitles.get(0));
        }
        if (model.subtitles.size() > 1) {
            cnSubtitleText.setText(model.subtitles.get(1));
        }

        // The flag is set by the fragment's selectItem and updateSelection.
        numText.setSelected(model.selected);
        enText.setSelected(model.selected);
        cnText.setSelected(model.selected);

        // A new listener per bind carries this row's current position and model, so a recycled row
        // edits the entry it now shows.
        SubtitleClickListener clickListener = new SubtitleClickListener(this, position, model);
        enSubtitleText.setOnClickListener(clickListener);
        cnSubtitleText.setOnClickListener(clickListener);
    }

    @Override
    public void findView(View root) {
        numText = (TextView)root.findViewById(R.id.tv_num);
        timeRangeText = (TextView)root.findViewById(R.id.tv_time_range);

        LinearLayout enLayout = (LinearLayout)root.findViewById(R.id.ll_en);
        enText = (TextView)root.findViewById(R.id.tv_en);
        enSubtitleText = (TextView)root.findViewById(R.id.tv_en_subtitle);

        LinearLayout cnLayout = (LinearLayout)root.findViewById(R.id.ll_cn);
        cnText = (TextView)root.findViewById(R.id.tv_cn);
        cnSubtitleText = (TextView)root.findViewById(R.id.tv_cn_subtitle);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_ugc_fragment_subtitle_list_item;
    }
}
