/*
 * Runs one read-aloud attempt for a single subtitle line inside a bottom dialog. Tapping record
 * opens the record file, starts a ten-second countdown and starts the grade engine on srt.text,
 * then sends each recorded chunk both to the engine and to the file. When the recording stream
 * completes, the file is closed, handed to the engine and played back. stopRecording runs when the
 * countdown ends or the waveform is tapped; it restores the buttons and schedules the score badge
 * to reset. Grading callbacks cancel that reset and show the score with per-word colours. On
 * dismiss the subscriptions, the engine listener and the file are released.
 */
package com.fz.module.customlearn.video;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.fz.lib.dub.AudioData;
import com.fz.lib.dub.DubService;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeStartConfig;
import com.fz.lib.logger.FZLogger;
import com.fz.module.customlearn.DataInjection;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.databinding.ModuleCustomlearnDialogRecordBinding;
import com.fz.module.customlearn.utils.CustomLearnUtils;

import io.reactivex.Flowable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * 跟读弹窗
 */
public class RecordDialog extends AlertDialog implements View.OnClickListener {
    private static final String TAG = RecordDialog.class.getSimpleName();
    private ModuleCustomlearnDialogRecordBinding binding;
    private final Srt srt;
    private final DubService dubService;
    /**
     * There is one fixed file per dialog. Each new recording truncates it, and own-voice playback
     * reads it back.
     */
    private final String recordPath;
    /**
     * Holds the recording, playback and delayed-task subscriptions, so that a dismiss cancels them
     * all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Opened for each recording and closed when the recording stream completes or fails, or the
     * dialog is dismissed.
     */
    private FileOutputStream outputStream;
    /**
     * Mirrors the host's original-audio state, which the host sets through setOriginalPlaying. The
     * second action button reads it to decide between play and pause.
     */
    private boolean originalPlaying;
    private boolean playingMyVoice;
    /**
     * While this is non-null and not disposed, a recording is in progress. releaseResources relies
     * on that.
     */
    private Disposable countdownDisposable;
    private final RecordListener listener;
    /**
     * A pending reset of the score badge to its empty state. stopRecording schedules it and either
     * grading callback cancels it.
     */
    private Disposable resetDisposable;
    private final GradeEngine gradeEngine;

    protected RecordDialog(@NonNull Context context, Srt srt, DubService dubService, RecordListener listener, GradeEngine gradeEngine) {
        super(context, R.style.lib_ui_BottomDialog);
        this.srt = srt;
        this.recordPath = CustomLearnUtils.getRecordDir(context) + "record.pcm";
        this.dubService = dubService;
        this.listener = listener;
        this.gradeEngine = gradeEngine;
    }

    /**
     * The action runs on the main thread after the delay, and a timer error still runs it. A delay
     * of 0 or less runs it at once and returns null, so callers must null-check the result.
     * Delayed tasks join disposables, so they die with the dialog.
     */
    private Disposable runDelayed(int millisecond, final Runnable run) {
        if (millisecond > 0) {
            Disposable disposable = Single.timer(millisecond, TimeUnit.MILLISECONDS).subscribeOn(DataInjection.getSchedulerProvider().computation())
                    .observeOn(DataInjection.getSchedulerProvider().mainThread())
                    .subscribe(aLong -> run.run(), throwable -> run.run());
            disposables.add(disposable);
            return disposable;
        } else {
            run.run();
            return null;
        }
    }

    private void setScoreProgress(double score) {
        // Scales a 0 to 100 value to the view's fraction; for example, 75 gives 0.75. Values
        // outside that range pass through, such as 120 from showVolumeLevel giving 1.2.
        binding.waveformView.setProgress((float) (score * 1d / 100));
    }

    private void releaseResources(DialogInterface dialogInterface) {
        // This is read before anything is disposed, because disposing the countdown below would
        // make it look finished. The engine is stopped only when the dismiss cut a recording
        // short.
        boolean recording = countdownDisposable != null && !countdownDisposable.isDisposed();
        disposables.dispose();
        dubService.release();
        dubService.reset();
        if (resetDisposable != null) {
            resetDisposable.dispose();
        }
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        // Detaching the listener keeps late grading results away from the views of a dismissed
        // dialog.
        gradeEngine.setResultListener(null);
        if (recording) {
            gradeEngine.stop();
        }
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e) {
                FZLogger.e(FZLogger.formatTag(TAG), Log.getStackTraceString(e));
            }
        }
    }

    private void updateCountdown(Long count) throws Exception {
        // count runs from 0 to 10 in the interval set up by startRecording, so the label reads 10
        // down to 0.
        binding.tvRecording.setText(getContext().getString(R.string.module_customlearn_recording_d, 10L - count));
    }

    private AudioData showVolumeLevel(AudioData audioData) throws Exception {
        double level;
        // Subtracts 50, then scales by 4 when the difference is 20 or more and by 2 otherwise. A
        // timestamp of 80 gives 120 and a progress of 1.2; a timestamp of 60 gives 20 and 0.2.
        // This map runs upstream of observeOn, possibly off the main thread, so the view update is
        // posted.
        if (audioData.getTimestamp() - 50d >= 20) {
            level = (audioData.getTimestamp() - 50d) * 4;
        } else {
            level = (audioData.getTimestamp() - 50d) * 2;
        }
        binding.waveformView.post(() -> setScoreProgress(level));
        return audioData;
    }

    private void clearResult() {
        // A null result puts the badge back to the empty fighting state.
        showResult(null);
    }

    private void togglePlayback() {
        // A second call while own-voice playback runs stops it by releasing the dub service.
        if (playingMyVoice) {
            playingMyVoice = false;
            dubService.release();
        } else {
            // The icon switches to pause at once. onError and onComplete switch it back and clear
            // the flag.
            binding.ivThirdAction.setImageResource(R.drawable.module_customlearn_ic_pause_my_voice);
            playingMyVoice = true;
            // Plays the file written by the latest recording. The subscription joins disposables,
            // so a dismiss stops it.
            dubService.playPcmFile(recordPath, 16000, 4, 2)
                    .subscribeOn(DataInjection.getSchedulerProvider().io())
                    .observeOn(DataInjection.getSchedulerProvider().mainThread())
                    .subscribe(new Observer<AudioData>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(AudioData audioData) {
                        }

                        @Override
                        public void onError(Throwable e) {
                            playingMyVoice = false;
                            binding.ivThirdAction.setImageResource(R.drawable.module_customlearn_ic_play_my_voice);
                        }

                        @Override
                        public void onComplete() {
                            playingMyVoice = false;
                            binding.ivThirdAction.setImageResource(R.drawable.module_customlearn_ic_play_my_voice);
                        }
                    });
        }
    }

    /**
     * The host calls this when the original starts or stops, so both the flag and the second
     * button's animation follow the real player.
     */
    public void setOriginalPlaying(boolean originalPlaying) {
        this.originalPlaying = originalPlaying;
        if (originalPlaying) {
            CustomLearnUtils.startPlayingAnim(binding.ivSecondAction);
        } else {
            CustomLearnUtils.stopPlayingAnim(binding.ivSecondAction);
        }
    }

    private void startRecording() {
        try {
            // Opening the file truncates the previous take. If it cannot be opened, nothing else
            // starts: no countdown, no engine and no recording.
            outputStream = new FileOutputStream(recordPath);
        } catch (FileNotFoundException e) {
            FZLogger.e(FZLogger.formatTag(TAG), e.getMessage());
            return;
        }

        // Emits 0 through 10 one second apart, starting immediately. It therefore completes after
        // 10 seconds and then calls stopRecording.
        countdownDisposable = Flowable
                .intervalRange(0L, 11L, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(DataInjection.getSchedulerProvider().computation())
                .observeOn(DataInjection.getSchedulerProvider().mainThread())
                .doOnNext(this::updateCountdown)
                .doOnComplete(this::stopRecording)
                .subscribe();

        binding.audioListener.setVisibility(View.VISIBLE);
        binding.groupSecondary.setVisibility(View.GONE);
        binding.groupTertiary.setVisibility(View.GONE);
        // Stops own-voice playback, as in togglePlayback, and pauses the original, so that nothing
        // plays during capture.
        dubService.release();
        listener.onPauseOriginal();
        // The engine has to be started before onNext writes the first chunk to it.
        gradeEngine.startSentence(srt.text, new GradeStartConfig());
        dubService.recordAudio(16000, 16, 2).map(this::showVolumeLevel)
                .subscribeOn(DataInjection.getSchedulerProvider().io())
                .observeOn(DataInjection.getSchedulerProvider().mainThread()).subscribe(new Observer<AudioData>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(AudioData audioData) {
                // Each chunk goes both to the grader and to the file, so the same take can be
                // played back afterwards.
                gradeEngine.writeAudio(audioData.getData(), audioData.getLength());
                try {
                    outputStream.write(audioData.getData(), 0, audioData.getLength());
                } catch (IOException e) {
                    FZLogger.e(FZLogger.formatTag(TAG), Log.getStackTraceString(e));
                }
            }

            @Override
            public void onError(Throwable e) {
                FZLogger.d(e.getMessage());
                try {
                    // On failure the file is still closed, which keeps the partial take readable.
                    outputStream.close();
                } catch (IOException ex) {
                    FZLogger.e(FZLogger.formatTag(TAG), Log.getStackTraceString(ex));
                }
            }

            @Override
            public void onComplete() {
                // Order matters here. The file is closed before its path is handed to the engine,
                // the engine is stopped, and only then does togglePlayback start playback, since
                // playingMyVoice is false at that point.
                try {
                    outputStream.close();
                } catch (IOException e) {
                    FZLogger.e(FZLogger.formatTag(TAG), Log.getStackTraceString(e));
                }
                gradeEngine.writeAudio(recordPath);
                gradeEngine.stop();
                togglePlayback();
            }
        });
    }

    private void showResult(GradeResult result) {
        // Scores below 60 show no number, only the fighting background. Scores of 60 to 70 count
        // as good, 71 to 84 as great, and 85 and up as excellent; for example, 70 is good and 85
        // is excellent.
        binding.tvScore.setVisibility(View.VISIBLE);
        if (result == null) {
            binding.tvScore.setText("");
            binding.tvScore.setBackgroundResource(R.drawable.dubbing_img_fighting);
        } else {
            int totalScore = result.getTotalScore();
            binding.tvScore.setText(String.valueOf(totalScore));
            if (totalScore < 60) {
                binding.tvScore.setText("");
                binding.tvScore.setTextColor(ContextCompat.getColor(getContext(), R.color.module_customlearn_dub_score_fighting));

                binding.tvScore.setBackgroundResource(R.drawable.dubbing_img_fighting);
            } else if (totalScore <= 70) {
                binding.tvScore.setTextColor(ContextCompat.getColor(getContext(), R.color.module_customlearn_dub_score_good));

                binding.tvScore.setBackgroundResource(R.drawable.dubbing_img_good);
            } else if (totalScore <= 84) {
                binding.tvScore.setTextColor(ContextCompat.getColor(getContext(), R.color.module_customlearn_dub_score_great));

                binding.tvScore.setBackgroundResource(R.drawable.dubbing_img_great);
            } else {
                binding.tvScore.setTextColor(ContextCompat.getColor(getContext(), R.color.module_customlearn_dub_score_excellent));

                binding.tvScore.setBackgroundResource(R.drawable.dubbing_img_excellent);
            }

            String content = binding.tvSrtFirst.getText().toString();
            SpannableString spannableString = new SpannableString(content);

            int offset = 0;
            for (GradeResult.WordResult wordResult : result.getWordResultList()) {
                if (TextUtils.isEmpty(wordResult.getWord())) continue;
                int index = content.toLowerCase().indexOf(wordResult.getWord().toLowerCase(), offset);
                offset = index >= 0 ? index + wordResult.getWord().length() : offset;
                int colorRes;
                // Words scoring below 60 get c10 and words at 80 or above get c1. Scores from 60
                // to 79 get the fixed #333333.
                if (wordResult.getScore() < 60) {
                    colorRes = ContextCompat.getColor(getContext(), R.color.c10);
                } else if (wordResult.getScore() >= 80) {
                    colorRes = ContextCompat.getColor(getContext(), R.color.c1);
                } else {
                    colorRes = Color.parseColor("#333333");
                }
                // Lower-casing can change a string's length, so this bound check keeps the span
                // inside the displayed text.
                if (index >= 0 && offset <= spannableString.length()) {
                    spannableString.setSpan(new ForegroundColorSpan(colorRes), index, offset, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            binding.tvSrtFirst.setText(spannableString);
        }
    }

    private void stopRecording() {
        FZLogger.info(FZLogger.formatTag(TAG), "stopRecord");
        // Restores the buttons that startRecording hid. Disposing the countdown ends the timer
        // when the stop comes from a waveform tap or a grading error.
        binding.audioListener.setVisibility(View.GONE);
        binding.groupSecondary.setVisibility(View.VISIBLE);
        binding.groupTertiary.setVisibility(View.VISIBLE);
        binding.tvRecord.setText(R.string.module_customlearn_click_record_again);
        dubService.reset();
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }

        // If no grading callback cancels it within 5 seconds, the score badge returns to its empty
        // state.
        resetDisposable = runDelayed(5000, this::clearResult);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivFirstAction) {
            startRecording();
        } else if (v == binding.ivSecondAction) {
            // The original is toggled through the host. Releasing the dub service afterwards stops
            // any own-voice playback, so the two never play together.
            if (originalPlaying) {
                listener.onPauseOriginal();
            } else {
                listener.onPlayOriginal();
            }
            dubService.release();
        } else if (v == binding.ivThirdAction) {
            // The original is paused whether own-voice playback is starting or stopping.
            listener.onPauseOriginal();
            togglePlayback();
        } else if (v == binding.waveformView) {
            // Tapping the waveform ends the recording before the countdown runs out.
            stopRecording();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ModuleCustomlearnDialogRecordBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.lib_ui_BottomDlgAnim);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.setSrt(srt);
        binding.setListener(this);
        // Every way of dismissing the dialog runs releaseResources.
        setOnDismissListener(this::releaseResources);
        gradeEngine.setResultListener(new GradeEngine.ResultListener() {
            @Override
            public void onResult(@NonNull GradeResult result, int eval_id) {
                FZLogger.info(FZLogger.formatTag(TAG), "打分成功");
                // A grading reply cancels the pending badge reset, so the score stays visible.
                if (resetDisposable != null) {
                    resetDisposable.dispose();
                }
                // UI work is posted to the root view so that it runs on the main thread. isShowing
                // is checked both before posting and when the post runs, because the dialog can be
                // dismissed in between.
                if (isShowing()) {
                    binding.getRoot().post(() -> onSuccessUi(result));
                }
            }

            private void onSuccessUi(@NonNull GradeResult result) {
                if (isShowing()) {
                    showResult(result);
                }
            }

            @Override
            public void onError(int eval_id, @NonNull String message, int code) {
                FZLogger.e(FZLogger.formatTag(TAG), "打分失败" + message + eval_id);
                if (resetDisposable != null) {
                    resetDisposable.dispose();
                }
                if (isShowing()) {
                    binding.getRoot().post(this::onFailureUi);
                }
            }

            private void onFailureUi() {
                if (isShowing()) {
                    // On a grading error the buttons are restored and the badge is cleared
                    // immediately.
                    stopRecording();
                    showResult(null);
                }
            }
        });

        // The original starts playing as soon as the dialog is created.
        listener.onPlayOriginal();
    }

    /**
     * 录音的监听
     */

    public interface RecordListener {

        /**
         * 开始播放原文
         */
        void onPlayOriginal();

        /**
         * 暂停播放原文
         */

        void onPauseOriginal();
    }
}
