/*
 * Binds one picture option in the two-column grid. findView sizes the cell from the screen width
 * and builds loader options once. Each bind restyles the background by state, shows imageGreat
 * when checked and loads the option's URL.
 */
package com.fz.module.customlearn.practice.question.pickOption;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.databinding.ModuleCustomlearnItemOptionPictureBinding;
import com.noober.background.drawable.DrawableCreator;

public class PicturePickOptionVH<D extends PicturePickOption> extends PickOptionVH<D> {
    private ModuleCustomlearnItemOptionPictureBinding binding;
    private LoaderOptions loaderOptions;

    @Override
    protected void showCorrect() {

        // Left-to-right gradient with 8dp corners. imageWrong is hidden because a recycled holder
        // may still show it.
        Drawable build = new DrawableCreator.Builder().setCornersRadius(FZUtils.dp2px(mContext, 8))
                .setGradientAngle(0)
                .setGradientColor(Color.parseColor("#2CD3D7"), Color.parseColor("#2ACF6F"))
                .build();
        binding.rootLayout.setBackground(build);
        binding.imageWrong.setVisibility(View.GONE);
    }

    @Override
    protected void showNormal() {
        Drawable build = new DrawableCreator.Builder().setCornersRadius(FZUtils.dp2px(mContext, 8))
                .setSolidColor(Color.WHITE)
                .build();
        binding.rootLayout.setBackground(build);
        binding.imageWrong.setVisibility(View.GONE);
    }

    @Override
    protected void showWrong() {

        // Angle 270 gives a top-to-bottom gradient, unlike the correct style's 0; imageWrong
        // becomes visible.
        Drawable build = new DrawableCreator.Builder().setCornersRadius(FZUtils.dp2px(mContext, 8))
                .setGradientAngle(270)
                .setGradientColor(Color.parseColor("#FF814C"), Color.parseColor("#FF554C"))
                .build();
        binding.rootLayout.setBackground(build);
        binding.imageWrong.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateView(D data, int position) {
        super.updateView(data, position);
        // Set on every bind so a recycled holder drops an earlier option's mark.
        binding.imageGreat.setVisibility(data.isChecked() ? View.VISIBLE : View.GONE);
        ImageLoader.getInstance().display(binding.imageOption, loaderOptions.setUrl(data.getUrl()));
    }

    @Override
    public void findView(View convertView) {
        binding = ModuleCustomlearnItemOptionPictureBinding.bind(convertView);
        final ViewGroup.LayoutParams layoutParams = binding.rootLayout.getLayoutParams();
        // Two cells share the screen width minus 66dp. On a 1080px screen at 3x density, 66dp is
        // 198px, so the width is (1080 - 198) / 2 = 441 and the height is 441 * 115 / 155 = 327.
        // Multiplying before dividing keeps the integer rounding to one step.
        layoutParams.width = (FZUtils.getScreenWidth(mContext) - FZUtils.dp2px(mContext, 66)) / 2;
        layoutParams.height = layoutParams.width * 115 / 155;
        binding.rootLayout.setLayoutParams(layoutParams);
        // Built once per holder; each bind only sets a new URL on it.
        loaderOptions = new LoaderOptions().setPadding(2)
                .setErrorResId(R.color.transparent)
                .setCornerRadius(R.color.transparent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_customlearn_item_option_picture;
    }
}
