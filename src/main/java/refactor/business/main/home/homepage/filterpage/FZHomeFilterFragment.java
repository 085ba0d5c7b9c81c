/*
 * Fragment showing a two-column grid of course videos, optionally topped by a horizontal category
 * strip, with both lists driven by the presenter. The main adapter is built directly on the
 * presenter's item list. Tags load once, on the first onResume. Pull-to-refresh, filter changes,
 * category clicks and FZHomeLevelRefreshEvent all refresh the list and set needRefresh, which
 * makes the next setLoadMoreEnabled call re-run the visible-item check. Clicks open videos through
 * the dub service, and clicks and exposures go to FZSensorsTrack. An activity-scoped HomeViewModel
 * supplies the tab name used in tracking and a scroll-to-top signal.
 */
package refactor.business.main.home.homepage.filterpage;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.refreshview.SwipeRefreshLayout.SwipeRefreshRecyclerView;
import com.fz.lib.ui.refreshview.VerticalMoreViewHolder;
import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.lib.ui.refreshview.base.RefreshListener;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.service.DubService;
import com.fz.module.dub.service.OriginalVideoData;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.dub.model.CourseFrom;
import refactor.business.main.home.HomeCategoryVH;
import refactor.business.main.home.HomeCategoryVH.HomeCategory;
import refactor.business.main.home.HomeViewModel;
import refactor.business.main.home.homepage.bean.HomeNoMoreHintEntity;
import refactor.business.main.home.homepage.bean.HotSortEntity;
import refactor.business.main.home.homepage.event.FZHomeLevelRefreshEvent;
import refactor.business.main.home.homepage.vh.FZHomeNoMoreVH;
import refactor.business.main.home.homepage.vh.FZHotSortVH;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.view.viewholder.FZBaseCourseVideoVH;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.FZErrorViewHolder;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZHomeFilterFragment extends FZBaseFragment<FZHomeHotFilterContract.IPresenter> implements FZHomeHotFilterContract.IView {

    /**
     * Holds mixed item types: HotSortEntity, FZICourseVideo and HomeNoMoreHintEntity, each mapped
     * to its own view type in initView.
     */
    private CommonRecyclerAdapter<Object> adapter;
    private SwipeRefreshRecyclerView refreshRecyclerView;


    /**
     * Load guard for lazyLoad; it is cleared only in onDestroy.
     */
    private boolean isDataRequested;
    /**
     * Read from the "from" argument; a course click copies it into CourseFrom.from and
     * OriginalVideoData.
     */
    private String fromSource;
    /**
     * Sent as the page value of category exposure events.
     */
    private String pageTitle;
    /**
     * Assigned in initView, so the tracking methods need initView to have run first.
     */
    private HomeViewModel homeViewModel;

    private RecyclerView categoryRecyclerView;
    private CommonRecyclerAdapter<HomeCategory> categoryAdapter;

    @Override
    public void showCategories(List<HomeCategory> categories) {
        categoryAdapter.setDatas(categories);
    }

    /**
     * Runs on every onResume, but only the first call after creation asks the presenter for filter
     * tags.
     */
    protected void lazyLoad() {
        if (!isDataRequested) {
            isDataRequested = true;
            mPresenter.loadFilterTags();
        }
    }

    @Override
    public void showLoading() {
        refreshRecyclerView.showLoading();
    }

    @Override
    public void hideLoading() {
        refreshRecyclerView.hideLoading();
    }

    @Override
    public void showEmpty() {
        refreshRecyclerView.showEmpty();
    }

    /**
     * Only FZICourseVideo items react, so clicks on the sort header or the no-more hint do
     * nothing. The click is still tracked when the router returns no dub service.
     */
    private void onCourseItemClick(View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof FZICourseVideo) {
            // Set before navigation because the opened video reads the source from this static
            // field.
            CourseFrom.from = fromSource;
            FZICourseVideo fzicourseVideo = (FZICourseVideo) item;
            OriginalVideoData data = new OriginalVideoData(fromSource, null, null, null, null, null);
            DubService dubService = (DubService) Router.getInstance().navigateByPath("/serviceDub/dub");
            if (dubService != null) {
                dubService.setOriginalVideoData(data);
                dubService.openRecommendOriginalVideo(fzicourseVideo.getId());
            }
            trackCourseClick(fzicourseVideo);
        }
    }

    /**
     * Retrying restarts from the tag request rather than refreshing the current list.
     */
    private void onRetryClick(View view) {
        mPresenter.loadFilterTags();
    }

    /**
     * Set by every refresh path and consumed by exactly one later setLoadMoreEnabled call.
     */
    private boolean needRefresh;

    @Override
    public void setLoadMoreEnabled(boolean b) {
        refreshRecyclerView.setLoadMoreEnabled(b);
        if (needRefresh) {
            needRefresh = false;
            // Feeds an idle scroll state to the visible-check listener, so exposure tracking runs
            // against the refreshed items without the user scrolling.
            refreshRecyclerView.getRecyclerViewCheckVisibleScrollListener().onScrollStateChanged(refreshRecyclerView.getRecyclerView(), RecyclerView.SCROLL_STATE_IDLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with the unregister in onDestroy, so events are received for the
        // whole fragment lifetime, not only while the view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout params from XML are not applied
        // against the container.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_home_course_filter, null);
        refreshRecyclerView = view.findViewById(R.id.rv_home_filter);
        categoryRecyclerView = view.findViewById(R.id.rv_category);
        // Arguments come from newInstance; without them fromSource and pageTitle stay null.
        if (getArguments() != null) {
            fromSource = getArguments().getString("from");
            pageTitle = getArguments().getString("pageTitle");
        }
        // Must run after both views are found and the arguments are read, because initView uses
        // all of them.
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Resets the guard so a later lazyLoad would request tags again.
        isDataRequested = false;
    }

    /**
     * Delivered on the main thread; it makes the same refresh(false) call as pull-to-refresh and
     * flags the exposure recheck.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHomeLevelRefresh(FZHomeLevelRefreshEvent event) {
        mPresenter.refresh(false);
        needRefresh = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }

    /**
     * Scrolls only if the signal is true and this fragment is both visible and user-visible, so
     * other fragments observing the same activity-scoped ViewModel stay put.
     */
    private void scrollToTopIfVisible(Boolean scrollToTop) {
        if (scrollToTop && isVisible() && getUserVisibleHint()) {
            refreshRecyclerView.getRecyclerView().smoothScrollToPosition(0);
        }
    }

    /**
     * The bundle keys must match the ones read in onCreateView.
     */
    public static FZHomeFilterFragment newInstance(String from, String pageTitle) {
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        bundle.putString("pageTitle", pageTitle);
        FZHomeFilterFragment fragment = new FZHomeFilterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Category clicks use a fixed page value; page_tab carries the category title.
     */
    private void trackCategoryClick(HomeCategory category) {
        Map<String, Object> params = new HashMap<>();
        params.put("event_type", "点击");
        params.put("page", "听力");
        params.put("page_tab", category.getTitle());
        FZSensorsTrack.trackEvent("app_page_click", params);
    }

    /**
     * Click and exposure events share the event name home_page_course_album and differ only in the
     * nterbehavior value; module_name comes from the shared ViewModel.
     */
    private void trackCourseClick(FZICourseVideo fzicourseVideo) {
        Map<String, Object> params = new HashMap<>();
        params.put("course_id", fzicourseVideo.getId());
        params.put("course_title", fzicourseVideo.getTitle());
        params.put("module_name", homeViewModel.getTabName());
        params.put("nterbehavior", "点击");// 用户行为
        FZSensorsTrack.trackEvent("home_page_course_album", params);
    }

    private void trackCourseExpose(FZICourseVideo fzicourseVideo) {
        Map<String, Object> params = new HashMap<>();
        params.put("course_id", fzicourseVideo.getId());
        params.put("course_title", fzicourseVideo.getTitle());
        params.put("module_name", homeViewModel.getTabName());
        params.put("nterbehavior", "曝光");// 用户行为
        FZSensorsTrack.trackEvent("home_page_course_album", params);
    }

    private void initView(View root) {
        // onItemViewVisible forwards visibility changes of ExposeItem items to
        // notifyItemExposeChanged, and onItemExposed reports a course exposure only when the item
        // is visible and is an FZICourseVideo.
        OnItemExposeListener itemExposeListener = new OnItemExposeListener() {
            @Override
            protected void onItemExposed(boolean visible, int position) {
                if (visible) {
                    Object item = adapter.getItem(position);
                    if (item instanceof FZICourseVideo) {
                        trackCourseExpose((FZICourseVideo) item);
                    }
                }
            }

            @Override
            public void onItemViewVisible(boolean visible, int position) {
                Object item = adapter.getItem(position);
                if (item instanceof ExposeItem) {
                    notifyItemExposeChanged((ExposeItem) item, visible, position);
                }
            }
        };
        refreshRecyclerView.setItemExposeListener(itemExposeListener);
        // The adapter shares the presenter's list, so items the presenter adds or removes show up
        // here once the adapter is notified.
        adapter = new CommonRecyclerAdapter<Object>(mPresenter.getItems()) {
            @Override
            public BaseViewHolder<Object> createViewHolder(int viewType) {
                // Types come from getItemViewType below: 1 is the sort header, 2 a course, 3 the
                // no-more hint; any other value gets an FZErrorViewHolder.
                switch (viewType) {
                    case 1:
                        return new FZHotSortVH(new FZHotSortVH.SortTagListener() {
                            @Override
                            public void onFilterOpened() {
                                // Opening the filter jumps straight to position 0 without
                                // animation.
                                refreshRecyclerView.getRecyclerView().scrollToPosition(0);
                            }

                            @Override
                            public void onParamsChanged(HashMap<String, String> params) {
                                // New filter params are merged into the presenter's request, the
                                // list reloads with refresh(true), and the exposure recheck is
                                // flagged.
                                mPresenter.addRequestParams(params);
                                mPresenter.refresh(true);
                                needRefresh = true;
                            }
                        });
                    case 2:
                        return new FZBaseCourseVideoVH(false, null);
                    case 3:
                        return new FZHomeNoMoreVH();
                    default:
                        return new FZErrorViewHolder<>();
                }
            }

            @Override
            public int getItemViewType(int position) {
                Object item = getItem(position);
                if (item instanceof HotSortEntity) {
                    return 1;
                } else if (item instanceof FZICourseVideo) {
                    return 2;
                } else if (item instanceof HomeNoMoreHintEntity) {
                    return 3;
                }
                // Other items fall back to the base adapter's type, and anything outside 1–3
                // renders as an error holder.
                return super.getItemViewType(position);
            }
        };
        adapter.setOnItemClickListener(this::onCourseItemClick);
        refreshRecyclerView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.refresh(false);
                needRefresh = true;
            }

            @Override
            public void onLoadMore() {
                // Paging passes true, while pull-to-refresh passes false to refresh.
                mPresenter.loadMore(true);
            }
        });
        refreshRecyclerView.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Splits an 11dp gutter between the two columns, giving half to each neighbouring
                // cell; with dip2px(11) = 33 px, each side gets 33 / 2 = 16 px.
                int position = parent.getChildAdapterPosition(view);
                if (mPresenter.hasCategories()) {
                    // With categories there is no full-width first row, so even positions are the
                    // left column and get the half gap on the right.
                    outRect.set(position % 2 == 0 ? 0 : FZUtils.dip2px(mActivity, 11) / 2, 0, position % 2 == 0 ? FZUtils.dip2px(mActivity, 11) / 2 : 0, 0);
                } else if (position >= 1) {
                    // Without categories, position 0 spans the full width, so parity flips:
                    // position 1 is the left column and gets a right inset, and position 2 gets a
                    // left inset.
                    outRect.set(position % 2 == 0 ? FZUtils.dip2px(mActivity, 11) / 2 : 0, 0, position % 2 == 0 ? 0 : FZUtils.dip2px(mActivity, 11) / 2, 0);
                } else {
                    outRect.set(0, 0, 0, 0);
                }
            }
        });
        refreshRecyclerView.setMoreViewHolder(new VerticalMoreViewHolder());

        refreshRecyclerView.getXSwipeRefreshLayout().setColorSchemeResources(R.color.c1);
        refreshRecyclerView.setAdapter(adapter);
        if (!mPresenter.hasCategories()) {
            // The layout manager is chosen once, from the category state at this point; a later
            // showCategories does not switch it, while the decoration re-checks hasCategories on
            // every layout.
            refreshRecyclerView.setGridLayoutManager(new GridLayoutManager(mActivity, 2), new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The first row spans both columns.
                    if (position == 0) {
                        return 2;
                    }
                    // When a footer is present, the last position also spans both columns.
                    if (adapter != null && adapter.getFooterSize() != 0 && position == adapter.getItemCount() - 1) {
                        return 2;
                    }
                    return 1;
                }
            });
        } else {
            // With categories, every item takes one span, including the first.
            refreshRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        }
        // Empty and error states share the same image, and the retry button reloads tags.
        refreshRecyclerView.setPlaceHolderView(new PlaceHolderView(mActivity)
                .setEmptyImage(R.drawable.img_empty)
                .setErrorImage(R.drawable.img_empty)
                .setRetryListener(this::onRetryClick));
        // Scoped to the activity so the tab name and scroll signal are shared; observing with the
        // view lifecycle drops the observer when the view is destroyed.
        homeViewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);
        homeViewModel.isScrollToTop.observe(getViewLifecycleOwner(), this::scrollToTopIfVisible);

        // Starts with no data until showCategories supplies the list.
        categoryAdapter = new CommonRecyclerAdapter<HomeCategory>() {
            @Override
            public BaseViewHolder<HomeCategory> createViewHolder(int viewType) {
                // Each HomeCategoryVH gets its own exposure listener, which reports
                // app_page_browse with this fragment's pageTitle.
                return new HomeCategoryVH(new OnItemExposeListener() {
                    private void trackCategoryExpose(HomeCategory category) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("event_type", "曝光");
                        params.put("page", pageTitle);
                        params.put("page_tab", category.getTitle());
                        FZSensorsTrack.trackEvent("app_page_browse", params);
                    }

                    @Override
                    protected void onItemExposed(boolean visible, int position) {
                        if (visible) {
                            HomeCategory item = categoryAdapter.getItem(position);
                            if (item != null) {
                                trackCategoryExpose(item);
                            }
                        }
                    }

                    @Override
                    public void onItemViewVisible(boolean visible, int position) {
                        HomeCategory item = categoryAdapter.getItem(position);
                        if (item != null) {
                            notifyItemExposeChanged(item, visible, position);
                        }
                    }
                });
            }
        };
        categoryAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Selects only the clicked index and clears every other one. For example, clicking
                // position 1 of 3 deselects items 0 and 2, then tracks item 1 and passes its id to
                // setNatureId.
                for (int i = 0; i < categoryAdapter.getItemCount(); i++) {
                    HomeCategory item = categoryAdapter.getItem(i);
                    if (item != null) {
                        item.setSelected(position == i);
                        if (item.isSelected()) {
                            trackCategoryClick(item);
                            mPresenter.setNatureId(item.getId());
                        }
                    }
                }
                // The whole strip is redrawn because selection can change on any row, and the grid
                // then reloads for the chosen category.
                categoryAdapter.notifyDataSetChanged();
                mPresenter.refresh(true);
                needRefresh = true;
            }
        });
        categoryRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Puts a 12dp gap before every chip except the first.
                outRect.set(parent.getChildAdapterPosition(view) > 0 ? FZUtils.dip2px(mActivity, 12) : 0, 0, 0, 0);
            }
        });
        categoryRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        categoryRecyclerView.setAdapter(categoryAdapter);
        // Only made visible here; when no categories exist yet, the strip keeps the visibility set
        // in the layout.
        if (mPresenter.hasCategories()) {
            categoryRecyclerView.setVisibility(View.VISIBLE);
        }
    }


}
