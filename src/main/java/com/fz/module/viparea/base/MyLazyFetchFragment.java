/*
 * Defers loading until the fragment is both visible to the user and has its view, then loads once
 * per view. onViewCreated and setUserVisibleHint(true) both call tryFetch. tryFetch fetches only
 * when both conditions hold and nothing has been loaded yet. onDestroyView clears both flags, so a
 * recreated view loads again.
 */
package com.fz.module.viparea.base;

import android.os.Bundle;
import android.view.View;

import com.fz.lib.base.fragment.MvpFragment;
import com.fz.lib.base.mvp.IBasePresenter;

public abstract class MyLazyFetchFragment<P extends IBasePresenter> extends MvpFragment<P> {
    protected boolean isViewCreated;
    protected boolean isDataLoaded;

    protected abstract void fetchData();

    @Override
    protected void initContentViews() {

    }

    @Override
    protected int getContentLayoutId() {
        return 0;
    }

    @Override
    protected void subscribe() {

    }

    protected void doFetch() {
        isDataLoaded = true;
        // isDataLoaded is set first, so any tryFetch during the fetch returns early. The presenter
        // is subscribed before fetchData runs.
        presenter.subscribe();
        fetchData();
    }


    protected void tryFetch() {
        if (!getUserVisibleHint()) {
            return;
        }

        if (isDataLoaded) {
            return;
        }

        if (isViewCreated) {
            doFetch();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        isDataLoaded = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        tryFetch();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser) {
            tryFetch();
        }
    }
}
