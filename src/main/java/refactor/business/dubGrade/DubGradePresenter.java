/*
 * Records microphone audio to a PCM file while streaming the same chunks to a grade engine, and
 * sends grade results, playback and recording outcomes to the view. subscribe must be called
 * first, since it creates the DubService, the record directory and the engine. Each recording gets
 * a hash key mapped to its file path in audioPaths, and the view only handles keys. The
 * recordFile, paused, recordError and destroyed fields are shared between the RxJava callbacks and
 * the public methods. unsubscribe stops everything and deletes the record directory, which leaves
 * the stored keys pointing at deleted files.
 */
package refactor.business.dubGrade;

import androidx.collection.ArrayMap;

import com.fz.lib.dub.AudioData;
import com.fz.lib.dub.DubService;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeStartConfig;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.crash.CrashManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import refactor.business.FZAppConstants;
import refactor.business.login.model.FZUser;
import refactor.common.base.FZBasePresenter;
import refactor.common.login.FZLoginManager;
import refactor.service.file.FZFileManager;
import refactor.thirdParty.FZLog;

public class DubGradePresenter extends FZBasePresenter implements DubGradeContract$Presenter {
    private DubService dubService;
    private GradeEngine gradeEngine;
    private DubGradeContract$View view;
    private CompositeDisposable disposables = new CompositeDisposable();
    private String recordDir;
    /**
     * Set by pausePlayRecord and cleared when playback completes or is stopped. While it is set, playRecord
     * resumes instead of starting over.
     */
    private boolean paused;
    /**
     * Set by unsubscribe. It stops grade results from reaching the view after teardown.
     */
    private boolean destroyed;
    /**
     * Maps the hash key of each recording to its PCM path. Entries are added by startRecord and
     * never removed here.
     */
    private Map<String, String> audioPaths = new ArrayMap<>();
    /**
     * The open output file for the current recording. It is written from the io thread in flatMap,
     * and set back to null when stopAndClose or unsubscribe closes it.
     */
    private RandomAccessFile recordFile;
    /**
     * Set when a recording fails and cleared when one completes. While it is set, grade results
     * are dropped.
     */
    private boolean recordError;

    public DubGradePresenter(DubGradeContract$View view) {
        this.view = view;
        view.setPresenter(this);
    }

    private void createRecordDir() {
        // All recordings and the AAC output live under baseDir/DubGrade/. unsubscribe deletes this
        // whole directory.
        recordDir = FZAppConstants.baseDir + File.separator + "DubGrade/";
        FZFileManager.createDirectory(recordDir);
    }

    @Override
    public void stopPlayRecord(final String key) {
        // Clearing paused makes the next playRecord start again from the file instead of resuming.
        paused = false;
        dubService.release();
        view.onStopPlayRecordSuccess(key);
    }

    @Override
    public void stopRecord() {
        dubService.reset();
        gradeEngine.stop();
    }

    @Override
    public void playRecord(final String key) {
        // A paused playback resumes in place. Otherwise the key is resolved to a path, and an
        // unknown or empty key reports failure.
        if (paused) {
            dubService.resumePlayback();
            view.onPlayRecordSuccess(key);
        } else {
            String audioPath = audioPaths.get(key);
            if (!FZUtils.isEmpty(audioPath)) {
                // Releases any earlier playback first, so a new play does not run over it.
                dubService.release();
                dubService.playPcmFile(audioPath, 16000, 4, 2).
                        subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new Observer<AudioData>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                disposables.add(d);
                            }

                            @Override
                            public void onNext(AudioData value) {

                            }

                            @Override
                            public void onError(Throwable e) {
                                view.onPlayRecordFail(key);
                            }

                            @Override
                            public void onComplete() {
                                paused = false;
                                view.onPlayComplete(key);
                            }
                        });
                // Reported as soon as the stream is subscribed, before any audio has played. A
                // later failure still arrives through onPlayRecordFail.
                view.onPlayRecordSuccess(key);
            } else {
                view.onPlayRecordFail(key);
            }
        }
    }

    @Override
    public void startRecord(final String content, final int type) {
        // The file name is the current time in ms plus ".pcm". Its hash becomes the key the view
        // gets back in onRecordSuccess.
        final String path = recordDir + System.currentTimeMillis() + ".pcm";
        final String key = FZUtils.hash(path);
        audioPaths.put(key, path);
        // If the file cannot be opened, the exception is only logged and reported, and the
        // recordFile check below decides the outcome.
        try {
            recordFile = new RandomAccessFile(path, "rw");
        } catch (FileNotFoundException e) {
            com.fz.lib.logger.FZLogger.error(e.getMessage());
            CrashManager.reportException(e);
        }
        if (recordFile != null) {
            view.onStartRecordSuccess();
            // A type of 0 grades the content as a word. Any other value grades it as a sentence.
            if (type == 0) {
                gradeEngine.startWord(content, new GradeStartConfig());
            } else {
                gradeEngine.startSentence(content, new GradeStartConfig());
            }
            final long startTime = System.currentTimeMillis();
            dubService.recordAudio(16000, 16, 2).
                    flatMap(new Function<AudioData, ObservableSource<Integer>>() {
                        @Override
                        public ObservableSource<Integer> apply(AudioData audioData) {
                            try {
                                // A failed file write ends the recording with an error.
                                recordFile.write(audioData.getData(), 0, audioData.getLength());
                            } catch (IOException e) {
                                e.printStackTrace();
                                return Observable.error(e);
                            }
                            gradeEngine.writeAudio(audioData.getData(), audioData.getLength());
                            return Observable.just(audioData.getLength());
                        }
                    }).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new Observer<Integer>() {
                        // Shared by onError and onComplete. It stops the service and the engine,
                        // then closes the file and nulls it so it is not closed twice.
                        void stopAndClose() {
                            stopRecord();
                            try {
                                if (recordFile != null) {
                                    recordFile.close();
                                    recordFile = null;
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(Integer integer) {
                            // Stops recording once 30000 ms (30 s) have passed since the start.
                            // The check runs only when a chunk arrives.
                            if (System.currentTimeMillis() - startTime >= 30000L) {
                                stopRecord();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            com.fz.lib.logger.FZLogger.error(e.getMessage());
                            // Setting this before stopping keeps any grade result that comes after
                            // a failed recording away from the view.
                            recordError = true;
                            view.onRecordFail();
                            stopAndClose();
                        }

                        @Override
                        public void onComplete() {
                            FZLog.logInfoMessage("record onCompleted");
                            recordError = false;
                            view.onRecordSuccess(key);
                            // After completion, the finished file's path is also given to the
                            // grade engine, in addition to the chunks already streamed.
                            gradeEngine.writeAudio(path);
                            stopAndClose();
                        }
                    });
        } else {
            view.onStartRecordFail();
        }
    }

    @Override
    public void pausePlayRecord(String key) {
        // Sets paused so that the next playRecord resumes instead of starting over.
        paused = true;
        dubService.pausePlayback();
        view.onPausePlayRecordSuccess(key);
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // Cleared on each subscribe, so a presenter that is subscribed again will deliver results.
        destroyed = false;
        dubService = DubService.Factory.getInstance().createService();
        dubService.stop();
        createRecordDir();
        gradeEngine = view.getGradeEngine();
        gradeEngine.setResultListener(new GradeEngine.ResultListener() {
            @Override
            public void onResult(GradeResult gradeResult, int i) {
                // A result reaches the view only if the presenter is live, the last recording did
                // not fail, and the result is not null. The error callback ignores everything.
                if(!destroyed && !recordError && gradeResult != null) {
                    view.onGradeResult(gradeResult.getOriginalResult());
                }
            }

            @Override
            public void onError(int i, String s, int i1) {

            }
        });
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        // Set first, so results that arrive during teardown are dropped.
        destroyed = true;
        if (disposables != null) {
            // Disposing the streams before closing the file means the recording callbacks stop
            // using recordFile.
            disposables.clear();
        }
        gradeEngine.destroy();
        stopRecord();
        try {
            if (recordFile != null) {
                recordFile.close();
                recordFile = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        dubService.release();
        // Removes every recording, so keys still held by the view can no longer be played or
        // uploaded.
        FZFileManager.deleteFile(recordDir);
    }

    @Override
    public void uploadRecord(final String key) {
        // An unknown key does nothing. No callback reaches the view.
        String audioPath = audioPaths.get(key);
        if (!FZUtils.isEmpty(audioPath)) {
            // Every upload encodes into the same record.aac in the record directory.
            String uploadRecordAacPath = recordDir + "record.aac";
            FZUser loginUser = FZLoginManager.getInstance().getUser();
            StringBuilder strBuilder = new StringBuilder();
            strBuilder
                    .append(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()))
                    .append(File.separator)
                    .append(System.currentTimeMillis())
                    .append(loginUser.uid);
            // The outcome is only logged. The view is told nothing on either success or failure.
            dubService.
                    encodePcmToAac(audioPath, uploadRecordAacPath, 16000, 64000, 1)
                    .subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(String s) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() {
                            FZLog.logDebugMessage("aac 生成成功");
                        }
                    });
        }
    }
}
