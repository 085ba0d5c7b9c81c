/*
 * A round record button that records audio, feeds it to a speech grading engine, saves it to a
 * file and shows a progress ring. toggleRecord starts a session once permissions are granted: a
 * progress animation of the expected length runs, the engine starts in word, sentence or keyword
 * mode, and a delayed audio stream is written both to the engine and to recordPath. When the
 * animation ends or is cancelled, stopRecord reports the elapsed time and arms a 10 s timeout. The
 * engine's result or error listener cancels that timeout and posts to the RecordListener. The
 * services, scheduler provider and path are used without null checks, so they must be set before
 * recording; release stops everything.
 */
package com.fz.module.lightlesson.common.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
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
import com.fz.module.lightlesson.DataInjection;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.LightLessonException;
import com.fz.module.lightlesson.common.schedulers.BaseSchedulerProvider;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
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
    private Paint progressPaint;
    private Paint iconPaint;
    private float progress;// 0 - 1 进度
    private int strokeWidth;
    private RectF arcRect;
    private Bitmap icon;

    private RecordListener recordListener;
    private DubService dubService;
    private GradeEngine gradeEngine;
    private BaseSchedulerProvider schedulerProvider;

    private CompositeDisposable disposables;
    /**
     * Holds the start time in ms while recording; stopRecord overwrites it with the elapsed time.
     */
    private long startTime;

    /**
     * Set once by release. It is checked before the stop and grade callbacks and before the saved
     * file is passed to the engine.
     */
    private boolean released;
    private Context context;
    private FileOutputStream outputStream;
    private String recordPath;
    /**
     * True from a granted start until stopRecord. toggleRecord uses it to choose between starting
     * and finishing, and it turns repeat stopRecord calls into no-ops.
     */
    private boolean recording;
    @Autowired(name = "/serviceTrack/track") TrackService mTrackService;
    /**
     * The pending score-timeout task from stopRecord. It is disposed when a result or error
     * arrives, after a new start request and on release.
     */
    private Disposable timeoutDisposable;
    private ValueAnimator progressAnimator;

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

    private void startRecord(RecordInfo info) {
        FZLogger.log(TAG, "onStartRecord");
        List<FZPermissionItem> permissions = new ArrayList<>();
        permissions.add(new FZPermissionItem("android.permission.RECORD_AUDIO"));
        permissions.add(new FZPermissionItem("android.permission.WRITE_EXTERNAL_STORAGE"));

        // Everything below runs only in onGranted. On denial nothing starts and recording stays
        // false.
        FZPermissionUtils.getInstance().requestPermissions(context, permissions, new FZSimplePermissionListener() {
            @Override
            public void onGranted() {
                // 准备音频数据流
                startTime = System.currentTimeMillis();
                int duration = info.getDuration();
                // A duration of zero or less falls back to 5000 ms for the progress ring.
                if (duration <= 0) {
                    duration = 1000 * 5;
                }
                setProgressWithAnimation(duration);
                recordListener.onRecordStart();
                recording = true;
                dubService.release();
                // 开始评测引擎
                gradeEngine.stop();
                // Mode 0 grades a word and mode 1 a sentence. KEY_MATCH_MODE, or any non-empty
                // keyword list, matches keywords, and any other mode starts no grading.
                if (info.getMode() == 0) {
                    gradeEngine.startWord(info.getText(), new GradeStartConfig());
                } else if (info.getMode() == 1) {
                    gradeEngine.startSentence(info.getText(), new GradeStartConfig());
                } else if (info.getMode() == RecordInfo.KEY_MATCH_MODE || !FZUtils.isListEmpty(info.getKeywords())) {
                    gradeEngine.startKeyMatch(info.getKeywords(), new GradeStartConfig());
                }
                try {
                    // If opening the file fails, the error is reported and the audio stream never
                    // starts, but the ring keeps running and stopRecord still fires.
                    outputStream = new FileOutputStream(recordPath);
                } catch (FileNotFoundException e) {
                    mTrackService.reportError(e);
                    return;
                }

                // Waits info.delay ms, then sends each recorded AudioData both to the engine and
                // to the file. Work is subscribed on io and delivered on the main thread.
                Observable.timer(info.delay, TimeUnit.MILLISECONDS)
                        .flatMap((aLong) -> dubService.recordAudio(16000, 16, 2))
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.mainThread())
                        .subscribe(new Observer<AudioData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracking the subscription lets release cancel the stream. After release,
                        // the composite disposes each new subscription at once.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AudioData audioData) {
                        gradeEngine.writeAudio(audioData.getData(), audioData.getLength());
                        try {
                            // Only the first getLength() bytes of the buffer are valid, so both
                            // the engine and the file take exactly that many.
                            outputStream.write(audioData.getData(), 0, audioData.getLength());
                        } catch (IOException e) {
                            mTrackService.reportError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        FZLogger.logError(e.getMessage());
                        try {
                            outputStream.close();
                        } catch (IOException e1) {
                            mTrackService.reportError(e1);
                        }
                    }

                    @Override
                    public void onComplete() {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            mTrackService.reportError(e);
                        }
                        // After release the file is still closed but is not passed to the engine.
                        if (!released) {
                            gradeEngine.writeAudio(recordPath);
                            gradeEngine.stop();
                        }
                    }
                });

            }

            @Override
            public void onDenied() {
            }
        });
        // Clears a timeout left from an earlier stopRecord so it cannot fail the new attempt. This
        // runs right after the permission request is made, not after the grant.
        if (timeoutDisposable != null) {
            timeoutDisposable.dispose();
        }
    }

    private void setProgressWithAnimation(int duration) {
        // Progress runs from 0 to 1 over duration ms, and both reaching the end and being
        // cancelled call stopRecord.
        progressAnimator = ValueAnimator.ofFloat(0, 1).setDuration(
                duration);
        progressAnimator.addUpdateListener(animation -> setProgress((float) animation.getAnimatedValue()));
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                // Android's cancel() also fires onAnimationEnd, so stopRecord runs twice; the
                // recording flag makes the second call do nothing.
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

    private void init(Context context) {
        this.context = context;
        disposables = new CompositeDisposable();

        // An 8 dp ring width, used both for the paint and for the view size in onMeasure.
        strokeWidth = FZUtils.dip2px(context, 8);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(Color.parseColor("#FF04DEFF"));
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);

        arcRect = new RectF();

        iconPaint = new Paint();
        icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_light_lesson_record);
        if (!isInEditMode()) {
            // mTrackService is assigned only through this injection and never directly in this
            // class. The call is skipped in the layout editor preview.
            Router.getInstance().inject(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;
        canvas.drawBitmap(icon, centerX - icon.getWidth() * 1.0f / 2, centerY - icon.getHeight() * 1.0f / 2,
                iconPaint);

        // Inset by half the stroke so the wide stroke stays inside the view.
        arcRect.left = strokeWidth * 1.0f / 2;
        arcRect.top = strokeWidth * 1.0f / 2;
        arcRect.right = getWidth() - strokeWidth * 1.0f / 2;
        arcRect.bottom = getWidth() - strokeWidth * 1.0f / 2;
        // Starts at 270° (12 o'clock) and sweeps clockwise; e.g. progress 0.25 draws a 90° quarter
        // ring.
        canvas.drawArc(arcRect, 270, progress * 360, false, progressPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Parent constraints are ignored: the size is the icon plus one stroke width on each side,
        // e.g. a 100 px icon with a 24 px stroke gives 148 px.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(icon.getWidth() + strokeWidth * 2, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(icon.getHeight() + strokeWidth * 2, MeasureSpec.EXACTLY));
    }

    protected Disposable scheduleTimeout(int delay, Runnable action) {
        // With delay > 0, action runs on the main thread after delay ms, also if the timer errors,
        // and the task is returned. Otherwise action runs now and null is returned.
        if (delay > 0) {
            Disposable task = Single.timer(delay, TimeUnit.MILLISECONDS)
                    .subscribeOn(DataInjection.provideSchedulerProvider().computation())
                    .observeOn(DataInjection.provideSchedulerProvider()
                            .mainThread())
                    .subscribe(aLong -> action.run(), throwable -> action.run());
            // Tracked so that release cancels it.
            disposables.add(task);
            return task;
        } else {
            action.run();
            return null;
        }
    }

    public void stopRecord() {
        FZLogger.log(TAG, "stopRecord");
        // Only the first call after a start takes effect; later calls do nothing.
        if (recording) {
            recording = false;
            dubService.reset();

            if (!released) {
                recordListener.onStopRecord();

                // startTime now becomes the elapsed ms; e.g. starting at 1000 and stopping at 4500
                // gives 3500 to onRecordTime.
                startTime = System.currentTimeMillis() - startTime;
                recordListener.onRecordTime((int) startTime);
            }

            // 最长等待10秒钟，如果没有回调，就提示语音评测失败
            timeoutDisposable = scheduleTimeout(1000 * 10, this::notifyScoreTimeout);
        }
    }

    public void finishProgressAnimation() {
        if (progressAnimator == null) {
            return;
        }
        // cancel() leads to stopRecord through the listeners added in setProgressWithAnimation.
        progressAnimator.cancel();

        // Then fills the ring from its current value to full in 300 ms, slowing down at the end.
        // This animator has no end listener, so it stops nothing again.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(progress, 1).setDuration(300);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(this::applyAnimatedProgress);
        valueAnimator.start();
    }

    private void applyAnimatedProgress(ValueAnimator animation) {
        setProgress((float) animation.getAnimatedValue());
    }

    private void notifyScoreTimeout() {
        if (recordListener != null) {
            recordListener.onGradeFailed("打分超时");
        }
    }

    public void release() {
        // Set first, so callbacks that are already in flight see it and stay silent.
        released = true;
        // Cancels the audio stream, the start delay and any timeout. The composite cannot take new
        // work after this.
        disposables.dispose();
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e) {
                mTrackService.reportError(e);
            }
        }
        dubService.release();
        dubService.reset();
        gradeEngine.stop();
        if (timeoutDisposable != null) {
            timeoutDisposable.dispose();
        }
    }

    public void setDubService(DubService dubService) {
        this.dubService = dubService;
    }

    public void setGradeEngine(GradeEngine gradeEngine) {
        this.gradeEngine = gradeEngine;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setRecordListener(RecordListener recordListener) {
        this.recordListener = recordListener;
        // Requires setGradeEngine to have been called first. Results and errors are handed over
        // with post, so the listener runs on the UI thread.
        gradeEngine.setResultListener(new GradeEngine.ResultListener(){

            @Override
            public void onError(int type, String err, int id) {
                // Any answer cancels the 10 s timeout, so one attempt does not also get the
                // timeout failure.
                if (timeoutDisposable != null) {
                    timeoutDisposable.dispose();
                }
                mTrackService.reportError(new LightLessonException(err));
                post(() -> notifyError(err));
            }

            private void notifyError(String err) {
                // Checked again when the posted task runs, since release may happen in between.
                if (!released) {
                    RecordView.this.recordListener.onGradeFailed(err);
                }
            }

            @Override
            public void onResult(GradeResult gradeResult, int reqId) {
                if (timeoutDisposable != null) {
                    timeoutDisposable.dispose();
                }

                // A null result only cancels the timeout, and the listener gets no callback.
                if (gradeResult == null) {
                    return;
                }

                if (!released) {
                    post(() -> notifyResult(gradeResult));
                }
            }

            private void notifyResult(GradeResult gradeResult) {
                if (!released) {
                    RecordView.this.recordListener.onGraded(gradeResult);
                }
            }
        });
    }

    public void setRecordPath(String recordPath) {
        this.recordPath = recordPath;
    }

    public void setSchedulerProvider(BaseSchedulerProvider schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    public boolean isRecording() {
        return recording;
    }

    public void toggleRecord(RecordInfo info) {
        FZLogger.log(TAG, "onClickRecord");
        // A tap while recording finishes early: cancelling the progress animation stops the
        // recording.
        if (recording) {
            if (progressAnimator != null) {
                finishProgressAnimation();
            }
        } else {
            startRecord(info);
        }
    }

    public interface RecordListener {
        void onRecordStart();

        void onRecordTime(int time);

        void onGraded(GradeResult result);

        void onGradeFailed(String errMsg);

        void onStopRecord();
    }

    public static class RecordInfo {
        public static int KEY_MATCH_MODE = 100;
        private int duration;
        private List<String> keywords;
        private int mode;
        private String text;
        /**
         * Milliseconds to wait after the start before audio capture begins.
         */
        private int delay;

        public RecordInfo(int duration, int mode, String text, int delay) {
            this.duration = duration;
            this.mode = mode;
            this.text = text;
            this.delay = delay;
        }

        String getText() {
            return text;
        }

        List<String> getKeywords() {
            return keywords;
        }

        public int getDuration() {
            return duration;
        }

        int getMode() {
            return mode;
        }
    }
}
