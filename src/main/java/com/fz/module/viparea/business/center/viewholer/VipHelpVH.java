/*
 * Shows the help entries of a VIP module item as a horizontal row and turns each tap into a screen
 * launch or a share dialog, with a fixed title sent to the Callback. The constructor stores the
 * monthly-payment entity and the callback and asks ARouter to fill mDependence. findView then
 * stores the context and the recycler, and bindData keeps the item and rebuilds the adapter
 * through initRecycler. Each cell in the row is a VipHelpItemVH over the same help list.
 */
package com.fz.module.viparea.business.center.viewholer;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.utils.FZUtils;
import com.fz.module.viparea.R;
import com.fz.module.viparea.VipAreaDependence;
import com.fz.module.viparea.base.MyBaseViewHolder;
import com.fz.module.viparea.business.center.data.VipHelpEntity;
import com.fz.module.viparea.data.javabean.AliPayWechatMonthlyEntity;
import com.fz.module.viparea.data.javabean.VipModuleDataItem;
import com.fz.module.viparea.vipManagerRenew.FZMouthPackageActivity;
import com.fz.module.viparea.widget.decoration.DividerDecoration;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

public class VipHelpVH extends MyBaseViewHolder<VipModuleDataItem> {

    private RecyclerView helpRecyclerView;
    private CommonRecyclerAdapter adapter;
    private VipModuleDataItem dataItem;
    private Context context;
    private Callback callback;
    /**
     * Filled from the route /dependenceVipArea/vipArea when the constructor calls inject. The
     * click handler uses it to open share dialogs.
     */
    @Autowired(name = "/dependenceVipArea/vipArea")
    VipAreaDependence mDependence;
    private AliPayWechatMonthlyEntity wechatMonthlyEntity;

    public VipHelpVH(AliPayWechatMonthlyEntity wechatMonthlyEntity,Callback callback) {
        this.wechatMonthlyEntity = wechatMonthlyEntity;
        this.callback = callback;
        ARouter.getInstance().inject(this);
    }

    private CommonRecyclerAdapter createAdapter() {
        return new CommonRecyclerAdapter() {
            @Override
            public BaseViewHolder createViewHolder(int viewType) {
                // Every view type gets the same cell holder. dataItem is read when the holder is
                // created, so it is the item from the most recent successful bindData.
                return new VipHelpItemVH(dataItem.getVipHelp());
            }
        };
    }

    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        helpRecyclerView.setLayoutManager(layoutManager);
        // The spacing decoration is added only once, so repeated binds on a reused holder don't
        // stack spacing. The layout manager and adapter, by contrast, are replaced on every bind.
        if (helpRecyclerView.getItemDecorationCount() == 0) {
            // 8 between items and 16 before the first item, both passed through dip2px.
            DividerDecoration divider = new DividerDecoration(FZUtils.dip2px(context, 8), 0);
            divider.setFirstDivider(true, FZUtils.dip2px(context, 16));
            helpRecyclerView.addItemDecoration(divider);
        }
        adapter = createAdapter();
        adapter.setDatas(dataItem.getVipHelp());
        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Guards against a missing item or an empty help list before the list is indexed
                // by the tapped position.
                if (dataItem == null) {
                    return;
                }
                if(dataItem.getVipHelp() == null || dataItem.getVipHelp().size() == 0)
                    return;
                // position indexes the same list passed to setDatas, so it matches the tapped cell
                // as long as that list is unchanged.
                String url = ((VipHelpEntity) dataItem.getVipHelp().get(position)).getUrl();
                // With exactly three entries, position 0 opens the subscription screen and
                // positions 1 and 2 open a share dialog with the entry url. With any other count, 0 maps
                // to one title and every later position to another.
                if(dataItem.getVipHelp().size() == 3){
                    if(position == 0){
                        Intent intent = new Intent(context, FZMouthPackageActivity.class);
                        // The monthly entity from the constructor travels under the key
                        // wechatInfo, so the started screen has to read that key.
                        intent.putExtra("wechatInfo",wechatMonthlyEntity);
                        context.startActivity(intent);
                        if (callback != null) {
                            callback.onItemSelected("连续包月管理");
                        }
                    }else if(position == 1){
                        callback.onItemSelected("连续包月管理");
                        mDependence.openShareDialog(context, url, "连续包月管理");
                    }else if(position == 2){
                        callback.onItemSelected("会员专享客服");
                        mDependence.openShareDialog(context, url, "会员专享客服");
                    }
                }else{
                    // In this branch position 0 takes the first fixed title. Every later position
                    // takes the second, so with two entries a tap on position 1 lands in the else
                    // branch.
                    if(position == 0){
                        callback.onItemSelected("会员专享客服");
                        mDependence.openShareDialog(context, url, "会员专享客服");
                    }else{
                        callback.onItemSelected("会员获取记录");
                        mDependence.openShareDialog(context, url, "会员获取记录");
                    }
                }
            }
        });
        helpRecyclerView.setAdapter(adapter);
    }

    @Override
    public void bindData(VipModuleDataItem data, int position) {
        // A null item or a null help list returns early and leaves dataItem and the adapter from
        // the previous bind in place.
        if (data == null || data.getVipHelp() == null) {
            return;
        }
        dataItem = data;
        initRecycler();
    }

    @Override
    public void findView(View view) {
        // The context is taken from the item view here, so initRecycler and the click handler
        // depend on findView having run first.
        this.context = view.getContext();
        helpRecyclerView = view.findViewById(R.id.help_recycle);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_viparea_vh_vipmodule_help;
    }

    /**
     * Receives the fixed title tied to each handled tap. On position 0 of a three-entry list, the
     * call comes after the activity is started.
     */
    public interface Callback{
        void onItemSelected(String title);
    }
}
