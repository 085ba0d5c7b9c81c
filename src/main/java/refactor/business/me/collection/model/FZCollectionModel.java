/*
 * Turns each collection-screen request into a call on the inherited api and hands back that call's
 * Observable of FZResponse without subscribing to it or transforming it. Most methods pass their
 * arguments straight through, while collectDubFolder, addCollect and removeCollect first build a
 * map of string request parameters. The list methods page by page and pageSize; the keyword
 * variants narrow the user's collected items, while getCourses, getAlbums, getFmCourseList,
 * getTvList and getSpecialColumns take no keyword. The class keeps no state of its own beyond api.
 */
package refactor.business.me.collection.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.learn.model.bean.FZCollection;
import refactor.business.learn.model.bean.FZFmCourse;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.me.collection.model.bean.FZCollectionAlbum;
import refactor.business.me.collection.model.bean.FZCollectionCourse;
import refactor.business.me.collection.model.bean.FZCollectionCourseAlbum;
import refactor.business.me.collection.model.bean.FZMyDubCateBean;
import refactor.business.me.collection.model.bean.FZPraiseBean;
import refactor.business.recordCourse.model.bean.FZTV;
import refactor.business.specialColumn.model.bean.FZSpecialCol;
import refactor.common.base.FZBaseModel;
import refactor.service.net.FZResponse;

import rx.Observable;

public class FZCollectionModel extends FZBaseModel {
    public Observable<FZResponse<List<FZCollectionAlbum>>> getCollectAlbums(String keyword, int page, int pageSize) {
        // Uses the same endpoint as getCollectAlbumsByPlanRecommend, with planRecommend fixed to
        // an empty string.
        return api.getMyCollectedAlbums(keyword, page, pageSize, "");
    }

    public Observable<FZResponse<FZCollection>> collectDubFolder(String tyid) {
        // A fresh map is built on each call; type is always "dub", and tyid goes in unchanged, so
        // a null tyid becomes a null map value, which HashMap accepts.
        Map<String, String> params = new HashMap<>();
        params.put("type", "dub");
        params.put("tyid", tyid);
        return api.addCollection(params);
    }

    /**
     * Sends only collect_id; removeCollect sends the same single key, and the two differ only in
     * which api method receives the map.
     */
    public Observable<FZResponse> addCollect(String cid) {
        Map<String, String> params = new HashMap<>();
        params.put("collect_id", cid);
        return api.addCollect(params);
    }

    public Observable<FZResponse> removeCollect(String cid) {
        Map<String, String> params = new HashMap<>();
        params.put("collect_id", cid);
        return api.deleteCollection(params);
    }

    /**
     * Its items are FZCollectionCourseAlbum, each wrapping either a course or an album.
     */
    public Observable<FZResponse<List<FZCollectionCourseAlbum>>> getCollectionCourseAlbums(String keyword, int page, int pageSize) {
        return api.getMyCourses(keyword, page, pageSize);
    }

    public Observable<FZResponse<List<FZCollectionCourse>>> getCollectionCourses(String keyword, int page, int pageSize) {
        return api.getMyCollectedCourses(keyword, page, pageSize);
    }

    /**
     * Unlike getCollectionCourses, takes no keyword, only the paging values.
     */
    public Observable<FZResponse<List<FZHomeWrapper.Course>>> getCourses(int page, int pageSize) {
        return api.getRecommendCourses(page, pageSize);
    }

    public Observable<FZResponse<List<FZHomeWrapper.Album>>> getAlbums(int page, int pageSize) {
        return api.getRecommendAlbums(page, pageSize);
    }

    /**
     * The leading 0 is fixed here, so callers choose only the page and its size.
     */
    public Observable<FZResponse<List<FZFmCourse>>> getFmCourseList(int page, int pageSize) {
        return api.getRecommendAudios(0, page, pageSize);
    }

    public Observable<FZResponse<List<FZTV>>> getTvList(int page, int pageSize) {
        // Both strings are empty and the third argument is fixed at 2, so only page and pageSize
        // vary between calls.
        return api.getRecordListByCategory("", "", 2, page, pageSize);
    }

    public Observable<FZResponse<List<FZSpecialCol>>> getSpecialColumns(int page, int pageSize) {
        return api.getRecommendColumns(page, pageSize);
    }

    public Observable<FZResponse<FZMyDubCateBean>> getMyDubCate(int cateId) {
        return api.getMyDubCategory(cateId);
    }

    /**
     * Same as getCollectionCourses but adds categoryId as the last argument.
     */
    public Observable<FZResponse<List<FZCollectionCourse>>> getCollectionCoursesByCategory(String keyword, int page, int pageSize, int categoryId) {
        return api.getMyCollectedCoursesByCategory(keyword, page, pageSize, categoryId);
    }

    /**
     * Also sends planRecommend, unlike searchTv and searchSpecialColumns.
     */
    public Observable<FZResponse<List<FZFmCourse>>> searchFmCourses(String keyword, int page, int pageSize, String planRecommend) {
        return api.getMyCollectedAudios(keyword, page, pageSize, planRecommend);
    }

    public Observable<FZResponse<List<FZTV>>> searchTv(String keyword, int page, int pageSize) {
        return api.getMyCollectedRecords(keyword, page, pageSize);
    }

    public Observable<FZResponse<List<FZSpecialCol>>> searchSpecialColumns(String keyword, int page, int pageSize) {
        return api.getMyCollectedColumns(keyword, page, pageSize);
    }

    public Observable<FZResponse<List<FZCollectionAlbum>>> getCollectAlbumsByPlanRecommend(String keyword, int page, int pageSize, String planRecommend) {
        // Shares its endpoint with getCollectAlbums, which fixes planRecommend to an empty string.
        return api.getMyCollectedAlbums(keyword, page, pageSize, planRecommend);
    }

    /**
     * Takes page and pageSize, as the other list calls do.
     */
    public Observable<FZResponse<List<FZPraiseBean>>> getPraiseList(int page, int pageSize) {
        return api.getNewSupportShows(page, pageSize);
    }

}
