/*
 * Binds one identity cell of a four-column grid: findView sizes the cell from the screen width and
 * builds the image loader options once, and updateView hands the item and those options to the
 * data-binding layout, which does the drawing.
 */
package com.fz.module.customlearn.learnroute;

import android.view.View;
import android.view.ViewGroup;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.imageloader.loaderOptions.CircleLoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.databinding.ModuleCustomlearnItemLearnIdentityBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

public class LearnIdentityVH extends BaseViewHolder<LearnIdentity> {

    private ModuleCustomlearnItemLearnIdentityBinding binding;
    private LoaderOptions loaderOptions;

    @Override
    public void findView(View itemView) {
        binding = ModuleCustomlearnItemLearnIdentityBinding.bind(itemView);
        //计算item的高
        int width = (FZUtils.getScreenWidth(mContext)- FZUtils.dip2px(mContext,78))/4;
        ViewGroup.LayoutParams layoutParams = mItemView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height keeps a 75:90 width-to-height ratio, so 211 becomes 211*90/75 = 253px.
        layoutParams.height = width*90/75;
        mItemView.setLayoutParams(layoutParams);
        loaderOptions = new CircleLoaderOptions()
                .setCornerRadius(R.color.transparent)
                .setErrorResId(R.color.transparent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_customlearn_item_learn_identity;
    }

    @Override
    public void updateView(LearnIdentity learnIdentity, int i) {
        binding.setIdentity(learnIdentity);
        binding.setLoaderOptions(loaderOptions);
        binding.executePendingBindings();
    }

}
