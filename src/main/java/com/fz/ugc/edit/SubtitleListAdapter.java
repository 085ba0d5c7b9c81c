/*
 * Binds the fragment's subtitle list to rows, giving each SubtitleViewHolder the fragment
 * reference its click listener uses.
 */
package com.fz.ugc.edit;

import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

class SubtitleListAdapter extends CommonRecyclerAdapter {

    final FZVideoEditSubtitleFragment fragment;

    SubtitleListAdapter(FZVideoEditSubtitleFragment fragment, List data) {
        super(data);
        this.fragment = fragment;
    }

    @Override
    public BaseViewHolder createViewHolder(int viewType) {
        return new SubtitleViewHolder(this);
    }
}
