/*
 * A circular record button that draws a scaled icon inside a progress arc, records audio to a file
 * and sends the audio to a grading engine. A click calls onRecordClick, which either starts a
 * recording or finishes the current one early. startRecord asks for permissions, starts a timed
 * progress animation, and opens a grading session in question, word or sentence mode. After a
 * delay it streams audio chunks to both the engine and the file. The end of the animation calls
 * stopRecord, and grade results reach the RecordListener on the UI thread. Callers set the dub
 * service, grade engine, scheduler provider and record path before the first click, and set the
 * grade engine before the listener.
 */
package com.fz.module.syncpractice.common.ui;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.dub.AudioData;
import com.fz.lib.dub.DubService;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeStartConfig;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.permission.FZPermissionItem;
import com.fz.lib.permission.FZPermissionUtils;
import com.fz.lib.permission.FZSimplePermissionListener;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.module.syncpractice.R;
import com.fz.module.syncpractice.common.SyncPracticeException;
import com.fz.module.syncpractice.common.schedulers.BaseSchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RecordView extends View {
    private static final String TAG = RecordView.class.getSimpleName();

    /**
     * Set by router injection in init and used only to report errors. It is package-private so the
     * injector can assign it.
     */
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    /**
     * Describes one recording. Type 0 grades a word and type 1 grades a sentence, but a non-empty
     * words list overrides both and uses question mode. A duration of 0 or less means 5000 ms.
     * delay is the time in ms before audio capture starts.
     */
    public static class RecordInfo {
        private int duration;
        private int type;
        private String text;
        private int delay;
        private List<String> words;

        public RecordInfo(int duration, int type, String text, int delay) {
            this.duration = duration;
            this.type = type;
            this.text = text;
            this.delay = delay;
        }

        String getText() {
            return text;
        }

        List<String> getWords() {
            return words;
        }

        int getDuration() {
            return duration;
        }

        int getType() {
            return type;
        }
    }

    /**
     * Arc thickness in pixels (6 dp), also used as padding when the view measures itself.
     */
    private int strokeWidth;
    private Paint arcPaint;
    private Paint bitmapPaint;
    private RectF arcRect;
    private FileOutputStream outputStream;
    private Bitmap icon;

    private GradeEngine gradeEngine;
    private DubService dubService;

    private SoundPool soundPool;
    private int soundId;

    /**
     * Becomes true in release and is never reset; once true, it stops all listener calls and the
     * final hand-off to the engine.
     */
    private boolean released;
    /**
     * True from permission grant until stopRecord. It decides whether a click starts a recording
     * or finishes one.
     */
    private boolean recording;

    /**
     * Fraction from 0 to 1 of the full circle that the arc sweeps.
     */
    private float progress;
    private RecordListener recordListener;
    private String recordPath;
    private ValueAnimator progressAnimator;
    private CompositeDisposable disposables;
    private BaseSchedulerProvider schedulerProvider;
    /**
     * Holds the start timestamp until stopRecord, which overwrites it with the elapsed
     * milliseconds.
     */
    private long startTime;

    public RecordView(Context context) {
        super(context);
        init(context);
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        disposables = new CompositeDisposable();
        strokeWidth = FZUtils.dip2px(context, 6);
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setColor(Color.parseColor("#FF04DEFF"));
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);
        arcRect = new RectF();

        bitmapPaint = new Paint();
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_sync_practice_lesson_record);
        Matrix matrix = new Matrix();
        // Shrinks the icon to 60% of its size, so a 100 px bitmap becomes 60 px. The view's
        // measured size is based on this scaled icon.
        matrix.postScale(0.6f, 0.6f);
        icon = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        // Plays the start cue; the pool allows up to three streams at once.
        soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
        soundId = soundPool.load(context, R.raw.begin, 1);
        // Injection runs only in the app, not in the layout editor preview.
        if (!isInEditMode()) {
            Router.getInstance().inject(this);
        }
    }

    public void setDubService(DubService dubService) {
        this.dubService = dubService;
    }

    public void setGradeEngine(GradeEngine gradeEngine) {
        this.gradeEngine = gradeEngine;
    }

    /**
     * 设置进度条进度值
     *
     * @param duration 时长
     */
    private void setProgressWithAnimation(int duration) {
        // Animates progress from 0 to 1 over the record duration. Both cancel and end call
        // stopRecord, so finishing early through animateProgressToEnd also stops the recording. A
        // cancel is followed by an end callback, and the recording flag keeps stopRecord from
        // running twice.
        progressAnimator = ValueAnimator.ofFloat(0, 1).setDuration(duration);
        progressAnimator.addUpdateListener(this::onAnimationUpdate);
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                stopRecord();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                stopRecord();
            }
        });
        progressAnimator.start();
    }

    private void onAnimationUpdate(ValueAnimator animation) {
        setProgress((float) animation.getAnimatedValue());
    }

    /**
     * 停止了之后，进度动画直接起到最后
     */
    public void animateProgressToEnd() {
        if (progressAnimator != null) {
            // The cancel stops the recording at once. The new animator then only fills the rest of
            // the arc: from a progress of 0.4 it sweeps the remaining 0.6 in 300 ms. It has no end
            // listener.
            progressAnimator.cancel();
            ValueAnimator animator = ValueAnimator.ofFloat(this.progress, 1).setDuration(300);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.addUpdateListener(this::onResetAnimationUpdate);
            animator.start();
        }
    }

    private void onResetAnimationUpdate(ValueAnimator animation) {
        setProgress((float) animation.getAnimatedValue());
    }

    public void resetProgress() {
        setProgress(0f);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        // Redraws the arc: a progress of 0.25 becomes a 90 degree sweep in onDraw.
        invalidate();
    }

    public void setRecordListener(RecordListener recordListener) {
        this.recordListener = recordListener;
        // The engine listener is attached only if setGradeEngine was called first. Engine
        // callbacks are moved to the UI thread with post. released is checked both before posting
        // and when the posted task runs, because release can happen in between. Errors are still
        // reported to the track service after release.
        if (gradeEngine != null) {
            gradeEngine.setResultListener(new GradeEngine.ResultListener() {
                @Override
                public void onError(int errId, String errMsg, int wordIndex) {
                    mTrackService.reportError(new SyncPracticeException(errMsg));
                    post(() -> postError(errId));
                }

                @Override
                public void onResult(GradeResult result, int wordIndex) {
                    if (result == null || released) {
                        return;
                    }
                    post(() -> postResult(result));
                }

                private void postError(int errId) {
                    if (!released) {
                        RecordView.this.recordListener.onGradeFailed(String.valueOf(errId));
                    }
                }

                private void postResult(GradeResult result) {
                    if (!released) {
                        FZLogger.print(FZLogger.tag(TAG), result.toString());
                        RecordView.this.recordListener.onGraded(result);
                    }
                }
            });
        }
    }

    public void setSchedulerProvider(BaseSchedulerProvider schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    public void setRecordPath(String recordPath) {
        this.recordPath = recordPath;
    }

    public void onRecordClick(RecordInfo recordInfo) {
        FZLogger.log(TAG, "onClickRecord");
        // A second click while recording finishes early, and recordInfo is ignored. Without an
        // animator, the click does nothing.
        if (recording) {
            if (progressAnimator != null) {
                animateProgressToEnd();
            }
        } else {
            startRecord(recordInfo);
        }
    }

    private void playStartSound() {
        soundPool.play(soundId, 1f, 1f, 0, 0, 1f);
    }

    private void startRecord(RecordInfo recordInfo) {
        FZLogger.log(TAG, "onStartRecord");
        // The recording starts only if both microphone and storage permissions are granted. On
        // denial nothing happens.
        ArrayList<FZPermissionItem> permissionItems = new ArrayList<>();
        permissionItems.add(new FZPermissionItem(Manifest.permission.RECORD_AUDIO));
        permissionItems.add(new FZPermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        FZPermissionUtils.getInstance().requestPermissionList(permissionItems, new FZSimplePermissionListener() {
            @Override
            public void onGranted() {
                startTime = System.currentTimeMillis();
                // A duration of 0 becomes 5000 ms; 3000 stays 3000 ms.
                int duration = recordInfo.getDuration() <= 0 ? 5000 : recordInfo.getDuration();
                setProgressWithAnimation(duration);
                recordListener.onRecordStart();

                playStartSound();
                recording = true;
                dubService.release();
                if (gradeEngine != null) {
                    // Stops any earlier grading session before starting a new one. A type other
                    // than 0 or 1 without words starts no grading session, but audio is still
                    // recorded.
                    gradeEngine.stop();
                    if (!FZUtils.isListEmpty(recordInfo.getWords())) {
                        gradeEngine.startQuestion(recordInfo.getWords(), recordInfo.getWords());
                    } else if (recordInfo.getType() == 0) {
                        gradeEngine.startWord(recordInfo.getText(), new GradeStartConfig());
                    } else if (recordInfo.getType() == 1) {
                        gradeEngine.startSentence(recordInfo.getText(), new GradeStartConfig());
                    }
                }
                // The folders for recordPath are created before the file is opened. If the file
                // cannot be opened, the error is reported and no audio is captured. The animation
                // and recording flag are already running, so stopRecord still runs when the
                // animation ends.
                FZUtils.makeDirs(recordPath);
                try {
                    outputStream = new FileOutputStream(recordPath);
                } catch (FileNotFoundException exception) {
                    mTrackService.reportError(exception);
                    return;
                }
                // Waits delay ms, then switches to the audio stream. Capture is subscribed on the
                // IO scheduler and chunks are handled on the UI scheduler. The subscription is
                // added to disposables so that release can stop it.
                Observable.timer(recordInfo.delay, TimeUnit.MILLISECONDS)
                        .flatMap(this::startAudio)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(new Observer<AudioData>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                disposables.add(d);
                            }

                            @Override
                            public void onNext(AudioData data) {
                                // Each chunk goes to the engine and to the file before recycle, so
                                // recycle has to stay after both uses of data.
                                if (gradeEngine != null) {
                                    gradeEngine.writeAudio(data.getData(), data.getLength());
                                }
                                try {
                                    outputStream.write(data.getData(), 0, data.getLength());
                                } catch (IOException exception) {
                                    mTrackService.reportError(exception);
                                }
                                data.recycle();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On a failed capture the file is closed but never handed to the
                                // engine.
                                FZLogger.d(e.getMessage());
                                try {
                                    outputStream.close();
                                } catch (IOException exception) {
                                    mTrackService.reportError(exception);
                                }
                            }

                            @Override
                            public void onComplete() {
                                // The file is closed first so it is complete on disk. Only then
                                // does the engine get its path and stop to finish grading. This
                                // step is skipped after release.
                                try {
                                    outputStream.close();
                                } catch (IOException exception) {
                                    mTrackService.reportError(exception);
                                }
                                if (!released && gradeEngine != null) {
                                    gradeEngine.writeAudio(recordPath);
                                    gradeEngine.stop();
                                }
                            }
                        });
            }

            @Override
            public void onDenied() {
            }

            // 16 kHz, 16-bit, channel config 2
            private ObservableSource<AudioData> startAudio(Long aLong)
                    throws Exception {
                // The Long from the timer is not used; it only marks when the delay has passed.
                return dubService.recordAudio(16000, 16, 2);
            }
        });
    }

    private void stopRecord() {
        // Runs only once per recording because of the recording flag. The elapsed time is reported
        // in ms: a start at 1000 and a stop at 4200 gives 3200.
        if (recording) {
            FZLogger.log(TAG, "stopRecord");
            recording = false;
            dubService.reset();
            if (!released) {
                recordListener.onStop();
                startTime = System.currentTimeMillis() - startTime;
                recordListener.onDuration((int) startTime);
            }
        }
    }

    public void release() {
        // The flag is set first so that callbacks arriving during teardown are dropped. Disposing
        // the subscription ends audio capture. After this the sound pool cannot play again.
        released = true;
        disposables.dispose();
        // A capture cut off here never reaches onComplete or onError, which close the file.
        FZUtils.closeQuietly(outputStream);
        soundPool.stop(soundId);
        soundPool.release();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;
        // The icon is centred in the view.
        canvas.drawBitmap(icon, centerX - icon.getWidth() * 1f / 2f, centerY - icon.getHeight() * 1f / 2f, bitmapPaint);
        // The arc rectangle is inset by half the stroke so the full stroke width stays inside the
        // view bounds.
        arcRect.left = strokeWidth * 1f / 2f;
        arcRect.top = strokeWidth * 1f / 2f;
        arcRect.right = getWidth() - strokeWidth * 1f / 2f;
        arcRect.bottom = getWidth() - strokeWidth * 1f / 2f;
        // The arc starts at 270 degrees (the top) and sweeps clockwise by progress × 360.
        canvas.drawArc(arcRect, 270f, progress * 360, false, arcPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's constraints and sizes the view exactly to the scaled icon plus one
        // stroke width on each side: a 60 px icon with an 18 px stroke gives 96 px.
        super.onMeasure(MeasureSpec.makeMeasureSpec(icon.getWidth() + 2 * strokeWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(icon.getHeight() + 2 * strokeWidth, MeasureSpec.EXACTLY));
    }

    /**
     * onGraded and onGradeFailed arrive on the UI thread and only while the view is not released.
     */
    public interface RecordListener {
        /**
         * Called once permissions are granted, before the grading session and audio capture start.
         */
        void onRecordStart();

        /**
         * Elapsed recording time in milliseconds, from the permission grant to stopRecord.
         */
        void onDuration(int duration);

        void onGraded(GradeResult result);

        void onGradeFailed(String errMsg);

        /**
         * Called when the progress animation ends or is cancelled, before onDuration.
         */
        void onStop();
    }
}
