/*
 * Retrofit declaration of the word-book HTTP endpoints. Each method maps to one path; GET calls
 * pass their arguments as query values and POST calls as form-encoded fields, and each returns a
 * Single that emits the parsed Response wrapper. Flags that are booleans in
 * IWordBookRemoteDataSource appear here as int fields, so the layer that calls these methods has
 * to convert them first. Most paths are relative to the Retrofit base URL; /words/add starts with
 * a slash and so resolves from the host root instead.
 */
package com.fz.module.wordbook.data.source.remote;

import com.fz.module.common.data.Response;
import com.fz.module.wordbook.data.entity.BookListEntity;
import com.fz.module.wordbook.data.entity.CheckHaveBookEntity;
import com.fz.module.wordbook.data.entity.CompleteReportEntity;
import com.fz.module.wordbook.data.entity.DailyTaskEntity;
import com.fz.module.wordbook.data.entity.FeedbackEntity;
import com.fz.module.wordbook.data.entity.HomeAdEntity;
import com.fz.module.wordbook.data.entity.NewWordLearnEntity;
import com.fz.module.wordbook.data.entity.PlanInfoEntity;
import com.fz.module.wordbook.data.entity.ShareEntity;
import com.fz.module.wordbook.data.entity.TestCompleteEntity;
import com.fz.module.wordbook.data.entity.TestRecordEntity;
import com.fz.module.wordbook.data.entity.TestRecordIdEntity;
import com.fz.module.wordbook.data.entity.VideoSubtitleEntity;
import com.fz.module.wordbook.data.entity.VocabularyEntity;
import com.fz.module.wordbook.data.entity.WordTestSettingEntity;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WordBookApi {


    @FormUrlEncoded
    @POST("wordsBook/uploadAnswer")
    Single<Response<Object>> uploadAnswer(@Field("book_id") String bookId,
                                          @Field("word_id") String wordId,
                                          @Field("exercise_type") int exerciseType,
                                          @Field("status") int status,
                                          @Field("answer") String answer,
                                          @Field("is_exam") int isExam);

    /**
     * The values are appended to the URL as query parameters, and is_new carries the begin flag as
     * an int.
     */
    @GET("wordsBook/newWordsExercise")
    Single<Response<List<NewWordLearnEntity>>> getNewWordExercises(@Query("book_id")String bookId,
                                                                   @Query("num") int num,
                                                                   @Query("is_new") int isBegin);

    /**
     * know_status is an int here, so the NewWordStatus object must become a number before this
     * call.
     */
    @FormUrlEncoded
    @POST("wordsBook/newWordsReport")
    Single<Response<Object>> reportNewWordStatus(@Field("book_id") String bookId,
                                                 @Field("word_id") String wordId,
                                                 @Field("know_status") int status);

    @FormUrlEncoded
    @POST("wordsBook/setGrasp")
    Single<Response<Object>> setGrasp(@Field("book_id") String bookId,
                                      @Field("word_id") String wordId,
                                      @Field("is_hand") int isHand,
                                      @Field("is_learn") int isLearn);

    /**
     * study_seconds is sent as an int form field.
     */
    @FormUrlEncoded
    @POST("wordsBook/uploadTime")
    Single<Response<Object>> uploadStudyTime(@Field("book_id") String bookId, @Field("study_seconds") int seconds);

    @FormUrlEncoded
    @POST("wordsBook/choosePlan")
    Single<Response<Object>> choosePlan(@Field("book_id") String bookId);

    @GET("wordsBook/shareContent")
    Single<Response<ShareEntity>> getShareContent();

    @GET("wordsBook/examDetail")
    Single<Response<TestCompleteEntity>> getExamDetail(@Query("record_id") String recordId,
            @Query("need_words") int needSubmit);

    /**
     * Posts to the same path as uploadAnswer; the only difference is the extra record_id field.
     */
    @FormUrlEncoded
    @POST("wordsBook/uploadAnswer")
    Single<Response<Object>> uploadExamAnswer(@Field("book_id") String bookId,
            @Field("word_id") String wordId,
            @Field("exercise_type") int exerciseType,
            @Field("status") int status,
            @Field("answer") String answer,
            @Field("is_exam") int isExam,
            @Field("record_id")String recordId);

    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * segment of the base URL.
     */
    @FormUrlEncoded
    @POST("/words/add")
    Single<Response<Object>> addWord(@Field("word") String word);

    /**
     * start and rows are int query values for paging, and is_grasp is an int as well.
     */
    @GET("wordsBook/wordsList")
    Single<Response<List<VocabularyEntity>>> getWordsList(
            @Query("book_id") String bookId,
            @Query("is_grasp") int isGrasp,
            @Query("start") int start,
            @Query("rows") int rows);

    /**
     * exercise_type is sent as a String here, while uploadAnswer sends it as an int.
     */
    @FormUrlEncoded
    @POST("wordsBook/setReviewExerciseType")
    Single<Response<Object>> setReviewExerciseType(
            @Field("book_id") String bookId,
            @Field("exercise_type") String exerciseType);

    @GET("wordsBook/examConfig")
    Single<Response<WordTestSettingEntity>> getExamConfig(@Query("book_id") String bookId);

    @GET("wordsBook/bookList")
    Single<Response<List<BookListEntity>>> getBookList();

    @FormUrlEncoded
    @POST("wordsBook/move")
    Single<Response<Object>> moveBook(@Field("book_id") String bookId);

    /**
     * Sits outside wordsBook: the ads come from advert/lists, with type as a String query value.
     */
    @GET("advert/lists")
    Single<Response<List<HomeAdEntity>>> getHomeAds(@Query("type") String type);

    @GET("wordsBook/wordsErrorConfig")
    Single<Response<List<FeedbackEntity>>> getErrorConfig();

    /**
     * Paged by start and rows, like wordsList and searchSrt.
     */
    @GET("wordsBook/examList")
    Single<Response<List<TestRecordEntity>>> getTestRecords(@Query("start") int start,
            @Query("rows") int rows);

    @FormUrlEncoded
    @POST("wordsBook/changeDayNum")
    Single<Response<Object>> changeDayNum(@Field("book_id") String bookId, @Field("day_num") int dayNum);

    @GET("wordsBook/dayNumList")
    Single<Response<List<DailyTaskEntity>>> getDayNumList(@Query("book_id") String bookId);

    /**
     * A form POST with only book_id that returns a TestRecordIdEntity instead of a bare Object.
     */
    @FormUrlEncoded
    @POST("wordsBook/examRecord")
    Single<Response<TestRecordIdEntity>> createExamRecord(@Field("book_id") String bookId);

    @GET("wordsBook/reviewWordsExercise")
    Single<Response<List<NewWordLearnEntity>>> getReviewExercises(@Query("book_id") String bookId);

    /**
     * type and remark are Strings; Retrofit omits either one when it is null.
     */
    @FormUrlEncoded
    @POST("wordsBook/wordsError")
    Single<Response<Object>> reportWordError(
            @Field("book_id") String bookId,
            @Field("word_id") String wordId,
            @Field("type") String type,
            @Field("remark") String remark);

    @POST("learnPlan/wordsOpenTimes")
    Single<Response> recordOpenTimes();

    @GET("wordsBook/hasPlan")
    Single<Response<CheckHaveBookEntity>> hasPlan();

    @FormUrlEncoded
    @POST("wordsBook/examUserTime")
    Single<Response<Object>> uploadExamUseTime(@Field("record_id") String recordId,
            @Field("use_time") int useTime);

    @GET("wordsBook/planInfo")
    Single<Response<PlanInfoEntity>> getPlanInfo(@Query("book_id") String bookId);

    @GET("wordsBook/report")
    Single<Response<CompleteReportEntity>> getReport(@Query("book_id") String bookId, @Query("type") int type);

    /**
     * range_type and num are ints and exercise_type is a String, all sent as query values.
     */
    @GET("wordsBook/examExercise")
    Single<Response<List<NewWordLearnEntity>>> getExamExercises(@Query("book_id") String bookId,
            @Query("range_type") int rangeType,
            @Query("num") int num,
            @Query("exercise_type") String exerciseType);

    /**
     * Lives under search/ and mixes String and int query values; a null keyword or study_stage is
     * left out of the URL.
     */
    @GET("search/searchSrt")
    Single<Response<List<VideoSubtitleEntity>>> searchSubtitles(@Query("keyword") String keyword, @Query("start") int start, @Query("rows") int rows,
                                                   @Query("study_stage") String studyStage, @Query("dif_level") int difLevel);

}
