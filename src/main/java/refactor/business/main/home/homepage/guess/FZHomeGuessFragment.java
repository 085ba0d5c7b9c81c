/*
 * Shows a two-column grid of recommended course videos built on the presenter's list, with
 * pull-to-refresh, load-more and empty-view retry all passed to the presenter. The first page is
 * requested on the first resume after each view creation. Clicks and rows becoming visible are
 * sent as tracking events. A refresh re-checks which rows are visible once the presenter reports
 * back through setLoadMoreEnabled. A scroll-to-top signal from the activity's shared view model
 * scrolls the grid back to the first item.
 */
package refactor.business.main.home.homepage.guess;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.lib.ui.refreshview.base.RecyclerViewCheckVisibleScrollListener;
import com.fz.module.dub.service.DubService;
import com.fz.module.dub.service.OriginalVideoData;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.Map;

import refactor.business.dub.model.CourseFrom;
import refactor.business.main.home.HomeViewModel;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.view.viewholder.FZCourseVideoVH;
import refactor.common.base.FZBaseRecyclerFragment;
import refactor.common.baseUi.RefreshView.FZRefreshListener;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * 猜你喜欢
 */
public class FZHomeGuessFragment extends FZBaseRecyclerFragment<FZHomeGuessContract$IPresenter> implements FZHomeGuessContract$IView {

    private CommonRecyclerAdapter<FZICourseVideo> adapter;
    private HomeViewModel viewModel;
    private RecyclerViewCheckVisibleScrollListener scrollListener;
    /**
     * Guards lazyLoad so the first page is requested once per view; onDestroyView clears it so a
     * recreated view loads again.
     */
    private boolean dataLoaded;
    /**
     * Set when a pull-to-refresh starts; the next setLoadMoreEnabled call clears it and re-checks
     * which rows are visible.
     */
    private boolean scrollToTopPending;

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.module_home_fragment_home_guess, container, false);
        // The superclass builds the refresh container, which is placed inside this fragment's own
        // layout; root, not the container, is returned as the fragment's view.
        RelativeLayout view = (RelativeLayout) super.onCreateView(inflater, container, savedInstanceState);
        view.setBackgroundColor(getResources().getColor(R.color.white));
        ((LinearLayout) root.findViewById(R.id.lv_content)).addView(view);
        RecyclerView recyclerView = refreshView.getRecyclerView();
        recyclerView.setHasFixedSize(true);
        // onItemViewVisible passes on every visibility change of a row that has data;
        // onItemExposed sends a tracking event only for rows that became visible.
        OnItemExposeListener exposeListener = new OnItemExposeListener() {
            @Override
            public void onItemViewVisible(boolean visible, int position) {
                FZICourseVideo data = adapter.getItem(position);
                if (data != null) {
                    notifyItemExposeChanged(data, visible, position);
                }
            }

            @Override
            protected void onItemExposed(boolean visible, int position) {
                if (visible) {
                    FZICourseVideo data = adapter.getItem(position);
                    if (data != null) trackExpose(data);
                }
            }
        };

        // mPresenter must already be set when the view is created, because the adapter is built on
        // the presenter's course list.
        adapter = new CommonRecyclerAdapter<FZICourseVideo>(mPresenter.getCourseVideos()) {
            @Override
            public BaseViewHolder<FZICourseVideo> createViewHolder(int i) {
                return new FZCourseVideoVH();
            }
        };
        adapter.setOnItemClickListener(this::onItemClick);
        scrollListener = new RecyclerViewCheckVisibleScrollListener(exposeListener);
        refreshView.getRecyclerView().addOnScrollListener(scrollListener);
        refreshView.getSwipeRefreshLayout().setColorSchemeResources(R.color.c1);
        refreshView.setAdapter(adapter);
        // A refresh reloads from the first page and marks the visibility re-check pending; load
        // more asks for the page after the presenter's current offset.
        refreshView.setRefreshListener(new FZRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.refresh();
                scrollToTopPending = true;
            }

            @Override
            public void onLoadMore() {
                mPresenter.loadCourses(true);
            }
        });
        refreshView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        refreshView.getEmptyView().setRetryListener(this::onEmptyViewClick);
        recyclerView.setBackgroundResource(R.color.c9);
        // The view model is scoped to the activity, so its scroll-to-top signal and tab name come
        // from the activity rather than this fragment.
        viewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);
        // Observing with the view's lifecycle stops updates once the view is destroyed.
        viewModel.isScrollToTop.observe(getViewLifecycleOwner(), this::onScrollToTop);
        return root;
    }

    /**
     * Rows without data are ignored. Otherwise the click is tracked, the static course source is
     * set to this list's tag, and the dub service found by router path opens the video with the
     * item's exp id; if no service is found the click is only tracked.
     */
    private void onItemClick(View view, int position) {
        FZICourseVideo item = adapter.getItem(position);
        if (item != null) {
            trackClick(item);
            CourseFrom.source = mPresenter.getSourceTag();
            DubService service = (DubService) Router.getInstance().navigateByPath("/serviceDub/dub");
            if (service != null) {
                service.setOriginalVideoData(new OriginalVideoData(mPresenter.getSourceTag(), null, null, null, null, item.getExpId()));
                service.openRecommendOriginalVideo(item.getId());
            }
        }
    }

    private void onEmptyViewClick(View view) {
        mPresenter.loadCourses(false);
    }

    /**
     * Scrolls only for a true signal while this fragment is both visible and marked visible to the
     * user, so a hidden tab ignores the signal.
     */
    private void onScrollToTop(Boolean isTop) {
        if (isTop && isVisible() && getUserVisibleHint()) {
            refreshView.getRecyclerView().smoothScrollToPosition(0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dataLoaded = false;
    }

    /**
     * Sends the course id, title, exp id and current tab name, under the same event name as
     * trackExpose but with the click behaviour value.
     */
    private void trackClick(FZICourseVideo courseVideo) {
        Map<String, Object> params = new HashMap<>();
        params.put("course_id", courseVideo.getId());
        params.put("course_title", courseVideo.getTitle());
        params.put("exp_id", courseVideo.getExpId());
        params.put("module_name", viewModel.getTabName());
        params.put("nterbehavior", "点击");
        FZSensorsTrack.trackEvent("home_page_course_album", params);
    }

    /**
     * Same fields and event as trackClick; only the behaviour value differs and marks an exposure.
     */
    private void trackExpose(FZICourseVideo data) {
        Map<String, Object> params = new HashMap<>();
        params.put("course_id", data.getId());
        params.put("course_title", data.getTitle());
        params.put("exp_id", data.getExpId());
        params.put("module_name", viewModel.getTabName());
        params.put("nterbehavior", "曝光");
        FZSensorsTrack.trackEvent("home_page_course_album", params);
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }

    /**
     * onResume calls this every time, but only the first call after view creation requests the
     * first page (offset reset to 0); later resumes do nothing.
     */
    protected void lazyLoad() {
        if (!dataLoaded) {
            dataLoaded = true;
            mPresenter.loadCourses(false);
        }
    }

    @Override
    public void showLoading() {
        refreshView.showLoading();
    }

    @Override
    public void hideLoading() {
        refreshView.hideLoading();
    }

    @Override
    public void showEmpty() {
        refreshView.showEmpty();
    }

    /**
     * The presenter calls this at the end of each success and error callback, so it serves as the
     * hook for work after a refresh.
     */
    @Override
    public void setLoadMoreEnabled(boolean loadMoreEnable) {
        refreshView.setLoadMoreEnabled(loadMoreEnable);
        // 刷新后重新检查可见条目的曝光
        if (scrollToTopPending) {
            scrollToTopPending = false;
            // State 0 is RecyclerView's idle state: the listener treats the list as having just
            // stopped, so rows already on screen after a refresh are reported without the user
            // scrolling.
            scrollListener.onScrollStateChanged(refreshView.getRecyclerView(), 0);
        }
    }
}
