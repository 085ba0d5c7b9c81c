/*
 * Binds one period row by handing its HotRankTime to the layout's data binding, so the labels and
 * the selected flag are drawn from the item.
 */
package refactor.business.main.home.hotRank;

import android.view.View;

import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.ItemHomeHotRankTimeBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

public class HotRankTimeVH extends BaseViewHolder<HotRankTime> {
    private ItemHomeHotRankTimeBinding binding;

    @Override
    public void updateView(HotRankTime data, int position) {
        binding.setRankTime(data);
        // Applies the binding at once, so a recycled row does not show the previous period.
        binding.executePendingBindings();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_hot_rank_time;
    }

    @Override
    public void findView(View convertView) {
        binding = ItemHomeHotRankTimeBinding.bind(convertView);
    }
}
