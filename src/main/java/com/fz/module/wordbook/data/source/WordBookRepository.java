/*
 * Combines the local and remote data-source interfaces in one object and forwards every remote
 * call, with its arguments unchanged, to the IWordBookRemoteDataSource it was built with. No
 * method adds caching, retry or mapping, so each returned Single is exactly the one the remote
 * source built. The instance is created lazily by getInstance and then shared, so the remote
 * source passed on the first call serves every later caller.
 */
package com.fz.module.wordbook.data.source;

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
import com.fz.module.wordbook.data.source.local.IWordBookLocalDataSource;
import com.fz.module.wordbook.data.source.remote.IWordBookRemoteDataSource;
import com.fz.module.wordbook.learn.NewWordStatus;

import io.reactivex.Single;

import java.util.List;

public class WordBookRepository implements IWordBookLocalDataSource, IWordBookRemoteDataSource {

    /**
     * Shared instance, null until the first getInstance call and never reset afterwards.
     */
    private static WordBookRepository instance;

    /**
     * Target of every delegated call; it is final, so the source chosen at construction cannot be
     * swapped later.
     */
    private final IWordBookRemoteDataSource remoteDataSource;

    /**
     * Private, so instances come only from getInstance.
     */
    private WordBookRepository(IWordBookRemoteDataSource remoteDataSource, IWordBookLocalDataSource localDataSource){
        this.remoteDataSource = remoteDataSource;
    }

    public static WordBookRepository getInstance(IWordBookRemoteDataSource remoteDataSource,
            IWordBookLocalDataSource localDataSource){
        // The first caller's arguments build the instance; later calls return it and ignore their
        // own arguments. Example: getInstance(remoteA, localA) followed by getInstance(remoteB,
        // localB) gives a repository backed by remoteA both times.
        if(instance == null){
            instance = new WordBookRepository(remoteDataSource, localDataSource);
        }
        return instance;
    }

    @Override
    public Single<Response<TestCompleteEntity>> getExamDetail(String recordId, boolean needWords) {
        // needWords is passed on as a boolean; WordBookApi sends the matching need_words query
        // value as an int.
        return remoteDataSource.getExamDetail(recordId, needWords);
    }

    @Override
    public Single<Response<Object>> choosePlan(String bookId) {
        return remoteDataSource.choosePlan(bookId);
    }

    @Override
    public Single<Response<List<NewWordLearnEntity>>> getNewWordExercises(String bookId, int num, boolean isNew) {
        // num and isNew are forwarded unchanged; WordBookApi sends them as the num and is_new
        // query values, both ints.
        return remoteDataSource.getNewWordExercises(bookId, num, isNew);
    }

    @Override
    public Single<Response<Object>> uploadAnswer(String bookId, String wordId, int exerciseType, boolean status,
            String answer, boolean isExam) {
        // status and isExam are booleans at this level, while WordBookApi posts them as the int
        // form fields status and is_exam.
        return remoteDataSource.uploadAnswer(bookId, wordId, exerciseType, status, answer, isExam);
    }

    @Override
    public Single<Response<Object>> setGrasp(String bookId, String wordId, boolean isHand, boolean isLearn) {
        // isHand and isLearn travel as booleans here and as the int fields is_hand and is_learn in
        // WordBookApi.
        return remoteDataSource.setGrasp(bookId, wordId, isHand, isLearn);
    }

    @Override
    public Single<Response<Object>> uploadExamAnswer(String bookId, String wordId, int exerciseType, boolean status,
            String answer, boolean isExam, String recordId) {
        // Takes the same arguments as uploadAnswer plus recordId. WordBookApi posts both calls to
        // the same uploadAnswer path; the exam call adds record_id.
        return remoteDataSource.uploadExamAnswer(bookId, wordId, exerciseType, status, answer, isExam, recordId);
    }

    @Override
    public Single<Response<Object>> reportNewWordStatus(String bookId, String wordId, NewWordStatus status) {
        // The NewWordStatus object passes through untouched; WordBookApi's version of this call
        // posts know_status as an int.
        return remoteDataSource.reportNewWordStatus(bookId, wordId, status);
    }

    @Override
    public Single<Response<Object>> uploadStudyTime(String bookId, int studySeconds) {
        // studySeconds fills the study_seconds form field in WordBookApi; the interface names the
        // same parameter utcTime.
        return remoteDataSource.uploadStudyTime(bookId, studySeconds);
    }

    @Override
    public Single<Response<Object>> addBook(String bookId) {
        return remoteDataSource.addBook(bookId);
    }

    @Override
    public Single<Response<ShareEntity>> getShareContent() {
        return remoteDataSource.getShareContent();
    }

    @Override
    public Single<Response<Object>> addWord(String word) {
        return remoteDataSource.addWord(word);
    }

    @Override
    public Single<Response<List<VocabularyEntity>>> getWordsList(String bookId, int isGrasp,
            int start, int rows) {
        // start and rows page through the list as query values; isGrasp is an int, not a boolean.
        return remoteDataSource.getWordsList(bookId, isGrasp, start, rows);
    }

    @Override
    public Single<Response<Object>> setReviewExerciseType(String bookId, String exerciseType) {
        // exerciseType is a String here, unlike the int exercise codes of uploadAnswer, and is
        // forwarded without parsing.
        return remoteDataSource.setReviewExerciseType(bookId, exerciseType);
    }

    @Override
    public Single<Response<WordTestSettingEntity>> getExamConfig(String bookId) {
        return remoteDataSource.getExamConfig(bookId);
    }

    @Override
    public Single<Response<List<BookListEntity>>> getBookList() {
        return remoteDataSource.getBookList();
    }

    @Override
    public Single<Response<Object>> moveBook(String bookId) {
        return remoteDataSource.moveBook(bookId);
    }

    @Override
    public Single<Response<List<HomeAdEntity>>> getHomeAds(String type) {
        return remoteDataSource.getHomeAds(type);
    }

    @Override
    public Single<Response<List<FeedbackEntity>>> getErrorConfig() {
        return remoteDataSource.getErrorConfig();
    }

    @Override
    public Single<Response<List<TestRecordEntity>>> getTestRecords(int start, int rows) {
        return remoteDataSource.getTestRecords(start, rows);
    }

    @Override
    public Single<Response<Object>> changeDayNum(String bookId, int dayNum) {
        return remoteDataSource.changeDayNum(bookId, dayNum);
    }

    @Override
    public Single<Response<List<DailyTaskEntity>>> getDayNumList(String bookId) {
        return remoteDataSource.getDayNumList(bookId);
    }

    @Override
    public Single<Response<TestRecordIdEntity>> createExamRecord(String bookId) {
        return remoteDataSource.createExamRecord(bookId);
    }

    @Override
    public Single<Response<List<NewWordLearnEntity>>> getReviewExercises(String bookId) {
        return remoteDataSource.getReviewExercises(bookId);
    }

    @Override
    public Single<Response<Object>> reportWordError(String bookId, String wordId,
            String type, String remark) {
        return remoteDataSource.reportWordError(bookId, wordId, type, remark);
    }

    @Override
    public Single<Response> recordOpenTimes() {
        // Returns a raw Response with no type argument, so callers get no typed payload from it.
        return remoteDataSource.recordOpenTimes();
    }

    @Override
    public Single<Response<CheckHaveBookEntity>> hasPlan() {
        return remoteDataSource.hasPlan();
    }

    @Override
    public Single<Response<Object>> uploadExamUseTime(String recordId, int useTime) {
        return remoteDataSource.uploadExamUseTime(recordId, useTime);
    }

    @Override
    public Single<Response<PlanInfoEntity>> getPlanInfo(String bookId) {
        return remoteDataSource.getPlanInfo(bookId);
    }

    @Override
    public Single<Response<CompleteReportEntity>> getReport(String bookId, int type) {
        // type becomes the type query value of the report call; the interface names this parameter
        // isFinish.
        return remoteDataSource.getReport(bookId, type);
    }

    @Override
    public Single<Response<List<NewWordLearnEntity>>> getExamExercises(String bookId,
            int rangeType, int num, String exerciseType) {
        // rangeType and num are ints while exerciseType is a String; all are passed straight
        // through to the exam exercise query.
        return remoteDataSource.getExamExercises(bookId, rangeType, num, exerciseType);
    }

    @Override
    public Single<Response<List<VideoSubtitleEntity>>> searchSubtitles(String keyword, int start, int rows,
            String studyStage, int difLevel) {
        // Forwards the keyword, the start and rows window, and the studyStage and difLevel values,
        // all unchanged.
        return remoteDataSource.searchSubtitles(keyword, start, rows, studyStage, difLevel);
    }
}
