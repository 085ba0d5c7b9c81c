/*
 * Shows a module's list of alternative ways as a nested vertical list and routes taps on its
 * entries. findView must run first, because it resolves mDependence through ARouter, keeps the
 * view's context and finds the inner RecyclerView. Each updateView with usable data stores the
 * item and builds a fresh adapter whose row holders are given the list size. A tap dispatches on
 * the entry's type and then reports the entry's title to the Callback supplied at construction.
 */
package com.fz.module.viparea.vh.vipcenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.viparea.R;
import com.fz.module.viparea.VipAreaDependence;
import com.fz.module.viparea.business.center.data.OtherWayEntity;
import com.fz.module.viparea.data.javabean.AliPayWechatMonthlyEntity;
import com.fz.module.viparea.data.javabean.VipModuleDataItem;
import com.fz.module.viparea.vipManagerRenew.FZMouthPackageActivity;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

public class VipFuncWayVH extends BaseViewHolder<VipModuleDataItem> {
    private CommonRecyclerAdapter<OtherWayEntity> adapter;
    private RecyclerView recyclerView;
    private Context context;
    private Callback callback;
    private VipModuleDataItem moduleData;
    /**
     * Passed unchanged to the renewal screen under the "wechatInfo" extra, the key
     * FZMouthPackageActivity reads back.
     */
    private AliPayWechatMonthlyEntity monthlyEntity;
    @Autowired(name = "/dependenceVipArea/vipArea")
    VipAreaDependence mDependence;

    public VipFuncWayVH(Callback callback, AliPayWechatMonthlyEntity monthlyEntity) {
        this.callback = callback;
        this.monthlyEntity = monthlyEntity;
    }

    private void setupRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // The adapter uses moduleData.vip_modules directly, and each holder gets its size so the
        // last row can hide its divider.
        adapter = new CommonRecyclerAdapter<OtherWayEntity>(moduleData.vip_modules) {
            @Override
            public BaseViewHolder<OtherWayEntity> createViewHolder(int viewType) {
                return new VipFuncSingleWayVH(moduleData.vip_modules.size());
            }
        };
        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // An empty list or a null entry at the tapped position ends the tap before the
                // type is read.
                if (moduleData.vip_modules == null || moduleData.vip_modules.size() == 0) {
                    return;
                }
                if (moduleData.vip_modules.get(position) == null) {
                    return;
                }
                OtherWayEntity entity = moduleData.vip_modules.get(position);
                // "custom" opens FZMouthPackageActivity, while "h5entrance" and "scheme" both pass
                // the entry's URL to openCoursePay. Any other type opens nothing but still reaches
                // the callback.
                if ("custom".equals(entity.type)) {

                    Intent intent = new Intent(context, FZMouthPackageActivity.class);
                    intent.putExtra("wechatInfo", monthlyEntity);
                    context.startActivity(intent);
                } else if ("h5entrance".equals(entity.type)) {
                    mDependence.openCoursePay(context, moduleData.vip_modules.get(position).getUrl());
                } else if ("scheme".equals(entity.type)) {
                    mDependence.openCoursePay(context, moduleData.vip_modules.get(position).getUrl());
                }
                callback.onSelect(entity.getTitle());
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void updateView(VipModuleDataItem data, int index) {
        // Null data or a null list keeps the previous binding; otherwise the adapter is rebuilt on
        // every call.
        if (data == null || data.vip_modules == null) {
            return;
        }
        moduleData = data;
        setupRecycler();
    }

    @Override
    public void findView(View view) {
        // Injecting here sets mDependence before any click handler from setupRecycler can call it.
        ARouter.getInstance().inject(this);
        context = view.getContext();
        recyclerView = (RecyclerView) view.findViewById(R.id.other_way_recycle);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_viparea_vh_vipmodule_fun_way;
    }

    public interface Callback {
        void onSelect(String moduleName);
    }
}
