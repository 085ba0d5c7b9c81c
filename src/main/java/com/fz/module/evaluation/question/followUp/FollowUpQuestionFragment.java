/*
 * Runs a record-and-grade flow. Tapping the record image starts a countdown of getRecordDuration
 * seconds, records audio, streams it to a grade engine and also writes it to a PCM file. Recording
 * stops when the countdown ends, when the volume view is tapped, or when the evaluation pauses;
 * the finished file is then passed to the engine. Results arrive through gradeResultLiveData, and
 * a 3-second timeout posts a score of zero if none comes. handleGradeResult stores the score with
 * question.setTimeLimit and shows a grade image; paragraph questions (type 2) record each sentence
 * in turn and store the average. The question time limit is paused while recording and resumed
 * when a result is handled.
 */
package com.fz.module.evaluation.question.followUp;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.fz.lib.dub.AudioData;
import com.fz.lib.dub.DubService;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeResultImpl;
import com.fz.lib.lib_grade.GradeStartConfig;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.evaluation.DataInjection;
import com.fz.module.evaluation.EvaluationConfig;
import com.fz.module.evaluation.EvaluationDependence;
import com.fz.module.evaluation.R;
import com.fz.module.evaluation.common.EvaluationException;
import com.fz.module.evaluation.databinding.ModuleEvaluationViewQuestionFollowUpBinding;
import com.fz.module.evaluation.question.QuestionFragment;
import com.fz.module.evaluation.question.subject.ParagraphSubject;
import com.fz.module.evaluation.question.subject.view.ParagraphSubjectView;
import com.fz.module.evaluation.utils.EvaluationUtils;
import com.fz.module.service.router.Router;

import io.reactivex.Flowable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class FollowUpQuestionFragment extends QuestionFragment<FollowUpQuestion> implements View.OnClickListener {
    private static final String TAG = FollowUpQuestionFragment.class.getSimpleName();
    private ModuleEvaluationViewQuestionFollowUpBinding binding;
    /**
     * Results from the engine callback and from the timeout both go through this field, so
     * handleGradeResult always runs on the main thread through the observer registered in
     * onViewCreated.
     */
    private final MutableLiveData<GradeResult> gradeResultLiveData = new MutableLiveData<>();
    /**
     * Set to false when recording starts and to true when the audio stream completes. The true
     * value triggers onRecordFinished.
     */
    private final MutableLiveData<Boolean> recordFinished = new MutableLiveData<>();
    private ParagraphSubjectView paragraphView;
    private DubService dubService;
    private FileOutputStream outputStream;
    /**
     * Set by the first audio chunk. stopRecording uses it to tell a session with no audio from one
     * that produced data, then resets it.
     */
    private boolean hasRecorded;
    private String recordPath;
    private CompositeDisposable disposables;
    private GradeEngine gradeEngine;
    private Disposable timeoutDisposable;
    private Disposable timerDisposable;
    private Disposable audioDisposable;
    /**
     * Index of the current sentence in paragraph questions; nextParagraph advances it.
     */
    private int paragraphIndex;
    /**
     * Running total of sentence scores; it is divided by the number of sentences after the last
     * one.
     */
    private int scoreSum;

    /**
     * Disposes the pending timeout so it cannot post a second result. When debug config is on, a
     * number typed into tvDebugScore replaces the engine score. For type 2, the last sentence
     * stores the integer average. For example, 80, 70 and 66 give 216 / 3 = 72; earlier sentences
     * move on to the next one instead.
     */
    private void handleGradeResult(GradeResult result) {
        viewModel.resumeTimeLimit();
        if (timeoutDisposable != null) {
            timeoutDisposable.dispose();
        }
        if (EvaluationConfig.enabled) {
            Toast.makeText(activity, String.valueOf(result.getTotalScore()), Toast.LENGTH_SHORT).show();
        }
        int score = result.getTotalScore();
        if (!FZUtils.isEmpty(binding.tvDebugScore.getText().toString())) {
            score = Integer.parseInt(binding.tvDebugScore.getText().toString());
        }
        scoreSum += score;
        if (question.getType() == 2) {
            ParagraphSubject subject = (ParagraphSubject) question.getSubject();
            if (paragraphIndex == subject.getSentences().size() - 1) {
                question.setTimeLimit(scoreSum / (paragraphIndex + 1));
                showScore(question.getTimeLimit());
            } else {
                nextParagraph();
            }
        } else {
            question.setTimeLimit(score);
            showScore(score);
        }
    }

    /**
     * Pauses playback, resets the recorder and the engine, then starts the engine mode that
     * matches the type: 0 word, 1 sentence, 2 the current paragraph sentence, 4 keyword matching.
     * Other types start no mode. If the output file cannot be opened, the error is reported and
     * nothing is recorded.
     */
    private void startRecording() {
        ((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(150);
        player.setPlayWhenReady(false);
        recordFinished.setValue(false);
        dubService.release();
        gradeEngine.stop();
        if (question.getType() == 0) {
            gradeEngine.startWord(question.getContent(), new GradeStartConfig());
        } else if (question.getType() == 1) {
            gradeEngine.startSentence(question.getContent(), new GradeStartConfig());
        } else if (question.getType() == 2) {
            ParagraphSubject subject = (ParagraphSubject) question.getSubject();
            gradeEngine.startParagraph(subject.getSentences().get(paragraphIndex), new GradeStartConfig());
        } else if (question.getType() == 4) {
            gradeEngine.startKeyMatch(((FollowUpQuestion) question).getKeywords(), new GradeStartConfig());
        }
        try {
            outputStream = new FileOutputStream(recordPath);
        } catch (FileNotFoundException e) {
            trackService.reportError(e);
            return;
        }
        // Audio is recorded on the io scheduler and the callbacks run on the main thread. Each
        // chunk goes both to the engine live and to the file.
        dubService
                .recordAudio(16000, 16, 2)
                .map(data -> processAudio(data))
                .subscribeOn(DataInjection.getSchedulerProvider().io())
                .observeOn(DataInjection.getSchedulerProvider().mainThread())
                .subscribe(new Observer<AudioData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        audioDisposable = d;
                        // Stored on its own so stopRecording can cancel just this recording, and
                        // added to the composite so onDestroyView cancels it too.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AudioData audioData) {
                        hasRecorded = true;
                        gradeEngine.writeAudio(audioData.getData(), audioData.getLength());
                        try {
                            outputStream.write(audioData.getData(), 0, audioData.getLength());
                        } catch (IOException e) {
                            trackService.reportError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        FZLogger.error(e.getMessage());
                        try {
                            outputStream.close();
                        } catch (IOException e1) {
                            trackService.reportError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        try {
                            outputStream.close();
                        } catch (IOException e1) {
                            trackService.reportError(e1);
                        }
                        recordFinished.setValue(true);
                        FZLogger.debug(TAG, "onComplete");
                    }
                });
    }

    /**
     * Derives a volume value from getTimestamp(): subtract 50, then multiply by 4 if the result is
     * at least 20, otherwise by 2. For example, 80 gives 30 and then 120, which setVolumeLevel
     * turns into 1.2. This runs on the io thread, so the view update is posted.
     */
    private AudioData processAudio(AudioData data) throws Exception {
        double level = data.getTimestamp() - 50;
        level = level * (level >= 20 ? 4 : 2);
        double finalLevel = level;
        binding.volumeView.post(() -> setVolumeLevel(finalLevel));
        return data;
    }

    private void setVolumeLevel(double level) {
        double maxVolume = 100;
        binding.volumeView.setVolume((float) (level * 1.0 / maxVolume));
    }

    private void onPauseChanged(Boolean p) {
        if (p) {
            stopRecording();
        }
    }

    /**
     * Once the stream completes, the whole recorded file is written to the engine and the engine
     * is stopped; its result comes back through the listener set in onCreate.
     */
    private void onRecordFinished(Boolean finished) {
        if (finished) {
            gradeEngine.writeAudio(recordPath);
            gradeEngine.stop();
        }
    }

    /**
     * Ticks run from 0 to the duration, so a 10-second duration shows 10 counting down to 0.
     */
    private void updateCountdown(Long time) throws Exception {
        int remaining = (int) (question.getRecordDuration() - time);
        binding.tvCountdown.setText(getString(R.string.module_evaluation_second, remaining));
    }

    /**
     * A timer failure is handled as a grade carrying an empty GradeResultImpl, so the question
     * still finishes.
     */
    private void onTimerError(Throwable error) throws Exception {
        handleGradeResult(new GradeResultImpl());
    }

    /**
     * Shows the record button again for the next sentence and hides the previous grade image.
     */
    private void nextParagraph() {
        paragraphIndex++;
        binding.imgRecord.setVisibility(View.VISIBLE);
        binding.layoutRecording.setVisibility(View.GONE);
        binding.imgGrade.setVisibility(View.GONE);
        paragraphView.showNextSentence();
    }

    /**
     * Bands: 0 to 59 bad, 60 to 74 normal, 75 to 84 good, 85 and above great; a negative value
     * sets no image. For type 2 questions this runs only after the last sentence.
     */
    private void showScore(int time) {
        FZLogger.info(FZLogger.tag(TAG), "score = " + time);
        binding.imgGrade.setVisibility(View.VISIBLE);
        if (time >= 0 && time < 60) {
            binding.imgGrade.setImageResource(R.drawable.module_evaluation_img_grade_bad);
        } else if (time >= 60 && time < 75) {
            binding.imgGrade.setImageResource(R.drawable.module_evaluation_img_grade_normal);
        } else if (time >= 75 && time < 85) {
            binding.imgGrade.setImageResource(R.drawable.module_evaluation_img_grade_good);
        } else if (time >= 85) {
            binding.imgGrade.setImageResource(R.drawable.module_evaluation_img_grade_great);
        }
        viewModel.finishThisEvaluation();
    }

    /**
     * If no result arrives within 3 seconds, a score of zero is posted. handleGradeResult disposes
     * this timer when another result is handled first.
     */
    private void startTimeout() {
        Single.timer(3, TimeUnit.SECONDS)
                .subscribeOn(DataInjection.getSchedulerProvider().computation())
                .observeOn(DataInjection.getSchedulerProvider().mainThread())
                .subscribe(new SingleObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        timeoutDisposable = d;
                    }

                    @Override
                    public void onSuccess(Long aLong) {
                        GradeResultImpl result = new GradeResultImpl();
                        result.setTotalScore(0);
                        gradeResultLiveData.setValue(result);
                        FZLogger.debug(TAG, "time out");
                    }

                    @Override
                    public void onError(Throwable e) {
                        GradeResultImpl result = new GradeResultImpl();
                        result.setTotalScore(0);
                        gradeResultLiveData.setValue(result);
                    }
                });

    }

    /**
     * intervalRange emits 0 up to the duration, one second apart and starting immediately. For a
     * duration of 10 that is 11 ticks, ending after 10 seconds, when stopRecording runs.
     * audioDisposable is cleared so stopRecording cannot cancel an earlier session's stream.
     */
    private void startRecordingSession() {
        binding.imgRecord.setVisibility(View.GONE);
        binding.layoutRecording.setVisibility(View.VISIBLE);
        timerDisposable = Flowable.intervalRange(0, question.getRecordDuration() + 1, 0, 1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .observeOn(DataInjection.getSchedulerProvider().mainThread())
                .subscribeOn(DataInjection.getSchedulerProvider().computation())
                .doOnNext(time -> updateCountdown(time))
                .doOnError(error -> onTimerError(error))
                .doOnComplete(() -> stopRecording())
                .subscribe();
        viewModel.pauseTimeLimit();
        audioDisposable = null;
        startRecording();
    }

    /**
     * A hidden record image means a session is active, because startRecordingSession hides it;
     * only then does a timeout start. If no audio arrived, the stream is cancelled, the file is
     * closed and an empty result is handled at once. Otherwise grading continues once the stream
     * completes.
     */
    private void stopRecording() {
        binding.layoutRecording.setVisibility(View.GONE);
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        dubService.reset();
        if (binding.imgRecord.getVisibility() != View.VISIBLE) {
            startTimeout();
        }
        if (!hasRecorded) {
            FZLogger.info(FZLogger.tag(TAG), "未开始录音，停止录音");
            if (audioDisposable != null) {
                audioDisposable.dispose();
                try {
                    outputStream.close();
                } catch (IOException e) {
                    trackService.reportError(e);
                }
            }
            if (binding.imgRecord.getVisibility() != View.VISIBLE) {
                handleGradeResult(new GradeResultImpl());
            }
        }
        hasRecorded = false;
    }

    @Override
    public void onClick(View v) {
        if (binding.imgRecord == v) {
            startRecordingSession();
        } else if (binding.volumeView == v) {
            stopRecording();
        }
    }

    /**
     * The grade engine comes from the router. Its onResult uses postValue, so results reach the
     * main-thread observer even when the callback runs on another thread.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.getInstance().inject(this);
        dubService = DubService.Factory.getInstance().createService();
        dubService.stop();
        gradeEngine = ((EvaluationDependence) Router.getInstance().navigateByPath("/dependenceEvaluation/evaluation")).getGradeEngine();
        gradeEngine.setResultListener(new GradeEngine.ResultListener() {
            @Override
            public void onError(int errorCode, String msg, int gradeType) {
                trackService.reportError(new EvaluationException(msg));
            }

            @Override
            public void onResult(GradeResult result, int gradeType) {
                gradeResultLiveData.postValue(result);
                FZLogger.debug(TAG, "onResult");
            }
        });
        disposables = new CompositeDisposable();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.getIsPauseEvaluation().observe(getViewLifecycleOwner(), p -> onPauseChanged(p));
        // The same file name is used for every recording, so each session overwrites the last one.
        recordPath = EvaluationUtils.getRecordDir(activity) + "follow_up_record.pcm";
        gradeResultLiveData.observe(getViewLifecycleOwner(), result -> handleGradeResult(result));
        recordFinished.observe(getViewLifecycleOwner(), v -> onRecordFinished(v));
    }

    /**
     * Releases the recorder, cancels the recording stream, destroys the engine and disposes both
     * timers, so no callback touches the view after it is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dubService.release();
        disposables.dispose();
        gradeEngine.destroy();
        if (timeoutDisposable != null) {
            timeoutDisposable.dispose();
        }
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }

    @Override
    protected View createQuestionView() {
        binding = ModuleEvaluationViewQuestionFollowUpBinding.inflate(LayoutInflater.from(activity), super.binding.layoutQuestion, false);
        binding.setClickListener(this);
        // The debug score field is shown only when EvaluationConfig.enabled is set, which matches
        // the score override in handleGradeResult.
        if (EvaluationConfig.enabled) {
            binding.tvDebugScore.setVisibility(View.VISIBLE);
        }
        return binding.getRoot();
    }

    @Override
    protected View createSubjectView() {
        // Paragraph subjects get a sentence-by-sentence view that observes the lifecycle;
        // nextParagraph calls showNextSentence on it.
        if (question.getSubject() instanceof ParagraphSubject) {
            paragraphView = new ParagraphSubjectView(viewModel);
            paragraphView.bindView(activity, super.binding.layoutSubject);
            paragraphView.bindData((ParagraphSubject) question.getSubject());
            getLifecycle().addObserver(paragraphView);
            return paragraphView.getView();
        }
        return super.createSubjectView();
    }
}
