/*
 * Shows a two-column grid of mini videos, optionally under a horizontal category strip, fed by
 * MiniVideoListViewModel. onCreateView reads the arguments set by newInstance and builds both
 * adapters. onViewCreated binds the view model, observes its item, category and loading LiveData,
 * and makes the first request through loadDataIfNeeded, which onResume also calls; the
 * isViewCreated and categoryRequested flags limit that to one request per view. Pull-to-refresh
 * and category taps raise needCheckVisible, so the next HAVE_MORE state replays an idle scroll and
 * exposure is reported again. Item clicks and full exposures go to TrackService, and with
 * moduleShow set an upload button slides away and back with the scroll direction.
 */
package com.fz.module.minivideo.list;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.fragment.BaseFragment;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.ui.refreshview.VerticalMoreViewHolder;
import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.lib.ui.refreshview.base.RefreshListener;
import com.fz.lib.utils.FZUtils;
import com.fz.module.minivideo.Injection;
import com.fz.module.minivideo.MiniVideoDependence;
import com.fz.module.minivideo.MiniVideoGlobalData;
import com.fz.module.minivideo.MiniVideoRouter;
import com.fz.module.minivideo.R;
import com.fz.module.minivideo.all.MiniVideoCategory;
import com.fz.module.minivideo.common.ViewModelFactory;
import com.fz.module.minivideo.databinding.ModuleMinivideoFragmentMiniVideoListBinding;
import com.fz.module.minivideo.service.MiniVideoDetailFrom;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;
import com.fz.ugc.manager.VideoManagerActivity;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements OnClickListener so the layout's clickHandler variable can route the upload button tap
 * to onClick.
 */
public class MiniVideoListFragment extends BaseFragment implements View.OnClickListener {
    @Autowired(name = "/dependenceMiniVideo/minivideo")
    MiniVideoDependence mMiniVideoDependence;
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;

    private MiniVideoListViewModel viewModel;
    private CommonRecyclerAdapter<MiniVideoListItem> listAdapter;
    private CommonRecyclerAdapter<MiniVideoCategory> categoryAdapter;
    private ModuleMinivideoFragmentMiniVideoListBinding binding;

    /**
     * True when the arguments ask for the category strip. It also switches the grid spacing and
     * the detail route used on item click.
     */
    private boolean haveCategory;
    private boolean isViewCreated;
    /**
     * Set by requestData and cleared in onDestroyView. Together with isViewCreated, it keeps
     * loadDataIfNeeded from requesting twice for one view.
     */
    private boolean categoryRequested;
    /**
     * Raised by a pull-to-refresh or a category tap, and consumed by onLoadingStateChanged on the
     * next HAVE_MORE state. Any other state leaves it set.
     */
    private boolean needCheckVisible;
    private boolean moduleShow;
    private String categoryId;
    private String moduleName;
    /**
     * Signed sum of dy in pixels since the last threshold crossing or idle state. A positive sum
     * means the user scrolled toward later items.
     */
    private int scrollDistance;
    /**
     * Where the upload button was last sent. It lets repeated crossings in one direction start
     * only one animation.
     */
    private boolean isBottomBarHidden;

    private void initCategoryList() {
        categoryAdapter = new CommonRecyclerAdapter<MiniVideoCategory>() {
            @Override
            public BaseViewHolder<MiniVideoCategory> createViewHolder(int position) {
                return new MiniVideoListCategoryVH();
            }
        };
        categoryAdapter.setOnItemClickListener(this::onCategoryClick);
        // Each chip after the first gets a 12dp left gap, so chips sit 12dp apart with nothing
        // before the first.
        binding.mainRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                outRect.set(position > 0 ? FZUtils.dip2px(activity,12) : 0, 0, 0, 0);
            }
        });
        binding.mainRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        binding.mainRecyclerView.setAdapter(categoryAdapter);
    }

    /**
     * Installed only when moduleShow is true. It adds each dy to the sum, and when the sum passes
     * 30dp either way it hides or shows the upload button and restarts from zero. At density 3 the
     * limit is 90px, so scrolls of dy 50 and then 50 reach 100 and hide the button.
     */
    private void setupScrollListener() {
        binding.swipeRefreshRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Resetting at rest keeps a leftover from one gesture from counting toward the
                // next.
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    scrollDistance = 0;
                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING){
                    int scrollLength = FZUtils.dip2px(activity, 30);
                    if (scrollDistance > scrollLength) {
                        scrollDistance = 0;
                    }
                    if (scrollDistance < -scrollLength) {
                        scrollDistance = 0;
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollDistance += dy;
                int scrollLength = FZUtils.dip2px(activity, 30);
                if (scrollDistance > scrollLength) {
                    hideBottomBar();
                    scrollDistance = 0;
                }
                if (scrollDistance < -scrollLength) {
                    showBottomBar();
                    scrollDistance = 0;
                }
            }

        });
    }

    private void initListView() {
        listAdapter = new CommonRecyclerAdapter<MiniVideoListItem>() {
            @Override
            public BaseViewHolder<MiniVideoListItem> createViewHolder(int position) {
                return new MiniVideoListItemVH(true);
            }
        };
        listAdapter.setOnItemClickListener(this::onItemClick);

        // onItemViewVisible forwards each visibility change of a non-null item to
        // notifyItemExposeChanged. onItemExposed sends a tracking event only when isFull is true.
        OnItemExposeListener exposeListener = new OnItemExposeListener() {
            @Override
            public void onItemViewVisible(boolean isVisible, int position) {
                ExposeItem exposeItem = listAdapter.getItem(position);
                if (exposeItem != null) {
                    notifyItemExposeChanged(exposeItem, isVisible, position);
                }
            }

            @Override
            protected void onItemExposed(boolean isFull, int position) {
                if (isFull) {
                    MiniVideoListItem exposeItem = listAdapter.getItem(position);
                    if (exposeItem != null) {
                        trackItemExpose(exposeItem, moduleName);
                    }
                }
            }
        };
        binding.swipeRefreshRecyclerView.setItemExposeListener(exposeListener);

        // Spacing for the two-column grid is chosen by position parity, so it assumes each item
        // takes one span.
        binding.swipeRefreshRecyclerView.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Without the strip, the left column gets 12dp outside and 6dp inside, and the
                // right column 6dp inside and 12dp outside. That gives 12dp edges, a 12dp centre
                // gap and the 36dp total that the item holder subtracts. Only positions 0 and 1
                // get a 12dp top; every item gets a 12dp bottom.
                if (!haveCategory){
                    boolean left = (position % 2 == 0);
                    outRect.set(left ? FZUtils.dip2px(activity,12) : FZUtils.dip2px(activity,6),
                            position > 1 ? 0 : FZUtils.dip2px(activity,12),
                            left ? FZUtils.dip2px(activity,6) : FZUtils.dip2px(activity,12),
                            FZUtils.dip2px(activity,12));
                }else {
                    // With the strip there is no outer inset, and only the right column gets 6dp
                    // on its left. The first row gets a 12dp top only while the category adapter
                    // holds items.
                    boolean left = (position % 2 == 0);
                    outRect.set(left ? 0 : FZUtils.dip2px(activity,6),
                            position <= 1 && categoryAdapter.getItemCount() > 0 ? FZUtils.dip2px(activity,12) : 0,
                            0,
                            FZUtils.dip2px(activity,12));
                }

            }
        });
        binding.swipeRefreshRecyclerView.getXSwipeRefreshLayout().setColorSchemeColors(ContextCompat.getColor(activity, R.color.c1));
        binding.swipeRefreshRecyclerView.setRefreshListener(new RefreshListener() {

            @Override
            public void onRefresh() {
                // Raised before refresh so the reloaded first page has its on-screen exposures
                // checked again.
                needCheckVisible = true;
                viewModel.refresh();
            }

            @Override
            public void onLoadMore() {
                viewModel.loadMore();
            }
        });
        // Two spans, matching the parity rule in the item decoration.
        binding.swipeRefreshRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.swipeRefreshRecyclerView.setPlaceHolderView(Injection.createEmptyPlaceHolderView(activity, this::onPlaceHolderClick));
        binding.swipeRefreshRecyclerView.setMoreViewHolder(new VerticalMoreViewHolder());
        binding.swipeRefreshRecyclerView.setAdapter(listAdapter);
    }

    /**
     * Selects only the tapped position, clears every other non-null chip, and refreshes the list
     * for the selected id. If no non-null item sits at position, category stays null and refresh
     * receives null.
     */
    private void onCategoryClick(View view, int position) {
        String category = null;
        for (int i = 0,len = categoryAdapter.getItemCount();i < len;i++){
            MiniVideoCategory item = categoryAdapter.getItem(i);
            if (item != null){
                item.setSelected(i == position);
                if (item.isSelected()){
                    category = item.getId();
                }
            }
        }
        // Notifies the whole set because at least two chips change: the old selection and the new
        // one.
        categoryAdapter.notifyDataSetChanged();
        viewModel.refresh(category);
        needCheckVisible = true;
    }

    /**
     * Puts the whole current list into MiniVideoGlobalData so the detail screen can page through
     * it from the tapped index. When the view model list is empty, a one-item list with index 0 is
     * used instead.
     */
    private void onItemClick(View view, int position) {
        MiniVideoListItem exposeItem = listAdapter.getItem(position);
        if (exposeItem == null) {
            return;
        }
        List<MiniVideoListItem> dataList = viewModel.dataList.getValue();
        int positionTmp;
        if (FZUtils.isListEmpty(dataList)){
            dataList = new ArrayList<>();
            dataList.add(exposeItem);
            positionTmp = 0;
        }else{
            positionTmp = position;
        }
        MiniVideoGlobalData.getInstance().setMiniVideoList(dataList);
        // With the strip, the route also carries moduleName. Both routes pass this.categoryId from
        // the arguments and the view model's current sort.
        if (haveCategory){
            MiniVideoRouter.openDetailByCategoryFrom(true, MiniVideoDetailFrom.ALL,this.categoryId,viewModel.getSort(), positionTmp,moduleName);
        }else {
            MiniVideoRouter.openDetailByCategory(true, MiniVideoDetailFrom.ALL,this.categoryId,viewModel.getSort(), positionTmp);
        }
        trackItemClick(exposeItem, moduleName);
    }

    private void onPlaceHolderClick(View view) {
        viewModel.refresh();
    }

    private void updateItems(List<MiniVideoListItem> items) {
        listAdapter.setDatas(items);
    }

    private void updateCategories(List<MiniVideoCategory> categories) {
        categoryAdapter.setDatas(categories);
        // The strip is visible only when haveCategory is set and the list has items.
        binding.mainRecyclerView.setVisibility(haveCategory && FZUtils.isListNotEmpty(categories) ? View.VISIBLE : View.GONE);
    }

    /**
     * Replays an idle scroll state to the refresh view's visibility listener. Items already on
     * screen after a reload are then reported without the user scrolling.
     */
    private void onLoadingStateChanged(LoadingState state) {
        if (state == LoadingState.HAVE_MORE && needCheckVisible) {
            needCheckVisible = false;
            binding.swipeRefreshRecyclerView.getRecyclerViewCheckVisibleScrollListener().onScrollStateChanged(binding.swipeRefreshRecyclerView.getRecyclerView(), RecyclerView.SCROLL_STATE_IDLE);
        }
    }

    /**
     * setHaveCategory runs before any request, and isViewCreated is set last. That way
     * loadDataIfNeeded can only request once the binding and observers exist.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewModelFactory factory = ViewModelFactory.getInstance();
        // Scoped to the fragment's own ViewModelStore, so the view model and its loaded data
        // outlive a destroyed view and serve the recreated one.
        viewModel = new ViewModelProvider(getViewModelStore(), factory).get(MiniVideoListViewModel.class);
        viewModel.setHaveCategory(haveCategory);
        binding.setViewModel(viewModel);
        // The loading cover follows the view model's loadingState, a LiveData: it reaches the view through this owner.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setClickHandler(this);
        // Observers follow the view lifecycle, so they stop at onDestroyView and are registered
        // again with the next view.
        viewModel.dataList.observe(getViewLifecycleOwner(), this::updateItems);
        viewModel.categoryList.observe(getViewLifecycleOwner(), this::updateCategories);
        viewModel.loadingState.observe(getViewLifecycleOwner(), this::onLoadingStateChanged);

        isViewCreated = true;
        loadDataIfNeeded();
    }

    /**
     * With no category id in the arguments, the categories are fetched first; otherwise that id's
     * list is loaded directly. categoryRequested is set before either call.
     */
    private void requestData() {
        categoryRequested = true;
        if (FZUtils.isEmptyString(categoryId)) {
            viewModel.fetchCategory();
        } else {
            viewModel.refresh(categoryId);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests injection of the @Autowired fields that onResume, onClick and the tracking
        // methods read.
        Router.getInstance().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ModuleMinivideoFragmentMiniVideoListBinding.inflate(inflater, container, false);
        binding.setClickHandler(this);
        // A fragment built without newInstance has no arguments and keeps the defaults: no strip,
        // null ids and no upload button setup. moduleShow is needed right after, to decide the
        // button and its scroll listener.
        if (getArguments() != null) {
            haveCategory = getArguments().getBoolean("have_category", false);
            categoryId = getArguments().getString("category_id");
            moduleName = getArguments().getString("module_name");
            moduleShow = getArguments().getBoolean("module_show");
        }
        initListView();
        initCategoryList();
        if (moduleShow){
            binding.imageView.setVisibility(View.VISIBLE);
            setupScrollListener();
        }
        return binding.getRoot();
    }

    /**
     * These keys must match the ones read in onCreateView.
     */
    public static MiniVideoListFragment newInstance(boolean haveCategory, String categoryId, String moduleName, boolean moduleShow) {
        Bundle args = new Bundle();
        args.putBoolean("have_category", haveCategory);
        args.putString("category_id", categoryId);
        args.putString("module_name", moduleName);
        args.putBoolean("module_show", moduleShow);
        MiniVideoListFragment fragment = new MiniVideoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called from both onViewCreated and onResume. The first call made with a view present sends
     * the single request; later calls do nothing until onDestroyView clears the flags.
     */
    private void loadDataIfNeeded() {
        if (!categoryRequested && isViewCreated) {
            requestData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        // Clearing both flags lets the next view make its own request.
        categoryRequested = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // While the dependence is available, the button's visibility on each resume depends only
        // on the login state. This replaces the choice made from moduleShow.
        if (mMiniVideoDependence != null){
            binding.imageView.setVisibility(mMiniVideoDependence.isLoggedIn() ? View.VISIBLE : View.GONE);
        }
        loadDataIfNeeded();
    }

    /**
     * Slides the button to 150dp above the screen bottom. With a 2340px screen, a 180px button and
     * density 3, the target y is 2340 - 180 - 450 = 1710.
     */
    private void showBottomBar(){
        if (isBottomBarHidden){
            isBottomBarHidden = false;
            binding.imageView.animate().y((FZUtils.getScreenHeight(activity) - binding.imageView.getHeight()) - FZUtils.dip2px(activity,150)).setDuration(300).start();
        }
    }

    /**
     * Moves the button's top to the screen height, just below the visible area.
     */
    private void hideBottomBar(){
        if (!isBottomBarHidden){
            isBottomBarHidden = true;
            binding.imageView.animate().y(FZUtils.getScreenHeight(activity)).setDuration(300).start();
        }
    }
    /**
     * The click and expose events share the name home_page_course_album and the same fields,
     * differing only in the nterbehavior value.
     */
    private void trackItemClick(MiniVideoListItem exposeItem, String moduleName) {
        Map<String, Object> params = new HashMap<>();
        params.put("course_id", exposeItem.getId());
        params.put("course_title", exposeItem.getTitle());
        params.put("module_name", moduleName);
        params.put("exp_id", exposeItem.getExpId());
        params.put("nterbehavior","点击");
        mTrackService.trackEvent("home_page_course_album", params);
    }

    private void trackItemExpose(MiniVideoListItem item, String moduleName) {
        Map<String, Object> params = new HashMap<>();
        params.put("course_id", item.getId());
        params.put("course_title", item.getTitle());
        params.put("module_name", moduleName);
        params.put("exp_id", item.getExpId());
        params.put("nterbehavior","曝光");
        mTrackService.trackEvent("home_page_course_album", params);
    }

    private void trackUploadClick(){
        Map<String, Object> params = new HashMap<>();
        params.put("event_type", "点击");
        params.put("page", "首页");
        params.put("page_tab", "小视频");
        params.put("elements_type", "按钮");
        params.put("elements_content", "上传");
        mTrackService.trackEvent("app_page_click", params);
    }

    /**
     * Reacts only to the upload button. It opens the video manager and tracks the tap only when
     * checkLogin returns false.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.imageView){
            if (!mUserService.checkLogin(activity)){
                VideoManagerActivity.createOriginJump(activity,2).start();
                trackUploadClick();
            }
        }
    }
}
