/*
 * Drives the oral-show exercise. It loads lesson content for the view, converts each submitted
 * recording to a .aac file through the dub service, uploads those files with a Qiniu upload
 * manager, then reports their remote names to the repository. The shared counter pendingUploads
 * carries a batch through two phases: conversion callbacks count it down from the list size to
 * zero, which starts uploading, and upload callbacks count it back up to the list size, which
 * sends the report. Every Rx subscription joins one composite so unsubscribe disposes them
 * together.
 */
package com.fz.module.lightlesson.lessonExercise.showOral;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.fz.lib.logger.FZLogger;
import com.fz.module.lightlesson.common.schedulers.BaseSchedulerProvider;
import com.fz.module.lightlesson.common.ui.dialog.util.FZCandyReportUtil;
import com.fz.module.lightlesson.data.Response;
import com.fz.module.lightlesson.data.ResponseObserver;
import com.fz.module.lightlesson.data.source.LightLessonRepository;
import com.fz.module.lightlesson.lessonExercise.showOral.data.ReportUserAudioEntity;
import com.fz.module.lightlesson.lessonExercise.showOral.data.ShowOralEntity;
import com.fz.module.lightlesson.lessonExercise.showOral.data.UserAudioEntity;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;
import com.google.gson.Gson;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class ShowOralPresenter implements ShowOralContract$Presenter {
    private static final String TAG = "ShowOralPresenter";
    private final ShowOralContract$View view;
    private final LightLessonRepository repository;
    private final BaseSchedulerProvider schedulerProvider;
    private final CompositeDisposable disposables;
    private final UploadManager uploadManager;
    private final UserService userService;
    private final String lessonId;
    private final String lessonDetailId;
    private final String courseId;
    /**
     * Holds -1 until submitRecordings sets it to the list size. Each conversion result, success or
     * failure, lowers it by one, so with 3 files it goes 3, 2, 1, 0, and the upload starts at 0.
     */
    private int pendingUploads = -1;
    private long startTime;
    private SerializationService serializationService;
    /**
     * Set by submitRecordings and read later by the upload step to name, time and count the files.
     */
    private List<UserAudioEntity> audioList;

    ShowOralPresenter(ShowOralContract$View view,
                      LightLessonRepository repository,
                      BaseSchedulerProvider schedulerProvider,
                      String courseId,
                      String lessonId,
                      String lessonDetailId,
                      boolean isTryListen,
                      boolean isRecordFile,
                      String recordPath) {
        this.view = view;
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
        this.lessonId = lessonId;
        this.courseId = courseId;
        this.lessonDetailId = lessonDetailId;
        disposables = new CompositeDisposable();
        // The activity keeps no reference to the presenter, so this registration is how the view
        // reaches it.
        view.setPresenter(this);
        // Taken at construction, so submitReport measures minutes from when the activity built the
        // presenter, not from when data loaded.
        startTime = System.currentTimeMillis();
        uploadManager = new UploadManager();
        userService = (UserService) Router.getInstance()
                .navigateByPath("/serviceUser/user");
        serializationService = (SerializationService) Router.getInstance()
                .navigateByPath("/serviceJson/json");
        Router.getInstance().inject(this);
    }

    private void refresh() {
        loadData();
    }


    private void convertPcmToAac(final String filePath) {
        // The output sits beside the input with every .pcm in the path swapped for .aac, so
        // /rec/a_0.pcm becomes /rec/a_0.aac. uploadAllRecordings derives the same path the same
        // way.
        final String aacPath = filePath.replace(".pcm", ".aac");
        view.getDubService().encodePcmToAac(filePath, aacPath, 16000, 16000 * 4, 1)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String value) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed conversion still counts down, so one bad file cannot stall the
                        // batch before the upload step.
                        FZLogger.error(FZLogger.formatTag(TAG), "pcmToAac error" + aacPath);
                        pendingUploads--;
                        if (pendingUploads == 0) uploadAllRecordings();
                    }

                    @Override
                    public void onComplete() {
                        FZLogger.info(FZLogger.formatTag(TAG), "pcmToAac success" + aacPath);
                        pendingUploads--;
                        if (pendingUploads == 0) uploadAllRecordings();

                    }
                });
    }

    private void uploadAllRecordings() {
        // One report entity gathers an entry per recording, and the list wrapping it is serialized
        // only after every upload has answered.
        final ReportUserAudioEntity r = new ReportUserAudioEntity();
        final List<ReportUserAudioEntity> reportList = new ArrayList<>();
        // A one-element array lets the anonymous completion handler set the flag, because a
        // captured local must be effectively final.
        final boolean[] uploadFailed = {false};
        for (int i = 0; i < audioList.size(); i++) {
            final UserAudioEntity item = audioList.get(i);
            // The remote key is the upload date as a folder, then the current millis, the uid and
            // the list index, ending in .aac.
            final String remoteFileName = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()) + File.separator
                    + System.currentTimeMillis() + userService.getUid() + "_" + i + ".aac";
            ReportUserAudioEntity.DialogEntity dialogEntity = new ReportUserAudioEntity.DialogEntity();
            dialogEntity.audio = remoteFileName;
            dialogEntity.audio_time = item.getAudioDuration() / 1000;
            r.content.add(dialogEntity);
            // The local file is the one convertPcmToAac wrote, found by the same .pcm to .aac
            // replacement on the record path.
            String localPath = item.getRecordPath().replace(".pcm", ".aac");
            uploadManager.put(localPath, remoteFileName, userService.getPhone(),
                    new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            FZLogger.debug(TAG, key + "  -- " + info.path);
                            if (!info.isOK()) uploadFailed[0] = true;
                            // Every answer counts, failed or not, so with 3 files the third answer
                            // brings the counter to 3 and triggers the check below.
                            pendingUploads++;
                            // The report goes out once, when the last upload finishes, and only if
                            // every upload succeeded. This works only because the counter started
                            // again from 0.
                            if (audioList.size() == pendingUploads) {
                                // Any failed upload cancels the whole report and shows an error
                                // instead, and nothing is retried.
                                if (uploadFailed[0]) {
                                    FZLogger.error(FZLogger.formatTag(TAG), "upload failed");
                                    view.showError("upload failed");
                                    return;
                                }
                                reportList.add(r);
                                // Gson turns the one-element list into a JSON array holding the
                                // single entity with all dialog entries, and that text is sent as
                                // the answer list.
                                String answerList = new Gson().toJson(reportList);
                                //上报链接
                                repository.reportWorks(courseId, lessonDetailId, lessonId, answerList)
                                        .subscribeOn(schedulerProvider.io())
                                        .observeOn(schedulerProvider.mainThread())
                                        .subscribe(new ResponseObserver<Response>() {
                                            @Override
                                            public void handleResponse(Response response) {
                                                FZLogger.log("上报配音结果成功");
                                                view.onReportSuccess();
                                            }

                                            @Override
                                            public void onSubscribe(Disposable d) {
                                                disposables.add(d);
                                            }
                                        });
                            }
                        }

                    }, null);
        }
    }

    @Override
    public void unsubscribe() {
        // clear disposes every tracked subscription but leaves the composite usable, so a later
        // subscribe can load again.
        disposables.clear();
    }

    @Override
    public void submitRecordings(List<UserAudioEntity> files) {
        // An empty list sets the counter to 0 with no conversion started, so nothing is uploaded
        // or reported. A second call before a batch finishes overwrites both the counter and the
        // list.
        pendingUploads = files.size();
        this.audioList = files;
        for (UserAudioEntity data : files) {
            convertPcmToAac(data.getRecordPath());
        }
    }

    @Override
    public void submitReport() {
        // Whole elapsed minutes plus one: 150000 ms gives 2 + 1 = 3, and anything under a minute
        // gives 1.
        int minute = (int) (System.currentTimeMillis() - startTime) / (60 * 1000) + 1;
        int score = 100;
        FZCandyReportUtil.reportBasic(repository, schedulerProvider, courseId, lessonId, minute, score,
                3, view.getRecordCount());
    }

    @Override
    public void subscribe() {
        refresh();
    }

    public void loadData() {
        // Fetches the oral-show content for the course and lesson and passes response.data
        // straight to the view. On error, the base observer handles it first, then the view gets
        // the error's toString text.
        repository.getOralShow(courseId, lessonId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<ShowOralEntity>>() {
                    @Override
                    public void handleResponse(Response<ShowOralEntity> lightLessonEntityResponse) {
                        view.showOralData(lightLessonEntityResponse.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showError(e.toString());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

}
