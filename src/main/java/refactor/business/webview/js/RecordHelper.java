/*
 * Records microphone audio into a PCM file in the disk cache, encodes it to AAC, uploads the AAC
 * and reports the outcome through one RecordCallback. The class is a process-wide singleton. init
 * sets the file paths and the disposable container, setCallback sets the listener, and
 * startRecording then drives recording, a timed stop, encoding and upload in that order. Recording
 * and encoding are subscribed on io threads and their results are observed on the main thread.
 * stopRecording and the timer ask the shared DubService to reset. release tears everything down,
 * so init must run again before the next take.
 */
package refactor.business.webview.js;

import android.content.Context;

import com.fz.lib.dub.AudioData;
import com.fz.lib.dub.DubService;
import com.prilavex.peiyin.util.FZAppUtils;

import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetManager;
import refactor.thirdParty.FZLog;

public class RecordHelper {
    public interface RecordCallback {
        void onSuccess(String savePath);
        void onError(String msg);
    }

    /**
     * Lazily created by getInstance and shared by every handler, so the most recent init and
     * setCallback calls decide the paths and listener.
     */
    private static RecordHelper instance;
    private DubService dubService;
    private CompositeDisposable disposables;
    private String pcmPath;
    private String aacPath;
    /**
     * Stream of the current take. Each take's observer compares its captured stream with this
     * field to tell whether it is still the current take or an earlier one that is still
     * finishing.
     */
    private FileOutputStream outputStream;
    private RecordCallback callback;
    /**
     * Auto-stop timer of the current take. stopRecording, release and the next startRecording
     * cancel it.
     */
    private Disposable timerDisposable;

    /**
     * Uses double-checked locking so that only the first caller constructs the instance.
     */
    public static RecordHelper getInstance() {
        if (instance == null) {
            synchronized (RecordHelper.class) {
                if (instance == null) {
                    instance = new RecordHelper();
                }
            }
        }
        return instance;
    }

    private RecordHelper() {
        dubService = DubService.Factory.getInstance().createService();
    }

    /**
     * Runs after a take completes with every chunk written. It encodes pcmPath into aacPath, then
     * uploads aacPath and reports the remote key, not a local path, through callback.onSuccess.
     * Encoding and upload failures both go to callback.onError.
     */
    private void encodeAndUpload() {
        FZLog.logTaggedInfoMessage("RecordHelper", "开始编码aac");
        FZUser user = FZLoginManager.getInstance().getUser();
        // The remote key is a day folder, then the current millis followed by the user id, then
        // .aac. For example, uid 42 gives <day>/<millis>42.aac. The key is built once, so the same
        // string is uploaded and reported. A logged-in user is required here.
        String key = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date())
                + File.separator + System.currentTimeMillis() + user.getStringUid()
                + ".aac";
        // The encoder receives 16000, which matches the first argument given to recordAudio, plus
        // 64000 and 1. Its subscription joins disposables so that release cancels it.
        dubService.encodePcmToAac(pcmPath, aacPath, 16000, 64000, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                    }

                    @Override
                    public void onComplete() {
                        FZLog.logTaggedInfoMessage("RecordHelper", "开始上传");
                        // The upload starts only after the encoder completes, so aacPath is fully
                        // written by then. Values from onNext are ignored.
                        FZNetManager.getInstance().uploadFile(aacPath, user.upload_token, key, new FZNetManager.UploadCallback() {
                            @Override
                            public void onProgress(double percent) {

                            }

                            @Override
                            public void onError(String msg) {
                                callback.onError(msg);
                            }

                            @Override
                            public void onSuccess(JSONObject response) {
                                FZLog.logTaggedInfoMessage("RecordHelper", "上传成功");
                                callback.onSuccess(key);
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e.getMessage());
                    }
                });
    }

    /**
     * Cancels the record and encode subscriptions, closes the PCM stream, resets the service and
     * cancels the timer. A disposed CompositeDisposable immediately disposes anything added to it
     * later, so init must create a new one before another take.
     */
    public void release() {
        if (disposables != null) disposables.dispose();
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (dubService != null) dubService.reset();
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    /**
     * Must run before startRecording, because disposables, pcmPath and aacPath are set only here.
     * Both files use fixed names in the disk cache dir, so each take overwrites the previous one.
     */
    public void init(Context context) {
        disposables = new CompositeDisposable();
        pcmPath = FZAppUtils.getDiskCacheDirPath(context) + "web_record.pcm";
        aacPath = FZAppUtils.getDiskCacheDirPath(context) + "web_record.aac";
    }

    public void setCallback(RecordCallback callback) {
        this.callback = callback;
    }

    /**
     * Ends any previous take first, then opens a fresh PCM file. If the file cannot be opened, the
     * error is reported and no recording or timer starts.
     */
    public void startRecording(int seconds) {
        stopRecording();
        try {
            outputStream = new FileOutputStream(pcmPath);
        } catch (FileNotFoundException e) {
            FZLog.logDebugMessage(e.getMessage());
            callback.onError(e.getMessage());
            return;
        }
        // Captured so that this take's observer keeps writing to and closing its own stream, even
        // after a later take replaces outputStream.
        final FileOutputStream stream = outputStream;
        FZLog.logTaggedInfoMessage("RecordHelper", "开始录音");
        // Records with 16000, 16 and 2 as arguments. Chunks are written on the main thread in
        // arrival order.
        dubService.recordAudio(16000, 16, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AudioData>() {
                    // Set on the first write error. Later chunks are then skipped, and this take
                    // neither encodes nor reports a second error.
                    private boolean writeFailed;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AudioData audioData) {
                        if (writeFailed) return;
                        try {
                            FZLog.logInfoMessage("size = " + audioData.getLength());
                            stream.write(audioData.getData(), 0, audioData.getLength());
                        } catch (IOException e) {
                            e.printStackTrace();
                            writeFailed = true;
                            callback.onError(e.getMessage());
                            // Only the current take is stopped, so a stale take does not reset the
                            // service under a newer one.
                            if (stream == outputStream) stopRecording();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Closes this take's stream and reports the error, whether or not this is
                        // still the current take.
                        try {
                            stream.close();
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        FZLog.logTaggedInfoMessage("RecordHelper", "录音结束");
                        try {
                            stream.close();
                            // Encodes only when every chunk was written and no newer take has
                            // started. For example, if startRecording runs twice, the first take's
                            // completion only closes its own stream.
                            if (!writeFailed && stream == outputStream) {
                                encodeAndUpload();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            if (!writeFailed && stream == outputStream) {
                                callback.onError(e.getMessage());
                            }
                        }
                    }
                });

        // stops the recording after the given number of seconds
        Single.just(1).delay(seconds, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Stored so that stopRecording, release or the next startRecording can cancel the
                // auto-stop. For example, startRecording(60) resets the service after 60 seconds
                // unless it is cancelled first.
                timerDisposable = d;
            }

            @Override
            public void onSuccess(Integer integer) {
                dubService.reset();
            }

            @Override
            public void onError(Throwable e) {
                callback.onError(e.getMessage());
            }
        });
    }

    /**
     * Cancels the pending auto-stop before resetting, so an old timer cannot fire during a later
     * take.
     */
    public void stopRecording() {
        FZLog.logTaggedInfoMessage("RecordHelper", "停止录音");
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        dubService.reset();
    }
}
