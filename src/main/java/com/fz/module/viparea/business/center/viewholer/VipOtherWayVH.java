/*
 * Shows the other-way entries of a VIP module item as a horizontal row. Taps on the first two
 * cells map to a VIP home screen or the gift-card purchase route, and each reports a fixed title
 * to the Callback. Unlike the help row, ARouter fills mDependence in findView rather than in the
 * constructor, so the field stays null until the view is found. bindData keeps the item and
 * rebuilds the adapter with VipOtherWayItemVH cells.
 */
package com.fz.module.viparea.business.center.viewholer;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.utils.FZUtils;
import com.fz.module.viparea.R;
import com.fz.module.viparea.VipAreaDependence;
import com.fz.module.viparea.VipAreaRouter;
import com.fz.module.viparea.base.MyBaseViewHolder;
import com.fz.module.viparea.data.javabean.VipModuleDataItem;
import com.fz.module.viparea.widget.decoration.DividerDecoration;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

public class VipOtherWayVH extends MyBaseViewHolder<VipModuleDataItem> {

    private RecyclerView otherWayRecyclerView;
    private CommonRecyclerAdapter adapter;
    private VipModuleDataItem dataItem;
    private Context context;
    /**
     * Set by ARouter injection in findView. A tap on the first cell uses it to start the VIP home
     * screen.
     */
    @Autowired(name = "/dependenceVipArea/vipArea")
    VipAreaDependence mDependence;

    private Callback callback;

    public VipOtherWayVH(Callback callback) {
        this.callback = callback;
    }

    private CommonRecyclerAdapter createAdapter() {
        return new CommonRecyclerAdapter() {
            @Override
            public BaseViewHolder createViewHolder(int viewType) {
                // Every view type gets the same cell holder, built over the list of the item
                // stored by the latest bindData.
                return new VipOtherWayItemVH(dataItem.getOtherWays());
            }
        };
    }

    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        otherWayRecyclerView.setLayoutManager(layoutManager);
        // The decoration is added only on the first bind. Later binds reuse the existing spacing,
        // while the layout manager and adapter are replaced each time.
        if (otherWayRecyclerView.getItemDecorationCount() == 0) {
            DividerDecoration divider = new DividerDecoration(FZUtils.dip2px(context, 8), 0);
            divider.setFirstDivider(true, FZUtils.dip2px(context, 16));
            otherWayRecyclerView.addItemDecoration(divider);
        }
        adapter = createAdapter();
        adapter.setDatas(dataItem.getOtherWays());
        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                if (dataItem == null) {
                    return;
                }
                if(dataItem.getOtherWays() == null || dataItem.getOtherWays().size() == 0)
                    return;
                // context is set in findView, and without it neither action below can start.
                if (context == null)
                    return;
                // Only positions 0 and 1 are handled. A tap on any later cell passes every guard
                // and then does nothing.
                if(position == 0){
                    mDependence.startVipHome(context);
                    if (callback != null) {
                        callback.onItemSelected("兑换码");
                    }
                }else if(position == 1){
                    // This branch uses neither context nor mDependence and goes through the static
                    // router call instead.
                    VipAreaRouter.openBuyGiftCard();
                    if (callback != null) {
                        callback.onItemSelected("会员礼品卡");
                    }
                }
            }
        });
        otherWayRecyclerView.setAdapter(adapter);
    }

    @Override
    public void bindData(VipModuleDataItem data, int position) {
        // A null item or a null list returns early, leaving the previous dataItem and adapter as
        // they were.
        if (data == null || data.getOtherWays() == null) {
            return;
        }
        dataItem = data;
        initRecycler();
    }

    @Override
    public void findView(View view) {
        ARouter.getInstance().inject(this);
        this.context = view.getContext();
        otherWayRecyclerView = view.findViewById(R.id.other_way_recycle);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_viparea_vh_vipmodule_other_way;
    }

    /**
     * Receives a fixed title after the tapped cell's action has started. The holder may be given a
     * null callback, and both calls check for it.
     */
    public interface Callback{
        void onItemSelected(String title);
    }
}
