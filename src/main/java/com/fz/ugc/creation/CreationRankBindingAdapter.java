package com.fz.ugc.creation;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

/**
 * Binding adapters of the creation rank screen: the rank lists of the date strip and the medal of
 * the first three ranks.
 */
public class CreationRankBindingAdapter {

    @SuppressWarnings("unchecked")
    public static void bindDatas(RecyclerView recyclerView, List<CreationRankDate> datas) {
        if (datas != null && recyclerView.getAdapter() instanceof CommonRecyclerAdapter) {
            ((CommonRecyclerAdapter<CreationRankDate>) recyclerView.getAdapter()).setDatas(datas);
        }
    }

    /**
     * The first three ranks get a gold, silver or bronze medal; the others none (their number is
     * shown instead).
     */
    public static void bindRankIcon(ImageView imageView, int position) {
        if (position < 1 || position > 3) {
            imageView.setImageDrawable(null);
            return;
        }
        GradientDrawable medal = new GradientDrawable();
        medal.setShape(GradientDrawable.OVAL);
        medal.setSize(48, 48);
        medal.setColor(Color.parseColor(position == 1 ? "#F5B800" : position == 2 ? "#B0B7C3" : "#C77B3F"));
        imageView.setImageDrawable(medal);
    }
}
