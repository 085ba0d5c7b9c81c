/*
 * Holder for one period row. findView binds the inflated layout once, and updateView passes the
 * RankTime to that binding, so updateView depends on findView having run first.
 */
package com.fz.module.dub.rank;

import android.view.View;

import com.fz.module.dub.R;
import com.fz.module.dub.databinding.ModuleDubItemRankTimeBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

public class RankTimeVH extends BaseViewHolder<RankTime> {
    private ModuleDubItemRankTimeBinding binding;

    @Override
    public void updateView(RankTime rankTime, int position) {
        binding.setTime(rankTime);
    }

    @Override
    public void findView(View itemView) {
        binding = ModuleDubItemRankTimeBinding.bind(itemView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_dub_item_rank_time;
    }
}
