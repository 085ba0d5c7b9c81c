/*
 * Remote data source for the word book module. Each interface method forwards its arguments to
 * exactly one call on the WordBookApi proxy and returns that call's RxJava Single of a Response
 * unchanged. The proxy is built once, in the private constructor, from a NetService that ARouter
 * injection places in mNetService, so injection must finish before getService runs. Callers share
 * one instance through getInstance. Apart from forwarding, the only work done here is turning
 * booleans into 1/0 and an enum into its ordinal.
 */
package com.fz.module.wordbook.data.source.remote;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.module.common.data.Response;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.NetService;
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
import com.fz.module.wordbook.learn.NewWordStatus;

import io.reactivex.Single;

import java.util.List;

public class WordBookRemoteDataSource implements IWordBookRemoteDataSource {
    /**
     * Created by the first getInstance call and then reused, so every caller shares the one api
     * proxy built in the constructor.
     */
    private static WordBookRemoteDataSource instance;
    /**
     * Built once from mNetService in the constructor; every request method goes through it.
     */
    private final WordBookApi api;
    /**
     * Package-private rather than private, so the injector class in this package can assign it
     * directly from the /serviceNet/net route.
     */
    @Autowired(name = "/serviceNet/net")
    NetService mNetService;

    /**
     * Builds the instance on the first call only, so the constructor's injection and getService
     * run once; later calls return the same object.
     */
    public static WordBookRemoteDataSource getInstance() {
        if (instance == null) {
            instance = new WordBookRemoteDataSource();
        }
        return instance;
    }

    private WordBookRemoteDataSource() {
        // Must come first: mNetService stays null until injection assigns it, and the next line
        // calls getService on it.
        Router.getInstance().inject(this);
        api = mNetService.getService(WordBookApi.class);
    }

    @Override
    public Single<Response<TestCompleteEntity>> getExamDetail(String recordId, boolean isReview) {
        // The API takes this flag as an int: isReview true is sent as 1 and false as 0.
        return api.getExamDetail(recordId, isReview ? 1 : 0);
    }

    @Override
    public Single<Response<Object>> choosePlan(String wordsBookId) {
        return api.choosePlan(wordsBookId);
    }

    @Override
    public Single<Response<List<NewWordLearnEntity>>> getNewWordExercises(String wordsBookId, int page, boolean isReport) {
        return api.getNewWordExercises(wordsBookId, page, isReport ? 1 : 0);
    }

    @Override
    public Single<Response<Object>> uploadAnswer(String answerHistoryId, String wordId, int exerciseId, boolean isCorrect, String answer, boolean firstReport) {
        // Both booleans become 1/0. For example, isCorrect=true and firstReport=false send 1 and 0
        // in those positions.
        return api.uploadAnswer(answerHistoryId, wordId, exerciseId, isCorrect ? 1 : 0, answer, firstReport ? 1 : 0);
    }

    @Override
    public Single<Response<Object>> setGrasp(String answerHistoryId, String wordId, boolean isCorrect, boolean firstReport) {
        return api.setGrasp(answerHistoryId, wordId, isCorrect ? 1 : 0, firstReport ? 1 : 0);
    }

    @Override
    public Single<Response<Object>> uploadExamAnswer(String answerHistoryId, String wordId, int exerciseId, boolean isCorrect, String answer, boolean firstReport, String recordId) {
        // Uses the same 1/0 conversion as uploadAnswer and passes recordId as the last argument.
        return api.uploadExamAnswer(answerHistoryId, wordId, exerciseId, isCorrect ? 1 : 0, answer, firstReport ? 1 : 0, recordId);
    }

    @Override
    public Single<Response<Object>> reportNewWordStatus(String testReportId, String wordId, NewWordStatus status) {
        // Sends the enum's ordinal, so the number depends on the declaration order of the
        // NewWordStatus constants. Reordering or inserting a constant changes what the server
        // receives, and a null status throws NullPointerException here.
        return api.reportNewWordStatus(testReportId, wordId, status.ordinal());
    }

    @Override
    public Single<Response<Object>> uploadStudyTime(String wordsBookId, int time) {
        return api.uploadStudyTime(wordsBookId, time);
    }

    @Override
    public Single<Response<Object>> addBook(String bookId) {
        // Sends the same request as choosePlan, with bookId placed in the wordsBookId position.
        return api.choosePlan(bookId);
    }

    @Override
    public Single<Response<ShareEntity>> getShareContent() {
        return api.getShareContent();
    }

    @Override
    public Single<Response<Object>> addWord(String wordId) {
        return api.addWord(wordId);
    }

    @Override
    public Single<Response<List<VocabularyEntity>>> getWordsList(String wordsBookId, int status, int page, int hasSyllable) {
        // status, page and hasSyllable are passed through as given, with no conversion or range
        // check here.
        return api.getWordsList(wordsBookId, status, page, hasSyllable);
    }

    @Override
    public Single<Response<Object>> setReviewExerciseType(String reviewHistoryId, String moduleType) {
        return api.setReviewExerciseType(reviewHistoryId, moduleType);
    }

    @Override
    public Single<Response<WordTestSettingEntity>> getExamConfig(String wordsBookId) {
        return api.getExamConfig(wordsBookId);
    }

    @Override
    public Single<Response<List<BookListEntity>>> getBookList() {
        return api.getBookList();
    }

    @Override
    public Single<Response<Object>> moveBook(String wordsBookId) {
        return api.moveBook(wordsBookId);
    }

    @Override
    public Single<Response<List<HomeAdEntity>>> getHomeAds(String wordsBookId) {
        return api.getHomeAds(wordsBookId);
    }

    @Override
    public Single<Response<List<FeedbackEntity>>> getErrorConfig() {
        return api.getErrorConfig();
    }

    @Override
    public Single<Response<List<TestRecordEntity>>> getTestRecords(int page, int pageSize) {
        return api.getTestRecords(page, pageSize);
    }

    @Override
    public Single<Response<Object>> changeDayNum(String wordsBookId, int dayNumber) {
        return api.changeDayNum(wordsBookId, dayNumber);
    }

    @Override
    public Single<Response<List<DailyTaskEntity>>> getDayNumList(String wordsBookId) {
        return api.getDayNumList(wordsBookId);
    }

    @Override
    public Single<Response<TestRecordIdEntity>> createExamRecord(String wordsBookId) {
        return api.createExamRecord(wordsBookId);
    }

    @Override
    public Single<Response<List<NewWordLearnEntity>>> getReviewExercises(String reviewHistoryId) {
        return api.getReviewExercises(reviewHistoryId);
    }

    @Override
    public Single<Response<Object>> reportWordError(String modelListeningId, String wordId, String exerciseType, String topExercise) {
        return api.reportWordError(modelListeningId, wordId, exerciseType, topExercise);
    }

    @Override
    public Single<Response> recordOpenTimes() {
        // Returns a raw Response with no payload type, unlike the other methods.
        return api.recordOpenTimes();
    }

    @Override
    public Single<Response<CheckHaveBookEntity>> hasPlan() {
        return api.hasPlan();
    }

    @Override
    public Single<Response<Object>> uploadExamUseTime(String id, int totalTime) {
        return api.uploadExamUseTime(id, totalTime);
    }

    @Override
    public Single<Response<PlanInfoEntity>> getPlanInfo(String wordsBookId) {
        return api.getPlanInfo(wordsBookId);
    }

    @Override
    public Single<Response<CompleteReportEntity>> getReport(String id, int ifFirst) {
        // ifFirst is already an int and goes through unchanged; it is not converted like the
        // boolean flags elsewhere.
        return api.getReport(id, ifFirst);
    }

    @Override
    public Single<Response<List<NewWordLearnEntity>>> getExamExercises(String wordsBookId, int page, int dayNumber, String date) {
        return api.getExamExercises(wordsBookId, page, dayNumber, date);
    }

    @Override
    public Single<Response<List<VideoSubtitleEntity>>> searchSubtitles(String url, int groupId, int page, String word, int mediaType) {
        return api.searchSubtitles(url, groupId, page, word, mediaType);
    }
}
