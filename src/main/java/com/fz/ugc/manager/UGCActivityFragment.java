/*
 * Shows campaigns in a paged list whose rows are built by UGCActivityVH, with loading driven by
 * UGCActivityPresenter. The list reference is fetched from the presenter once in onCreate and then
 * served by getDataList. A refresh runs when the view is created and on pull-to-refresh, and more
 * items load on demand. setActivityEnabled turns each load into either the empty state or a
 * has-more flag. Tapping a row stores its id and title in UGCJoinActivity's static fields, where
 * the upload screen reads them later, and opens the campaign's web page.
 */
package com.fz.ugc.manager;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.module.service.router.Router;
import com.fz.ugc.base.FZBaseListFragment;
import com.fz.ugc.contract.UGCActivityContract;
import com.fz.ugc.ependenced.UGCDependence;
import com.fz.ugc.manager.vh.UGCActivityVH;
import com.fz.ugc.model.UGCModel;
import com.fz.ugc.model.bean.UGCActivityBean;
import com.fz.ugc.presenter.UGCActivityPresenter;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.util.List;

public class UGCActivityFragment extends FZBaseListFragment<UGCActivityBean> implements UGCActivityContract.View {

    @Autowired(name = "/dependenceUgc/Ugc")
    UGCDependence mUGCDependence;

    UGCActivityPresenter presenter7;
    List<UGCActivityBean> activities;

    @Override
    protected BaseViewHolder<UGCActivityBean> createItemViewHolder() {
        return new UGCActivityVH();
    }

    @Override
    protected List<UGCActivityBean> getDataList() {
        return activities;
    }

    @Override
    public void setActivityEnabled(boolean enable) {
        // An empty list shows the empty state and leaves the has-more flag untouched.
        if (activities.isEmpty()) {
            showEmpty();
        }else {
            super.setHasMore(enable);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.getInstance().inject(this);
        presenter7 = new UGCActivityPresenter(this, new UGCModel());
        // Must run after the presenter exists; getDataList returns null before this point.
        activities = presenter7.getActivities();
    }

    @Override
    protected void onItemClick(View view, int position) {
        UGCActivityBean activityBean = activities.get(position);
        // These statics outlive this screen, so the chosen campaign is carried into a later
        // upload.
        UGCJoinActivity.activityId = activityBean.id;
        UGCJoinActivity.activityTitle = activityBean.title;
        mUGCDependence.openWebPage(getContext(), activityBean.url, activityBean.title);
    }

    @Override
    public void onRefresh() {
        presenter7.refresh();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter7.refresh();
    }

    @Override
    public void onLoadMore() {
        presenter7.loadMore();
    }
}
