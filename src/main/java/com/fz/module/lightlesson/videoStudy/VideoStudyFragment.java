/*
 * Runs one video lesson screen. The presenter hands over the video data, a transition card is
 * shown, and when the card hides an ExoPlayer starts on the cached video, merged with an SRT
 * subtitle track when one is given. A one-second timer asks the presenter for exercises at the
 * current position and, once 80% is played, reports duration and candy and then stops itself.
 * Exercises pause the video behind a fading mask and resume it when completed. Popups set speed
 * and subtitle mode, and lifecycle callbacks pause playback, save progress and release the player.
 */
package com.fz.module.lightlesson.videoStudy;

import android.animation.Animator;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.fragment.MvpFragment;
import com.fz.lib.dub.DubService;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.ui.dialog.MainDialog;
import com.fz.lib.ui.refreshview.IPlaceHolderView;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.DataInjection;
import com.fz.module.lightlesson.Injection;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.ui.lessonTransition.LessonTransitionVH;
import com.fz.module.lightlesson.data.source.local.LightLessonSp;
import com.fz.module.lightlesson.detail.CourseDetailPresenter;
import com.fz.module.lightlesson.service.LightLessonDependence;
import com.fz.module.lightlesson.videoStudy.videoExercise.BaseVideoExercise;
import com.fz.module.lightlesson.videoStudy.videoExercise.BaseVideoExerciseVH;
import com.fz.module.lightlesson.videoStudy.videoExercise.VideoChooseExercise;
import com.fz.module.lightlesson.videoStudy.videoExercise.VideoChooseExerciseVH;
import com.fz.module.lightlesson.videoStudy.videoExercise.VideoExerciseHost;
import com.fz.module.lightlesson.videoStudy.videoExercise.VideoFollowExercise;
import com.fz.module.lightlesson.videoStudy.videoExercise.VideoFollowExerciseVH;
import com.fz.module.lightlesson.videoStudy.videoExercise.VideoPicExercise;
import com.fz.module.lightlesson.videoStudy.videoExercise.dialog.SingleVideoDialog;
import com.fz.module.service.event.EventNetwork;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.AppConstantsService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;
import com.fz.module.service.service.VideoCacheService;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.MimeTypes;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the MVP view, click handler, player listener, exercise host and transition listener,
 * so the presenter, ExoPlayer, exercise view holders and transition card all call back into this
 * one object.
 */
public class VideoStudyFragment extends MvpFragment<VideoStudyContract$Presenter> implements
        VideoStudyContract$View, View.OnClickListener, Player.EventListener, VideoExerciseHost, LessonTransitionVH.LessonTransitionListener {

    /**
     * Set in initContentViews and used to inflate exercise views into contentLayout.
     */
    private LayoutInflater inflater;
    private PlayerView playerView;
    /**
     * Null until the transition card hides and startPlayer builds it. The lifecycle methods check
     * for null; switchMode, showExercise and onComplete expect it to be set already.
     */
    private SimpleExoPlayer player;
    /**
     * Handle for the progress timer; each startProgressTimer call replaces it.
     */
    private Disposable timerDisposable;
    private IPlaceHolderView placeHolder;

    //player
    private TextView chineseSubtitleView;
    private TextView englishSubtitleView;
    /**
     * Set by showVideoData, then read when the transition hides and when a player error is logged.
     */
    private VideoStudyData videoData;
    /**
     * Saved position in milliseconds from the data, applied at most once when the player first
     * becomes ready.
     */
    private int seekPosition;
    /**
     * Guards the resume seek so it happens only once per player.
     */
    private boolean hasSeeked;
    /**
     * Becomes true once any exercise is shown; at 80% it selects between the fixed-score and the
     * averaged-score candy report.
     */
    private boolean exerciseStarted;
    private ConstraintLayout contentLayout;
    /**
     * Inline exercise currently shown, or null; onResume reads it to decide whether playback may
     * resume.
     */
    private BaseVideoExerciseVH exerciseViewHolder;

    //toolbar
    private ImageView backButton;
    private TextView titleView8;

    //speed
    private static final String TAG = VideoStudyFragment.class.getSimpleName();
    private TextView speedButton;
    private PopupWindow speedPopup;
    /**
     * Screen coordinates computed the first time the popup is built and reused on every later
     * show.
     */
    private int speedPopupX, speedPopupY;


    private LessonTransitionVH transitionVH;
    private LessonTransitionVH.LessonTransition transition;
    private Group guideGroup;
    private TextView knowButton;
    private TextView videoModeView;
    /**
     * 0 shows both subtitle lines, 1 English only, 2 none, as mapped in onSubtitleSelected.
     */
    private int subtitleMode = 0;
    /**
     * When 0, each timer tick asks the presenter for an exercise at the current position; any
     * other value skips that query.
     */
    private int videoMode = 0;
    private DubService dubService;
    private GradeEngine gradeEngine;
    private View exerciseMask;
    private TextView subtitleButton;
    private PopupWindow subtitlePopup;
    private int subtitlePopupX, subtitlePopupY;
    private ImageView playButton;

    /**
     * Package-private so the generated injector can assign these fields; they are filled in
     * onCreate through Router inject.
     */
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;
    @Autowired(name = "/serviceHttpCache/httpCache")
    VideoCacheService mVideoCacheService;
    @Autowired(name = "/dependenceLightLesson/lightLesson")
    LightLessonDependence mDependence;
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    @Autowired(name = "/serviceConstants/constants")
    AppConstantsService mAppConstantsService;

    @Override
    public void showVideoData(VideoStudyData data) {
        // Only stores the data; playback waits until the transition card reports it has hidden.
        videoData = data;
        placeHolder.showNothing();
        updateTransition();
    }

    private void updateTransition() {
        transitionVH.updateView(transition, 0);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.module_lightlesson_fragment_video_study;
    }

    @Override
    protected void initContentViews() {
        inflater = LayoutInflater.from(activity);

        hideToolbar();

        ConstraintLayout root = rootView.findViewById(R.id.layout_root);
        View layoutTransition = rootView.findViewById(R.id.layout_transition);
        contentLayout = rootView.findViewById(R.id.layout_content);
        playerView = rootView.findViewById(R.id.player_view);
        backButton = rootView.findViewById(R.id.img_back);
        titleView8 = rootView.findViewById(R.id.tv_video_title);
        chineseSubtitleView = rootView.findViewById(R.id.tv_subtitle_chinese);
        englishSubtitleView = rootView.findViewById(R.id.tv_subtitle_english);
        speedButton = rootView.findViewById(R.id.tv_speed);
        subtitleButton = rootView.findViewById(R.id.tv_subtitle);
        knowButton = rootView.findViewById(R.id.tv_i_know);
        guideGroup = rootView.findViewById(R.id.group_guide);
        videoModeView = rootView.findViewById(R.id.tv_video_mode);
        exerciseMask = rootView.findViewById(R.id.view_mask_exercise);
        playButton = rootView.findViewById(R.id.img_play);
        // The card reports back through this fragment's listener methods, including
        // onTransitionHidden and onAgainClick.
        transitionVH = new LessonTransitionVH(this);
        transitionVH.bindView(layoutTransition);
        transition = new LessonTransitionVH.LessonTransition(getString(R.string.module_lightlesson_detail_video),
                R.drawable.img_transition_video,
                R.raw.lightlesson_transition_video);

        backButton.setOnClickListener(this);
        speedButton.setOnClickListener(this);
        subtitleButton.setOnClickListener(this);
        knowButton.setOnClickListener(this);
        exerciseMask.setOnClickListener(this);
        videoModeView.setOnClickListener(this);
        playButton.setOnClickListener(this);

        // Added after the other children, so the placeholder is drawn above them in the root
        // layout.
        placeHolder = Injection.createPlaceHolderView(activity, presenter);
        root.addView(placeHolder.getView());
        // Applies the initial mode 0 and sends a tracking event; mTrackService is already injected
        // because onCreate runs before the views are created.
        updateSubtitleMode(subtitleMode);
    }

    /**
     * Applies the speed to the player and tracks it as text, so 0.8f is sent as "0.8".
     */
    private void setPlaybackSpeed(float speed) {
        PlaybackParameters pp = new PlaybackParameters(speed);
        player.setPlaybackParameters(pp);
        Map<String, Object> params = new HashMap<>();
        params.put("Speed",String.valueOf(speed));
        mTrackService.trackEvent("VideoLearning_Speed",params);
    }

    /**
     * The Chinese line shows only in mode 0. The English line also reads the subtitleMode field,
     * so callers set that field first; the tracked label is chosen from mode 0, 1 or other.
     */
    private void updateSubtitleMode(int mode) {
        chineseSubtitleView.setVisibility(mode == 0 ? View.VISIBLE : View.INVISIBLE);
        englishSubtitleView.setVisibility(mode == 1 || subtitleMode == 0 ? View.VISIBLE : View.INVISIBLE);
        String subtitleText = mode == 0 ? "双语" : mode == 1 ? "英文" : "关闭";
        Map<String, Object> params = new HashMap<>();
        params.put("Subtitles",subtitleText);
        mTrackService.trackEvent("VideoLearning_Subtitles",params);
    }

    /**
     * Updates the mode label, rewinds to the start and reuses onComplete to dismiss any open
     * exercise and resume playback.
     */
    private void switchMode(int videoMode) {
        if (videoMode == 0) {
            videoModeView.setText(R.string.module_lightlesson_video_mode_video);
        } else {
            videoModeView.setText(R.string.module_lightlesson_video_mode_exercise);
        }
        player.seekTo(0);
        onComplete();
    }

    /**
     * Showing the entry selects mode 0 so exercises are queried; hiding it selects mode 1, so the
     * timer never asks for exercises.
     */
    @Override
    public void showExerciseEntry(boolean show) {
        if (show) {
            videoMode = 0;
        } else {
            videoMode = 1;
        }
        videoModeView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Resets the answer count, hides the card and replays from 0. A new timer is needed because
     * the previous one disposed itself at 80%.
     */
    @Override
    public void onAgainClick() {
        presenter.setAnswerCount(0);
        transitionVH.setReportEnabled(true);
        transitionVH.getItemView().setVisibility(View.GONE);
        player.seekTo(0);
        player.setPlayWhenReady(true);
        startProgressTimer();
    }

    @Override
    public void onCandyDialogDismissed() {
        // Adds to a static total shared across screens, so each dismissal adds this lesson's count
        // again.
        CourseDetailPresenter.totalCandy += presenter.getAnswerCount();
        if (transitionVH != null) {
            transitionVH.setReportEnabled(false);
            transitionVH.setCandyCountText(String.valueOf(CourseDetailPresenter.totalCandy));
        }
    }

    /**
     * Picture exercises open in a dialog, choose and follow exercises are inflated into
     * contentLayout, and any other type is only logged; the first two pause the video and fade in
     * the mask.
     */
    @Override
    public void showExercise(BaseVideoExercise exercise) {
        BaseVideoExerciseVH viewHolder = null;
        // This branch leaves exerciseViewHolder as it was, so onComplete later takes its no-holder
        // path.
        if (exercise instanceof VideoPicExercise) {
            new SingleVideoDialog(activity,
                    DataInjection.provideSchedulerProvider(),
                    presenter,
                    (VideoPicExercise)exercise,
                    this).show();
            player.setPlayWhenReady(false);
            playerView.hideController();
            exerciseMask.setVisibility(View.VISIBLE);
            exerciseMask.setAlpha(0f);
            exerciseMask.animate()
                    .alpha(1f)
                    .setDuration(300)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();

        } else {
            if (exercise instanceof VideoChooseExercise) {
                viewHolder = new VideoChooseExerciseVH(this, presenter);
            } else if (exercise instanceof VideoFollowExercise) {
                viewHolder = new VideoFollowExerciseVH(this, dubService, DataInjection.provideSchedulerProvider(), gradeEngine, presenter);
            }
            if (viewHolder != null) {
                // Only one inline exercise exists at a time; the old view is removed and destroyed
                // before the new one is bound.
                if (exerciseViewHolder != null) {
                    contentLayout.removeView(exerciseViewHolder.getItemView());
                    exerciseViewHolder.destroy();
                }
                exerciseViewHolder = viewHolder;
                exerciseViewHolder.bindView(inflater.inflate(exerciseViewHolder.getLayoutResId(), contentLayout, false));
                // The two -1 values are MATCH_PARENT for width and height.
                contentLayout.addView(exerciseViewHolder.getItemView(), -1, -1);
                exerciseViewHolder.updateView(exercise, 0);
                // The view starts at scale 0 and grows to full size over 300 ms.
                exerciseViewHolder.getItemView().setScaleX(0);
                exerciseViewHolder.getItemView().setScaleY(0);
                exerciseViewHolder.getItemView().animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(300)
                        .setInterpolator(new DecelerateInterpolator())
                        .start();
                player.setPlayWhenReady(false);
                playerView.hideController();
                exerciseMask.setVisibility(View.VISIBLE);
                exerciseMask.setAlpha(0f);
                exerciseMask.animate()
                        .alpha(1f)
                        .setDuration(300)
                        .setInterpolator(new DecelerateInterpolator())
                        .start();
            } else {
                // For a null or unknown type nothing pauses, but exerciseStarted is still set
                // below.
                FZLogger.log(FZLogger.tag(TAG), exercise != null ? "题型类型错误" + exercise.getClass() : "baseVideoExercise = null");
            }
        }
        exerciseStarted = true;
    }

    /**
     * Drops the inline exercise if any, hides the mask and sets playback to the given state;
     * onPause passes false to stay paused.
     */
    private void removeExercise(boolean playWhenReady) {
        if (exerciseViewHolder != null) {
            contentLayout.removeView(exerciseViewHolder.getItemView());
            exerciseViewHolder.destroy();
            exerciseViewHolder = null;
        }
        exerciseMask.setVisibility(View.GONE);
        player.setPlayWhenReady(playWhenReady);
    }

    @Override
    public void showLoadError() {
        placeHolder.showError();
    }

    @Override
    public void showLoading() {
        placeHolder.showLoading();
    }

    /**
     * Playback starts only after the card hides, so showVideoData must already have set videoData.
     */
    @Override
    public void onTransitionHidden() {
        startPlayer(videoData);
    }

    private void startPlayer(VideoStudyData data) {
        // The guide overlay appears once, because the preference flag is cleared right after.
        if (LightLessonSp.getInstance().isFirstSeeVideo()) {
            guideGroup.setVisibility(View.VISIBLE);
            LightLessonSp.getInstance().setFirstSeeVideo(false);
        }
        titleView8.setText(data.getTitle());
        contentLayout.setVisibility(View.VISIBLE);
        seekPosition = data.getPosition();
        // Builds a new player on each call; onDestroyView releases it.
        player = ExoPlayerFactory.newSimpleInstance(activity);
        player.addListener(this);
        // In debug mode autoplay happens only on tablets; otherwise it always starts.
        if (mDependence.isDebugMode()) {
            player.setPlayWhenReady(FZUtils.isTablet(activity));
        } else {
            player.setPlayWhenReady(true);
        }
        playerView.setPlayer(player);
        // The built-in subtitle view is hidden because cues are routed to the two TextViews by
        // showSubtitleCues.
        playerView.getSubtitleView().setVisibility(View.GONE);

        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(activity,
                "" + activity.getPackageName());
        // Plays from the path the cache service returns for the video address.
        ExtractorMediaSource videoSource = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(mVideoCacheService.getCachedPath(data.getVideo())));
        // Subtitle track format is SubRip with default selection; its duration is given as
        // unknown.
        final Format textFormat = Format.createTextSampleFormat(null, MimeTypes.APPLICATION_SUBRIP, C.SELECTION_FLAG_DEFAULT, null);
        if (!FZUtils.isEmptyString(data.getSubtitle())) {
            player.addTextOutput(this::showSubtitleCues);
            SingleSampleMediaSource srtSubtitleSource =
                    new SingleSampleMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(data.getSubtitle()), textFormat, C.TIME_UNSET);
            MergingMediaSource mediaSource = new MergingMediaSource(videoSource, srtSubtitleSource);
            // Both flags reset position and state; the saved position is applied later in
            // onPlayerStateChanged.
            player.prepare(mediaSource, true, true);
        } else {
            // Without subtitles the subtitle button is hidden and only the video source is
            // prepared.
            subtitleButton.setVisibility(View.GONE);
            player.prepare(videoSource, true, true);
        }
        startProgressTimer();
    }

    private void startProgressTimer() {
        // Ticks start at once and then every second; they are emitted on the io scheduler and
        // handled on the main thread, where player access happens.
        timerDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(DataInjection.provideSchedulerProvider().io())
                .observeOn(DataInjection.provideSchedulerProvider().mainThread())
                .doOnNext(this::onProgressTick)
                .doOnError(VideoStudyFragment::ignoreError)
                .subscribe();
    }

    /**
     * Pauses and asks for confirmation: quit finishes without a result, and continue resumes
     * playback.
     */
    public void onBackPressed() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        new MainDialog.Builder(activity)
                .setWidth((int) (FZUtils.getScreenWidth(activity) * 0.4f))
                .setContentResId(R.string.module_lightlesson_english_study_need_uphold)
                .setButtonsVisible(true)
                .setLeft(R.string.module_lightlesson_quit,this::onQuitClick)
                .setRight(R.string.module_lightlesson_continue_view,this::onContinueClick)
                .create()
                .show();
    }

    private void onQuitClick(View v) {
        activity.finish();
    }

    private void onContinueClick(View v) {
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public void onClick(View v) {
        // The speed and subtitle buttons are highlighted before their popup shows; each popup's
        // dismiss listener restores the hollow background.
        if (backButton == v) {
            onBackPressed();
        } else if (speedButton == v) {
            speedButton.setBackgroundResource(R.drawable.module_lightlesson_oval_c1);
            showSpeedPopup();
        } else if (subtitleButton == v) {
            subtitleButton.setBackgroundResource(R.drawable.module_lightlesson_oval_c1);
            showSubtitlePopup();
        } else if (knowButton == v) {
            guideGroup.setVisibility(View.GONE);
        } else if (videoModeView == v) {
            // Toggles between 0 and 1 and then applies the mode, which also restarts the video.
            if (videoMode == 0) {
                videoMode = 1;
            } else {
                videoMode = 0;
            }
            switchMode(videoMode);
        } else if (playButton == v) {
            player.setPlayWhenReady(true);
        }
    }

    /**
     * The popup is built once and cached, and its position is taken from the button's screen
     * location at that first show only.
     */
    private void showSpeedPopup() {
        if (speedPopup == null) {
            View popupView = LayoutInflater.from(activity).inflate(R.layout.module_lightlesson_popup_speed, null);
            speedPopup = new PopupWindow(popupView,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT, true);

            TextView speed06View = popupView.findViewById(R.id.tv_speed_06);
            TextView speed08View = popupView.findViewById(R.id.tv_speed_08);
            TextView speed1View = popupView.findViewById(R.id.tv_speed_1);
            TextView speed12View = popupView.findViewById(R.id.tv_speed_12);
            // 1x is marked selected initially, matching the player's default speed.
            speed1View.setSelected(true);

            View.OnClickListener speedClickListener = v -> onSpeedSelected(speed06View,speed08View,speed1View,speed12View,v);
            speed06View.setOnClickListener(speedClickListener);
            speed08View.setOnClickListener(speedClickListener);
            speed1View.setOnClickListener(speedClickListener);
            speed12View.setOnClickListener(speedClickListener);

            speedPopup.setBackgroundDrawable(new ColorDrawable());
            int[] location = new int[2];
            speedButton.getLocationOnScreen(location);
            // Measuring with 0 for both specs (unspecified) gives the popup's natural size before
            // it is shown.
            popupView.measure(0, 0);
            int width = popupView.getMeasuredWidth();
            int height = popupView.getMeasuredHeight();
            // Place the popup above and to the left of the button
            speedPopupX = location[0] - width - FZUtils.dip2px(activity, 7);
            // Example: button at x 1000, y 600, popup 200 by 300 px, density 2 so 7 dp is 14 px
            // and 15 dp is 30 px, giving x 786 and y 270.
            speedPopupY = location[1] - height - FZUtils.dip2px(activity, 15);
            // Dismissing the popup in any way resets the button background.
            speedPopup.setOnDismissListener(()-> resetSpeedButton());
        }
        speedPopup.showAtLocation(speedButton, Gravity.NO_GRAVITY, speedPopupX, speedPopupY);
    }

    /**
     * Marks only the tapped option as selected, closes the popup and maps the selection to a
     * speed; if no option matches, it falls back to 1x.
     */
    private void onSpeedSelected(TextView speed06View,TextView speed08View,TextView speed1View,TextView speed12View,View v) {
        speed06View.setSelected(speed06View == v);
        speed08View.setSelected(speed08View == v);
        speed1View.setSelected(speed1View == v);
        speed12View.setSelected(speed12View == v);
        speedPopup.dismiss();

        if (speed06View.isSelected()) {
            setPlaybackSpeed(0.6f);
        } else if (speed08View.isSelected()) {
            setPlaybackSpeed(0.8f);
        } else if (speed1View.isSelected()) {
            setPlaybackSpeed(1f);
        } else if (speed12View.isSelected()) {
            setPlaybackSpeed(1.2f);
        } else {
            setPlaybackSpeed(1f);
        }
    }

    private void resetSpeedButton() {
        speedButton.setBackgroundResource(R.drawable.module_lightlesson_bg_oval_hollow_white);
    }

    /**
     * Built and placed the same way as the speed popup; the all-subtitles option starts selected.
     */
    private void showSubtitlePopup() {
        if (subtitlePopup == null) {
            View popupView = LayoutInflater.from(activity).inflate(R.layout.module_lightlesson_popup_subtitle, null);
            subtitlePopup = new PopupWindow(popupView,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT, true);

            TextView closeView = popupView.findViewById(R.id.tv_close_subtitle);
            TextView englishView = popupView.findViewById(R.id.tv_english_subtitle);
            TextView allView = popupView.findViewById(R.id.tv_all_subtitle);
            allView.setSelected(true);

            View.OnClickListener speedClickListener = v -> onSubtitleSelected(closeView,englishView,allView,v);
            closeView.setOnClickListener(speedClickListener);
            englishView.setOnClickListener(speedClickListener);
            allView.setOnClickListener(speedClickListener);

            subtitlePopup.setBackgroundDrawable(new ColorDrawable());
            int[] location = new int[2];
            subtitleButton.getLocationOnScreen(location);
            popupView.measure(0, 0);
            int width = popupView.getMeasuredWidth();
            int height = popupView.getMeasuredHeight();
            subtitlePopupX = location[0] - width - FZUtils.dip2px(activity, 7);
            subtitlePopupY = location[1] - height - FZUtils.dip2px(activity, 15);
            subtitlePopup.setOnDismissListener(()-> resetSubtitleButton());
        }
        subtitlePopup.showAtLocation(subtitleButton, Gravity.NO_GRAVITY, subtitlePopupX, subtitlePopupY);
    }

    /**
     * Close maps to mode 2, English to 1, and anything else to 0, then the views and tracking are
     * updated.
     */
    private void onSubtitleSelected(TextView closeView,TextView englishView, TextView allView,View v) {
        closeView.setSelected(closeView == v);
        englishView.setSelected(englishView == v);
        allView.setSelected(allView == v);
        subtitlePopup.dismiss();

        if (closeView.isSelected()) {
            subtitleMode = 2;
        } else if (englishView.isSelected()) {
            subtitleMode = 1;
        } else {
            subtitleMode = 0;
        }
        updateSubtitleMode(subtitleMode);
    }

    private void resetSubtitleButton() {
        subtitleButton.setBackgroundResource(R.drawable.module_lightlesson_bg_oval_hollow_white);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        FZLogger.log(TAG, "onLoadingChanged isLoading = " + isLoading);
        // The buffering spinner may show only while the player is loading.
        playerView.setShowBuffering(isLoading ? PlayerView.SHOW_BUFFERING_WHEN_PLAYING : PlayerView.SHOW_BUFFERING_NEVER);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        FZLogger.log(TAG, "onPlayerStateChanged playWhenReady = " + playWhenReady + " playbackState = " + playbackState);
        // The end state switches the card to its end view; the ready state handles the one-time
        // resume and the play button.
        if (playbackState == Player.STATE_ENDED) {
            onVideoEnd();
        } else if (playbackState == Player.STATE_READY) {
            // Resume from the saved position once, unless it is already near the end
            if (seekPosition < player.getDuration() * 0.8f) {
                // Example: for a 100000 ms video a saved 70000 resumes there, while 85000 is not
                // below 80000, so playback stays at the start; hasSeeked then stays false, so the
                // check repeats on later ready states.
                if (!hasSeeked) {
                    hasSeeked = true;
                    player.seekTo(seekPosition);
                }
            }
            // The play button appears whenever the player is ready but paused.
            playButton.setVisibility(playWhenReady ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Errors are only logged with the video address, message and type; the screen itself does
        // not change.
        FZLogger.log(FZLogger.tag(TAG), "当前视频地址" +videoData.getVideo() + "。\n" + "当前报错message :" + error.getMessage() +
                "。当前报错type:" + error.type);
    }

    /**
     * With an inline exercise, shrinks it over 300 ms and then removes it and resumes playback;
     * without one, hides the mask and resumes at once. In both cases the mask fades out.
     */
    @Override
    public void onComplete() {
        if (exerciseViewHolder != null) {
            exerciseViewHolder.getItemView().animate()
                    .scaleX(0f)
                    .scaleY(0f)
                    .setDuration(300)
                    .setInterpolator(new DecelerateInterpolator())
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            // Removal waits for the shrink to finish, so the view does not vanish
                            // before the animation ends.
                            removeExercise(true);
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    }).start();
        } else {
            exerciseMask.setVisibility(View.GONE);
            player.setPlayWhenReady(true);
        }
        exerciseMask.animate()
                .alpha(0f)
                .setDuration(300)
                .setInterpolator(new DecelerateInterpolator())
                .start();
    }

    @Override
    public void onNextClick() {
        finishWithResult();
    }

    /**
     * Returns RESULT_OK to the caller before closing, unlike the quit path.
     */
    private void finishWithResult() {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    /**
     * Example: with duration 100000 this is true from 80000 onward; a position of 0 never counts,
     * even when the duration is also 0.
     */
    private boolean isNearEnd(long currentPosition, long duration) {
        return currentPosition > 0 && currentPosition >= duration * 0.8f;
    }

    /**
     * Only the first cue is used. A two-line cue puts its first line in English and its second in
     * Chinese; any other line count goes whole into the English view, and no cues clear both.
     */
    private void showSubtitleCues(List<Cue> cues) {
        if (cues.size() > 0) {
            String text = cues.get(0).text.toString();
            String[] subtitles = text.split("\n");
            if (subtitles.length == 2) {
                englishSubtitleView.setText(subtitles[0]);
                chineseSubtitleView.setText(subtitles[1]);
            } else {
                englishSubtitleView.setText(text);
            }
        } else {
            englishSubtitleView.setText("");
            chineseSubtitleView.setText("");
        }
    }

    // Once 80% of the video is played, reports the result and stops the timer
    private void onProgressTick(Long aLong) throws Exception {
        // Duration and candy are reported once, because the timer is disposed at the end of this
        // branch.
        if (isNearEnd(player.getCurrentPosition(), player.getDuration())) {
            presenter.reportDuration((int) player.getDuration());
            // With no exercise shown, one candy is reported with a fixed score of 45 and no dubs,
            // guarded so the answer count never exceeds 1 here.
            if (!exerciseStarted) {
                if (presenter.getAnswerCount() < 1) {
                    presenter.addAnswerCount(1);
                    presenter.reportCandy((int) player.getDuration(), presenter.getAnswerCount(), 45, 0);
                }
            } else {
                // Averages the exercise scores with integer division and sums their dub counts;
                // scores 80 and 85 with 2 and 1 dubs give 82 and 3. Without exercises the score
                // stays 100.
                int dubCount = 0;
                int score = 100;
                if (presenter.getExercises() != null && presenter.getExercises().size() > 0) {
                    int scoreSum = 0;
                    for (int i = 0; i < presenter.getExercises().size(); i++) {
                        scoreSum += presenter.getExercises().valueAt(i).getScore();
                        dubCount += presenter.getExercises().valueAt(i).getDubCount();
                    }
                    score = scoreSum / presenter.getExercises().size();
                }
                presenter.reportCandy((int) player.getDuration(), presenter.getAnswerCount(), score, dubCount);
            }
            presenter.postLessonComplete();
            // Stops further ticks; onAgainClick starts a new timer. The exercise lookup below
            // still runs for this final tick.
            timerDisposable.dispose();
        }
        // Exercises are looked up on every tick only in mode 0.
        if (videoMode == 0) {
            presenter.showExerciseAt(player.getCurrentPosition());
        }
    }

    /**
     * Passed to doOnError and takes no action on a timer error.
     */
    private static void ignoreError(Throwable throwable) throws Exception {

    }

    /**
     * Turns the transition card into the end view with the running candy total, and makes the
     * pending count at least 1 when nothing was answered.
     */
    private void onVideoEnd() {
        transition.setTitle("");
        transition.setEndVisible(true);
        transition.setCandyCount(0);
        transition.setImageRes(R.drawable.img_transition_video_end);
        transitionVH.updateView(transition, 0);
        transitionVH.showCandyCount(String.valueOf(CourseDetailPresenter.totalCandy));
        if (presenter.getAnswerCount() == 0) {
            presenter.addAnswerCount(1);
        }
        transitionVH.setPendingCandyCount(presenter.getAnswerCount());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before mDependence is used a few lines below.
        Router.getInstance().inject(this);
        // Registers for network events; onDestroyView unregisters.
        EventBus.getDefault().register(this);
        // Creates the dub service and stops any running session before the follow exercises use
        // it.
        dubService = DubService.Factory.getInstance().createService();
        dubService.stop();
        gradeEngine = mDependence.getGradeEngine();
        // On phones, the not-Wi-Fi toast shows at creation only when both notification flags are
        // on.
        if (!FZUtils.isTablet(activity) && mDependence.isWifiChangeNotify() && mDependence.isNotifyNotWifi()) {
            Toast toast = Toast.makeText(activity, R.string.module_lightlesson_change_to_not_wifi, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
        exerciseStarted = false;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-adds the listener that onPause removed, and does not resume while an inline exercise
        // holds the screen.
        if (player != null && exerciseViewHolder == null) {
            player.addListener(this);
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            // Removing the listener keeps state callbacks from reaching this fragment while
            // paused; any inline exercise is then removed without resuming.
            player.removeListener(this);
            player.setPlayWhenReady(false);
        }
        if (exerciseViewHolder != null) {
            removeExercise(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (player != null) {
            // Saves the current position through the presenter before the player is released.
            presenter.saveProgress(player.getCurrentPosition());
            player.release();
        }
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        if (exerciseViewHolder != null) {
            exerciseViewHolder.destroy();
        }
        // Tears down the card and dub service and unregisters from EventBus, pairing with the
        // setup in onCreate.
        transitionVH.destroy();
        dubService.stop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread; toasts are shown only while the Wi-Fi change notice is on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventNetwork event) {
        if (mDependence.isWifiChangeNotify()) {
            // Chooses the not-Wi-Fi or Wi-Fi toast from the event's availability flag.
            if (!event.isAvailable) {
                Toast toast = Toast.makeText(activity, R.string.module_lightlesson_change_to_not_wifi, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            } else {
                Toast toast = Toast.makeText(activity, R.string.module_lightlesson_change_to_wifi, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
    }
}
