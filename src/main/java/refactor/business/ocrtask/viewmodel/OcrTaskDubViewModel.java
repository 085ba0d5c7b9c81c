/*
 * Runs a sentence-by-sentence read-aloud recording exercise for one task. fetchData loads the task
 * detail and turns each photo text into an OcrSrt with a timeline slot and its own pcm and wav
 * paths. It then appends one plain Object as a trailing placeholder. startRecord streams
 * microphone audio into those files and, when a sentence's uploaded flag is set, into the grade
 * engine, whose listener writes scores back into dataList by index. submit lays every sentence's
 * pcm into one wav at offsets taken from its start time, converts it to aac with FFmpeg, uploads
 * it and posts per-sentence items with an average score. setTaskId must run before fetchData,
 * because rootPath and every file path derive from it.
 */
package refactor.business.ocrtask.viewmodel;

import android.media.MediaPlayer;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.arthenica.mobileffmpeg.FFmpeg;
import com.fz.lib.dub.AudioData;
import com.fz.lib.dub.DubService;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeStartConfig;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.net.base.FZNetBaseSubscriber;
import com.fz.lib.net.base.FZNetBaseSubscription;
import com.fz.lib.trans.FZTransManager;
import com.fz.lib.trans.upload.IUploadListener;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.utils.fileprovider.FileFactory;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.database.DataBaseHelper;
import com.prilavex.peiyin.database.word.Word;
import com.prilavex.peiyin.model.Result;
import com.prilavex.peiyin.net.NetInterface;
import com.qiniu.android.http.ResponseInfo;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import refactor.business.FZPreferenceHelper;
import refactor.business.dub.model.bean.DayFreeGradeCount;
import refactor.business.dub.presenter.TrackHelper;
import refactor.business.login.model.FZUser;
import refactor.business.ocrtask.data.OcrSrt;
import refactor.business.ocrtask.data.OcrUploadItem;
import refactor.business.ocrtask.other.FZAudioHelper2;
import refactor.business.schoolClass.model.FZSchoolClassModel;
import refactor.business.schoolClass.model.bean.FZStudentTaskDetail;
import refactor.common.LoadingState;
import refactor.common.base.FZBaseMvvmViewModel;
import refactor.common.baseUi.FZToast;
import refactor.common.login.FZLoginManager;
import refactor.common.media.FZMergerHelper;
import refactor.common.translate.FZMyTranslateBean;
import refactor.common.utils.GradeEngineHelper;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * State is shared through dataList, mCurrentSrt and the LiveData fields; the inherited
 * mCompositeDisposable holds every subscription so onCleared can dispose them together.
 */
public class OcrTaskDubViewModel extends FZBaseMvvmViewModel {

    /**
     * Recorded bytes counted before any chunk is written. The per-sentence level counter starts at
     * 0, and a chunk is kept only once the bytes already counted reach 5120, so the opening chunks
     * of each take are dropped.
     */
    private static final int RECORD_SKIP_SIZE = 5120;
    /**
     * Size of the header region at the start of each wav: startRecord seeks past it before writing
     * samples, and addWavHeader subtracts it from the file size.
     */
    private static final int WAV_HEADER_SIZE = 44;
    /**
     * Receives the fetched detail; dataListLiveData below always posts the same dataList instance,
     * on fetch and on each setCurrentSrt.
     */
    public MutableLiveData<refactor.business.schoolClass.model.bean.FZStudentTaskDetail> taskDetailLiveData = new MutableLiveData<>();
    public MutableLiveData<List<Object>> dataListLiveData = new MutableLiveData<>();

    public final MutableLiveData<Boolean> isPlayingMyVoice = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isRecording = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isRecordPrepared = new MutableLiveData<>();
    public final MutableLiveData<Float> waveValue = new MutableLiveData<>();
    public final MutableLiveData<Integer> refreshPosition = new MutableLiveData<>();
    public final MutableLiveData<Integer> currentSrtLiveData = new MutableLiveData<>();
    public final MutableLiveData<LoadingState> submitLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isOriginPlaying = new MutableLiveData<>();

    private final FZSchoolClassModel netModel = new FZSchoolClassModel();
    private GradeEngine mGradeEngine;
    /**
     * OcrSrt entries in display order followed by exactly one plain Object added by fetchData, so
     * dataList.size() - 1 is the sentence count used by setCurrentSrt and the submit score. Grade
     * callbacks look entries up here by the index passed to createGradeStartConfig.
     */
    public List<Object> dataList = new ArrayList<>();

    private String taskId;

    private DubService mDubService;

    private int mLastRecordPosition;
    /**
     * Pending fallback timer from waitGradeTimeOut; the grade listener disposes it on a result or
     * an error so the fallback does not fire.
     */
    private Disposable mWaitGradeDisposable;
    /**
     * True from startRecord until the first recorded chunk arrives; stopRecord checks it to defer
     * stopping while the recorder is still starting.
     */
    private boolean mIsWatiRecord;
    /**
     * Set by _stopRecord; chunks that arrive afterwards pass through the pipeline without being
     * written. It also lets startRecord bypass the fast-double-click guard.
     */
    private boolean mIsStopRecord;
    /**
     * Auto-stop timer started on the first chunk of a take, lasting the sentence's duration.
     */
    private Disposable mRecordTimeOut;

    private StringBuilder recordTrackBuilder;
    /**
     * Time of the first startRecord in this view model; submit measures dubSeconds from it.
     */
    private long mStartDubTime = 0;
    private String rootPath;
    private String assembleWavPath;
    private String assembleAacPath;
    /**
     * Index into dataList of the selected sentence; read by startRecord and both playback methods.
     */
    private int mCurrentSrt;
    /**
     * Guards submit against re-entry; every exit path that the shown callbacks take clears it
     * again.
     */
    private boolean isSubmitIng;

    /**
     * The grade listener is installed once here and serves every later recording. The dub service
     * is stopped before first use.
     */
    public OcrTaskDubViewModel() {
        isRecordPrepared.setValue(true);
        mGradeEngine = GradeEngineHelper.createDefaultGradeEngine(IShowDubbingApplication.getInstance());
        mDubService = DubService.Factory.getInstance().createService();
        mDubService.stop();

        initGradeEngine();
    }

    /**
     * Stops writing in the record pipeline, cancels the auto-stop timer and resets the dub
     * service. The lastElement step in startRecord then runs once the recording stream ends.
     */
    private void _stopRecord() {
        FZLogger.debug(FZLogger.formatTag(TAG), "stop record");
        mIsStopRecord = true;
        if (mRecordTimeOut != null) mRecordTimeOut.dispose();
        mDubService.reset();
    }

    /**
     * Charges this task against the user's daily free-grading allowance, and only when an
     * allowance exists. With no stored record, it creates one holding this task and a count of 1.
     * Otherwise the task id is added, and the count raised, only if it is not already listed, so
     * grading the same task again that day uses no extra slot.
     */
    private void addDayFreeGradeCourse() {
        FZUser user = FZLoginManager.getInstance().getUser();
        if (FZPreferenceHelper.getInstance().getDayFreeDubCount(user.getStringUid()) > 0) {
            DayFreeGradeCount dayFreeGrade = FZPreferenceHelper.getInstance().getDayFreeGrade(user.getStringUid());
            if (dayFreeGrade == null) {
                dayFreeGrade = new DayFreeGradeCount();
                List<String> list = new ArrayList<>();
                list.add("ocr_task_" + taskId);
                dayFreeGrade.courseIdList = list;
                dayFreeGrade.time = System.currentTimeMillis();
                dayFreeGrade.gradeCourseCount = 1;
            } else {
                List<String> list = dayFreeGrade.courseIdList;
                if (!list.contains("ocr_task_" + taskId)) {
                    list.add("ocr_task_" + taskId);
                    dayFreeGrade.gradeCourseCount = dayFreeGrade.gradeCourseCount + 1;
                }
            }
            FZPreferenceHelper.getInstance().setDayFreeGrade(user.getStringUid(), dayFreeGrade);
        }
    }

    /**
     * Mono overload used for each sentence's 16 kHz grading wav.
     */
    private void addWavHeader(RandomAccessFile rf, int sampleRate) {
        addWavHeader(rf, sampleRate, 1);
    }

    /**
     * Each sentence lasts max(1000, characters × 150) + 1000 ms and the next starts 1000 ms after
     * it ends. For raw texts of 4 and 20 characters: 0–2000, then 3000–7000. Length is taken from
     * the raw value, before formatSrtBody changes it.
     */
    private List<OcrSrt> assembleOcrSrt(List<FZStudentTaskDetail.PhotosContent> source) {
        long start = 0;
        List<OcrSrt> ocrSrtList = new ArrayList<>();
        for (int i = 0; i < source.size(); i++) {
            FZStudentTaskDetail.PhotosContent photosContent = source.get(i);
            long duration = Math.max(1000, photosContent.value.length() * 150) + 1000;
            long end = start + duration;
            ocrSrtList.add(obtainOcrSrt(source.size(), photosContent, i, start, end));
            start = end + 1000;
        }
        return ocrSrtList;
    }

    /**
     * The result is stored in each OcrSrt.uploaded when built, and that flag decides whether
     * startRecord feeds the grade engine.
     */
    private boolean canShowScore() {
        FZUser user = FZLoginManager.getInstance().getUser();
        return user.isVip() || checkHaveDayFreeGradeCount();
    }

    /**
     * Returns false when the daily allowance is 0 or less. With an allowance, no stored record
     * gives true, and a record from another day is cleared and also gives true. A same-day record
     * gives true if its count is below the allowance or this task is already listed. Example:
     * allowance 3, count 3, task not listed gives false.
     */
    private boolean checkHaveDayFreeGradeCount() {
        FZUser user = FZLoginManager.getInstance().getUser();
        int dayFreeDubCount = FZPreferenceHelper.getInstance().getDayFreeDubCount(user.getStringUid());
        if (dayFreeDubCount > 0) {
            DayFreeGradeCount dayFreeGrade = FZPreferenceHelper.getInstance().getDayFreeGrade(user.getStringUid());
            if (dayFreeGrade != null) {
                List<String> list = dayFreeGrade.courseIdList;
                if (FZUtils.isSameDay(dayFreeGrade.time, System.currentTimeMillis())) {
                    if (dayFreeGrade.gradeCourseCount < dayFreeDubCount ||
                            (FZUtils.isListNotEmpty(list) && list.contains("ocr_task_" + taskId))) {
                        return true;
                    }
                    return false;
                } else {
                    FZPreferenceHelper.getInstance().setDayFreeGrade(user.getStringUid(), null);
                }
            }
            return true;
        }
        return false;
    }

    /**
     * The index comes back as the second argument of the listener's onResult and onError, which
     * onResult uses to find the OcrSrt in dataList.
     */
    private GradeStartConfig createGradeStartConfig(int index) {
        return new GradeStartConfig.Builder().setIndex(index).create();
    }

    /**
     * translation holds the 16 kHz grading wav and localPath the raw 44.1 kHz pcm, as assigned in
     * obtainOcrSrt.
     */
    private void deleteCurrentRecord(OcrSrt current) {
        FZUtils.deleteFile(current.translation);
        FZUtils.deleteFile(current.localPath);
    }

    /**
     * Turns full-width and ASCII sentence punctuation into ASCII followed by a space, collapses
     * whitespace runs and drops one trailing whitespace. Example: "Hi。How are you？" becomes "Hi.
     * How are you?". Because text is assigned only after the whole chain, an exception returns the
     * raw input unchanged.
     */
    private String formatSrtBody(String raw) {
        String text = raw;
        try {
            text = text.replaceAll("，", ", ")
                    .replaceAll("。", ". ")
                    .replaceAll("！", "! ")
                    .replaceAll("？", "? ")
                    .replaceAll(",", ", ")
                    .replaceAll("\\.", ". ")
                    .replaceAll("!", "! ")
                    .replaceAll("\\?", "? ")
                    .replaceAll("\\s+", " ")
                    .replaceAll("\\s$", "");
        } catch (Exception e) {
        }
        return text;
    }

    /**
     * 根据开始时间计算pcm的偏移
     *
     * @param offsetTime 开始时间
     * @return 偏移长度
     */
    private long getPcmOffsetByStartTime(float offsetTime) {
        // Rounds up to the next multiple of 16. For 1.5 s: 1.5 × 88200 = 132300, remainder 12,
        // result 132304; for 0 s the result is 0.
        Float length = offsetTime * 88200;
        //字节对齐
        if (length.longValue() % 16 == 0)
            return length.longValue();
        return length.longValue() + (16 - length.longValue() % 16);
    }

    /**
     * onError logs, cancels the grade timeout and shows the error code; it does not touch the
     * sentence's ready state.
     */
    private void initGradeEngine() {
        FZLogger.info(FZLogger.formatTag(TAG), "初始化打分引擎");
        mGradeEngine.setResultListener(new GradeEngine.ResultListener() {
            @Override
            public void onError(int i, String s, int i1) {
                FZLogger.error(FZLogger.formatTag(TAG), "打分失败 " + i + s);
                if (mWaitGradeDisposable != null) mWaitGradeDisposable.dispose();
                ToastUtils.show("打分失败(" + i + ")");
            }

            @Override
            public void onResult(GradeResult gradeResult, int i1) {
                // A result cancels the fallback timer before updating the sentence.
                if (mWaitGradeDisposable != null) mWaitGradeDisposable.dispose();
                OcrSrt ocrSrt = null;
                try {
                    // The catch covers an index past the list and a ClassCastException on the
                    // trailing placeholder; both leave ocrSrt null so nothing is updated.
                    ocrSrt = (OcrSrt) dataList.get(i1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A daily free slot is charged only when one remains, so VIP users with no
                // allowance are not recorded.
                if (ocrSrt != null && !ocrSrt.selected) {
                    if (checkHaveDayFreeGradeCount()) {
                        addDayFreeGradeCourse();
                    }
                    FZLogger.info(FZLogger.formatTag(TAG), "打分成功:" + gradeResult.toString());
                    // Prefers the engine's parsed common result and falls back to the raw result
                    // when parsing yields null. postValue is used because this callback is not
                    // bound to the main thread.
                    GradeResult commonResult = mGradeEngine.parseCommonResult(gradeResult.getOriginalResult());
                    ocrSrt.gradeResult = commonResult != null ? commonResult : gradeResult;
                    ocrSrt.ready = false;
                    refreshPosition.postValue(i1);
                }
            }
        });
    }

    /**
     * position receives the total sentence count, not the index. Paths are keyed by index under
     * rootPath, so re-recording a sentence overwrites the same two files.
     */
    private OcrSrt obtainOcrSrt(int size, FZStudentTaskDetail.PhotosContent photosContent, int index, long start, long end) {
        OcrSrt ocrSrt = new OcrSrt();
        ocrSrt.text = formatSrtBody(photosContent.value);
        ocrSrt.index = index;
        ocrSrt.position = size;
        ocrSrt.startTime = start;
        ocrSrt.endTime = end;
        ocrSrt.localPath = rootPath + "/record_" + index + ".pcm";
        ocrSrt.translation = rootPath + "/grade_" + index + ".wav";
        ocrSrt.uploaded = canShowScore();
        return ocrSrt;
    }

    /**
     * Bridges the upload callbacks into a Single. It emits the string given to onSuccess, which
     * submit passes on as the file key, and fails with the response's error text. Progress and
     * start events are ignored.
     */
    private Single<String> uploadSingle(String path) {
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(final SingleEmitter<String> e) throws Exception {
                // Key pattern is uid/date/ocr_task_<current millis>.aac, so repeated submits
                // produce different keys.
                String fileKey = String.format("%s/%s/ocr_task_%s.aac",
                        getUid(),
                        FZUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd"),
                        System.currentTimeMillis());
                FZTransManager.getInstance().createFileUploadTask(new File(path),
                        fileKey,
                        FZLoginManager.getInstance().getUser().upload_token)
                        .setListener(new IUploadListener() {
                            @Override
                            public void onFailure(ResponseInfo arg0) {
                                e.onError(new Throwable(arg0.error));
                            }

                            @Override
                            public void onProgress(int arg0) {
                            }

                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(String arg0, ResponseInfo arg1, JSONObject arg2) {
                                e.onSuccess(arg0);
                            }
                        }).start();
            }
        });
    }

    /**
     * Fallback when no grade arrives: after 3000 ms the sentence is marked ready, unmuted and
     * refreshed. Removing the previous timer from the composite also disposes it, so at most one
     * fallback is pending.
     */
    private void waitGradeTimeOut(OcrSrt target) {
        FZLogger.debug(FZLogger.formatTag(TAG), "waitGradeTimeOut " + target.index);
        if (mWaitGradeDisposable != null) mCompositeDisposable.remove(mWaitGradeDisposable);
        Single.timer(4000 - 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Long>() {
            @Override
            public void onError(Throwable e) {
                FZLogger.warn(FZLogger.formatTag(TAG), "waitGradeTimeOut error");
            }

            @Override
            public void onSubscribe(Disposable d) {
                mWaitGradeDisposable = d;
                mCompositeDisposable.add(d);
            }

            @Override
            public void onSuccess(Long value) {
                target.ready = true;
                target.mute = false;
                refreshPosition.setValue(target.index);
            }
        });
    }

    /**
     * Looks the word up locally by user id and name. A new word is saved locally first and then
     * uploaded as a one-item list on an io thread, with a success toast; upload errors are
     * ignored. An existing word only shows the already-added toast.
     */
    public void addWordBook(FZMyTranslateBean word) {
        List<Word> list = DataBaseHelper.getInstance().findAllWordListByWordName(String.valueOf(FZLoginManager.getInstance().getUser().uid), word.word);
        if (list == null || list.size() == 0) {
            final Word word1 = new Word();
            word1.word = word.word;
            word1.uid = FZLoginManager.getInstance().getUser().uid;
            word1.meaning = word.meaning;
            word1.usphonetic = word.usphonetic;

            DataBaseHelper.getInstance().saveOrUpdateWord(word1);
            final List<Word> list1 = new ArrayList<>();
            list1.add(word1);

            Single.create(new SingleOnSubscribe<Result>() {
                @Override
                public void subscribe(SingleEmitter<Result> e) throws Exception {
                    e.onSuccess(NetInterface.getInstance().uploadWords(IShowDubbingApplication.getInstance().getAppContext(), list1, true, ""));
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Result>() {
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            mCompositeDisposable.add(d);
                        }

                        @Override
                        public void onSuccess(Result result) {
                            ToastUtils.show(com.fz.peiyin.R.string.toast_add_succeed);
                        }
                    });

        } else {
            ToastUtils.show(com.fz.peiyin.R.string.added);
        }
    }

    /**
     * Treats an unset LiveData value as false.
     */
    public boolean checkBoolean(MutableLiveData<Boolean> mutableLiveData) {
        return mutableLiveData.getValue() != null && mutableLiveData.getValue();
    }

    /**
     * Needs setTaskId first. On success it rebuilds dataList, appends the placeholder and selects
     * sentence 0, which starts its original audio. The showToast override turns failures into an
     * ERROR loading state with the message.
     */
    public void fetchData() {
        loadingStateLiveData.postValue(LoadingState.LOADING);
        mCompositeDisposable.add(FZNetBaseSubscription.subscribeWithSubscriber(netModel.getStudentTaskDetailRx(taskId, getUid() + ""),
                new FZNetBaseSubscriber<FZResponse<FZStudentTaskDetail>>() {
                    @Override
                    public void onSuccess(FZResponse<FZStudentTaskDetail> response) {
                        super.onSuccess(response);
                        loadingStateLiveData.postValue(LoadingState.SHOW_CONTENT);
                        taskDetailLiveData.postValue(response.data);
                        dataList.clear();
                        // Built on the network callback's thread; dataList is mutated here and
                        // read later from the main thread.
                        dataList.addAll(assembleOcrSrt(response.data.photos_content));
                        dataList.add(new Object());
                        dataListLiveData.postValue(dataList);
                        setCurrentSrt(0);
                    }

                    @Override
                    public void showToast(String tip) {
                        loadingStateLiveData.postValue(LoadingState.ERROR.setMsg(tip));
                    }
                }));
    }

    public int getCurrentSrt() {
        return mCurrentSrt;
    }

    /**
     * Subscriptions are disposed before the task folder, with every recording and the assembled
     * files, is deleted, so pending pipelines stop before their files disappear.
     */
    @Override
    protected void onCleared() {
        mCompositeDisposable.dispose();
        mDubService.reset();
        mGradeEngine.destroy();
        FZUtils.deleteDir(rootPath);
        stopPlayOriginalVoice();

        super.onCleared();
    }

    /**
     * Overwrites uploaded on every sentence; this only changes whether later recordings are
     * graded.
     */
    public void setCanGrade(boolean canGrade) {
        for (Object item : dataList) {
            if (item instanceof OcrSrt) {
                ((OcrSrt) item).uploaded = canGrade;
            }
        }
    }

    /**
     * The bounds check excludes the trailing placeholder: with 3 sentences the size is 4, so
     * positions 0–2 are accepted and 3 is ignored. Original audio autoplays only the first time a
     * sentence is highlighted.
     */
    public void setCurrentSrt(int position) {
        stopPlayOriginalVoice();
        if (dataList.size() - 1 > position) {
            mCurrentSrt = position;
            currentSrtLiveData.postValue(mCurrentSrt);
            dataListLiveData.postValue(dataList);
            OcrSrt current = (OcrSrt) dataList.get(position);
            if (!current.highlighted) {
                startPlayOriginalVoice();
                current.highlighted = true;
            }
        }
    }


    /**
     * rootPath must be set before fetchData, since obtainOcrSrt builds every sentence path from
     * it.
     */
    public void setTaskId(String taskId) {
        this.taskId = taskId;
        rootPath = FileFactory.INSTANCE.getDirPath("other", "ocr_task_" + taskId);
    }

    /**
     * Plays the raw pcm at 44100 Hz; returns without changing state if the sentence has not been
     * recorded.
     */
    public void startPlayMyVoice() {
        stopPlayOriginalVoice();
        OcrSrt current = (OcrSrt) dataList.get(mCurrentSrt);
        if (!FZUtils.isFileExists(current.localPath)) return;
        FZLogger.debug(FZLogger.formatTag(TAG), "startPlayMyVoice");
        isPlayingMyVoice.setValue(true);
        mDubService.playPcmFile(current.localPath, 44100, 4, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AudioData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(AudioData audioData) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        FZLogger.debug(FZLogger.formatTag(TAG), "play my voice error " + e.getMessage());
                        onPlayFinished();
                    }

                    private void onPlayFinished() {
                        isPlayingMyVoice.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        FZLogger.debug(FZLogger.formatTag(TAG), "play my voice complete");
                        onPlayFinished();
                    }
                });
    }

    /**
     * Builds a remote speech request from the URL-encoded sentence text; isOriginPlaying stays
     * true until the player reports a result.
     */
    public void startPlayOriginalVoice() {
        OcrSrt current = (OcrSrt) dataList.get(mCurrentSrt);
        isOriginPlaying.postValue(true);
        FZAudioHelper2.getInstance().playUrl("http://dict.youdao.com/dictvoice?audio=" + Uri.encode(current.text) + "&type=1", new FZAudioHelper2.PlayCallback() {
            @Override
            public void onPlayerPrepared(MediaPlayer mp) {
            }

            @Override
            public void onResult(int code) {
                isOriginPlaying.postValue(false);
            }
        });
    }

    /**
     * Records the current sentence into two files at once: raw 44.1 kHz pcm at localPath and a 16
     * kHz mono wav at translation. The 16 kHz copy also goes to the grade engine when uploaded is
     * set.
     */
    public void startRecord() {
        stopPlayOriginalVoice();
        // A fast second press is ignored only while the previous take is still running.
        if (FZUtils.isFastDoubleClick() && !mIsStopRecord) {
            FZLogger.debug(FZLogger.formatTag(TAG), "startRecord return by fastDoubleClick");
            return;
        }
        Map<String, Object> sensorsParam = new HashMap<>();
        sensorsParam.put("event_type", "点击");
        sensorsParam.put("page", "做课本配音作业");
        sensorsParam.put("elements_type", "按钮");
        sensorsParam.put("elements_content", "按住录音");
        TrackHelper.getInstance().trackCurrentPage();
        FZSensorsTrack.trackEvent("app_page_click", sensorsParam);

        mIsStopRecord = false;
        final OcrSrt current = (OcrSrt) dataList.get(mCurrentSrt);
        // Resetting level restarts both the skip counter and the first-chunk detection used below.
        current.setLevel(0);
        stopPlayMyVoice();
        mLastRecordPosition = mCurrentSrt;

        if (mStartDubTime == 0) {
            mStartDubTime = System.currentTimeMillis();
        }

        if (current.uploaded) {
            mGradeEngine.startSentence(OcrSrt.stripMarkers(current.text), createGradeStartConfig(mCurrentSrt));
        }

        try {
            // The wav is positioned past the 44-byte header, which addWavHeader fills in once the
            // take ends.
            final RandomAccessFile wavAccess = new RandomAccessFile(current.translation, "rw");
            wavAccess.seek(44);
            FZUtils.makeDirs(current.localPath);
            final RandomAccessFile pcmAccess = new RandomAccessFile(current.localPath, "rw");

            final long time = System.currentTimeMillis();
            final long duration = current.getDuration();
            if (mRecordTimeOut != null) mCompositeDisposable.remove(mRecordTimeOut);

            isRecording.setValue(true);
            mIsWatiRecord = true;
            recordTrackBuilder = new StringBuilder();
            recordTrackBuilder.append(String.format("开始录音%s", FZUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd hh:mm:ss:SSS")));
            // timer(0) defers recordAudio onto the io thread chosen by subscribeOn; up to 100
            // chunks are buffered while concatMap writes.
            Observable.timer(0, TimeUnit.MILLISECONDS)
                    .flatMap(aLong -> mDubService.recordAudio(44100, 16, 2))
                    .toFlowable(BackpressureStrategy.BUFFER)
                    .onBackpressureBuffer(100)
                    .concatMap((AudioData data) -> {
                                FZLogger.debug(TAG, "录音中...");
                                mIsWatiRecord = false;
                                // After _stopRecord, chunks still flow to lastElement but are
                                // neither written nor counted.
                                if (!mIsStopRecord) {
                                    if (current.getLevel() >= RECORD_SKIP_SIZE) {
                                        // The grader and the wav get the resampled 16 kHz data,
                                        // while the pcm keeps the original chunk.
                                        byte[] resample = FZMergerHelper.resample(data.getData(), 44100, 16000);
                                        wavAccess.write(resample);
                                        pcmAccess.write(data.getData(), 0, data.getLength());
                                        if (current.uploaded) {
                                            mGradeEngine.writeAudio(resample, resample.length);
                                        }
                                    }

                                    // level is 0 only on the first chunk, so the prepared signal
                                    // and the auto-stop timer start once per take. For a
                                    // 20-character sentence that timer is 4000 ms.
                                    if (current.getLevel() == 0) {
                                        isRecordPrepared.postValue(true);
                                        mRecordTimeOut = Flowable.timer(duration, TimeUnit.MILLISECONDS)
                                                .subscribeOn(Schedulers.computation())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .doOnComplete(OcrTaskDubViewModel.this::stopRecord)
                                                .subscribe();
                                    }

                                    current.setLevel(current.getLevel() + data.getLength());
                                    // The chunk's timestamp field drives the meter: it is reduced
                                    // by 50, multiplied by 4 when the result is at least 20
                                    // (otherwise by 2) and divided by 100. Examples: 80 gives 1.2
                                    // and 60 gives 0.2.
                                    double level = data.getTimestamp() - 50.0;
                                    waveValue.postValue((float) (level * (level >= 20.0 ? 4.0 : 2.0) * 1.0 / 100.0));
                                    data.recycle();
                                }
                                return Flowable.just(data);
                            }
                    )
                    .lastElement().toSingle()
                    .map(audio -> {
                        // Runs once the stream ends. It fills in the 16 kHz header from the final
                        // size, closes both files, hands the finished wav to the grader and starts
                        // the grade fallback. An empty stream makes toSingle fail instead.
                        addWavHeader(wavAccess, 16000);
                        wavAccess.close();
                        pcmAccess.close();

                        if (current.uploaded) {
                            mGradeEngine.writeAudio(current.translation);
                            mGradeEngine.stop();
                        }
                        waitGradeTimeOut(current);
                        long durationZ = System.currentTimeMillis() - time;
                        recordTrackBuilder.append(String.format("\n结束录音%s", FZUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd hh:mm:ss:SSS")));
                        recordTrackBuilder.append(String.format("\n录音时长:%s ms", durationZ));
                        recordTrackBuilder.append(String.format("\n录音文件:%s", current.localPath));
                        recordTrackBuilder.append(String.format("\n文件长度:%s", new File(current.localPath).length()));
                        FZLogger.debug(FZLogger.formatTag(TAG), recordTrackBuilder.toString());
                        // A selected sentence keeps no files from this take.
                        if (current.isSelected()) {
                            deleteCurrentRecord(current);
                        }
                        return true;
                    }).doOnError(error -> {
                        // On failure both files are closed quietly; the header is not written.
                        FZUtils.closeQuietly(wavAccess);
                        FZUtils.closeQuietly(pcmAccess);
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Boolean>() {
                        @Override
                        public void onError(Throwable e) {
                            FZLogger.warn(FZLogger.formatTag(TAG), e.getMessage());
                            onFinished();
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            mCompositeDisposable.add(d);
                        }

                        @Override
                        public void onSuccess(Boolean value) {
                            FZLogger.debug(FZLogger.formatTag(TAG), "record onCompleted");
                            onFinished();
                        }

                        // Shared by success and error: playback of the new take starts unless the
                        // sentence is selected, and ungraded sentences have their grade state
                        // cleared and refreshed.
                        private void onFinished() {
                            isRecording.setValue(false);
                            if (!current.selected) {
                                startPlayMyVoice();
                                if (!current.uploaded) {
                                    current.gradeResult = null;
                                    current.ready = false;
                                    current.mute = false;
                                    refreshPosition.postValue(mCurrentSrt);
                                }
                            }
                        }
                    });
        } catch (IOException e) {
            // Opening either file failed; only a log is written, before isRecording is set.
            FZLogger.error(FZLogger.formatTag(TAG), e.getMessage());
        }
    }

    /**
     * Releasing the dub service ends playback of the user's recording.
     */
    public void stopPlayMyVoice() {
        mDubService.release();
    }

    public void stopPlayOriginalVoice() {
        isOriginPlaying.postValue(false);
        FZAudioHelper2.getInstance().stop();
    }

    /**
     * If the first chunk has not arrived, it checks at 200 and 400 ms and stops as soon as one
     * has. If neither check sees a chunk, no stop is issued here, and the auto-stop timer started
     * on the first chunk ends the take.
     */
    public void stopRecord() {
        if (mIsWatiRecord) {
            Observable.interval(200, TimeUnit.MILLISECONDS)
                    .take(2)
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Long aLong) {
                            if (!mIsWatiRecord) {
                                _stopRecord();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            _stopRecord();
        }
    }

    /**
     * Refuses to submit unless every sentence has a local recording.
     */
    public void submit() {
        if (isSubmitIng) return;
        isSubmitIng = true;
        for (int i = 0; i < dataList.size(); i++) {
            Object o = dataList.get(i);
            if (o instanceof OcrSrt && !((OcrSrt) o).hasLocalFile()) {
                FZToast.show(IShowDubbingApplication.getInstance(), "您需要完成所有的句子才能提交哟！");
                isSubmitIng = false;
                return;
            }
        }
        Map<String, Object> sensorsParam = new HashMap<>();
        sensorsParam.put("event_type", "点击");
        sensorsParam.put("page", "做课本配音作业");
        sensorsParam.put("elements_type", "按钮");
        sensorsParam.put("elements_content", "提交活动");
        FZSensorsTrack.trackEvent("app_page_click", sensorsParam);
        submitLiveData.postValue(LoadingState.LOADING);

        // The elapsed milliseconds are cast to int before dividing, so 95,500 ms gives 95.
        final int dubSeconds = (int) (System.currentTimeMillis() - mStartDubTime) / 1000;

        assembleWavPath = rootPath + "/assemble.wav";
        assembleAacPath = rootPath + "/assemble.aac";
        FZUtils.makeDirs(assembleWavPath);
        FZUtils.makeDirs(assembleAacPath);

        mCompositeDisposable.add(Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception {
                // Each pcm is written at an offset from its start time, so the gaps between
                // sentences remain. A sentence starting at 3000 ms gives 264600, rounded up to
                // 264608.
                RandomAccessFile wavRaf = new RandomAccessFile(assembleWavPath, "rw");
                for (int i = 0; i < dataList.size(); i++) {
                    Object o = dataList.get(i);
                    if (o instanceof OcrSrt) {
                        OcrSrt ocrSrt = (OcrSrt) o;
                        int result = writePcmFile(ocrSrt.localPath,
                                wavRaf,
                                getPcmOffsetByStartTime(ocrSrt.startTime / 1000f));
                        if (result != 0) {
                            wavRaf.close();
                            emitter.onError(new Throwable("音频文件合并失败"));
                            return;
                        }
                    }
                }
                // The 44.1 kHz mono header is written last because it reads the final file size.
                addWavHeader(wavRaf, 44100);
                wavRaf.close();
                // FFmpeg returns 0 on success; any other code fails the Single.
                int result = FFmpeg.execute(String.format("-i %s -y %s", assembleWavPath, assembleAacPath));
                if (result == 0) {
                    emitter.onSuccess(assembleAacPath);
                } else {
                    emitter.onError(new Throwable("音频文件转化失败"));
                }
            }
        }).flatMap(new Function<String, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(String path) throws Exception {
                return uploadSingle(path);
            }
        }).observeOn(Schedulers.io())
                .flatMap(new Function<String, SingleSource<FZResponse>>() {
                    // The score averages over all sentences, so ungraded ones count as zero.
                    @Override
                    public SingleSource<FZResponse> apply(String fileKey) throws Exception {
                        List<OcrUploadItem> uploadItems = new ArrayList<>();
                        int total = 0;
                        for (int i = 0; i < dataList.size(); i++) {
                            Object data = dataList.get(i);
                            if (data instanceof OcrSrt) {
                                OcrSrt o = (OcrSrt) data;
                                GradeResult gradeResult = o.gradeResult;
                                if (gradeResult != null) {
                                    total += gradeResult.getTotalScore();
                                }

                                uploadItems.add(OcrUploadItem.mapper(o));
                            }
                        }
                        int score;
                        // Example: 3 sentences scored 80, 90 and ungraded gives 170 / 3 = 56.
                        if (total != 0) {
                            score = (int) (total * 1d / (dataList.size() - 1));
                        } else {
                            score = 0;
                        }

                        FZLogger.info(TAG, "提交 score == " + score);
                        return netModel.commitPhotosTask(taskId, dubSeconds, score, fileKey, new Gson().toJson(uploadItems));
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FZResponse>() {
                    @Override
                    public void accept(FZResponse fzResponse) throws Exception {
                        // Only status 1 counts as a successful commit.
                        if (fzResponse.status != 1) {
                            throw new Exception(fzResponse.msg);
                        }
                        submitLiveData.postValue(LoadingState.SHOW_CONTENT);
                        isSubmitIng = false;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        submitLiveData.postValue(LoadingState.ERROR.setMsg(throwable.getMessage()));
                        isSubmitIng = false;
                    }
                }));
    }

    /**
     * 写入wavHeader
     */
    private void addWavHeader(RandomAccessFile rf, int rate, int channels) {
        // Overwrites the first 44 bytes. The data size is the file length minus 44, and the RIFF
        // size is that plus 36. For example, a 32044-byte file gives 32000 and 32036. The
        // byte-rate argument is rate × channels × 2, for 16-bit samples.
        if (rf != null) {
            try {
                rf.seek(0);
                long size = rf.getChannel().size() - WAV_HEADER_SIZE;
                byte[] header = FZMergerHelper.writeWavHeader(size, size + 36, rate,
                        channels, (long) rate * channels * 2);
                rf.write(header);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Overwrites the wav from the offset in 1024-byte reads. It returns 0 on success and -1 on any
     * exception, including a missing pcm file, after which submit fails the merge.
     */
    private synchronized int writePcmFile(String path, RandomAccessFile wavRaf, long offset) {
        try {
            wavRaf.seek(offset);
            try (InputStream in = new FileInputStream(path)) {
                byte[] b = new byte[1024];
                int read;
                while ((read = in.read(b)) != -1) {
                    wavRaf.write(b, 0, read);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }

        return 0;
    }

}
