/*
 * Base screen that plays a lesson's exercises one after another. The presenter delivers the list,
 * and the index to resume from, through showExercises. Nothing starts until the transition view is
 * hidden or the user chooses to go again; startExercises then shows the exercise at currentIndex.
 * Each exercise gets a view holder chosen by its class. goToNext submits the exercise and either
 * moves on or shows the finish transition with the candy count. A dub service, grade engine,
 * ExoPlayer and audio helper are created in onCreate, shared with the view holders, and released
 * once, by finish or else by onDestroyView.
 */
package com.fz.module.lightlesson.lessonExercise;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.fz.lib.base.fragment.MvpFragment;
import com.fz.lib.dub.DubService;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.ui.refreshview.IPlaceHolderView;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.Injection;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.ui.dialog.LightMainDialog;
import com.fz.module.lightlesson.common.ui.lessonTransition.LessonTransitionVH;
import com.fz.module.lightlesson.detail.CourseDetailPresenter;
import com.fz.module.lightlesson.exercise.BaseExercise;
import com.fz.module.lightlesson.exercise.ExerciseHost;
import com.fz.module.lightlesson.exercise.base.ExerciseVH;
import com.fz.module.lightlesson.exercise.fillBlank.FillBlankExercise;
import com.fz.module.lightlesson.exercise.fillBlank.FillBlankExerciseVH;
import com.fz.module.lightlesson.exercise.findPic.FindPicExercise;
import com.fz.module.lightlesson.exercise.findPic.FindPicExerciseVH;
import com.fz.module.lightlesson.exercise.findVoice.FindVoiceExercise;
import com.fz.module.lightlesson.exercise.findVoice.FindVoiceExerciseVH;
import com.fz.module.lightlesson.exercise.flashCard.FlashCardExercise;
import com.fz.module.lightlesson.exercise.flashCard.FlashCardExerciseVH;
import com.fz.module.lightlesson.exercise.followUp.PictureWordFollowUpExercise;
import com.fz.module.lightlesson.exercise.followUp.SentenceFollowUpExercise;
import com.fz.module.lightlesson.exercise.followUp.WordFollowUpExercise;
import com.fz.module.lightlesson.exercise.followUp.practice.PictureWordFollowUpExerciseVH;
import com.fz.module.lightlesson.exercise.letterClick.LetterClickExercise;
import com.fz.module.lightlesson.exercise.letterClick.LetterClickExerciseVH;
import com.fz.module.lightlesson.exercise.lookPicToSay.LookPicSayExercise;
import com.fz.module.lightlesson.exercise.lookPicToSay.LookPicSayExerciseVH;
import com.fz.module.lightlesson.exercise.makeSentence.MakeSentenceExercise;
import com.fz.module.lightlesson.exercise.makeSentence.MakeSentenceExerciseVH;
import com.fz.module.lightlesson.exercise.pickOption.audio.AudioPickOptionExercise;
import com.fz.module.lightlesson.exercise.pickOption.audio.AudioPickOptionExerciseVH;
import com.fz.module.lightlesson.exercise.pickOption.picture.PicturePickOptionExercise;
import com.fz.module.lightlesson.exercise.pickOption.picture.PicturePickOptionExerciseVH;
import com.fz.module.lightlesson.exercise.pickOption.text.TextPickOptionExercise;
import com.fz.module.lightlesson.exercise.pickOption.text.TextPickOptionExerciseVH;
import com.fz.module.lightlesson.exercise.pictureAudio.PictureAudioExercise;
import com.fz.module.lightlesson.exercise.pictureAudio.PictureAudioExerciseVH;
import com.fz.module.lightlesson.exercise.puzzle.PuzzleExercise;
import com.fz.module.lightlesson.exercise.puzzle.PuzzleExerciseVH;
import com.fz.module.lightlesson.exercise.questionAnswer.QuestionAnswerExercise;
import com.fz.module.lightlesson.exercise.questionAnswer.QuestionAnswerExerciseVH;
import com.fz.module.lightlesson.exercise.repeat.RepeatExercise;
import com.fz.module.lightlesson.exercise.repeat.RepeatExerciseVH;
import com.fz.module.lightlesson.exercise.sort.SortExercise;
import com.fz.module.lightlesson.exercise.sort.SortExerciseVH;
import com.fz.module.lightlesson.exercise.videoSentence.VideoSentenceExercise;
import com.fz.module.lightlesson.exercise.videoSentence.VideoSentenceExerciseVH;
import com.fz.module.lightlesson.service.LightLessonDependence;
import com.fz.module.lightlesson.utils.AudioPlayerHelper;
import com.fz.module.lightlesson.utils.LightLessonUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclasses supply the word and sentence follow-up view holders and any extra views; everything
 * else, including the holders for every other exercise type, is chosen here.
 */
public abstract class BaseLessonExerciseFragment extends MvpFragment<BaseLessonExerciseContract$Presenter> implements
        BaseLessonExerciseContract$View,
        ExerciseHost,
        LessonTransitionVH.LessonTransitionListener {

    private static final String TAG = BaseLessonExerciseFragment.class.getSimpleName();
    private LayoutInflater layoutInflater;
    private IPlaceHolderView placeHolderView;
    private LessonTransitionVH transitionViewHolder;
    protected LessonTransitionVH.LessonTransition transition;
    private ProgressBar progressBar;
    private ViewGroup exerciseContainer;
    private int currentIndex; // 当前习题索引
    private Group contentGroup;
    private int exerciseCount; // 当前章节，习题数量
    private ExerciseVH currentViewHolder;
    protected DubService dubService;
    protected GradeEngine gradeEngine;
    private TrackService trackService;
    private SimpleExoPlayer player;
    private AudioPlayerHelper audioPlayerHelper;
    /**
     * Set by finish after it releases resources, so onDestroyView does not release them a second
     * time.
     */
    private boolean finished;
    /**
     * Starts empty and is replaced, not added to, by showExercises.
     */
    private List<BaseExercise> exercises = new ArrayList<>();

    protected abstract void initExtraViews();

    protected abstract ExerciseVH createSentenceExerciseVH();

    protected abstract ExerciseVH createWordExerciseVH();

    /**
     * Releases the transition holder and all the media shared with the view holders; after this
     * the player, dub service and grade engine must not be used again.
     */
    private void releaseResources() {
        transitionViewHolder.destroy();
        dubService.stop();
        gradeEngine.destroy();
        player.release();
        audioPlayerHelper.release();
    }

    /**
     * Ends the run. It destroys the current holder, shows the shared candy total in the right
     * title, switches the transition to its finish state with zero candy, and queues maxScore as
     * the candy still to be awarded.
     */
    private void showFinishTransition(int maxScore) {
        if (currentViewHolder != null) {
            currentViewHolder.destroy();
        }
        rightTitleView.setVisibility(View.VISIBLE);
        rightTitleView.setText(String.valueOf(CourseDetailPresenter.totalCandy));
        transition.setTitle(getString(R.string.module_lightlesson_congratulation_finish));
        transition.setCandyCount(0);
        transition.setEndVisible(true);
        transition.setImageRes(R.drawable.img_transition_finish);
        transitionViewHolder.updateView(transition, 0);
        transitionViewHolder.setPendingCandyCount(maxScore);
        rightTitleView.setTextColor(0xffffac00);
        Drawable drawable = getResources().getDrawable(R.drawable.module_lightlesson_anim_candy_defalut);
        // setCompoundDrawables draws only within the bounds already set on the drawable, so they
        // are set here to 22 dp on each side.
        drawable.setBounds(0, 0, FZUtils.dip2px(activity, 22), FZUtils.dip2px(activity, 22));
        rightTitleView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Expects showExercises to have supplied a list with an element at currentIndex. The bar's
     * maximum is the list size, so five exercises give a maximum of 5.
     */
    private void startExercises() {
        contentGroup.setVisibility(View.VISIBLE);
        exerciseCount = exercises.size();
        progressBar.setMax(exerciseCount);
        showProgress();
        showExercise(exercises.get(currentIndex));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onQuitClick(View view) {
        finish();
    }

    /**
     * Picks the view holder through an ordered instanceof chain, so the first check that matches
     * wins. Some holders receive the dub service and grade engine, and the video-sentence holder
     * receives the shared ExoPlayer.
     */
    private void showExercise(BaseExercise exercise) {
        ExerciseVH exerciseViewHolder = null;
        if (exercise instanceof PictureWordFollowUpExercise) { // 看图读单词
            exerciseViewHolder = new PictureWordFollowUpExerciseVH(dubService, gradeEngine);
        } else if (exercise instanceof WordFollowUpExercise) { // 单词跟读
            // The word and sentence follow-up holders come from the subclass.
            exerciseViewHolder = createWordExerciseVH();
        } else if (exercise instanceof SentenceFollowUpExercise) { // 句子跟读
            exerciseViewHolder = createSentenceExerciseVH();
        } else if (exercise instanceof TextPickOptionExercise) { // 文字理解
            exerciseViewHolder = new TextPickOptionExerciseVH();
        } else if (exercise instanceof AudioPickOptionExercise) { // 音频理解
            exerciseViewHolder = new AudioPickOptionExerciseVH();
        } else if (exercise instanceof PicturePickOptionExercise) { // 图片理解
            exerciseViewHolder = new PicturePickOptionExerciseVH();
        } else if (exercise instanceof FillBlankExercise) { // 句子填空
            exerciseViewHolder = new FillBlankExerciseVH();
        } else if (exercise instanceof QuestionAnswerExercise) { // 问答练习
            exerciseViewHolder = new QuestionAnswerExerciseVH(dubService, gradeEngine);
        } else if (exercise instanceof PictureAudioExercise) { // 听音匹图
            exerciseViewHolder = new PictureAudioExerciseVH();
        } else if (exercise instanceof FindPicExercise) { // 看音找图
            exerciseViewHolder = new FindPicExerciseVH();
        } else if (exercise instanceof FindVoiceExercise) { // 看图找音
            exerciseViewHolder = new FindVoiceExerciseVH();
        } else if (exercise instanceof PuzzleExercise) { // 拼图
            exerciseViewHolder = new PuzzleExerciseVH();
        } else if (exercise instanceof LetterClickExercise) { // 连击字母
            exerciseViewHolder = new LetterClickExerciseVH();
        } else if (exercise instanceof VideoSentenceExercise) { // 视频填句
            exerciseViewHolder = new VideoSentenceExerciseVH(player);
        } else if (exercise instanceof MakeSentenceExercise) { // 造句
            exerciseViewHolder = new MakeSentenceExerciseVH(dubService, gradeEngine);
        } else if (exercise instanceof RepeatExercise) { // 复述
            exerciseViewHolder = new RepeatExerciseVH(dubService, gradeEngine);
        } else if (exercise instanceof SortExercise) { // 排序
            exerciseViewHolder = new SortExerciseVH();
        } else if (exercise instanceof LookPicSayExercise) { // 看图说话
            exerciseViewHolder = new LookPicSayExerciseVH(dubService, gradeEngine);
        } else if (exercise instanceof FlashCardExercise) { // 单词卡片
            exerciseViewHolder = new FlashCardExerciseVH(dubService, gradeEngine);
        }
        // The new holder is registered and wired before the old one is unhooked and destroyed. The
        // container is cleared before the new view goes in, so it holds a single exercise view.
        if (exerciseViewHolder != null) {
            getLifecycle().addObserver(exerciseViewHolder);
            exerciseViewHolder.attachAudioPlayer(audioPlayerHelper);
            exerciseViewHolder.setHost(this);
            if (this.currentViewHolder != null) {
                getLifecycle().removeObserver(this.currentViewHolder);
                this.currentViewHolder.destroy();
            }
            this.currentViewHolder = exerciseViewHolder;
            exerciseContainer.removeAllViews();
            // Inflated with attachToRoot false so the layout params come from the container, then
            // added with -1, -1, which is MATCH_PARENT for both width and height.
            exerciseViewHolder.bindView(layoutInflater.inflate(exerciseViewHolder.getLayoutResId(),
                    exerciseContainer,
                    false));
            exerciseContainer.addView(exerciseViewHolder.getItemView(), -1, -1);
            exerciseViewHolder.updateView(exercise, currentIndex);
        } else {
            // An unknown exercise type is only logged; the previous holder and its view stay on
            // screen.
            FZLogger.log(FZLogger.makeTag(TAG), "无相应类型的ExerciseVH");
        }
    }

    // 显示当前进度
    private void showProgress() {
        // The index is zero-based but shown one-based: currentIndex 2 of 5 exercises shows 3 of 5
        // and sets the bar to 3.
        titleView.setText(getString(R.string.module_lightlesson_exercise_progress, (currentIndex + 1), exerciseCount));
        // Animated progress exists only from API 24; older versions jump straight to the value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            progressBar.setProgress(currentIndex + 1, true);
        } else {
            progressBar.setProgress(currentIndex + 1);
        }
    }

    @Override
    public void showTransition() {
        // Redraws the transition with the current transition data and hides the toolbar; exercises
        // start only once onTransitionHidden is called.
        transitionViewHolder.updateView(transition, 0);
        hideToolbar();
    }

    @Override
    public void onAgainClick() {
        // Starts over from the first exercise. The candy title and the transition view are hidden,
        // the presenter's restart is called, and the list is shown again from index 0.
        currentIndex = 0;
        rightTitleView.setVisibility(View.GONE);
        transitionViewHolder.getItemView().setVisibility(View.GONE);
        presenter.restart();
        startExercises();
    }

    @Override
    public void onCandyDialogDismissed() {
        // Adds this run's total time to the shared static total and shows the sum. Every call
        // adds again, e.g. a total of 30 plus a time of 12 gives 42.
        int candyCount = CourseDetailPresenter.totalCandy += presenter.getTotalTime();
        rightTitleView.setText(String.valueOf(candyCount));
    }

    @Override
    public void showToast(String errStr) {
        // Messages that FZUtils.isEmpty rejects are not shown.
        if (!FZUtils.isEmpty(errStr)) {
            FZUtils.showToast(errStr);
        }
    }

    @Override
    public DubService getDubService() {
        return dubService;
    }

    @Override
    public void showLoading() {
        placeHolderView.showLoading();
    }

    @Override
    public void hideLoading() {
        placeHolderView.hideLoading();
    }

    @Override
    public void goToNext() {
        // Submitted before the branch, so the last exercise is counted in the getTotalScore value
        // read below.
        presenter.submitExercise(exercises.get(currentIndex));
        // On the last exercise the maximum candy is the sum of every exercise's limit time, so
        // limits of 10, 20 and 30 give 60. Any other exercise moves the index on by one and shows
        // the next.
        if (currentIndex == exercises.size() - 1) {
            int maxScore = 0;
            for (BaseExercise exercise : exercises) {
                maxScore += exercise.getLimitTime();
            }
            showFinishTransition(maxScore);

            Map<String, Object> properties = new HashMap<>();
            properties.put("Score", presenter.getTotalScore());
            trackService.trackEvent("TestPage_Next", properties);
        } else {
            currentIndex++;
            showProgress();
            showExercise(exercises.get(currentIndex));
        }
    }

    @Override
    public String getCourseName() {
        return LightLessonUtils.getCacheDirectory(activity);
    }

    @Override
    public void onTransitionHidden() {
        // Starts from the current index, which showExercises may have set above zero to resume a
        // run.
        startExercises();
        showToolbar();
    }

    /**
     * Releases resources and marks the screen finished, so onDestroyView skips a second release,
     * then closes the host activity.
     */
    protected void finish() {
        releaseResources();
        finished = true;
        activity.finish();
    }

    @Override
    public String getLessonTitle() {
        return LightLessonUtils.getCacheDirectory(activity);
    }

    /**
     * Pauses the current holder with onExit and asks whether to quit. Quitting finishes the
     * screen; continuing resumes the holder with onEnter.
     */
    public void onBackPressed() {
        if (currentViewHolder != null) {
            currentViewHolder.onExit();
        }
        new LightMainDialog.Builder(activity).setContentRes(R.string.module_lightlesson_english_study_need_uphold).setHasButtons(true).setLeftButton(R.string.module_lightlesson_quit, this::onQuitClick).setLeftColor(ContextCompat.getColor(activity, R.color.c6)).setRightButton(R.string.module_lightlesson_continue_exercise, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentViewHolder != null) {
                    currentViewHolder.onEnter();
                }
            }
        }).create().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Creates the media objects the view holders share. Fragment.onCreate runs before the view
        // exists, so they are ready by the time exercises are shown.
        super.onCreate(savedInstanceState);
        dubService = DubService.Factory.getInstance().createService();
        dubService.stop();
        layoutInflater = LayoutInflater.from(activity);
        // Looked up by route path and cast, the same path the dialog's injector uses.
        gradeEngine = ((LightLessonDependence) Router.getInstance().navigateByPath("/dependenceLightLesson/lightLesson")).getGradeEngine();
        trackService = (TrackService) Router.getInstance().navigateByPath("/serviceTrack/track");
        player = ExoPlayerFactory.newSimpleInstance(activity);
        audioPlayerHelper = new AudioPlayerHelper();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases only when finish has not already done so, so each resource is released once on
        // either path.
        if (!finished) {
            releaseResources();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the video and stops the audio when the screen leaves the foreground; neither is
        // resumed here.
        player.setPlayWhenReady(false);
        audioPlayerHelper.stopPlayback();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.module_lightlesson_fragment_lesson_exercise;
    }

    @Override
    public void showExercises(int lastCompleteExerciseIndex, List<BaseExercise> exercises) {
        // Only stores the list and the resume index and shows the content; starting is left to
        // onTransitionHidden or onAgainClick. lastCompleteExerciseIndex becomes currentIndex
        // unchanged, so that exercise is shown first.
        placeHolderView.showContent();
        currentIndex = lastCompleteExerciseIndex;
        this.exercises = exercises;
    }

    @Override
    protected void initContentViews() {
        // Needs presenter to be set, because the placeholder view is built with it and appended to
        // the root layout. The transition holder is bound to its view here and reports back to
        // this fragment as its listener; subclass views are set up afterwards.
        ConstraintLayout rootLayout = rootView.findViewById(R.id.layout_root);
        View transitionView = rootView.findViewById(R.id.layout_transition);
        progressBar = rootView.findViewById(R.id.pb_exercise);
        contentGroup = rootView.findViewById(R.id.group_content);
        exerciseContainer = rootView.findViewById(R.id.layout_exercise);
        placeHolderView = Injection.createPlaceHolderView(activity, presenter);
        rootLayout.addView(placeHolderView.getView());
        transitionViewHolder = new LessonTransitionVH(this);
        transitionViewHolder.bindView(transitionView);

        initExtraViews();

        // The back icon leads to the same quit prompt as the back key.
        leftIconView.setOnClickListener(this::onBackClick);
    }

    @Override
    public void onNextClick() {
        // Reports RESULT_OK to the caller, then finishes with the same release as quitting.
        activity.setResult(Activity.RESULT_OK);
        finish();
    }
}
