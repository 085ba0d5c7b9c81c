/*
 * Binds a ShowAd item and image options to the ad row layout. The options are built once in
 * findView from the module defaults, with a 4 dp border and center-crop then round
 * transformations, and every updateView of this holder reuses them.
 */
package com.fz.module.dub.showDetail.vh;

import android.view.View;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.Injection;
import com.fz.module.dub.R;
import com.fz.module.dub.databinding.ModuleDubItemShowAdBinding;
import com.fz.module.dub.showDetail.bean.ShowAd;
import com.pelbelor.commonadapter.BaseViewHolder;

public class ShowAdVH<D extends ShowAd> extends BaseViewHolder<D> {

    private ModuleDubItemShowAdBinding binding;
    private LoaderOptions options;

    @Override
    public void updateView(D data, int position) {
        binding.setShow(data);
        binding.setOptions(options);
    }

    @Override
    public void findView(View itemView) {
        binding = ModuleDubItemShowAdBinding.bind(itemView);
        // Built here rather than on each bind, so recycling the row does not rebuild them.
        options = Injection.createDefaultLoaderOptions()
                .setBorderWidth(FZUtils.dip2px(mContext, 4))
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP,
                        LoaderOptions.Transformation.ROUND);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_dub_item_show_ad;
    }
}
