/*
 * Binds one category chip of the fragment's horizontal strip. findView keeps the data-binding
 * object for the row, and updateView passes it the MiniVideoCategory.
 */
package com.fz.module.minivideo.list;

import android.view.View;

import com.fz.module.minivideo.R;
import com.fz.module.minivideo.all.MiniVideoCategory;
import com.fz.module.minivideo.databinding.ModuleMinivideoItemMiniVideoCategoryBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

public class MiniVideoListCategoryVH extends BaseViewHolder<MiniVideoCategory> {
    private ModuleMinivideoItemMiniVideoCategoryBinding binding;

    @Override
    public void findView(View view) {
        binding = ModuleMinivideoItemMiniVideoCategoryBinding.bind(view);
    }

    @Override
    public void updateView(MiniVideoCategory category, int position) {
        binding.setCategory(category);
        // Applies the new category at once rather than on the next frame, so a recycled chip does
        // not briefly keep its old text or selection.
        binding.executePendingBindings();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_minivideo_item_mini_video_category;
    }

}
