/*
 * Publishes a finished dub or saves it as a draft. setCanBack runs one Rx chain that zips the raw
 * recordings, uploads the zip, optionally mixes voice and background WAV data into an AAC file,
 * uploads that audio, reports plan and class-task results, and finally submits the dub. Each step
 * hands a status string or response to the next, while a shared PublishData collects the audio key
 * and upload result for the final submit. The success handler copies the server reply into
 * dubPreview, updates free-grade preferences and reports either draft saved or publish success,
 * loading knowledge points first in NEW mode.
 */
package refactor.business.dub.dubPreview;

import android.text.TextUtils;
import android.util.Log;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.net.bean.MiniData;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.ExceptionType;
import com.fz.module.common.crash.CrashManager;
import com.fz.module.common.eventbus.TabPlanFragmentRefreshEvent;
import com.prilavex.peiyin.Constants;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import refactor.AppException;
import refactor.business.FZAppConstants;
import refactor.business.FZPreferenceHelper;
import refactor.business.dub.complete.DubKnowledgePoints;
import refactor.business.dub.dub.FreeGradeConfig;
import refactor.business.dub.dubbing.DubMode;
import refactor.business.dub.model.FZDubModel;
import refactor.business.dub.model.bean.DayFreeGradeCount;
import refactor.business.dub.model.bean.FZUploadDubRet;
import refactor.business.log.ExceptionLogHelper;
import refactor.business.login.model.FZUser;
import refactor.business.schoolClass.event.FZEventCompleteTask;
import refactor.common.base.FZBasePresenter;
import refactor.common.login.FZLoginManager;
import refactor.common.media.FZMergerHelper;
import refactor.common.utils.FZFileUtils;
import refactor.common.utils.FZZipUtil;
import refactor.service.db.bean.FreeDubRecord;
import refactor.service.db.dao.FreeDubRecordDao;
import refactor.service.file.FZFileManager;
import refactor.service.net.FZDefaultSubscriber;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BaseDubPreviewPresenter extends FZBasePresenter implements DubPreviewContract$BaseDubPresenter {

    protected final DubPreviewContract$BaseDubView view;
    protected final FZDubModel model;
    protected final FZUser user;
    protected DubPreview dubPreview;
    protected final String packageZipPath;
    /**
     * Set by a failed upload callback before the error is emitted; mergeAndUploadAudio uses it as
     * the audio key when the voice upload failed.
     */
    protected String uploadErrorMsg;
    protected String soundKey;
    protected double bgVolume, voiceVolume;
    /**
     * Guards setCanBack against a second parallel chain; set when a submit starts.
     */
    private boolean submitting;
    protected final String grade;
    protected final String courseId;
    protected final String classTaskId;
    protected final String courseIdListStr;
    /**
     * When set, mergeAndUploadAudio reads the processed "_out" WAV instead of the original and
     * skips 76 header bytes instead of 44.
     */
    protected boolean audioWavNeeded, bgWavNeeded;

    BaseDubPreviewPresenter(DubPreviewContract$BaseDubView view, FZDubModel model, DubPreview dubPreview) {
        this.view = view;
        this.model = model;
        this.dubPreview = dubPreview;
        this.user = FZLoginManager.getInstance().getUser();
        // The raw recordings are zipped to this path and uploaded from it, so both steps rely on
        // this one value.
        this.packageZipPath = this.dubPreview.rootDir + "package.zip";
        grade = dubPreview.grade;
        courseId = dubPreview.courseId;
        classTaskId = dubPreview.classTaskId;
        courseIdListStr = dubPreview.courseIdListStr;
    }

    private void reportAlbumDub(String albumId) {
        model.addMyAlbum(albumId, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FZDefaultSubscriber<>());
    }

    /**
     * Runs only when the day's free dub count is positive and a stored DayFreeGradeCount exists:
     * it counts one more graded course, removes this course from the list and saves the object
     * back.
     */
    private void updateFreeGradeCount(String courseId) {
        int count = FZPreferenceHelper.getInstance().getDayFreeDubCount(user.getStringUid());
        if (count > 0) {
            DayFreeGradeCount countObj = FZPreferenceHelper.getInstance().getDayFreeGrade(user.getStringUid());
            if (countObj != null) {
                countObj.gradeCourseCount++;
                List<String> courseIdList = countObj.courseIdList;
                if (FZUtils.isListNotEmpty(courseIdList)) {
                    courseIdList.remove(courseId);
                }
                FZPreferenceHelper.getInstance().setDayFreeGrade(user.getStringUid(), countObj);
            }
        }
    }

    public static class PublishData {
        public String audioUrl;
        public String audioKey;
    }

    private String getScore() {
        if (dubPreview.scoreResult != null) {
            return dubPreview.scoreResult.getScore();
        }
        // Empty string when there is no score result; the submit sends this as the score.
        return "";
    }

    private String getOutputWavPath(String wavPath) {
        if (FZUtils.isEmptyString(wavPath)) {
            return "";
        }
        // For example, "/x/voice.wav" becomes "/x/voice_out.wav"; every ".wav" occurrence is
        // replaced, not only the extension.
        return wavPath.replace(".wav", "_out.wav");
    }

    @Override
    public void deleteDraft() {
        // Cloud drafts live in a "_cloud" directory and also on the server, so both copies are
        // deleted. Local drafts are removed from the model's store and from disk.
        if (dubPreview.isFromCloudDraft) {
            String draftBoxCloudCourseDir = FZAppConstants.draftBoxDir  + dubPreview.courseId + "_cloud";
            FZFileManager.deleteFile(draftBoxCloudCourseDir);
            FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getApiService().deleteDraft(dubPreview.courseId),
                    new FZNetBaseSubscriber<>());
        } else {
            model.deleteDraftBoxCourse(dubPreview.courseId);
            String draftBoxCourseDir = FZAppConstants.draftBoxDir + dubPreview.courseId;
            FZFileManager.deleteFile(draftBoxCourseDir);
        }
    }

    // find knowledge points
    public void loadKnowledgePoints(String showId) {
        // Both error and success end in onPublishSuccess, so a failed report loses only the
        // knowledge points, not the publish result.
        subscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getApiService()
                        .getDubbingReport(showId), new FZNetBaseSubscriber<FZResponse<DubKnowledgePoints>>() {
                    @Override
                    public void showErrorToast(String error) {
                        view.hideLoading();
                        view.onPublishSuccess(dubPreview);
                    }

                    @Override
                    public void onSuccess(FZResponse<DubKnowledgePoints> objectFZResponse) {
                        super.onSuccess(objectFZResponse);
                        view.hideLoading();
                        dubPreview.mDubKnowledgePoints = objectFZResponse.data;
                        view.onPublishSuccess(dubPreview);
                    }
                }));
    }

    @Override
    public void setCanBack(boolean isDraft) {
        // Ignores repeated calls while a submit chain is running.
        if (submitting) {
            return;
        }
        submitting = true;
        view.showLoading();
        Date date = new Date();
        String date_str = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
        // The audio key becomes "<date>/<millis><uid>.aac" and the zip key
        // "et_evalue_<millis><uid>.zip"; the two millisecond readings are separate calls and may
        // differ.
        String compressFileName = date_str + File.separator + System.currentTimeMillis() + user.uid;
        final String evalueKey = "et_evalue_" + System.currentTimeMillis() + user.uid + ".zip";
        compressFileName = compressFileName + ".aac";
        final String finalCompressFileName = compressFileName;
        final PublishData publishData = new PublishData();
        // Step order matters. The zip result feeds uploadMyVoice, whose status string picks the
        // audio key in mergeAndUploadAudio. The audio upload result then reaches
        // requestUserPlanScore, which stores it in publishData before submitDubResult reads it.
        // From observeOn onward, the remaining network steps run on the io scheduler.
        subscriptions.add(FZNetBaseSubscription.subscribe(
                Observable.just(dubPreview.isNeedUploadMyVoice())
                        .flatMap(isNeedUploadMyVoice -> zipOriginalRecord(isNeedUploadMyVoice))
                        .flatMap(zipOriginalRecordRet -> uploadMyVoice(evalueKey, zipOriginalRecordRet))
                        .flatMap(uploadVoiceRet -> mergeAndUploadAudio(publishData, evalueKey, finalCompressFileName, uploadVoiceRet))
                        .observeOn(Schedulers.io())
                        .flatMap(audioUrl -> requestUserPlanScore(publishData, isDraft, audioUrl))
                        .flatMap(response -> requestClassTaskScore(isDraft, response))
                        .flatMap(response -> submitDubResult(publishData, isDraft, response)),
                new FZNetBaseSubscriber<FZResponse<FZUploadDubRet>>() {
                    @Override
                    public void showErrorToast(String s) {
                        super.showErrorToast(s);
                        view.hideLoading();
                        // Clearing the flag here lets the user submit again after a failure.
                        submitting = false;
                    }

                    @Override
                    public void onSuccess(FZResponse<FZUploadDubRet> response) {
                        // For a graded dub that did not consume a card, marks the current course
                        // as published in the stored free-grade config and saves the config.
                        if (dubPreview.isHaveGradeResult() && !dubPreview.isConsumeCard) {
                            FreeGradeConfig freeGradeConfig = FZPreferenceHelper.getInstance().getFreeGradeJapanConfig(user.getStringUid());
                            List<FreeGradeConfig.FreeGradeCourse> freeGradeCourseList = freeGradeConfig.getFreeGradeCourseList();
                            if (FZUtils.isListNotEmpty(freeGradeCourseList)) {
                                for (FreeGradeConfig.FreeGradeCourse course : freeGradeCourseList) {
                                    if (course.getId().equals(courseId) && !course.isPublish()) {
                                        course.setPublish(true);
                                        FZPreferenceHelper.getInstance().setFreeGradeJapanConfig(user.getStringUid(), freeGradeConfig);
                                    }
                                }
                            }
                        }
                        // A draft only deletes its draft copy and reports the save; the share and
                        // publish fields below apply to published dubs.
                        if (isDraft) {
                            deleteDraft();
                            view.showSaveSuccess();
                        } else {
                            dubPreview.showId = String.valueOf(response.data.show_id);
                            dubPreview.shareUrl = response.data.share_url;
                            if (TextUtils.isEmpty(dubPreview.sharePic)) {
                                dubPreview.sharePic = response.data.share_pic;
                            }
                            if (TextUtils.isEmpty(dubPreview.shareTitle)) {
                                dubPreview.shareTitle = response.data.share_title;
                            }
                            dubPreview.shows = response.data.shows;
                            dubPreview.mini_path = response.data.mini_path;
                            dubPreview.mini_id = response.data.mini_id;
                            dubPreview.fans = response.data.fans;
                            dubPreview.audioUrl = response.data.audio_url;
                            dubPreview.register_day = response.data.register_day;
                            dubPreview.transcend_percent = response.data.transcend_percent;

                            if (response.mini_toast != null) {
                                try {
                                    // Only the first mini toast entry is used; an empty list
                                    // throws here, the exception is ignored, and the fields stay
                                    // unchanged.
                                    MiniData data = response.mini_toast.get(0);
                                    dubPreview.mini_toast = data.html_url;
                                    dubPreview.mini_toast_width = data.width;
                                    dubPreview.mini_toast_height = data.height;
                                } catch (Exception e) {
                                    // do nothing
                                }
                            }
                            // NEW mode delays onPublishSuccess until the knowledge points request
                            // returns; other modes report at once.
                            if (dubPreview.dubMode != null && dubPreview.dubMode.equals(DubMode.NEW)) {
                                loadKnowledgePoints(dubPreview.showId);
                            } else {
                                view.hideLoading();
                                view.onPublishSuccess(dubPreview);
                            }
                            EventBus.getDefault().post(new FZEventCompleteTask(true));
                            if (dubPreview.course.isClassic()) {
                                reportAlbumDub(dubPreview.course.album_id + "");
                            }
                        }
                        // Runs for drafts and published dubs alike.
                        updateFreeGradeCount(dubPreview.courseId);
                        if (!TextUtils.isEmpty(dubPreview.learnPlanId)) {
                            EventBus.getDefault().post(new TabPlanFragmentRefreshEvent());
                        }
                    }

                    // Left empty, so this subscriber shows no mini toast; onSuccess stores the
                    // toast data in dubPreview instead.
                    @Override
                    public void showMiniToast(FZResponse<FZUploadDubRet> response) {
                    }
                }));
        // Starts right after the submit chain is subscribed and does not depend on its outcome.
        uploadFreeDubRecords(user.getStringUid());
    }

    /**
     * Subtracts each stored record's dubCount from the user's free dub count and sends the record
     * through getCommentList; a record is deleted only after its request succeeds. score_times is
     * set and persisted at once, before any request returns: for example, a count of 5 with
     * records of 2 and 1 leaves 2.
     */
    private void uploadFreeDubRecords(final String uid) {
        List<FreeDubRecord> list = FreeDubRecordDao.getInstance().findByUid(uid);
        int count = user.getFreeDubCount();
        if (list != null) {
            for (final FreeDubRecord record : list) {
                count -= record.dubCount;
                Observable<FZResponse> observable = model.getCommentList(record.courseId, record.dubCount);
                FZNetBaseSubscription.subscribe(observable, new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void showErrorToast(String error) {
                        CrashManager.reportException(new AppException(error));
                    }

                    @Override
                    public void onSuccess(FZResponse o) {
                        super.onSuccess(o);
                        FreeDubRecordDao.getInstance().deleteRecord(record.courseId, uid);
                    }
                });
            }
            user.score_times = count;
            FZLoginManager.getInstance().persistUser();
        }
    }

    private void uploadFile(String path, String uploadToken, String key, final boolean isReportProgress,
                            Subscriber subscriber) {
        // Bridges the callback-based upload into an Rx Subscriber. Success emits the reply JSON as
        // a string and then completes; for the audio upload this string becomes
        // publishData.audioUrl.
        FZNetManager.getInstance().uploadFile(path, uploadToken
                , key, new FZNetManager.UploadCallback() {
            @Override
            public void onProgress(double v) {
                if (isReportProgress) {
                    // Converts the progress fraction to a percent, truncated; for example, 0.374
                    // becomes 37.
                    view.showUploadProgress((int) (v * 100));
                }
            }

            @Override
            public void onError(String s) {
                FZLogger.d(s);
                CrashManager.reportException(new AppException(s));
                // Stored before onError so later steps in the chain can read it.
                uploadErrorMsg = s;
                subscriber.onError(new Throwable(s));
                ExceptionLogHelper.getInstance().reportLog(ExceptionType.UPLOAD.ordinal(), "预览页上传失败：" + uploadErrorMsg);
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                subscriber.onNext(jsonObject.toString());
                subscriber.onCompleted();
            }
        });
    }

    private Observable submitDubResult(PublishData publishData, boolean isDraft, FZResponse response) {
        // Durations are milliseconds divided by 1000 with truncation (12345 gives 12) and are sent
        // once as a number and once as a string. The total score is -1 without a score result. Dub
        // mode maps ONE_DUB to 1, NEW to 2 and anything else to 0.
        return model.submitDub(dubPreview.course.album_id + "", dubPreview.courseId, dubPreview.groupId, dubPreview.taskId, dubPreview.contestId
                , soundKey, bgVolume, voiceVolume, publishData.audioUrl, dubPreview.role, dubPreview.cooperationId
                , dubPreview.cooperationUid, dubPreview.userPlanId, getScore(), 0, view.getDescription(), dubPreview.dubDuration / 1000
                , dubPreview.gradeType, dubPreview.gradeResult, publishData.audioKey, dubPreview.classGroupId
                , dubPreview.classTaskId, (dubPreview.dubDuration / 1000) + "", dubPreview.mMatchSelfGroupId
                , dubPreview.syncPracticePartId, dubPreview.isShowVisible, isDraft, (dubPreview.scoreResult != null ? dubPreview.scoreResult.totalScore : -1)
                , dubPreview.dubMode == DubMode.ONE_DUB ? 1 : dubPreview.dubMode == DubMode.NEW ? 2 : 0, dubPreview.cooperationSentence, dubPreview.learnPlanId, dubPreview.totalRecordCount);
    }

    private Observable<Boolean> zipFileAsync(String originalRecordDir, String packageZipPath) {
        return Observable.create(subscriber -> compressFiles(originalRecordDir, packageZipPath, subscriber));
    }

    /**
     * Copies the record directory to Constants.DUB_TEMP_DIR and then zips it. Any failure is
     * reported and emitted as false rather than as an error, so the chain continues into
     * uploadMyVoice, which turns false into a status string.
     */
    private static void compressFiles(String compressPath, String toZipPath, Subscriber subscriber) {
        try {
            FZFileUtils.copyDirectory(compressPath, Constants.DUB_TEMP_DIR);
            FZZipUtil.zipFile(compressPath, toZipPath, true);
            subscriber.onNext(true);
        } catch (Exception e) {
            e.printStackTrace();
            CrashManager.reportException(new AppException("压缩失败" + e.getMessage()));
            subscriber.onNext(false);
        }
        // Completion is signalled on both paths so the flatMap can move on.
        subscriber.onCompleted();
    }

    private Observable<String> uploadFileAsync(String audioPath, String uploadToken, String key, boolean isReportProgress) {
        return Observable.create(subscriber -> uploadFile(audioPath, uploadToken, key, isReportProgress, subscriber));
    }

    private Observable<? extends FZResponse> requestClassTaskScore(boolean isDraft, FZResponse response) {
        // Only non-draft class-task dubs upload words and sentences. An error becomes an empty
        // response so the submit still runs.
        if (!TextUtils.isEmpty(this.dubPreview.classTaskId) && !isDraft) {
            return this.model.uploadWordsAndSentences(this.dubPreview.classTaskId, this.dubPreview.courseId, this.dubPreview.words, this.dubPreview.sentences)
                    .onErrorResumeNext(Observable.just(new FZResponse()));
        } else {
            return Observable.just(new FZResponse());
        }
    }

    private Observable<? extends FZResponse> requestUserPlanScore(PublishData publishData, boolean isDraft, String audioUrl) {
        // Stored before the branch because submitDubResult reads it in either case.
        publishData.audioUrl = audioUrl;
        if (dubPreview.isUserPlan() && !isDraft) {
            // Zero wrong words when there is no score result.
            int wrongWordsCount = dubPreview.scoreResult != null ? dubPreview.scoreResult.errorWordCount : 0;
            return model.reportWordError(wrongWordsCount, this.dubPreview.userPlanId);
        } else {
            return Observable.just(new FZResponse<>());
        }
    }

    private Observable<String> uploadAudio(String audioKey, String audioUrl) {
        // The second argument is unused. This uploads the file at dubPreview.audioPath with the
        // user's upload token under audioKey and reports progress to the view.
        return uploadFileAsync(dubPreview.audioPath, user.upload_token, audioKey, true);
    }

    private Observable<String> mergeAndUploadAudio(PublishData publishData, String evalueKey, final String finalCompressFileName, String uploadVoiceRet) {
        // The voice upload status picks the audio key sent with the dub. Compression failure and
        // no-upload send the literal status, upload failure sends the stored error message, and a
        // successful upload sends the zip's key.
        switch (uploadVoiceRet) {
            case "压缩失败":
                publishData.audioKey = uploadVoiceRet;
                break;
            case "上传失败":
                publishData.audioKey = uploadErrorMsg;
                break;
            case "不需要上传":
                publishData.audioKey = uploadVoiceRet;
                break;
            default:
                publishData.audioKey = evalueKey;
                break;
        }
        // Mixing runs when either track has a processed "_out" WAV; otherwise the existing audio
        // file is uploaded unchanged.
        if (bgWavNeeded || audioWavNeeded) {
            // mix the voice track into the background track, then encode the mix to AAC before uploading
            final String toPath = dubPreview.rootDir + "merge_change.pcm";
            try {
                byte[] output = new byte[1024 * 5];
                try (RandomAccessFile outDestination = new RandomAccessFile(toPath, "rw");
                     RandomAccessFile bgWavPath = new RandomAccessFile(bgWavNeeded ? getOutputWavPath(dubPreview.bgWavPath) : dubPreview.bgWavPath, "rw");
                     FileInputStream inputStream = new FileInputStream(audioWavNeeded ? getOutputWavPath(dubPreview.audioWavPath) : dubPreview.audioWavPath)) {
                    // Header bytes are skipped before mixing: 76 for processed files and 44 for
                    // the original WAVs.
                    bgWavPath.seek(bgWavNeeded ? 76 : 44);
                    inputStream.skip(audioWavNeeded ? 76 : 44);
                    int readCount;
                    // The voice stream drives the loop in 5 KB chunks. mixToFile takes the
                    // matching background data from bgWavPath and writes the mix into
                    // merge_change.pcm.
                    while ((readCount = inputStream.read(output)) != -1) {
                        FZMergerHelper.mixToFile(output, readCount, outDestination, bgWavPath);
                    }
                }
                // The mix is encoded into dubPreview.audioPath, so the following upload sends the
                // mixed file.
                return FZMergerHelper.encodeToAac(toPath, dubPreview.audioPath, 44100, 128000, 2)
                        .flatMap(s -> uploadAudio(finalCompressFileName, s));
            } catch (IOException e) {
                FZLogger.e(FZLogger.formatTag(tag), Log.getStackTraceString(e));
                // On an IO failure, the unmixed audio file is uploaded instead.
                return uploadAudio(finalCompressFileName, "");
            }

        } else
            return uploadAudio(finalCompressFileName, "");
    }

    private Observable<String> uploadMyVoice(String uploadKey, Boolean isCompressed) {
        if (isCompressed) {
            // retry(1) gives the zip upload two attempts. A remaining failure becomes the status
            // "上传失败" instead of an error, so publishing continues.
            return uploadFileAsync(packageZipPath, user.upload_evaluetoken, uploadKey, false)
                    .retry(1)
                    .onErrorResumeNext(Observable.just("上传失败"));
        } else {
            // With compression off, this separates a failed zip (an upload was needed) from a
            // skipped one.
            if (dubPreview.isNeedUploadMyVoice()) {
                CrashManager.reportException(new AppException("压缩失败"));
                return Observable.just("压缩失败");
            } else {
                return Observable.just("不需要上传");
            }
        }
    }

    private Observable<Boolean> zipOriginalRecord(Boolean isNeedUploadMyVoice) {
        // Emits false without zipping when no voice upload is needed.
        if (isNeedUploadMyVoice) {
            return zipFileAsync(dubPreview.originalRecordDir, packageZipPath);
        } else {
            return Observable.just(false);
        }
    }

    @Override
    public DubPreview getDubPreview() {
        return dubPreview;
    }
}
