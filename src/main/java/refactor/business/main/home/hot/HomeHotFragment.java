/*
 * Shows the home hot tab as a refreshable list of HotListItem grids and HomeHotCourse cards. The
 * data comes from an activity-scoped HotViewModel bound to the layout. onCreateView wires the
 * adapter, placeholder, refresh and exposure listeners and observes scroll-to-top requests from
 * HomeViewModel. The first fetch is guarded by dataLoaded, so it runs once per view even though
 * both onViewCreated and onResume ask for it. Course clicks open the video detail through the
 * injected DubService, and clicks and exposures are reported to FZSensorsTrack.
 */
package refactor.business.main.home.hot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.fragment.BaseFragment;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.refreshview.VerticalMoreViewHolder;
import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.lib.ui.refreshview.base.RefreshListener;
import com.fz.module.dub.service.DubService;
import com.fz.module.dub.service.OriginalVideoData;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.FragmentHomeHotBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.Map;

import refactor.business.dub.model.CourseFrom;
import refactor.business.main.home.HomeViewModel;
import refactor.common.LoadingState;
import refactor.common.baseUi.FZErrorViewHolder;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class HomeHotFragment extends BaseFragment {
    private FragmentHomeHotBinding binding;
    private CommonRecyclerAdapter<Object> adapter;
    private HotViewModel hotViewModel;
    private HomeViewModel homeViewModel;
    /**
     * Set by pull-to-refresh and cleared when the loading state reaches HAVE_MORE, which then
     * triggers a re-check of visible items.
     */
    private boolean loadingMore;
    /**
     * Reset in onDestroyView, so a recreated view fetches again.
     */
    private boolean dataLoaded;

    /**
     * Filled by Router.inject in onCreateView and null before that.
     */
    @Autowired(name = "/serviceDub/dub")
    DubService mDubService;

    /**
     * Only course items react here. HotListItem rows handle their own tiles' clicks. The tab name
     * is recorded as the course source before the detail page opens.
     */
    private void onItemClick(View view, int position) {
        Object data = adapter.getItem(position);
        if (data instanceof HomeHotCourse) {
            HomeHotCourse course = (HomeHotCourse) data;
            CourseFrom.source = homeViewModel.getTabName();
            mDubService.setOriginalVideoData(new OriginalVideoData(homeViewModel.getTabName(), null, null, null, null, null));
            mDubService.openVideoDetail(course.getId());
            trackCourseClick(course);
        }
    }

    private void onPlaceHolderRetry(View view) {
        hotViewModel.fetchData();
    }

    /**
     * The request comes through the activity-scoped HomeViewModel, so both visibility checks keep
     * a hidden fragment from scrolling.
     */
    private void onScrollToTopRequested(Boolean scrollToTop) {
        if (scrollToTop && isVisible() && getUserVisibleHint()) {
            binding.recyclerView.getRecyclerView().smoothScrollToPosition(0);
        }
    }

    private void onLoadingStateChanged(LoadingState state) {
        // After a refresh finishes with more data available, an idle scroll state (0) is fed to
        // the visibility listener so it re-evaluates which items are on screen. The flag makes
        // this happen once per refresh.
        if (state == LoadingState.HAVE_MORE && loadingMore) {
            loadingMore = false;
            binding.recyclerView.getRecyclerViewCheckVisibleScrollListener().onScrollStateChanged(binding.recyclerView.getRecyclerView(), 0);
        }
    }

    private void loadDataIfNeeded() {
        if (!dataLoaded) {
            dataLoaded = true;
            loadData();
        }
    }

    protected void loadData() {
        hotViewModel.fetchData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeHotBinding.inflate(inflater, container, false);
        // Both view models are taken from the activity, so they outlive this fragment's view and
        // are shared with anything else scoped to that activity.
        hotViewModel = new ViewModelProvider(requireActivity()).get(HotViewModel.class);
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        // Must run before any click, since it supplies mDubService.
        Router.getInstance().inject(this);

        // Items that are ExposeItem get their visibility forwarded. Only confirmed exposures of
        // course items are tracked.
        OnItemExposeListener exposeListener = new OnItemExposeListener() {
            @Override
            public void onItemViewVisible(boolean isFirstVisible, int position) {
                Object data = adapter.getItem(position);
                if (data instanceof ExposeItem) {
                    notifyItemExposeChanged((ExposeItem) data, isFirstVisible, position);
                }
            }

            @Override
            protected void onItemExposed(boolean isExposure, int position) {
                if (isExposure) {
                    Object item = adapter.getItem(position);
                    if (item instanceof HomeHotCourse) {
                        trackCourseExpose((HomeHotCourse) item);
                    }
                }
            }
        };
        // View type 0 uses HotListItemVH and type 1 uses HomeHotCourseVH. Every other item falls
        // through to the base type and gets an FZErrorViewHolder.
        adapter = new CommonRecyclerAdapter<Object>() {
            @Override
            public BaseViewHolder<Object> createViewHolder(int type) {
                switch (type) {
                    case 0:
                        return new HotListItemVH();
                    case 1:
                        return new HomeHotCourseVH();
                    default:
                        return new FZErrorViewHolder<>();
                }
            }

            @Override
            public int getItemViewType(int position) {
                if (getItem(position) instanceof HotListItem) {
                    return 0;
                } else if (getItem(position) instanceof HomeHotCourse) {
                    return 1;
                }
                return super.getItemViewType(position);
            }
        };
        adapter.setOnItemClickListener((v, position) -> onItemClick(v, position));

        PlaceHolderView placeHolderView
                = new PlaceHolderView(activity)
                .setEmptyIcon(R.drawable.img_empty)
                .setErrorIcon(R.drawable.img_empty)
                .setRetryListener(v -> onPlaceHolderRetry(v));
        binding.recyclerView.setPlaceHolderView(placeHolderView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setMoreViewHolder(new VerticalMoreViewHolder());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.getXSwipeRefreshLayout().setColorSchemeColors(ContextCompat.getColor(activity, R.color.c1));
        // A refresh sets loadingMore before refetching. Loading more is delegated entirely to the
        // view model.
        binding.recyclerView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                loadingMore = true;
                hotViewModel.fetchData();
            }

            @Override
            public void onLoadMore() {
                hotViewModel.loadMore();
            }
        });
        binding.recyclerView.setItemExposeListener(exposeListener);
        binding.setViewModel(hotViewModel);
        // Lets LiveData referenced by the layout update the views while this fragment is alive.
        binding.setLifecycleOwner(this);

        // Observed with the view's lifecycle, so the observer is removed when the view is
        // destroyed.
        homeViewModel.isScrollToTop.observe(getViewLifecycleOwner(), b -> onScrollToTopRequested(b));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dataLoaded = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadDataIfNeeded();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadDataIfNeeded();
        // Registered after the first fetch request, on the view lifecycle, so each recreated view
        // gets one new observer.
        hotViewModel.getLoadingState().observe(getViewLifecycleOwner(), state -> onLoadingStateChanged(state));
    }

    /**
     * Click and exposure send the same "home_page_course_album" event and differ only in the
     * "nterbehavior" value.
     */
    private void trackCourseClick(HomeHotCourse course) {
        Map<String, Object> params = new HashMap<>();
        params.put("course_id", course.getId());
        params.put("course_title", course.getTitle());
        params.put("module_name", homeViewModel.getTabName());
        params.put("nterbehavior", "点击");
        FZSensorsTrack.trackEvent("home_page_course_album", params);
    }

    private void trackCourseExpose(HomeHotCourse course) {
        Map<String, Object> params = new HashMap<>();
        params.put("course_id", course.getId());
        params.put("course_title", course.getTitle());
        params.put("module_name", homeViewModel.getTabName());
        params.put("nterbehavior", "曝光");
        FZSensorsTrack.trackEvent("home_page_course_album", params);
    }
}
