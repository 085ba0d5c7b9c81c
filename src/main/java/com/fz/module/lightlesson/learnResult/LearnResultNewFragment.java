/*
 * Shows a light lesson's learning-result screen. The presenter hands a LearnResultData to
 * showResult, which fills in the star rating, the mastered counts and the audio list. Depending on
 * the lesson name it also sets up a dubbing video or an oral-show section, and then starts a short
 * result clip from a raw resource. Two ExoPlayer instances and an AudioPlayerHelper are created in
 * onCreate and released in onDestroyView, while an FZVideoView exists only when a share URL is
 * present and is moved between its container and the root layout as orientation changes. One
 * onClick dispatches every tap, and taps and share outcomes are reported through the injected
 * TrackService.
 */
package com.fz.module.lightlesson.learnResult;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.fragment.MvpFragment;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.loginshare.share.ToastShareCallback;
import com.fz.lib.media.FZMediaConstants;
import com.fz.lib.media.video.FZVideoView;
import com.fz.lib.media.video.FZVideoViewListener;
import com.fz.lib.ui.refreshview.IPlaceHolderView;
import com.fz.lib.ui.view.ShareDialog;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.Injection;
import com.fz.module.lightlesson.LightLessonRouter;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.ui.ErrorViewHolder;
import com.fz.module.lightlesson.learnResult.data.ResultShowOralEntity;
import com.fz.module.lightlesson.learnResult.data.ShowTipEntity;
import com.fz.module.lightlesson.lessonExercise.showOral.data.TeachAudioEntity;
import com.fz.module.lightlesson.lessonExercise.showOral.data.UserAudioEntity;
import com.fz.module.lightlesson.lessonExercise.showOral.viewHolder.TeachAudioViewHolder;
import com.fz.module.lightlesson.lessonExercise.showOral.viewHolder.UserAudioViewHolder;
import com.fz.module.lightlesson.service.LightLessonDependence;
import com.fz.module.lightlesson.utils.AudioPlayerHelper;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LearnResultNewFragment extends MvpFragment<LearnResultContract$Presenter> implements LearnResultContract$View, View.OnClickListener{
    private TextView starRuleText;
    private Group masteredWordGroup;
    private Group masteredSentenceGroup;
    private TextView masteredWordScoreText;
    private TextView masteredSentenceScoreText;
    private TextView masteredSpeakCountText;
    private TextView exceedText;
    /**
     * Holds the three star views, filled in initContentViews. showResult tints every slot whose
     * index is at or above the level.
     */
    private ImageView[] starImages = new ImageView[3];
    /**
     * Four drawables, one per result level, indexed directly by getLevel(). Levels 0 to 3 are the
     * only values that select an entry.
     */
    private int[] starDrawables = {R.drawable.img_light_lesson_come_on, R.drawable.img_light_lesson_good, R.drawable.img_light_lesson_great, R.drawable.img_light_lesson_excellent};
    private RecyclerView audioRecyclerView;
    private TextView gradeText;
    private PlayerView playerView;
    private ImageView starStatusImage;
    private Group rewardGroup;
    private Group masteredSpeakGroup;
    private TextView showOffText;
    private IPlaceHolderView placeHolderView;
    private ViewGroup rootLayout;
    /**
     * Copied from isPassed() in showResult and passed to the star-rule page when this is not the
     * last lesson.
     */
    private boolean canShowDetail;
    /**
     * Copied from isFinished(). When true, the star-rule tap opens the level-0 rule page instead
     * of the detail-dependent one.
     */
    private boolean isLastLesson;
    private NestedScrollView contentScrollView;
    private Group videoGroup;
    private ViewGroup videoContainer;
    /**
     * Null until showResult finds a non-empty share URL for lesson "2". The lifecycle, orientation
     * and full-screen methods all guard against null for that reason.
     */
    private FZVideoView videoView;
    private ImageView videoCoverImage;
    private ImageView videoPlayImage;
    private AudioPlayerHelper audioPlayerHelper;
    private TextView englishText;
    private TextView chineseText;
    private RecyclerView dialogueRecyclerView;
    private CommonRecyclerAdapter<Object> dialogueAdapter;
    private View showOralInclude;
    private ImageView coverImage;
    private ImageView showOralPlayIcon;
    /**
     * Plays the bundled result clip that prepareResultVideo starts at the end of showResult.
     */
    private SimpleExoPlayer resultPlayer;
    /**
     * Drives the oral-show video. It is bound to playerView only when the oral result carries a
     * video.
     */
    private SimpleExoPlayer showOralPlayer;
    /**
     * Kept so the video-cover tap can read the share URL, description and report URL after
     * showResult returns.
     */
    private LearnResultData learnResultData;
    private Context context;

    @Autowired(name = "/dependenceLightLesson/lightLesson")
    LightLessonDependence mDependence;

    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    @Autowired(name = "/serviceHttpCache/httpCache")
    VideoCacheService mVideoCacheService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context is cached here and later used by the oral-show data source and the coupon
        // dialog.
        context = getContext();
        // Fills the three @Autowired services. This must run before any share, track or cache
        // call, because those fields stay unset until then.
        Router.getInstance().inject(this);
        audioPlayerHelper = new AudioPlayerHelper();
        resultPlayer = ExoPlayerFactory.newSimpleInstance(activity);
        showOralPlayer = ExoPlayerFactory.newSimpleInstance(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both players and the audio helper were created in onCreate, so they are released here.
        // The video view is stopped before release.
        resultPlayer.release();
        if (showOralPlayer != null) {
            showOralPlayer.release();
        }
        audioPlayerHelper.release();
        if (videoView != null) {
            videoView.stopPlayback();
            videoView.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards host pause and resume to the video view so its playback follows the fragment's
        // lifecycle.
        if (videoView != null) {
            videoView.onHostPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.onHostResume();
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.module_lightlesson_fragment_learn_result_new;
    }

    @Override
    protected void initContentViews() {
        // Looks up every view from the inflated layout. The placeholder view is appended to
        // rootLayout so the loading, error and content states can cover the content.
        titleView.setText(R.string.module_lightlesson_learn_result);
        ImageView starImage1 = rootView.findViewById(R.id.img_star_1);
        ImageView starImage2 = rootView.findViewById(R.id.img_star_2);
        ImageView starImage3 = rootView.findViewById(R.id.img_star_3);
        showOralPlayIcon = rootView.findViewById(R.id.img_video_play_show_oral);
        rootLayout = rootView.findViewById(R.id.layout_root);
        starRuleText = rootView.findViewById(R.id.tv_star_rule);
        exceedText = rootView.findViewById(R.id.tv_exceed);
        masteredWordScoreText = rootView.findViewById(R.id.tv_mastered_word_score);
        masteredSentenceScoreText = rootView.findViewById(R.id.tv_mastered_sentence_score);
        masteredWordGroup = rootView.findViewById(R.id.mastered_word_group);
        masteredSentenceGroup = rootView.findViewById(R.id.mastered_sentence_group);
        rewardGroup = rootView.findViewById(R.id.reward_group);
        playerView = rootView.findViewById(R.id.player_view);
        showOffText = rootView.findViewById(R.id.tv_show_off);
        contentScrollView = rootView.findViewById(R.id.layout_content);
        starStatusImage = rootView.findViewById(R.id.img_star_status);
        audioRecyclerView = rootView.findViewById(R.id.rv_audio);
        gradeText = rootView.findViewById(R.id.tv_grade);
        videoGroup = rootView.findViewById(R.id.group_video);
        showOralInclude = rootView.findViewById(R.id.show_oral_include);
        videoContainer = rootView.findViewById(R.id.layout_video);
        videoCoverImage = rootView.findViewById(R.id.img_video_cover);
        videoPlayImage = rootView.findViewById(R.id.img_video_play);
        englishText = rootView.findViewById(R.id.english_text);
        chineseText = rootView.findViewById(R.id.chinese_text);
        dialogueRecyclerView = rootView.findViewById(R.id.dialogue_recycle_view);
        coverImage = rootView.findViewById(R.id.cover_image);
        masteredSpeakGroup = rootView.findViewById(R.id.mastered_speak_group);
        masteredSpeakCountText = rootView.findViewById(R.id.tv_mastered_speak_count);
        // The star views are gathered into an array so showResult can tint them in one loop by
        // index.
        starImages[0] = starImage1;
        starImages[1] = starImage2;
        starImages[2] = starImage3;
        starRuleText.setOnClickListener(this);
        showOffText.setOnClickListener(this);
        videoCoverImage.setOnClickListener(this);
        // The placeholder is built with the presenter, presumably so its retry action can reach
        // the presenter. It is added last so it sits above the other children of rootLayout.
        placeHolderView = Injection.createPlaceHolderView(activity, presenter);
        rootLayout.addView(placeHolderView.getView());
        // The right title acts as a top share button. It stays hidden until showResult sets its
        // tag and makes it visible.
        rightTitleView.setText(R.string.module_lightlesson_share);
        rightTitleView.setOnClickListener(this);
    }

    @Override
    public void showResult(LearnResultData learnResultData) {
        this.learnResultData = learnResultData;
        // Switches the placeholder from loading to content before any view is filled. The scroll
        // view is made visible explicitly because full-screen mode may have hidden it.
        placeHolderView.showContent();
        contentScrollView.setVisibility(View.VISIBLE);
        canShowDetail = learnResultData.isPassed();
        isLastLesson = learnResultData.isFinished();
        // Greys out the stars the user did not earn. For example, level 2 leaves stars 0 and 1 in
        // colour, tints star 2 with c8, and picks starDrawables[2] as the status image.
        for (int i = 0; i < starImages.length; i++) {
            if (i >= learnResultData.getLevel()) {
                starImages[i].setColorFilter(ContextCompat.getColor(activity, R.color.c8));
            }
        }
        starStatusImage.setImageResource(starDrawables[learnResultData.getLevel()]);
        exceedText.setText(getString(R.string.module_lightlesson_exceed_percent, learnResultData.getComment()));
        // Both counts are turned into strings so they can be shown as text and checked with
        // TextUtils.isEmpty below.
        String wordScore = String.valueOf(learnResultData.getStarCount());
        String sentenceScore = String.valueOf(learnResultData.getTotalCount());
        // The speak-count row shows only for a positive displayIndex. For example, 5 shows "5",
        // while 0 or a negative value hides the row.
        if (learnResultData.displayIndex > 0) {
            masteredSpeakGroup.setVisibility(View.VISIBLE);
            masteredSpeakCountText.setText(String.valueOf(learnResultData.displayIndex));
        } else {
            masteredSpeakGroup.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(wordScore)) {
            masteredWordGroup.setVisibility(View.VISIBLE);
            masteredWordScoreText.setText(wordScore);
        }
        if (!TextUtils.isEmpty(sentenceScore)) {
            masteredSentenceGroup.setVisibility(View.VISIBLE);
            masteredSentenceScoreText.setText(sentenceScore);
        }
        // The whole reward block is hidden only when both scores are empty and there is no speak
        // count. Otherwise at least one row stays visible.
        if (TextUtils.isEmpty(wordScore) && TextUtils.isEmpty(sentenceScore) && learnResultData.displayIndex <= 0) {
            rewardGroup.setVisibility(View.GONE);
        }
        // An empty or missing audio list hides both the grade header and the list. Otherwise an
        // adapter is built whose holders share the fragment's AudioPlayerHelper.
        if (FZUtils.isListEmpty(learnResultData.getAudioList())) {
            gradeText.setVisibility(View.GONE);
            audioRecyclerView.setVisibility(View.GONE);
        } else {
            CommonRecyclerAdapter<LearnResultAudioVH.LearnResultAudio> adapter = new CommonRecyclerAdapter<LearnResultAudioVH.LearnResultAudio>(learnResultData.getAudioList()) {
                @Override
                public BaseViewHolder<LearnResultAudioVH.LearnResultAudio> createViewHolder(int viewType) {
                    return new LearnResultAudioVH(audioPlayerHelper, new LearnResultAudioVH.Callback() {
                        @Override
                        public void onAudioClick(LearnResultAudioVH.LearnResultAudio entity) {
                            // Taps are told apart by comparing the entry title with the text
                            // returned by getVocabularyLabel().
                            if (getVocabularyLabel().equals(entity.getTitle())) {
                                trackClick("听句子");
                            } else {
                                trackClick("听词汇");
                            }
                        }
                    });
                }
            };
            audioRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
            audioRecyclerView.setAdapter(adapter);
            // Nested scrolling is turned off because the list sits inside contentScrollView.
            // Without this the inner list would take the scroll gestures.
            audioRecyclerView.setNestedScrollingEnabled(false);
        }

        // Lesson name "2" selects the dubbing-video section. The section shows only when a share
        // URL exists, and that URL is what the cover tap later plays.
        if (String.valueOf(2).equals(learnResultData.getLessonName())) {
            if (FZUtils.isEmptyString(learnResultData.getShareUrl())) {
                videoGroup.setVisibility(View.GONE);
            } else {
                videoGroup.setVisibility(View.VISIBLE);
                // The view is built but not attached. The cover tap adds it to videoContainer and
                // starts playback, so nothing loads before the user asks.
                videoView = new FZVideoView.Builder()
                        .setSkipNetworkCheck(true)
                        .setAutoPlay(false)
                        .setScreenType(FZMediaConstants.SCREEN_TYPE_NORMAL)
                        .setHideDelay(3000)
                        .setResolveUrl(true)
                        .setLockBack(true)
                        .setSeekBarEnabled(true)
                        .setViewListener(new FZVideoViewListener() {
                            @Override
                            public void onPlayStateChanged(int newState) {

                            }

                            @Override
                            public void onError(String message) {

                            }

                            @Override
                            public void onViewClick(View view, int type) {

                            }

                            @Override
                            public void onDurationChanged(int duration, int current) {

                            }

                            @Override
                            public void onFullScreen() {

                            }
                        })
                        .setLockBack(false)
                        .build(activity);
                // After building, the view's action controls are reset and the report URL is
                // loaded as the cover image shown until the first tap.
                videoView.resetActionView();
                ImageLoader.getInstance().display(videoCoverImage, Injection.createDefaultOptions()
                        .setUrl(learnResultData.getReportUrl()));
            }
        }

        // Lesson name "3" selects the oral-show section. With a video, the cover tap toggles
        // showOralPlayer. With only a picture, the play icon is hidden and the picture is shown
        // statically.
        if (String.valueOf(3).equals(learnResultData.getLessonName())) {
            showOralInclude.setVisibility(View.VISIBLE);
            ResultShowOralEntity resultShowOralEntity = learnResultData.getOralResult();
            if (resultShowOralEntity != null) {
                if (!FZUtils.isEmptyString(resultShowOralEntity.getVideo())) {
                    coverImage.setOnClickListener(this);
                    // The listener keeps the play icon in step with the player: visible when ready
                    // but paused, hidden while playing. At the end it pauses and rewinds to 0, so
                    // the next ready state shows the icon again.
                    showOralPlayer.addListener(new Player.EventListener() {
                        @Override
                        public void onLoadingChanged(boolean isLoading) {
                            playerView.setShowBuffering(isLoading ? 1 : 0);
                        }

                        @Override
                        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                            if (playbackState == Player.STATE_READY) {
                                showOralPlayIcon.setVisibility(playWhenReady ? View.GONE : View.VISIBLE);
                            } else if (playbackState == Player.STATE_ENDED) {
                                showOralPlayer.setPlayWhenReady(false);
                                showOralPlayer.seekTo(0);
                            }
                        }
                    });
                    // The built-in controller is turned off because play and pause go through the
                    // coverImage tap and showOralPlayIcon.
                    playerView.setUseController(false);
                    playerView.setPlayer(showOralPlayer);
                    // The video address is passed through the cache service's getCachedPath before
                    // parsing, so the player reads whatever location that service returns.
                    DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, "" + context.getPackageName());
                    MediaSource mediaSource = new ExtractorMediaSource.Factory(dataSourceFactory)
                            .createMediaSource(Uri.parse(mVideoCacheService.getCachedPath(resultShowOralEntity.getVideo())));
                    // prepare resets both the position and the state, so the clip starts from 0.
                    // playWhenReady is not set, so the clip waits for the cover tap.
                    showOralPlayer.prepare(mediaSource, true, true);
                } else if (!FZUtils.isEmptyString(resultShowOralEntity.getPic())) {
                    showOralPlayIcon.setVisibility(View.GONE);
                    coverImage.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().display(coverImage, new LoaderOptions().setUrl(resultShowOralEntity.getPic()));
                }
                // The title is always set. The translation row is shown only when the content text
                // is non-empty.
                englishText.setText(resultShowOralEntity.getTitle());
                if (!FZUtils.isEmptyString(resultShowOralEntity.getContent())) {
                    chineseText.setVisibility(View.VISIBLE);
                    chineseText.setText(resultShowOralEntity.getContent());
                }
                setupDialogue(resultShowOralEntity.getDialog());
            }
        }

        // Both share views carry the result object as their tag, and onClick reads it back from
        // there. The top share button becomes visible only at this point.
        showOffText.setTag(learnResultData);
        rightTitleView.setTag(learnResultData);
        rightTitleView.setVisibility(View.VISIBLE);
        // Starts the celebratory clip last, after all views are filled.
        prepareResultVideo();
    }

    /**
     * 口语秀场
     */
    private void setupDialogue(List<Object> dialog) {
        // Builds the dialogue list with two holder kinds chosen by getItemViewType. Both kinds
        // share the fragment's AudioPlayerHelper and track the same oral-show click.
        dialogueAdapter = new CommonRecyclerAdapter<Object>(dialog) {
            @Override
            public BaseViewHolder<Object> createViewHolder(int viewType) {
                BaseViewHolder holder;
                // viewType 1 is a teacher line and 2 is a user recording. Any other item falls
                // back to ErrorViewHolder instead of failing to bind.
                switch (viewType) {
                    case 1:
                        holder = new TeachAudioViewHolder(audioPlayerHelper, new TeachAudioViewHolder.Callback() {
                            @Override
                            public void onFinished(TeachAudioEntity entity) {
                                trackClick("口语秀场");
                            }
                        }, false);
                        break;
                    case 2:
                        holder = new UserAudioViewHolder(audioPlayerHelper, new UserAudioViewHolder.Callback() {
                            @Override
                            public void onAudioSelected(UserAudioEntity entity) {
                                trackClick("口语秀场");
                            }
                        }, true);
                        break;
                    default:
                        holder = new ErrorViewHolder<>();
                }
                return holder;
            }

            @Override
            public int getItemViewType(int position) {
                // The view type comes from the item's class. For example, a TeachAudioEntity gives
                // 1, a UserAudioEntity gives 2, and anything else uses the base adapter's type.
                Object object = getItem(position);
                if (object instanceof TeachAudioEntity) {
                    return 1;
                } else if (object instanceof UserAudioEntity) {
                    return 2;
                }
                return super.getItemViewType(position);
            }
        };
        // An empty item listener is installed, so tapping a dialogue row does nothing beyond what
        // each holder handles itself.
        dialogueAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        dialogueRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        dialogueRecyclerView.setAdapter(dialogueAdapter);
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
    public void showError() {
        placeHolderView.showError();
    }

    /**
     * Returns the localized sentence label from resources.
     */
    @Override
    public String getSentenceLabel() {
        return getString(R.string.module_lightlesson_sentence);
    }

    /**
     * Used by the audio-list click handler, which compares this label with the tapped entry's
     * title to choose which click location to track.
     */
    @Override
    public String getVocabularyLabel() {
        return getString(R.string.module_lightlesson_vocabulary);
    }

    @Override
    public void onClick(View view) {
        // The star-rule page depends on isLastLesson and canShowDetail, both set in showResult. A
        // tap before showResult sees both as false.
        if (view == starRuleText) {
            if (isLastLesson) {
                LightLessonRouter.openStarRuleLevel0();
            } else {
                LightLessonRouter.openStarRule(canShowDetail);
            }
        } else if (view == showOffText) {
            // The bottom share records its own event plus a report click, then opens the share
            // dialog from the tag set in showResult.
            mTrackService.track("LearningOutcomes_Show");
            trackClick("底部分享");
            LearnResultData entity = (LearnResultData) view.getTag();
            showShareDialog(entity.getSubtitle(), entity.getFooter(), entity.getTitleText(), entity.getSummary());
        } else if (view == videoCoverImage) {
            // The first tap on the cover hides the cover and play images, attaches the video view
            // and starts it. From then on, onConfigurationChanged treats the hidden cover as
            // "video in use".
            videoCoverImage.setVisibility(View.GONE);
            videoPlayImage.setVisibility(View.GONE);
            videoContainer.addView(videoView);
            videoView.playMedia(learnResultData.getShareUrl(), learnResultData.getResultDesc(), learnResultData.getReportUrl());
            trackClick("配音时刻");
        } else if (view == rightTitleView) {
            trackClick("顶部分享");
            LearnResultData entity = (LearnResultData) view.getTag();
            showShareDialog(entity.getSubtitle(), entity.getFooter(), entity.getTitleText(), entity.getSummary());
        } else if (view == coverImage) {
            // Toggles the oral-show video based on the play icon. Starting playback also stops the
            // shared audio helper so a dialogue clip and the video do not play together.
            if (showOralPlayIcon.getVisibility() == View.VISIBLE) {
                showOralPlayer.setPlayWhenReady(true);
                audioPlayerHelper.stopPlayback();
            } else {
                showOralPlayer.setPlayWhenReady(false);
            }
        }
    }

    @Override
    public void showTip(ShowTipEntity showTipEntity) {
        // The popup needs both the coupon flag and a picture. Exposure is tracked before shouldShow()
        // is checked, so it counts even when the dialog does not appear.
        if (showTipEntity.isShowCoupon() && !FZUtils.isEmptyString(showTipEntity.getPopPic())) {
            trackCouponReminder("曝光");
            CenterPopDialog centerPopDialog = new CenterPopDialog(context, showTipEntity, new CenterPopDialog.OnClickListener() {
                @Override
                public void onPopClick(ShowTipEntity showTipEntity) {
                    mDependence.openWebPage(context, showTipEntity.getPopLink());
                    trackCouponReminder("点击");
                }
            });
            // shouldShow() decides on the dialog's own terms whether it is displayed. The page
            // opened on tap comes from getPopLink() through the dependence service.
            if (centerPopDialog.shouldShow()) {
                centerPopDialog.show();
            }
        }
    }

    private void prepareResultVideo() {
        // Plays a raw resource bundled with the module, addressed with the rawresource scheme plus
        // its resource id. The clip starts as soon as it is ready.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(activity, "" + activity.getPackageName());
        MediaSource mediaSource = new ExtractorMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse("rawresource:///" + R.raw.lightlesson_learn_result));
        resultPlayer.prepare(mediaSource, true, true);
        resultPlayer.setPlayWhenReady(true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Orientation changes affect layout only after the dubbing video has been started, which
        // is the point where its cover is GONE. Landscape then clears the status-bar tint, goes
        // full screen and moves the video to the root. Portrait reverses each step.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (videoCoverImage.getVisibility() == View.GONE) {
                if (SystemBarHelper.canTintStatusBar()) {
                    SystemBarHelper.tintStatusBar(activity, 0, 0);
                }
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                enterFullScreen();
            }
        } else {
            if (videoCoverImage.getVisibility() == View.GONE) {
                if (SystemBarHelper.canTintStatusBar()) {
                    SystemBarHelper.tintStatusBar(activity, -1, 0);
                }
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                exitFullScreen();
            }
        }
        // The superclass call comes after the view moves, so it sees the layout that matches the
        // new orientation.
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Moves the video view out of its inline container and into rootLayout at full size, and hides
     * the scroll view. prepareScreenSwitch runs before the move and finishScreenSwitch one second
     * later.
     */
    private void enterFullScreen() {
        if (videoView != null) {
            hideToolbar();
            videoView.prepareScreenSwitch();
            videoContainer.removeView(videoView);
            rootLayout.addView(videoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            contentScrollView.setVisibility(View.GONE);
            videoContainer.postDelayed(() -> onEnterFullScreenDone(), 1000);
        }
    }

    /**
     * Mirrors enterFullScreen. The video goes back into videoContainer, and the toolbar and scroll
     * view return before the delayed finishScreenSwitch.
     */
    private void exitFullScreen() {
        if (videoView != null) {
            showToolbar();
            videoView.prepareScreenSwitch();
            rootLayout.removeView(videoView);
            videoContainer.addView(videoView);
            contentScrollView.setVisibility(View.VISIBLE);
            videoContainer.postDelayed(() -> onExitFullScreenDone(), 1000);
        }
    }

    private void onExitFullScreenDone() {
        videoView.finishScreenSwitch(true);
    }

    private void onEnterFullScreenDone() {
        videoView.finishScreenSwitch(true);
    }

    /**
     * Callers pass getSubtitle, getFooter, getTitleText and getSummary in that order. These become
     * the share title, summary, link URL and image URL.
     */
    private void showShareDialog(String title, String shareText, String url, String pic) {
        ShareEntity mEntity = new ShareEntity();
        mEntity.title = title;
        mEntity.summary = shareText;
        mEntity.url = url;
        mEntity.imageUrl = pic;

        // Each channel tap is forwarded to shareToChannel with the same values, so tracking and
        // the actual share use one set of data.
        ShareDialog shareDialog = new ShareDialog(activity, shareItem -> shareToChannel(title, shareText, pic, url, mEntity, shareItem));
        shareDialog.addItem(ShareDialog.ShareItem.WECHAT)
                .addItem(ShareDialog.ShareItem.FRIENDS)
                .addItem(ShareDialog.ShareItem.QQ)
                .addItem(ShareDialog.ShareItem.QZONE)
                .addItem(ShareDialog.ShareItem.WEIBO)
                .addItem(ShareDialog.ShareItem.GROUP);
        shareDialog.show();
    }

    private void shareToChannel(String title, String shareText, String pic, String url, ShareEntity mEntity, ShareDialog.ShareItem shareItem) {
        System.out.println("");
        String shareChannel = "";
        int shareLocation = -1;
        final Map<String, Object> shareTrack = new HashMap<>();
        // Maps the chosen channel to the ShareProxy location code and a tracking label. For
        // example, WECHAT gives code 3 and QQ gives code 1. GROUP shares through the dependence
        // service and keeps code -1.
        switch (shareItem) {
            case WECHAT:
                shareLocation = 3;
                shareChannel = "微信好友";
                break;
            case QZONE:
                shareLocation = 2;
                shareChannel = "QQ空间";
                break;
            case QQ:
                shareLocation = 1;
                shareChannel = "QQ";
                break;
            case FRIENDS:
                shareLocation = 4;
                shareChannel = "朋友圈";
                break;
            case WEIBO:
                shareLocation = 5;
                shareChannel = "微博";
                break;
            case GROUP:
                mDependence.shareToGroup(activity, title, shareText,
                        pic, url);
                shareChannel = "小组";
                break;
            default:
                break;
        }
        shareTrack.put("Share_Channel", shareChannel);
        // A positive code goes through ShareProxy, whose cancel, success and failure callbacks
        // each record the result. The group path has no callback, so it is recorded at once as a
        // success.
        if (shareLocation > 0) {
            ShareProxy.getInstance().share(activity, shareLocation, mEntity, new ToastShareCallback(activity) {
                @Override
                public void onCancel() {
                    super.onCancel();
                    shareTrack.put("Succeess", false);
                    mTrackService.trackEvent("LearningOutcomes_Sharing", shareTrack);
                }

                @Override
                public void onSuccess() {
                    super.onSuccess();
                    shareTrack.put("Succeess", true);
                    mTrackService.trackEvent("LearningOutcomes_Sharing", shareTrack);
                }

                @Override
                public void onFailure(String errorMessage, String errorCode) {
                    super.onFailure(errorMessage, errorCode);
                    shareTrack.put("Succeess", false);
                    mTrackService.trackEvent("LearningOutcomes_Sharing", shareTrack);
                }
            });
        }else {
            shareTrack.put("Succeess", true);
            mTrackService.trackEvent("LearningOutcomes_Sharing", shareTrack);
        }
    }

    /**
     * Every report click sends the location together with the presenter's class id and course id.
     */
    private void trackClick(String clickLocation) {
        Map<String, Object> trackParams = new HashMap<>();
        trackParams.put("click_location", clickLocation);
        trackParams.put("light_class_id", presenter.getClassId());
        trackParams.put("light_course_id", presenter.getCourseId());
        mTrackService.trackEvent("light_course_class_report_click", trackParams);
    }

    /**
     * The coupon event carries the behaviour label and the course id only, with no class id,
     * unlike trackClick.
     */
    private void trackCouponReminder(String nterbehavior) {
        Map<String, Object> trackParams = new HashMap<>();
        trackParams.put("nterbehavior", nterbehavior);
        trackParams.put("light_course_id", presenter.getCourseId());
        mTrackService.trackEvent("light_course_class_report_coupon_reminder", trackParams);
    }
}
