/*
 * Shows a lesson review: the lesson name, its target text, an optional review audio with two
 * synchronized sets of controls, optional sentence and vocabulary lists, and an optional video.
 * The presenter calls showCourseReview or showError. showCourseReview stores the review, which the
 * scroll listener, click handlers and audio callbacks all read afterwards, and it builds only the
 * sections whose data is present. One AudioPlayerHelper is shared with the list rows and reports
 * back through onProgress and onStateChanged, filtered to the review audio. Video goes full screen
 * by requesting landscape, after which onConfigurationChanged moves the player view between its
 * inline container and the root layout.
 */
package com.fz.module.lightlesson.review;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.fragment.MvpFragment;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.ui.refreshview.IPlaceHolderView;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.Injection;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.data.entity.CourseReviewEntity;
import com.fz.module.lightlesson.service.LightLessonDependence;
import com.fz.module.lightlesson.utils.AudioPlayerHelper;
import com.fz.module.lightlesson.utils.LightLessonUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.VideoCacheService;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

public class CourseReviewFragment extends MvpFragment<CourseReviewPresenter>
        implements CourseIntroduceContract$View,
        View.OnClickListener,
        AudioPlayerHelper.AudioPlayListener {

    private ImageView backButton;

    @Autowired(name = "/serviceHttpCache/httpCache")
    VideoCacheService mVideoCacheService;
    private ViewGroup rootLayout;
    private NestedScrollView scrollView;
    private RecyclerView sentenceList;
    private RecyclerView wordList;
    private TextView lessonNameText;
    private TextView descriptionText;
    private SeekBar seekBar;
    private ImageView playButton;
    private ImageView pauseButton;
    private TextView audioTimeText;
    private IPlaceHolderView placeHolderView;
    /**
     * Set by showCourseReview. The scroll listener, the click handlers and isCurrentAudio
     * dereference it, so they assume a review has already been shown.
     */
    private CourseReviewEntity review;
    @Autowired(name = "/dependenceLightLesson/lightLesson")
    LightLessonDependence mLightLessonDependence;
    private SimpleExoPlayer player;
    private FrameLayout bottomAudioLayout;
    private ImageView fullscreenImage;
    private ViewGroup videoRoot;
    private PlayerView playerView;
    private ImageView videoCover;
    private ImageView videoPlayButton;
    /**
     * The page's single audio player. It is handed to every sentence and word row, listened to by
     * this fragment, and released in onDestroyView.
     */
    protected AudioPlayerHelper audioPlayerHelper;
    private SeekBar seekBarBottom;
    private ImageView playPauseBottom;
    private TextView audioTimeBottom;

    private View audioSection;
    private View sentenceSection;
    private View vocabularySection;
    private View videoSection;

    @Override
    protected int getContentLayoutId() {
        return R.layout.module_lightlesson_fragment_course_review;
    }

    @Override
    protected void initContentViews() {
        titleView.setText(R.string.module_lightlesson_course_review);

        audioPlayerHelper = new AudioPlayerHelper();
        audioPlayerHelper.addListener(this);
        // A new video player is created each time the view is built, and onDestroyView releases
        // it.
        player = ExoPlayerFactory.newSimpleInstance(activity);

        rootLayout = rootView.findViewById(R.id.layout_root);
        scrollView = rootView.findViewById(R.id.sv_content);
        sentenceList = rootView.findViewById(R.id.recycler_view_sentence);
        wordList = rootView.findViewById(R.id.recycler_view_word);
        lessonNameText = rootView.findViewById(R.id.lesson_name_text);
        descriptionText = rootView.findViewById(R.id.description);
        playButton = rootView.findViewById(R.id.img_explain_play);
        pauseButton = rootView.findViewById(R.id.img_explain_pause);
        audioTimeText = rootView.findViewById(R.id.tv_audio_time);
        seekBar = rootView.findViewById(R.id.seek_bar);

        bottomAudioLayout = rootView.findViewById(R.id.bottom_audio);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Seeks only when the drag ends, not on every tick. Progress is in the same units as
            // the duration that onProgress sets as the bar's max.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                audioPlayerHelper.seekTo(seekBar.getProgress());
            }
        });
        fullscreenImage = rootView.findViewById(R.id.img_fullscreen);
        videoRoot = rootView.findViewById(R.id.layout_video_root);
        playerView = rootView.findViewById(R.id.player_view);
        videoCover = rootView.findViewById(R.id.img_video_cover);
        videoPlayButton = rootView.findViewById(R.id.img_video_play);
        // Cover spans the screen width minus margins, with a 346:195 aspect ratio
        ViewGroup.LayoutParams layoutParams = videoCover.getLayoutParams();
        // Example: on a 1080 px wide screen where dip2px(16) gives 48, the cover is 1080 - 96 =
        // 984 px wide and 984 * 195 / 346 = 554 px high, because integer division truncates.
        layoutParams.width = FZUtils.getScreenWidth(activity) - FZUtils.dip2px(activity, 16) * 2;
        layoutParams.height = layoutParams.width * 195 / 346;
        videoCover.setLayoutParams(layoutParams);
        // The placeholder gets the presenter. showCourseReview hides it, and showError switches it
        // to its error state.
        placeHolderView = Injection.createPlaceHolderView(activity, presenter);
        rootLayout.addView(placeHolderView.getView());

        audioSection = rootView.findViewById(R.id.include_review_audio);
        vocabularySection = rootView.findViewById(R.id.include_review_word);
        sentenceSection = rootView.findViewById(R.id.include_review_sentence);
        videoSection = rootView.findViewById(R.id.include_review_video);
        playPauseBottom = rootView.findViewById(R.id.img_play_pause_bottom);
        seekBarBottom = rootView.findViewById(R.id.seek_bar_bottom);
        audioTimeBottom = rootView.findViewById(R.id.tv_audio_time_bottom);
        // Mirrors the upper seek bar: both seek the same helper, and onProgress keeps the two bars
        // in step.
        seekBarBottom.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                audioPlayerHelper.seekTo(seekBar.getProgress());
            }
        });

        // All five controls share onClick, which tells them apart by identity.
        pauseButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        videoCover.setOnClickListener(this);
        fullscreenImage.setOnClickListener(this);
        playPauseBottom.setOnClickListener(this);

        // Show the bottom audio bar only once the page has scrolled far enough
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY,
                                       int oldScrollX, int oldScrollY) {
                // Without review audio the bottom bar never appears, whatever the scroll position.
                if(FZUtils.isEmptyString(review.getAudio())) {
                    return;
                }

                if (getContext() != null) {
                    // The threshold is one screen height. On a 1920 px tall screen, scrollY 1900
                    // keeps the bar gone and scrollY 2000 shows it. The bar is switched only when
                    // it is in the opposite state.
                    if (scrollY < FZUtils.getScreenHeight(getContext())) {
                        if (bottomAudioLayout.getVisibility() == View.VISIBLE) {
                            bottomAudioLayout.setVisibility(View.GONE);
                        }
                    } else {
                        if (bottomAudioLayout.getVisibility() == View.GONE) {
                            bottomAudioLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Binds the sentences to a vertical list. Each row gets the shared audio helper, so any audio
     * a row starts goes through the page's single player.
     */
    private void initSentenceList() {
        CommonRecyclerAdapter<CourseReviewEntity.SentencesEntity> adapter =
                new CommonRecyclerAdapter<CourseReviewEntity.SentencesEntity>
                        (review.getSentences()) {
                    @Override
                    public BaseViewHolder<CourseReviewEntity.SentencesEntity> createViewHolder(int position) {
                        return new CourseReviewSentenceVH(audioPlayerHelper);
                    }
                };
        sentenceList.setLayoutManager(new LinearLayoutManager(activity));
        sentenceList.setAdapter(adapter);
    }

    private void initVocabularyList() {
        CommonRecyclerAdapter adapter = new CommonRecyclerAdapter<CourseReviewEntity.VocabulariesEntity>(review.getVocabularies()) {
            @Override
            public BaseViewHolder<CourseReviewEntity.VocabulariesEntity> createViewHolder(int position) {
                return new CourseReviewWordVH(audioPlayerHelper);
            }
        };
        wordList.setLayoutManager(new LinearLayoutManager(activity));
        wordList.setAdapter(adapter);
    }

    /**
     * Loads the rounded cover image, sets up video state handling and prepares the video paused,
     * so nothing plays until the cover is tapped.
     */
    private void initVideoPlayer() {
        ImageLoader.getInstance().display(videoCover, new LoaderOptions()
                .setCornerRadius(R.drawable.module_lightlesson_bg_corner_5_c7)
                .setErrorResId(R.drawable.module_lightlesson_bg_corner_5_c7)
                .setUrl(review.getCover())
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
                .setBorderWidth(FZUtils.dip2px(activity, 5)));
        player.addListener(new Player.EventListener() {
            @Override
            public void onLoadingChanged(boolean isLoading) {
                // Switches the player view's buffering-indicator mode with the loading flag.
                playerView.setShowBuffering(isLoading ? 1 : 0);
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // The player view appears only once playback is ready. When playback ends, the
                // video is paused and rewound to 0, so the next play starts from the beginning.
                if (playbackState == Player.STATE_READY) {
                    playerView.setVisibility(View.VISIBLE);
                } else if (playbackState == Player.STATE_ENDED) {
                    player.setPlayWhenReady(false);
                    player.seekTo(0);
                }
            }
        });

        player.setPlayWhenReady(false);
        playerView.setUseController(true);
        playerView.setPlayer(player);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(activity, "" + activity.getPackageName());
        // The video URL goes through the cache service, and the path it returns is what is parsed
        // into the media URI.
        MediaSource videoSource = new ExtractorMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse(mVideoCacheService.getCachedPath(review.getVideo())));
        // Both reset flags make playback start at position 0 with fresh player state.
        player.prepare(videoSource, true, true);
    }

    /**
     * Whether the given audio url is this lesson's review audio.
     */
    private boolean isCurrentAudio(String url) {
        // Both audio callbacks use this check to ignore events for any other URL played through
        // the shared helper.
        return url.equals(review.getAudio());
    }

    /**
     * Second attempt, posted 500 ms after enterFullscreen's first addView failed. addView throws
     * IllegalStateException while the view still has a parent.
     */
    private void attachPlayerToRoot() {
        try {
            rootLayout.addView(playerView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        } catch (IllegalStateException e) {
            // Still cannot attach the player; fall back to portrait
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Runs 500 ms after a switch to landscape. The player view must be removed from videoRoot
     * before rootLayout can take it, because a view with a parent cannot be added elsewhere.
     */
    private void enterFullscreen() {
        if (playerView != null) {
            hideToolbar();
            // Move the player from its inline container to the root layout
            videoRoot.removeView(playerView);
            try {
                rootLayout.addView(playerView, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
            } catch (IllegalStateException e) {
                FZLogger.d(e.getMessage());
                // The view may not be detached yet; retry a little later
                rootLayout.postDelayed(() -> attachPlayerToRoot(), 500);
            }
            playerView.setBackgroundColor(Color.BLACK);
            fullscreenImage.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
            fullscreenImage.setImageResource(R.drawable.exo_controls_fullscreen_exit);
        }
    }

    /**
     * Reverse of enterFullscreen, run 500 ms after a return to portrait. A failed addView here is
     * only logged and not retried.
     */
    private void exitFullscreen() {
        if (playerView != null) {
            showToolbar();
            // If the view was never moved, this removeView does nothing and videoRoot.addView
            // throws, since videoRoot is still its parent. That exception is caught and logged.
            rootLayout.removeView(playerView);
            try {
                videoRoot.addView(playerView);
            } catch (IllegalStateException e) {
                FZLogger.d(e.getMessage());
            }
            scrollView.setVisibility(View.VISIBLE);
            playerView.setBackgroundColor(Color.WHITE);
            fullscreenImage.setImageResource(R.drawable.exo_controls_fullscreen_enter);
        }
    }

    /**
     * Playing look for both control sets: the pause button is shown and both seek bars accept
     * dragging.
     */
    private void showPlayingState() {
        playButton.setVisibility(View.INVISIBLE);
        pauseButton.setVisibility(View.VISIBLE);

        seekBar.setEnabled(true);
        seekBarBottom.setEnabled(true);

        playPauseBottom.setImageResource(R.drawable.ic_light_lesson_detail_pause);

    }

    /**
     * Paused look, used for every state that onStateChanged maps here. Both bars drop to 0 and are
     * disabled, and both time labels show position 0.
     */
    private void showPausedState() {
        playButton.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.INVISIBLE);

        playPauseBottom.setImageResource(R.drawable.ic_light_lesson_detail_play);

        seekBar.setProgress(0);
        seekBar.setEnabled(false);
        seekBarBottom.setProgress(0);
        seekBarBottom.setEnabled(false);

        // getMax is the duration last set by onProgress, or the bar's starting max if no progress
        // has arrived yet.
        audioTimeText.setText(LightLessonUtils.formatProgress(seekBar.getMax(), 0));
        audioTimeBottom.setText(LightLessonUtils.formatProgress(seekBar.getMax(), 0));
    }

    /**
     * Fades the content in from fully transparent over 500 ms.
     */
    private void showContent() {
        scrollView.setVisibility(View.VISIBLE);
        scrollView.setAlpha(0F);
        scrollView.animate()
                .alpha(1.0F)
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(500)
                .start();
    }

    /**
     * Starts the review audio right away, so it plays as soon as the review loads.
     */
    private void showAudioControls() {
        playButton.setVisibility(View.VISIBLE);
        seekBar.setVisibility(View.VISIBLE);
        audioTimeText.setVisibility(View.VISIBLE);
        audioPlayerHelper.playAudio(review.getAudio());
    }

    @Override
    public void showCourseReview(CourseReviewEntity review) {
        placeHolderView.hide();
        // Must be stored before any section is built, because the audio, list and video setups
        // below all read this field.
        this.review = review;


        showContent();

        lessonNameText.setText(this.review.getAlias());
        descriptionText.setText(this.review.getTarget());

        // Each section is only ever made visible here, and only when its data is present. Empty
        // audio or video strings and null or empty lists leave the section as laid out.
        if (!FZUtils.isEmptyString(review.getAudio())) {
            audioSection.setVisibility(View.VISIBLE);
            showAudioControls();
        }
        if (review.getSentences() != null && review.getSentences().size() > 0) {
            sentenceSection.setVisibility(View.VISIBLE);
            initSentenceList();
        }
        if (review.getVocabularies() != null && review.getVocabularies().size() > 0) {
            vocabularySection.setVisibility(View.VISIBLE);
            initVocabularyList();
        }
        if (!FZUtils.isEmptyString(review.getVideo())) {
            videoSection.setVisibility(View.VISIBLE);
            initVideoPlayer();
        }

        FZLogger.log("TAG",review.toString());
    }

    @Override
    public void showError(String msg) {
        placeHolderView.showError();
    }

    /**
     * Views are matched by reference, and a view that matches none is ignored.
     */
    @Override
    public void onClick(View v) {
        if (backButton == v) {
            activity.finish();
        } else if (videoCover == v) {
            // Starts the video, hides the cover and its play badge, and stops the review audio so
            // the two never play together. It then requests landscape, whose configuration change
            // moves the player into full screen.
            player.setPlayWhenReady(true);
            videoPlayButton.setVisibility(View.GONE);
            videoCover.setVisibility(View.INVISIBLE);

            audioPlayerHelper.stopPlayback();

            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        } else if (fullscreenImage == v) {
            // Toggles on the requested orientation, not the current one. The player move itself
            // happens in onConfigurationChanged.
            if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }

        } else if (playButton == v) {
            // Both this button and the bottom play/pause button hand the review audio to
            // switchAudio. The icons change only when onStateChanged reports the new state.
            audioPlayerHelper.switchAudio(review.getAudio());

        } else if (pauseButton == v) {
            audioPlayerHelper.stopPlayback();

        } else if (playPauseBottom == v) {
            audioPlayerHelper.switchAudio(review.getAudio());
        }
    }

    /**
     * Landscape sets a transparent status bar tint and the fullscreen window flag, and portrait
     * restores the white bar. The 500 ms delay lets the rotation settle before the player view is
     * moved.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (SystemBarHelper.canTintStatusBar()) {
                SystemBarHelper.tintStatusBar(activity, Color.TRANSPARENT, 0);
            }
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Move the player once the rotation has settled
            rootView.postDelayed(()-> enterFullscreen(), 500);
        } else {
            if (SystemBarHelper.canTintStatusBar()) {
                SystemBarHelper.tintStatusBar(activity, Color.WHITE, 0);
            }
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            rootView.postDelayed(() -> exitFullscreen(), 500);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mVideoCacheService, which initVideoPlayer relies on, and mLightLessonDependence.
        Router.getInstance().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both players go with the view, and only initContentViews creates them again.
        audioPlayerHelper.release();
        player.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the video is paused here; audio playback is left as it is.
        player.setPlayWhenReady(false);
    }

    /**
     * The duration becomes both bars' max, so seek positions match the player's units.
     */
    @Override
    public void onProgress(String url, int progress, int duration) {
        if (isCurrentAudio(url)) {
            seekBar.setMax(duration);
            seekBar.setProgress(progress);

            audioTimeText.setText(LightLessonUtils.formatProgress(duration, progress));

            seekBarBottom.setMax(duration);
            seekBarBottom.setProgress(progress);

            audioTimeBottom.setText(LightLessonUtils.formatProgress(duration, progress));
        }
    }

    @Override
    public void onStateChanged(String url, int state) {
        if (isCurrentAudio(url)) {
            switch (state) {
                // States 0, 2, 4 and 5 show the paused look, 1 and 3 show the playing look, and
                // any other value changes nothing.
                case 0:
                case 2:
                case 4:
                case 5:
                    showPausedState();
                    break;
                case 1:
                case 3:
                    showPlayingState();
                    break;
                default:
                    break;
            }
        }
    }
}
