/*
 * Searches FM courses by keyword and pages them 20 at a time into a list that the view reads with
 * getAudioList. search sets the keyword, resets offset and the list, fetches the first page and
 * records a search_circle event. loadMoreAudio moves offset ahead by 20. Each response appends
 * courses and turns load-more on only for a full page. It then sends a search event after writing
 * is_result into trackParams.
 */
package refactor.business.main.presenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.learn.model.bean.FZFmCourse;
import refactor.business.main.contract.FZSearchContract$AudioResultPresenter;
import refactor.business.main.contract.FZSearchContract$AudioResultView;
import refactor.business.main.model.FZMainModel;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.base.FZBasePresenter;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZAudioResultPresenter extends FZBasePresenter implements FZSearchContract$AudioResultPresenter {
    private FZMainModel model;
    private FZSearchContract$AudioResultView view;
    /**
     * Null until search() is called. A loadMoreAudio before that only disables load-more.
     */
    private String keyword;
    private List<FZICourseVideo> courses = new ArrayList<>();
    private int offset = 0;
    /**
     * The same map is reused for every response, and is_result is written into it each time. After
     * setTrackParams it is the caller's own map that gets written to.
     */
    private Map<String, Object> trackParams = new HashMap<>();

    public FZAudioResultPresenter(FZSearchContract$AudioResultView view, FZMainModel model) {
        this.view = FZUtils.requireNonNull(view);
        this.model = FZUtils.requireNonNull(model);
        this.view.setPresenter(this);
    }

    @Override
    public void loadMoreAudio() {
        // Offset is raised before the request; a failed request lowers it again.
        offset += 20;
        loadCourses();
    }

    private void loadCourses() {
        if (keyword == null) {
            view.setLoadMoreEnabled(false);
            return;
        }

        subscriptions.add(FZNetBaseSubscription.subscribe(model.searchFmCourses(
                keyword, "" + offset, "20"),
                new FZNetBaseSubscriber<FZResponse<List<FZFmCourse>>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        view.showLoading();
                        // The failed page is asked for again on the next load-more.
                        if (offset > 0) {
                            offset -= 20;
                        }
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZFmCourse>> response) {
                        super.onSuccess(response);
                        List<FZFmCourse> courseList = response.data;
                        boolean hasMore = false;
                        // is_result is true only when this page brought courses. A final empty
                        // load-more page reports false even though earlier pages had results.
                        boolean isResult = false;

                        if (courseList == null || courseList.isEmpty()) {
                            if (courses.isEmpty()) {
                                view.showEmpty();
                            } else {
                                view.setLoadMoreEnabled(hasMore);
                            }
                        } else {
                            isResult = true;
                            courses.addAll(courseList);

                            hasMore = courseList.size() >= 20;
                            view.setLoadMoreEnabled(hasMore);
                        }

                        trackParams.put("is_result", isResult);
                        FZSensorsTrack.trackEvent("search", trackParams);
                    }
                }));
    }

    @Override
    public List<FZICourseVideo> getAudioList() {
        return courses;
    }

    public void search(String keyword) {
        this.keyword = keyword;

        view.hideLoading();
        offset = 0;
        // Clearing the list before the first page keeps results from a previous keyword out of the
        // new list.
        if (!courses.isEmpty()) {
            courses.clear();
        }
        loadCourses();

        Map<String, Object> map = new HashMap<>();
        // The search_type label is fixed and does not depend on the keyword.
        map.put("search_type", "用户");
        FZSensorsTrack.trackEvent("search_circle", map);
    }

    public void setTrackParams(Map<String, Object> trackParams) {
        // Must not be null, because every response puts is_result into this map.
        this.trackParams = trackParams;
    }
}
