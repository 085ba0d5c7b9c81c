/*
 * Binds a MoreShow item to its row together with one image LoaderOptions instance. findView
 * creates the binding and builds the options from the module defaults with a 4 dp border, center
 * crop and rounding. updateView passes both to the layout on each bind.
 */
package com.fz.module.dub.showDetail.vh;

import android.view.View;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.Injection;
import com.fz.module.dub.R;
import com.fz.module.dub.databinding.ModuleDubItemMoreShowBinding;
import com.fz.module.dub.showDetail.bean.MoreShow;
import com.pelbelor.commonadapter.BaseViewHolder;

public class MoreShowVH<D extends MoreShow> extends BaseViewHolder<D> {

    private ModuleDubItemMoreShowBinding binding;
    private LoaderOptions options;

    @Override
    public void updateView(D data, int position) {
        binding.setMoreShow(data);
        binding.setLoaderOptions(options);
    }

    @Override
    public void findView(View itemView) {
        binding = ModuleDubItemMoreShowBinding.bind(itemView);
        // Built once per holder; every later bind reuses this same options object.
        options = Injection.createDefaultLoaderOptions()
                .setBorderWidth(FZUtils.dip2px(mContext, 4))
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP,
                        LoaderOptions.Transformation.ROUND);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_dub_item_more_show;
    }
}
