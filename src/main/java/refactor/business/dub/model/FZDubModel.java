/*
 * Turns dubbing, lesson work and feedback actions into Observables on the shared request API,
 * mostly by packing arguments into string maps. Show submissions go through addShow, except that
 * submitDub can instead write its map to a local JSON file, upload that file under a generated key
 * and then register the work as unpublished. The private upload helpers wrap the network manager's
 * callback upload in an Observable that starts work only when subscribed. Nothing here subscribes;
 * callers choose the threads and handle the results.
 */
package refactor.business.dub.model;

import com.fz.lib.utils.FZUtils;
import com.google.gson.Gson;
import com.prilavex.peiyin.database.DataBaseHelper;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import refactor.business.FZAppConstants;
import refactor.business.dub.LessonWorkDetail.data.LessonAudioEntity;
import refactor.business.dub.LessonWorkDetail.data.LessonCommentEntity;
import refactor.business.dub.LessonWorkDetail.data.LessonWorkDetailEntity;
import refactor.business.dub.model.bean.FZDownGradeInfo;
import refactor.business.dub.model.bean.FZExplain;
import refactor.business.dub.model.bean.FZGoodWord;
import refactor.business.dub.model.bean.FZUploadDubRet;
import refactor.business.login.model.FZUser;
import refactor.business.schoolClass.model.bean.FZUploadSentence;
import refactor.business.schoolClass.model.bean.FZWordExercise;
import refactor.common.base.FZBaseModel;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class FZDubModel extends FZBaseModel {

    public Observable<FZResponse<List<FZWordExercise>>> getWordExercises(int type, String courseId) {
        return api.getWordExercises(type, courseId);
    }

    public Observable<FZResponse<FZExplain>> getExplain() {
        return api.getPhoneticExplainDetail();
    }

    public Observable<FZResponse<FZDownGradeInfo>> getDownGradeInfo() {
        return api.getDowngradeInfo();
    }

    public Observable<FZResponse<FZUser>> getUser() {
        return api.getUserInfo();
    }

    public Observable<FZResponse<LessonWorkDetailEntity>> getLessonWorkDetail(String showId) {
        return api.getLessonWorkDetail(showId);
    }

    public Observable<FZResponse<List<FZGoodWord>>> getGoodWords(String albumId) {
        return api.getGoodWords(albumId);
    }

    public Observable<FZResponse> getDubConfig() {
        return api.getDubConfig();
    }

    /**
     * Numbers become strings with String.valueOf. contestId is sent both as contest_id and as
     * match_self_id, and groupId both as group_id and as match_self_group_id. Null arguments stay
     * in the HashMap as null values.
     */
    public Observable<FZResponse<FZUploadDubRet>> uploadDub(String albumId, String courseId, String groupId, String taskId,
                                                     String contestId, String areaId, double longitude, double latitude,
                                                     String audio, int role, String cooperationId, String cooperationUid,
                                                     String planId, String score, int isAPI, String reportId, int duration,
                                                     int dubType, String gradeJson, String zip, String classGroupId,
                                                     String classTaskId, String userTime) {
        Map<String, String> map = new HashMap<>();
        map.put("album_id", albumId);
        map.put("course_id", courseId);
        map.put("group_id", groupId);
        map.put("task_id", taskId);
        map.put("area_id", areaId);
        map.put("lon", String.valueOf(longitude));
        map.put("lat", String.valueOf(latitude));
        map.put("contest_id", contestId);
        map.put("audio", audio);
        map.put("show_role", String.valueOf(role));
        map.put("cooperate_id", cooperationId);
        map.put("cooperate_uid", cooperationUid);
        map.put("user_plan_id", planId);
        map.put("score", score);
        map.put("if_sign", isAPI + "");
        map.put("info", reportId);

        map.put("match_self_id", contestId);
        map.put("match_self_group_id", groupId);
        map.put("dub_duration", String.valueOf(duration));
        map.put("evalue_type", dubType + "");
        map.put("evalue_original_json", gradeJson);
        map.put("user_audio_zip", zip);
        map.put("class_group_id", classGroupId);
        map.put("class_task_id", classTaskId);
        map.put("use_time", userTime);
        // Sent as one map through addShow, the same endpoint that submitDub and submitDubSimple
        // use.
        return api.addShow(map);
    }

    /**
     * Builds the same fields as uploadDub, but takes the self-match group from its own argument
     * and adds dubbing_type, dub_count and is_hide (1 when private, otherwise 0). learn_plan_id,
     * textbook_part_id and sentence are added only when non-empty, so empty values leave those
     * keys out of the request.
     */
    public Observable<FZResponse<FZUploadDubRet>> submitDub(final String albumId, final String courseId, final String groupId, final String taskId,
                                                            final String contestId, final String areaId, final double longitude, final double latitude,
                                                            final String audio, final int role, final String cooperationId, final String cooperationUid,
                                                            String planId, final String score, int isAPI, final String reportId, final int duration,
                                                            final int dubType, final String gradeJson, final String zip, final String classGroupId,
                                                            final String classTaskId, final String userTime, final String matchSelfGroupId,
                                                            final String textCourseId, final boolean isPrivate, final boolean isSave2Local, final int unpublishType,
                                                            int dubbingType, String realDubInfo, String learnPlanId, int dubCount) {
        Map<String, String> map = new HashMap<>();
        map.put("dubbing_type", dubbingType + "");
        map.put("album_id", albumId);
        map.put("course_id", courseId);
        map.put("group_id", groupId);
        map.put("task_id", taskId);
        map.put("area_id", areaId);
        map.put("lon", String.valueOf(longitude));
        map.put("lat", String.valueOf(latitude));
        map.put("contest_id", contestId);
        map.put("audio", audio);
        map.put("show_role", String.valueOf(role));
        map.put("cooperate_id", cooperationId);
        map.put("cooperate_uid", cooperationUid);
        map.put("user_plan_id", planId);
        map.put("score", score);
        map.put("if_sign", isAPI + "");
        map.put("info", reportId);

        map.put("match_self_id", contestId);
        map.put("match_self_group_id", matchSelfGroupId);
        map.put("dub_duration", String.valueOf(duration));
        map.put("evalue_type", dubType + "");
        map.put("evalue_original_json", gradeJson);
        map.put("user_audio_zip", zip);
        map.put("class_group_id", classGroupId);
        map.put("class_task_id", classTaskId);
        map.put("use_time", userTime);
        map.put("dub_count", String.valueOf(dubCount));
        if (!FZUtils.isEmptyString(learnPlanId))
            map.put("learn_plan_id", learnPlanId);
        if (!FZUtils.isEmptyString(textCourseId))
            map.put("textbook_part_id", textCourseId);
        map.put("is_hide", isPrivate ? "1" : "0");
        if (!FZUtils.isEmptyString(realDubInfo)) {
            map.put("sentence", realDubInfo);
        }
        if (isSave2Local) {
            // write the params to a local file, upload that file, then register it as unpublished
            FZUser fzUser = FZLoginManager.getInstance().getUser();
            // The file name doubles as the upload key, e.g. "un_publish_" + "1700000000000" + uid
            // + ".json", so two saves by the same user differ as long as their milliseconds
            // differ.
            final String filename = "un_publish_" + System.currentTimeMillis() + fzUser.uid + ".json";
            // The chain runs in order: saveToLocal emits the local path, that file is uploaded
            // under filename, results move to the io scheduler, and the last call registers
            // filename with the course, the audio key and unpublishType.
            return Observable.create((Subscriber<? super String> subscriber) -> {
                saveToLocal(map, subscriber);
            }).flatMap((String path) -> {
                return createUploadObservable(fzUser, filename, path);
            }).observeOn(Schedulers.io()).flatMap((Object o) -> {
                return publishUnpublished(courseId, filename, audio, unpublishType, (JSONObject) o);
            });
        } else {
            return api.addShow(map);
        }
    }

    /**
     * A short form of submitDub: showId is sent under course_id, is_hide is fixed at 0, and fields
     * such as group, task and location are left out entirely.
     */
    public Observable<FZResponse<FZUploadDubRet>> submitDubSimple(String albumId, String showId, String audio, int isAPI,
                                                            int duration, String zip, String userTime, int dubCount, String score) {
        Map<String, String> map = new HashMap<>();
        map.put("album_id", albumId);
        map.put("course_id", showId);
        map.put("audio", audio);
        map.put("if_sign", isAPI + "");
        map.put("dub_duration", String.valueOf(duration));
        map.put("user_audio_zip", zip);
        map.put("use_time", userTime);
        map.put("dub_count", String.valueOf(dubCount));
        map.put("is_hide", "0");
        map.put("score", score);
        return api.addShow(map);
    }

    public Observable<FZResponse> submitCourseFeedback(String courseId, String classId, String content, String audio,
                                              String courseType, int like, int difficulty, String images) {
        return api.submitCourseFeedback(courseId, classId, content, audio, courseType, like, difficulty, images);
    }

    public Observable<FZResponse> getCommentList(String albumId, int page) {
        // page and albumId are passed to useScore in that order.
        return api.useScore(page, albumId);
    }

    public Observable<FZResponse> reportShowShare(String showId) {
        Map<String, String> params = new HashMap<>();
        params.put("show_id", showId);
        return api.reportShowShare(params);
    }

    public Observable<FZResponse<LessonCommentEntity>> addLessonWorkComment(String workId, String audioEntity, String audioTime) {
        // Only the key field of the parsed audio JSON is sent. Gson throws on malformed JSON here,
        // before any Observable exists, and it returns null for null input, which then fails on
        // entity.key.
        LessonAudioEntity entity = new Gson().fromJson(audioEntity, LessonAudioEntity.class);
        return api.addLessonWorkComment(workId, entity.key, audioTime);
    }

    public Observable<FZResponse> supportLessonWork(String workId, int support) {
        return api.supportLessonWork(workId, support);
    }

    public Observable<FZResponse> uploadWordsAndSentences(String taskId, String courseId, List<String> words, List<FZUploadSentence> sentences) {
        Gson gson = new Gson();
        Map<String, String> params = new HashMap<>();
        params.put("task_id", taskId);
        params.put("course_id", courseId);
        params.put("words", gson.toJson(words));
        HashMap map = new HashMap<>();
        // Sentences become a map from text to score, so a repeated sentence keeps its last score.
        // For example, "Hi" at 80 and then "Hi" at 90 yields {"Hi":90}, and an empty list sends
        // {}.
        for (FZUploadSentence sentence : sentences) {
            map.put(sentence.sentence, sentence.score);
        }
        params.put("sentences", gson.toJson(map));
        return api.analyzeTaskData(params);
    }

    /**
     * The wrong word count goes out as "num" and userPlanId as "user_plan_id".
     */
    public Observable<FZResponse> reportWordError(int wrongWordCount, String userPlanId) {
        Map<String, String> params = new HashMap<>();
        params.put("num", String.valueOf(wrongWordCount));
        params.put("user_plan_id", userPlanId);
        return api.reportWordError(params);
    }

    public Observable<FZResponse> addMyAlbum(String albumId, boolean isShared) {
        Map<String, String> parm = new HashMap<>();
        parm.put("album_id", albumId);
        parm.put("is_from_share", isShared ? "1" : "0");
        return api.addMyAlbum(parm);
    }

    /**
     * Serializes the parameter map as JSON into unpublish.json in the temp folder, creating the
     * folder first if needed. The path is fixed, so each call overwrites the previous file.
     */
    private static void saveToLocal(Map<String, String> params, Subscriber subscriber) {
        Gson gson = new Gson();
        String json = gson.toJson(params);
        String dir = FZAppConstants.tempDir;
        if (!FZUtils.isFileExists(dir)) {
            FZUtils.createFolder(dir);
        }
        String path = dir + "unpublish.json";
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(path);
            // getBytes uses the platform default charset. IOExceptions are only printed, and the
            // path is emitted after the finally block whether or not the write threw one.
            stream.write(json.getBytes());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        subscriber.onNext(path);
    }

    /**
     * Unlike the presenter's upload, this emits the JSONObject itself and forwards errors without
     * logging; progress reports are dropped.
     */
    private void uploadFile(String dubPath, FZUser user, String key, Subscriber subscriber) {
        FZNetManager.getInstance().uploadFile(dubPath, user.upload_token, key, new FZNetManager.UploadCallback() {
            @Override
            public void onError(String error) {
                subscriber.onError(new Throwable(error));
            }

            @Override
            public void onSuccess(JSONObject json) {
                subscriber.onNext(json);
                subscriber.onCompleted();
            }

            @Override
            public void onProgress(double percent) {
            }
        });
    }

    /**
     * Returns a raw Observable so submitDub's next step receives the upload result as Object; the
     * upload starts only on subscription.
     */
    private Observable createUploadObservable(final FZUser user, final String key, final String dubPath) {
        return Observable.create((Subscriber<? super Object> subscriber) -> {
            uploadFile(dubPath, user, key, subscriber);
        });
    }

    /**
     * Prepares the temp unpublish.json path with FZUtils.makeDirs. It then asks the server to
     * record key as unpublished work for the course, with dubPath as the audio reference and type
     * as the unpublish type.
     */
    private static Observable publishUnpublished(String courseId, String key, String dubPath, int type, JSONObject uploadRet) {
        FZUtils.makeDirs(FZAppConstants.tempDir + "unpublish.json");
        return api.uploadUnpublished(courseId, key, dubPath, type);
    }

    public void deleteDraftBoxCourse(String courseId) {
        // Removes the local draft box entry for the course through the database helper on the
        // caller's thread, with no network call.
        DataBaseHelper.getInstance().deleteDraftBoxCourseByCourseId(courseId);
    }
}
