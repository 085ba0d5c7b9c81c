/*
 * Drives a filterable, paged list of courses, albums or blue courses for its view. On first load
 * the filter tag definitions are fetched together with course natures, and each tag's checked
 * value is copied into the shared params map; then loadData runs again and dispatches on
 * courseType to one of three request methods. Every request reads the same params map, advances
 * startIndex by the page size and appends to the shared courses list. needReload is set by any
 * filter change and cleared after a successful response, and it decides whether errors and empty
 * results affect the whole page or only load-more.
 */
package refactor.business.main.courseFilter.presenter;

import android.text.TextUtils;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.util.FZAppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.FZApplicationGlobalData;
import refactor.business.FZPreferenceHelper;
import refactor.business.main.courseFilter.contract.FZCourseFilterContract$IPresenter;
import refactor.business.main.courseFilter.contract.FZCourseFilterContract$IView;
import refactor.business.main.courseFilter.model.FZCourseFilterModel;
import refactor.business.main.courseFilter.model.bean.FZCourseFilterTag;
import refactor.business.main.courseFilter.model.bean.FZCourseNature;
import refactor.business.main.home.model.bean.FZHomeBlueCourse;
import refactor.business.main.model.bean.FZBaseCourseVideo;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.base.FZBasePresenter;
import refactor.common.baseUi.FZCourseTag;
import refactor.common.baseUi.filterTag.view.FZIFilterTag;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.Observable;
import rx.functions.Func2;

public class FZCourseFilterPresenter extends FZBasePresenter implements FZCourseFilterContract$IPresenter {

    /**
     * Chooses which request loadData issues and whether video exposure is tracked ("daily_recom"
     * is skipped); setNatureId overwrites it with "course", and it must be non-null before
     * loadData runs.
     */
    private String courseType;
    private FZCourseFilterContract$IView view;
    /**
     * Query map shared by every request and kept between pages; getFilterParams hands out this
     * same instance, so edits made by the caller reach the next request.
     */
    private HashMap<String, String> params = new HashMap<>();
    /**
     * Stays empty until loadFilterTags succeeds; while it is empty, loadData fetches tags instead
     * of items.
     */
    private List<FZIFilterTag> filterTags = new ArrayList<>();
    /**
     * Items accumulated across pages; getDataList returns this same list, so the view sees
     * additions and clears in place.
     */
    private List<FZICourseVideo> courses = new ArrayList<>();
    /**
     * Offset sent as "start": reset to 0 on a fresh load and raised by each non-empty page, so two
     * pages of 20 make the next request start=40.
     */
    private int startIndex = 0;
    /**
     * True at first and after any filter change, false after any successful response, including an
     * empty one.
     */
    private boolean needReload = true;
    private FZCourseFilterModel model;
    public String moduleName;
    /**
     * When true, loadFilterTags puts a nature_id tag built from the course natures first in the
     * tag list.
     */
    public boolean showNatureAll = false;

    //课程筛选
    private String categoryId;
    /**
     * Set only through setNatureId and merged into the comma-separated nature_id param by
     * loadData.
     */
    private String natureId;
    //筛选等级
    private String level;
    /**
     * Sent as the "ishow" param by initParams.
     */
    private int ishow;
    /**
     * When true, course items are flagged selectable and their selected state is read from
     * FZApplicationGlobalData; isGroupTaskMode reports it.
     */
    private boolean selectable;
    private boolean strategy;

    /**
     * The model is created before the view gets this presenter through setPresenter.
     */
    public FZCourseFilterPresenter(FZCourseFilterContract$IView view) {
        model = new FZCourseFilterModel();
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void loadData(boolean isLoadMore) {
        // A reload first calls unsubscribe and view.hideLoading, before any page request is sent.
        if (needReload) {
            unsubscribe();
            view.hideLoading();
        }
        // Only load-more keeps the offset; any other call restarts at the first page.
        if (!isLoadMore) {
            startIndex = 0;
        }
        params.put("start", String.valueOf(startIndex));
        params.put("rows", "20");
        // natureId is appended to nature_id without duplicates: with nature_id "3" and natureId
        // "5" the param becomes "3,5", and later calls leave it as "3,5".
        if (!TextUtils.isEmpty(natureId)) {
            String currentNatureIds = params.get("nature_id");
            if (!TextUtils.isEmpty(currentNatureIds)) {
                if (!Arrays.asList(currentNatureIds.split(",")).contains(natureId)) {
                    params.put("nature_id", currentNatureIds + "," + natureId);
                }
            } else {
                params.put("nature_id", natureId);
            }
        }
        // Without tags, loadFilterTags runs and then calls loadData(false) itself once the tags
        // are stored.
        if (filterTags != null && filterTags.size() > 0) {
            // These five types use the course list endpoint, "blue_course" has its own endpoint,
            // and any other type is loaded as albums.
            if (courseType.equals("course")
                    || courseType.equals("month_hot_course")
                    || courseType.equals("cooperate_show")
                    || "second_learn".equals(courseType)
                    || "daily_recom".equals(courseType)) {
                loadCourseList(isLoadMore);
            } else if (courseType.equals("blue_course")) {
                loadBlueCourses(isLoadMore);
            } else {
                loadAlbums(isLoadMore);
            }
        } else {
            loadFilterTags();
        }
    }

    @Override
    public String getCourseType() {
        return courseType;
    }

    /**
     * The activity hands its strategy flag in through setStrategy.
     */
    @Override
    public boolean isStrategy() {
        return strategy;
    }

    /**
     * end is the load-more flag: when it is false, a successful response clears courses before the
     * new page is added, so the old list stays visible until then.
     */
    private void requestCourseList(final boolean end) {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getCourses(params, courseType), new FZNetBaseSubscriber<FZResponse<List<FZHomeWrapper.Course>>>() {

            @Override
            public void showErrorToast(String errorMsg) {
                // During a reload a failure is passed to view.showLoading instead of a toast; on
                // load-more the toast is shown and load-more is turned back on so the user can
                // retry.
                if (needReload) {
                    view.showLoading();
                } else {
                    super.showErrorToast(errorMsg);
                    view.setLoadMoreEnabled(true);
                }
            }

            @Override
            public void onSuccess(FZResponse<List<FZHomeWrapper.Course>> courseListFZResponse) {
                if (!end) {
                    courses.clear();
                }
                // An empty page shows the empty view only when nothing has been collected;
                // otherwise it marks the end of the data by disabling load-more.
                if (courseListFZResponse.data == null || courseListFZResponse.data.size() <= 0) {
                    if (FZUtils.isListEmpty(courses)) {
                        view.showEmpty();
                    } else {
                        view.setLoadMoreEnabled(false);
                    }
                } else {
                    List<FZHomeWrapper.Course> courseList = courseListFZResponse.data;
                    // Each item gets its selection state (in select mode), its course tag and a
                    // per-item exposure event before the page-level exposure event is sent.
                    for (FZBaseCourseVideo course : courseList) {
                        if (selectable) {
                            course.setIsCanSelect(true);
                            course.setIsSelected(FZApplicationGlobalData.getInstance().isSelected(course));
                        }
                        FZCourseTag.applyCourseTag(course);
                        if (course != null) {
                            trackVideoExposure(course);
                        }
                    }
                    trackVideoListExposure(new ArrayList<FZBaseCourseVideo>(courseList));
                    startIndex += courseList.size();

                    try {
                        // courses.size() is read before addAll, so it is this page's starting
                        // position: after one page of 20 the second page is reported with 20.
                        // Reporting errors are swallowed so the page is still added.
                        FZSensorsTrack.reportCourseVideoRecShow(new ArrayList<>(courseListFZResponse.data), courses.size(), moduleName);

                    } catch (Exception e) {

                    }

                    courses.addAll(courseList);
                    view.setLoadMoreEnabled(true);
                }
                // Clearing the flag sends later errors down the toast and load-more path.
                needReload = false;
            }
        }));
    }

    /**
     * Sends one "course_list" event per album, tagged with moduleName.
     */
    private void trackAlbumExposure(FZHomeWrapper.Album album) {
        Map<String, Object> sp = new HashMap<>();
        sp.put("from", moduleName);
        sp.put("nterbehavior", "曝光");
        sp.put("album_id", album.getId());
        sp.put("album_title", album.getTitle());
        FZSensorsTrack.trackEvent("course_list", sp);
    }

    /**
     * Album ids are joined with commas and the trailing comma is removed, so ids 7 and 9 give
     * "7,9" and an empty list gives "".
     */
    private void trackAlbumListExposure(List<FZHomeWrapper.Album> list) {
        Map<String, Object> map = new HashMap<>();
        map.put("module_name", moduleName);
        map.put("nterbehavior", "曝光");
        StringBuilder sb = new StringBuilder();
        for (FZHomeWrapper.Album album : list) {
            sb.append(album.id);
            sb.append(',');
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        map.put("album_id", sb.toString());
        map.put("album_type", FZAppUtils.joinVideoVipTypes(list));
        FZSensorsTrack.trackEvent("home_page_course_album_list", map);
    }

    /**
     * No per-video event is sent for the "daily_recom" type.
     */
    private void trackVideoExposure(FZBaseCourseVideo video) {
        if ("daily_recom".equals(getCourseType())) {
            return;
        }

        Map<String, Object> sp = new HashMap<>();
        sp.put("from", moduleName);
        sp.put("using_behavior", "曝光");
        sp.put("video_id", video.getId());
        sp.put("video_title", video.getTitle());
        FZSensorsTrack.trackEvent("course_list", sp);
    }

    /**
     * Same comma join as the album version, sent under "course_id"; skipped for "daily_recom".
     */
    private void trackVideoListExposure(List<FZBaseCourseVideo> list) {
        if ("daily_recom".equals(getCourseType())) {
            return;
        }

        StringBuilder videoId = new StringBuilder();
        for (FZBaseCourseVideo video : list) {
            videoId.append(video.getId());
            videoId.append(',');
        }
        if (videoId.length() > 0) {
            videoId.deleteCharAt(videoId.length() - 1);
        }

        Map<String, Object> map = new HashMap<>();
        map.put("course_id", videoId.toString());
        map.put("module_name", moduleName);
        map.put("nterbehavior", "曝光");
        map.put("album_type", FZAppUtils.joinVideoVipTypes(list));
        FZSensorsTrack.trackEvent("home_page_course_album_list", map);
    }

    /**
     * When the stored isSelectGrade is 1, grade filtering is used with dif_level -1. Otherwise the
     * stored evaluation is sent with grade -1, and a stored -1 falls back to the logged-in user's
     * dif_level: evaluation -1 and user dif_level 3 give dif_level=3, grade=-1.
     */
    private void loadCourseList(final boolean isLoadMore) {
        int isSelectGrade = FZPreferenceHelper.getInstance().getIsSelectGrade();
        if(isSelectGrade == 1){
            int grade = FZPreferenceHelper.getInstance().getUserSelectGrade();
            params.put("dif_level", String.valueOf(-1));
            params.put("grade", String.valueOf(grade));
            requestCourseList(isLoadMore);
        }else{
            int difLevel = FZPreferenceHelper.getInstance().getUserSelectEvaluation();
            if(difLevel == -1){
                difLevel = FZLoginManager.getInstance().getUser().dif_level;
            }
            params.put("dif_level", String.valueOf(difLevel));
            params.put("grade", String.valueOf(-1));
            requestCourseList(isLoadMore);
        }

    }

    /**
     * Same flow as requestCourseList, except that an empty page is judged by needReload rather
     * than by the collected list, and no selection state is applied.
     */
    public void loadAlbums(final boolean isLoadMore) {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getAlbumList(params), new FZNetBaseSubscriber<FZResponse<List<FZHomeWrapper.Album>>>() {
            @Override
            public void showErrorToast(String errorMsg) {
                if (needReload) {
                    view.showLoading();
                } else {
                    super.showErrorToast(errorMsg);
                    view.setLoadMoreEnabled(true);
                }
            }

            @Override
            public void onSuccess(FZResponse<List<FZHomeWrapper.Album>> courseListFZResponse) {
                // On a reload an empty result shows the empty view; after earlier pages it only
                // ends load-more.
                if (courseListFZResponse.data == null || courseListFZResponse.data.size() <= 0) {
                    if (needReload) {
                        view.showEmpty();
                    } else {
                        view.setLoadMoreEnabled(false);
                    }
                } else {
                    List<FZHomeWrapper.Album> list = courseListFZResponse.data;
                    for (FZHomeWrapper.Album album : list) {
                        FZCourseTag.applyCourseTag(album);
                        trackAlbumExposure(album);
                    }
                    trackAlbumListExposure(list);
                    startIndex += list.size();

                    // The clear happens only once a non-empty page has arrived, so an empty
                    // response leaves the current list in place.
                    if (!isLoadMore) {
                        courses.clear();
                    }

                    try {
                        // Reported after the optional clear, so a fresh load reports position 0.
                        FZSensorsTrack.reportCourseVideoRecShow(new ArrayList<>(courseListFZResponse.data), courses.size(), moduleName);

                    } catch (Exception e) {

                    }

                    courses.addAll(list);
                    view.setLoadMoreEnabled(true);
                }
                needReload = false;
            }
        }));
    }

    /**
     * Mirrors loadAlbums but treats each item as a course video, with select mode and video
     * exposure tracking; this path sends no recommendation report.
     */
    public void loadBlueCourses(final boolean isLoadMore) {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getBlueCourses(params), new FZNetBaseSubscriber<FZResponse<List<FZHomeBlueCourse>>>() {
            @Override
            public void showErrorToast(String errorMsg) {
                if (needReload) {
                    view.showLoading();
                } else {
                    super.showErrorToast(errorMsg);
                    view.setLoadMoreEnabled(true);
                }
            }

            @Override
            public void onSuccess(FZResponse<List<FZHomeBlueCourse>> courseListFZResponse) {
                // Empty handling is the same as for albums: empty view on a reload, otherwise
                // load-more is disabled.
                if (courseListFZResponse.data == null || courseListFZResponse.data.size() <= 0) {
                    if (needReload) {
                        view.showEmpty();
                    } else {
                        view.setLoadMoreEnabled(false);
                    }
                } else {
                    List<FZHomeBlueCourse> list = courseListFZResponse.data;
                    for (FZBaseCourseVideo course : list) {
                        if (selectable) {
                            course.setIsCanSelect(true);
                            course.setIsSelected(FZApplicationGlobalData.getInstance().isSelected(course));
                        }
                        FZCourseTag.applyCourseTag(course);
                        if (course != null) {
                            trackVideoExposure(course);
                        }
                    }
                    trackVideoListExposure(new ArrayList<FZBaseCourseVideo>(list));
                    startIndex += list.size();
                    // A fresh load replaces the list only after a non-empty page, as in
                    // loadAlbums.
                    if (!isLoadMore) {
                        courses.clear();
                    }
                    courses.addAll(list);
                    view.setLoadMoreEnabled(true);
                }
                needReload = false;
            }
        }));
    }

    /**
     * The local copy maps "blue_course" to the "month_hot_course" tag set without changing the
     * field, so dispatch still uses loadBlueCourses. Both requests are zipped, so tags arrive only
     * after natures and tags have both answered.
     */
    private void loadFilterTags() {
        String courseType = this.courseType;
        if (courseType.equals("blue_course")) {
            courseType = "month_hot_course";
        }
        Observable<FZResponse<List<FZCourseFilterTag>>> o = Observable.zip(FZNetManager.getInstance().getApi().getCourseNatures(), model.getFilterTags(courseType, categoryId), new Func2<FZResponse<List<FZCourseNature>>, FZResponse<List<FZCourseFilterTag>>, FZResponse<List<FZCourseFilterTag>>>() {
            @Override
            public FZResponse<List<FZCourseFilterTag>> call(FZResponse<List<FZCourseNature>> fzResponse, FZResponse<List<FZCourseFilterTag>> listFZResponse) {
                // The nature tag starts with a pre-selected entry of value "0" labelled with the
                // "all" string resource, followed by every nature mapped to a tag value.
                if (showNatureAll) {
                    FZCourseFilterTag tag = new FZCourseFilterTag();
                    tag.key = "nature_id";
                    tag.checked = "";
                    tag.name = "分类";
                    tag.list = new ArrayList<>();
                    FZCourseFilterTag.FZTagValue all = new FZCourseFilterTag.FZTagValue();
                    all.isSelected = true;
                    all.value = "0";
                    all.name = IShowDubbingApplication.getInstance().getResources().getString(R.string.text_all);
                    tag.list.add(all);
                    for (FZCourseNature nature : fzResponse.data) {
                        tag.list.add(nature.mapper());
                    }
                    // Inserting at index 0 makes it the first tag shown.
                    listFZResponse.data.add(0, tag);
                }
                return listFZResponse;
            }
        });
        subscriptions.add(FZNetBaseSubscription.subscribe(o, new FZNetBaseSubscriber<FZResponse<List<FZCourseFilterTag>>>() {
            @Override
            public void showErrorToast(String errorMsg) {
                // Any failure of either zipped request goes to view.showLoading, and no item
                // request follows.
                view.showLoading();
            }

            @Override
            public void onSuccess(FZResponse<List<FZCourseFilterTag>> listFZResponse) {
                if (listFZResponse.data != null && listFZResponse.data.size() > 0) {
                    filterTags.clear();
                    // hasRole is true only when initParams received a non-empty role.
                    boolean hasRole = params.get("role") != null;
                    // When a level was given, the first "level" tag is preset to the user's
                    // positive dif_level, but only if no role was passed in.
                    if (!TextUtils.isEmpty(level)) {
                        for (FZCourseFilterTag tag : listFZResponse.data) {
                            if (tag.key.equals("level")) {
                                if (!hasRole && FZLoginManager.getInstance().getUser().dif_level > 0) {
                                    tag.checked = "" + FZLoginManager.getInstance().getUser().dif_level;
                                }
                                break;
                            }
                        }
                    }
                    // Every tag's checked value is written into params through putFilterParam,
                    // which also sets needReload.
                    for (FZCourseFilterTag tag : listFZResponse.data) {// 分类筛选标签
                        if (tag.key.equals("role")) {
                            // A role passed to initParams forces the role tag's checked value to
                            // "4".
                            if (hasRole) {
                                tag.checked = "4";
                            }
                        }
                        putFilterParam(tag.key, tag.checked);
                    }
                    // Tags must be stored before loadData(false), because the non-empty list is
                    // what sends it to an item request instead of back here.
                    filterTags.addAll(listFZResponse.data);
                    view.onFilterClick();
                    loadData(false);
                } else {
                    // An empty tag list is reported the same way as a failure.
                    view.showLoading();
                }
            }
        }));
    }


    @Override
    public HashMap<String, String> getFilterParams() {
        return params;
    }

    @Override
    public void setFilterParams(HashMap<String, String> filterParams) {
        needReload = true;
        params.putAll(filterParams);
    }

    /**
     * Marks a reload on every call, even when the value does not change.
     */
    public void putFilterParam(String key, String value) {
        if (params == null) {
            params = new HashMap<>();
        }
        needReload = true;
        params.put(key, value);

    }

    @Override
    public boolean isGroupTaskMode() {
        return selectable;
    }

    @Override
    public List<FZICourseVideo> getDataList() {
        return courses;
    }

    /**
     * Must run before the first loadData. A null categoryId is sent as "0"; level is skipped for
     * "second_learn"; "limit_free" adds limit_free=1.
     */
    public void initParams(String courseType, String categoryId, String level, String role) {
        if (categoryId == null) {
            categoryId = "0";
        }
        this.courseType = courseType;
        this.categoryId = categoryId;
        this.level = level;
        putFilterParam("category_id", categoryId);
        putFilterParam("ishow", ishow + "");
        // Reads study_stage from the logged-in user, so a user must be available here.
        putFilterParam("study_stage", FZLoginManager.getInstance().getUser().study_stage);
        if (!TextUtils.isEmpty(role)) {
            putFilterParam("role", role);
        }
        if (level != null && !"second_learn".equals(courseType)) {
            putFilterParam("level", level);
        }
        if ("limit_free".equals(courseType)) {
            putFilterParam("limit_free", "1");
        }
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    @Override
    public String getCategoryId() {
        return categoryId;
    }

    public void setStrategy(boolean strategy) {
        this.strategy = strategy;
    }

    public void setShowNatureAll(boolean showNatureAll) {
        this.showNatureAll = showNatureAll;
    }

    /**
     * An empty id is ignored; any other id also switches the type to "course", so loadData uses
     * the course list endpoint.
     */
    public void setNatureId(String natureId) {
        if (TextUtils.isEmpty(natureId)) {
            return;
        }
        this.natureId = natureId;
        this.courseType = "course";
    }

    @Override
    public String getModuleName() {
        return moduleName;
    }

    @Override
    public List<FZIFilterTag> getFilterTags() {
        return filterTags;
    }

    @Override
    public void setSortType(int index) {
        params.put("sort", index == 1 ? "hot" : "new");
    }
}
