/*
 * Shows a titled five-column grid of privileges, filtered by whether the injected user service
 * reports SVIP. Tapping an item or the title opens a page through the VipAreaDependence resolved
 * by router path and logs a page click. The constructor injects mUserService, findView builds the
 * binding and adapter, and bindData then fills the adapter. shownPrivileges keeps the same
 * filtered list given to the adapter, so click positions resolve to the item that was tapped.
 */
package com.fz.module.viparea.vh;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.imageloader.loaderOptions.CircleLoaderOptions;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;
import com.fz.module.viparea.R;
import com.fz.module.viparea.TrackHelper;
import com.fz.module.viparea.VipAreaDependence;
import com.fz.module.viparea.base.MyBaseViewHolder;
import com.fz.module.viparea.data.javabean.VipModuleDataItem;
import com.fz.module.viparea.data.javabean.VipPrivilege;
import com.fz.module.viparea.databinding.ModuleVipareaItemVipPrivilegeBinding;
import com.fz.module.viparea.databinding.ModuleVipareaItemVipPrivilegeItemBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class VipPrivilegeVH extends MyBaseViewHolder<VipModuleDataItem> implements View.OnClickListener {

    /**
     * Created in findView; bindData and onClick both rely on it being set first.
     */
    private ModuleVipareaItemVipPrivilegeBinding binding;
    private CommonRecyclerAdapter<VipPrivilege> adapter;

    /**
     * Filled by Router.inject in the constructor; bindData calls isSVip on it for every entry.
     */
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;

    private VipModuleDataItem dataItem;

    /**
     * Replaced on each bind with the exact list handed to the adapter, so adapter positions index
     * it directly.
     */
    private List<VipPrivilege> shownPrivileges = new ArrayList<>();

    public VipPrivilegeVH() {
        Router.getInstance().inject(this);
    }

    /**
     * pos comes from the adapter and indexes shownPrivileges. If the router returns no dependence,
     * nothing opens but the click is still tracked.
     */
    private void onItemClicked(View view, int pos) {
        VipAreaDependence dependence = (VipAreaDependence) Router.getInstance().navigateByPath("/dependenceVipArea/vipArea");
        final VipPrivilege data = shownPrivileges.get(pos);
        if (dependence != null) {
            dependence.openVipArea(mContext, data.scheme);
        }
        TrackHelper.trackPageClick("会员专区", "点击", "特权", data.desc, "VIP专属特权");
    }

    @Override
    public void bindData(VipModuleDataItem data, int position) {
        dataItem = data;
        binding.setClickListener(this);
        // SVIP users see only entries with is_svip == 1 and other users only is_svip == 0. For
        // example, flags [1, 0, 2] give SVIP users the first entry, others the second, and nobody
        // the third.
        final List<VipPrivilege> privileges = new ArrayList<>();
        for (VipPrivilege vipPrivilege : data.vip_info) {
            if (mUserService.isSVip()) {
                if (vipPrivilege.is_svip == 1) {
                    privileges.add(vipPrivilege);
                }
            } else {
                if (vipPrivilege.is_svip == 0) {
                    privileges.add(vipPrivilege);
                }
            }
        }
        shownPrivileges = privileges;
        // The adapter and shownPrivileges share one list instance, so they stay in step.
        adapter.setDatas(privileges);
        binding.titleView.setText(R.string.svip_privileges);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_viparea_item_vip_privilege;
    }

    @Override
    public void findView(View view) {
        binding = ModuleVipareaItemVipPrivilegeBinding.bind(view);
        VipPrivilegeVH vh = this;
        adapter = new CommonRecyclerAdapter<VipPrivilege>() {
            @Override
            public BaseViewHolder<VipPrivilege> createViewHolder(int i) {
                return new ItemVH();
            }
        };
        adapter.setOnItemClickListener((view1, pos) -> {
            vh.onItemClicked(view1, pos);
        });
        // Five columns; the adapter set in the next line fills them.
        binding.privilegeList.setLayoutManager(new GridLayoutManager(mContext, 5));
        binding.privilegeList.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        // Only the title view acts on clicks; any other view wired to this listener is ignored.
        if (binding.titleView == view) {
            VipAreaDependence dependence = (VipAreaDependence) Router.getInstance().navigateByPath("/dependenceVipArea/vipArea");
            // The "more" button opens the url of the first unfiltered vip_info entry, not its
            // scheme as item clicks do.
            final VipPrivilege data = dataItem.vip_info.get(0);
            if (dependence != null) {
                dependence.openVipArea(mContext, data.url);
            }
            TrackHelper.trackPageClick("会员专区", "点击", "按钮", "更多", "vip专属特权");
        }
    }

    /**
     * Data-binding cell for one privilege. The circular loader options are built once per holder
     * in findView and reused on every update.
     */
    public static class ItemVH extends BaseViewHolder<VipPrivilege> {
        private ModuleVipareaItemVipPrivilegeItemBinding binding;
        private LoaderOptions options;

        @Override
        public void findView(View view) {
            binding = ModuleVipareaItemVipPrivilegeItemBinding.bind(view);
            options = new CircleLoaderOptions().setCornerRadius(R.color.c7).setErrorResId(R.color.c7);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.module_viparea_item_vip_privilege_item;
        }

        @Override
        public void updateView(VipPrivilege privilege, int position) {
            binding.setPrivilege(privilege);
            binding.setLoaderOptions(options);
            // Applies the bindings at once, so a recycled cell shows the new privilege in this
            // frame instead of the next one.
            binding.executePendingBindings();
        }
    }

}
