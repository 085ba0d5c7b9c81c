/*
 * Shows video search results as a two-column grid with an optional album header row, sends taps to
 * album detail or playback, and reports clicks and exposures to analytics. The presenter owns the
 * video list that the adapter wraps, and it drives the page through showAlbums,
 * setLoadMoreEnabled, showEmpty and showFilterParams. onCreateView must run first, because it
 * builds the adapter, configures the grid, adds the no-data view and wires the listeners.
 * headerViews is shared state: showAlbums replaces it, and both the click and exposure handlers
 * subtract its size from grid positions to reach adapter positions.
 */
package refactor.business.main.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import aptintent.lib.AptIntent;

import com.fz.lib.ui.refreshview.base.ListViewCheckVisibleScrollListener;
import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.module.dub.service.DubService;
import com.fz.module.dub.service.OriginalVideoData;
import com.fz.module.secondstudy.service.ModuleSecondStudyService;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.FZIntentCreator;
import refactor.business.dub.model.CourseFrom;
import refactor.business.main.contract.FZSearchContract$VideoResultPresenter;
import refactor.business.main.contract.FZSearchContract$VideoResultView;
import refactor.business.main.home.homepage.guess.FZHomeGuessPresenter;
import refactor.business.main.model.bean.FZAlbumHead;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.model.bean.FZVideoSearch;
import refactor.business.main.view.viewholder.FZAlbumResultHeadVH;
import refactor.business.main.view.viewholder.FZCourseVideoVH;
import refactor.common.base.FZBaseGridFragment;
import refactor.common.baseUi.RefreshView.FZRefreshListener;
import refactor.common.baseUi.widget.FZGridViewWithHeadFoot;
import refactor.common.utils.FZActivityUtils;
import refactor.common.utils.FZUtils;
import refactor.common.utils.FZViewUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZVideoResultFragment extends FZBaseGridFragment<FZSearchContract$VideoResultPresenter> implements FZSearchContract$VideoResultView {

    /**
     * Created in onCreateView over the presenter's video list, so it stays null until then, and
     * also when the presenter is absent.
     */
    protected CommonAdapter<FZICourseVideo> courseVideoAdapter;

    private FZGridViewWithHeadFoot gridView;
    /**
     * Reset to false on every onCreateView, so the first setLoadMoreEnabled after a view is built
     * attaches the adapter and later calls only notify it.
     */
    private boolean adapterAttached;
    private View noDataView;
    private List<FZVideoSearch.Album> albums = new ArrayList<>();
    /**
     * Wraps the albums for the header view holder and for header exposure tracking; it is null
     * until the first showAlbums.
     */
    private FZAlbumHead albumHead;
    /**
     * Header views currently added to the grid; its size is the offset between grid positions and
     * adapter positions.
     */
    private List<View> headerViews = new ArrayList<>();

    /**
     * Static so it can be called without a fragment instance; albums and courses report different
     * title and id keys, and the event name is shared with exposure tracking, which differs only
     * in the behaviour value.
     */
    public static void trackClickEvent(FZICourseVideo courseVideo) {
        Map<String, Object> map = new HashMap<>();
        if (courseVideo.isAlbum()) {
            map.put("album_title", courseVideo.getTitle());
            map.put("album_id", courseVideo.getId());
        } else {
            map.put("course_title", courseVideo.getTitle());
            map.put("course_id", courseVideo.getId());
        }
        map.put("nterbehavior", "点击");
        map.put("module_name", "视频搜索结果页");
        FZSensorsTrack.trackEvent("home_page_course_album", map);
    }

    /**
     * Same payload shape as trackClickEvent, but with the exposure behaviour value, so both land
     * in the same analytics event.
     */
    private void trackExposeEvent(FZICourseVideo courseVideo) {
        Map<String, Object> map = new HashMap<>();
        if (courseVideo.isAlbum()) {
            map.put("album_title", courseVideo.getTitle());
            map.put("album_id", courseVideo.getId());
        } else {
            map.put("course_title", courseVideo.getTitle());
            map.put("course_id", courseVideo.getId());
        }
        map.put("nterbehavior", "曝光");
        map.put("module_name", "视频搜索结果页");
        FZSensorsTrack.trackEvent("home_page_course_album", map);
    }


    /**
     * Hook for subclasses to supply a different grid cell; the adapter calls it for every view
     * type.
     */
    protected BaseViewHolder<FZICourseVideo> createCourseVideoViewHolder() {
        return new FZCourseVideoVH();
    }

    /**
     * Opens the album with its id and the constant 1001, tags the origin as search, then records
     * the click.
     */
    protected void openAlbumDetail(FZICourseVideo courseVideo) {
        Intent intent = AptIntent.create(FZIntentCreator.class).courseAlbumActivity(mActivity, courseVideo.getId(), 1001);
        intent.putExtra("from", "搜索");
        startActivity(intent);
        trackClickEvent(courseVideo);
    }

    /**
     * Second-study items only save a record through their service; all other items set the dub
     * service origin to search and open the video by id. If the router returns no service, nothing
     * opens, but the click is still tracked.
     */
    protected void playCourseVideo(FZICourseVideo courseVideo) {
        if (courseVideo.isSecondStudy()) {
            ModuleSecondStudyService secondStudyService = (ModuleSecondStudyService) Router.getInstance().navigateByPath("/serviceSecondStudy/secondStudy");
            if (secondStudyService != null) {
                secondStudyService.saveRecord(courseVideo.getId(), courseVideo.getCover());
            }
        } else {
            DubService dubService = (DubService) Router.getInstance().navigateByPath("/serviceDub/dub");
            if (dubService != null) {
                OriginalVideoData data = new OriginalVideoData("搜索", null, null, null, null,null);
                dubService.setOriginalVideoData(data);
                String userId = courseVideo.getId();
                dubService.openRecommendOriginalVideo(userId);
            }
            CourseFrom.source = "搜索";
        }

        trackClickEvent(courseVideo);
    }

    /**
     * Lists albums for the presenter's current keyword.
     */
    protected void openAlbumList() {
        startActivity(AptIntent.create(FZIntentCreator.class).albumListActivity(mActivity, mPresenter.getKeyword()));
    }

    @Override
    public void showFilterParams(Map<String, Object> params) {
        params.put("from", mActivity.getIntent().getStringExtra("isFrom"));
        FZSensorsTrack.trackEvent("search", params);
    }

    @Override
    public void showAlbums(List<FZVideoSearch.Album> albums, boolean isRefresh) {
        this.albums.clear();
        this.albums.addAll(albums);
        // Removes the previous headers so that repeated calls replace the album row instead of
        // stacking rows, which keeps headerViews matched to the grid.
        for (View headerView : headerViews) {
            gridView.removeHeaderView(headerView);
        }
        headerViews.clear();
        albumHead = new FZAlbumHead();
        albumHead.albums = new ArrayList<>();
        if (FZUtils.isListNotEmpty(albumHead.albums)) {
            albumHead.albums.clear();
        }
        albumHead.albums.addAll(albums);
        // Album taps go to openAlbumDetail and the find-more action goes to openAlbumList.
        FZAlbumResultHeadVH resultHeadVH = new FZAlbumResultHeadVH<>(albums, mPresenter.getKeyword(), new FZAlbumResultHeadVH.OnAlbumListener() {

            @Override
            public void onVideoClick(FZICourseVideo courseVideo) {
                openAlbumDetail(courseVideo);
            }

            @Override
            public void onFindMoreClick() {
                openAlbumList();
            }
        });
        // The grid is passed as parent only for layout parameters; the view is attached later
        // through addHeaderView.
        resultHeadVH.bindView(LayoutInflater.from(mActivity).inflate(resultHeadVH.getLayoutResId(), gridView, false));
        resultHeadVH.updateView(albumHead, 0);
        // Recorded so that the next showAlbums can remove it and so that position offsets count
        // it.
        headerViews.add(resultHeadVH.getItemView());
        gridView.addHeaderView(resultHeadVH.getItemView());
    }

    @Override
    public void showEmpty() {
        // Shows the no-data view as well, which holds the guess fragment placed in onCreateView.
        super.showEmpty();
        noDataView.setVisibility(View.VISIBLE);
    }

    private void showInNoDataLayout(Fragment fragmentToSwitch) {
        // Places the fragment into the rl_no_data_layout container of the inflated no-data layout.
        FZActivityUtils.showFragment(getParentFragmentManager(), fragmentToSwitch, R.id.rl_no_data_layout);
    }


    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        super.setLoadMoreEnabled(enabled);
        // The adapter is attached on the first call rather than in onCreateView; every later call
        // only refreshes the grid.
        if (!adapterAttached) {
            gridView.setAdapter(courseVideoAdapter);
            adapterAttached = true;
        } else {
            courseVideoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        // Without a presenter there is no video list to wrap, so the base view is returned without
        // any grid setup.
        if (mPresenter == null) {
            return view;
        }

        // Wraps the presenter's list, so changes the presenter makes become visible on the next
        // notifyDataSetChanged.
        courseVideoAdapter = new CommonAdapter<FZICourseVideo>(mPresenter.getVideoList()) {
            @Override
            public BaseViewHolder<FZICourseVideo> createViewHolder(int type) {
                return createCourseVideoViewHolder();
            }
        };
        adapterAttached = false;

        refreshView.getEmptyView().setEmptyImage(R.mipmap.new_words_list_empty);
        refreshView.getEmptyView().setEmptyText(getString(R.string.search_empty));

        gridView = refreshView.getGridView();
        gridView.setBackgroundColor(Color.WHITE);
        gridView.setNumColumns(2);
        gridView.setHorizontalSpacing(getResources().getDimensionPixelSize(R.dimen.space_video_horizontal));
        gridView.setHeadCanClick(true);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions below the header count belong to header rows, which handle their own
                // taps. Example: with one album header, tapping position 3 plays adapter item 2.
                if (position >= gridView.getHeaderViewCount()) {
                    final int actualPos = position - gridView.getHeaderViewCount();
                    FZICourseVideo courseVideo = courseVideoAdapter.getItem(actualPos);
                    if (courseVideo != null) {
                        playCourseVideo(courseVideo);
                    }
                }
            }
        });


        // Any touch hides the keyboard and collapses the main view's filter; returning false lets
        // scrolling and item clicks proceed.
        gridView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FZViewUtils.hideInput(v);
                mPresenter.getMainView().collapseFilter();
                return false;
            }
        });

        // Pull-to-refresh is off, so onRefresh stays empty and only load-more reaches the
        // presenter.
        refreshView.setRefreshEnable(false);
        refreshView.setRefreshListener(new FZRefreshListener() {
            @Override
            public void onLoadMore() {
                mPresenter.loadMoreVideos();
            }

            @Override
            public void onRefresh() {
            }
        });

        // add no data view into fragment container
        noDataView = inflater.inflate(R.layout.fz_fragment_no_data_layout, view, false);
        // Added to the fragment root beside the refresh view; this class only ever makes it
        // visible, in showEmpty.
        view.addView(noDataView);

        FZSearchGuessFragment guessFragment = new FZSearchGuessFragment();
        // The presenter is built with the guess fragment and a search tag, and no reference to it
        // is kept here.
        new FZHomeGuessPresenter(guessFragment, "search");
        showInNoDataLayout(guessFragment);

        OnItemExposeListener onItemExposeListener = new OnItemExposeListener() {

            @Override
            public void onItemViewVisible(boolean isVisible, int position) {
                // A position below the header count maps to albumHead, and any other position maps
                // to an adapter item. Example: with one header, position 0 is the album row and
                // position 4 is adapter item 3.
                if (FZUtils.isListNotEmpty(headerViews) && position < headerViews.size()) {
                    notifyItemExposeChanged(albumHead, isVisible, position);
                } else {
                    position = position - headerViews.size();
                    ExposeItem exposeItem = courseVideoAdapter.getItem(position);
                    if (null != exposeItem) {
                        notifyItemExposeChanged(exposeItem, isVisible, position);
                    }
                }
            }

            @Override
            protected void onItemExposed(boolean isVisible, int position) {
                // Only transitions into view are logged.
                if (!isVisible) {
                    return;
                }
                if (FZUtils.isListNotEmpty(headerViews) && position < headerViews.size()) {
                    // One exposure of the header row logs every album in it.
                    for (FZICourseVideo courseVideo : albumHead.albums) {
                        trackExposeEvent(courseVideo);
                    }
                } else {
                    position = position - headerViews.size();
                    FZICourseVideo course = courseVideoAdapter.getItem(position);
                    if (null != course) {
                        trackExposeEvent(course);
                    }
                }
            }
        };

        // The scroll listener works out item visibility and reports it to the listener above.
        ListViewCheckVisibleScrollListener listViewCheckVisibleScrollListener = new ListViewCheckVisibleScrollListener(onItemExposeListener);
        refreshView.setOnScrollListener(listViewCheckVisibleScrollListener);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The old grid's header views are dropped along with the view; albums and albumHead stay
        // until the next showAlbums.
        headerViews.clear();
    }
}
