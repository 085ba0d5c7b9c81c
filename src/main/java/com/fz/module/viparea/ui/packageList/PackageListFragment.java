/*
 * Shows the VIP packages that a coupon applies to as a refreshable list, with one VipPackageVH per
 * item. Tapping an item opens the gift card share flow for it. The base list fragment supplies the
 * title, list widget, adapter and presenter; this class only styles them and handles clicks.
 */
package com.fz.module.viparea.ui.packageList;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.mvp.ListDataFragment;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.viparea.R;
import com.fz.module.viparea.VipAreaDependence;
import com.pelbelor.commonadapter.BaseViewHolder;

public class PackageListFragment extends ListDataFragment<PackageListContract$Presenter, VipPackage> implements PackageListContract$View {

    @Autowired(name = "/dependenceVipArea/vipArea")
    VipAreaDependence mDependence;

    @Override
    protected BaseViewHolder<VipPackage> createItemViewHolder() {
        return new VipPackageVH();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects mDependence, which onItemClick uses to start the share flow.
        Router.getInstance().inject(this);
    }

    @Override
    protected boolean handleItemLongClick(View convertView, int position) {
        return false;
    }

    @Override
    protected void onItemClick(View convertView, int position) {
        VipPackage pkg = adapter.getItem(position);
        // A tap passes on the package id, its SVIP flag and the presenter's coupon id; positions
        // without an item are ignored.
        if(pkg != null) {
            mDependence.startGiftCardShare(activity, pkg.getId(), pkg.isSvip(), presenter.getCouponId(), null);
        }
    }

    @Override
    protected void initContentViews() {
        super.initContentViews();
        titleView.setText(R.string.module_viparea_title_vip_package);
        int color = ContextCompat.getColor(activity, R.color.c1);
        recyclerView.getXSwipeRefreshLayout().setColorSchemeColors(color);
        recyclerView.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the first item gets 12dp above it, and every item gets 12dp below. With
                // three items, the gaps from the top down read 12, 12, 12, 12.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(0, FZUtils.dip2px(activity, 12), 0, FZUtils.dip2px(activity, 12));
                } else {
                    outRect.set(0, 0, 0, FZUtils.dip2px(activity, 12));
                }
            }
        });

        PlaceHolderView placeHolderView = new PlaceHolderView(activity);
        placeHolderView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry re-subscribes the presenter rather than calling a fetch directly.
                presenter.subscribe();
            }
        });
        recyclerView.setPlaceHolderView(placeHolderView);
    }
}
