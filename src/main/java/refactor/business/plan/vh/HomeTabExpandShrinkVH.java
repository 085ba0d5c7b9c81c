/*
 * Binds a row with a title and an icon and turns taps into expand or collapse callbacks, chosen by
 * the item's isExpanded flag. The adapter must supply a TabPlanExpandShrink, because updateView
 * casts the data.
 */
package refactor.business.plan.vh;

import android.view.View;

import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.VhHomeTabExpandShrinkBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

import refactor.business.plan.data.TabPlanExpandShrink;

public class HomeTabExpandShrinkVH extends BaseViewHolder<Object> {
    TabPlanExpandShrink item;
    private Callback callback;
    VhHomeTabExpandShrinkBinding binding;

    @Override
    public int getLayoutResId() {
        return R.layout.vh_home_tab_expand_shrink;
    }

    public HomeTabExpandShrinkVH(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void findView(View convertView) {
        binding = VhHomeTabExpandShrinkBinding.bind(convertView);
    }

    @Override
    public void updateView(Object data, int position) {
        // Any other data type throws ClassCastException here.
        item = (TabPlanExpandShrink) data;

        binding.title.setText(item.getTitle());
        binding.icon.setImageResource(item.getResId());

        mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read at tap time from the latest bound item. The holder never flips
                // it itself, so the callback's owner must update the data and rebind.
                if (item.isExpanded) {
                    callback.onCollapse();
                } else {
                    callback.onExpand();
                }
            }
        });
    }

    public interface Callback {
        void onExpand();
        void onCollapse();
    }

}
