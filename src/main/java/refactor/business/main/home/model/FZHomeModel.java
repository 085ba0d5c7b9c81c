/*
 * Builds the query parameters for home-screen requests and returns the API's Observables without
 * subscribing, leaving threading and subscription to callers. Paging is passed as start and rows;
 * most methods send them as strings in a String map, while getCooperationShows sends them as boxed
 * integers in an Object map. Four methods add one optional filter pair only when both its key and
 * its value are non-empty.
 */
package refactor.business.main.home.model;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.contact.model.bean.FZFriendInfo;
import refactor.business.main.courseFilter.model.bean.FZCourseFilterTag;
import refactor.business.main.dialog.vipbirthgift.model.BirthdayGiftEntity;
import refactor.business.main.home.model.bean.CooperationShowEntity;
import refactor.business.main.home.model.bean.FZHomeFollow;
import refactor.business.main.home.model.bean.FZHomeShowModuleWrapper;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.toppicList.bean.FZTopBean;
import refactor.common.base.FZBaseModel;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZResponse;

import rx.Observable;

public class FZHomeModel extends FZBaseModel {
    public Observable<FZResponse<List<FZHomeWrapper.Course>>> getSortedCourses(Map<String, String> params, String sort, int start, int rows) {
        Map<String, String> extras = new HashMap<>();
        extras.put("sort", sort);
        extras.put("start", start + "");
        extras.put("rows", rows + "");
        extras.put("role", "4");
        // Caller params are added last, so a key such as sort or role in params replaces the value
        // set above; otherwise role is "4".
        extras.putAll(params);
        return api.getCourseList(extras);
    }

    public Observable<FZResponse<List<FZHomeFollow>>> getFollows(int start, int rows) {
        return api.getFollowFeeds(start, rows);
    }

    public Observable<FZResponse<List<FZHomeShowModuleWrapper>>> getShowModules(String keyValue, String value, int start, int rows) {
        Map<String, String> params = new HashMap<>();
        params.put("start", start + "");
        params.put("rows", rows + "");
        // The filter pair is sent only when both parts are non-empty; for example, keyValue "x"
        // with an empty value sends just start and rows.
        if (!TextUtils.isEmpty(keyValue) && !TextUtils.isEmpty(value)) {
            params.put(keyValue, value);
        }
        return api.getHomeShowModules(params);
    }

    public Observable<FZResponse<List<FZHomeShowModuleWrapper.Show>>> getRecommendShows(String keyValue, String value, int start, int rows) {
        Map<String, String> params = new HashMap<>();
        params.put("start", start + "");
        params.put("rows", rows + "");
        if (!TextUtils.isEmpty(keyValue) && !TextUtils.isEmpty(value)) {
            params.put(keyValue, value);
        }
        return api.getRecommendStudyShows(params);
    }

    public Observable<FZResponse<List<FZHomeShowModuleWrapper.Show>>> getStudyShowList(String keyValue, String value, int start, int rows) {
        Map<String, String> params = new HashMap<>();
        params.put("start", start + "");
        params.put("rows", rows + "");
        if (!TextUtils.isEmpty(keyValue) && !TextUtils.isEmpty(value)) {
            params.put(keyValue, value);
        }
        return api.getStudyShowList(params);
    }

    public Observable<FZResponse<List<FZFriendInfo>>> getFriends(int rows, int type) {
        return api.getRecommendFollows(rows, type);
    }

    public Observable<FZResponse<List<FZTopBean>>> getTopics(int id, int start, int rows) {
        return api.getHomeBagList(id, start, rows);
    }

    public Observable<FZResponse<List<BirthdayGiftEntity>>> getBirthdayGifts() {
        return api.getBirthdayGifts();
    }

    public Observable<FZResponse> likeShow(String showId, String showUid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("show_id", showId);
        params.put("show_uid", showUid);
        // Sends the show's id and owner uid with type "1" to the supportShow endpoint.
        params.put("type", "1");
        return api.supportShow(params);
    }

    public Observable<FZResponse> fetchHomeConfig() {
        // Returns the drawBirthdayGift request, which takes no parameters.
        return api.drawBirthdayGift();
    }

    public Observable<FZResponse<List<FZHomeWrapper>>> getStudyStageHome(int id, int start, int rows) {
        // Adds the current user's study_stage from FZLoginManager to the bag id and paging.
        return api.getHomeBagModule(id, start, rows, FZLoginManager.getInstance().getUser().study_stage);
    }

    public Observable<FZResponse<List<FZHomeShowModuleWrapper.Show>>> getSelectedShows(String keyValue, String value, int start, int rows) {
        Map<String, String> params = new HashMap<>();
        params.put("start", start + "");
        params.put("rows", rows + "");
        if (!TextUtils.isEmpty(keyValue) && !TextUtils.isEmpty(value)) {
            params.put(keyValue, value);
        }
        return api.getSelectedStudyShows(params);
    }

    public Observable<FZResponse<List<FZCourseFilterTag>>> getCourseFilterTags() {
        return api.getCooperateShowFilterTags();
    }

    public Observable<FZResponse<List<CooperationShowEntity>>> getCooperationShows(Map<String, String> params, String sort, int start, int rows) {
        // The Object map keeps start and rows as integers; params go last and override sort, start
        // or rows when keys match.
        Map<String, Object> extras = new HashMap<>();
        extras.put("sort", sort);
        extras.put("start", start);
        extras.put("rows", rows);
        extras.putAll(params);
        return api.getCooperateShows(extras);
    }

}
