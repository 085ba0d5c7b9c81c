/*
 * Renders a sentence subject: it plays the sentence's clip on the view model's shared player and
 * shows or hides the text and translation by subtitle mode and difficulty. Calls must come in this
 * order: initView (stores context, inflates, registers as a player listener), then createView and
 * bindData. bindData starts playback, resets mode and difficulty, and observes grade LiveData,
 * where a score of 60 or more raises the level by one. A 100 ms timer polls the player position
 * and pauses at the clip end. release stops that timer and unregisters the listener.
 */
package com.fz.module.customlearn.practice.subject.sentence;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.utils.FZUtils;
import com.fz.module.customlearn.DataInjection;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.databinding.ModuleCustomlearnFragmentQuestionBinding;
import com.fz.module.customlearn.databinding.ModuleCustomlearnViewSubjectSentenceBinding;
import com.fz.module.customlearn.practice.PracticeViewModel;
import com.fz.module.customlearn.practice.subject.BaseSubjectView;
import com.fz.module.customlearn.utils.CustomLearnUtils;
import com.fz.module.customlearn.video.SrtMode;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.VideoCacheService;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class SentenceSubjectView extends BaseSubjectView<SentenceSubject> implements View.OnClickListener,
        Player.EventListener {

    private ModuleCustomlearnViewSubjectSentenceBinding sentenceBinding;
    private Context context;
    /**
     * The polling subscription. startPlayback replaces it, and it is disposed when the clip end is
     * reached or on release.
     */
    private Disposable timerDisposable;
    /**
     * Latest value of viewModel.isInitTip; while it is true, grade results leave the difficulty
     * unchanged.
     */
    private boolean initTip;
    private LifecycleOwner lifecycleOwner;

    public SentenceSubjectView(PracticeViewModel viewModel, LifecycleOwner l) {
        super(viewModel);
        lifecycleOwner = l;
        Router.getInstance().inject(this);
    }

    /**
     * Runs on the main thread at each tick. Because it only checks every 100 ms, playback can run
     * past endTime by about one tick: with endTime 5200 and ticks at 5150 and 5250, it pauses at
     * 5250.
     */
    private void checkPlaybackEnd(final SentenceSubject element, Long aLong) throws Exception {
        if (viewModel.getPlayer().getCurrentPosition() >= element.getEndTime()) {
            viewModel.getPlayer().setPlayWhenReady(false);
            timerDisposable.dispose();
        }
    }

    /**
     * The Boolean is unboxed, so a null value from the LiveData would throw NullPointerException.
     */
    private void setInitTip(Boolean integer) {
        initTip = integer;
    }

    /**
     * Null is ignored, so the null written in bindData to reset the result does not count as a
     * grade.
     */
    private void onGradeResult(GradeResult gradeResult) {
        if (gradeResult != null && !initTip) {
            updateDifficulty(gradeResult);
        }
    }

    /**
     * The threshold is 60. Below it the level stays the same; at 60 or above it rises one step,
     * and SENIOR stays SENIOR. For example, SECONDARY with 75 becomes SENIOR with the secondary_2
     * tip. Each branch sets its tip after updateDifficultyView, because the SIMPLE branch there
     * writes its own tip, which this overrides.
     */
    private void updateDifficulty(GradeResult gradeResult) {
        if (gradeResult == null) {
            return;
        }
        int totalScore = gradeResult.getTotalScore();
        Difficulty difficulty = sentenceBinding.getSubject().getDifficulty();
        switch (difficulty) {
            case SIMPLE:
                if (totalScore < 60) {
                    sentenceBinding.getSubject().setDifficulty(Difficulty.SIMPLE);
                    updateDifficultyView(sentenceBinding.getSubject().getDifficulty());
                    sentenceBinding.tvTip.setText(R.string.module_customlearn_tip_difficulty_simple_1);
                } else {
                    sentenceBinding.getSubject().setDifficulty(Difficulty.SECONDARY);
                    updateDifficultyView(sentenceBinding.getSubject().getDifficulty());
                    sentenceBinding.tvTip.setText(R.string.module_customlearn_tip_difficulty_simple_2);
                }
                break;
            case SECONDARY:
                if (totalScore < 60) {
                    sentenceBinding.getSubject().setDifficulty(Difficulty.SECONDARY);
                    updateDifficultyView(sentenceBinding.getSubject().getDifficulty());
                    sentenceBinding.tvTip.setText(R.string.module_customlearn_tip_difficulty_secondary_1);
                } else {
                    sentenceBinding.getSubject().setDifficulty(Difficulty.SENIOR);
                    updateDifficultyView(sentenceBinding.getSubject().getDifficulty());
                    sentenceBinding.tvTip.setText(R.string.module_customlearn_tip_difficulty_secondary_2);
                }
                break;
            case SENIOR:
                sentenceBinding.getSubject().setDifficulty(Difficulty.SENIOR);
                updateDifficultyView(sentenceBinding.getSubject().getDifficulty());
                if (totalScore < 60) {
                    sentenceBinding.tvTip.setText(R.string.module_customlearn_tip_difficulty_senior_1);
                } else {
                    sentenceBinding.tvTip.setText(R.string.module_customlearn_tip_difficulty_senior_2);
                }
                break;
        }
    }

    /**
     * An empty media address returns at once, so no timer starts. A duration of zero or less is
     * taken to mean nothing is prepared yet, so the source is built and prepared; otherwise the
     * already loaded media is reused and only the seek changes.
     */
    private void startPlayback(final SentenceSubject element) {
        if (FZUtils.isEmptyString(element.getMediaUrl())) return;
        if (viewModel.getPlayer().getDuration() <= 0) {
            DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(context, context.getPackageName());
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            // Lets seekTo reach a position in progressive streams that have no seek index, by
            // assuming a constant bitrate.
            extractorsFactory.setConstantBitrateSeekingEnabled(true);
            ProgressiveMediaSource build = new ProgressiveMediaSource.Factory(defaultDataSourceFactory, extractorsFactory)
                    .createMediaSource(Uri.parse(element.getMediaUrl()));

            viewModel.getPlayer().prepare(build);
        }
        viewModel.getPlayer().seekTo(element.getStartTime());
        viewModel.getPlayer().setPlayWhenReady(true);
        // Disposing the previous timer keeps an earlier element's end time from pausing this clip.
        // The new interval ticks on the io scheduler and delivers on the main thread, where the
        // player is read.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        // start timer that pauses playback at the sentence end
        timerDisposable = Flowable.interval(100, TimeUnit.MILLISECONDS)
                .subscribeOn(DataInjection.getSchedulerProvider().io())
                .observeOn(DataInjection.getSchedulerProvider().mainThread())
                .doOnNext(aLong -> checkPlaybackEnd(element, aLong)).subscribe();
    }

    /**
     * Going by the code, tvThree is SIMPLE, tvOne is SECONDARY and tvTwo is SENIOR. imgLeft, the
     * play button, is visible only in SENIOR. imgRight, the mode toggle, is visible only in
     * SIMPLE. The subtitle mode controls the text only in SIMPLE; SECONDARY shows just the
     * sentence and SENIOR hides both texts.
     */
    private void updateDifficultyView(Difficulty difficulty) {
        sentenceBinding.tvThree.setSelected(difficulty == Difficulty.SIMPLE);
        sentenceBinding.tvOne.setSelected(difficulty == Difficulty.SECONDARY);
        sentenceBinding.tvTwo.setSelected(difficulty == Difficulty.SENIOR);
        switch (difficulty) {
            case SIMPLE:
                sentenceBinding.imgLeft.setVisibility(View.GONE);
                sentenceBinding.imgRight.setVisibility(View.VISIBLE);
                // This reads the bound subject, so setSubject must already have run.
                updateSrtModeView(sentenceBinding.getSubject().getSrtMode());
                sentenceBinding.tvTip.setText(R.string.module_customlearn_tip_difficulty_simple);
                break;
            case SECONDARY:
                sentenceBinding.imgLeft.setVisibility(View.GONE);
                sentenceBinding.imgRight.setVisibility(View.INVISIBLE);
                sentenceBinding.tvTranslation.setVisibility(View.INVISIBLE);
                sentenceBinding.tvSentence.setVisibility(View.VISIBLE);
                break;
            case SENIOR:
                sentenceBinding.imgRight.setVisibility(View.INVISIBLE);
                sentenceBinding.tvTranslation.setVisibility(View.INVISIBLE);
                sentenceBinding.tvSentence.setVisibility(View.INVISIBLE);
                sentenceBinding.imgLeft.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * ALL shows both texts, EN only the sentence and HIDE neither; the icon shows the current
     * mode. INVISIBLE keeps the layout space, so the rows do not shift.
     */
    private void updateSrtModeView(SrtMode srtMode) {
        switch (srtMode) {
            case ALL:
                sentenceBinding.imgRight.setImageResource(R.drawable.module_customlearn_ic_change_all);
                sentenceBinding.tvTranslation.setVisibility(View.VISIBLE);
                sentenceBinding.tvSentence.setVisibility(View.VISIBLE);
                break;
            case EN:
                sentenceBinding.imgRight.setImageResource(R.drawable.module_customlearn_ic_change_en);
                sentenceBinding.tvTranslation.setVisibility(View.INVISIBLE);
                sentenceBinding.tvSentence.setVisibility(View.VISIBLE);
                break;
            case HIDE:
                sentenceBinding.imgRight.setImageResource(R.drawable.module_customlearn_ic_change_hide);
                sentenceBinding.tvTranslation.setVisibility(View.INVISIBLE);
                sentenceBinding.tvSentence.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Disposing the timer stops any further pause attempts. Removing the listener balances the
     * addListener call in initView.
     */
    @Override
    protected void release() {
        super.release();
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        viewModel.getPlayer().removeListener(this);
    }

    @Override
    protected void onResumed() {
        super.onResumed();
    }

    /**
     * Returns null-dereference-free only after initView has inflated sentenceBinding.
     */
    @Override
    public View createView() {
        return sentenceBinding.getRoot();
    }

    /**
     * The stored context is used later by startPlayback to build the data source. Each call adds
     * this view as a player listener again.
     */
    @Override
    public void initView(Context context, ViewGroup container) {
        this.context = context;
        sentenceBinding = ModuleCustomlearnViewSubjectSentenceBinding.inflate(LayoutInflater.from(context), container, false);
        int width = FZUtils.getScreenWidth(context);
        // For example, on a 1080 px screen w = (1080 - dip2px(64)) / 3, and a w of 312 gives h =
        // 312*28/104 = 84.
        int w = width - FZUtils.dip2px(context, 64);// 屏幕宽度减去左右padding和margin
        // The three difficulty tabs share the remaining width equally, with integer truncation.
        // Only their heights are set; their widths stay as the layout gives them.
        w = w / 3;
        int h = w * 28 / 104;// width 104 : height 28
        ViewGroup.LayoutParams layoutParams = sentenceBinding.tvThree.getLayoutParams();
        layoutParams.height = h;
        sentenceBinding.tvThree.setLayoutParams(layoutParams);

        layoutParams = sentenceBinding.tvOne.getLayoutParams();
        layoutParams.height = h;
        sentenceBinding.tvOne.setLayoutParams(layoutParams);

        layoutParams = sentenceBinding.tvTwo.getLayoutParams();
        layoutParams.height = h;
        sentenceBinding.tvTwo.setLayoutParams(layoutParams);

        // register player listener
        viewModel.getPlayer().addListener(this);
    }

    /**
     * Tapping imgLeft while playing only pauses and leaves the timer running. Tapping again calls
     * startPlayback, which replays from startTime instead of resuming.
     */
    @Override
    public void onClick(View v) {
        if (v == sentenceBinding.imgLeft) {
            if (viewModel.getPlayer().isPlaying()) {
                viewModel.getPlayer().setPlayWhenReady(false);
            } else {
                startPlayback(sentenceBinding.getSubject());
            }
        } else if (v == sentenceBinding.imgRight) {
            // Steps to the next SrtMode constant and wraps around. With n constants, ordinal n-1
            // gives i = n, which falls back to 0.
            int i = sentenceBinding.getSubject().getSrtMode().ordinal() + 1;
            sentenceBinding.getSubject().setSrtMode(SrtMode.values()[i < SrtMode.values().length ? i : 0]);
            updateSrtModeView(sentenceBinding.getSubject().getSrtMode());
        } else if (v == sentenceBinding.tvThree) {
            // A manual choice of level sets no grade tip; only the SIMPLE branch of
            // updateDifficultyView writes a tip.
            sentenceBinding.getSubject().setDifficulty(Difficulty.SIMPLE);
            updateDifficultyView(sentenceBinding.getSubject().getDifficulty());
        } else if (v == sentenceBinding.tvOne) {
            sentenceBinding.getSubject().setDifficulty(Difficulty.SECONDARY);
            updateDifficultyView(sentenceBinding.getSubject().getDifficulty());
        } else if (v == sentenceBinding.tvTwo) {
            sentenceBinding.getSubject().setDifficulty(Difficulty.SENIOR);
            updateDifficultyView(sentenceBinding.getSubject().getDifficulty());
        }
    }

    /**
     * Called for any play-state change of the shared player, so the play-button animation follows
     * whatever the player does.
     */
    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        if (isPlaying) {
            CustomLearnUtils.startPlayingAnim(sentenceBinding.imgLeft);
        } else {
            CustomLearnUtils.stopPlayingAnim(sentenceBinding.imgLeft);
        }
    }

    /**
     * setSubject must come first, because updateDifficultyView reads the bound subject. The mode
     * and level are reset to ALL and SIMPLE whatever the subject held before.
     */
    @Override
    public void bindData(final SentenceSubject element, final ModuleCustomlearnFragmentQuestionBinding binding) {
        sentenceBinding.setSubject(element);
        sentenceBinding.setOnClickListener(this);
        startPlayback(element);
        sentenceBinding.getSubject().setSrtMode(SrtMode.ALL);
        sentenceBinding.getSubject().setDifficulty(Difficulty.SIMPLE);
        updateSrtModeView(element.getSrtMode());
        updateDifficultyView(element.getDifficulty());
        viewModel.isInitTip.observe(lifecycleOwner, this::setInitTip);
        // Clears any result left from an earlier subject before observing, so LiveData does not
        // apply a stale grade to this one.
        viewModel.mGradeResult.setValue(null);
        viewModel.mGradeResult.observe(lifecycleOwner, this::onGradeResult);
    }

    /**
     * Acts only in SECONDARY, where it swaps the visible sentence for its translation; at other
     * levels it does nothing. It has the same effect as refreshSecondaryHint.
     */
    public void showSecondaryHint() {
        if (sentenceBinding.getSubject().getDifficulty() == Difficulty.SECONDARY) {
            sentenceBinding.tvTranslation.setVisibility(View.VISIBLE);
            sentenceBinding.tvSentence.setVisibility(View.INVISIBLE);
        }
    }

    public void refreshSecondaryHint() {
        if (sentenceBinding.getSubject().getDifficulty() == Difficulty.SECONDARY) {
            sentenceBinding.tvTranslation.setVisibility(View.VISIBLE);
            sentenceBinding.tvSentence.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Set by the injector class through its route lookup; it holds Java's default null until that
     * runs.
     */
    @Autowired(name = "/serviceHttpCache/httpCache")
    VideoCacheService mVideoCacheService;
}
