/*
 * Static helpers that push data into views: one passes a list of rank periods to a RecyclerView's
 * existing adapter, and the other picks the medal image for a rank.
 */
package com.fz.module.dub.rank;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fz.module.dub.R;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

public class RankBindingAdapter {

    public static void bindRankTimes(RecyclerView recyclerView, List<RankTime> rankTimes) {
        CommonRecyclerAdapter<RankTime> adapter = (CommonRecyclerAdapter<RankTime>) recyclerView.getAdapter();
        // This does nothing until an adapter is attached, so a list that arrives earlier is
        // dropped.
        if (adapter != null) {
            adapter.setDatas(rankTimes);
        }
    }

    /**
     * 设置排行榜名次图片
     * @param imageView 被设置的ImageView
     * @param rank 排行榜名次
     */
    public static void setRankNumberImage(ImageView imageView, int rank){
        int[] rankArr = new int[]{R.drawable.ic_show_rank_1,R.drawable.ic_show_rank_2,R.drawable.ic_show_rank_3};

        // Ranks are 1-based, so rank 2 reads index 1, and any rank above 3 shows the first image.
        if (rank <= 3){
            imageView.setImageResource(rankArr[rank - 1]);
        }else {
            imageView.setImageResource(rankArr[0]);
        }
    }

}
