/*
 * Records a dubbing take against a downloaded subtitle list, scores it with a grade engine and
 * submits it to the server. setParams fixes the three file paths and downloadSrt fills srtList;
 * both must happen before startDub, which sizes a countdown from the last subtitle and streams
 * audio into a raw PCM file and a 16 kHz WAV file. When the stream completes, the WAV header is
 * filled in and startGrade feeds that WAV plus the joined subtitle text to the engine, posting the
 * score. submitData converts the PCM to mp3 with FFmpeg, uploads it, waits briefly while grading
 * is still running, then posts the ids, the URL and the score. resetData dereferences the engine,
 * so setGradeEngine must be called first.
 */
package refactor.business.learn.activity;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.arthenica.mobileffmpeg.FFmpeg;
import com.fz.lib.dub.AudioData;
import com.fz.lib.dub.DubService;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeStartConfig;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.trans.FZTransManager;
import com.fz.lib.trans.download3.DownloadListener;
import com.fz.lib.trans.upload.IUploadListener;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.utils.fileprovider.FileFactory;
import com.prilavex.peiyin.Room.Srt;
import com.prilavex.peiyin.util.OtherUtils;
import com.qiniu.android.http.ResponseInfo;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import refactor.business.learn.FmSrtDownloadManager;
import refactor.business.main.home.view.viewholder.FZShowSignVH;
import refactor.common.LoadingState;
import refactor.common.base.FZBaseMvvmViewModel;
import refactor.common.login.FZLoginManager;
import refactor.common.media.FZMergerHelper;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

import rx.Subscriber;
import rx.functions.Func1;

public class FZFmDubViewModel extends FZBaseMvvmViewModel {
    /**
     * Level derived from each recorded chunk, set on the main thread in onNext.
     */
    public final MutableLiveData<Float> waveValue = new MutableLiveData<>();
    /**
     * Seconds left in the take: the full count is posted first, then one lower value per timer
     * tick, ending at 0.
     */
    public final MutableLiveData<Integer> timerLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> stopRecordLiveData = new MutableLiveData<>();
    public final MutableLiveData<LoadingState> submitLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> scoreLiveData = new MutableLiveData<>();

    /**
     * Checked against recordDataLen, which counts skipped bytes too, so a chunk is written only
     * once the running total before it reaches 5120. With 4096-byte chunks, the totals before the
     * first three chunks are 0, 4096 and 8192, so only the third is written.
     */
    private static final int RECORD_SKIP_SIZE = 5 * 1024; // 启动录音时，前5k的录音数据不写入文件

    /**
     * Space reserved at the start of the grade WAV; startDub seeks past it before writing audio,
     * and onComplete fills it with writeWavHeader.
     */
    private static final int WAV_HEADER_SIZE = 44;

    private final DubService mDubService;
    private long recordDataLen;
    /**
     * Open raw PCM file for the current take; closed in onError or onComplete.
     */
    private RandomAccessFile mRandomAccessFile;

    /**
     * Set just before recording starts; startGrade subtracts it from the end time to measure the
     * take's length.
     */
    private long dubStartTime;
    private String recordFilePath;
    protected String recordFilePathMp3;
    protected String recordFilePathGradeWav;
    private Disposable mTimerDisposable;
    /**
     * Filled only by downloadSrt. The last entry's end time sets the timer length, and the bodies
     * are joined as the grading text.
     */
    protected List<Srt> srtList = new ArrayList<>();
    private final String rootDir;
    public String audioId;
    public String courseId;
    protected boolean isRecording = false;
    private GradeEngine gradeEngine;
    /**
     * True from the start of grading until the engine reports a result or an error; submitData
     * polls it before posting the score.
     */
    private boolean isGrading = false;
    /**
     * -1 means no score: grading failed, was skipped or hasn't finished.
     */
    private int score = -1;

    public FZFmDubViewModel() {
        mDubService = DubService.Factory.getInstance().createService();
        mDubService.stop();
        rootDir = FileFactory.INSTANCE.getDirPath("audio");
    }

    @Override
    protected void onCleared() {
        mDubService.stop();
        FZUtils.deleteFile(recordFilePath);
        FZUtils.deleteFile(recordFilePathMp3);
        super.onCleared();
    }

    /**
     * Deletes all three take files. It also detaches the result listener, so a result from an
     * earlier grading no longer updates score.
     */
    public void resetData() {
        FZUtils.deleteFile(recordFilePath);
        FZUtils.deleteFile(recordFilePathMp3);
        FZUtils.deleteFile(recordFilePathGradeWav);
        gradeEngine.setResultListener(null);
        isGrading = false;
    }

    /**
     * An empty URL clears srtList and posts an error without downloading. Otherwise the loading,
     * error and content states come from the download callbacks.
     */
    protected void downloadSrt(String srtUrl) {
        if (TextUtils.isEmpty(srtUrl)) {
            srtList.clear();
            loadingStateLiveData.postValue(LoadingState.ERROR.setMsg("字幕不存在"));
            return;
        }
        FmSrtDownloadManager.downloadSrt(srtUrl, new DownloadListener() {
            @Override
            public void onConnectIng() {
                loadingStateLiveData.postValue(LoadingState.LOADING.setMsg("字幕下载中..."));
            }

            @Override
            public void onDone(String path) {
                List<Srt> list = new ArrayList<>();
                OtherUtils.loadSrtFile(path, list);
                // The list is cleared before the parse check, so a parse failure leaves srtList
                // empty instead of keeping the old subtitles.
                srtList.clear();
                if (FZUtils.isListEmpty(list)) {
                    loadingStateLiveData.postValue(LoadingState.ERROR.setMsg("字幕解析错误"));
                    return;
                }
                for (Srt srt : list) {
                    // Keeps only the first line of each body, so "Hello\n你好" becomes "Hello".
                    // split drops trailing empty strings, so a body made only of newlines gives an
                    // empty array, and the length check leaves that body unchanged.
                    String[] bodyList = srt.getSrtBody().split("\n");
                    if (bodyList.length >= 1) {
                        srt.setSrtBody(bodyList[0]);
                    }
                }
                srtList.addAll(list);
                loadingStateLiveData.postValue(LoadingState.SHOW_CONTENT);
            }

            @Override
            public void onError(String msg) {
                loadingStateLiveData.postValue(LoadingState.ERROR.setMsg(msg));
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onDownloadIng(float progress, int speed) {

            }

            @Override
            public void onGetSize(long size) {

            }

            @Override
            public void onRepeatTask() {

            }
        });
    }

    public void setGradeEngine(GradeEngine gradeEngine) {
        this.gradeEngine = gradeEngine;
    }

    protected void setParams(String audioId, String courseId) {
        this.audioId = audioId;
        this.courseId = courseId;
        // For audioId "12" and courseId "3" this gives rootDir/fm_dub_12_3.pcm, with
        // fm_dub_12_3.mp3 and fm_dub_12_3_grade.wav derived from it below.
        recordFilePath = rootDir + "/" + String.format("fm_dub_%s_%s.pcm", audioId, courseId);
        recordFilePathMp3 = recordFilePath.replace(".pcm", ".mp3");
        recordFilePathGradeWav = recordFilePath.replace(".pcm", "_grade.wav");
    }

    public void startDub() {
        FZLogger.info(FZLogger.formatTag(TAG), "startOneDubRecord");
        isRecording = true;
        try {
            // Twice the last subtitle's end time in whole seconds, rounded up: an end time of
            // 61500 ms gives ceil(61.5) = 62, so 124 ticks. srtList must be non-empty; get(size -
            // 1) on an empty list throws IndexOutOfBoundsException, which the IOException catch
            // does not cover.
            int timerCount = (int) Math.ceil(srtList.get(srtList.size() - 1).getEndTime() * 1d / 1000) * 2;
            timerLiveData.postValue(timerCount);
            mTimerDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                    .take(timerCount)
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long o) throws Exception {
                            int i = o.intValue();
                            // Tick i (counted from 0) leaves timerCount - i - 1 seconds. On the
                            // last tick (i = 123 when timerCount is 124) recording stops, and then
                            // 0 is posted.
                            if (timerCount == i + 1) {
                                stopDub();
                            }
                            timerLiveData.postValue(timerCount - i - 1);
                        }
                    });
            mCompositeDisposable.add(mTimerDisposable);

            FZUtils.makeDirs(recordFilePathGradeWav);
            // Audio for grading goes in after the 44 reserved header bytes; the header itself is
            // written only when the stream completes.
            RandomAccessFile wavRaf = new RandomAccessFile(recordFilePathGradeWav, "rw");
            wavRaf.seek(WAV_HEADER_SIZE);

            dubStartTime = System.currentTimeMillis();
            mRandomAccessFile = new RandomAccessFile(recordFilePath, "rw");
            mDubService.recordAudio(44100, 16, 2)
                    .map(audioData -> {
                        // Runs on the io thread. Once stopDub clears isRecording, chunks pass
                        // through unwritten and stop counting toward recordDataLen. Each kept
                        // chunk goes to the PCM file as-is and to the WAV file resampled from
                        // 44100 to 16000 Hz.
                        if (isRecording) {
                            if (recordDataLen >= RECORD_SKIP_SIZE) {
                                mRandomAccessFile.write(audioData.getData(), 0, audioData.getLength());
                                wavRaf.write(FZMergerHelper.resample(audioData.getData(), 44100, 16000));
                            }
                            recordDataLen += audioData.getLength();
                        }
                        return audioData;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<AudioData>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            mCompositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(AudioData audioData) {
                            // 计算声波值
                            double v = audioData.getTimestamp() - 50d;
                            // The chunk's timestamp value is turned into a level: 80 gives (80 -
                            // 50) × 4 / 100 = 1.2, and 60 gives (60 - 50) × 2 / 100 = 0.2. The
                            // value is read before the chunk is recycled.
                            double base = v >= 20 ? 4d : 2d;
                            v *= base;
                            audioData.recycle();
                            waveValue.setValue((float) (v * 1d / 100d));
                        }

                        @Override
                        public void onError(Throwable e) {
                            FZLogger.e(FZLogger.formatTag(TAG), Log.getStackTraceString(e));
                            FZUtils.closeQuietly(wavRaf);
                            FZUtils.closeQuietly(mRandomAccessFile);
                            isGrading = false;
                            score = -1;
                            scoreLiveData.postValue(-1);
                        }

                        @Override
                        public void onComplete() {
                            FZLogger.info(FZLogger.formatTag(TAG), "dub onCompleted");
                            FZShowSignVH.writeWavHeader(wavRaf, 16000);
                            FZUtils.closeQuietly(wavRaf);
                            FZUtils.closeQuietly(mRandomAccessFile);
                            startGrade();
                        }
                    });
        } catch (IOException exception) {
            FZLogger.e(FZLogger.formatTag(TAG), Log.getStackTraceString(exception));
        }
    }

    /**
     * Clearing isRecording stops file writes at once, and disposing the timer stops further
     * countdown posts. The view is told through stopRecordLiveData.
     */
    public void stopDub() {
        FZLogger.info(FZLogger.formatTag(TAG), "stop record");
        isRecording = false;
        if (mTimerDisposable != null) {
            mTimerDisposable.dispose();
        }
        mDubService.reset();
        stopRecordLiveData.postValue(true);
    }

    private void startGrade() {
        long endTime = System.currentTimeMillis();
        int gradeDuration = (int) (endTime - dubStartTime);
        // Integer seconds: 290999 ms gives 290 and is still graded, while 291000 ms gives 291 and
        // posts -1 without grading.
        if (gradeDuration / 1000 > 290) {
            score = -1;
            scoreLiveData.postValue(-1);
            return;
        }
        if (gradeEngine == null) {
            score = -1;
            scoreLiveData.postValue(-1);
            return;
        }

        gradeEngine.setResultListener(new GradeEngine.ResultListener() {
            @Override
            public void onResult(GradeResult result, int code) {
                FZLogger.debug(FZLogger.formatTag(TAG), "fm打分成功:" + result.toString());
                isGrading = false;
                score = result.getTotalScore();
                scoreLiveData.postValue(result.getTotalScore());
            }

            @Override
            public void onError(int errorCode, String errorMessage, int suggestedId) {
                FZLogger.e(FZLogger.formatTag(TAG), "fm打分失败 " + errorCode + errorMessage);
                isGrading = false;
                score = -1;
                scoreLiveData.postValue(-1);
            }
        });
        // Set before the engine is started, so a submitData that runs during grading sees it. The
        // engine gets the paragraph text first, then the WAV path, then stop.
        isGrading = true;
        gradeEngine.startParagraph(getSrtParagraph(), new GradeStartConfig());
        gradeEngine.writeAudio(recordFilePathGradeWav);
        gradeEngine.stop();
    }

    public void submitData() {
        submitLiveData.postValue(LoadingState.LOADING);
        FZNetBaseSubscription.subscribe(rx.Observable.create(new rx.Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // -y overwrites an existing mp3. The options before -i describe the headerless PCM
                // input (one channel at 44100 Hz), and FFmpeg picks the mp3 encoder from the
                // output extension. A return value of 0 means success.
                String ffmpegCmd = String.format("-y -f s16be -ac 1 -ar 44100 -acodec pcm_s16le -i %s %s",
                        recordFilePath, recordFilePathMp3);
                int result = FFmpeg.execute(ffmpegCmd);
                if (result == 0) {
                    FZLogger.info(FZLogger.formatTag(TAG), "pcm to mp3 suc, " + recordFilePathMp3);
                    uploadMp3File(subscriber);
                } else {
                    FZLogger.e(FZLogger.formatTag(TAG), "pcm to mp3 fail, code:" + result);
                    subscriber.onError(new Throwable("pcm to mp3 fail, code:" + result));
                }
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.schedulers.Schedulers.io()).flatMap(new Func1<String, rx.Observable<FZResponse>>() {
            @Override
            public rx.Observable<FZResponse> call(String url) {
                // Waits at most 20 × 200 ms = 4 s for grading to finish, then sends whatever score
                // holds, which is -1 if no result has arrived.
                int sleepTime = 0;
                while (isGrading && sleepTime < 20) {
                    try {
                        Thread.sleep(200);
                        sleepTime++;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                Map<String, String> map = new HashMap<>();
                map.put("audio_id", audioId);
                map.put("audio_lesson_id", courseId);
                map.put("audio_url", url);
                map.put("score", String.valueOf(score));
                return FZNetManager.getInstance().getRequestApi().addShowAudio(map);
            }
        }), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String errorMsg) {
                // An empty server message falls back to "提交失败".
                submitLiveData.postValue(LoadingState.ERROR.setMsg(TextUtils.isEmpty(errorMsg) ? "提交失败" : errorMsg));
            }

            @Override
            public void onSuccess(FZResponse response) {
                super.onSuccess(response);
                submitLiveData.postValue(LoadingState.SHOW_CONTENT);
            }
        });
    }

    private void uploadMp3File(Subscriber<? super String> subscriber) {
        // Object key built from the user id and the Unix time in seconds: uid "100" at 5000 ms
        // gives "100/fmDub/5.mp3".
        String key = FZLoginManager.getInstance().getUser().getStringUid() +
                "/fmDub/" + System.currentTimeMillis() / 1000 + ".mp3";
        FZTransManager.getInstance().createStringUploadTask(recordFilePathMp3, key,
                FZLoginManager.getInstance().getUser().upload_token).setUploadListener(new IUploadListener() {
            @Override
            public void onFailure(ResponseInfo responseInfo) {
                subscriber.onError(new Throwable("音频上传失败"));
            }

            @Override
            public void onSuccess(String s, ResponseInfo responseInfo, JSONObject jsonObject) {
                // The string returned by the upload becomes the url that flatMap puts into
                // audio_url.
                subscriber.onNext(s);
            }

            @Override
            public void onProgress(int i) {

            }

            @Override
            public void onStart() {

            }
        }).start();
    }

    /**
     * Joins the first line of each subtitle body, each followed by a space: bodies "Hi" and "Bye"
     * give "Hi Bye ". An empty list gives "".
     */
    private String getSrtParagraph() {
        StringBuilder builder = new StringBuilder();
        for (Srt srt : srtList) {
            String[] bodyList = srt.getSrtBody().split("\n");
            if (bodyList.length >= 1) {
                builder.append(bodyList[0]);
                builder.append(" ");
            }
        }
        return builder.toString();
    }
}
