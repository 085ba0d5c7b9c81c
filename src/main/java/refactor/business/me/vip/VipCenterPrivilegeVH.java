/*
 * Shows the VIP privileges as a four-column icon grid that can be collapsed to a short height
 * behind an expand button. The grid adapter and its click handler are made on the first bind. Each
 * bind then hands the wrapper's list to the adapter and sets the item height from wrapper.isHide.
 * Tapping a privilege opens the privilege detail pager at that index. Tapping expand grows the
 * item and clears isHide, so later binds stay expanded.
 */
package refactor.business.me.vip;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.module.viparea.data.javabean.VipPrivilege;
import com.fz.peiyin.R;
import com.prilavex.peiyin.view.NoScrollGridView;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonAdapter;

import java.util.ArrayList;

import refactor.business.me.activity.FZPrivilegeDetailActivity;
import refactor.business.me.model.bean.FZPrivilegeWrapper;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

public class VipCenterPrivilegeVH<D extends FZPrivilegeWrapper> extends FZBaseViewHolder<D> {

    @BindView(R.id.gv_privilege)
    NoScrollGridView mGvPrivilege;
    @BindView(R.id.tv_more_expand)
    TextView mTvMoreExpand;
    /**
     * Null until the first bind, then reused for every later wrapper.
     */
    private CommonAdapter<VipPrivilege> adapter;
    /**
     * The wrapper of the latest bind, read when a privilege cell is tapped.
     */
    private D mCurrentWrapper;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_vip_center_privilege;
    }

    @Override
    public void updateView(final D wrapper, int position) {
        mCurrentWrapper = wrapper;
        if (adapter == null) {
            adapter = new CommonAdapter<VipPrivilege>() {
                @Override
                public BaseViewHolder<VipPrivilege> createViewHolder(int viewType) {
                    // Each cell gets a new PrivilegeItemVH; as an inner class it keeps a reference
                    // to this holder.
                    return new PrivilegeItemVH<>();
                }
            };
            mGvPrivilege.setNumColumns(4);
            mGvPrivilege.setAdapter(adapter);
            mGvPrivilege.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ArrayList<VipPrivilege> list = new ArrayList<>(mCurrentWrapper.list);
                    // Opens the detail pager at the tapped grid position, using the copied list.
                    FZPrivilegeDetailActivity.createJumpIntent(mContext, position, list, false).start();
                }
            });
        }
        // Runs on every bind so the grid shows the current wrapper's privileges.
        adapter.setDatas(wrapper.list);
        if (wrapper.isHide) {
            // collapsed: show a shorter item with an expand button
            ViewGroup.LayoutParams params = rootView.getLayoutParams();
            // The collapsed height is 100dp, converted to pixels for the layout params; the
            // expanded height is 300dp.
            params.height = FZScreenUtils.dpToPx(mContext, 100);
            rootView.setLayoutParams(params);
            mTvMoreExpand.setVisibility(View.VISIBLE);
            // The listener is set again on each collapsed bind so the click acts on the current
            // wrapper.
            mTvMoreExpand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewGroup.LayoutParams params = rootView.getLayoutParams();
                    params.height = FZScreenUtils.dpToPx(mContext, 300);
                    rootView.setLayoutParams(params);
                    // Stored on the wrapper so that a later rebind takes the expanded branch
                    // instead of collapsing again.
                    wrapper.isHide = false;
                    mTvMoreExpand.setVisibility(View.GONE);
                }
            });
        } else {
            // The expanded height is set explicitly because a recycled view may still carry the
            // 100dp height of a collapsed item.
            ViewGroup.LayoutParams params = rootView.getLayoutParams();
            params.height = FZScreenUtils.dpToPx(mContext, 300);
            rootView.setLayoutParams(params);
            mTvMoreExpand.setVisibility(View.GONE);
        }
    }

    public class PrivilegeItemVH<T extends VipPrivilege> extends FZBaseViewHolder<T> {

        @BindView(R.id.img_icon)
        ImageView mImgIcon;
        @BindView(R.id.tv_title)
        TextView mTvTitle;

        @Override
        public int getLayoutResId() {
            return R.layout.fz_item_vip_center_privilege_item;
        }

        @Override
        public void updateView(T bean, int position) {
            mTvTitle.setText(bean.desc);
            FZImageLoadHelper.create().loadWithPlaceholders(mContext, mImgIcon, bean.icon, R.color.c8, R.color.c8);
        }
    }
}
