/*
 * Shows one series as a list whose items are a detail header followed by a single wrapper holding
 * every course fetched so far. subscribe requests a page with the current offset, which is 0 at
 * first, and loadSeries requests the next page using the number of courses already held as the
 * offset, so pages pile up in courses. For each page, album courses get their course tag applied
 * and an album event is sent, and then the view is refreshed with the rebuilt item list.
 */
package refactor.business.main.presenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.main.contract.FZSeriesListContract$Presenter;
import refactor.business.main.contract.FZSeriesListContract$View;
import refactor.business.main.model.FZMainModel;
import refactor.business.main.model.bean.FZSeriesListDetail;
import refactor.common.base.FZBasePresenter;
import refactor.common.baseUi.FZCourseTag;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZSeriesListPresenter extends FZBasePresenter implements FZSeriesListContract$Presenter{

    FZMainModel model;
    FZSeriesListContract$View view;
    String seriesId;

    int offset = 0;
    int pageSize = 20;

    /**
     * Set only when a first-page response arrives; later pages reuse it, so it stays null until a
     * request made with loadMore false succeeds.
     */
    FZSeriesListDetail.DetailBean detail = null;
    /**
     * Rebuilt on every successful page as exactly two entries: detail, which may be null, and then
     * a wrapper around courses.
     */
    List<Object> items = new ArrayList<>();
    /**
     * Grows with every successful page and is never cleared, so its size is the offset for the
     * next page.
     */
    List<FZSeriesListDetail.ListsBean.CourseBean> courses = new ArrayList<>();
    private String from;

    public FZSeriesListPresenter(FZSeriesListContract$View view, FZMainModel model, String seriesId, String from) {
        this.model = model;
        this.view = view;
        this.seriesId = seriesId;
        this.from = from;
        view.setPresenter(this);
    }

    @Override
    public String getSeriesId() {
        return from;
    }

    @Override
    public void loadSeries() {
        // With two full pages of 20 held, the offset becomes 40.
        offset = courses.size();
        requestList(true);
    }

    @Override
    public void subscribe() {
        super.subscribe();
        requestList(false);
    }

    private void requestList(final boolean loadMore) {
        subscriptions.add(FZNetBaseSubscription.subscribe(model
                        .getSeriesList(seriesId,
                                offset,
                                pageSize, ""),
                new FZNetBaseSubscriber<FZResponse<FZSeriesListDetail>>() {
                    @Override
                    public void onSuccess(FZResponse<FZSeriesListDetail> response) {
                        super.onSuccess(response);
                        FZSeriesListDetail seriesListDetail = new FZSeriesListDetail();
                        for (FZSeriesListDetail.ListsBean.CourseBean course : response.data.lists) {
                            if (course.isAlbum()) {
                                FZCourseTag.applyCourseTag(course);
                            }
                            // Called for every course; trackAlbum itself skips courses that are
                            // not albums.
                            trackAlbum(course);
                        }
                        items.clear();
                        courses.addAll(response.data.lists);
                        if (!loadMore)
                            detail = response.data.detail;
                        items.add(detail);
                        // The wrapper refers to courses itself, so the view gets the whole list
                        // built up so far and not just this page.
                        seriesListDetail.lists = courses;
                        items.add(seriesListDetail);
                        // More pages are assumed while a page comes back full: with pageSize 20, a
                        // page of 20 means more and a page of 13 means none.
                        view.showSeriesDetail(items, response.data.lists.size() >= pageSize, detail);
                    }
                }));
    }

    /**
     * Sends one "album_list" event per album course, carrying the from value, a fixed
     * using_behavior value and the album's id and title; other courses send nothing.
     */
    private void trackAlbum(FZSeriesListDetail.ListsBean.CourseBean course) {
        if (course.isAlbum()) {
            Map<String, Object> param = new HashMap<>();
            param.put("from", from);
            param.put("using_behavior", "曝光");
            param.put("album_id", course.getId());
            param.put("album_title", course.getTitle());
            FZSensorsTrack.trackEvent("album_list", param);
        }
    }
}
