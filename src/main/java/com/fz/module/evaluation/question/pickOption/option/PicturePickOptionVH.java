/*
 * Draws a picture option as a rounded, centre-cropped image with an overlay group. The overlay is
 * hidden in the normal state and shows a right or wrong icon and cover otherwise. findView looks
 * up the views, creates the holder's own loader options and sizes the tile once. Each bind first
 * applies the state through the base class, then loads the image with a 5dp border.
 */
package com.fz.module.evaluation.question.pickOption.option;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.evaluation.Injection;
import com.fz.module.evaluation.R;

public class PicturePickOptionVH<D extends PicturePickOption> extends PickOptionVH<D> {
    private ImageView optionImage;
    private Group stateGroup;
    private ImageView statusImage;
    private View stateView;
    private LoaderOptions loaderOptions;

    @Override
    protected void showRightState() {
        super.showRightState();
        stateGroup.setVisibility(View.VISIBLE);
        statusImage.setImageResource(R.mipmap.module_evaluation_cep_img_right);
        stateView.setBackgroundResource(R.drawable.module_evaluation_pick_image_right_cover);
    }

    @Override
    protected void showNormalState() {
        super.showNormalState();
        stateGroup.setVisibility(View.GONE);
    }

    @Override
    protected void showWrongState() {
        super.showWrongState();
        stateGroup.setVisibility(View.VISIBLE);
        statusImage.setImageResource(R.mipmap.module_evaluation_cep_img_error);
        stateView.setBackgroundResource(R.drawable.module_evaluation_pick_image_error_cover);
    }

    @Override
    public void updateView(D data, int position) {
        super.updateView(data, position);
        // The same LoaderOptions object is given the current URL on each bind, so a recycled
        // holder loads the image of its new option.
        ImageLoader.getInstance().display(optionImage, loaderOptions.setUrl(data.getImageUrl())
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
                .setBorderWidth(FZUtils.dp2px(mContext, 5)));
    }

    @Override
    public void findView(View itemView) {
        super.findView(itemView);
        loaderOptions = Injection.createLoaderOptions();
        optionImage = (ImageView) itemView.findViewById(R.id.img_option);
        stateGroup = (Group) itemView.findViewById(R.id.state_group);
        stateView = itemView.findViewById(R.id.state_view);
        statusImage = (ImageView) itemView.findViewById(R.id.img_status);
        View optionContainer = itemView.findViewById(R.id.layout_option);
        ViewGroup.LayoutParams layoutParams = optionContainer.getLayoutParams();
        // Tile width is half of the screen width less 45dp, and height keeps a 160:90 ratio. For
        // example, a 1080px screen at 3x density gives (1080-135)/2 = 472px wide and 472*90/160 =
        // 265px high, with integer division dropping fractions.
        int containerWidth = (layoutParams.width = (FZUtils.getScreenWidth(mContext) - FZUtils.dp2px(mContext, 15 * 3)) / 2);
        layoutParams.height = (containerWidth * 90 / 160);
        optionContainer.setLayoutParams(layoutParams);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_evaluation_item_pick_option_picture;
    }
}
