/*
 * Runs one make-sentence exercise as a list of sentence rows: an intro sound plays, then the
 * teacher row is added and its audio played, after which the record button and a hint popup
 * appear. Tapping record requests permissions and starts a recording that streams audio both to
 * the grading engine, set up for key matching against the exercise words, and to a per-attempt PCM
 * file. Stopping a running recording arms a 5 s fallback; a grading result, a grading error or
 * that fallback each end in handleScore, which adds the attempt as a user row and awards stars. A
 * failing first attempt earns one retry; any pass or a second failure moves to the next exercise
 * after 1.6 s.
 */
package com.fz.module.lightlesson.exercise.makeSentence;

import android.Manifest;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.fz.module.lightlesson.LightLessonConfig;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.schedulers.BaseSchedulerProvider;
import com.fz.module.lightlesson.common.ui.ErrorViewHolder;
import com.fz.module.lightlesson.common.ui.dialog.util.FZCandyReportUtil;
import com.fz.module.lightlesson.databinding.ModuleLightlessonExerciseMakeSentenceBinding;
import com.fz.module.lightlesson.exercise.base.ExerciseVH;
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

public class MakeSentenceExerciseVH extends ExerciseVH<MakeSentenceExercise> implements View.OnClickListener, HostListener {
    /**
     * Turns the chunk's timestamp value into a waveform level: subtract 50, then double below 20
     * or quadruple otherwise, so 60 gives 20 and 80 gives 120. This map step runs before
     * observeOn, on the io scheduler, so the level is posted to the view; the chunk passes through
     * unchanged.
     */
    private AudioData applyVolumeGain(AudioData audioData) throws Exception {
        double volume = audioData.getTimestamp() - 50;
        volume = volume * (volume < 20 ? 2 : 4);
        final double finalVolume = volume;
        binding.waveformView.post(() -> updateVolume(finalVolume));
        return audioData;
    }

    private void updateVolume(double volume) {
        // The level is scaled by 1/100, so 20 becomes an amplitude of 0.2 and 120 becomes 1.2.
        binding.waveformView.setAmplitude((float) (volume * 1. / 100));
    }

    private void updateRecordTime(Long aLong) throws Exception {
        // The ticker emits 0, 1, 2 and so on every 500 ms starting at once, so tick 4 sets 2000
        // ms; handleScore later stores this as the attempt's progress.
        recordMillis = aLong * 500;
    }

    private ModuleLightlessonExerciseMakeSentenceBinding      binding;
    private CommonRecyclerAdapter<MakeSentenceExercise.Sentence> adapter;
    /**
     * Rows of the list in insertion order: the teacher sentence first, then one user sentence per
     * scored attempt.
     */
    private List<MakeSentenceExercise.Sentence>                  sentences          = new ArrayList<>();
    /**
     * True until the first score is handled; it picks three versus two stars on a pass and whether
     * a failure gets a retry.
     */
    private boolean                                         firstAttempt       = true;
    private DubService                                      dubService;
    private BaseSchedulerProvider                           schedulers;
    private GradeEngine                                     gradeEngine;
    /**
     * Numbers the PCM files, so attempts write 0.pcm, 1.pcm and so on in audioDir.
     */
    private int                                             attemptIndex;
    private FileOutputStream                                outputStream;
    private long                                            recordMillis;
    private MakeSentenceExercise.UserSentence                               userSentence;
    /**
     * recordTimeout caps a recording at 3 minutes, ticker tracks its length, and hintTimeout is
     * the 5 s fallback that scores 0 when grading gives no answer.
     */
    private Disposable                                      recordTimeout;
    private Disposable                                      ticker;
    private Disposable                                       hintTimeout;
    private String                                          audioDir;
    private Uri                                             audioUri;
    /**
     * Set by destroy; grading callbacks check it so no result is handled after teardown.
     */
    private boolean                                              destroyed;
    private PopupWindow                                     hintPopup;

    public MakeSentenceExerciseVH(DubService dubService, GradeEngine gradeEngine) {
        this.dubService = dubService;
        schedulers = DataInjection.provideSchedulerProvider();
        this.gradeEngine = gradeEngine;
        // Grading callbacks post to the root view so scoring and view changes run on the UI
        // thread, and each first cancels the 5 s fallback so an attempt is not scored twice.
        gradeEngine.setResultListener(new GradeEngine.ResultListener() {

            private void onFailure() {
                // Stopping a running recording arms a new fallback, so it is disposed again right
                // after, before scoring 0.
                if (destroyed) return;
                stopRecording();
                if (hintTimeout != null) {
                    hintTimeout.dispose();
                }
                handleScore(0);
            }

            private void onScore(GradeResult result) {
                if (destroyed) return;
                // A null result counts as a score of 0.
                if (result != null) {
                    handleScore(result.getTotalScore());
                } else {
                    handleScore(0);
                }
            }

            @Override
            public void onError(int errorId, String error, int result) {
                FZLogger.e(FZLogger.tag(TAG), decorateLog("打分失败" + error + errorId));
                if (hintTimeout != null) {
                    hintTimeout.dispose();
                }

                if (!destroyed) {
                    binding.getRoot().post(this::onFailure);
                }
            }

            @Override
            public void onResult(GradeResult gradeResult, int result) {
                FZLogger.info(FZLogger.tag(TAG), decorateLog("打分成功"));
                if (hintTimeout != null) {
                    hintTimeout.dispose();
                }
                if (!destroyed) {
                    binding.getRoot().post(() -> onScore(gradeResult));
                }
            }
        });
    }


    private void checkPermissionsAndRecord() {
        // Recording needs the microphone and the PCM file needs storage; on a denial nothing
        // happens and the record button stays as it was.
        List<FZPermissionItem> permissionItems = new ArrayList<>();
        permissionItems.add(new FZPermissionItem(Manifest.permission.RECORD_AUDIO));
        permissionItems.add(new FZPermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        FZPermissionUtils fzPermissionUtils = FZPermissionUtils.getInstance();
        fzPermissionUtils.requestPermissions(mContext, permissionItems, new FZSimplePermissionListener() {
            @Override
            public void onGranted() {
                SoundHelper.getInstance().playBegin();
                postDelayed(300, () -> startRecordingAfterPermission());
            }

            @Override
            public void onDenied() {
            }

            private void startRecordingAfterPermission() {
                startRecording();
            }
        });
    }

    /**
     * Runs 5 s after a running recording is stopped unless a grading callback cancelled it; the
     * attempt is then scored 0.
     */
    private void onRecordTimeout() {
        handleScore(0);
    }

    private void playUserRecording(MakeSentenceExercise.UserSentence userSentence) {
        // Any recording is stopped first; then the attempt's PCM file at its answer path is
        // played, and completion or error clears the row's playing flag so its toggle returns to
        // idle.
        stopRecording();
        dubService.playPcmFile(userSentence.getAnswer(), 16000, 4, 2)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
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
                        userSentence.setPlaying(false);
                    }

                    @Override
                    public void onComplete() {
                        userSentence.setPlaying(false);
                    }
                });

    }

    private void showHintPopup() {
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.module_lightlesson_popup_oral_show_hint, null);
        hintPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        hintPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // measure(0, 0) passes unspecified specs, giving the popup's natural size before it is
        // shown.
        popupView.measure(0, 0);
        int measuredHeight = popupView.getMeasuredHeight();
        int measuredWidth = popupView.getMeasuredWidth();
        //获取位置
        int[] location = new int[2];
        hintPopup.setTouchable(true);
        hintPopup.setFocusable(false);
        binding.startRecordImage.getLocationOnScreen(location);
        // Centres the popup above the record button with a 5 dp gap: a button at x 100 and 80 wide
        // with a 60-wide popup gives x = 100 + 40 - 30 = 110.
        hintPopup.showAtLocation(binding.startRecordImage, Gravity.NO_GRAVITY, location[0] + binding.startRecordImage.getWidth() / 2 - measuredWidth / 2,
                location[1] - measuredHeight - FZUtils.dip2px(mContext, 5));

    }

    /**
     * Scores one attempt: the raw score is adjusted, the attempt is added as a user row with its
     * length as progress, and the adjusted score is stored on the exercise, whose isPassed uses
     * the same 60 cut-off.
     */
    private void handleScore(int score) {
        FZLogger.info(FZLogger.tag(TAG), decorateLog("打分成功 = " + score));
        if (LightLessonConfig.DEBUG) {
            Toast.makeText(mContext, "原始分数=" + score, Toast.LENGTH_LONG).show();
        }
        score = LightLessonUtils.adjustScore(score);
        userSentence.setProgress((int) recordMillis);
        sentences.add(userSentence);
        adapter.notifyItemInserted(sentences.size() - 1);
        binding.getExercise().setScore(score);
        // A pass sets limit time 3 with three stars on the first attempt or 2 with two stars
        // later, hides the recorder and moves on after 1.6 s.
        if (score > 60) {
            if (firstAttempt) {
                currentExercise.setLimitTime(3);
                FZCandyReportUtil.showThreeStarResult(mContext);
            } else {
                currentExercise.setLimitTime(2);
                FZCandyReportUtil.showTwoStarResult(mContext);
            }
            firstAttempt = false;
            postDelayed(1600, () -> moveToNext());
            binding.recordGroup.setVisibility(View.GONE);
        } else {
            // A first failure grants one retry with the try-again sound, the record button and the
            // hint; a later failure sets 1 with one star and moves on.
            if (firstAttempt) {
                firstAttempt = false;
                SoundHelper.getInstance().playTryAgain();
                binding.startRecordImage.setVisibility(View.VISIBLE);
                showHintPopup();
            } else {
                currentExercise.setLimitTime(1);
                FZCandyReportUtil.showOneStarResult(mContext);
                postDelayed(1600, () -> moveToNext());
            }
        }
    }

    private void startTimer() {
        ticker = Flowable.interval(0, 500, TimeUnit.MILLISECONDS)
                .subscribeOn(schedulers.computation())
                .observeOn(schedulers.mainThread())
                .doOnNext(this::updateRecordTime)
                .subscribe();
    }

    /**
     * Starts one attempt with a fresh user sentence and PCM path; any running player, dub session
     * and grading session are stopped before key matching starts on the exercise words.
     */
    private void startRecording() {
        if (hintPopup != null && hintPopup.isShowing()) {
            hintPopup.dismiss();
        }
        binding.startRecordImage.setVisibility(View.INVISIBLE);
        binding.recordGroup.setVisibility(View.VISIBLE);
        userSentence = new MakeSentenceExercise.UserSentence(userService.getHead());
        userSentence.setAnswer(audioDir + attemptIndex + ".pcm");
        recordMillis = 0;
        audioPlayer.stopPlayback();
        dubService.release();
        gradeEngine.stop();
        gradeEngine.startKeyMatch(binding.getExercise().getWords(), new GradeStartConfig());
        try {
            outputStream = new FileOutputStream(userSentence.getAnswer());
        } catch (FileNotFoundException e) {
            FZLogger.e(FZLogger.tag(TAG), decorateLog(e.getMessage()));
            return;
        }
        // Each chunk reaches the engine and the file on the main thread; when the stream
        // completes, the closed file is also handed to the engine and grading is stopped.
        dubService.recordAudio(16000, 16, 2).map(this::applyVolumeGain).subscribeOn(DataInjection.provideSchedulerProvider().io())
                .observeOn(DataInjection.provideSchedulerProvider().mainThread()).subscribe(new Observer<AudioData>() {
            @Override
            public void onSubscribe(Disposable d) {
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
                // After destroy the file is still closed but is not sent for grading.
                if (destroyed) return;
                gradeEngine.writeAudio(userSentence.getAnswer());
                gradeEngine.stop();
            }
        });
        // 180000 ms caps a recording at 3 minutes by calling stopRecording.
        recordTimeout = postDelayed(180000, () -> stopRecording());
        startTimer();
        // Incremented after the path is built, so the next attempt writes a new file.
        attemptIndex++;
        // Cancels a fallback left from an earlier stop so it cannot score this new attempt.
        if (hintTimeout != null) {
            hintTimeout.dispose();
        }
    }

    /**
     * Hides the recorder, resets the dub service and cancels the 3-minute cap and the ticker.
     * A call that ends a running recording also arms a new 5 s fallback that scores 0 unless a
     * grading result cancels it.
     */
    private void stopRecording() {
        FZLogger.info(FZLogger.tag(TAG), decorateLog("stopRecord"));
        // Read before the ticker is disposed below; afterwards it would always be false and the
        // fallback would never be armed.
        boolean wasRecording = ticker != null && !ticker.isDisposed();
        binding.recordGroup.setVisibility(View.GONE);
        dubService.reset();
        if (recordTimeout != null) {
            recordTimeout.dispose();
        }
        if (ticker != null) {
            ticker.dispose();
        }
        if (wasRecording) {
            hintTimeout = postDelayed(5000, () -> onRecordTimeout());
        }

    }

    private void stopDub() {
        dubService.release();
    }


    @Override
    public void onPlayAudio(String audioUrl) {
        // Plays the exercise's teacher audio whatever URL is passed, then stops dub playback and
        // any recording.
        audioPlayer.playAudio(binding.getExercise().getTeacherSentence().getAudio());
        stopDub();
        stopRecording();

    }

    @Override
    public void onProgress(String audioUrl, int type, int progress) {
        // Only progress of the teacher audio is shown.
        if (audioUrl.equals(binding.getExercise().getTeacherSentence().getAudio())) {
            binding.getExercise().getTeacherSentence().setProgress(progress);
        }
    }

    @Override
    public void updateView(MakeSentenceExercise t, int position) {
        super.updateView(t, position);

        binding.setExercise(t);
        // Loads the intro sound; onStateChanged reacts to its states.
        audioPlayer.setAudioUri(mContext, audioUri);
    }

    @Override
    public void onStateChanged(String audioUrl, int state) {
        // In state 5 or 0, the intro sound adds the teacher row and starts its audio, and the
        // teacher audio reveals the record button and hint; notifyItemInserted(0) matches the
        // append only while the teacher row is the first row.
        if (state == 5 || state == 0) {
            if (audioUrl.equals(audioUri.toString())) {
                sentences.add(binding.getExercise().getTeacherSentence());
                adapter.notifyItemInserted(0);
                audioPlayer.playNewAudio(binding.getExercise().getTeacherSentence().getAudio());
            } else if (audioUrl.equals(binding.getExercise().getTeacherSentence().getAudio())) {
                binding.startRecordImage.setVisibility(View.VISIBLE);
                showHintPopup();
            }
        }
        if (audioUrl.equals(binding.getExercise().getTeacherSentence().getAudio())) {
            // States 1 and 3 mark the teacher row as playing; every other state clears it.
            if (state == 1 || state == 3) {
                binding.getExercise().getTeacherSentence().setPlaying(true);
            } else {
                binding.getExercise().getTeacherSentence().setPlaying(false);
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Set before stopRecording so pending grading callbacks are ignored.
        destroyed = true;
        stopRecording();
        dubService.release();
    }

    @Override
    public void findView(View v) {
        binding = ModuleLightlessonExerciseMakeSentenceBinding.bind(v);
        // Attempt files are written under the cache directory, one per attempt index.
        audioDir = LightLessonUtils.getCacheDirectory(mContext) + "/lightLesson/makeSentence/";
        FZUtils.isFileEmpty(audioDir);
        audioUri = LightLessonUtils.getResourceUri(mContext, R.raw.lightlesson_make_sentence);
        binding.clickStopRecordText.setOnClickListener(this);
        binding.waveformView.setOnClickListener(this);
        binding.startRecordImage.setOnClickListener(this);
        // View type 0 shows TeacherSentence rows and 1 shows UserSentence rows, both with this
        // holder as listener; other items get an error holder, and the raw casts let
        // subclass-typed holders serve the Sentence adapter.
        adapter = new CommonRecyclerAdapter<MakeSentenceExercise.Sentence>(sentences) {


            @Override
            public BaseViewHolder<MakeSentenceExercise.Sentence> createViewHolder(int viewType) {
                switch (viewType) {
                    case 0:
                        return (BaseViewHolder) new TeacherSentenceVH<>(MakeSentenceExerciseVH.this);
                    case 1:
                        return (BaseViewHolder) new UserSentenceVH<>(MakeSentenceExerciseVH.this);
                    default:
                        return new ErrorViewHolder<>();
                }
            }

            @Override
            public int getItemViewType(int position) {
                if (getItem(position) instanceof MakeSentenceExercise.TeacherSentence) {
                    return 0;
                } else if (getItem(position) instanceof MakeSentenceExercise.UserSentence) {
                    return 1;
                }

                return super.getItemViewType(position);
            }
        };
        binding.sentenceList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.sentenceList.setAdapter(adapter);
        // A first UserSentence is made here; each recording attempt then gets a new one.
        userSentence = new MakeSentenceExercise.UserSentence(userService.getHead());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_exercise_make_sentence;
    }

    @Override
    public void onSubmit(MakeSentenceExercise.UserSentence sentence) {
        // Teacher audio is stopped first so only the attempt plays.
        audioPlayer.stopPlayback();
        playUserRecording(sentence);
    }

    @Override
    public void onCancel() {
        // Releasing the dub service stops attempt playback; the row clears its own playing flag.
        stopDub();
    }

    @Override
    public void onClick(View view) {
        // The record button starts the permission flow; the stop text or the waveform ends the
        // recording.
        if (view == binding.startRecordImage) {
            checkPermissionsAndRecord();
        } else if (view == binding.clickStopRecordText || view == binding.waveformView) {
            stopRecording();
        }
    }

    @Override
    public void pause() {
        super.pause();
        dubService.release();
        dubService.reset();
    }
}
