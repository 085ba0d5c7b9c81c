/*
 * Loads the home feed's best-show list in pages of 10 and keeps the growing list for the view.
 * subscribe clears the list and starts again at offset 0. loadVideos moves offset ahead by 10
 * before each request, and getStart exposes that offset. On success each show gets a course tag
 * and an exposure event, and is appended to the list. After that, one works_recommend event per
 * show records which of two work types it is. An error leaves offset at its raised value.
 */
package refactor.business.main.presenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import refactor.business.main.contract.FZBestShowContract$Presenter;
import refactor.business.main.contract.FZBestShowContract$View;
import refactor.business.main.model.FZMainModel;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.base.FZBasePresenter;
import refactor.common.baseUi.FZCourseTag;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.Observable;

public class FZBestShowPresenter extends FZBasePresenter implements FZBestShowContract$Presenter {
    private FZMainModel model;
    private FZBestShowContract$View view;
    private ArrayList<FZICourseVideo> shows = new ArrayList<>();
    /**
     * Start index of the next request. It moves in steps of 10 to match the page size passed to
     * getBestShows.
     */
    private int offset;

    public FZBestShowPresenter(FZBestShowContract$View view, FZMainModel model) {
        this.view = FZUtils.requireNonNull(view);
        this.model = FZUtils.requireNonNull(model);
        this.view.setPresenter(this);
    }

    @Override
    public ArrayList<FZICourseVideo> getVideoList() {
        return this.shows;
    }

    @Override
    public void loadVideos() {
        this.offset += 10;
        this.loadShows();
    }

    private void loadShows() {
        // The offset is read when the request is built, so loadVideos must raise it before calling
        // this method.
        Observable<FZResponse<List<FZHomeWrapper.BestShow>>> observable = this.model.getBestShows(this.offset, 10, 4);
        
        subscriptions.add(FZNetBaseSubscription.subscribe(observable,
                new FZNetBaseSubscriber<FZResponse<List<FZHomeWrapper.BestShow>>>() {
                    @Override
                    public void onSuccess(FZResponse<List<FZHomeWrapper.BestShow>> response) {
                        super.onSuccess(response);
                        List<FZHomeWrapper.BestShow> shows = response.data;
                        // This local shows list shadows the field. The accumulated list is reached
                        // through FZBestShowPresenter.this.shows.
                        if (shows != null && !shows.isEmpty()) {
                            Iterator tagIterator = shows.iterator();

                            while (tagIterator.hasNext()) {
                                FZHomeWrapper.BestShow item = (FZHomeWrapper.BestShow) tagIterator.next();
                                FZCourseTag.applyCourseTag(item);
                                trackShow(item);
                            }

                            FZBestShowPresenter.this.shows.addAll(shows);
                            // Any non-empty page turns load-more on, even one shorter than 10.
                            // Only an empty page turns it off.
                            FZBestShowPresenter.this.view.setLoadMoreEnabled(true);
                            // A second pass over the same page sends one works_recommend event per
                            // show, after the whole page has been appended.
                            Iterator trackIterator = shows.iterator();

                            while (trackIterator.hasNext()) {
                                FZHomeWrapper.BestShow show = (FZHomeWrapper.BestShow) trackIterator.next();
                                Map<String, Object> map = new HashMap<>();
                                // isDubFace picks one of two fixed comment_type labels.
                                String comment_type = show.isDubFace() ? "演绎作品" : "配音作品";
                                map.put("comment_type", comment_type);
                                FZSensorsTrack.trackEvent("works_recommend", map);
                            }
                        } else if (FZBestShowPresenter.this.shows.isEmpty()) {
                            FZBestShowPresenter.this.view.showEmpty();
                        } else {
                            FZBestShowPresenter.this.view.setLoadMoreEnabled(false);
                        }

                    }

                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        FZBestShowPresenter.this.view.showLoading();
                    }
                }));
    }

    /**
     * Sends one exposure event for a single show, with its user, show and course fields. It is
     * called for each item as its page arrives.
     */
    private void trackShow(FZHomeWrapper.BestShow item) {
        Map<String, Object> map = new HashMap<>();
        map.put("nterbehavior", "曝光");
        map.put("column_name", "推荐");
        map.put("module_name", "高手秀场");
        map.put("qpy_user_id", item.uid);
        map.put("show_id", item.id);
        map.put("course_id", item.course_id);
        map.put("course_title", item.course_title);
        FZSensorsTrack.trackEvent("home_page_showlist", map);
    }

    @Override
    public int getStart() {
        // This is the start index of the most recently requested page, not the number of shows
        // held.
        return offset;
    }

    @Override
    public void subscribe() {
        super.subscribe();
        this.shows.clear();
        this.offset = 0;
        this.loadShows();
    }
}
