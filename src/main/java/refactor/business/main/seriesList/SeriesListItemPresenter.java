/*
 * Loads one page of a series' course list, filtered by the chosen category, the user's grade or
 * difficulty level and study stage, and flattens it into course and album items for the list view.
 * On the first page of category "0", when an advert type is set and no advert has been fetched
 * yet, the advert request is zipped with the list request so that the first advert returned is
 * stored and inserted as the third item. Each loaded page is also reported as a course exposure
 * event. selectCategory swaps the type and refreshes, and categories passed to setCategories are
 * shown as tabs on the first subscribe only, and only when the list is not empty.
 */
package refactor.business.main.seriesList;

import android.text.TextUtils;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.prilavex.peiyin.util.FZAppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.FZPreferenceHelper;
import refactor.business.advert.model.FZAdvertBean;
import refactor.business.main.home.HomeCategoryVH;
import refactor.business.main.model.FZMainModel;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.model.bean.FZSeriesListDetail;
import refactor.common.base.FZListDataPresenter;
import refactor.common.baseUi.FZCourseTag;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.Observable;
import rx.functions.Func2;

public class SeriesListItemPresenter extends FZListDataPresenter<SeriesListItemContract$View,
        FZMainModel, FZICourseVideo> implements SeriesListItemContract$Presenter {
    //--------------------------------------------------------------------------------
    //---------------------------------属性-------------------------------------------
    //--------------------------------------------------------------------------------
    private String seriesId;
    /**
     * Besides filtering the request, the value "0" is the only one for which an advert is fetched
     * and inserted; selectCategory replaces it.
     */
    private String type;// 选择的类别
    /**
     * First advert of the advert response, kept for later first pages; stays null when that
     * response has no items.
     */
    private FZAdvertBean advert;
    /**
     * Set once a zipped advert request has returned, so later first-page loads skip the advert
     * request and reuse the stored advert.
     */
    private boolean advertLoaded;
    private String moduleName;
    private String themeModuleName;
    private String advertType;
    private List<HomeCategoryVH.HomeCategory> categories;
    //--------------------------------------------------------------------------------
    //---------------------------------方法-------------------------------------------
    //--------------------------------------------------------------------------------

    /**
     * 构造函数
     * @param seriesId              系列的 Id
     * @param type                  课程类型
     */
    public SeriesListItemPresenter(SeriesListItemContract$View view, FZMainModel model,
                                   String type, String themeModuleName, String seriesId,
                                   String moduleName, String advertType) {
        super(view, model);
        this.type = type;
        this.themeModuleName = themeModuleName;
        this.seriesId = seriesId;
        this.moduleName = moduleName;
        this.advertType = advertType;
    }

    /** 埋点-课程曝光 */
    private void reportCourseExposure(List<FZSeriesListDetail.ListsBean.CourseBean> courseAlbums) {
        Map<String, Object> param = new HashMap<>();
        param.put("nterbehavior", "曝光");
        param.put("module_name", moduleName);
        param.put("theme_module_name", themeModuleName);

        StringBuilder courseId = new StringBuilder();
        StringBuilder albumId = new StringBuilder();
        for (FZSeriesListDetail.ListsBean.CourseBean courseAlbum : courseAlbums) {
            if (courseAlbum.isAlbum()) {
                albumId.append(courseAlbum.getId()).append(",");
            } else {
                courseId.append(courseAlbum.getId()).append(",");
            }
        }
        // Drops the trailing comma the loop leaves after the last id.
        if (courseId.length() > 0) {
            courseId.deleteCharAt(courseId.length() - 1);
        }
        if (albumId.length() > 0) {
            albumId.deleteCharAt(albumId.length() - 1);
        }

        if (courseId.length() > 0) {
            param.put("course_id", courseId.toString());
        }
        if (albumId.length() > 0) {
            param.put("album_id", albumId.toString());
        }
        // album_type is computed over the whole list, so it is sent even when both id lists are
        // empty.
        param.put("album_type", FZAppUtils.joinVideoVipTypes(courseAlbums));
        FZSensorsTrack.track("home_page_course_album_list", param);
    }

    public void setCategories(List<HomeCategoryVH.HomeCategory> categories) {
        this.categories = categories;
    }

    @Override
    public String getPageName() {
        return themeModuleName;
    }

    @Override
    protected void loadData() {
        // -1 marks a filter that is not applied. When the user has picked a grade, only gradeId is
        // set. Otherwise evaluation comes from the saved choice and falls back to the user's
        // dif_level when none is saved (-1).
        int gradeId = -1;
        int evaluation = -1;
        if (FZPreferenceHelper.getInstance().getIsSelectGrade() == 1) {
            gradeId = FZPreferenceHelper.getInstance().getUserSelectGrade();
        } else {
            evaluation = FZPreferenceHelper.getInstance().getUserSelectEvaluation();
            if (evaluation == -1) {
                evaluation = FZLoginManager.getInstance().getUser().dif_level;
            }
        }
        Observable<FZResponse<FZSeriesListDetail>> listDetailObservable = model.getFilteredSeriesList
                (seriesId, offset, pageSize, type, FZLoginManager.getInstance().getUser().study_stage, evaluation, gradeId);
        Observable<FZResponse<FZSeriesListDetail>> observable;
        // All four conditions must hold: an advert type, the first page (offset 0), no finished
        // advert load yet, and category "0".
        if (!TextUtils.isEmpty(advertType) && offset == 0 && !advertLoaded && "0".equals(type)) {
            Map<String, String> param = new HashMap<>();
            param.put("type", advertType);
            Observable<FZResponse<List<FZAdvertBean>>> advertObservable = FZNetManager.getInstance().getApi().getAdvertsByMap(param);
            // zip emits only after both requests emit, and an error from either one fails the
            // whole page load. The combiner stores the first advert, marks the load as done and
            // passes the list response through unchanged.
            observable = Observable.zip(advertObservable, listDetailObservable, new Func2<FZResponse<List<FZAdvertBean>>,
                    FZResponse<FZSeriesListDetail>, FZResponse<FZSeriesListDetail>>() {

                @Override
                public FZResponse<FZSeriesListDetail> call(FZResponse<List<FZAdvertBean>> response0, FZResponse<FZSeriesListDetail> listDetailResponse) {
                    if (!FZUtils.isListEmpty(response0.data)) {
                        advert = response0.data.get(0);
                    }
                    advertLoaded = true;
                    return listDetailResponse;
                }
            });
        } else {
            observable = listDetailObservable;
        }
        subscriptions.add(FZNetBaseSubscription.subscribe(observable, new FZNetBaseSubscriber<FZResponse<FZSeriesListDetail>>() {
            @Override
            public void showErrorToast(String message) {
                // A failed load is handed to onLoadFailed with the message and also logged under
                // this presenter's tag.
                onLoadFailed(message);
                FZLogger.e(tag, message);
            }

            @Override
            public void onSuccess(FZResponse<FZSeriesListDetail> response) {
                super.onSuccess(response);
                List<FZICourseVideo> data = new ArrayList<>();
                // Because i is post-incremented, the advert goes in just before the course at
                // index 2. Courses A, B, C give A, B, advert, C. A first page with fewer than
                // three courses gets no advert.
                int advertPosition = 2;
                int i = 0;
                for (FZSeriesListDetail.ListsBean.CourseBean bean : response.data.lists) {
                    if (offset == 0) {   // 第一页在第 3 个位置插入广告
                        if ((i++) == advertPosition && advert != null && "0".equals(type)) {
                            data.add(advert);
                        }
                    }
                    // Each bean adds either its album or its course, never both, and the course
                    // tag is applied to the same object that was added.
                    if (bean.isAlbum()) {
                        data.add(bean.album);
                        FZCourseTag.applyCourseTag(bean.album);
                    } else {
                        data.add(bean.course);
                        FZCourseTag.applyCourseTag(bean.course);
                    }
                }
                // Exposure is reported for the raw page before onLoadSuccess hands the flattened
                // list to the base class.
                reportCourseExposure(response.data.lists);
                onLoadSuccess(data);
            }
        }));
    }

    @Override
    public void selectCategory(String type) {
        // The new type applies to the reload. Once advertLoaded is set, a reload of category "0"
        // reuses the stored advert instead of requesting it again.
        this.type = type;
        refresh();
    }

    //--------------------------------------------------------------------------------
    //-----------------------------生命周期相关方法-----------------------------------
    //--------------------------------------------------------------------------------
    private boolean firstLoad2 = true;

    @Override
    public void subscribe() {
        super.subscribe();
        // firstLoad2 limits the tab setup to the first subscribe, so later re-subscribes do not
        // rebuild the tabs.
        if (firstLoad2) {
            firstLoad2 = false;
            if (!FZUtils.isListEmpty(categories)) {
                view.showCategoryTabs(categories);
            }
        }
    }
}
