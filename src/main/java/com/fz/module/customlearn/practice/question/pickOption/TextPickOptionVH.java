/*
 * Binds one text option row. The base class restyles background and text color by state, then this
 * holder sets the label, the imageGreat mark and the gravity.
 */
package com.fz.module.customlearn.practice.question.pickOption;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import com.fz.lib.utils.FZUtils;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.databinding.ModuleCustomlearnItemOptionTextBinding;
import com.noober.background.drawable.DrawableCreator;

public class TextPickOptionVH<D extends TextPickOption> extends PickOptionVH<D> {
    private ModuleCustomlearnItemOptionTextBinding binding;

    @Override
    protected void showCorrect() {
        // Each style sets imageWrong and the text color both ways, because a recycled row may
        // carry the previous option's look.
        binding.imageWrong.setVisibility(View.GONE);
        // White text stands on the gradient; showNormal switches back to dark text on white.
        binding.textView.setTextColor(Color.WHITE);
        Drawable build = new DrawableCreator.Builder().setCornersRadius(FZUtils.dp2px(mContext, 8))
                .setGradientAngle(0)
                .setGradientColor(Color.parseColor("#2CD3D7"), Color.parseColor("#2ACF6F"))
                .build();
        binding.rootLayout.setBackground(build);
    }

    @Override
    protected void showNormal() {
        binding.imageWrong.setVisibility(View.GONE);
        binding.textView.setTextColor(Color.parseColor("#333333"));
        Drawable build = new DrawableCreator.Builder().setCornersRadius(FZUtils.dp2px(mContext, 8))
                .setSolidColor(Color.WHITE)
                .build();
        binding.rootLayout.setBackground(build);
    }

    @Override
    protected void showWrong() {
        binding.imageWrong.setVisibility(View.VISIBLE);
        binding.textView.setTextColor(Color.WHITE);
        // Unlike the picture holder's wrong style, this gradient uses angle 0, running left to
        // right like the correct one.
        Drawable build = new DrawableCreator.Builder().setCornersRadius(FZUtils.dp2px(mContext, 8))
                .setGradientAngle(0)
                .setGradientColor(Color.parseColor("#FF814C"), Color.parseColor("#FF554C"))
                .build();
        binding.rootLayout.setBackground(build);
    }

    @Override
    public void updateView(D data, int position) {
        super.updateView(data, position);
        binding.textView.setText(data.getText());
        // Visible only for a checked option, which the fragment sets after a correct pick.
        binding.imageGreat.setVisibility(data.isChecked() ? View.VISIBLE : View.GONE);
        // Both branches set gravity, so a recycled row never keeps the previous option's
        // alignment.
        if (data.isCentered()) {
            binding.textView.setGravity(Gravity.CENTER);
        } else {
            binding.textView.setGravity(Gravity.START);
        }
    }

    @Override
    public void findView(View convertView) {
        // The show methods and updateView all read this binding, so it must be set before them.
        binding = ModuleCustomlearnItemOptionTextBinding.bind(convertView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_customlearn_item_option_text;
    }
}
