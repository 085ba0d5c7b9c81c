/*
 * Recycler view holder for one share icon. findView binds the item layout and sets its width, and
 * updateView fills the icon and title from the item. matchParent comes from the constructor:
 * ShareDialog passes true for its grid and false for its horizontal row.
 */
package com.fz.module.common.ui.share;

import android.view.View;
import android.view.ViewGroup;

import com.fz.module.common.R;
import com.fz.module.common.databinding.ModuleCommonItemShareIconBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

public class ShareIconVH extends BaseViewHolder<IShareIcon> {
    private ModuleCommonItemShareIconBinding binding;
    private boolean matchParent;

    public ShareIconVH(boolean matchParent) {
        this.matchParent = matchParent;
    }

    @Override
    public void updateView(IShareIcon item, int pos) {
        binding.icon.setImageResource(item.getIconResId());
        binding.title.setText(item.getTitleResId());
    }

    @Override
    public void findView(View v) {
        binding = ModuleCommonItemShareIconBinding.bind(v);
        // The existing layout params are edited in place, so only the width changes.
        ViewGroup.LayoutParams layoutParams = mItemView.getLayoutParams();
        layoutParams.width = matchParent ?  ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        mItemView.setLayoutParams(layoutParams);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_common_item_share_icon;
    }
}
