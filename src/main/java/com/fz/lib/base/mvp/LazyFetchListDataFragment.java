/*
 * Gives list fragments the same visibility-gated loading: the presenter's subscribe runs once the
 * view exists and the page is visible, and runs again only after the view is destroyed and
 * recreated.
 */
package com.fz.lib.base.mvp;

import android.os.Bundle;
import android.view.View;

public abstract class LazyFetchListDataFragment<P extends ListDataContract$Presenter<D>, D> extends ListDataFragment<P, D> {
    protected boolean viewCreated;
    protected boolean dataLoaded;

    // 数据加载由可见性控制，这里不做处理
    @Override
    protected void subscribe() {
    }

    private void loadData() {
        dataLoaded = true;
        presenter.subscribe();
    }

    private void fetchIfVisible() {
        // onViewCreated and setUserVisibleHint(true) both call this, so whichever arrives second
        // starts the load.
        if (getUserVisibleHint() && !dataLoaded && viewCreated) {
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        dataLoaded = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        fetchIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            fetchIfVisible();
        }
    }
}
