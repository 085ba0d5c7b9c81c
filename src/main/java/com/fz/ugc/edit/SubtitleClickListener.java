/*
 * Handles a tap on one row's English or Chinese text. It selects the row, chooses the English
 * (slot 0) or Chinese (slot 1) slot by which view was tapped, and puts that slot's text, or "" if
 * absent, into the shared editor. It then opens the input panel, and commitInput writes back to
 * the same slot.
 */
package com.fz.ugc.edit;

import android.view.View;

import com.fz.ugc.edit.subtitle.UGCSrt;

class SubtitleClickListener implements View.OnClickListener {
    final SubtitleViewHolder viewHolder;
    final int                index;
    final UGCSrt             srt;

    SubtitleClickListener(SubtitleViewHolder viewHolder, int index, UGCSrt srt) {
        this.viewHolder = viewHolder;
        this.index = index;
        this.srt = srt;
    }

    @Override
    public void onClick(View v) {
        viewHolder.adapter.fragment.selectItem(index);
        String subtitle = "";
        if (v == viewHolder.enSubtitleText) {
            viewHolder.adapter.fragment.editingEnglish = true;
            if (srt.subtitles.size() > 0) {
                subtitle = srt.subtitles.get(0);
            }
        } else if (v == viewHolder.cnSubtitleText) {
            viewHolder.adapter.fragment.editingEnglish = false;
            if (srt.subtitles.size() > 1) {
                subtitle = srt.subtitles.get(1);
            }
        }

        viewHolder.adapter.fragment.subtitleEdit.setText(subtitle);
        viewHolder.adapter.fragment.showInput();
    }
}
