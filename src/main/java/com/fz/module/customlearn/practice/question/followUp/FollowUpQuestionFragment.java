/*
 * Runs one follow-up question: it plays a reference clip, records the learner, streams the audio
 * to a grading engine, and shows a score band. A tap on imgFour asks for permissions and then
 * calls startRecording. That call sets the grade listener, opens the PCM file, arms the time-limit
 * timer, starts the engine and subscribes to the recorder, whose chunks go to both the engine and
 * the file. stopRecording runs on timeout or on a waveform tap; it restores the controls and arms
 * a 5 s timer that clears the score unless a grade result cancels it first. The player, dub
 * service and grade engine come from the shared viewModel, and every Rx subscription lives in
 * disposables so that onDestroyView can cancel them together.
 */
package com.fz.module.customlearn.practice.question.followUp;

import android.Manifest;
import android.media.AudioFormat;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fz.lib.dub.AudioData;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeStartConfig;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.permission.FZPermissionItem;
import com.fz.lib.permission.FZPermissionUtils;
import com.fz.lib.permission.FZSimplePermissionListener;
import com.fz.lib.utils.FZUtils;
import com.fz.module.customlearn.CustomLearnDependence;
import com.fz.module.customlearn.DataInjection;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.databinding.ModuleCustomlearnViewQuestionFollowUpBinding;
import com.fz.module.customlearn.practice.question.BaseQuestionFragment;
import com.fz.module.customlearn.practice.subject.sentence.SentenceSubjectView;
import com.fz.module.customlearn.utils.CustomLearnUtils;
import com.fz.module.service.router.Router;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import io.reactivex.Flowable;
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

public class FollowUpQuestionFragment extends BaseQuestionFragment<FollowUpQuestion> implements View.OnClickListener, Player.EventListener {
    private static final String TAG = FollowUpQuestionFragment.class.getSimpleName();
    /**
     * The question-specific layout. It is inflated into the base binding's layoutRoot and returned
     * as the content view.
     */
    private ModuleCustomlearnViewQuestionFollowUpBinding binding3;
    /**
     * Gathers timers, position polling and audio stream subscriptions so that clear() in
     * onDestroyView stops all of them at once.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Opened fresh for each recording. It is closed when the recorder stream completes or fails,
     * or in onDestroyView.
     */
    private FileOutputStream recordStream;
    private String recordFilePath;
    private boolean isMyVoicePlaying;
    /**
     * A value that is non-null and not disposed means a recording is in progress. onDestroyView
     * relies on this to decide whether to stop the engine.
     */
    private Disposable recordTimeoutDisposable;
    /**
     * The 5 s score-reset timer from stopRecording. A grade result or error disposes it so the
     * shown score is not wiped.
     */
    private Disposable resultDisposable;

    /**
     * Runs action on the main thread after delayMillis and returns the timer handle. For a delay
     * of 0 or less, the action runs at once on the calling thread and null comes back, so callers
     * must null-check. A timeLimit of 0 therefore runs stopRecording inside startRecording, before
     * the engine starts.
     */
    private Disposable scheduleAfterDelay(int delayMillis, Runnable action) {
        if (delayMillis > 0) {
            Disposable disposable = Single.timer(delayMillis, TimeUnit.MILLISECONDS)
                    .subscribeOn(DataInjection.getSchedulerProvider().computation())
                    .observeOn(DataInjection.getSchedulerProvider().mainThread())
                    .subscribe(__ -> onDelayElapsed(action, __), __ -> onDelayFailed(action, __));
            disposables.add(disposable);
            return disposable;
        }
        action.run();
        return null;
    }

    private static void onDelayElapsed(Runnable action, Long __) throws Exception {
        action.run();
    }

    /**
     * A failed timer still runs the action, so a scheduled stop or reset is not lost.
     */
    private static void onDelayFailed(Runnable action, Throwable __) throws Exception {
        action.run();
    }

    /**
     * Polls every 100 ms while an auto-stopping clip plays. It is replaced on each such playback.
     */
    private Disposable playbackProgressDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.getInstance().inject(this);
    }

    @Override
    protected View createContentView() {
        // attachToRoot is false because the root is handed back as the content view rather than
        // added here.
        binding3 = ModuleCustomlearnViewQuestionFollowUpBinding.inflate(LayoutInflater.from(activity), binding.layoutRoot, false);
        dependence = (CustomLearnDependence) Router.getInstance().navigateByPath("/dependenceCustomLearn/customLearn");
        binding3.setClickListener(this);
        // The Next button stays hidden until a recording has been stopped.
        binding.tvNext.setVisibility(View.GONE);
        return binding3.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.getPlayer().addListener(this);
        // The same file name is used every time, so each recording overwrites the last one, and
        // toggleMyVoice plays back whatever was recorded most recently.
        recordFilePath = CustomLearnUtils.getRecordDir(activity)+"record.pcm";
        // The question counts as wrong until showScore sees a score of 60 or more.
        question.setCorrect(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Read before disposables.clear(), because clearing disposes the timeout and would make
        // this check false.
        boolean recording = recordTimeoutDisposable != null && !recordTimeoutDisposable.isDisposed();
        viewModel.getPlayer().removeListener(this);
        viewModel.getDubService().release();
        viewModel.getDubService().reset();
        disposables.clear();
        if (recordStream != null) {
            try {
                recordStream.close();
            } catch (IOException e) {
                FZLogger.e(FZLogger.createTag(TAG), Log.getStackTraceString(e));
            }
        }
        // The listener is detached before stop() so a late result cannot post into the destroyed
        // view.
        viewModel.getGradeEngine().setResultListener(null);
        if (recording) {
            viewModel.getGradeEngine().stop();
        }
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        if (isPlaying) {
            CustomLearnUtils.startPlayingAnim(binding3.imgTwo);
        } else {
            CustomLearnUtils.stopPlayingAnim(binding3.imgTwo);
        }
    }

    private void updateScoreProgress(double progress) {
        // Maps a 0–100 value to the waveform's 0–1 scale, e.g. 20 becomes 0.2.
        binding3.waveform.setProgress((float) (progress * 1.0 / 100));
    }

    /**
     * Pauses the player and ends polling once the position reaches endPosition, so the clip plays
     * only from startPosition to endPosition.
     */
    private void checkPlaybackEnd(Long __) throws Exception {
        if (viewModel.getPlayer().getCurrentPosition() >= question.getEndPosition()) {
            viewModel.getPlayer().setPlayWhenReady(false);
            playbackProgressDisposable.dispose();
        }
    }

    /**
     * Runs inside map(), upstream of observeOn, so it executes on the io thread, which is why the
     * UI update is posted to the waveform. It takes getTimestamp() minus 50 and scales it to a
     * progress value: a timestamp of 60 gives 20 (0.2 progress), 80 gives 120 (1.2), and 40 gives
     * -20 (-0.2). The chunk passes through unchanged.
     */
    private AudioData boostVolume(AudioData data) throws Exception {
        //音量映射为波形进度
        double a = data.getTimestamp() - 50;
        double x;
        if (a < 20) {
            x = a * 2;
        } else {
            x = a * 4;
        }
        binding3.waveform.post(() -> updateScoreProgress(x));
        return data;
    }

    /**
     * Called by the 5 s timer from stopRecording. It puts the placeholder badge back and clears
     * the shared grade result.
     */
    private void resetScoreDisplay() {
        showScore(null);
        viewModel.mGradeResult.setValue(null);
    }

    private void playAudioUrl(String url, boolean autoStop) {
        // A media source is prepared only while the player reports no duration. Once something is
        // loaded, later calls reuse it and the url argument is not loaded again.
        if (viewModel.getPlayer().getDuration() <= 0) {
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(activity, activity.getPackageName());
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            // Lets seekTo work in files without a seek index by assuming a constant bitrate.
            extractorsFactory.setConstantBitrateSeekingEnabled(true);

            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                    .createMediaSource(Uri.parse(url));
            viewModel.getPlayer().prepare(mediaSource);
        }
        // Each play starts from the clip's startPosition, not from where the last playback paused.
        viewModel.getPlayer().seekTo(question.getStartPosition());
        viewModel.getPlayer().setPlayWhenReady(true);
        // onClick passes true only for the fallback URL, so only fallback playback is cut at
        // endPosition.
        if (autoStop) {
            // Only one poll runs at a time.
            if (playbackProgressDisposable != null) playbackProgressDisposable.dispose();
            playbackProgressDisposable = Flowable.interval(100, TimeUnit.MILLISECONDS)
                    .subscribeOn(DataInjection.getSchedulerProvider().computation())
                    .observeOn(DataInjection.getSchedulerProvider().mainThread())
                    .doOnNext(this::checkPlaybackEnd)
                    .subscribe();
            disposables.add(playbackProgressDisposable);
        }
    }

    /**
     * Pauses the reference clip first. A second call while playing releases the dub service to
     * stop playback. Playback reads the file at 16 kHz mono 16-bit, the same format startRecording
     * records in.
     */
    private void toggleMyVoice() {
        viewModel.getPlayer().setPlayWhenReady(false);
        if (isMyVoicePlaying) {
            isMyVoicePlaying = false;
            viewModel.getDubService().release();
        } else {
            binding3.imgThree.setImageResource(R.drawable.module_customlearn_ic_pause_my_voice);
            isMyVoicePlaying = true;
            viewModel.getDubService().playPcmFile(recordFilePath, 16000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT)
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
                            // Error and completion both clear the flag and restore the play icon,
                            // so the next tap starts playback again.
                            isMyVoicePlaying = false;
                            binding3.imgThree.setImageResource(R.drawable.module_customlearn_ic_play_my_voice);
                        }

                        @Override
                        public void onComplete() {
                            isMyVoicePlaying = false;
                            binding3.imgThree.setImageResource(R.drawable.module_customlearn_ic_play_my_voice);
                        }
                    });
        }
    }

    /**
     * Does nothing unless dependence.isReviewAvailable(). A null result shows an empty text on the
     * lowest badge. A real score marks the question answered and correct when 60 or more, then
     * picks a band: below 60 is fighting, 60–70 good, 71–84 great, and 85 and up excellent. For
     * example, 70 shows good and 85 shows excellent.
     */
    private void showScore(GradeResult gradeResult) {
        if (dependence.isReviewAvailable()) {
            binding3.textOne.setVisibility(View.GONE);
            binding3.imgOne.setVisibility(View.VISIBLE);
            binding3.textThree.setVisibility(View.VISIBLE);
            if (gradeResult == null) {
                binding3.textThree.setText("");
                binding3.textThree.setBackgroundResource(R.drawable.module_customlearn_img_score_fighting);
            } else {
                int score = gradeResult.getTotalScore();
                question.setCorrect(score >= 60);
                binding3.textThree.setText(String.valueOf(score));
                question.setAnswered(true);
                if (score < 60) {
                    binding3.textThree.setTextColor(ContextCompat.getColor(activity, R.color.module_customlearn_dub_score_fighting));
                    binding3.textThree.setBackgroundResource(R.drawable.module_customlearn_img_score_fighting);
                } else if (score <= 70) {
                    binding3.textThree.setTextColor(ContextCompat.getColor(activity, R.color.module_customlearn_dub_score_good));
                    binding3.textThree.setBackgroundResource(R.drawable.module_customlearn_img_score_good);
                } else if (score <= 84) {
                    binding3.textThree.setTextColor(ContextCompat.getColor(activity, R.color.module_customlearn_dub_score_great));
                    binding3.textThree.setBackgroundResource(R.drawable.module_customlearn_img_score_great);
                } else {
                    binding3.textThree.setTextColor(ContextCompat.getColor(activity, R.color.module_customlearn_dub_score_excellent));
                    binding3.textThree.setBackgroundResource(R.drawable.module_customlearn_img_score_excellent);
                }
            }
        }
    }

    private void startRecording() {
        if (subjectView instanceof SentenceSubjectView) {
            ((SentenceSubjectView) subjectView).showSecondaryHint();
        }
        // Hides the initial tip in the shared view model as soon as recording starts.
        viewModel.isInitTip.setValue(false);
        viewModel.getGradeEngine().setResultListener(new GradeEngine.ResultListener() {
            @Override
            public void onError(int sessionId, String errorMessage, int errorCode) {
                FZLogger.e(FZLogger.createTag(TAG), "打分失败" + errorMessage + sessionId);
                // A result or error cancels the 5 s reset so the outcome stays on screen.
                // isAdded() and View.post keep UI work on the main thread and off a detached
                // fragment.
                if (resultDisposable != null) resultDisposable.dispose();
                if (isAdded()) {
                    binding3.getRoot().post(this::resetAfterError);
                }
            }

            @Override
            public void onResult(GradeResult result, int sessionId) {
                FZLogger.i(FZLogger.createTag(TAG), "打分成功");
                if (resultDisposable != null) resultDisposable.dispose();
                if (isAdded()) {
                    binding3.getRoot().post(() -> showGradeResult(result));
                }
            }

            // Re-checked because the posted runnable may run after the fragment is detached.
            private void resetAfterError() {
                if (isAdded()) {
                    stopRecording();
                    showScore(null);
                    viewModel.mGradeResult.setValue(null);
                }
            }

            private void showGradeResult(GradeResult gradeResult) {
                if (isAdded()) {
                    showScore(gradeResult);
                    viewModel.mGradeResult.setValue(gradeResult);
                }
            }
        });
        // The reference clip is paused so it does not play over the recording.
        viewModel.getPlayer().setPlayWhenReady(false);
        try {
            // If the file cannot be opened, the method returns before the timeout, the UI change
            // and the engine start. The listener set above stays in place.
            recordStream = new FileOutputStream(recordFilePath);
        } catch (FileNotFoundException e) {
            FZLogger.e(FZLogger.createTag(TAG), e.getMessage());
            return;
        }
        // timeLimit is in seconds. A limit of 10 stops the recording after 10000 ms unless the
        // user taps the waveform first.
        recordTimeoutDisposable = scheduleAfterDelay(question.getTimeLimit() * 1000, this::stopRecording);
        binding3.textTwo.setVisibility(View.VISIBLE);
        binding3.groupA.setVisibility(View.GONE);
        binding3.groupB.setVisibility(View.GONE);
        // Stops any playback of the previous recording before the microphone starts.
        viewModel.getDubService().release();

        // Type 1 is graded as a sentence; any other value is graded as a word.
        if (question.getType() == 1) {
            viewModel.getGradeEngine().startSentence(question.getText(), new GradeStartConfig());
        } else {
            viewModel.getGradeEngine().startWord(question.getText(), new GradeStartConfig());
        }
        // Records in the same 16 kHz mono 16-bit format that toggleMyVoice later uses to play the
        // file.
        viewModel.getDubService().recordAudio(16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
                .map(this::boostVolume)
                .subscribeOn(DataInjection.getSchedulerProvider().io())
                .observeOn(DataInjection.getSchedulerProvider().mainThread())
                .subscribe(new Observer<AudioData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AudioData audioData) {
                        // Each chunk goes to the engine live and is also appended to the file for
                        // playback. A write failure is only logged.
                        viewModel.getGradeEngine().writeAudio(audioData.getData(), audioData.getLength());
                        try {
                            recordStream.write(audioData.getData(), 0, audioData.getLength());
                        } catch (IOException e) {
                            FZLogger.e(FZLogger.createTag(TAG), Log.getStackTraceString(e));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        FZLogger.d(e.getMessage());
                        try {
                            recordStream.close();
                        } catch (IOException e1) {
                            FZLogger.e(FZLogger.createTag(TAG), Log.getStackTraceString(e1));
                        }
                    }

                    // Closes the file, hands its path to the engine, then stops the engine. With
                    // isMyVoicePlaying false, toggleMyVoice then plays back the recording straight
                    // away.
                    @Override
                    public void onComplete() {
                        try {
                            recordStream.close();
                        } catch (IOException e) {
                            FZLogger.e(FZLogger.createTag(TAG), Log.getStackTraceString(e));
                        }
                        viewModel.getGradeEngine().writeAudio(recordFilePath);
                        viewModel.getGradeEngine().stop();
                        toggleMyVoice();
                    }
                });
    }

    /**
     * Reached from the time-limit timer or a waveform tap. It restores the controls, shows Next,
     * resets the dub service and cancels the timeout. The 5 s reset clears the score display if no
     * grade result arrives by then.
     */
    private void stopRecording() {
        if (subjectView instanceof SentenceSubjectView) {
            ((SentenceSubjectView) subjectView).refreshSecondaryHint();
        }
        FZLogger.i(FZLogger.createTag(TAG), "stopRecord");
        binding3.textTwo.setVisibility(View.GONE);
        binding3.groupA.setVisibility(View.VISIBLE);
        binding3.groupB.setVisibility(View.VISIBLE);
        binding3.textFour.setText(R.string.module_customlearn_click_record_again);
        viewModel.getDubService().reset();
        binding.tvNext.setVisibility(View.VISIBLE);
        if (recordTimeoutDisposable != null) recordTimeoutDisposable.dispose();
        resultDisposable = scheduleAfterDelay(5000, this::resetScoreDisplay);
    }

    /**
     * Looked up through the router in createContentView. showScore uses it to decide whether
     * scores are shown at all.
     */
    CustomLearnDependence dependence;

    @Override
    public void onClick(View v) {
        // The main URL wins, and the fallback is used only when the main URL is empty. A tap
        // pauses if the player is already playing and plays otherwise. The dub service is released
        // in every case, which stops any playback of the recording.
        if (v == binding3.imgTwo) {
            if (!FZUtils.isEmptyString(question.getAudioUrl())) {
                if (viewModel.getPlayer().isPlaying()) {
                    viewModel.getPlayer().setPlayWhenReady(false);
                } else {
                    playAudioUrl(question.getAudioUrl(), false);
                }
            } else if (!FZUtils.isEmptyString(question.getFallbackAudioUrl())) {
                if (viewModel.getPlayer().isPlaying()) {
                    viewModel.getPlayer().setPlayWhenReady(false);
                } else {
                    playAudioUrl(question.getFallbackAudioUrl(), true);
                }
            }
            viewModel.getDubService().release();
        } else if (v == binding3.imgThree) {
            toggleMyVoice();
        } else if (v == binding3.imgFour) {
            // Recording starts only after both permissions are granted. A denial does nothing.
            List<FZPermissionItem> permissions = new ArrayList<>();
            permissions.add(new FZPermissionItem(Manifest.permission.RECORD_AUDIO));
            permissions.add(new FZPermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE));
            FZPermissionUtils.getInstance().requestPermissions(activity, permissions, new FZSimplePermissionListener() {
                @Override
                public void onGranted() {
                    startRecording();
                }

                @Override
                public void onDenied() {

                }
            });
        } else if (v == binding3.waveform) {
            // A tap on the waveform ends recording before the time limit.
            stopRecording();
        }
    }

    @Override
    public void onConfirmed() {

    }

}
