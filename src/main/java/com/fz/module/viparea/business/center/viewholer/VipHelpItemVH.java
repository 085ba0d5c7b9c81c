/*
 * Binds one help entry into a grid cell. The entry's title goes into the text view, its icon url
 * goes to the image loader, and the cell root's width is set so three cells fit across the screen
 * after a fixed offset. findView must run before bindData, because bindData uses the three views
 * it stores. bindData also reads mContext, which is not declared here.
 */
package com.fz.module.viparea.business.center.viewholer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.viparea.R;
import com.fz.module.viparea.base.MyBaseViewHolder;
import com.fz.module.viparea.business.center.data.VipHelpEntity;

import java.util.List;

public class VipHelpItemVH extends MyBaseViewHolder<VipHelpEntity> {

    private TextView descriptionView;
    private ImageView iconView;
    private ConstraintLayout rootView;

    public VipHelpItemVH(List<VipHelpEntity> listDatas) {

    }

    @Override
    public void bindData(VipHelpEntity data, int position) {
        descriptionView.setText(data.getTitle());
        ImageLoader.getInstance().display(iconView, new LoaderOptions().setUrl(data.getIcon()));
        ImageLoader.getInstance().display(iconView, new LoaderOptions().setUrl(data.getIcon()));
        // The existing layout params object is edited and set back, so the cell keeps whatever
        // params type its parent gave it. Only the width is replaced.
        ViewGroup.LayoutParams linearParams = (ViewGroup.LayoutParams) rootView.getLayoutParams();
        // Fixed offset taken off before splitting: dip2px of 62 plus dip2px of 16, both converted
        // with the current context.
        final int total_padding = FZUtils.dip2px(mContext,62)+ FZUtils.dip2px(mContext,16);
        // three items share the remaining width
        int width = (FZUtils.getScreenWidth(mContext) - total_padding)/3;
        // Example: if the two dip2px calls give 124 and 32 on a screen 1080 pixels wide, width is
        // (1080 - 156) / 3 = 308. Integer division drops any remainder.
        linearParams.width = width;
        rootView.setLayoutParams(linearParams);
    }

    @Override
    public void findView(View view) {
        descriptionView = view.findViewById(R.id.description);
        iconView = view.findViewById(R.id.image);
        rootView = view.findViewById(R.id.root_view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_viparea_vh_help_item;
    }
}
