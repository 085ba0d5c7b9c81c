/*
 * Runs a repeat-aloud exercise. It plays a raw audio clip, counts down, asks for permissions, then
 * records the head sentence of a shared list. Each audio chunk goes both to a grade engine and to
 * a cache file. A recording ends on a tap, after 180 seconds, or on destroy. The engine result, or
 * a zero after a 5-second wait, scores that sentence. One second later the head row is removed,
 * and when the remove animation finishes the next sentence is recorded. After the last sentence
 * the average score sets the exercise's star band.
 */
package com.fz.module.lightlesson.exercise.repeat;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.fz.lib.dub.AudioData;
import com.fz.lib.dub.DubService;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeStartConfig;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.permission.FZPermissionItem;
import com.fz.lib.permission.FZPermissionUtils;
import com.fz.lib.permission.FZSimplePermissionListener;
import com.fz.module.lightlesson.DataInjection;
import com.fz.module.lightlesson.LightLessonConfig;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.ui.dialog.util.FZCandyReportUtil;
import com.fz.module.lightlesson.databinding.ModuleLightlessonExerciseRepeatBinding;
import com.fz.module.lightlesson.exercise.base.ExerciseVH;
import com.fz.module.lightlesson.exercise.repeat.anim.AlphaAnimator;
import com.fz.module.lightlesson.utils.LightLessonUtils;
import com.fz.module.lightlesson.utils.SoundHelper;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import io.reactivex.Flowable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RepeatExerciseVH extends ExerciseVH<RepeatExercise> implements View.OnClickListener, AlphaAnimator.AnimationListener{

    private ModuleLightlessonExerciseRepeatBinding binding;

    private RepeatExercise exercise;

    /**
     * Working copy shown by the adapter, holding the same sentence objects as the exercise.
     * nextSentence removes its head, so index 0 is always the sentence being recorded or scored.
     */
    private List<RepeatSentence> sentences = new ArrayList<>();

    /**
     * onStateChanged compares the player's url with the string form of this uri.
     */
    private Uri audioUri;

    /**
     * Opened anew for each recording and closed when the record stream completes or fails.
     */
    private FileOutputStream outputStream;

    /**
     * Holds the 180-second cap on a recording. stopRecording disposes it, so a manual stop is not
     * followed by a second stop.
     */
    private Disposable timeoutTimer;

    /**
     * Holds the 5-second wait for a grade after a stop. A result or error disposes it, otherwise
     * onRecordTimeout scores zero.
     */
    private Disposable resultTimer;

    private CommonRecyclerAdapter<RepeatSentence> adapter;

    /**
     * Set in destroy. The engine callbacks and onComplete check it before touching views or the
     * engine.
     */
    private boolean destroyed;

    private DubService dubService;

    private GradeEngine gradeEngine;

    /**
     * Zero-based count of finished sentences. It is displayed plus one and compared with the last
     * index to detect the end.
     */
    private int sentenceIndex;

    private String outputPath;

    /**
     * Registers one result listener for the holder's life. Both callbacks cancel the result wait
     * and hand the score to showResult through a post on the root view.
     */
    public RepeatExerciseVH(DubService dubService, GradeEngine gradeEngine) {
        this.dubService = dubService;
        this.gradeEngine = gradeEngine;
        gradeEngine.setResultListener(new GradeEngine.ResultListener() {
            @Override
            public void onError(int i, String s, int i1) {
                FZLogger.e(FZLogger.tag(TAG), s);
                // Without this dispose the 5-second timeout would also call showResult, scoring
                // the sentence a second time and advancing twice.
                if (resultTimer != null)
                    resultTimer.dispose();
                if (!destroyed)
                    binding.getRoot().post(() -> showZeroScore());
            }

            @Override
            public void onResult(GradeResult gradeResult, int i) {
                if (resultTimer != null)
                    resultTimer.dispose();
                if (!destroyed)
                    binding.getRoot().post(() -> showGradeResult(gradeResult));
            }

            // A null result is shown as a score of 0.
            private void showGradeResult(GradeResult gradeResult) {
                if (!destroyed) {
                    if (gradeResult != null) {
                        showResult(gradeResult.getTotalScore());
                    } else {
                        showResult(0);
                    }
                }
            }

            private void showZeroScore() {
                if (!destroyed)
                    showResult(0);
            }
        });
    }

    /**
     * Runs before every sentence. On grant it plays the begin sound and starts recording 300 ms
     * later. onDenied is empty, so a denial leaves the exercise on the current sentence with
     * nothing recorded.
     */
    private void requestPermissionsAndStart() {
        List<FZPermissionItem> permissions = new ArrayList<>();
        permissions.add(new FZPermissionItem("android.permission.RECORD_AUDIO"));
        permissions.add(new FZPermissionItem("android.permission.WRITE_EXTERNAL_STORAGE"));
        FZPermissionUtils.getInstance().requestPermissions(mContext, permissions, new FZSimplePermissionListener() {
            @Override
            public void onGranted() {
                SoundHelper.getInstance().playBegin();
                postDelayed(300,() -> startRecordingDelayed());
            }

            private void startRecordingDelayed() {
                startRecording();
            }

            @Override
            public void onDenied() {
            }

        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_exercise_repeat;
    }

    @Override
    public void findView(View convertView) {
        // Every sentence reuses this one path, and opening a FileOutputStream on it truncates the
        // previous recording.
        outputPath = LightLessonUtils.getCacheDirectory(mContext) + "/repeat_exercise.pcm";
        binding = ModuleLightlessonExerciseRepeatBinding.bind(convertView);
        binding.waveformView.setOnClickListener(this);
        binding.clickStopRecordText.setOnClickListener(this);
        adapter = new CommonRecyclerAdapter<RepeatSentence>(sentences) {
            @Override
            public BaseViewHolder<RepeatSentence> createViewHolder(int viewType) {
                return new RepeatSentenceVH();
            }
        };
        binding.sentenceList.setAdapter(adapter);
        // The animator calls back into onRemoveAnimationFinished, which is what moves the exercise
        // to the next sentence.
        binding.sentenceList.setItemAnimator(new AlphaAnimator(this));
        audioUri = LightLessonUtils.getResourceUri(mContext, R.raw.lightlesson_paragraph_repeat);
    }

    @Override
    public void updateView(RepeatExercise exercise, int position) {
        super.updateView(exercise, position);
        this.exercise = exercise;
        // State changes of this audio are what start the countdown, through onStateChanged.
        audioPlayer.setAudioUri(mContext, audioUri);
        binding.progressTotalText.setText(mContext.getString(R.string.module_lightlesson_progress_total, this.exercise.getSentences().size()));
        updateIndexText();
        sentences.addAll(this.exercise.getSentences());
        // Needs at least one sentence, since get(0) on an empty list throws
        // IndexOutOfBoundsException. Marking it current lets the row binding highlight it.
        sentences.get(0).setCurrent(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStateChanged(String url, int state) {
        // Only this clip's url, and only states 5 or 0, start the countdown.
        if (url.equals(audioUri.toString()) && (state == 5 || state == 0)) {
            startCountdown();
        }
    }

    /**
     * intervalRange emits 0, 1, 2 and 3 one second apart, with the first emission at once.
     * Completion after the fourth tick hides the text and requests permissions. The subscription
     * is added to disposables.
     */
    private void startCountdown() {
        disposables.add(Flowable.intervalRange(0L, 4L, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(DataInjection.provideSchedulerProvider().mainThread())
                .subscribeOn(DataInjection.provideSchedulerProvider().computation())
                .doOnNext(this::updateCountdown)
                .doOnError(RepeatExerciseVH::logCountdownError)
                .doOnComplete(this::onCountdownFinished)
                .subscribe());
    }

    private void updateCountdown(Long aLong) throws Exception {
        binding.countDownText.setVisibility(View.VISIBLE);
        // Ticks 0 to 3 display 3, 2, 1, 0.
        binding.countDownText.setText(String.valueOf(3 - aLong));
    }

    private static void logCountdownError(Throwable throwable) throws Exception {
        FZLogger.e(FZLogger.tag(TAG), Log.getStackTraceString(throwable));
    }

    private void onCountdownFinished() throws Exception {
        binding.countDownText.setVisibility(View.GONE);
        requestPermissionsAndStart();
    }

    /**
     * Setting the flag before stopping makes the callbacks that follow skip their UI and engine
     * work.
     */
    @Override
    public void destroy() {
        super.destroy();
        destroyed = true;
        stopRecording();
    }

    /**
     * Hides the record controls and resets the dub service. It cancels the 180-second cap and arms
     * the 5-second grade wait, which scores zero unless the engine answers first.
     */
    private void stopRecording() {
        FZLogger.info(FZLogger.tag(TAG), decorateLog("stopRecord"));
        binding.groupRecord.setVisibility(View.GONE);
        dubService.reset();
        if (timeoutTimer != null)
            timeoutTimer.dispose();
        resultTimer = postDelayed(5000, this::onRecordTimeout);
    }

    /**
     * Starts grading the head sentence's text and opens the cache file. It then subscribes to
     * recordAudio(16000, 16, 2), routing each chunk through processAudio to the engine and the
     * file.
     */
    private void startRecording() {
        FZLogger.info(FZLogger.tag(TAG), decorateLog("开始复述"));
        binding.groupRecord.setVisibility(View.VISIBLE);
        RepeatSentence sentence = sentences.get(0);
        gradeEngine.startSentence(sentence.getText(), new GradeStartConfig());
        try {
            outputStream = new FileOutputStream(outputPath);
        } catch (FileNotFoundException e) {
            FZLogger.e(FZLogger.tag(TAG), decorateLog(e.getMessage()));
            // Returns before recording or arming either timer, so no score arrives for this
            // sentence.
            return;
        }
        dubService.recordAudio(16000, 16, 2)
                .map(this::processAudio)
                .subscribeOn(DataInjection.provideSchedulerProvider().io())
                .observeOn(DataInjection.provideSchedulerProvider().mainThread())
                .subscribe(new Observer<AudioData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription to disposables lets teardown cancel the
                        // recording stream.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AudioData audioData) {
                        gradeEngine.writeAudio(audioData.getData(), audioData.getLength());
                        try {
                            outputStream.write(audioData.getData());
                        } catch (IOException e) {
                            FZLogger.e(FZLogger.tag(TAG), Log.getStackTraceString(e));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        FZLogger.d(e.getMessage());
                        try {
                            outputStream.close();
                        } catch (IOException e1) {
                            FZLogger.e(FZLogger.tag(TAG), Log.getStackTraceString(e1));
                        }
                    }

                    @Override
                    public void onComplete() {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            FZLogger.e(FZLogger.tag(TAG), Log.getStackTraceString(e));
                        }
                        // After destroy the engine is neither given the file nor stopped.
                        if (!destroyed) {
                            gradeEngine.writeAudio(outputPath);
                            gradeEngine.stop();
                        }
                    }
                });
        // 180000 ms is three minutes, after which the recording stops as a tap would.
        timeoutTimer = postDelayed(180000, this::stopRecording);
        // Cancels a leftover grade wait from the previous sentence so it cannot score this one
        // zero.
        if (resultTimer != null)
            resultTimer.dispose();
    }

    /**
     * Runs inside map, ahead of the switch to the main thread, so the waveform update is posted to
     * the view. The chunk's timestamp minus 50 is multiplied by 4 when it is at least 20, else by
     * 2. A timestamp of 80 gives 30 × 4 = 120, which becomes amplitude 1.2 after updateProgress
     * divides by 100. A timestamp of 60 gives 10 × 2 = 20, which becomes amplitude 0.2.
     */
    private AudioData processAudio(AudioData audioData) throws Exception {
        double level = audioData.getTimestamp() - 50.0;
        double progress = level * (level >= 20.0 ? 4.0 : 2.0);
        binding.waveformView.post(() -> updateProgress(progress));
        return audioData;
    }

    private void updateProgress(double progress) {
        binding.waveformView.setAmplitude((float) (progress * 1.0 / 100.0));
    }

    /**
     * Every end path lands here: engine result, engine error, null result and the 5-second
     * timeout. The raw score is logged, and toasted in debug builds, before it is adjusted, stored
     * on the head sentence and shown; nextSentence follows one second later.
     */
    private void showResult(int score) {
        FZLogger.info(FZLogger.tag(TAG), decorateLog("showResult = " + score));
        if (LightLessonConfig.DEBUG) {
            Toast.makeText(mContext, "原始分数=" + score, Toast.LENGTH_LONG).show();
        }

        score = LightLessonUtils.adjustScore(score);
        RepeatSentence sentence = sentences.get(0);
        sentence.setScore(score);
        sentence.setScored(true);
        adapter.notifyDataSetChanged();
        postDelayed(1000, this::nextSentence);
    }

    private void onRecordTimeout() {
        showResult(0);
    }

    /**
     * On the last sentence it averages the stored sentence scores with integer division. For
     * example 80, 70 and 60 sum to 210, and 210 / 3 = 70, which falls in 45–74 and gives score 75,
     * limit 2 and two stars. An average of 75 or more gives 100 and three stars, and one below 45
     * gives 45 and one star. Otherwise it removes the head row and waits for the animator.
     */
    private void nextSentence() {
        if (sentenceIndex == exercise.getSentences().size() - 1) { // 此为最后一个句子
            int totalScore = 0;
            for (RepeatSentence s : exercise.getSentences()) {
                totalScore += s.getScore();
            }
            int avgScore = totalScore / exercise.getSentences().size();
            currentExercise.setScore(avgScore);
            if (avgScore >= 75) {
                currentExercise.setScore(100);
                currentExercise.setLimitTime(3);
                FZCandyReportUtil.showThreeStarResult(mContext);
            } else if (avgScore >= 45) {
                currentExercise.setScore(75);
                currentExercise.setLimitTime(2);
                FZCandyReportUtil.showTwoStarResult(mContext);
            } else {
                currentExercise.setScore(45);
                currentExercise.setLimitTime(1);
                FZCandyReportUtil.showOneStarResult(mContext);
            }
            // Calls moveToNext 1600 ms after the star report is shown.
            postDelayed(1600, this::moveToNext);
        } else {
            sentences.remove(0);
            adapter.notifyItemRemoved(0);
        }
    }

    @Override
    public void onRemoveAnimationFinished() {
        sentenceIndex++;
        sentences.get(0).setCurrent(true);
        updateIndexText();
        adapter.notifyDataSetChanged();
        requestPermissionsAndStart();
    }

    private void updateIndexText() {
        binding.progressText.setText(String.valueOf(sentenceIndex + 1));
    }

    @Override
    public void onClick(View v) {
        // Either view ends the current recording.
        if (v == binding.waveformView || v == binding.clickStopRecordText) {
            stopRecording();
        }
    }

}
