/*
 * Shows one lazily loaded list of selectable users and forwards row taps to the presenter, which
 * updates both the bean and the shared selection. Rows are built by GiveUserVH. Pull-to-refresh is
 * off, and empty or failed loads show a placeholder whose retry calls presenter.subscribe.
 */
package com.fz.module.viparea.giftCardGive.base;

import android.view.View;

import com.fz.lib.base.mvp.LazyFetchListDataFragment;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.utils.FZUtils;
import com.fz.module.viparea.R;
import com.fz.module.viparea.giftCardGive.GiveUserVH;
import com.pelbelor.commonadapter.BaseViewHolder;

public class BaseGiveUserFragment extends LazyFetchListDataFragment<GiveUserContract$Presenter, GiveUserVH.GiveUser> implements GiveUserContract$View<GiveUserContract$Presenter> {

    @Override
    protected BaseViewHolder<GiveUserVH.GiveUser> createItemViewHolder() {
        return new GiveUserVH();
    }

    @Override
    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onItemClick(View view, int position) {
        GiveUserVH.GiveUser bean = adapter.getItem(position);
        if (bean != null) {
            // The bean's current flag decides the direction, so every tap flips it.
            // notifyItemChanged then rebinds only this row to show the new check state.
            if (bean.isChecked()) {
                presenter.deselectUser(bean);
            } else {
                presenter.selectUser(bean);
            }
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    protected boolean handleItemLongClick(View view, int position) {
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Once data is loaded, becoming visible re-reads the shared selection, so users picked or
        // cleared on another page show correctly here.
        if (dataLoaded && isVisibleToUser) {
            presenter.syncSelection();
        }
    }

    @Override
    protected void initContentViews() {
        super.initContentViews();
        hideToolbar();
        recyclerView.setPadding(FZUtils.dip2px(activity, 15), 0, FZUtils.dip2px(activity, 15), 0);
        recyclerView.setRefreshEnable(false);
        PlaceHolderView holderView = new PlaceHolderView(activity);
        holderView.setEmptyImage(R.drawable.module_viparea_ic_placeholder_error);
        holderView.setErrorImage(R.drawable.module_viparea_ic_placeholder_error);
        holderView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.subscribe();
            }
        });
        recyclerView.setPlaceHolderView(holderView);
    }
}
