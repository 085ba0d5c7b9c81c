/*
 * Declares the dub module's HTTP endpoints as Retrofit method signatures; each returns an RxJava
 * Single of the shared Response wrapper, typed by its payload. Paths without a leading slash
 * resolve relative to the base URL of the Retrofit instance that creates this interface, while the
 * two collect paths starting with "/" resolve from the host root. GET methods send arguments as
 * query parameters, and methods marked FormUrlEncoded send their Field arguments as a form body.
 * Several course endpoints add a cache_sdk_refresh_key query value beside a CacheTime annotation,
 * so each distinct key yields a distinct request URL.
 */
package com.fz.module.dub.data.source.remote;

import com.fz.lib.net.cache.CacheTime;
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

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface DubApi {

    @GET("show/tabList")
    Single<Response<List<WorksMainTab>>> getWorksMainTabs();

    /**
     * Shares the advert/lists path with getVipAds and getFollowAdsByQuery; only the type and from
     * query values choose which adverts come back.
     */
    @GET("advert/lists")
    Single<Response<List<FollowAdNetEntity>>> getFollowAds(@Query("type") String type, @Query("from") int from);

    /**
     * Unlike getFollowAds, this variant carries a CacheTime annotation and a refresh key in the
     * query.
     */
    @GET("advert/lists")
    @CacheTime("21600")
    Single<Response<List<OpenVipAdEntity>>> getVipAds(@Query("type") String type, @Query("from") int from, @Query("cache_sdk_refresh_key") int cacheRefresh);

    @GET("feeds/myNewShow")
    Single<Response<NoticeNewShowEntity>> getMyNewShow();

    @GET("feeds/follow")
    Single<Response<List<FollowWorkNetEntity>>> getFollowWorks(@Query("start") int start, @Query("rows") int rows);

    /**
     * Uses the raw Response type, so any data payload in the reply has no declared type.
     */
    @FormUrlEncoded
    @POST("fans/add")
    Single<Response> addFan(@Field("fans_uid") String fansUid);

    @GET("basic/html5")
    Single<Response<BasicHtmlEntity>> getBasicHtml();

    /**
     * Every map entry becomes a query parameter; DubRemoteDataSource.getNotifyMessages fills
     * start, rows and show_type.
     */
    @GET("messages/msg_system")
    Single<Response<List<NotifyMessageBean>>> getSystemMessages(@QueryMap Map<String, String> params);

    @GET("feeds/recom_follow")
    Single<Response<List<RecommendFollowUserNetEntity>>> getRecommendFollowUsers(@Query("rows") int rows, @Query("type") int type);

    @FormUrlEncoded
    @POST("member/my_show_list")
    Single<Response<List<ShowRecommendEntity>>> getMemberShowList(@Field("member_id") String memberId);

    /**
     * crack is filled by DubRemoteDataSource from CommonUtil.getSignatureKey.
     */
    @GET("show/detail")
    Single<Response<ShowDetailEntity>> getShowDetail(@Query("show_id") String showId, @Query("crack") String crack);

    /**
     * type selects the list variant: the remote source sends "0" for normal comments and "1" for
     * hot comments.
     */
    @GET("show/comment_list")
    Single<Response<List<CommentEntity>>> getShowComments(@Query("show_id") String showId, @Query("start") int start,
                                                          @Query("rows") int rows, @Query("type") String type);

    @FormUrlEncoded
    @POST("show/support")
    Single<Response> supportShow(@Field("show_id") String showId, @Field("show_uid") String showUid);

    /**
     * Posts to the same path as supportShow, adding a type form field.
     */
    @FormUrlEncoded
    @POST("show/support")
    Single<Response> supportShowWithType(@Field("show_id") String showId, @Field("show_uid") String showUid, @Field("type") String type);

    @GET("show/show_recommend")
    Single<Response> getShowRecommend(@Query("show_id") String showId);

    /**
     * Sends exactly the same request as getShowRecommend; only the Java method name differs.
     */
    @GET("show/show_recommend")
    Single<Response> getShowRecommendAgain(@Query("show_id") String showId);

    @FormUrlEncoded
    @POST("show/shares")
    Single<Response> shareShow(@Field("show_id") String showId);

    /**
     * Takes the same parameters as getCourseHotShows on a different path; the last argument, named
     * type, is sent as cache_sdk_refresh_key.
     */
    @GET("StudyShow/course_show")
    @CacheTime("172800")
    Single<Response<List<CourseRankEntity>>> getCourseShows(@Query("course_id") String courseId, @Query("start") int start,
                                                            @Query("rows") int rows, @Query("cache_sdk_refresh_key") int type);

    @GET("studyShow/courseHotShow")
    @CacheTime("172800")
    Single<Response<List<CourseRankEntity>>> getCourseHotShows(@Query("course_id") String courseId, @Query("start") int start,
                                                               @Query("rows") int rows, @Query("cache_sdk_refresh_key") int type);

    /**
     * Query order differs from the usual start-then-rows order: rows is the second argument and
     * start the third.
     */
    @GET("home/showList")
    Single<Response<List<WorkNetEntity>>> getHomeShows(@Query("type")String tag, @Query("rows") int rows,
                                                       @Query("start") int start, @Query("my_new_show_id") String manNewShowId);


    @GET("course/courseRecommend")
    Single<Response<CourseDetailAdEntity>> getCourseRecommend(@Query("tag") String tag);

    @GET("course/check_collect")
    Single<Response<CheckCollectBean>> checkCollect(@Query("course_id")String course_id, @Query("album_id")String album_id);

    @GET("course/course_privilege")
    Single<Response> getCoursePrivilege(@Query("course_id") String courseId);

    /**
     * album_id travels in the form body while the refresh key stays in the query string, so only
     * the key changes the URL.
     */
    @CacheTime("172800")
    @FormUrlEncoded
    @POST("album/relativeCourse")
    Single<Response<AlbumBindCourseEntity>> getAlbumBindCourse(@Field("album_id") String albumId, @Query("cache_sdk_refresh_key") int type);

    @GET("home/excellentShow")
    Single<Response<List<MoreShowEntity>>> getExcellentShows(@Query("course_id") String courseId, @Query("start") int start, @Query("rows") int rows);

    @FormUrlEncoded
    @POST("funds/freeGive")
    Single<Response> giveFreeFunds(@Field("album_id") String albumId);

    @GET("topNature/timeList")
    Single<Response<List<RankTimeEntity>>> getRankTimes();

    /**
     * year, week and nature_id are plain strings; Retrofit leaves a null Query value out of the
     * URL.
     */
    @GET("topNature/topList")
    Single<Response<List<RankShowEntity>>> getRankShows(@Query("start") int start, @Query("rows") int rows,
                                                        @Query("year") String year, @Query("week") String week,
                                                        @Query("nature_id") String nature_id);

    @GET("course/last_show_peoples")
    Single<Response<List<ShowDubbedUserEntity>>> getDubbedUsers(@Query("start") int start, @Query("rows") int rows,
                                                                @Query("course_id") String course_id);

    @GET("topNature/cateList")
    Single<Response<List<RankCategoryEntity>>> getRankCategories();

    @GET("StudyShow/course_best_show")
    Single<Response<List<CourseRankEntity>>> getCourseBestShows(@Query("course_id") String courseId);

    @FormUrlEncoded
    @POST("learnPlan/addPlan")
    Single<Response> addLearnPlan(@Field("type") String type, @Field("tyid") String tyid);

    /**
     * The Url parameter replaces the whole request URL, so the caller supplies a full or
     * base-relative address rather than a path fragment.
     */
    @GET
    Single<Response<TranslateWordEntity>> getTranslateWord(@Url String url);

    /**
     * learnMode is sent as cache_sdk_refresh_key, not as a separate field.
     */
    @CacheTime("172800")
    @GET("album/course_list")
    Single<Response<List<CourseEntity>>> getAlbumCourses(@Query("album_id") String albumId, @Query("start") int start, @Query("rows") int rows, @Query("cache_sdk_refresh_key") int learnMode);

    /**
     * The leading slash makes the path resolve from the host root, dropping any path segment of
     * the base URL.
     */
    @FormUrlEncoded
    @POST("/collect/cateAdd")
    Single<Response<CateAddBean>> addCollectCategory(@Field("type") String type, @Field("name") String name, @Field("is_open") int open, @Field("description") String description, @Field("tags") String tags, @Field("id") String id);

    /**
     * The fourth argument, named type2, is sent as rows.
     */
    @GET("/collect/cateList")
    Single<Response<List<CateBean>>> getCollectCategories(@Query("type") String type, @Query("tyid") String typeid, @Query("start") int start, @Query("rows") int type2);

    /**
     * The remote source sends history as 1 and crack as the signature key, alongside the refresh
     * key.
     */
    @GET("course/detail_new")
    @CacheTime("172800")
    Single<Response<CourseDetailEntity>> getCourseDetail(@Query("course_id") String courseId, @Query("history") int history, @Query("album_id") String albumId,  @Query("cache_sdk_refresh_key") int cacheRefresh, @Query("crack") String crack);

    /**
     * study_stage is a string filter; learnMode again becomes the refresh key.
     */
    @GET("course/guess_love")
    @CacheTime("172800")
    Single<Response<List<CourseEntity>>> getGuessLoveCourses(@Query("scene_type") String sceneType, @Query("start") int start, @Query("rows") int rows,
                                                             @Query("study_stage") String study_stage, @Query("cache_sdk_refresh_key") int learnMode );

    /**
     * ishow is an int flag; DubRemoteDataSource maps its boolean to 1 or 0.
     */
    @GET("course/related_course")
    @CacheTime("172800")
    Single<Response<List<CourseRecommendEntity>>> getRelatedCourses(@Query("course_id") String courseId, @Query("album_id") String albumId,@Query("ishow") int ishow, @Query("start") int start, @Query("rows") int rows,
                                                                   @Query("study_stage") String study_stage, @Query("cache_sdk_refresh_key") int refreshKey);

    /**
     * category_ids is a single form field, so any set of categories reaches the server as one
     * string.
     */
    @FormUrlEncoded
    @POST("course/collect")
    Single<Response<SelectCollectBean>> collectCourse(@Field("course_id") String courseId, @Field("album_id") String albumId, @Field("category_ids") String categoryIds);

    @GET("study/topic")
    Single<Response<List<WorkTopEntity.TopicEntity>>> getTopics(@Query("place") String place, @Query("rows") int rows);

    @FormUrlEncoded
    @POST("course/delete_collect")
    Single<Response> deleteCollect(@Field("collect_id")  String collect_id);

    @FormUrlEncoded
    @POST("public/courseFeedback")
    Single<Response> submitCourseFeedback(@Field("course_id")String courseId, @Field("content") String content, @Field("object_type") int type);

    /**
     * A GET that reports an advert view by id and field name; the reply carries no typed payload.
     */
    @GET("advert/views")
    Single<Response> recordAdView(@Query("id") String id, @Query("field") String field);

    /**
     * Free-form variant of getFollowAds: the caller's map supplies every query parameter,
     * including type and from if wanted.
     */
    @GET("advert/lists")
    Single<Response<List<FollowAdNetEntity>>> getFollowAdsByQuery(@QueryMap Map<String, String> params);
}
