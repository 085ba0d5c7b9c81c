/*
 * Implements the remote course and show data source as a lazily created singleton that forwards
 * each call to DubApi, obtained from the injected NetService. Most methods pass their arguments
 * straight through; some fix extra values such as comment list type, advert placement, topic place
 * or message paging before delegating. The constructor also builds a separate Retrofit client with
 * full body logging for a fixed base URL. Callers get the Single back and choose threading and
 * subscription themselves.
 */
package com.fz.module.dub.data.source.remote;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.module.common.CommonData;
import com.fz.module.common.utils.CommonUtil;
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
import com.fz.module.dub.data.entity.ShowRecommendEntity;
import com.fz.module.dub.data.entity.TranslateWordEntity;
import com.fz.module.dub.follow.data.FollowAdNetEntity;
import com.fz.module.dub.follow.data.FollowWorkNetEntity;
import com.fz.module.dub.follow.data.NoticeNewShowEntity;
import com.fz.module.dub.follow.data.RecommendFollowUserNetEntity;
import com.fz.module.dub.notify.NotifyMessageBean;
import com.fz.module.dub.originalVideo.bean.CateAddBean;
import com.fz.module.dub.originalVideo.bean.CateBean;
import com.fz.module.dub.originalVideo.bean.CheckCollectBean;
import com.fz.module.dub.originalVideo.bean.SelectCollectBean;
import com.fz.module.dub.works.data.BasicHtmlEntity;
import com.fz.module.dub.works.data.WorkNetEntity;
import com.fz.module.dub.works.data.WorkTopEntity;
import com.fz.module.dub.works.data.WorksMainTab;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.NetService;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class DubRemoteDataSource implements IDubRemoteDataSource {

    /**
     * Created through NetService, so its base URL and client setup come from the Retrofit instance
     * that service holds.
     */
    private DubApi api;
    /**
     * Built in the constructor with its own OkHttp client and Gson converter; it shares no setup
     * with api.
     */
    private YouDaoApi youDaoApi;
    private static DubRemoteDataSource instance;
    /**
     * Left non-private so the router's generated injector can assign it; it is null until
     * Router.inject runs.
     */
    @Autowired(name = "/serviceNet/net")
    NetService mNetService;

    private DubRemoteDataSource() {
        // Injection must come first: the next line dereferences mNetService, which only this call
        // sets.
        Router.getInstance().inject(this);
        api = mNetService.getService(DubApi.class);
        // BODY level logs request and response lines, headers and full bodies for every call on
        // this client.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY));
        // The RxJava2 adapter lets the interface's methods return RxJava 2 types such as Single,
        // and the Gson converter maps JSON bodies to the declared types.
        Retrofit retrofit = new Retrofit.Builder()
                .client(builder.build())
                .baseUrl("http://fanyi.youdao.com")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        youDaoApi = retrofit.create(YouDaoApi.class);
    }

    /**
     * The first call creates the instance, which also runs injection and builds both clients;
     * later calls reuse it.
     */
    public static DubRemoteDataSource getInstance() {
        if (instance == null) {
            instance = new DubRemoteDataSource();
        }
        return instance;
    }

    @Override
    public Single<Response<List<WorksMainTab>>> getWorksMainTabs() {
        return api.getWorksMainTabs();
    }

    @Override
    public Single<Response<ShowDetailEntity>> getShowDetail(String id) {
        // Attaches the signature key from CommonUtil as the crack query value on each detail
        // request.
        return api.getShowDetail(id, CommonUtil.getSignatureKey(CommonData.application));
    }

    @Override
    public Single<Response<List<CommentEntity>>> getComments(String id, int from, int count) {
        // "0" selects the normal comment list; getHotComments uses the same endpoint with "1".
        return api.getShowComments(id, from, count, "0");
    }

    @Override
    public Single<Response<BasicHtmlEntity>> getBasicHtml() {
        return api.getBasicHtml();
    }

    @Override
    public Single<Response<List<CommentEntity>>> getHotComments(String id, int from, int count) {
        return api.getShowComments(id, from, count, "1");
    }

    @Override
    public Single<Response<AlbumBindCourseEntity>> getAlbumBindCourse(String id,int refreshkey) {
        return api.getAlbumBindCourse(id,refreshkey);
    }

    @Override
    public Single<Response<List<WorkTopEntity.TopicEntity>>> getWorkTopics(int count) {
        // Topic place is fixed at "2"; only the row count varies.
        return api.getTopics("2", count);
    }

    @Override
    public Single<Response<List<RankShowEntity>>> getRankShows(int start, int rows,
                                                               String year, String week,
                                                               String nature_id) {
        return api.getRankShows(start, rows, year, week, nature_id);
    }

    @Override
    public Single<Response<SelectCollectBean>> selectCollect(String course_id, String album_id,
                                                             String category_ids) {
        return api.collectCourse(course_id, album_id, category_ids);
    }

    @Override
    public Single<Response<List<CourseRankEntity>>> getCourseRanks(String course_id) {
        return api.getCourseBestShows(course_id);
    }

    @Override
    public Single<Response<List<RankTimeEntity>>> getRankTimes() {
        return api.getRankTimes();
    }

    @Override
    public Single<Response<List<CourseRankEntity>>> getCourseRankList(String course_id, int start,
                                                                      int rows,
                                                                      int type) {
        // Reads the hot-shows endpoint, while getCourseRankByCate reads the plain course-shows
        // endpoint with the same four arguments.
        return api.getCourseHotShows(course_id, start, rows, type);
    }

    @Override
    public Single<Response> submitShowAction(String showId, String showUid) {
        return api.supportShow(showId, showUid);
    }

    @Override
    public Single<Response> deleteComment(String commentId) {
        return api.getCoursePrivilege(commentId);
    }


    @Override
    public Single<Response<List<CateBean>>> getCategories(String type, String tyid, int start,
                                                          int rows) {
        return api.getCollectCategories(type, tyid, start, rows);
    }

    @Override
    public Single<Response<List<RankCategoryEntity>>> getRankCategories() {
        return api.getRankCategories();
    }

    @Override
    public Single<Response<List<CourseRankEntity>>> getCourseRankByCate(String course_id, int start,
                                                                        int rows, int type) {
        return api.getCourseShows(course_id, start, rows, type);
    }

    @Override
    public Single<Response<CheckCollectBean>> checkCollect(String course_id, String album_id) {
        return api.checkCollect(course_id, album_id);
    }

    @Override
    public Single<Response<List<ShowDubbedUserEntity>>> getDubbedUsers(int start, int rows, String course_id) {
        return api.getDubbedUsers(start, rows, course_id);
    }

    @Override
    public Single<Response<TranslateWordEntity>> translateWord(String word) {
        // The word string is sent as the whole request URL through the Url parameter.
        return api.getTranslateWord(word);
    }

    @Override
    public Single<Response<List<CourseEntity>>> getCourses(String albumId, int start, int top, int learnMode) {
        // top becomes rows, and learnMode becomes the cache refresh key.
        return api.getAlbumCourses(albumId, start, top, learnMode);
    }

    @Override
    public Single<Response<CateAddBean>> addCategory(String type, String name, int open, String description, String tags, String id) {
        return api.addCollectCategory(type, name, open, description, tags, id);
    }

    @Override
    public Single<Response<List<OpenVipAdEntity>>> getOpenVipAds() {
        // Placement type, from and refresh key are all constants, so every call sends the same
        // query.
        return api.getVipAds("vip_marketing", 6, 4);
    }

    @Override
    public Single<Response<List<CourseEntity>>> fetchCourses(String scene, int from, int limit,
                                                             String courseCount, int learnMode) {
        // courseCount is forwarded as study_stage, and learnMode as the refresh key.
        return api.getGuessLoveCourses(scene, from, limit, courseCount, learnMode);
    }

    @Override
    public Single<Response> followUser(String id) {
        return api.addFan(id);
    }

    public Single<Response<List<FollowWorkNetEntity>>> getFollowWorks(int start, int limit) {
        return api.getFollowWorks(start, limit);
    }

    public Single<Response<List<FollowAdNetEntity>>> getFollowAds() {
        // Hits the advert list path with placement "follow_list" and from 6, but without the
        // refresh key that getOpenVipAds sends.
        return api.getFollowAds("follow_list", 6);
    }

    public Single<Response<List<WorkNetEntity>>> getHomeShows(String tag, int start, int limit,String myNewShowId) {
        return api.getHomeShows(tag, start, limit,myNewShowId);
    }

    public Single<Response<NoticeNewShowEntity>> getMyNewShow() {
        return api.getMyNewShow();
    }


    @Override
    public Single<Response> recordAdView(String id, String field) {
        return api.recordAdView(id,field);
    }

    @Override
    public Single<Response> deleteCollect(String collectId) {
        return api.deleteCollect(collectId);
    }

    public Single<Response<List<RecommendFollowUserNetEntity>>> getRecommendFollowUsers(int start,
                                                                                        int limit) {
        return api.getRecommendFollowUsers(start, limit);
    }

    public Single<Response<List<ShowRecommendEntity>>> getMemberShowList(String memberId) {
        return api.getMemberShowList(memberId);
    }

    public Single<Response> supportShowWithType(String showId, String showUid, String type) {
        // Adds a type form field to the plain support request that submitShowAction sends.
        return api.supportShowWithType(showId, showUid, type);
    }

    public Single<Response> getShowRecommend(String showId) {
        return api.getShowRecommend(showId);
    }

    @Override
    public Single<Response> recommendShow(String showId) {
        // Sends the same request as getShowRecommend, through a second DubApi method for the same
        // path.
        return api.getShowRecommendAgain(showId);
    }

    public Single<Response> shareShow(String showId) {
        return api.shareShow(showId);
    }

    @Override
    public Single<Response<List<MoreShowEntity>>> getMoreShows(String id, int from, int count) {
        return api.getExcellentShows(id, from, count);
    }

    @Override
    public Single<Response> cancelFollow(String albumId) {
        return api.giveFreeFunds(albumId);
    }

    @Override
    public Single<Response<List<NotifyMessageBean>>> getNotifyMessages() {
        // Builds a fixed first page, with start 0, rows 20 and show_type 2, each turned into a
        // string because the map holds strings only.
        Map<String, String> params = new HashMap<>();
        params.put("start", String.valueOf(0));
        params.put("rows", String.valueOf(20));
        params.put("show_type", String.valueOf(2));
        return api.getSystemMessages(params);
    }

    @Override
    public Single<Response> submitCourseFeedback(String courseId, String content, int objectType) {
        return api.submitCourseFeedback(courseId, content, objectType);
    }

    @Override
    public Single<Response<CourseDetailEntity>> getCourseDetail(String courseId, String albumId, int refresh) {
        // history is always 1 here, and crack carries the same signature key as getShowDetail.
        return api.getCourseDetail(courseId, 1, albumId, refresh, CommonUtil.getSignatureKey(CommonData.application));
    }

    @Override
    public Single<Response<List<FollowAdNetEntity>>> getFollowAds(Map<String, String> params) {
        // The caller's map is sent as-is; nothing is added or overridden.
        return api.getFollowAdsByQuery(params);
    }

    @Override
    public Single<Response> addLearnPlan(String albumId) {
        // Plan type is fixed to "album", with the album id sent as tyid.
        return api.addLearnPlan("album",albumId);
    }

    @Override
    public Single<Response<CourseDetailAdEntity>> getCourseDetailAd(String tag) {
        return api.getCourseRecommend(tag);
    }

    @Override
    public Single<Response<List<CourseRecommendEntity>>> getCourseRecommends(String courseId,
                                                                             String albumId,
                                                                             boolean ishow,
                                                                             int start,
                                                                             int limit,
                                                                             String course,
                                                                             int learnMode) {
        // The boolean becomes 1 for true and 0 for false in the ishow query; course is sent as
        // study_stage and learnMode as the refresh key.
        return api.getRelatedCourses(courseId, albumId, ishow ? 1 : 0, start, limit, course, learnMode);
    }
}
