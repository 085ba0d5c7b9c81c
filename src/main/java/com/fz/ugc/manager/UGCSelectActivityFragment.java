/*
 * Shows a list of activities for the user to pick from, using a presenter that loads pages and a
 * base list fragment that displays them. In onCreate the fragment takes the list object from the
 * presenter, and the list helpers and both click handlers read that one reference. Loading starts
 * once the view exists and again on each refresh. Tapping a row returns the item's id and title to
 * the calling activity and closes the page. The view holder's own click opens the item's url as a
 * web page.
 */
package com.fz.ugc.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.module.service.router.Router;
import com.fz.ugc.base.FZBaseListFragment;
import com.fz.ugc.contract.UGCSelectActivityContract;
import com.fz.ugc.ependenced.UGCDependence;
import com.fz.ugc.manager.vh.UGCSelectActivityVH;
import com.fz.ugc.model.UGCModel;
import com.fz.ugc.model.bean.UGCActivityBean;
import com.fz.ugc.presenter.UGCSelectActivityPresenter;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.util.List;

public class UGCSelectActivityFragment extends FZBaseListFragment<UGCActivityBean> implements UGCSelectActivityContract.View, UGCSelectActivityVH.OnClickListener {
    @Autowired(name = "/dependenceUgc/Ugc")
    UGCDependence mUGCDependence;
    UGCSelectActivityPresenter presenter;
    List<UGCActivityBean> activities;

    @Override
    protected BaseViewHolder<UGCActivityBean> createItemViewHolder() {
        return new UGCSelectActivityVH(this);
    }

    @Override
    protected List<UGCActivityBean> getDataList() {
        // Returns the list set in onCreate, so it is null until onCreate has run.
        return activities;
    }

    @Override
    public void setActivityEnabled(boolean isEnabled) {
        // An empty list shows the empty state, and isEnabled is then ignored. Otherwise isEnabled
        // decides whether the list offers more pages.
        if (activities.isEmpty()) {
            showEmpty();
        } else {
            super.setHasMore(isEnabled);
        }
    }

    @Override
    public void onItemClick(int position) {
        UGCActivityBean activityBean = activities.get(position);
        mUGCDependence.openWebPage(getContext(), activityBean.url, activityBean.title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before mUGCDependence is used in onItemClick(int).
        Router.getInstance().inject(this);
        presenter = new UGCSelectActivityPresenter(this, new UGCModel());
        // The keyword comes from the host activity's "creativeType" extra and is null when the
        // extra is missing.
        presenter.keyword = getActivity().getIntent().getStringExtra("creativeType");
        // Keeps the presenter's list reference so that the adapter and the click handlers index
        // into whatever the presenter returns.
        this.activities = presenter.getActivityList();
    }

    @Override
    protected void onItemClick(View view, int position) {
        UGCActivityBean activityBean = activities.get(position);
        Intent intent = new Intent();
        // On RESULT_OK the caller reads "id" and "title" from this intent.
        intent.putExtra("id", activityBean.id);
        intent.putExtra("title", activityBean.title);
        getActivity().setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // First load. Later loads come from onRefresh and onLoadMore.
        presenter.refresh();
    }

    @Override
    public void onLoadMore() {
        presenter.loadMore();
    }
}
