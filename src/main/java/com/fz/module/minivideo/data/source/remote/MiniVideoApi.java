/*
 * Declares the Retrofit HTTP endpoints the module calls. GET calls send their arguments as query
 * parameters and POST calls send them as form fields. Each call returns an RxJava Single of the
 * shared Response wrapper, and the request is made when that Single is subscribed. Paths are
 * relative and are resolved against the base URL of the Retrofit instance that creates this
 * interface.
 */
package com.fz.module.minivideo.data.source.remote;

import com.fz.module.common.data.Response;
import com.fz.module.minivideo.data.entity.CollectResultEntity;
import com.fz.module.minivideo.data.entity.CommentResultEntity;
import com.fz.module.minivideo.data.entity.CommunityEntity;
import com.fz.module.minivideo.data.entity.MiniVideoAlbumEntity;
import com.fz.module.minivideo.data.entity.MiniVideoCategoryEntity;
import com.fz.module.minivideo.data.entity.MiniVideoCommentEntity;
import com.fz.module.minivideo.data.entity.MiniVideoDetailEntity;
import com.fz.module.minivideo.data.entity.MiniVideoEntity;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MiniVideoApi {

    @GET("miniCourse/category")
    Single<Response<List<MiniVideoCategoryEntity>>> getCategories();

    /**
     * Uses the same path as getCoursesByAuthor; only the filter parameter differs, category_id
     * here and author_uid there.
     */
    @GET("miniCourse/getLists")
    Single<Response<List<MiniVideoEntity>>> getCourseListByCategory(@Query("category_id") String categoryId,
                                                                    @Query("sort") String sort,
                                                                    @Query("start") int start,
                                                                    @Query("rows") int rows);

    /**
     * Takes uid first, then sort, which is a different order from the data source's getCourseList,
     * so the arguments must be passed in this method's order.
     */
    @GET("miniCourse/getLists")
    Single<Response<List<MiniVideoEntity>>> getCoursesByAuthor(@Query("author_uid") String uid,
                                                               @Query("sort") String sort,
                                                               @Query("start") int start,
                                                               @Query("rows") int rows);

    @GET("miniCourse/collectLists")
    Single<Response<List<MiniVideoEntity>>> getCollectList(@Query("start") int start,
                                                           @Query("rows") int rows);

    @GET("miniCourse/detail")
    Single<Response<MiniVideoDetailEntity>> getCourseDetail(@Query("course_id") String courseId);

    @GET("miniCourse/courseRecommend")
    Single<Response<List<MiniVideoEntity>>> getRecommendCourses(@Query("start") int start,
                                                                @Query("rows") int rows,
                                                                @Query("course_id") String courseId);

    /**
     * Uses the integral path rather than miniCourse, and takes no parameters.
     */
    @GET("integral/getUserIntegral")
    Single<Response<CommunityEntity>> getCommunityLevel();

    @FormUrlEncoded
    @POST("miniCourse/share")
    Single<Response> shareCourse(@Field("course_id") String courseId);

    @FormUrlEncoded
    @POST("miniCourse/addHistory")
    Single<Response> addHistory(@Field("course_id") String courseId);

    /**
     * Calls commentList with an int type chosen by the caller; the data source methods for new and
     * hot comments take no type, so the value has to be supplied where they are implemented.
     */
    @GET("miniCourse/commentList")
    Single<Response<List<MiniVideoCommentEntity>>> getCommentPage(@Query("course_id") String courseId,
                                                                  @Query("type") int type,
                                                                  @Query("start") int start,
                                                                  @Query("rows") int rows);

    @GET("miniCourse/replyCommentList")
    Single<Response<List<MiniVideoCommentEntity.ReplyEntity>>> getReplyComments(@Query("course_id") String courseId,
                                                                                @Query("comment_id") String commentId,
                                                                                @Query("start") int start,
                                                                                @Query("rows") int rows);

    /**
     * Has the same path and parameters as getCommentPage.
     */
    @GET("miniCourse/commentList")
    Single<Response<List<MiniVideoCommentEntity>>> getComments(@Query("course_id") String courseId,
                                                               @Query("type") int type,
                                                               @Query("start") int start,
                                                               @Query("rows") int rows);

    /**
     * Text and audio comments share the commentAdd path. The text form sends text, the audio form
     * sends audio and audio_time, and both send comment_id; Retrofit leaves out any field whose
     * value is null.
     */
    @FormUrlEncoded
    @POST("miniCourse/commentAdd")
    Single<Response<CommentResultEntity>> addComment(@Field("course_id") String courseId,
                                                     @Field("text") String text,
                                                     @Field("comment_id") String commentId);

    @FormUrlEncoded
    @POST("miniCourse/commentAdd")
    Single<Response<CommentResultEntity>> addAudioComment(@Field("course_id") String courseId,
                                                          @Field("audio") String audio,
                                                          @Field("audio_time") int duration,
                                                          @Field("comment_id") String commentId);

    /**
     * Replies use the commentReply path, in the same text and audio forms as commentAdd.
     */
    @FormUrlEncoded
    @POST("miniCourse/commentReply")
    Single<Response<CommentResultEntity>> replyComment(@Field("course_id") String courseId,
                                                       @Field("text") String text,
                                                       @Field("comment_id") String commentId);

    @FormUrlEncoded
    @POST("miniCourse/commentReply")
    Single<Response<CommentResultEntity>> replyAudioComment(@Field("course_id") String courseId,
                                                            @Field("audio") String audio,
                                                            @Field("audio_time") int duration,
                                                            @Field("comment_id") String commentId);

    /**
     * is_open is an int field, so a boolean from the caller has to be converted before this call.
     */
    @FormUrlEncoded
    @POST("miniCourse/setOpen")
    Single<Response> setCourseOpen(@Field("course_id") String courseId,
                                   @Field("is_open") int isOpen);

    /**
     * Sends the course id together with an int type on the support path.
     */
    @FormUrlEncoded
    @POST("miniCourse/support")
    Single<Response> supportCourse(@Field("course_id") String courseId,
                                   @Field("type") int type);

    /**
     * Uses the user path rather than miniCourse and takes type and tyid as strings; a collect is
     * later removed through delCollect by collect_id.
     */
    @FormUrlEncoded
    @POST("user/addCollect")
    Single<Response<CollectResultEntity>> addCollect(@Field("type") String type,
                                                     @Field("tyid") String tyid);

    @FormUrlEncoded
    @POST("user/delCollect")
    Single<Response> deleteCollect(@Field("collect_id") String collectId);

    @FormUrlEncoded
    @POST("miniCourse/commentSupport")
    Single<Response> supportComment(@Field("comment_id") String commentId);

    @FormUrlEncoded
    @POST("miniCourse/commentDel")
    Single<Response> deleteComment(@Field("course_id") String courseId,
                                   @Field("comment_id") String commentId);

    /**
     * Both fans calls send the target user id as fans_uid and differ only in their path.
     */
    @FormUrlEncoded
    @POST("fans/add")
    Single<Response> addFans(@Field("fans_uid") String uid);

    @FormUrlEncoded
    @POST("fans/delete")
    Single<Response> deleteFans(@Field("fans_uid") String uid);

    /**
     * Album calls use the miniAlbum prefix; the course list is paged by start and rows, and the
     * detail takes only the album id.
     */
    @GET("miniAlbum/courselist")
    Single<Response<List<MiniVideoEntity>>> getAlbumCourses(@Query("album_id") String albumId,
                                                            @Query("start") int start,
                                                            @Query("rows") int rows);

    @GET("miniAlbum/detail")
    Single<Response<MiniVideoAlbumEntity>> getAlbumDetail(@Query("album_id") String albumId);
}
