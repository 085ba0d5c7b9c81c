/*
 * Shows a two-column grid of course videos, used as the search no-result page, with click and
 * exposure tracking. The presenter owns the course list and loads pages. The fragment triggers the
 * first load only once three things hold together: the view exists, the fragment is user-visible,
 * and no load has been requested yet. One expose listener serves both the view holders and a
 * scroll listener. It reports per-item visibility changes and sends exposure events. resetExposure
 * marks all items as unexposed again, so returning to the page counts them afresh.
 */
package refactor.business.main.view;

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
import refactor.business.main.home.homepage.guess.FZHomeGuessContract$IPresenter;
import refactor.business.main.home.homepage.guess.FZHomeGuessContract$IView;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.view.viewholder.FZBaseCourseVideoVH;
import refactor.common.base.FZBaseRecyclerFragment;
import refactor.common.baseUi.RefreshView.FZRefreshListener;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZSearchGuessFragment extends FZBaseRecyclerFragment<FZHomeGuessContract$IPresenter>
        implements FZHomeGuessContract$IView {
    private CommonRecyclerAdapter<FZICourseVideo> courseAdapter;
    private RecyclerViewCheckVisibleScrollListener visibleScrollListener;
    /**
     * Together with dataRequested, this gates the first load in loadIfReady. Both are cleared in
     * onDestroyView.
     */
    private boolean viewCreated;
    private boolean dataRequested;
    private HomeViewModel homeViewModel;

    /**
     * Scrolling happens only when the shared flag turns true while this fragment is shown and
     * user-visible.
     */
    private void onScrollToTopChanged(Boolean isScrollToTop) {
        if (isScrollToTop && isVisible() && getUserVisibleHint()) {
            refreshView.getRecyclerView().smoothScrollToPosition(0);
        }
    }

    private void onEmptyViewClick(View v) {
        mPresenter.loadCourses(false);
    }

    /**
     * The click is tracked before navigating. If no dub service is found at the path, nothing
     * opens, but CourseFrom.from has already been set.
     */
    private void onCourseClick(View v, int position) {
        FZICourseVideo courseVideo = courseAdapter.getItem(position);
        if (courseVideo != null) {
            trackCourseClick(courseVideo);
            CourseFrom.from = mPresenter.getSourceTag();
            DubService dubService = (DubService) Router.getInstance().navigateByPath("/serviceDub/dub");
            if (dubService != null) {
                dubService.setOriginalVideoData(new OriginalVideoData(mPresenter.getSourceTag(), null, null, null, null, courseVideo.getExpId()));
                dubService.openRecommendOriginalVideo(courseVideo.getId());
            }
        }
    }

    private void checkVisibleItems() {
        visibleScrollListener.checkVisible(refreshView.getRecyclerView());
    }

    private void loadFirstPage() {
        dataRequested = true;
        mPresenter.loadCourses(false);
    }

    /**
     * The first page is requested once per view lifetime. If setUserVisibleHint(true) arrives
     * before the view exists, this call does nothing, and the load happens in onViewCreated
     * instead.
     */
    private void loadIfReady() {
        if (getUserVisibleHint() && !dataRequested && viewCreated) {
            loadFirstPage();
        }
    }

    /**
     * Every item is marked first-time and not visible. Visibility is checked again 200 ms later,
     * posted on the refresh view.
     */
    private void resetExposure() {
        for (int i = 0; i < courseAdapter.getItemCount(); i++) {
            FZICourseVideo course = courseAdapter.getItem(i);
            if (course != null) {
                course.setFirst(true);
                course.setVisible(false);
            }
        }
        refreshView.postDelayed(() -> checkVisibleItems(), 200);
    }

    /**
     * Clicks and exposures send the same event name with the same fields. They differ only in the
     * behaviour value, and both carry the no-result-page module label.
     */
    private void trackCourseClick(FZICourseVideo course) {
        Map<String, Object> params = new HashMap<>();
        params.put("course_id", course.getId());
        params.put("course_title", course.getTitle());
        params.put("exp_id", course.getExpId());
        params.put("nterbehavior", "点击");
        params.put("module_name", "搜索无结果页");
        FZSensorsTrack.trackEvent("home_page_course_album", params);
    }

    private void trackCourseExpose(FZICourseVideo course) {
        Map<String, Object> params = new HashMap<>();
        params.put("course_id", course.getId());
        params.put("course_title", course.getTitle());
        params.put("exp_id", course.getExpId());
        params.put("nterbehavior", "曝光");
        params.put("module_name", "搜索无结果页");
        FZSensorsTrack.trackEvent("home_page_course_album", params);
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

    @Override
    public void setLoadMoreEnabled(boolean enable) {
        refreshView.setLoadMoreEnabled(enable);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment's own layout is the returned root. The base class's view is nested inside
        // its lv_content container.
        View root = inflater.inflate(R.layout.fz_fragment_search_guess, container, false);
        RelativeLayout topLayout = (RelativeLayout) super.onCreateView(inflater, container, savedInstanceState);
        topLayout.setBackgroundColor(getResources().getColor(R.color.white));
        ((LinearLayout) root.findViewById(R.id.lv_content)).addView(topLayout);

        RecyclerView recyclerView = refreshView.getRecyclerView();
        recyclerView.setHasFixedSize(true);
        // onItemViewVisible forwards each visibility change to the expose bookkeeping.
        // onItemExposed sends tracking only for the visible case.
        OnItemExposeListener onItemExposeListener = new OnItemExposeListener() {
            @Override
            public void onItemViewVisible(boolean visible, int position) {
                FZICourseVideo course = courseAdapter.getItem(position);
                if (course != null) {
                    notifyItemExposeChanged(course, visible, position);
                }
            }

            @Override
            protected void onItemExposed(boolean visible, int position) {
                if (visible) {
                    FZICourseVideo course = courseAdapter.getItem(position);
                    if (course != null) {
                        trackCourseExpose(course);
                    }
                }
            }
        };
        (courseAdapter = new CommonRecyclerAdapter<FZICourseVideo>(mPresenter.getCourseVideos()) {
            @Override
            public BaseViewHolder<FZICourseVideo> createViewHolder(int viewType) {
                return new FZBaseCourseVideoVH<>(true, onItemExposeListener);
            }
        }).setOnItemClickListener(this::onCourseClick);
        // The scroll listener reports through the same expose listener as the view holders.
        visibleScrollListener = new RecyclerViewCheckVisibleScrollListener(onItemExposeListener);
        refreshView.getRecyclerView().addOnScrollListener(visibleScrollListener);
        refreshView.getSwipeRefreshLayout().setColorSchemeResources(R.color.c1);
        refreshView.setAdapter(courseAdapter);
        // Pull-to-refresh calls refresh. Load-more calls loadCourses(true), and the empty-view
        // retry calls loadCourses(false).
        refreshView.setRefreshListener(new FZRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.refresh();
            }

            @Override
            public void onLoadMore() {
                mPresenter.loadCourses(true);
            }
        });
        refreshView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        refreshView.getEmptyView().setRetryListener(this::onEmptyViewClick);

        recyclerView.setBackgroundResource(R.color.c9);

        // The ViewModel is scoped to the activity, so the scroll-to-top flag is shared with other
        // fragments there. It is observed only while this view exists.
        homeViewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);
        homeViewModel.isScrollToTop.observe(getViewLifecycleOwner(), this::onScrollToTopChanged);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing both flags makes a recreated view load its first page again.
        viewCreated = false;
        dataRequested = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Exposure is reset on resume only if the fragment is currently user-visible.
        if (getUserVisibleHint()) {
            resetExposure();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        loadIfReady();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Exposure is reset only if data was already requested. The first show is handled by
            // loadIfReady.
            if (dataRequested) {
                resetExposure();
            }
            loadIfReady();
        }
    }
}
