/*
 * Shows a module title and the picture of the first jk_slider entry, center-cropped and rounded
 * with a 6 dp border, through view binding. Tapping the picture asks the injected
 * VipAreaDependence to open course payment with that entry's website URL.
 */
package com.fz.module.viparea.vh;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.viparea.R;
import com.fz.module.viparea.VipAreaDependence;
import com.fz.module.viparea.base.MyBaseViewHolder;
import com.fz.module.viparea.data.javabean.VipModuleDataItem;
import com.fz.module.viparea.databinding.ModuleVipareaVhJkSliderBinding;

public class VipJkSliderVH extends MyBaseViewHolder<VipModuleDataItem> {
    ModuleVipareaVhJkSliderBinding binding;

    @Autowired(name = "/dependenceVipArea/vipArea")
    VipAreaDependence vipAreaDependence;

    public VipJkSliderVH() {
        // Fills vipAreaDependence from its route at construction time; bindData only uses it
        // inside the click handler.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void bindData(final VipModuleDataItem moduleItem, int position) {
        binding.tvTitle.setText(moduleItem.title);
        // Only index 0 of jk_slider is used, so an empty list throws here.
        ImageLoader.getInstance().display(binding.imgJk, new LoaderOptions().setCornerRadius(R.color.c7)
                .setUrl(moduleItem.jk_slider.get(0).pic)
                .setBorderWidth(FZUtils.dip2px(mContext, 6))
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND));

        binding.imgJk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If injection found no service, the tap does nothing.
                if (vipAreaDependence != null) {
                    vipAreaDependence.openCoursePay(mContext, moduleItem.jk_slider.get(0).getWebSiteUrl());
                }

            }
        });
    }

    @Override
    public void findView(View convertView) {
        // The binding is created here, so findView must run before bindData touches it.
        binding = ModuleVipareaVhJkSliderBinding.bind(convertView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_viparea_vh_jk_slider;
    }

}
