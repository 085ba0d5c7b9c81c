package com.fz.ugc.creation;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

/**
 * Binding adapter of the creation rank screen: puts the rank lists into the date strip.
 */
public class CreationRankBindingAdapter {

    @SuppressWarnings("unchecked")
    public static void bindDatas(RecyclerView recyclerView, List<CreationRankDate> datas) {
        if (datas != null && recyclerView.getAdapter() instanceof CommonRecyclerAdapter) {
            ((CommonRecyclerAdapter<CreationRankDate>) recyclerView.getAdapter()).setDatas(datas);
        }
    }
}
