/*
 * Wraps learn-module work in RxJava 1 Observables for presenters to subscribe to. Most methods
 * convert numbers to decimal strings, pack them into a map or argument list, and call the
 * inherited api. getCollationData instead builds its own Retrofit client. copyFile, unzipFile and
 * getSearchHistory do their work inside Observable.create, so it runs only on subscription, on
 * whatever scheduler the caller chooses.
 */
package refactor.business.learn.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

import refactor.business.learn.collation.collationDetail.FZCollationData;
import refactor.business.learn.collation.collationDetail.FZCollationDetail;
import refactor.business.learn.collation.myCollation.FZMyCollation;
import refactor.business.learn.model.bean.FZCategory;
import refactor.business.learn.model.bean.FZCollection;
import refactor.business.learn.model.bean.FZEvaluateTag;
import refactor.business.learn.model.bean.FZFmAudioComment;
import refactor.business.learn.model.bean.FZFmCourse;
import refactor.business.learn.model.bean.FZFmCourseContent;
import refactor.business.learn.model.bean.FZFmCourseEvaluateWrapper;
import refactor.business.learn.model.bean.FZFmRecommendCourse;
import refactor.business.learn.model.bean.FZSingSoundInfo;
import refactor.business.learn.model.bean.ReportDubTestResult;
import refactor.business.learnPlan.learnPlanTest.dubTest.DubTestResult;
import refactor.business.learnPlan.learnPlanTest.levelTestReport.LevelTestResult;
import refactor.business.learnPlan.learnPlanTest.report.DubTestReportData;
import refactor.business.main.model.bean.FZSearchHistory;
import refactor.business.me.subscribe.model.bean.FZSubscribe;
import refactor.common.base.FZBaseModel;
import refactor.common.baseUi.comment.model.bean.FZCommentBase;
import refactor.common.utils.FZZipUtil;
import refactor.service.db.dao.FZSearchHistoryDao;
import refactor.service.file.FZFileManager;
import refactor.service.net.FZRequestApi;
import refactor.service.net.FZResponse;
import refactor.service.net.HttpLogInterceptor;
import refactor.thirdParty.FZLog;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;

/**
 * Request helpers for the learn module. Network methods only build parameters and return the api
 * Observable. saveSearchHistory and deleteSearchHistory touch the search history database directly on the calling thread.
 */
public class FZLearnModel extends FZBaseModel {
    /**
     * Collects a course with type fixed to "audio"; the course id travels under the key tyid.
     */
    public Observable<FZResponse<FZCollection>> addAudioCollection(String courseId) {
        Map<String, String> params = new HashMap();
        params.put("type", "audio");
        params.put("tyid", courseId);
        return api.addCollection(params);
    }

    /**
     * Nothing is copied until subscription, and any exception from FZFileManager.copyFile is
     * passed to onError rather than thrown to the caller.
     */
    public Observable<Boolean> copyFile(final String originPath, final String targetDir) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    FZFileManager.copyFile(originPath, targetDir);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Sends the given id under collect_id; unlike addAudioCollection, no type is attached.
     */
    public Observable<FZResponse> deleteCollection(String collectionId) {
        Map<String, String> params = new HashMap();
        params.put("collect_id", collectionId);
        return api.deleteCollection(params);
    }

    /**
     * collectionIds goes out unchanged as one string under book_ids, so any joining of several ids
     * is up to the caller.
     */
    public Observable<FZResponse> deleteBooks(String collectionIds) {
        Map<String, String> params = new HashMap();
        params.put("book_ids", collectionIds);
        return api.deleteClickBook(params);
    }

    /**
     * Both the comment id and its lesson id are sent, so the caller must know which lesson the
     * comment belongs to.
     */
    public Observable<FZResponse> deleteComment(String commentId, String lessonId) {
        Map<String, String> params = new HashMap();
        params.put("comment_id", commentId);
        params.put("audio_lesson_id", lessonId);
        return api.deleteAudioComment(params);
    }

    /**
     * level becomes text by string concatenation, so a star level of 4 is sent as "4"; levels goes
     * out as tags and content as given.
     */
    public Observable<FZResponse> submitAudioEvaluate(String courseId, int level, String levels, String content) {
        Map<String, String> BODY = new HashMap();
        BODY.put("audio_id", courseId);
        BODY.put("star", level + "");
        BODY.put("tags", levels);
        BODY.put("content", content);
        return api.addAudioEvaluation(BODY);
    }

    /**
     * Sends the comment id with type fixed to "1".
     */
    public Observable<FZResponse> supportComment(String commentId) {
        Map<String, String> params = new HashMap();
        params.put("comment_id", commentId);
        params.put("type", "1");
        return api.supportAudioComment(params);
    }

    /**
     * Builds a new Retrofit instance on each call instead of using the inherited api. Its OkHttp
     * client logs whole bodies, Gson parses the reply, and the RxJava adapter yields the
     * Observable. The reply is read straight into FZCollationData, with no FZResponse wrapper.
     */
    public Observable<FZCollationData> getCollationData(String url) {
        return new Retrofit.Builder().client(new OkHttpClient.Builder().addInterceptor(new HttpLogInterceptor(new FZLog()).setLevel(HttpLogInterceptor.Level.BODY)).build()).baseUrl(refactor.service.net.FZNetConfig.apiUrl("https://api.example")).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build().create(FZRequestApi.class).getCollationData(url);
    }

    public Observable<FZResponse<FZCollationDetail>> getCollationDetail(String clickBookId) {
        return api.getClickBookInfo(clickBookId);
    }

    public Observable<FZResponse<DubTestReportData>> getDubTestReport() {
        return api.getUserRateReport();
    }

    /**
     * type goes out as its decimal string; for example, 2 becomes "2".
     */
    public Observable<FZResponse<List<FZEvaluateTag>>> getEvaluateTags(int type) {
        return api.getRandomAudioTags(type + "");
    }

    /**
     * page, pageSize and type are all sent as strings. The element type
     * FZCommentBase<FZCommentBase> nests a second comment type inside each entry.
     */
    public Observable<FZResponse<List<FZCommentBase<FZCommentBase>>>> getComments(String audioLessonId, int page, int pageSize, int type) {
        return api.getAudioLessonComments(audioLessonId, page + "", pageSize + "", type + "");
    }

    public Observable<FZResponse<List<FZCategory>>> getCategories(int type) {
        return api.getAudioCategories(type + "");
    }

    /**
     * The two middle arguments are fixed to "0" and "500", so callers cannot page this list. sort,
     * unlike the other values, stays an int.
     */
    public Observable<FZResponse<List<FZFmCourseContent>>> getCourseContents(String audioLessonId, int sort) {
        return api.getAudioLessonContents(audioLessonId, "0", "500", sort);
    }

    /**
     * The result comes wrapped in FZFmCourseEvaluateWrapper rather than as a bare list like most
     * list calls here.
     */
    public Observable<FZResponse<FZFmCourseEvaluateWrapper>> getCourseEvaluates(String courseId, int page, int pageSize) {
        return api.getAudioEvaluations(courseId, page + "", pageSize + "");
    }

    public Observable<FZResponse<List<FZFmCourse>>> getCourses(String audioLessonId, int age, int sort, int level) {
        return api.getAudioLessonIndex(audioLessonId, age + "", sort + "", level + "");
    }

    public Observable<FZResponse<List<FZFmRecommendCourse>>> getRecommendCourses(String courseId, int page, int pageSize) {
        return api.getRelatedAudios(courseId, page + "", pageSize + "");
    }

    public Observable<FZResponse<LevelTestResult>> getLevelTestResult(int level) {
        return api.getLevelTestResult(level);
    }

    public Observable<FZResponse<List<FZMyCollation>>> getMyCollations(int page, int pageSize) {
        return api.getMyClickBooks(page + "", pageSize + "");
    }

    /**
     * The DAO query runs only on subscription and emits exactly one list before completing. A null
     * or empty DAO result yields an empty list, never null. Otherwise the keywords keep the DAO's
     * order; for example, two stored entries give a two-item list of their searchKey values.
     */
    public Observable<List<String>> getSearchHistory(final int type, final int limit) {
        return Observable.create(new Observable.OnSubscribe<List<String>>() {
            @Override
            public void call(Subscriber<? super List<String>> subscriber) {
                List<FZSearchHistory> list = FZSearchHistoryDao.getInstance().findByType(type, limit);
                List<String> result = new ArrayList();
                if (list != null && !list.isEmpty()) {
                    for (FZSearchHistory fzSearchHistory : list) {
                        result.add(fzSearchHistory.searchKey);
                    }
                }
                subscriber.onNext(result);
                subscriber.onCompleted();
            }
        });
    }

    /**
     * All values are read when submitDubTestResult is called, not on subscription. Each lettered entry sends only
     * getKey() of its object, so a null getter result throws here.
     */
    public Observable<FZResponse<ReportDubTestResult>> submitDubTestResult(DubTestResult result) {
        // The map holds Object values, so each getter result is sent as returned instead of being
        // turned into a String as in the other methods.
        Map<String, Object> params = new HashMap();
        params.put("rateLevel", result.getLevel());
        params.put("speed", result.getSpeed());
        params.put("integrity", result.getIntegrity());
        params.put("fluency", result.getFluency());
        params.put("accuracy", result.getAccuracy());
        params.put("a", result.getA().getKey());
        params.put("b", result.getB().getKey());
        params.put("c", result.getC().getKey());
        params.put("d", result.getD().getKey());
        params.put("e", result.getE().getKey());
        params.put("f", result.getF().getKey());
        return api.getRateResult(params);
    }

    /**
     * A null history is ignored silently; this method does no duplicate check of its own.
     */
    public void saveSearchHistory(FZSearchHistory searchHistory) {
        if (searchHistory != null) {
            FZSearchHistoryDao.getInstance().saveHistory(searchHistory);
        }
    }

    /**
     * The first argument is fixed to "0"; type, page and pageSize go out as strings and keyword
     * passes through unchanged.
     */
    public Observable<FZResponse<List<FZFmCourse>>> getCourseList(int type, String keyword, int page, int pageSize) {
        return api.searchAudioLessons("0", type + "", keyword, page + "", pageSize + "");
    }

    public Observable<FZResponse<FZSingSoundInfo>> loginSingSound() {
        return api.loginSingSound();
    }

    /**
     * type is fixed to "1" and the course id goes under tid.
     */
    public Observable<FZResponse<FZSubscribe>> subscribeCourse(String courseId) {
        Map<String, String> params = new HashMap();
        params.put("type", "1");
        params.put("tid", courseId);
        return api.subscribeStudy(params);
    }

    /**
     * Sends only subscribeId under subscribe_id; no type is attached.
     */
    public Observable<FZResponse> cancelSubscribe(String subscribeId) {
        Map<String, String> params = new HashMap();
        params.put("subscribe_id", subscribeId);
        return api.unsubscribeStudy(params);
    }

    /**
     * On subscription the destination directory is created before unzipping so extraction has a
     * folder to write into. TRUE is emitted only after both steps finish, and an exception from
     * either step goes to onError with no value emitted.
     */
    public Observable<Boolean> unzipFile(final String srcPath, final String destPath) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    FZFileManager.createDirectory(destPath);
                    FZZipUtil.unzipFile(srcPath, destPath);
                    subscriber.onNext(Boolean.TRUE);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    public Observable<FZResponse> addBook(String bookId) {
        Map<String, String> params = new HashMap();
        params.put("book_id", bookId);
        return api.addClickBook(params);
    }

    /**
     * One request serves text comments, audio comments and replies. The lesson and audio ids are
     * always sent, while audio_uid, comment_id, comment_audio and comment_audio_timelen are added
     * only when set. A reply is marked only by a non-empty replyCommentId.
     */
    public Observable<FZResponse<FZFmAudioComment>> submitAudioComment(String replyCommentId, String lessonId, String audioUid, String commentText, String commentAudioUrl, int commentAudioTimeLen, String localAudioId) {
        Map<String, String> params = new HashMap();
        params.put("audio_lesson_id", lessonId);
        params.put("audio_id", localAudioId);
        if (!TextUtils.isEmpty(audioUid)) {
            params.put("audio_uid", audioUid);
        }
        if (!TextUtils.isEmpty(replyCommentId)) {
            params.put("comment_id", replyCommentId);
        }
        // comment_text is never left out: null or empty text is replaced by a fixed default
        // string, so an audio-only comment still carries text.
        if (!TextUtils.isEmpty(commentText)) {
            params.put("comment_text", commentText);
        } else {
            params.put("comment_text", "语音评论");
        }
        if (!TextUtils.isEmpty(commentAudioUrl)) {
            params.put("comment_audio", commentAudioUrl);
        }
        // A zero or negative length leaves the key out, while a length of 15 is sent as "15".
        if (commentAudioTimeLen > 0) {
            params.put("comment_audio_timelen", String.valueOf(commentAudioTimeLen));
        }
        return api.addAudioComment(params);
    }

    /**
     * All three values are passed through as given, with no map.
     */
    public Observable<FZResponse> addHistory(String type, String courseId, String audioId) {
        return api.addHistory(type, courseId, audioId);
    }

    public Observable<FZResponse> addLearnPlan(String lessonId) {
        return api.addLearnPlan(lessonId, "audio");
    }

    /**
     * Removes every stored entry of this type at once, not a single keyword.
     */
    public void deleteSearchHistory(int type) {
        FZSearchHistoryDao.getInstance().clearByType(type);
    }
}
