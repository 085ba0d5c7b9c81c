/*
 * Binds a ranked creation item to a data-binding layout. findView binds the view once, builds
 * rounded loader options and sizes the cover. updateView then pushes the bean and those options
 * into the binding at each position.
 */
package com.fz.ugc.manager.vh;

import android.view.View;
import android.view.ViewGroup;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.ugc.R;
import com.fz.ugc.databinding.ModuleUgcItemCreationVideoBinding;
import com.fz.ugc.model.bean.UGCCreationRankBean;
import com.fz.ugc.view.RoundLoaderOptions;
import com.pelbelor.commonadapter.BaseViewHolder;

public class CreationVH extends BaseViewHolder<UGCCreationRankBean> {

    private ModuleUgcItemCreationVideoBinding binding;
    private LoaderOptions loaderOptions;

    @Override
    public void updateView(UGCCreationRankBean data, int position) {

        binding.setBean(data);

        binding.setOptions(loaderOptions);

        // Applies the pending bindings now, so the recycled row shows the new bean before it is
        // drawn.
        binding.executePendingBindings();
    }

    @Override
    public void findView(View view) {

        binding = ModuleUgcItemCreationVideoBinding.bind(view);

        loaderOptions = new RoundLoaderOptions(FZUtils.dip2px(mContext, 4));
        ViewGroup.LayoutParams lp = binding.coverImage.getLayoutParams();
        // Cover width is 139/375 of the screen and height keeps a 139:78 ratio; on a 1080 px
        // screen that is 1080*139/375 = 400 and 400*78/139 = 224 after integer division.
        lp.width = FZUtils.getScreenWidth(mContext) * 139 / 375;
        lp.height = lp.width * 78 / 139;
        binding.coverImage.setLayoutParams(lp);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_ugc_item_creation_video;
    }
}
