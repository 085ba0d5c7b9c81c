/*
 * Shows a bag's modules as a recycler list and routes taps on them. initRefreshView reads the
 * arguments, builds the listeners and wires pull-to-refresh and load-more to the presenter.
 * createAdapter maps each item to a title, course or spacer holder by the item's class. A "more"
 * tap opens a screen chosen by the module key, and a course tap opens an ad, course, album or show
 * by module type. Both kinds of tap send an analytics event. The presenter is handed in through
 * the view contract, and mDubService is filled by router injection in onCreate.
 */
package refactor.business.bagmodule;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import aptintent.lib.AptIntent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.module.dub.service.DubService;
import com.fz.module.dub.service.OriginalVideoData;
import com.fz.module.secondstudy.service.ModuleSecondStudyService;
import com.fz.module.service.router.Router;
import com.fz.module.viparea.service.VipAreaService;
import com.fz.peiyin.R;
import com.prilavex.peiyin.util.AdJumpHelper;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.Map;

import refactor.business.FZIntentCreator;
import refactor.business.advert.AdTrack;
import refactor.business.bagmodule.contract.FZBagModuleListContract$Presenter;
import refactor.business.bagmodule.contract.FZBagModuleListContract$View;
import refactor.business.bagmodule.vh.FZBagModuleEmptyVH;
import refactor.business.bagmodule.vh.FZBagModuleListCourseVH;
import refactor.business.dub.activity.FZShowDubActivity;
import refactor.business.dub.model.CourseFrom;
import refactor.business.loveReport.FZLoveReportManager;
import refactor.business.main.activity.FZSeriesListActivity;
import refactor.business.main.courseFilter.activity.FZCourseFilterActivity;
import refactor.business.main.dynamic.activity.FZDynamicActivity;
import refactor.business.main.home.view.viewholder.FZBagModuleSmallTitleVH;
import refactor.business.main.model.bean.FZBaseCourseVideo;
import refactor.business.main.model.bean.FZHomeBagCourseWrapper;
import refactor.business.main.model.bean.FZHomeBagSmallTitle;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.publishingHome.activity.FZPressListActivity;
import refactor.business.main.view.viewholder.FZHomeCourseVH2;
import refactor.business.main.view.viewholder.FZHomeMoreRefreshVH;
import refactor.business.me.activity.FZActivitiesActivity;
import refactor.business.specialColumn.activity.FZSpecialColListActivity;
import refactor.common.base.FZListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZErrorViewHolder;
import refactor.common.baseUi.RefreshView.FZRefreshListener;
import refactor.common.utils.FZResourceUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;
import refactor.thirdParty.sensors.FZThirdData;

/**
 * The item type is Object because the list mixes title rows, course rows and spacer items.
 */
public class BagModuleListFragment extends FZListDataFragment<FZBagModuleListContract$Presenter,
        Object> implements FZBagModuleListContract$View {


    /**
     * Filled by Router.getInstance().inject in onCreate. handleCourseClick calls it without a null
     * check, so injection must have filled it before any course tap.
     */
    @Autowired(name = "/serviceDub/dub")
    DubService mDubService;
    private RecyclerView recyclerView;
    private FZIntentCreator intentCreator;
    private FZHomeMoreRefreshVH.OnHomeMoreRefreshListener moreRefreshListener;
    /**
     * Read from the "course_title" argument; it is sent as module_name in every click event and
     * handed to each course row holder.
     */
    private String moduleName;

    /**
     * Must run before the adapter creates any holder, because createViewHolder passes the current
     * values of both listener fields.
     */
    private void initListeners() {
        moreRefreshListener = new FZHomeMoreRefreshVH.OnHomeMoreRefreshListener() {
            @Override
            public void onRefresh(FZHomeWrapper wrapper) {
            }

            @Override
            public void onMoreClick(FZHomeWrapper wrapper) {
                // Keys that match no case open nothing, but the tap is still tracked after the
                // switch. "course" and "month_hot_course" share one branch, and "sentence" opens
                // the filter screen with the module "course".
                switch (wrapper.module) {
                    case "activity":
                        startActivity(FZActivitiesActivity.createIntent(mActivity));
                        break;
                    case "course":
                    case "month_hot_course":
                        // The presenter's level goes in as a string, and the FROM extra is the
                        // fixed label joined with the module title.
                        Intent intent = FZCourseFilterActivity.makeIntentWithLevel(mActivity, wrapper.title, wrapper.id, wrapper.module, String.valueOf(mPresenter.getLevel()));
                        intent.putExtra(FROM, "主题广场" + wrapper.title);
                        startActivity(intent);
                        FZCourseFilterActivity.sFilterFlag = true;
                        break;
                    case "weekly_column":
                        startActivity(FZSpecialColListActivity.newIntentWithCategory(mActivity, wrapper.id, wrapper.title));
                        break;
                    case "series":
                        startActivity(FZSeriesListActivity.newIntentWithSubject(mActivity, wrapper.id, wrapper.title, wrapper.sub_title));
                        break;

                    case "seleted_album":
                        FZPressListActivity.createJumpWithFrom(mActivity, "首页").start();
                        break;
                    case "second_learn":
                        startActivity(FZCourseFilterActivity.makeIntentWithLevel(mActivity, wrapper.title, wrapper.id, "second_learn", null));
                        break;
                    case "bag":
                        // "bag" opens this same activity again for the nested bag and carries the
                        // current level forward.
                        startActivity(BagModuleListActivity.newIntent(mActivity, wrapper.id, wrapper.title, mPresenter.getLevel()));
                        break;

                    case "vip":
                        // The VIP screen is reached through a router service; when the lookup
                        // returns null, nothing opens.
                        VipAreaService service = (VipAreaService) Router.getInstance().navigateByPath("/serviceVipArea/vipArea");
                        if (service != null) {
                            service.startVipActivity("首页");
                        }
                        break;
                    case "show":
                        startActivity(FZDynamicActivity.createIntent(mActivity, wrapper.title));
                        break;
                    case "album":
                        startActivity(FZCourseFilterActivity.makeIntentWithLevel(mActivity, wrapper.title, wrapper.id, wrapper.module, mPresenter.getLevel() + ""));
                        break;
                    case "blue_course":
                        startActivity(FZCourseFilterActivity.makeIntentWithLevel(mActivity, wrapper.title, wrapper.id, "blue_course", String.valueOf(mPresenter.getLevel())));
                        break;
                    case "sentence":
                        startActivity(FZCourseFilterActivity.makeIntentWithLevel(mActivity, wrapper.title, wrapper.id, "course", String.valueOf(mPresenter.getLevel())));
                        break;
                    case "best_show":
                        startActivity(intentCreator.bestShowActivity(mActivity, wrapper.title));
                        break;
                }
                // Runs after the switch, so every key is tracked, including keys that match no
                // case.
                trackMoreClick(wrapper.title);
            }
        };
        // Forwards all five arguments unchanged to handleCourseClick.
        courseListener = (type, title, data, position, requestId) -> {
            handleCourseClick(type, title, data, position, requestId);

        };
    }

    /**
     * Tracks first, then branches on the module type. Each break only leaves the switch, so for
     * every type the page name is set afterwards. Every type except "album" also reports the
     * course's recommendation data.
     */
    private void handleCourseClick(String type, String title, FZICourseVideo data, int position, String requestId) {
        trackCourseClick(title, data);
        switch (type) {
            case "course":
            case "month_hot_course":
                // An item counts as an ad only when it also has an ad interface. An ad without one
                // falls through to the second-study check and the normal playback path.
                if (data.isAD() && data.getFZAdInterface() != null) {
                    AdJumpHelper.jumpAd(mActivity, data.getFZAdInterface());
                    AdTrack.trackAdClick(title, data.getTitle(), data.getId(), position);
                    break;
                }
                // A second-study course only has its id and cover saved through the router
                // service, and playback is skipped.
                if (data.isSecondStudy()) {
                    ModuleSecondStudyService service = (ModuleSecondStudyService) Router.getInstance().navigateByPath("/serviceSecondStudy/secondStudy");
                    if (service != null) {
                        service.saveRecord(data.getId(), data.getCover());
                    }
                    break;
                }
                // CourseFrom's fields are static, so these values stay until the next tap
                // overwrites them.
                CourseFrom.from = "首页";
                CourseFrom.moduleTitle = title;

                // The source data is set on the dub service before the open call, in the same
                // order in every branch that plays a course.
                mDubService.setOriginalVideoData(new OriginalVideoData("首页", title, null, null, null, null));


                mDubService.openRecommendOriginalVideo(data.getId());

                break;
            case "series":
                // In "series", an album opens the album screen; a second-study item opens nothing
                // but is still tracked and reported after the switch.
                if (data.isAlbum()) {
                    Intent intent = intentCreator.courseAlbumActivity(mActivity, data.getId());
                    intent.putExtra("from", "首页" + title);
                    startActivity(intent);
                    break;
                } else if (data.isSecondStudy()) {
                    break;
                }
                CourseFrom.from = "首页";
                CourseFrom.moduleTitle = title;
                mDubService.setOriginalVideoData(new OriginalVideoData("首页", title, null, null, null, null));

                mDubService.openRecommendOriginalVideo(data.getId());

                break;
            case "show":
                if (data.isSecondStudy()) {
                    ModuleSecondStudyService service = (ModuleSecondStudyService) Router.getInstance().navigateByPath("/serviceSecondStudy/secondStudy");
                    if (service != null) {
                        service.openSecondStudy(data.getId());
                    }
                    break;
                }
                // Integer.parseInt throws NumberFormatException if the course id is not a decimal
                // integer; the same holds in "best_show".
                startActivity(intentCreator.personDubActivity(mActivity, Integer.parseInt(data.getId())));
                break;
            case "album": {
                Intent intent = intentCreator.courseAlbumActivity(mActivity, data.getId());
                intent.putExtra("from", "首页" + title);
                startActivity(intent);
                break;
            }
            case "blue_course":
                CourseFrom.from = "首页";
                CourseFrom.moduleTitle = title;
                mDubService.setOriginalVideoData(new OriginalVideoData("首页", title, null, null, null, null));

                mDubService.openRecommendOriginalVideo(data.getId());

                break;
            case "best_show":
                if (data.isSecondStudy()) {
                    ModuleSecondStudyService service = (ModuleSecondStudyService) Router.getInstance().navigateByPath("/serviceSecondStudy/secondStudy");
                    if (service != null) {
                        service.openSecondStudy(data.getId());
                    }
                    break;
                }
                startActivity(FZShowDubActivity.getShowIntent(Integer.parseInt(data.getId())));

                break;
            default:
                break;
        }
        // Runs for every type, including "default", since the cases only break out of the switch.
        FZSensorsTrack.setPageName(title);
        if (title != null) {
            String s = FZResourceUtils.getString(R.string.guess_love);
            if (!title.equals(s) && data instanceof FZBaseCourseVideo) {
            }
        }
        // Album taps are not reported; all other types report the request, experiment, strategy
        // and retrieve ids with the course id.
        if (!type.equals("album")) {
            FZLoveReportManager.getInstance().putThirdData(new FZThirdData(data.getRequestId(), data.getExpId(), data.getStrategyId(), data.getRetrieveId(), data.getDateFrom()), data.getId(), "course");
        }
    }

    private FZHomeCourseVH2.OnHomeCourseListener courseListener;
    private static final String FROM = "from";

    /**
     * The argument keys "course_level" and "course_title" are the ones initRefreshView reads back;
     * the title becomes moduleName.
     */
    public static BagModuleListFragment newInstance(int level, String bagname) {
        Bundle bundle = new Bundle();
        bundle.putInt("course_level", level);
        bundle.putString("course_title", bagname);
        BagModuleListFragment fragment = new BagModuleListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Shares its event name with the presenter's exposure event, and the two differ only in the
     * "nterbehavior" value. Albums get album_* keys, and all other items get course_* keys.
     */
    private void trackCourseClick(@NonNull String title, @NonNull FZICourseVideo course) {
        Map<String, Object> ssMap = new HashMap<>();
        ssMap.put("nterbehavior", "点击");
        ssMap.put("module_name", moduleName);
        ssMap.put("theme_module_name", title);
        if (course.isAlbum()) {
            ssMap.put("album_title", course.getTitle());
            ssMap.put("album_id", course.getId());
        } else {
            ssMap.put("course_title", course.getTitle());
            ssMap.put("course_id", course.getId());
        }
        FZSensorsTrack.trackEvent("home_page_themelist_course_album", ssMap);
    }

    /**
     * The moduleName stays the same for every tap on this screen, while title names the module
     * whose "more" was tapped.
     */
    private void trackMoreClick(@NonNull String title) {
        Map<String, Object> ssMap = new HashMap<>();
        ssMap.put("module_name", moduleName);
        ssMap.put("theme_module_name", title);
        ssMap.put("click_location", "查看更多");
        FZSensorsTrack.trackEvent("home_page_themelist_more", ssMap);
    }

    /**
     * The presenter calls this after each loaded page, and the whole list is redrawn rather than
     * only the new range.
     */
    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mDubService through the generated Autowired class.
        Router.getInstance().inject(this);
    }

    @Override
    protected void initRefreshView(ViewGroup view) {
        super.initRefreshView(view);
        if (getArguments() != null) {
            moduleName = getArguments().getString("course_title");
            getArguments().getInt("course_level");
        }
        initListeners();
        intentCreator = AptIntent.create(FZIntentCreator.class);
        recyclerView = refreshView.getRecyclerView();
        recyclerView.setHasFixedSize(true);
        refreshView.setLoadMoreEnable(true);
        // 0xffffffff is opaque white in ARGB.
        refreshView.getSwipeRefreshLayout().setBackgroundColor(0xffffffff);
        // Pull-to-refresh and load-more both go straight to the presenter, which loads the next
        // page and then calls refreshList.
        refreshView.setRefreshListener(new FZRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.refresh();
            }

            @Override
            public void onLoadMore() {
                mPresenter.loadMore();
            }
        });

    }

    @Override
    protected CommonRecyclerAdapter<Object> createAdapter() {
        // The adapter uses mPresenter.getData() as its data and never copies it, so the rows shown
        // follow whatever that list holds when refreshList runs.
        return new CommonRecyclerAdapter<Object>(mPresenter.getData()) {
            @Override
            public BaseViewHolder<Object> createViewHolder(int viewType) {
                // Any view type other than 32, 33 or 34 gets the error holder.
                BaseViewHolder holder = new FZErrorViewHolder();
                switch (viewType) {
                    case 32:
                        holder = new FZBagModuleSmallTitleVH(moreRefreshListener);
                        break;
                    case 33:
                        holder = new FZBagModuleListCourseVH(moreRefreshListener, courseListener, moduleName);
                        break;
                    case 34:
                        holder = new FZBagModuleEmptyVH();
                        break;

                }

                return holder;
            }

            // 32: module title, 33: course row, 34: spacer
            @Override
            public int getItemViewType(int position) {
                // For a first page with one module, the items are a spacer, a title, a course row
                // and a spacer, which map to 34, 32, 33, 34. Any other class falls back to the
                // base type.
                Object item = getItem(position);
                if (item instanceof FZHomeBagSmallTitle) {
                    return 32;
                } else if (item instanceof FZHomeBagCourseWrapper) {
                    return 33;
                } else if (item instanceof FZBagModuleEmptyVH.FZBagModuleEmpty) {
                    return 34;
                }

                return super.getItemViewType(position);
            }
        };
    }

    @Override
    protected void onItemClick(View v, int position) {

    }

    @Override
    protected FZBaseViewHolder<Object> createItemViewHolder() {
        return null;
    }
}
