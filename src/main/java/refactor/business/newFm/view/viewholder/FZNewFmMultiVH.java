/*
 * Displays one audio cell of a three-column row: an image sized from the screen width, data-bound
 * fields, a course tag, and padding chosen by column. findView must run first because it creates
 * the binding and the image options that updateView hands to the layout; updateView then binds the
 * item and applies the tag and the column padding.
 */
package refactor.business.newFm.view.viewholder;

import android.view.View;
import android.view.ViewGroup;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.FzItemNewMultiFmAudioBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

import refactor.business.newFm.model.bean.FZNewFmAudio;
import refactor.common.baseUi.FZCourseTag;
import refactor.common.utils.FZScreenUtils;

public class FZNewFmMultiVH extends BaseViewHolder<FZNewFmAudio.AudioBean> {

    private FzItemNewMultiFmAudioBinding binding;
    /**
     * Built once per holder in findView and reused for every item: placeholder and error image,
     * center crop with rounded corners, and a 5dp border.
     */
    private LoaderOptions loaderOptions;

    @Override
    public void findView(View itemView) {
        binding = FzItemNewMultiFmAudioBinding.bind(itemView);
        loaderOptions = new LoaderOptions()
                .setPlaceholderResId(R.drawable.module_home_img_fm)
                .setErrorResId(R.drawable.module_home_img_fm)
                .setTransformations(
                        LoaderOptions.Transformation.CENTER_CROP,
                        LoaderOptions.Transformation.ROUND)
                .setBorderWidth(FZUtils.dip2px(mContext, 5));
        // The image height is a third of (screen width minus 48dp). For example, 1080px wide at
        // density 3 gives (1080 - 144) / 3 = 312px.
        ViewGroup.LayoutParams layoutParams = binding.imageView.getLayoutParams();
        layoutParams.height = (FZUtils.getScreenWidth(mContext) - FZScreenUtils.dp2px(mContext, 48)) / 3;
        binding.imageView.setLayoutParams(layoutParams);
    }

    @Override
    public void updateView(FZNewFmAudio.AudioBean data, int position) {
        binding.setAudioBean(data);
        binding.setLoaderOptions(loaderOptions);
        // Runs the pending bindings at once so the views reflect this item immediately instead of
        // on a later frame.
        binding.executePendingBindings();
        // The tag is made visible on every bind before FZCourseTag styles it, so a recycled cell
        // does not keep the visibility left by its previous item.
        binding.textView2.setVisibility(View.VISIBLE);
        FZCourseTag.applyTagStyle(data, binding.textView2);
        setItemPadding(position);
    }

    /**
     * Column is position % 3: column 0 gets 8dp on the right, column 1 gets 4dp on each side, and
     * column 2 gets 8dp on the left, so each column loses 8dp horizontally and keeps a 16dp bottom
     * gap. For example, position 4 gives 4 % 3 = 1, the middle column.
     */
    private void setItemPadding(int position) {
        switch (position % 3) {
            case 0:
                mItemView.setPadding(
                        0, 0,
                        FZScreenUtils.dp2px(mContext, 8),
                        FZScreenUtils.dp2px(mContext, 16)
                );
                break;

            case 1:
                mItemView.setPadding(
                        FZScreenUtils.dp2px(mContext, 4), 0,
                        FZScreenUtils.dp2px(mContext, 4),
                        FZScreenUtils.dp2px(mContext, 16)
                );
                break;

            default:
                mItemView.setPadding(
                        FZScreenUtils.dp2px(mContext, 8), 0,
                        0,
                        FZScreenUtils.dp2px(mContext, 16)
                );
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_new_multi_fm_audio;
    }
}
