/*
 * Shows the featured textbook screen: the user's books in a vertical list, recommended books in a
 * two-column grid extended by load-more, one top ad image and an endlessly looping vertical ad
 * banner. The presenter drives it through the View contract. setBooks replaces both lists and
 * redraws the ads it reads back from the presenter. appendRecommendBooks adds a page, and the
 * finish and show methods settle the footer and placeholder. Taps open other screens through
 * SyncPracticeDependence or SyncPracticeRouter and send tracking events, while adds, add-book
 * results and later resumes reload the data.
 */
package com.fz.module.syncpractice.bookMain;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.base.fragment.MvpFragment;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.service.TrackService;
import com.fz.module.syncpractice.Injection;
import com.fz.module.syncpractice.R;
import com.fz.module.syncpractice.SyncPracticeRouter;
import com.fz.module.syncpractice.bookMain.data.AdEntity;
import com.fz.module.syncpractice.bookMain.data.TextBookEntity;
import com.fz.module.syncpractice.service.SyncPracticeDependence;
import com.fz.module.syncpractice.util.AdTrack;
import com.fz.module.syncpractice.view.viewholder.LedBannerItemViewHolder;
import com.fz.module.syncpractice.view.viewholder.RecommendTextBookViewHolder;
import com.fz.module.syncpractice.view.viewholder.SyncPracticeBookVH;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class TextBookMainFragment extends MvpFragment<TextBookMainContract$Presenter> implements View.OnClickListener, TextBookMainContract$View {

    /**
     * Injected by ARouter in onCreate; it opens course albums and web pages for book and ad taps.
     */
    @Autowired(name = "/dependenceSyncPractice/syncPractice")
    SyncPracticeDependence mDependence;
    /**
     * Injected in onCreate too; every track* method sends its event through it.
     */
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    private Context context;
    private ViewGroup rootView2;
    private View textBookListView;
    private ViewGroup myTextBookLayout;
    private ConstraintLayout emptyBookView;
    private SmartRefreshLayout refreshLayout;
    private PlaceHolderView placeHolderView;

    private TextView addBookButton;
    private TextView editBookButton;
    private TextView addRightNowView;
    private TextView findMoreView;
    private RecyclerView textBookRecycler;
    private ConstraintLayout recommendLayout;
    private RecyclerView adRecycler;
    private ImageView adImage;
    private RecyclerView recommendRecycler;
    private CommonRecyclerAdapter<TextBookEntity> textBookAdapter;
    private CommonRecyclerAdapter<TextBookEntity> recommendAdapter;
    /**
     * Subscription of the banner auto-scroll timer; startAutoScroll replaces it, and it is
     * disposed there and in onDestroyView.
     */
    private Disposable timerDisposable;

    /**
     * The fields are never reassigned, only cleared and refilled, so the list objects handed to
     * the adapters at setup stay the same. Click handlers also read them by adapter position.
     */
    private List<TextBookEntity> textBooks = new ArrayList<>();
    private List<TextBookEntity> recommendBooks = new ArrayList<>();
    /**
     * False until the first onResume after onCreate, so that only later resumes trigger a reload.
     */
    private boolean resumed = false;
    private String from;

    /**
     * The adapter reports Integer.MAX_VALUE items and maps each position back into ads with a
     * modulo, so the banner can scroll forward without end; with 3 ads, position 7 binds
     * ads.get(1).
     */
    private RecyclerView.Adapter<LedBannerItemViewHolder> createAdBannerAdapter(List<AdEntity> ads) {
        return new RecyclerView.Adapter<LedBannerItemViewHolder>() {
            @Override
            public void onBindViewHolder(@NonNull LedBannerItemViewHolder holder, final int position) {
                // Guards the modulo below against division by zero when ads is empty.
                if (ads.size() == 0) {
                    return;
                }
                final int pos = position % ads.size();
                holder.bind(ads.get(pos), pos);
            }

            @NonNull
            @Override
            public LedBannerItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(context).inflate(R.layout.module_sync_practice_item_ad_banner, parent, false);
                return new LedBannerItemViewHolder(view, new LedBannerItemViewHolder.OnLedBannerItemListener() {
                    @Override
                    public void onItemClick(AdEntity entity) {
                        // The ad's index in ads is sent as the tracking position, as for its
                        // impression.
                        AdTrack.clickAd("精选教材通知栏", entity.title, entity.id, ads.indexOf(entity));
                        mDependence.openWebPage(activity, entity.getUrl());
                    }
                });
            }

            @Override
            public int getItemCount() {
                return Integer.MAX_VALUE;
            }
        };
    }

    /**
     * Installs the banner layout manager with its fixed-duration smooth scroll, sets a new looping
     * adapter and restarts the 3000 ms auto-scroll timer.
     */
    private void setupAdBanner(final List<AdEntity> ads) {
        createAdBannerAdapter(ads);
        adRecycler.setLayoutManager(new ScrollSpeedLinearLayoutManger(context));
        adRecycler.setAdapter(createAdBannerAdapter(ads));
        startAutoScroll(3000, ((TextBookMainContract$Presenter) presenter).getBannerAds().size());
    }

    private void setupTextBookList() {
        textBookAdapter = new CommonRecyclerAdapter<TextBookEntity>(textBooks) {
            @Override
            public BaseViewHolder<TextBookEntity> createViewHolder(int i) {
                return new SyncPracticeBookVH<>();
            }
        };
        textBookAdapter.setOnItemClickListener((view, position) -> onTextBookClick(view, position));
        textBookRecycler.setLayoutManager(new LinearLayoutManager(activity));
        textBookRecycler.setAdapter(textBookAdapter);
    }

    private void setupRecommendList() {
        // Tapping add on a recommended book tracks the tap and asks the presenter to add it by id;
        // a successful add lands in onAddTextBookSuccess.
        RecommendTextBookViewHolder.AddTextBookCallBack addTextBookCallBack = new RecommendTextBookViewHolder.AddTextBookCallBack() {
            @Override
            public void onAddBookClick(TextBookEntity entity) {
                trackAddClick("添加教材专辑");
                presenter.addTextBook(entity.getId());
            }
        };
        recommendAdapter = new CommonRecyclerAdapter<TextBookEntity>(recommendBooks) {
            @Override
            public BaseViewHolder<TextBookEntity> createViewHolder(int i) {
                return new RecommendTextBookViewHolder<>(addTextBookCallBack);
            }
        };
        recommendAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes recommendBooks directly, so the list must stay in the same
                // order as the adapter shows it.
                TextBookEntity item = recommendBooks.get(position);
                mDependence.openCourseAlbum(activity, item.getAlbumId(), item.getId(), "精选教材");
                trackAlbumClick("为你推荐", item.getAlbumId(), item.getAlbumTitle());
            }
        });

        // The 5 dp gap is laid out by SpaceItemDecoration, whose spanCount of 2 matches this
        // two-column grid.
        recommendRecycler.addItemDecoration(new SpaceItemDecoration(FZUtils.dip2px(context, 5)));
        recommendRecycler.setLayoutManager(new GridLayoutManager(activity, 2));
        recommendRecycler.setAdapter(recommendAdapter);
    }

    private void setupRefresh() {
        // Pull-to-refresh is off and only the load-more footer is used, which is why finishRefresh
        // ends load-more too.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadMore();
            }
        });
    }

    private void startAutoScroll(long delay, final int size) {
        // A reload sets the banner up again, so the previous timer is stopped first.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        // interval waits delay ms before its first tick, then ticks every delay ms. onSubscribe
        // stores the disposable so a later call or onDestroyView can stop it.
        Observable.interval(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        timerDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Each tick smoothly scrolls to one item past the first visible one. The
                        // cast works because setupAdBanner sets a ScrollSpeedLinearLayoutManger
                        // before it starts the timer.
                        LinearLayoutManager layoutManager = (LinearLayoutManager) adRecycler.getLayoutManager();
                        if (layoutManager != null) {
                            ((ScrollSpeedLinearLayoutManger) adRecycler.getLayoutManager())
                                    .smoothScrollToPosition(adRecycler, new RecyclerView.State(), layoutManager.findFirstVisibleItemPosition() + 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Vertical layout manager whose smoothScrollToPosition always runs a CenterSmoothScroller, so
     * each banner step takes a fixed time.
     */
    static class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {
        public ScrollSpeedLinearLayoutManger(Context context) {
            super(context, LinearLayoutManager.VERTICAL, false);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            CenterSmoothScroller centerSmoothScroller = new CenterSmoothScroller(recyclerView.getContext());
            centerSmoothScroller.setTargetPosition(position);
            startSmoothScroll(centerSmoothScroller);
        }

        class CenterSmoothScroller extends LinearSmoothScroller {

            CenterSmoothScroller(Context context) {
                super(context);
            }

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Delegates direction finding to the outer layout manager so the scroller knows
                // which way the target lies.
                return ScrollSpeedLinearLayoutManger.this.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            protected int calculateTimeForScrolling(int dx) {
                // Returns 300 ms whatever dx is, so a step lasts the same time regardless of item
                // height.
                return 300;
            }
        }
    }

    /**
     * Spreads a fixed gap evenly over a grid so the outer edges and the gap between columns are
     * all equal.
     */
    static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int spacing;
        int spanCount = 2;

        public SpaceItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // With spacing 10 px: squre = 3*10/2 = 15. Column 0 gets left 10 and right 15-10 = 5,
            // and column 1 gets left 20-15 = 5 and right 30-20 = 10. The outer edges are therefore
            // 10 and the middle gap is 5+5 = 10.
            int squre = (spanCount + 1) * spacing / spanCount;
            int column = position % spanCount;
            outRect.left = spacing * (column + 1) - column * squre;
            outRect.right = squre * (column + 1) - spacing * (column + 1);
            // Only items below the first row get a top gap, so the grid starts flush at the top.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }

    /**
     * Opens the tapped own book's album and tracks it under the "我的教材" location; the recommend
     * grid does the same under "为你推荐".
     */
    private void onTextBookClick(View view, int position) {
        TextBookEntity item = textBookAdapter.getItem(position);
        mDependence.openCourseAlbum(activity, item.getAlbumId(), item.getId(), "精选教材");
        trackAlbumClick("我的教材", item.getAlbumId(), item.getAlbumTitle());
    }

    private void onAdClick(final AdEntity entity, View view) {
        // -1 is the tracking position because this is the single top ad image (the first entry of
        // getTopAds), not a banner list entry.
        AdTrack.clickAd("精选教材资源位", entity.title, entity.id, -1);
        mDependence.openWebPage(activity, entity.getUrl());
    }

    /**
     * Stores from in the arguments bundle so readArguments can read it back in onCreate.
     */
    public static TextBookMainFragment newInstance(String from) {
        Bundle args = new Bundle();
        args.putString("from", from);
        TextBookMainFragment fragment = new TextBookMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            // The default also covers a null value stored by newInstance, so from becomes "" in
            // that case. It stays null only when there are no arguments at all.
            from = args.getString("from", "");
        }
    }

    /**
     * Hides the whole recommend section when empty; the adapter is only notified when the section
     * is shown.
     */
    private void updateRecommendVisibility() {
        if (recommendBooks.size() == 0) {
            recommendLayout.setVisibility(View.GONE);
        } else {
            recommendLayout.setVisibility(View.VISIBLE);
            recommendAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Switches between the own-books list and the empty prompt with its add-now button.
     */
    private void updateMyBooksVisibility() {
        if (textBooks.size() == 0) {
            textBookListView.setVisibility(View.GONE);
            emptyBookView.setVisibility(View.VISIBLE);
        } else {
            textBookListView.setVisibility(View.VISIBLE);
            emptyBookView.setVisibility(View.GONE);
            textBookAdapter.notifyDataSetChanged();
        }
    }

    private void trackBrowse(String from) {
        Map<String, Object> params = new HashMap<>();
        params.put("page_from", from);
        mTrackService.trackEvent("selected_textbook_browse", params);
    }

    private void trackAddClick(String clickLocation) {
        Map<String, Object> params = new HashMap<>();
        params.put("click_location", clickLocation);
        mTrackService.trackEvent("selected_textbook_click", params);
    }

    private void trackAlbumClick(String location, String alumId, String albumTitle) {
        Map<String, Object> params = new HashMap<>();
        params.put("nterbehavior", "点击");
        params.put("show_location", location);
        params.put("album_id", alumId);
        params.put("album_title", albumTitle);

        mTrackService.trackEvent("selected_textbook_album", params);
    }

    // ==== Contract.View impl ====

    private void refreshAdViews() {
        // Only the first top ad is shown. It is hidden when the list is null or empty, and a click
        // listener is bound for each new ad.
        if (((TextBookMainContract$Presenter) presenter).getTopAds() == null || ((TextBookMainContract$Presenter) presenter).getTopAds().size() == 0) {
            adImage.setVisibility(View.GONE);
        } else {
            final AdEntity ad = ((TextBookMainContract$Presenter) presenter).getTopAds().get(0);
            adImage.setVisibility(View.VISIBLE);
            adImage.setOnClickListener(view -> onAdClick(ad, view));
            int padding = FZUtils.dip2px(activity, 30);
            // Width is the screen width minus 30 dp, and height keeps a 702:140 ratio. For
            // example, a 1080 px screen at density 3 gives 1080-90 = 990 px wide and 990*140/702 =
            // 197 px high.
            int width = FZUtils.getScreenWidth(activity) - padding;
            int height = width * 140 / 702;
            ViewGroup.LayoutParams params = adImage.getLayoutParams();
            params.width = width;
            params.height = height;
            adImage.setLayoutParams(params);
            ImageLoader.getInstance().display(adImage, new LoaderOptions()
                    .setUrl(ad.pic)
                    .setBorderWidth(FZUtils.dip2px(activity, 8))
                    .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
                    .setCornerRadius(R.color.c7)
                    .setErrorResId(R.color.c1));
        }

        // The banner is shown only when getBannerAds has entries. Each call, such as every
        // setBooks, rebuilds its adapter and restarts the timer.
        if (((TextBookMainContract$Presenter) presenter).getTopAds() == null || ((TextBookMainContract$Presenter) presenter).getBannerAds().size() == 0) {
            adRecycler.setVisibility(View.GONE);
        } else {
            adRecycler.setVisibility(View.VISIBLE);
            setupAdBanner(((TextBookMainContract$Presenter) presenter).getBannerAds());
        }
    }

    @Override
    public void onAddTextBookSuccess() {
        // 添加成功的处理
        presenter.reloadData();
        ToastUtils.show("添加成功");
    }

    @Override
    public void showFindMore(boolean show) {
        if (show) {
            findMoreView.setVisibility(View.VISIBLE);
        } else {
            findMoreView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showContent() {
        // Also ends a pending load-more so the footer does not keep spinning.
        placeHolderView.hide();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showError() {
        // The placeholder was built in initContentViews with the presenter, so it must exist
        // before any show call.
        placeHolderView.showError();
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void finishRefresh() {
        // Ends load-more because pull-to-refresh is disabled in setupRefresh.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void finishLoadMore(boolean hasMore) {
        // The presenter passes false once a page comes back empty.
        if (hasMore) {
            refreshLayout.finishLoadMore();
        } else {
            // The no-more-data footer stays until setBooks calls setNoMoreData(false).
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    // ==== Fragment impl ====

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 matches the request code onClick uses for the add-book screen; a successful return
        // resubscribes the presenter to reload.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            presenter.subscribe();
        }
    }

    @Override
    public void onClick(View v) {
        // Add and add-now both open the add-book screen for a result with 1001. Edit and find-more
        // navigate without a result. Each branch tracks its own click location.
        if (v == addBookButton) {
            if (activity != null) {
                SyncPracticeRouter.navigateToAddBook(activity, 1001);
                trackAddClick("添加");
            }
        } else if (v == editBookButton) {
            if (context != null) {
                SyncPracticeRouter.navigateToSyncBookManage();
                trackAddClick("编辑");
            }
        } else if (v == findMoreView) {
            if (context != null) {
                SyncPracticeRouter.navigateToBookListView();
                trackAddClick("查看更多");
            }
        } else if (v == addRightNowView) {
            SyncPracticeRouter.navigateToAddBook(activity, 1001);
            trackAddClick("添加");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first so mDependence and mTrackService are set, and readArguments sets
        // from, before trackBrowse uses them.
        ARouter.getInstance().inject(this);
        readArguments();
        resumed = false;
        context = getContext();
        trackBrowse(from);
    }

    @Override
    public void onDestroyView() {
        // Stops the banner timer before the views go away so it no longer scrolls a detached
        // RecyclerView, then detaches the presenter.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        presenter.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume after onCreate only sets the flag. Later resumes, such as returning
        // from another screen, call reloadData.
        if (resumed) {
            presenter.reloadData();
        }
        resumed = true;
    }

    // ==== BaseFragment ====

    @Override
    protected int getContentLayoutId() {
        return R.layout.module_sync_practice_fragment_text_book_main;
    }

    @Override
    protected void initContentViews() {
        // Finds the views, routes the four buttons to onClick, then builds both lists and the
        // load-more footer before the presenter can push data.
        titleView.setText(R.string.module_sync_practice_textbook_featured_title);

        rootView2 = rootView.findViewById(R.id.root_view);
        myTextBookLayout = rootView.findViewById(R.id.my_text_book);
        emptyBookView = rootView.findViewById(R.id.empty_book);
        addRightNowView = rootView.findViewById(R.id.add_right_now);
        textBookListView = rootView.findViewById(R.id.list_text_book);
        recommendRecycler = rootView.findViewById(R.id.recommend_recycle_view);
        refreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        findMoreView = rootView.findViewById(R.id.find_more);
        adImage = rootView.findViewById(R.id.ad_image);
        addBookButton = rootView.findViewById(R.id.add_text_book);
        editBookButton = rootView.findViewById(R.id.edit_text_book);
        textBookRecycler = rootView.findViewById(R.id.text_book_recycle_view);
        adRecycler = rootView.findViewById(R.id.ad_recycle_view);
        recommendLayout = rootView.findViewById(R.id.recommend_book);

        addBookButton.setOnClickListener(this);
        editBookButton.setOnClickListener(this);
        findMoreView.setOnClickListener(this);
        addRightNowView.setOnClickListener(this);
        setupTextBookList();
        setupRecommendList();
        setupRefresh();

        // Added last to root_view so it sits over the content until showContent or setBooks hides
        // it.
        placeHolderView = Injection.createEmptyView(activity, presenter);
        rootView2.addView(placeHolderView.getView());
    }

    @Override
    public void setBooks(List<TextBookEntity> list, List<TextBookEntity> recommendList) {
        // Both lists are replaced rather than merged, so a reload drops recommendation pages
        // loaded earlier.
        textBooks.clear();
        recommendBooks.clear();
        textBooks.addAll(list);
        recommendBooks.addAll(recommendList);

        myTextBookLayout.setVisibility(View.VISIBLE);
        placeHolderView.hide();
        // A full load starts the recommendation pages over, so load-more is allowed again.
        refreshLayout.setNoMoreData(false);

        // Ads are redrawn first, then each section's visibility is set from the refilled lists.
        refreshAdViews();
        updateMyBooksVisibility();
        updateRecommendVisibility();
    }

    @Override
    public void appendRecommendBooks(List<TextBookEntity> list) {
        // Appends one page to the existing recommendations, redraws the grid and ends the
        // load-more footer.
        recommendBooks.addAll(list);
        recommendAdapter.notifyDataSetChanged();
        refreshLayout.finishLoadMore();
    }
}
