/*
 * A row holder that binds a LevelUnit into the data-bound row layout. It paints the background
 * with color c8 when the unit is current and clears it otherwise.
 */
package com.fz.module.lightlesson.levelUnit;

import android.view.View;

import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.databinding.ModuleLightlessonItemLevelUnitBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

public class LevelUnitVH extends BaseViewHolder<LevelUnit> {

    private ModuleLightlessonItemLevelUnitBinding binding;

    @Override
    public void updateView(LevelUnit item, int position) {
        binding.setUnit(item);
        if(item.isCurrent()) {
            binding.getRoot().setBackgroundResource(R.color.c8);
        } else {
            // Clearing matters because a holder may be reused for another unit, and without it the
            // highlight would carry over to a non-current row.
            binding.getRoot().setBackground(null);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_item_level_unit;
    }

    @Override
    public void findView(View convertView) {
        binding = ModuleLightlessonItemLevelUnitBinding.bind(convertView);
    }
}
