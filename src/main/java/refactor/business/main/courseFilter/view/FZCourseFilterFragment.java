/*
 * Shows a two-column grid of course videos or albums that the presenter supplies, with hot and new
 * sort tabs and a collapsible filter panel above it. The layout inflated here wraps the base
 * fragment's refresh container, which holds the grid. Pull-to-refresh, retry, sort tabs and filter
 * changes call the presenter's loadData with false for a fresh load, and load-more calls it with
 * true for the next page. An item click first sends analytics events and then opens a screen
 * picked by the presenter's course type, group-task mode and strategy flag. The filter panel opens
 * and closes through showFilters and resetFilterTab, and it also collapses into a one-line summary
 * when a downward scroll comes to rest.
 */
package refactor.business.main.courseFilter.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aptintent.lib.AptIntent;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.lib.ui.refreshview.base.RecyclerViewCheckVisibleScrollListener;
import com.fz.lib.ui.widget.GradientTextView;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.service.DubService;
import com.fz.module.dub.service.OriginalVideoData;
import com.fz.module.secondstudy.service.ModuleSecondStudyService;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.space.dubbingart.ShowVideoActivity;
import com.prilavex.peiyin.util.FZAppUtils;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.FZIntentCreator;
import refactor.business.dub.activity.FZStrategyActivity;
import refactor.business.dub.model.CourseFrom;
import refactor.business.loveReport.FZLoveReportManager;
import refactor.business.main.courseFilter.activity.FZCourseFilterActivity;
import refactor.business.main.courseFilter.contract.FZCourseFilterContract$IPresenter;
import refactor.business.main.courseFilter.contract.FZCourseFilterContract$IView;
import refactor.business.main.courseFilter.model.bean.FZCourseFilterTag;
import refactor.business.main.model.bean.FZBaseCourseVideo;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.view.viewholder.FZBaseCourseVideoVH;
import refactor.business.main.view.viewholder.FZCourseVideoVH;
import refactor.business.main.view.viewholder.FZVideoFilterVH;
import refactor.common.base.FZBaseRecyclerFragment;
import refactor.common.baseUi.FZGroupTaskNextView;
import refactor.common.baseUi.RefreshView.FZRefreshListener;
import refactor.common.baseUi.filterTag.view.FZIFilterTag;
import refactor.thirdParty.secondStudy.SecondStudyDescActivity;
import refactor.thirdParty.sensors.FZSensorsConstant;
import refactor.thirdParty.sensors.FZSensorsTrack;
import refactor.thirdParty.sensors.FZThirdData;

/**
 * Serves as the presenter's view, as the selection listener for the course video holders it
 * creates, and as the click listener for the tabs and the summary line.
 */
public class FZCourseFilterFragment extends FZBaseRecyclerFragment<FZCourseFilterContract$IPresenter> implements
        FZCourseFilterContract$IView, FZBaseCourseVideoVH.OnSelectListener, View.OnClickListener {
    /**
     * Taken from refreshView in initView, so it is null until onCreateView has run.
     */
    RecyclerView recyclerView;
    /**
     * Holds the base fragment's own view, which initView adds into contentLayout.
     */
    RelativeLayout rootLayout;
    /**
     * Reads the presenter's data list directly, so presenter updates show after a notify.
     */
    CommonRecyclerAdapter adapter;
    /**
     * Created only in group-task mode with course type "course"; it is null otherwise, and
     * onItemSelected checks for that.
     */
    FZGroupTaskNextView groupTaskView;

    private ViewGroup placeholderLayout;
    private GradientTextView hotTab;
    private GradientTextView newTab;
    private GradientTextView filterTab;
    private TextView filterAllText;
    private RecyclerView filterRecycler;
    private CommonRecyclerAdapter<FZIFilterTag> filterAdapter;
    View secondStudyView;
    private LinearLayout contentLayout;
    /**
     * Maps each filter tag to its chosen value; every FZVideoFilterVH receives this same map, and
     * showFilters seeds it with defaults only while it is empty.
     */
    public Map<FZIFilterTag, FZIFilterTag.IValue> selectedTags = new HashMap<>();
    /**
     * False until the first onResume, so the group-task refresh skips the resume that follows
     * creation.
     */
    boolean hasResumed;
    private String fromPage;

    /**
     * Unchecked cast, used by onFilterClick; under any other host activity it throws
     * ClassCastException, whereas isDailyRecomFilter tests the type first.
     */
    private FZCourseFilterActivity getCourseFilterActivity() {
        return (FZCourseFilterActivity) mActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments fromPage stays null, and the tracking in showFilters then sends the
        // text "null".
        if (getArguments() != null) {
            fromPage = getArguments().getString("from");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; contentLayout must be found before initView runs, because
        // initView adds rootLayout into it.
        View rootView = LayoutInflater.from(mActivity).inflate(R.layout.fragment_course_filter, null);
        contentLayout = rootView.findViewById(R.id.lv_content);
        // The base class builds the refresh container; the cast assumes it returns a
        // RelativeLayout. The 12dp side padding applies only to that container, not to the tabs.
        rootLayout = (RelativeLayout) super.onCreateView(inflater, container, savedInstanceState);
        rootLayout.setBackgroundColor(getResources().getColor(R.color.white));
        rootLayout.setPadding(FZUtils.dip2px(mActivity, 12), 0, FZUtils.dip2px(mActivity, 12), 0);
        initView(rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // A null course type throws here and the catch swallows it; in that case hasResumed is
            // not set, because the assignment below is skipped.
            if (hasResumed && mPresenter.isGroupTaskMode() && mPresenter.getCourseType().equals("course")) {
                adapter.notifyDataSetChanged();
                groupTaskView.refreshButton();
            }
            hasResumed = true;
        } catch (Exception e) {
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unlike onResume, this checks the course type for null before comparing it, so a null
        // type just skips the group task view.
        if (mPresenter.getCourseType() != null && mPresenter.isGroupTaskMode() && mPresenter.getCourseType().equals("course")) {
            groupTaskView = FZGroupTaskNextView.create(IShowDubbingApplication.getInstance().getTopActivity(), rootLayout, refreshView);
        }
        // The default sort is hot (type 1), matching the highlighted tab, and the first load
        // starts a fresh page.
        newTab.setIsTextGradient(false);
        hotTab.setIsTextGradient(true);
        mPresenter.setSortType(1);
        mPresenter.loadData(false);
    }

    /**
     * Returns the display name of the value for this tag, or null for "all" or for no match, so
     * callers leave it out of the summary. For example, a tag holding value "2" with name "X"
     * returns "X" for "2". A null value passes the "all" check and then throws on value.equals.
     */
    private String getTagName(FZCourseFilterTag tag, String value) {
        if ("all".equals(value)) {
            return null;
        }
        for (FZCourseFilterTag.FZTagValue item : tag.getTags()) {
            if (value.equals(item.value)) {
                return item.name;
            }
        }
        return null;
    }

    /**
     * Collapses the panel and restores the inactive icon and plain text, but leaves filterAllText
     * and placeholderLayout as they are; the scroll path calls updateFilterSummary next to set
     * them.
     */
    private void resetFilterTab() {
        Drawable drawableRight = ResourcesCompat.getDrawable(getResources(), R.mipmap.icon_filter, null);
        filterTab.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
        filterTab.setIsTextGradient(false);
        filterRecycler.setVisibility(View.GONE);
    }

    /**
     * Walks the presenter's tags in order and adds a "·" and the name for each tag whose key has a
     * chosen value, then removes the first separator. For example, names A and B build "·A·B" and
     * then "A·B". If the result is exactly the newest or hottest string, so only a sort choice was
     * found, the placeholder shows instead of the summary. The local map shadows the selectedTags
     * field.
     */
    private void updateFilterSummary() {
        Map<String, String> selectedTags = ((FZCourseFilterContract$IPresenter) mPresenter).getFilterParams();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < ((FZCourseFilterContract$IPresenter) mPresenter).getFilterTags().size(); i++) {
            FZCourseFilterTag tag = (FZCourseFilterTag) ((FZCourseFilterContract$IPresenter) mPresenter).getFilterTags().get(i);
            if (selectedTags.containsKey(tag.key)) {
                String tagName = getTagName(tag, selectedTags.get(tag.key));
                if (tagName != null) {
                    builder.append("·").append(tagName);
                }
            }
        }
        String summary = builder.toString().replaceFirst("·", "");
        if (getString(R.string.newest).equals(summary) || getString(R.string.hottest).equals(summary)) {
            filterAllText.setVisibility(View.GONE);
            placeholderLayout.setVisibility(View.VISIBLE);
        } else {
            filterAllText.setVisibility(View.VISIBLE);
            placeholderLayout.setVisibility(View.GONE);
            filterAllText.setText(summary);
        }
    }

    /**
     * Stores the "from" value, which onCreate reads back into fromPage.
     */
    public static FZCourseFilterFragment newInstance(String from) {
        Bundle args = new Bundle();
        args.putString("from", from);
        FZCourseFilterFragment fragment = new FZCourseFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sends album fields or course fields depending on isAlbum, together with the module name and
     * the VIP type from FZAppUtils.
     */
    private void trackHomeAlbumClick(FZICourseVideo video) {
        Map<String, Object> map = new HashMap<>();
        map.put("nterbehavior", "点击");
        map.put("module_name", mPresenter.getModuleName());
        if (video.isAlbum()) {
            map.put("album_id", video.getId());
            map.put("album_title", video.getTitle());
        } else {
            map.put("course_id", video.getId());
            map.put("course_title", video.getTitle());
        }
        map.put("album_type", FZAppUtils.getVideoVipType(video));
        FZSensorsTrack.trackEvent("home_page_course_album_list", map);
    }


    /**
     * Sends the "course_list" event with the video id and title, using the module name as "from".
     */
    private void trackCourseClick(FZBaseCourseVideo video) {
        Map<String, Object> map = new HashMap<>();
        map.put("from", mPresenter.getModuleName());
        map.put("using_behavior", "点击");
        map.put("video_id", video.getId());
        map.put("video_title", video.getTitle());
        FZSensorsTrack.trackEvent("course_list", map);
    }

    /**
     * Reuses one map for two events. It is cleared in between so that using_behavior, object_type
     * and guess_type from "course_list" do not reach "home_page_course_album". guess_type is added
     * only when trackGuess is true, and the one caller passes true.
     */
    private void trackDailyRecomClick(FZICourseVideo item, String moduleName, boolean trackGuess) {
        Map<String, Object> map = new HashMap<>();
        map.put("module_name", moduleName);
        map.put("using_behavior", "点击");
        if (item.isAlbum()) {
            map.put("album_id", item.getId());
            map.put("album_title", item.getTitle());
            map.put("object_type", "专辑");
        } else {
            map.put("video_id", item.getId());
            map.put("video_title", item.getTitle());
            map.put("object_type", "视频");
        }
        if (trackGuess) {
            map.put("guess_type", FZSensorsConstant.getGuessType(item.getDateFrom()));
        }
        FZSensorsTrack.trackEvent("course_list", map);
        map.clear();
        //视频专辑列表点击
        if (item.isAlbum()) {
            map.put("album_id", item.getId());
            map.put("album_title", item.getTitle());
        } else {
            map.put("course_id", item.getId());
            map.put("course_title", item.getTitle());
        }
        map.put("module_name", moduleName);
        //专辑、视频点击
        map.put("nterbehavior", "点击");
        map.put("exp_id", item.getExpId());
        FZSensorsTrack.trackEvent("home_page_course_album", map);
    }

    /**
     * Has the same shape as the second event in trackDailyRecomClick but records an exposure
     * instead of a click; the exposure listener calls it only in daily_recom mode.
     */
    private void trackCourseExposure(FZICourseVideo item, String moduleName) {
        Map<String, Object> map = new HashMap<>();
        if (item.isAlbum()) {
            map.put("album_id", item.getId());
            map.put("album_title", item.getTitle());
        } else {
            map.put("course_id", item.getId());
            map.put("course_title", item.getTitle());
        }
        map.put("module_name", moduleName);
        map.put("nterbehavior", "曝光");
        map.put("exp_id", item.getExpId());
        FZSensorsTrack.trackEvent("home_page_course_album", map);
    }

    /**
     * For a tag with an empty default it picks the first value, which throws if the tag has no
     * values. Otherwise it keeps the value whose param value matches the default, and the last
     * match wins if several do. A tag with no match is left out of the result.
     */
    private Map<FZIFilterTag, FZIFilterTag.IValue> buildDefaultTagValues(List<FZIFilterTag> tags) {
        Map<FZIFilterTag, FZIFilterTag.IValue> selectedTags = new HashMap<>();
        for (FZIFilterTag<?> tag : tags) {
            if (TextUtils.isEmpty(tag.getDefParamValue())) {
                selectedTags.put(tag, tag.getTags().get(0));
            } else {
                for (FZIFilterTag.IValue item : tag.getTags()) {
                    if (tag.getDefParamValue().equals(item.getParamValue())) {
                        selectedTags.put(tag, item);
                    }
                }
            }
        }
        return selectedTags;
    }

    /**
     * Tracking runs before navigation. Any exception, such as a null course type or a non-numeric
     * id in parseInt, is swallowed, so the click simply stops at that point.
     */
    private void onVideoItemClick(View itemView, int position) {
        try {
            if (adapter.getItem(position) != null) {
                FZICourseVideo courseVideo = (FZICourseVideo) adapter.getItem(position);
                // daily_recom clicks go to trackDailyRecomClick, and every other type goes to
                // trackHomeAlbumClick.
                if ("daily_recom".equals(mPresenter.getCourseType())) {
                    trackDailyRecomClick(courseVideo, mPresenter.getModuleName(), true);
                } else {
                    trackHomeAlbumClick(courseVideo);
                }
                // Second-learn gathers the ids and covers of every non-null adapter item and hands
                // them over with the clicked position, so that screen gets the whole list rather
                // than one item.
                if (("second_learn").equals(mPresenter.getCourseType())) {
                    ArrayList<String> idList = new ArrayList();
                    ArrayList<String> coverList = new ArrayList();
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        FZICourseVideo item = (FZICourseVideo) adapter.getItem(i);
                        if (item != null) {
                            idList.add(item.getId());
                            coverList.add(item.getCover());
                        }
                    }
                    // The router may return null; then no screen opens, but the click has already
                    // been tracked.
                    ModuleSecondStudyService service = (ModuleSecondStudyService) Router.getInstance().navigateByPath("/serviceSecondStudy/secondStudy");
                    if (service != null) {
                        service.openSecondStudyList(idList, coverList, mPresenter.getCategoryId(), position);
                    }
                    if (courseVideo instanceof FZBaseCourseVideo) {
                        trackCourseClick((FZBaseCourseVideo) courseVideo);
                    }
                } else if (mPresenter.getCourseType().equals("course") || mPresenter.getCourseType().equals("month_hot_course") ||
                        mPresenter.getCourseType().equals("cooperate_show") || mPresenter.getCourseType().equals("blue_course")
                        || "daily_recom".equals(mPresenter.getCourseType())) {
                    // Group-task mode opens the dubbing video screen by numeric id, and none of
                    // the attribution steps in the other branch run.
                    if (mPresenter.isGroupTaskMode()) {
                        startActivity(ShowVideoActivity.createIntentByDubbingId(mActivity, Integer.parseInt(courseVideo.getId())));
                    } else {
                        // Outside group-task mode the original video opens through the dub
                        // service, with the page name and fromPage as its source.
                        DubService dubService = (DubService) Router.getInstance().navigateByPath("/serviceDub/dub");
                        if (dubService != null) {
                            dubService.setOriginalVideoData(new OriginalVideoData("首页", fromPage, null, null, null, null));
                            dubService.openRecommendOriginalVideo(courseVideo.getId());
                        }
                        //打点
                        CourseFrom.pageName = "首页";
                        CourseFrom.pageFrom = fromPage;
                        // Stores the recommendation fields under the course id with type "course"
                        // in the love-report manager.
                        FZThirdData data = new FZThirdData(courseVideo.getRequestId(),
                                courseVideo.getExpId(), courseVideo.getStrategyId(), courseVideo.getRetrieveId(), courseVideo.getDateFrom());
                        FZLoveReportManager.getInstance().putThirdData(data, courseVideo.getId(), "course");
                        FZSensorsTrack.setPageName("全部视频");
                        // daily_recom clicks were already sent to "course_list" by
                        // trackDailyRecomClick, so this skips a second event.
                        if (courseVideo instanceof FZBaseCourseVideo && !"daily_recom".equals(mPresenter.getCourseType())) {
                            trackCourseClick((FZBaseCourseVideo) courseVideo);
                        }
                    }
                } else if (mPresenter.getCourseType().equals("album")) {
                    // Group-task mode passes 2000 as an extra argument, while the final fallback
                    // branch passes 1000.
                    if (mPresenter.isGroupTaskMode()) {
                        startActivity(AptIntent.create(FZIntentCreator.class).courseAlbumActivity(mActivity,
                                courseVideo.getId(), 2000));
                    } else {
                        startActivity(AptIntent.create(FZIntentCreator.class).courseAlbumActivity(mActivity, courseVideo.getId()));
                        FZSensorsTrack.setPageName("全部视频");
                    }
                } else if (mPresenter.isStrategy()) {
                    // Reached only when the type matches none of the named types and the presenter
                    // reports a strategy.
                    startActivity(FZStrategyActivity.getCourseDetailIntent(mActivity,
                            courseVideo.getId()));
                } else {
                    // Covers every remaining course type.
                    startActivity(AptIntent.create(FZIntentCreator.class).courseAlbumActivity(mActivity,
                            courseVideo.getId(), 1000));
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Needs rootLayout and contentLayout from onCreateView, so it must run after both are
     * assigned.
     */
    private void initView(View rootView) {
        placeholderLayout = rootView.findViewById(R.id.layout_placeholder);
        hotTab = rootView.findViewById(R.id.tv_hot);
        hotTab.setOnClickListener(this);
        newTab = rootView.findViewById(R.id.tv_new);
        newTab.setOnClickListener(this);
        filterTab = rootView.findViewById(R.id.tv_filter);
        filterTab.setOnClickListener(this);
        filterAllText = rootView.findViewById(R.id.tv_filter_all);
        filterAllText.setOnClickListener(this);
        filterRecycler = rootView.findViewById(R.id.rv_filter);
        contentLayout.addView(rootLayout);
        recyclerView = refreshView.getRecyclerView();
        recyclerView.setHasFixedSize(true);
        // Remembers the last scroll delta; when scrolling stops and that delta was downward, the
        // panel collapses into its summary. For example, a last dy of 15 followed by IDLE
        // collapses the panel, while a last dy of -8 changes nothing.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int scrollDy;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && scrollDy > 0) {
                    resetFilterTab();
                    updateFilterSummary();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollDy = dy;
            }
        });
        secondStudyView = rootView.findViewById(R.id.imSecond);
        // Every row uses FZCourseVideoVH with this fragment as its listener, so selections come
        // back to onItemSelected.
        adapter = new CommonRecyclerAdapter<FZICourseVideo>((mPresenter.getDataList())) {
            @Override
            public BaseViewHolder<FZICourseVideo> createViewHolder(int viewType) {
                return new FZCourseVideoVH(FZCourseFilterFragment.this);
            }
        };
        // Adds two identical headers that only inflate view_top_padding and bind no data.
        adapter.addHeader(new BaseViewHolder() {
            @Override
            public void findView(View itemView) {

            }

            @Override
            public int getLayoutResId() {
                return R.layout.view_top_padding;
            }

            @Override
            public void updateView(Object data, int position) {

            }
        });
        adapter.addHeader(new BaseViewHolder() {
            @Override
            public void findView(View itemView) {

            }

            @Override
            public int getLayoutResId() {
                return R.layout.view_top_padding;
            }

            @Override
            public void updateView(Object data, int position) {

            }
        });
        // Clicks are handled by onVideoItemClick with the position the adapter reports.
        adapter.setOnItemClickListener((itemView, position) -> onVideoItemClick(itemView, position));
        refreshView.setAdapter(adapter);
        // Refresh reloads from the start and load-more asks for the next page.
        refreshView.setRefreshListener(new FZRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.loadData(false);
            }

            @Override
            public void onLoadMore() {
                mPresenter.loadData(true);
            }
        });
        // Lays the grid out in two columns.
        refreshView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        // The empty view's retry button starts a fresh load.
        refreshView.getEmptyView().setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.loadData(false);
            }
        });
        // Exposure tracking is set up only when the presenter's type is daily_recom.
        // onItemViewVisible forwards only ExposeItem items, and onItemExposed tracks an item when
        // it becomes visible and is an FZICourseVideo.
        if ("daily_recom".equals(mPresenter.getCourseType())) {
            OnItemExposeListener onItemExposeListener = new OnItemExposeListener() {

                @Override
                public void onItemViewVisible(boolean isSupport, int position) {
                    Object item = adapter.getItem(position);
                    if (item instanceof ExposeItem) {
                        notifyItemExposeChanged((ExposeItem) item, isSupport, position);
                    }
                }

                @Override
                protected void onItemExposed(boolean visible, int position) {
                    if (visible) {
                        Object item = adapter.getItem(position);
                        if (item instanceof FZICourseVideo) {
                            trackCourseExposure((FZICourseVideo) item, mPresenter.getModuleName());
                        }
                    }
                }
            };

            RecyclerViewCheckVisibleScrollListener scrollListener = new RecyclerViewCheckVisibleScrollListener(onItemExposeListener);
            refreshView.getRecyclerView().addOnScrollListener(scrollListener);
        }
        //如果是每日推荐筛选器则隐藏筛选按钮
        if (isDailyRecomFilter()) {
            // This check uses the host activity's categoryType, not the presenter's course type
            // used just above.
            placeholderLayout.setVisibility(View.GONE);
            filterAllText.setVisibility(View.GONE);
        }
    }

    /**
     * Returns false under any host other than FZCourseFilterActivity.
     */
    public boolean isDailyRecomFilter() {
        if (mActivity instanceof FZCourseFilterActivity) {
            return "daily_recom".equals(((FZCourseFilterActivity) mActivity).categoryType);
        } else {
            return false;
        }
    }

    /**
     * Does nothing unless the group task view exists. The position indexes the presenter's data
     * list. When addVideo refuses a video, the item is redrawn so it binds again from its data.
     */
    @Override
    public void onItemSelected(int position, boolean selected) {
        if (groupTaskView == null) return;
        FZICourseVideo courseVideo = ((FZICourseVideo) ((FZCourseFilterContract$IPresenter) mPresenter).getDataList().get(position));
        if (selected) {
            if (!groupTaskView.addVideo(courseVideo)) {
                adapter.notifyItemChanged(position);
            }
        } else {
            groupTaskView.removeVideo(courseVideo);
        }
    }

    /**
     * The static fields on FZVideoFilterVH are set before the empty check, so they change even
     * when there are no tags. The "sort" tag is left out because the hot and new tabs handle
     * sorting; each tag is cast to FZCourseFilterTag to read its key.
     */
    @Override
    public void onFilterClick() {
        FZVideoFilterVH.sourceName = getCourseFilterActivity().titleView.getText().toString();
        FZVideoFilterVH.category = getCourseFilterActivity().natureName;
        if (FZUtils.isListEmpty(((FZCourseFilterContract$IPresenter) mPresenter).getFilterTags())) return;
        List<FZIFilterTag> tags = new ArrayList<>();
        for (FZIFilterTag tag : ((FZCourseFilterContract$IPresenter) mPresenter).getFilterTags()) {
            if (!"sort".equals(((FZCourseFilterTag) tag).key)) {
                tags.add(tag);
            }
        }
        showFilters(tags);
    }

    /**
     * Toggles the panel: if visible, it collapses; if not, it activates the tab, hides the summary
     * and shows the panel. The adapter is built only on the first open, with that call's tags, and
     * later opens reuse it.
     */
    public void showFilters(List<FZIFilterTag> tags) {
        if (selectedTags.size() <= 0) {
            selectedTags.putAll(buildDefaultTagValues(tags));
        }
        if (filterRecycler.getVisibility() == View.VISIBLE) {
            resetFilterTab();
        } else {
            Drawable drawableRight = ResourcesCompat.getDrawable(getResources(), R.mipmap.icon_filter_active, null);
            filterTab.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
            filterTab.setIsTextGradient(true);
            filterAllText.setVisibility(View.GONE);
            placeholderLayout.setVisibility(View.VISIBLE);
            if (filterAdapter == null) {
                filterAdapter = new CommonRecyclerAdapter<FZIFilterTag>(tags) {
                    @Override
                    public BaseViewHolder<FZIFilterTag> createViewHolder(int viewType) {
                        // Each holder shares the tags and the selectedTags map. A filter change
                        // stores the new params, reloads from the first page and then sends a
                        // click event, where any tracking error is swallowed.
                        return new FZVideoFilterVH(tags, selectedTags, new FZVideoFilterVH.FilterTagListener() {
                            @Override
                            public void onFilterChanged(ArrayList<String> selectFilter, HashMap<String, String> filters) {
                                ((FZCourseFilterContract$IPresenter) mPresenter).setFilterParams(filters);
                                ((FZCourseFilterContract$IPresenter) mPresenter).loadData(false);

                                //当筛选完毕,上传数据
                                try {
                                    HashMap<String, Object> map = new HashMap<>();
                                    map.put("event_type", "点击");
                                    map.put("page", "全部视频筛选页");
                                    map.put("page_title", "全部视频");
                                    // Adding "" turns a null fromPage into the text "null" instead
                                    // of a null value.
                                    map.put("page_from", fromPage + "");
                                    map.put("elements_type", "按钮");
                                    map.put("elements_content", selectFilter.toString());
                                    FZSensorsTrack.trackEvent("app_page_click", map);
                                } catch (Exception e) {
                                }
                            }
                        });
                    }
                };
                filterRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
                filterRecycler.setAdapter(filterAdapter);
            } else {
                filterRecycler.setVisibility(View.VISIBLE);
            }
            filterRecycler.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Also used to show the second-study description button for second_learn. The GONE check means
     * the listener is set once, when the button first appears, and any exception, such as a
     * missing view, is swallowed.
     */
    @Override
    public void setLoadMoreEnabled(boolean enable) {
        super.setLoadMoreEnabled(enable);
        try {
            if (("second_learn").equals(mPresenter.getCourseType())) {
                if (secondStudyView.getVisibility() == View.GONE) {
                    secondStudyView.setVisibility(View.VISIBLE);
                    secondStudyView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            FZSensorsTrack.trackSimpleEvent("view_second_study_desc");
                            startActivity(new Intent(getActivity(), SecondStudyDescActivity.class));
                        }
                    });
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Type 1 is hot and type 2 is new, and each tab reloads from the first page. The summary line
     * opens the filter panel just as the filter tab does.
     */
    @Override
    public void onClick(View v) {
        if (v == hotTab) {
            hotTab.setIsTextGradient(true);
            newTab.setIsTextGradient(false);
            mPresenter.setSortType(1);
            mPresenter.loadData(false);
        } else if (v == newTab) {
            newTab.setIsTextGradient(true);
            hotTab.setIsTextGradient(false);
            mPresenter.setSortType(2);
            mPresenter.loadData(false);
        } else if (v == filterTab || v == filterAllText) {
            onFilterClick();
        }
    }
}
