/*
 * Draws one picture option: findView sizes the cell to half the usable screen width and prepares
 * loader settings once, then updateView lets the base class pick a background for the option's
 * state, shows the badge for a right pick and loads the image. Correct cells get a green gradient,
 * wrong ones an orange-red gradient with the wrong mark visible, and default ones plain white, all
 * with 8dp corners.
 */
package com.fz.module.wordbook.common.question.pickoption;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.databinding.ModuleWordbookItemOptionPictureBinding;
import com.noober.background.drawable.DrawableCreator;

public class PicturePickOptionVH<D extends PicturePickOption> extends PickOptionVH<D> {

    private ModuleWordbookItemOptionPictureBinding binding;

    /**
     * Built once in findView and reused on every bind; only the URL is swapped per option.
     */
    private LoaderOptions loaderOptions;

    @Override
    protected void bindCorrect() {
        Drawable drawable = new DrawableCreator.Builder()
                .setCornersRadius(FZUtils.dip2px(mContext, 8))
                .setGradientAngle(0)
                .setGradientColor(Color.parseColor("#2CD3D7"), Color.parseColor("#2ACF6F"))
                .build();
        binding.layout.setBackground(drawable);
        binding.imgWrong.setVisibility(View.GONE);
    }

    @Override
    protected void bindDefault() {
        Drawable drawable =
                new DrawableCreator.Builder().setCornersRadius(FZUtils.dip2px(mContext, 8))
                        .setSolidColor(Color.WHITE)
                        .build();
        binding.layout.setBackground(drawable);
        binding.imgWrong.setVisibility(View.GONE);
    }

    @Override
    protected void bindWrong() {
        Drawable drawable =
                new DrawableCreator.Builder().setCornersRadius(FZUtils.dip2px(mContext, 8))
                        .setGradientAngle(270)
                        .setGradientColor(Color.parseColor("#FF814C"),
                                Color.parseColor("#FF554C"))
                        .build();
        binding.layout.setBackground(drawable);
        binding.imgWrong.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateView(D data, int position) {
        super.updateView(data, position);
        // The badge follows the correct flag, not state, so a correct option marked after a wrong
        // pick keeps it hidden.
        binding.imgGreat.setVisibility(data.getCorrect() ? View.VISIBLE : View.GONE);
        ImageLoader.getInstance()
                .display(binding.imgOption, loaderOptions
                        .setUrl(data.getImageUrl()));
    }

    @Override
    public void findView(View convertView) {
        binding = ModuleWordbookItemOptionPictureBinding.bind(convertView);
        ViewGroup.LayoutParams layoutParams = binding.layout.getLayoutParams();
        // Takes 66dp of horizontal spacing off the screen width and halves the rest; e.g. a 1080px
        // screen at 3x density gives (1080 - 198) / 2 = 441px per cell.
        int width = (FZUtils.getScreenWidth(mContext)-FZUtils.dip2px(mContext,66))/2;
        layoutParams.width = width;
        // Height keeps a 155:115 width-to-height ratio with integer division: 441px wide gives 115
        // * 441 / 155 = 327px.
        layoutParams.height = 115*width/155;
        binding.layout.setLayoutParams(layoutParams);
        loaderOptions = new LoaderOptions().setPadding(2)
                .setErrorResId(R.color.transparent)
                .setCornerRadius(R.color.transparent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_wordbook_item_option_picture;
    }

}
