/*
 * Defines the server calls of the word-book feature; each returns an RxJava Single that emits one
 * Response wrapper or an error. WordBookRepository implements this interface and forwards every
 * call to another implementation of it, and WordBookApi declares endpoints with the same method
 * names. Flags that are booleans here, such as isRight, isExam, isHand and isLearn, appear as int
 * fields in WordBookApi. Paged calls take start and rows. Several parameter names differ from the
 * repository's, such as isBegin against isNew and isFinish against type.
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
import com.fz.module.wordbook.learn.NewWordStatus;

import io.reactivex.Single;

import java.util.List;

/**
 * Methods that act on a plan take a bookId. getExamDetail and uploadExamUseTime take a recordId
 * instead, and uploadExamAnswer takes both. recordOpenTimes is the only method whose Response has
 * no type argument, and exerciseType is an int in the upload calls but a String in
 * setReviewExerciseType and getExamExercises.
 */
public interface IWordBookRemoteDataSource {

    /**
     * 获取考试明细
     */
    Single<Response<TestCompleteEntity>> getExamDetail(String recordId, boolean isSubmit);

    /**
     * 选择计划
     */
    Single<Response<Object>> choosePlan(String bookId);

    /**
     * 获取新词学习
     */
    Single<Response<List<NewWordLearnEntity>>> getNewWordExercises(String bookId, int num, boolean isBegin);

    /**
     * 提交词汇检测答案
     */
    Single<Response<Object>> uploadAnswer(String bookId, String wordId, int exerciseType, boolean isRight,
            String answer, boolean isExam);

    /**
     * 设置认识的词是否掌握
     */
    Single<Response<Object>> setGrasp(String bookId, String wordId, boolean isHand, boolean isLearn);

    /**
     * 考试提交答案
     */
    Single<Response<Object>> uploadExamAnswer(String bookId, String wordId, int exerciseType, boolean isRight,
            String answer, boolean isExam, String recordId);

    /**
     * 上报单词状态
     */
    Single<Response<Object>> reportNewWordStatus(String bookId, String wordId, NewWordStatus wordStatus);

    /**
     * 上报学习时间
     */
    Single<Response<Object>> uploadStudyTime(String bookId, int utcTime);

    /**
     * 添加词书，与选择计划同一接口
     */
    Single<Response<Object>> addBook(String bookId);

    /**
     * 获取分享内容
     */
    Single<Response<ShareEntity>> getShareContent();

    /**
     * 添加生词
     */
    Single<Response<Object>> addWord(String word);

    /**
     * 获取单词列表
     */
    Single<Response<List<VocabularyEntity>>> getWordsList(String bookId, int isGrasp, int start, int rows);

    /**
     * 设置复习练习题型
     */
    Single<Response<Object>> setReviewExerciseType(String bookId, String exerciseType);

    /**
     * 获取考试配置
     */
    Single<Response<WordTestSettingEntity>> getExamConfig(String bookId);

    /**
     * 获取词书列表
     */
    Single<Response<List<BookListEntity>>> getBookList();

    /**
     * 移动词书
     */
    Single<Response<Object>> moveBook(String bookId);

    /**
     * 获取首页广告
     */
    Single<Response<List<HomeAdEntity>>> getHomeAds(String type);

    /**
     * 获取反馈配置
     */
    Single<Response<List<FeedbackEntity>>> getErrorConfig();

    /**
     * 获取考试记录
     */
    Single<Response<List<TestRecordEntity>>> getTestRecords(int start, int rows);

    /**
     * 改变每日学习数量
     */
    Single<Response<Object>> changeDayNum(String bookId, int dayNum);

    /**
     * 获取每日学习数量列表
     */
    Single<Response<List<DailyTaskEntity>>> getDayNumList(String bookId);

    /**
     * 检测开始生成考试记录
     */
    Single<Response<TestRecordIdEntity>> createExamRecord(String bookId);

    /**
     * 获取点击复习列表
     */
    Single<Response<List<NewWordLearnEntity>>> getReviewExercises(String bookId);

    /**
     * 反馈单词
     */
    Single<Response<Object>> reportWordError(String bookId, String wordId, String type, String remark);

    /**
     * 记录打开次数
     */
    Single<Response> recordOpenTimes();

    /**
     * Takes no book id, unlike the other plan calls, and returns a CheckHaveBookEntity;
     * WordBookApi backs it with a GET on wordsBook/hasPlan.
     */
    Single<Response<CheckHaveBookEntity>> hasPlan();

    /**
     * 上报考试时间
     */
    Single<Response<Object>> uploadExamUseTime(String recordId, int examTime);

    /**
     * 获取计划信息
     */
    Single<Response<PlanInfoEntity>> getPlanInfo(String bookId);

    /**
     * 获取完成报告
     */
    Single<Response<CompleteReportEntity>> getReport(String bookId, int isFinish);

    /**
     * 获取检测题目
     */
    Single<Response<List<NewWordLearnEntity>>> getExamExercises(String bookId, int rangeType, int num, String exerciseType);

    /**
     * 听力字幕搜索
     */
    Single<Response<List<VideoSubtitleEntity>>> searchSubtitles(String keyword, int start, int rows, String studyStage, int difLevel);
}
