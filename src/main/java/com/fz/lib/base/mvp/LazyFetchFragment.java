/*
 * Defers the presenter's subscribe call until the fragment has a created view and is visible to
 * the user, so whichever of the two happens last starts it. The two flags make loading run once
 * per view lifetime.
 */
package com.fz.lib.base.mvp;

import android.os.Bundle;
import android.view.View;

import com.fz.lib.base.fragment.MvpFragment;

/***
 * Fragment在Viewpager中使用时用这个类，视图已创建且fragment可见时才初始化数据
 */
public abstract class LazyFetchFragment<P extends IBasePresenter> extends MvpFragment<P> {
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
        if (getUserVisibleHint() && !dataLoaded && viewCreated) {
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        // Clearing both flags lets the next onViewCreated load again, for example after a
        // ViewPager destroys and recreates this page's view.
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
