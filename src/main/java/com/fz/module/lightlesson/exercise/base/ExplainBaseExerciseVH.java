/*
 * Adds an explanation panel to an exercise page: after an answer, handleExplain either advances or
 * calls showExplain, which fills in the explanation text, the correct-answer tip and the
 * explanation audio controls. Audio callbacks from the shared player are filtered down to the
 * explanation audio. They drive the seek bar, the time label and the play and pause buttons, and
 * releasing the seek bar seeks the player. handleScore records the grade on the exercise and shows
 * the matching result dialog.
 */
package com.fz.module.lightlesson.exercise.base;

import android.view.View;
import android.widget.SeekBar;

import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.common.ui.dialog.util.FZCandyReportUtil;
import com.fz.module.lightlesson.databinding.ModuleLightlessonExerciseCommonExplainBinding;
import com.fz.module.lightlesson.exercise.BaseExercise;
import com.fz.module.lightlesson.utils.LightLessonUtils;
import com.fz.module.lightlesson.utils.SoundHelper;

public abstract class ExplainBaseExerciseVH<D extends BaseExercise> extends NextBaseExerciseVH<D> {

    public interface OnShowExplain {
        void onExplainVisible(boolean exist);
    }

    private OnShowExplain explainListener;

    private ModuleLightlessonExerciseCommonExplainBinding explainBinding;

    /**
     * audio must be non-null, since equals is called on it; the explanation audio itself may be
     * null and then simply never matches.
     */
    private boolean isSameExplainAudio(String audio) {
        return audio.equals(currentExercise.getExplainAudio());
    }

    /**
     * true plays the excellent sound and false the try-again sound; handleScore calls it only with
     * false.
     */
    private void setSoundPlaying(boolean correct) {
        if (correct) {
            SoundHelper.getInstance().playExcellent();
        } else {
            SoundHelper.getInstance().playTryAgain();
        }
    }

    /**
     * Both control helpers do nothing while the explanation group is hidden, which showExplain
     * does whenever the explanation text is empty.
     */
    private void showIdleControls() {
        if(explainBinding.groupExplain.getVisibility()==View.VISIBLE) {
            explainBinding.imgExplainPlay.setVisibility(View.INVISIBLE);
            explainBinding.imgExplainPause.setVisibility(View.VISIBLE);
            explainBinding.seekBar.setEnabled(true);
        }
    }

    private void showPlayingControls() {
        if (explainBinding.groupExplain.getVisibility() == View.VISIBLE) {
            explainBinding.imgExplainPlay.setVisibility(View.VISIBLE);
            explainBinding.imgExplainPause.setVisibility(View.INVISIBLE);
            explainBinding.seekBar.setProgress(0);
            explainBinding.seekBar.setEnabled(false);
            explainBinding.audioTimeText.setText(LightLessonUtils.formatProgress(explainBinding.seekBar.getMax(), 0));
        }
    }

    @Override
    public void onProgress(String audio, int progress, int duration) {
        // Sets the seek bar max to the duration before the progress so the bar's units match the
        // player's, which onStopTrackingTouch relies on when it seeks.
        if (isSameExplainAudio(audio)) {
            explainBinding.seekBar.setMax(duration);
            explainBinding.seekBar.setProgress(progress);
            explainBinding.audioTimeText.setText(LightLessonUtils.formatProgress(duration, progress));
        }
    }

    @Override
    public void onStateChanged(String audio, int state) {
        if (isSameExplainAudio(audio)) {
            // States 1 and 3 bring up the pause button and enable seeking; states 0, 2, 4 and 5
            // show the play button and rewind the bar and time label to zero.
            switch (state) {
                case 1:
                case 3:
                    showIdleControls();
                    break;
                case 0:
                case 2:
                case 4:
                case 5:
                    showPlayingControls();
                    break;
            }
        }
    }

    /**
     * With no explanation it advances after delay. An already submitted exercise always shows the
     * explanation. Otherwise a passed answer advances after delay and a failed one shows the
     * explanation.
     */
    protected void handleExplain(int delay, boolean isFirst) {
        if (currentExercise.isHaveExplain()) {
            if (currentExercise.isSubmitted()) {
                showExplain(isFirst);
            } else {
                if (currentExercise.isPassed()) { // 正确
                    postDelayed(delay, this::moveToNext);
                } else { // 错误
                    showExplain(isFirst);
                }
            }

        } else {
            postDelayed(delay, this::moveToNext);
        }
    }

    @Override
    public void findView(View view) {
        // The parent binds the next-button views first, so both bindings share this item view and
        // the parent's onClick still sees its buttons.
        super.findView(view);

        explainBinding = ModuleLightlessonExerciseCommonExplainBinding.bind(view);

        explainBinding.imgExplainPause.setOnClickListener(this);
        explainBinding.imgExplainPlay.setOnClickListener(this);
        explainBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                audioPlayer.seekTo(seekBar.getProgress());
            }
        });
    }

    protected void setExplainListener(OnShowExplain listener) {
        this.explainListener = listener;
    }

    /**
     * Maps a stars value of 1, 2 or 3 to a score of 100, 75 or 45, a limit time of 3, 2 or 1, and
     * the three-, two- or one-star dialog; any other value only plays the try-again sound and
     * leaves the score as it was.
     */
    protected void handleScore(int stars) {
        if (stars == 1) {
            currentExercise.setScore(100);
            currentExercise.setLimitTime(3);
            FZCandyReportUtil.showThreeStarResult(mContext);
        } else if (stars == 2) {
            currentExercise.setScore(75);
            currentExercise.setLimitTime(2);
            FZCandyReportUtil.showTwoStarResult(mContext);
        } else if (stars == 3) {
            currentExercise.setScore(45);
            currentExercise.setLimitTime(1);
            FZCandyReportUtil.showOneStarResult(mContext);
        } else {
            setSoundPlaying(false);
        }
    }

    protected void showExplain(boolean isFirst) {
        // 说明
        if (!FZUtils.isEmptyString(currentExercise.getExplainText())) {
            explainBinding.explainText.setText(currentExercise.getExplainText());
            explainBinding.groupExplain.setVisibility(View.VISIBLE);
        } else {
            explainBinding.groupExplain.setVisibility(View.GONE);
        }

        // Only the first showing notifies the listener and starts the explanation audio; a later
        // showing hides the audio controls and moves on by itself after 1600 ms.
        if (isFirst) {
            // 通知讲解已显示
            if (explainListener != null) {
                explainListener.onExplainVisible(true);
            }
        }

        // 下一题按钮
        updateNextButton(currentExercise.isFinished());

        // 正确的答案
        if (FZUtils.isEmptyString(currentExercise.getTipText())) {
            explainBinding.groupCorrectAnswer.setVisibility(View.GONE);
        } else {
            explainBinding.groupCorrectAnswer.setVisibility(View.VISIBLE);
            explainBinding.correctText.setText(currentExercise.getTipText());
        }

        // 音频
        if (!FZUtils.isEmptyString(currentExercise.getExplainAudio()) && isFirst) {
            explainBinding.imgExplainPlay.setVisibility(View.VISIBLE);
            explainBinding.seekBar.setVisibility(View.VISIBLE);
            explainBinding.audioTimeText.setVisibility(View.VISIBLE);

            audioPlayer.playAudio(currentExercise.getExplainAudio());
        } else {
            explainBinding.imgExplainPause.setVisibility(View.GONE);
            explainBinding.imgExplainPlay.setVisibility(View.GONE);
            explainBinding.seekBar.setVisibility(View.GONE);
            explainBinding.audioTimeText.setVisibility(View.GONE);
        }

        // 非首次显示，自动做下一题
        if (!isFirst) {
            postDelayed(1600, this::moveToNext);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // After the parent handles the next buttons, play switches the player to the explanation
        // audio and pause stops it; both are ignored when the exercise has no explanation audio.
        if(currentExercise.getExplainAudio()!=null) {
            if (explainBinding.imgExplainPlay == v) {
                audioPlayer.switchAudio(currentExercise.getExplainAudio());
            } else if (explainBinding.imgExplainPause == v) {
                audioPlayer.stopPlayback();
            }
        }
    }
}
