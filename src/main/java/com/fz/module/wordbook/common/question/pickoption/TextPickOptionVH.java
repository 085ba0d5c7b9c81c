/*
 * Draws one text option: updateView lets the base class style the row by state, then sets the
 * text, the badge for a right pick, the gravity and, for tall options, the row height. Correct and
 * wrong rows use white text on green or orange-red gradients, with the wrong mark only on wrong
 * rows; default rows are white with dark gray text.
 */
package com.fz.module.wordbook.common.question.pickoption;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.fz.lib.utils.FZUtils;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.databinding.ModuleWordbookItemOptionTextBinding;
import com.noober.background.drawable.DrawableCreator;

public class TextPickOptionVH<D extends TextPickOption> extends PickOptionVH<D> {

    private ModuleWordbookItemOptionTextBinding binding;

    @Override
    protected void bindCorrect() {
        binding.imgWrong.setVisibility(View.GONE);
        binding.tvText.setTextColor(Color.WHITE);
        Drawable drawable = new DrawableCreator.Builder()
                .setCornersRadius(FZUtils.dip2px(mContext, 8))
                .setGradientAngle(0)
                .setGradientColor(Color.parseColor("#2CD3D7"), Color.parseColor("#2ACF6F"))
                .build();
        binding.layout.setBackground(drawable);
    }

    @Override
    protected void bindDefault() {
        binding.imgWrong.setVisibility(View.GONE);
        binding.tvText.setTextColor(Color.parseColor("#333333"));
        Drawable drawable =
                new DrawableCreator.Builder().setCornersRadius(FZUtils.dip2px(mContext, 8))
                        .setSolidColor(Color.WHITE)
                        .build();
        binding.layout.setBackground(drawable);
    }

    @Override
    protected void bindWrong() {
        binding.imgWrong.setVisibility(View.VISIBLE);
        binding.tvText.setTextColor(Color.WHITE);
        Drawable drawable =
                new DrawableCreator.Builder().setCornersRadius(FZUtils.dip2px(mContext, 8))
                        .setGradientAngle(0)
                        .setGradientColor(Color.parseColor("#FF814C"),
                                Color.parseColor("#FF554C"))
                        .build();
        binding.layout.setBackground(drawable);
    }

    @Override
    public void updateView(D data, int position) {
        super.updateView(data, position);
        binding.tvText.setText(data.getText());
        // As in the picture holder, the badge follows the correct flag rather than state.
        binding.imgGreat.setVisibility(data.getCorrect() ? View.VISIBLE : View.GONE);
        // Gravity is set on every bind in both branches, so a reused row takes the alignment of
        // the option now bound.
        if (data.getCentered()) {
            binding.tvText.setGravity(Gravity.CENTER);
        } else {
            binding.tvText.setGravity(Gravity.START);
        }
        // Only tall options change the root's layout height, to 60dp; other options leave the
        // current height as it is.
        if (data.getTall()) {
            ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
            layoutParams.height = FZUtils.dip2px(mContext, 60);
            binding.getRoot().setLayoutParams(layoutParams);
        }
    }

    @Override
    public void findView(View convertView) {
        // Bound once per holder; the styling hooks and updateView all read this binding.
        binding = ModuleWordbookItemOptionTextBinding.bind(convertView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_wordbook_item_option_text;
    }
}
