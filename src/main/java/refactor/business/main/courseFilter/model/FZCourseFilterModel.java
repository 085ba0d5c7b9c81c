/*
 * Data layer for the course filter screen. Each method forwards to the request API taken from
 * FZNetManager and returns that Observable unchanged, so subscribing and threading are left to the
 * caller. The only logic is choosing an endpoint from categoryType.
 */
package refactor.business.main.courseFilter.model;

import java.util.HashMap;
import java.util.List;

import refactor.business.main.courseFilter.model.bean.FZCourseFilterTag;
import refactor.business.main.home.model.bean.FZHomeBlueCourse;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZRequestApi;
import refactor.service.net.FZResponse;

import rx.Observable;

public class FZCourseFilterModel {
    private FZRequestApi api = FZNetManager.getInstance().getRequestApi();

    public FZRequestApi getApi() {
        return api;
    }

    /**
     * 获取学习专辑列表
     */
    public Observable<FZResponse<List<FZHomeWrapper.Album>>> getAlbumList(HashMap<String, String> params) {
        return api.getAlbumListByMap(params);
    }

    /**
     * 获取蓝睛课程
     */
    public Observable<FZResponse<List<FZHomeBlueCourse>>> getBlueCourses(HashMap<String, String> params) {
        return api.getBlueCourses(params);
    }

    /**
     * 获取筛选标签
     */
    public Observable<FZResponse<List<FZCourseFilterTag>>> getFilterTags(String categoryType, String categoryId) {
        // Five course-like types ask for course tags keyed by category id; every other type, such
        // as "my_album", asks for album tags with the id as the third argument. categoryType must
        // not be null, because equals is called on it first.
        if (categoryType.equals("course") || categoryType.equals("month_hot_course") || categoryType.equals("cooperate_show")
                || "limit_free".equals(categoryType) || "second_learn".equals(categoryType)) {
            return api.getCourseFilterTags("course", categoryId, null);
        } else {
            return api.getCourseFilterTags("album", null, categoryId);
        }

    }

    public Observable<FZResponse<List<FZHomeWrapper.Course>>> getCourses(HashMap<String, String> params, String categoryType) {
        // month_hot_course and daily_recom have their own endpoints, and every other type uses the
        // general course list. categoryType must not be null here either.
        if (categoryType.equals("month_hot_course")) {
            return api.getMonthHotCourses(params);
        } else if ("daily_recom".equals(categoryType)){
            return api.getDailyRecommendCourses(params);
        }else {
            return api.getCourseList(params);
        }
    }
}
