/*
 * Binds one other-way entry into a cell. The title fills both text views, the icon url goes to the
 * image loader, and the root's width is set so two cells fit across the screen after a fixed
 * offset. The views are stored by findView, which must run before bindData reads them.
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
import com.fz.module.viparea.business.center.data.OtherWayEntity;

import java.util.List;

public class VipOtherWayItemVH extends MyBaseViewHolder<OtherWayEntity> {

    private TextView descriptionView;
    private TextView titleView;
    private ImageView iconView;
    private ConstraintLayout rootView;

    public VipOtherWayItemVH(List<OtherWayEntity> listDatas) {

    }

    @Override
    public void bindData(OtherWayEntity data, int position) {
        descriptionView.setText(data.getTitle());
        titleView.setText(data.getTitle());
        ImageLoader.getInstance().display(iconView, new LoaderOptions().setUrl(data.getIcon()));
        // Only the width of the existing params changes. The height and any fields specific to the
        // parent stay as they are.
        ViewGroup.LayoutParams linearParams = (ViewGroup.LayoutParams) rootView.getLayoutParams();
        // Offset is dip2px of 62 plus dip2px of 13. That is 13 where the help cell uses 16, so the
        // two rows split slightly different widths.
        final int total_padding = FZUtils.dip2px(mContext,62)+ FZUtils.dip2px(mContext,13);
        // two items share the remaining width
        int width = (FZUtils.getScreenWidth(mContext) - total_padding)/2;
        // Example: if the dip2px calls give 124 and 26 on a screen 1080 pixels wide, width is
        // (1080 - 150) / 2 = 465. Integer division drops any remainder.
        linearParams.width = width;
        rootView.setLayoutParams(linearParams);
    }

    @Override
    public void findView(View view) {
        descriptionView = view.findViewById(R.id.description);
        iconView = view.findViewById(R.id.image);
        titleView = view.findViewById(R.id.title);
        rootView = view.findViewById(R.id.root_view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_viparea_vh_other_way_item;
    }
}
