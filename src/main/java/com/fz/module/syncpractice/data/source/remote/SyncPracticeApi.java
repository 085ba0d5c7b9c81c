/*
 * Describes the sync-practice HTTP endpoints for Retrofit, which generates the implementation.
 * Each path is resolved against the base URL of the Retrofit instance that creates the proxy.
 * @Query values are appended to the URL of GET requests, and @Field values travel as a
 * form-encoded POST body. Every call returns an RxJava Single that emits the parsed Response
 * envelope once or signals an error.
 */
package com.fz.module.syncpractice.data.source.remote;

import com.fz.module.syncpractice.bookMain.data.AdEntity;
import com.fz.module.syncpractice.bookMain.data.RecommendBookListEntity;
import com.fz.module.syncpractice.bookManager.data.AlbumListEntity;
import com.fz.module.syncpractice.data.Response;
import com.fz.module.syncpractice.data.entity.AddBookEntity;
import com.fz.module.syncpractice.data.entity.AddTextbookEntity;
import com.fz.module.syncpractice.data.entity.BookDetailEntity;
import com.fz.module.syncpractice.data.entity.EncourageEntity;
import com.fz.module.syncpractice.data.entity.LessonEntity;
import com.fz.module.syncpractice.data.entity.OpenVipAdEntity;
import com.fz.module.syncpractice.data.entity.SentenceFollowUpEntity;
import com.fz.module.syncpractice.data.entity.UnitDetailEntity;
import com.fz.module.syncpractice.data.entity.WordFollowUpEntity;
import com.fz.module.syncpractice.lessonDetail.data.LessonDetailEntity;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SyncPracticeApi {

    /**
     * 获取开通VIP的广告图
     */
    @GET("advert/lists")
    Single<Response<List<OpenVipAdEntity>>> getOpenVipAds(@Query("type") String type, @Query("from") int from);

    /**
     * 添加自定义书
     */
    @FormUrlEncoded
    @POST("myalbum/myalbum_add")
    Single<Response> addAlbum(@Field("album_id") String albumId);

    /**
     * 课文同步-获取单元基础字词
     */
    @GET("textbook/reviewList")
    Single<Response<List<WordFollowUpEntity>>> getWordReviews(@Query("unit_id") String unitId, @Query("part_type") int type);

    /**
     * 删除自定义书
     */
    @FormUrlEncoded
    @POST("myalbum/myalbum_move")
    Single<Response> moveAlbum(@Field("album_id") String albumId);

    /** 获取广告图**/
    @GET("advert/lists")
    Single<Response<List<AdEntity>>> getAds(@Query("type") String type);

    /**
     * Fetches one lesson's detail, chosen by the lesson_id query parameter, and parses the payload
     * as LessonDetailEntity.
     */
    @GET("textbook/lessonDetail")
    Single<Response<LessonDetailEntity>> getLessonDetail(@Query("lesson_id") String lessonId);

    /**
     * 课文同步-获取参与度文案
     */
    @GET("textbook/copywriting")
    Single<Response<List<EncourageEntity>>> getEncourageTexts(@Query("type") String type);

    /**
     * 课文同步-获取单元同步内容
     * @param unitId 单元ID
     */
    @GET("textbook/lessonData")
    Single<Response<UnitDetailEntity>> getUnitDetail(@Query("unit_id") String unitId);

    /**
     * 课文同步-获取子版本书籍列表
     * @param publishId 出版社ID
     */
    @GET("textbook/publishBookList")
    Single<Response<List<AddTextbookEntity>>> getPublishBookList(@Query("publish_id") String publishId, @Query("volume") String volume);

    /**
     * 课文同步-获取单元列表
     * @param bookId 书ID
     * @param start 开始位置
     * @param rows 需要的行数
     */
    @GET("textbook/unitList")
    Single<Response<List<BookDetailEntity.UnitEntity>>> getUnitList(@Query("book_id") String bookId, @Query("start") int start, @Query("rows") int rows);

    /**
     * 课文同步-获取句子巩固练习
     * @param partId 部分ID
     */
    @GET("textbook/exerciseList")
    Single<Response<List<SentenceFollowUpEntity>>> getSentenceExercises(@Query("part_id") String partId);

    /**
     * 课文同步-获取单元下的课文列表
     * @param unitId 单元ID
     */
    @GET("textbook/lessonList")
    Single<Response<List<LessonEntity>>> getLessonList(@Query("unit_id") String unitId);

    /**
     * 获取推荐书籍列表
     */
    @GET("album/recommendPublishAlbum")
    Single<Response<List<RecommendBookListEntity>>> getRecommendAlbums(@Query("start") int start, @Query("rows") int rows);

    /**
     * 获取我的书籍列表
     */
    @GET("myalbum/myalbum_list")
    Single<Response<List<AlbumListEntity>>> getMyAlbums(@Query("uid") String uid, @Query("start") int start, @Query("rows") int rows);

    /**
     * 获取书籍版本
     */
    @GET("textbook/version")
    Single<Response<List<AddBookEntity>>> getBookVersions();

    /**
     * 获取书籍详情
     */
    @GET("textbook/bookDetail")
    Single<Response<BookDetailEntity>> getBookDetail(@Query("book_id") String bookId);

    /**
     * 课文同步-获取字词巩固练习
     * @param partId 部分ID
     */
    @GET("textbook/exerciseList")
    Single<Response<List<WordFollowUpEntity>>> getWordExercises(@Query("part_id") String partId);

    /**
     * 上传跟读报告
     */
    @FormUrlEncoded
    @POST("textbook/wordSentenceReport")
    Single<Response> uploadWordSentenceReport(@Field("book_id") String bookId,
                                              @Field("unit_id") String unitId,
                                              @Field("lesson_id") String lessonId,
                                              @Field("part_id") String partId,
                                              @Field("part_type") int type,
                                              @Field("avg_score") int score,
                                              @Field("num") int rank,
                                              @Field("use_time") int duration,
                                              @Field("datajson") String dataJson);

    /**
     * 课文同步-获取单元基础句子
     */
    @GET("textbook/reviewList")
    Single<Response<List<SentenceFollowUpEntity>>> getSentenceReviews(@Query("unit_id") String unitId, @Query("part_type") int type);
}
