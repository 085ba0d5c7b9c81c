/*
 * Shows a VIP package entry as a row whose only image in use is an ad picture. findView passes the
 * inflated root to bindViews, which stores that image view. bindData then loads the package's
 * common-config picture into it with center-crop and round transformations. findView must run
 * before bindData so that adImage is not null.
 */
package com.fz.module.viparea.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.viparea.R;
import com.fz.module.viparea.base.MyBaseViewHolder;
import com.fz.module.viparea.data.javaimpl.IVipPackageBean;

public class CommonVipPkgVH extends MyBaseViewHolder<IVipPackageBean> {

    private ImageView adImage;

    public CommonVipPkgVH() {
    }

    public CommonVipPkgVH(VipPackageVH.Callback callback) {
    }

    private void bindViews(View rootView) {
        adImage = rootView.findViewById(R.id.img_ad);
        ImageView imgBg = rootView.findViewById(R.id.img_bg);
        TextView tvPrice = rootView.findViewById(R.id.tv_price);
    }

    @Override
    public void bindData(final IVipPackageBean vipPackage, int position) {
        // The border width starts as 6 dp and is converted to pixels for the current screen
        // density before the loader gets it.
        ImageLoader.getInstance().display(adImage, new LoaderOptions().setCornerRadius(R.color.c7)
                .setUrl(vipPackage.getPackageCommonConfig().pic)
                .setBorderWidth(FZUtils.dip2px(mContext, 6))
                .setTransformations(
                        LoaderOptions.Transformation.CENTER_CROP,
                        LoaderOptions.Transformation.ROUND));
    }

    @Override
    public void findView(View root) {
        bindViews(root);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_viparea_vh_common_vip_pkg;
    }
}
