/*
 * Binds one WrongPart to a grid cell. The cell is drawn as a rounded chip: a horizontal gradient
 * with white text when the part is selected, and a flat light fill with dark text when it is not.
 * The adapter calls findView once per holder to attach the binding, and calls updateView on every
 * rebind. A rebind happens after each tap because the fragment calls notifyItemChanged.
 */
package com.fz.module.wordbook.feedback;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.fz.lib.utils.FZUtils;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.databinding.ModuleWordbookItemWrongPartBinding;
import com.noober.background.drawable.DrawableCreator;
import com.pelbelor.commonadapter.BaseViewHolder;

public class WrongPartVH extends BaseViewHolder<WrongPart> {

    private ModuleWordbookItemWrongPartBinding binding;

    @Override
    public void updateView(WrongPart data, int position) {
        binding.part.setText(data.getTitle());
        // Both backgrounds are rebuilt on every bind with a 100dp corner radius, which rounds the
        // chip's ends fully. Only the one that matches the selection state is applied.
        Drawable drawableSelected = new DrawableCreator.Builder().setGradientColor(Color.parseColor("#2CD3D7"), Color.parseColor("#2ACF6F"))
                .setGradientAngle(0).setCornersRadius(FZUtils.dip2px(mContext, 100)).build();
        Drawable drawableUnselected = new DrawableCreator.Builder().setSolidColor(Color.parseColor("#F3F4F5")).setCornersRadius(FZUtils.dip2px(mContext, 100)).build();
        // Background and text colour are both set on every bind, in both states. This stops a
        // recycled holder from keeping the look of its previous item.
        binding.part.setBackground(data.isSelected() ? drawableSelected : drawableUnselected);
        binding.part.setTextColor(data.isSelected() ? Color.WHITE : Color.parseColor("#333333"));
    }

    @Override
    public void findView(View itemView) {
        binding = ModuleWordbookItemWrongPartBinding.bind(itemView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_wordbook_item_wrong_part;
    }
}
