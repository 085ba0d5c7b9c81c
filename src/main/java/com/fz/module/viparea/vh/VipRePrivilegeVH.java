/*
 * Shows a four-column grid of privileges, SVIP or non-SVIP depending on
 * dataItem.showSvipPrivilege(), cut to eight entries while collapsed, with a toggle that expands
 * to the full list. Tapping an item opens its url through mDependence and reports the position and
 * description to the optional Callback; the description link opens desUrl with from and vipType
 * query parameters. ARouter.inject in the constructor fills mUserService and mDependence before
 * any bind. The collapsed flag lives on the holder, so a holder that was expanded once stays
 * expanded when it is bound again.
 */
package com.fz.module.viparea.vh;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.UserService;
import com.fz.module.viparea.R;
import com.fz.module.viparea.VipAreaDependence;
import com.fz.module.viparea.base.MyBaseViewHolder;
import com.fz.module.viparea.data.javabean.VipModuleDataItem;
import com.fz.module.viparea.data.javabean.VipPrivilege;
import com.fz.module.viparea.utils.VipUtil;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class VipRePrivilegeVH extends MyBaseViewHolder<VipModuleDataItem> {


    public TextView titleText;
    private RecyclerView topRecycler;
    private VipModuleDataItem dataItem;
    /**
     * Starts true and is only flipped by the more-layout click; bindData reads it but never resets
     * it.
     */
    private boolean collapsed = true;
    /**
     * The list the adapter reads directly; toggling rewrites it in place and then calls
     * notifyDataSetChanged.
     */
    private List<VipPrivilege> displayedPrivileges;
    /**
     * Full filtered list from the last successful bind, used for the total count and the collapse
     * cutoff.
     */
    private List<VipPrivilege> allPrivileges;
    private TextView lookMoreText;
    private TextView descriptionView;
    private CommonRecyclerAdapter adapter;
    private LinearLayout moreLayout;
    private ImageView arrowIcon;
    @Autowired(name = "/serviceUser/user")
    public UserService mUserService;
    @Autowired(name = "/dependenceVipArea/vipArea")
    VipAreaDependence mDependence;
    /**
     * May be null; item clicks check it before reporting.
     */
    private Callback callback;

    public VipRePrivilegeVH(String code, int num, Callback callback) {
        ARouter.getInstance().inject(this);
        this.callback = callback;
    }

    /**
     * Appends "?from=1" and then the first matching vipType, checked in order: 0, then 1, then 2.
     * For a non-VIP user, desUrl "x" becomes "x?from=1&vipType=0". If no check matches, only
     * from=1 is added.
     */
    private StringBuffer appendVipType(VipModuleDataItem vipModuleDataItem, StringBuffer buffer) {
        buffer.append("?from=1");
        if (VipUtil.isNotVip(mUserService)) {
            buffer.append("&vipType=");
            buffer.append("0");
        } else if (VipUtil.isVipNotExpired(mUserService)) {
            buffer.append("&vipType=");
            buffer.append("1");
        } else if (VipUtil.isSVipNotExpired(mUserService)) {
            buffer.append("&vipType=");
            buffer.append("2");
        }
        return buffer;
    }

    /**
     * Keeps entries with is_svip == 1, in their original order.
     */
    private List<VipPrivilege> getSvipPrivileges() {
        List<VipPrivilege> privileges = new ArrayList<>();
        List<VipPrivilege> vipPrivileges1 = dataItem.getPrivilege();
        for (int i = 0, vipPrivilege1sSize = vipPrivileges1.size(); i < vipPrivilege1sSize; i++) {
            if (vipPrivileges1.get(i).is_svip == 1) {
                privileges.add(dataItem.getPrivilege().get(i));
            }
        }
        return privileges;

    }

    /**
     * Keeps entries whose isBelongSvip() is false, in their original order.
     */
    private List<VipPrivilege> getNonSvipPrivileges() {
        List<VipPrivilege> privileges = new ArrayList<>();
        for (int i = 0, vipPrivilege1sSize = dataItem.getPrivilege().size(); i < vipPrivilege1sSize; i++) {
            if (!dataItem.getPrivilege().get(i).isBelongSvip()) {
                privileges.add(dataItem.getPrivilege().get(i));
            }
        }
        return privileges;
    }

    /**
     * The opened address is desUrl followed directly by the query that appendVipType adds.
     */
    private void openDescUrl(final VipModuleDataItem vipModuleDataItem) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(vipModuleDataItem.getDesUrl());
        appendVipType(vipModuleDataItem,buffer);
        mDependence.openVipArea(mContext, buffer.toString());

    }

    /**
     * Only the privilege's own url is used to open the page.
     */
    private void openPrivilegeUrl(final VipModuleDataItem vipModuleDataItem, int position, VipPrivilege data) {
        mDependence.openVipArea(mContext, data.url);
    }

    @Override
    public void findView(View view) {
        titleText = view.findViewById(R.id.mTvTitle);
        topRecycler = view.findViewById(R.id.rv_top);
        GridView gridView = view.findViewById(R.id.mGridView);
        lookMoreText = view.findViewById(R.id.tv_look_more);
        descriptionView = view.findViewById(R.id.vip_description);
        arrowIcon = view.findViewById(R.id.iv_look_more);
        moreLayout = view.findViewById(R.id.layout_more);

        // Reads dataItem when clicked, so it always uses the data from the latest successful bind.
        descriptionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDescUrl(dataItem);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_viparea_vh_vipmodule_privilege;
    }

    @Override
    public void bindData(final VipModuleDataItem data, int position) {
        // An empty privilege list collapses the row and returns before dataItem is set, keeping the previous
        // data and listeners.
        if (!checkData(data.getPrivilege())) {
            return;
        }
        dataItem = data;
        // A fresh list on every bind; the adapter built below wraps this exact instance.
        displayedPrivileges = new ArrayList<>();
        allPrivileges = dataItem.showSvipPrivilege() ? getSvipPrivileges() : getNonSvipPrivileges();
        // For example, 12 entries while collapsed show indices 0 to 7, 5 entries show all 5, and
        // 12 entries while expanded show all 12.
        if (collapsed && allPrivileges.size() >= 8) {
            for (int i = 0; i <= 7; i++) {
                displayedPrivileges.add(allPrivileges.get(i));
            }
        } else {
            displayedPrivileges.addAll(allPrivileges);
        }


        // A new adapter is created on each bind around displayedPrivileges, so later in-place
        // edits to that list appear after notifyDataSetChanged.
        adapter = new CommonRecyclerAdapter<VipPrivilege>(displayedPrivileges) {
            @Override
            public BaseViewHolder<VipPrivilege> createViewHolder(int i) {
                // The item holders get no icon or text size, so the layout's own sizes apply.
                return new VipPrivilegeItemVH(true);
            }
        };
        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes displayedPrivileges, the same list the adapter holds.
                final VipPrivilege vipPrivilege = displayedPrivileges.get(position);
                openPrivilegeUrl(data, position, vipPrivilege);
                if (callback != null) {
                    // Any exception from the lookup, the cast or the callback is swallowed; by
                    // this point the page has already been opened.
                    try {
                        VipPrivilege privilege = (VipPrivilege) adapter.getItem(position);
                        callback.onPrivilegeSelected(position, privilege.desc);
                    } catch (Exception ignore) {

                    }
                }
            }
        });

        // The listener is replaced on each bind. Expanding rebuilds the list from the current
        // dataItem, while collapsing reuses allPrivileges with the same eight-entry cutoff as
        // bindData.
        moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (collapsed) {
                    collapsed = false;
                    displayedPrivileges.clear();
                    displayedPrivileges.addAll(dataItem.showSvipPrivilege() ? getSvipPrivileges() : getNonSvipPrivileges());
                    arrowIcon.setBackgroundResource(R.drawable.module_viparea_ic_vip_icon_arrowup);
                } else {
                    collapsed = true;
                    displayedPrivileges.clear();
                    if (allPrivileges.size() >= 8) {
                        for (int i = 0; i <= 7; i++) {
                            displayedPrivileges.add(allPrivileges.get(i));
                        }
                    } else {
                        displayedPrivileges.addAll(allPrivileges);
                    }
                    arrowIcon.setBackgroundResource(R.drawable.module_viparea_ic_vip_icon_arrowdown);
                }
                // Needed because the list was changed in place rather than replaced.
                adapter.notifyDataSetChanged();
            }
        });

        // Shows the total filtered count, for example 12, not the number currently shown.
        lookMoreText.setText(String.format(mContext.getString(R.string.view_all_d_privileges),allPrivileges.size()));

        topRecycler.setAdapter(adapter);
        // Four columns, matching the eight-entry collapsed view of two full rows.
        topRecycler.setLayoutManager(new GridLayoutManager(mContext, 4));


        titleText.setText(mContext.getString(R.string.module_svip_privileges_short));

    }

    /**
     * Receives the tapped position in the grid currently shown and that privilege's desc.
     */
    public interface Callback {
        void onPrivilegeSelected(int idx, String desc);
    }
}
