/*
 * Combines a remote and a local data source behind both of their interfaces, delegating each call
 * to one of the two instances it was built with. Course lists are the only mixed case.
 * fetchCourses reads the local cache first, and refetchIfSparse returns that cached page when it
 * holds at least two items. Otherwise it calls the remote source and hands the reply to
 * cacheAndRespond, which stores the remote items locally. All other network calls forward
 * unchanged to remoteSource, while the cache and open-VIP-ad methods forward to localSource. One
 * instance is shared through a lazily created static field.
 */
package com.fz.module.dub.data.source;

import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.data.Response;
import com.fz.module.dub.data.entity.AlbumBindCourseEntity;
import com.fz.module.dub.data.entity.CommentEntity;
import com.fz.module.dub.data.entity.CourseDetailAdEntity;
import com.fz.module.dub.data.entity.CourseDetailEntity;
import com.fz.module.dub.data.entity.CourseEntity;
import com.fz.module.dub.data.entity.CourseRankEntity;
import com.fz.module.dub.data.entity.CourseRecommendEntity;
import com.fz.module.dub.data.entity.MoreShowEntity;
import com.fz.module.dub.data.entity.OpenVipAdEntity;
import com.fz.module.dub.data.entity.RankCategoryEntity;
import com.fz.module.dub.data.entity.RankShowEntity;
import com.fz.module.dub.data.entity.RankTimeEntity;
import com.fz.module.dub.data.entity.ShowDetailEntity;
import com.fz.module.dub.data.entity.ShowDubbedUserEntity;
import com.fz.module.dub.data.entity.TranslateWordEntity;
import com.fz.module.dub.data.source.local.IDubLocalDataSource;
import com.fz.module.dub.data.source.remote.IDubRemoteDataSource;
import com.fz.module.dub.follow.data.FollowAdNetEntity;
import com.fz.module.dub.notify.NotifyMessageBean;
import com.fz.module.dub.originalVideo.bean.CateAddBean;
import com.fz.module.dub.originalVideo.bean.CateBean;
import com.fz.module.dub.originalVideo.bean.CheckCollectBean;
import com.fz.module.dub.originalVideo.bean.SelectCollectBean;
import com.fz.module.dub.works.data.BasicHtmlEntity;
import com.fz.module.dub.works.data.WorkTopEntity;
import com.fz.module.dub.works.data.WorksMainTab;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.List;
import java.util.Map;

/**
 * @desc 负责网络和本地数据切换
 */
public class DubRepository implements IDubRemoteDataSource, IDubLocalDataSource {

    /**
     * Set by the first getInstance call that finds it null, and never reset or replaced
     * afterwards.
     */
    private static DubRepository instance;

    /**
     * Both sources are fixed at construction. The repository keeps no other state, so all its
     * behavior comes from these two objects.
     */
    private final IDubRemoteDataSource remoteSource;
    private final IDubLocalDataSource localSource;

    /**
     * Private so that every instance comes from getInstance.
     */
    private DubRepository(IDubRemoteDataSource remoteSource, IDubLocalDataSource localSource) {
        this.remoteSource = remoteSource;
        this.localSource = localSource;
    }

    /**
     * Only the first call's arguments are used. Later calls return the existing instance and
     * ignore the sources they pass, so different sources cannot be supplied here once an instance
     * exists.
     */
    public static DubRepository getInstance(IDubRemoteDataSource remoteSource, IDubLocalDataSource localSource) {
        if (instance == null) {
            instance = new DubRepository(remoteSource, localSource);
        }

        return instance;
    }

    /**
     * The local Single runs first and its reply goes to refetchIfSparse inside flatMap, so the
     * remote request is made only after the cache has answered. If the local source errors, the
     * mapper is skipped and the error reaches the subscriber without any remote call.
     */
    @Override
    public Single<Response<List<CourseEntity>>> fetchCourses(String categring, int page, int pageSize, String type, int sort) {
        //先取本地数据
        return localSource.fetchCourses(categring, page, pageSize, type, sort)
                //如果本地数据缓存少，就再去请求一次
                .flatMap(response -> refetchIfSparse(categring, page, pageSize, type, sort, response));
    }

    /**
     * Cache management goes straight to the local source; nothing here touches the remote side.
     */
    @Override
    public void clearCourses() {
        localSource.clearCourses();
    }

    @Override
    public void removeCourse(CourseEntity course) {
        localSource.removeCourse(course);
    }

    @Override
    public void addCourses(List<CourseEntity> courses) {
        localSource.addCourses(courses);
    }

    /**
     * Decides from the size of the local page. With 2 or more cached items, say 5, the local
     * response is emitted as is. With 0 or 1 item, the same query is sent to the remote source.
     * The size check runs only once FZUtils.isNotEmpty accepts the list.
     */
    private SingleSource<Response<List<CourseEntity>>> refetchIfSparse(String categring, int page, int pageSize, String type, int sort, Response<List<CourseEntity>> response) throws Exception {
        // Kept so the cached list can be handed on to cacheAndRespond.
        List<CourseEntity> local = response.data;
        //如果本地数量较多，直接返回展示
        if (FZUtils.isNotEmpty(local) && local.size() >= 2) {
            // Emits the local Response object itself, with its other fields as the local source
            // set them.
            return Single.just(response);
        }

        //否则请求服务器并缓存结果
        return remoteSource.fetchCourses(categring, page, pageSize, type, sort)
                .flatMap(resp -> cacheAndRespond(local, resp));
    }

    /**
     * When the remote reply carries data, that data is added to the local cache and then replaced
     * in the reply by the earlier local list. For example, one cached item and ten remote items
     * give a reply holding the one item, while the ten are stored for later reads. With null
     * remote data, nothing is cached and the reply passes on unchanged.
     */
    private SingleSource<Response<List<CourseEntity>>> cacheAndRespond(List<CourseEntity> local, Response<List<CourseEntity>> remote) throws Exception {
        if (remote.data != null) {
            // addCourses runs before the swap on the next line, so the full remote list is what
            // gets stored.
            localSource.addCourses(remote.data);
            // Mutates the remote Response in place rather than building a new one.
            remote.data = local;
        }

        // Emitted whether or not data was present. An error from the remote Single never gets here
        // and goes straight to the subscriber.
        return Single.just(remote);
    }

    /**
     * From here on, each method forwards its arguments unchanged to one source and returns its
     * result as is, adding no caching, retry or thread switching.
     */
    @Override
    public Single<Response<List<CourseRecommendEntity>>> getCourseRecommends(String courseId, String showId, boolean hasAd, int page, int pageSize, String type, int sort) {
        return remoteSource.getCourseRecommends(courseId, showId, hasAd, page, pageSize, type, sort);
    }

    /**
     * The open-VIP ad getter and setter return directly rather than through Rx, so they run on the
     * caller's thread.
     */
    @Override
    public OpenVipAdEntity getOpenVipAd() {
        return localSource.getOpenVipAd();
    }

    @Override
    public void setOpenVipAd(OpenVipAdEntity openVipAdEntity) {
        localSource.setOpenVipAd(openVipAdEntity);
    }

    @Override
    public Single<Response<List<RankCategoryEntity>>> getRankCategories() {
        return remoteSource.getRankCategories();
    }

    @Override
    public Single<Response<List<CourseRankEntity>>> getCourseRanks(String uid) {
        return remoteSource.getCourseRanks(uid);
    }

    @Override
    public Single<Response<List<RankTimeEntity>>> getRankTimes() {
        return remoteSource.getRankTimes();
    }

    @Override
    public Single<Response<List<CourseRankEntity>>> getCourseRankList(String lable, int type, int time, int page) {
        return remoteSource.getCourseRankList(lable, type, time, page);
    }

    @Override
    public Single<Response<CourseDetailEntity>> getCourseDetail(String albumId, String showId, int trailer) {
        return remoteSource.getCourseDetail(albumId, showId, trailer);
    }

    @Override
    public Single<Response<CourseDetailAdEntity>> getCourseDetailAd(String tag) {
        return remoteSource.getCourseDetailAd(tag);
    }

    @Override
    public Single<Response> submitCourseFeedback(String courseId, String content, int objectType) {
        return remoteSource.submitCourseFeedback(courseId, content, objectType);
    }

    @Override
    public Single<Response> recordAdView(String adId, String field) {
        return remoteSource.recordAdView(adId, field);
    }

    @Override
    public Single<Response<AlbumBindCourseEntity>> getAlbumBindCourse(String albumId, int currPage) {
        return remoteSource.getAlbumBindCourse(albumId, currPage);
    }

    @Override
    public Single<Response<List<CateBean>>> getCategories(String parent, String type, int page, int pageSize) {
        return remoteSource.getCategories(parent, type, page, pageSize);
    }

    @Override
    public Single<Response<CateAddBean>> addCategory(String parent, String title, int type, String description, String cover, String extra) {
        return remoteSource.addCategory(parent, title, type, description, cover, extra);
    }

    @Override
    public Single<Response<BasicHtmlEntity>> getBasicHtml() {
        return remoteSource.getBasicHtml();
    }

    /**
     * Served only by the remote source; earlier lookups are not read from the local source.
     */
    @Override
    public Single<Response<TranslateWordEntity>> translateWord(String word) {
        return remoteSource.translateWord(word);
    }

    @Override
    public Single<Response<List<CourseRankEntity>>> getCourseRankByCate(String categoryId, int type, int time, int page) {
        return remoteSource.getCourseRankByCate(categoryId, type, time, page);
    }

    /**
     * Unlike fetchCourses, this course query bypasses the local cache and does not store what it
     * receives.
     */
    @Override
    public Single<Response<List<CourseEntity>>> getCourses(String categoryId, int type, int page, int pageSize) {
        return remoteSource.getCourses(categoryId, type, page, pageSize);
    }

    @Override
    public Single<Response> submitShowAction(String showId, String action) {
        return remoteSource.submitShowAction(showId, action);
    }

    @Override
    public Single<Response> deleteCollect(String collectId) {
        return remoteSource.deleteCollect(collectId);
    }

    @Override
    public Single<Response> followUser(String followUid) {
        return remoteSource.followUser(followUid);
    }

    @Override
    public Single<Response> cancelFollow(String followUid) {
        return remoteSource.cancelFollow(followUid);
    }

    @Override
    public Single<Response> recommendShow(String showId) {
        return remoteSource.recommendShow(showId);
    }
    @Override
    public Single<Response<List<WorkTopEntity.TopicEntity>>> getWorkTopics(int limit) {
        return remoteSource.getWorkTopics(limit);
    }

    @Override
    public Single<Response> addLearnPlan(String albumId) {
        return remoteSource.addLearnPlan(albumId);
    }

    @Override
    public Single<Response> deleteComment(String commentId) {
        return remoteSource.deleteComment(commentId);
    }

    @Override
    public Single<Response<List<CommentEntity>>> getComments(String showId, int currentPage, int targetScore) {
        return remoteSource.getComments(showId, currentPage, targetScore);
    }

    @Override
    public Single<Response<SelectCollectBean>> selectCollect(String title, String desc, String albumId) {
        return remoteSource.selectCollect(title, desc, albumId);
    }

    @Override
    public Single<Response<CheckCollectBean>> checkCollect(String showId, String albumId) {
        return remoteSource.checkCollect(showId, albumId);
    }

    @Override
    public Single<Response<List<ShowDubbedUserEntity>>> getDubbedUsers(int page, int pageSize, String showId) {
        return remoteSource.getDubbedUsers(page, pageSize, showId);
    }

    @Override
    public Single<Response<List<CommentEntity>>> getHotComments(String showId, int page, int pageSize) {
        return remoteSource.getHotComments(showId, page, pageSize);
    }

    @Override
    public Single<Response<ShowDetailEntity>> getShowDetail(String userId) {
        return remoteSource.getShowDetail(userId);
    }

    @Override
    public Single<Response<List<RankShowEntity>>> getRankShows(int page, int pageSize, String categoryId, String timeId, String type) {
        return remoteSource.getRankShows(page, pageSize, categoryId, timeId, type);
    }

    @Override
    public Single<Response<List<MoreShowEntity>>> getMoreShows(String userId, int page, int pageSize) {
        return remoteSource.getMoreShows(userId, page, pageSize);
    }

    /**
     * The map is forwarded as the same object, not copied.
     */
    @Override
    public Single<Response<List<FollowAdNetEntity>>> getFollowAds(Map<String, String> params) {
        return remoteSource.getFollowAds(params);
    }

    /**
     * The fetched ad list is not written locally here; storing an ad goes through setOpenVipAd
     * separately.
     */
    @Override
    public Single<Response<List<OpenVipAdEntity>>> getOpenVipAds() {
        return remoteSource.getOpenVipAds();
    }

    @Override
    public Single<Response<List<WorksMainTab>>> getWorksMainTabs() {
        return remoteSource.getWorksMainTabs();
    }

    @Override
    public Single<Response<List<NotifyMessageBean>>> getNotifyMessages() {
        return remoteSource.getNotifyMessages();
    }
}
