/*
 * Binds one VideoData item to a list row that plays it with two ExoPlayers handed in by the
 * caller: a video player shown in the PlayerView and a separate audio player. findView must run
 * first, since it builds the binding, the player listener and the gesture detector. After that,
 * updateView prepares both players from cached paths, and resumePlayback or restartPlayback attach
 * and start them. The player listener and taps decide which overlays show (cover, loading bar,
 * completion and recommend groups, play icon), while detach and ON_DESTROY pause both players. A
 * static flag shared by all instances records that the user chose to play off Wi-Fi.
 */
package com.fz.module.dub.showDetail.vh;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.net.Uri;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.DataInjection;
import com.fz.module.dub.Injection;
import com.fz.module.dub.R;
import com.fz.module.dub.databinding.ModuleDubItemShowVideoBinding;
import com.fz.module.dub.databinding.ModuleDubViewShowVideoControlBinding;
import com.fz.module.dub.showDetail.bean.VideoControl;
import com.fz.module.dub.showDetail.bean.VideoData;
import com.fz.module.dub.works.viewhoder.WorksFollowViewHolder;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;
import com.fz.module.service.service.VideoCacheService;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.pelbelor.commonadapter.BaseViewHolder;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

@Deprecated
public class VideoVH extends BaseViewHolder<VideoData> implements View.OnClickListener, LifecycleObserver {
    private static final String TAG = WorksFollowViewHolder.class.getSimpleName();
    /**
     * Static, so one tap on continuePlayText lifts the mobile-data block for every VideoVH in the
     * process; nothing in this class sets it back to false.
     */
    private static boolean userDismissedWarning = false;
    private int position = -1; // 当前VIew绑定数据的相对位置
    private ModuleDubItemShowVideoBinding binding;
    /**
     * Supplied by the caller and never created or released here; this holder only attaches,
     * prepares, seeks and pauses them.
     */
    private SimpleExoPlayer videoPlayer, audioPlayer;
    private VideoData videoData;
    private Callback callback;
    private int radius;
    private boolean useController;
    /**
     * Both end up holding the same timer, because scheduleAction stores every timer it starts in
     * showDisposable and scheduleAutoHide also keeps the returned one in hideDisposable.
     */
    private Disposable showDisposable, hideDisposable;
    /**
     * Package-private rather than private because the generated ARouter syringe assigns these
     * fields directly from the same package.
     */
    @Autowired(name = "/serviceHttpCache/httpCache")
    VideoCacheService mVideoCacheService;
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;
    private LoaderOptions loaderOptions;
    private Player.EventListener playerListener;
    private GestureDetector gestureDetector;

    /**
     * Injection runs before anything else, so mVideoCacheService is ready by the time updateView
     * calls prepareSource; the views themselves are only built later in findView.
     */
    public VideoVH(SimpleExoPlayer videoPlayer, SimpleExoPlayer audioPlayer, int radius, boolean useController) {
        ARouter.getInstance().inject(this);
        Router.getInstance().inject(this);
        this.videoPlayer = videoPlayer;
        this.audioPlayer = audioPlayer;
        this.radius = radius;
        this.useController = useController;
    }

    /**
     * Requires playerListener from findView; detachPlayers undoes both steps.
     */
    private void attachPlayers() {
        binding.playerView.setPlayer(videoPlayer);
        videoPlayer.addListener(playerListener);
    }

    /**
     * Removing the listener here means later state changes of the player are not seen until
     * attachPlayers runs again, for example from restartPlayback. setPlaying(true) marks the ended
     * state, which restartPlayback and STATE_READY set back to false.
     */
    private void onPlaybackEnded() {
        detachPlayers();
        videoData.setPlaying(true);
        binding.groupComplete.setVisibility(View.VISIBLE);
        binding.coverImage.setVisibility(View.VISIBLE);
        binding.playStateImage.setVisibility(View.GONE);
        binding.likeAnimation.setVisibility(View.GONE);
    }

    /**
     * With delay > 0 the runnable runs on the UI scheduler after delay milliseconds, and the error
     * handler runs it too, so the action happens whether the timer emits or fails. With 0 or less
     * it runs at once on the calling thread and null is returned, which is why cancelAutoHide
     * null-checks.
     */
    private Disposable scheduleAction(int delay, Runnable runnable) {
        if (delay > 0) {
           return showDisposable = Single.timer(delay, TimeUnit.MILLISECONDS)
                        .subscribeOn(DataInjection.provideSchedulerProvider().io())
                        .observeOn(DataInjection.provideSchedulerProvider().ui())
                        .subscribe(l -> runAction(runnable, l), err -> runOnError(runnable, err));
        } else {
            runnable.run();
            return null;
        }
    }

    private void scheduleAutoHide() {
        // 5000 ms, so a pause icon shown by a single tap disappears after five seconds unless
        // cancelled first.
        hideDisposable = scheduleAction(5000, () -> hidePlayIcon());
    }

    /**
     * Null-checked because no timer may have been started yet.
     */
    private void cancelAutoHide() {
        if (hideDisposable != null) {
            hideDisposable.dispose();
        }
    }

    private boolean isMobileDataBlocked() {
        // Blocked only on non-tablets off Wi-Fi while the warning has not been dismissed.
        return !FZUtils.isTablet(mContext) && !userDismissedWarning && !FZUtils.isWifiConnected(mContext);
    }

    private static void runAction(Runnable runnable, Long l) throws Exception {
        runnable.run();
    }

    private static void runOnError(Runnable runnable, Throwable err) throws Exception {
        runnable.run();
    }

    /**
     * Runs from the auto-hide timer; disposing afterwards releases the finished timer.
     */
    private void hidePlayIcon() {
        binding.playStateImage.setVisibility(View.GONE);
        hideDisposable.dispose();
    }

    /**
     * Called only when this observer has been added to a Lifecycle that reaches ON_DESTROY; detach
     * then pauses both players and drops the listener.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        FZLogger.info(FZLogger.makeTag(TAG), "onDestroy");
        detach();
    }

    /**
     * The URL is swapped for the path the cache service returns and parsed as a Uri.
     * Constant-bitrate seeking lets ExoPlayer seek in progressive files that have no seek index.
     * The two true flags of prepare reset position and state, so a reused player starts the new
     * item from the beginning.
     */
    private void prepareSource(String url, ExoPlayer player) {
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(mContext,
                mContext.getPackageName());
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory()
                .setConstantBitrateSeekingEnabled(true);
        MediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                .createMediaSource(Uri.parse(mVideoCacheService.getCachedPath(url)));
        player.prepare(mediaSource, true, true);
    }

    /**
     * Unlike resumePlayback, this ignores the mobile-data block and does not set the video volume,
     * since it answers an explicit replay tap.
     */
    private void restartPlayback() {
        attachPlayers();
        videoPlayer.seekTo(0);
        videoPlayer.setPlayWhenReady(true);
        audioPlayer.seekTo(0);
        audioPlayer.setPlayWhenReady(true);
        binding.groupComplete.setVisibility(View.GONE);
        binding.groupRecommend.setVisibility(View.GONE);
        videoData.setPlaying(false);
        binding.coverImage.setVisibility(View.GONE);
    }

    /**
     * Disposing showDisposable also cancels a pending auto-hide, since both fields share that
     * timer. Removing the listener stops a player reused elsewhere from driving this row's views.
     */
    private void detachPlayers() {
        if (showDisposable != null) showDisposable.dispose();
        binding.playerView.setPlayer(null);
        videoPlayer.removeListener(playerListener);
    }

    /**
     * Playable items show the image from getHead(); others show the module logo as a placeholder.
     * Both branches use CENTER_CROP and ROUND with border width 100.
     */
    private void loadAvatar() {
        if (videoData.isPlayable()) {
            ImageLoader.getInstance().display(binding.waterMarkImage,
                    new LoaderOptions().setUrl(videoData.getHead())
                            .setBorderWidth(100)
                            .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND));
        } else {
            ImageLoader.getInstance().display(binding.waterMarkImage, new LoaderOptions().setPlaceholderResId(R.mipmap.module_dub_logo)
                    .setBorderWidth(100)
                    .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND));
        }
    }

    private void adjustCoverHeight(View view) {
        // width-to-height ratio of the player area
        final float ratio = 1.7783505F;
        // Height is the screen width, less dip2px of 30, divided by the ratio.
        float height = (FZUtils.getScreenWidth(mContext) - FZUtils.dip2px(mContext, 30)) / ratio;
        // The cast requires the view to sit in a ConstraintLayout; layout params of any other
        // parent type throw ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        // Example: screen width 1080 px at density 3, so 30 dp is 90 px: (1080 - 90) / 1.7783505 ≈
        // 556.7, truncated to 556 px.
        layoutParams.height = (int) height;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Restarts both players from the beginning unless playback is blocked on mobile data.
     */
    public void resumePlayback() {
        FZLogger.info(FZLogger.makeTag(TAG), "2. attach position " + position);
        if (isMobileDataBlocked()) {
            return;
        }
        // Both players start together from position 0; volume 0 on the video player leaves the
        // sound to the audio player. Attaching comes last, once the play state is set.
        videoPlayer.setPlayWhenReady(true);
        audioPlayer.setPlayWhenReady(true);
        videoPlayer.setVolume(0);
        videoPlayer.seekTo(0);
        audioPlayer.seekTo(0);
        attachPlayers();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void findView(View rootView) {
        // Runs once per view before updateView; the binding, loaderOptions, playerListener and
        // gestureDetector created here are used by the later methods.
        binding = ModuleDubItemShowVideoBinding.bind(rootView);
        ModuleDubViewShowVideoControlBinding.inflate(binding.playerView.findViewById(R.id.layout_player_control));

        loaderOptions = Injection.createDefaultLoaderOptions();
        loaderOptions.setCornerRadius(R.color.transparent);
        loaderOptions.setErrorResId(R.color.transparent);
        // A positive radius rounds both the cover image options and the PlayerView; zero or less
        // leaves both unrounded here.
        if (radius > 0) {
            loaderOptions.setBorderWidth(radius)
                    .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND);
            binding.playerView.setRadius(radius);
        }

        adjustCoverHeight(binding.playerView);
        binding.setOptions(loaderOptions);
        binding.continuePlayText.setOnClickListener(this);
        binding.replayText.setOnClickListener(this);
        binding.maskView.setOnClickListener(this);
        binding.rootLayout.setOnClickListener(this);
        binding.playStateImage.setOnClickListener(this);
        binding.replayImage.setOnClickListener(this);
        binding.playerView.setUseController(useController);
        // Registered only between attachPlayers and detachPlayers, so it reacts to the video
        // player only while this row holds it.
        playerListener = new Player.EventListener() {
            @Override
            public void onLoadingChanged(boolean isLoading) {
                // Cover and loading bar show while the player is loading and hide when loading
                // stops.
                if (isLoading) {
                    binding.coverImage.setVisibility(View.VISIBLE);
                    binding.loadingBar.setVisibility(View.VISIBLE);
                } else {
                    binding.coverImage.setVisibility(View.GONE);
                    binding.loadingBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                FZLogger.error(FZLogger.makeTag(TAG), "playbackState " + error.toString());
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                FZLogger.info(FZLogger.makeTag(TAG), "3. playbackState " + playbackState + " " + playWhenReady + "  " + position);

                if (playbackState == Player.STATE_ENDED) {
                    FZLogger.info(FZLogger.makeTag(TAG), "4. 播放完成" + position);
                    onPlaybackEnded();
                    // After the end, items of type type_show_recommend_gone hide the recommend
                    // group, type_show_recommended leave it unchanged, and any other type shows
                    // it.
                    if (videoData.getType().equals("type_show_recommend_gone")) {
                        binding.groupRecommend.setVisibility(View.GONE);
                    } else if (videoData.getType().equals("type_show_recommended")) {
                    } else {
                        binding.groupRecommend.setVisibility(View.VISIBLE);
                    }
                } else if (playbackState == Player.STATE_READY) {
                    binding.coverImage.setVisibility(View.GONE);
                    binding.loadingBar.setVisibility(View.GONE);
                    binding.groupComplete.setVisibility(View.GONE);
                    binding.groupRecommend.setVisibility(View.GONE);
                    videoData.setPlaying(false);
                } else if (playbackState == Player.STATE_IDLE) {
                    binding.coverImage.setVisibility(View.VISIBLE);
                    Toast.makeText(mContext, "视频播放失败，稍后再试", Toast.LENGTH_SHORT).show();
                }
            }
        };
        gestureDetector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double taps count only during playback. With a callback set, both callback hooks
                // fire and the like animation plays; the event is then reported as not consumed.
                if (videoPlayer.isPlaying()) {
                    if (callback != null) {
                        callback.onDoubleTapped();
                        callback.onDoubleTapEffect();

                        binding.likeAnimation.playAnimation();
                        binding.likeAnimation.setVisibility(View.VISIBLE);
                        // Clearing old listeners first keeps repeated double taps from stacking
                        // end handlers.
                        binding.likeAnimation.removeAllAnimatorListeners();
                        binding.likeAnimation.addAnimatorListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                binding.likeAnimation.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                    }
                    return false;
                }
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Taps are ignored after the end or while paused, so the icon can only be toggled
                // during playback.
                if (videoPlayer.getPlaybackState() == Player.STATE_ENDED) { // 播放完成的判定
                    return false;
                }
                if (!videoPlayer.isPlaying()) {
                    return false;
                }
                // A visible icon is hidden and its auto-hide timer dropped; otherwise the pause
                // icon is shown and hides itself after 5000 ms.
                if (binding.playStateImage.getVisibility() == View.VISIBLE) {
                    binding.playStateImage.setVisibility(View.GONE);
                    cancelAutoHide();
                    return super.onSingleTapConfirmed(e);
                }
                binding.playStateImage.setVisibility(View.VISIBLE);
                if (videoPlayer.isPlaying()) {
                    binding.playStateImage.setImageResource(R.mipmap.module_dub_icon_pause);
                    scheduleAutoHide();
                } else {
                    binding.playStateImage.setImageResource(R.mipmap.module_dub_icon_play);
                    cancelAutoHide();
                }
                return super.onSingleTapConfirmed(e);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return super.onSingleTapUp(e);
            }
        });
        // Routes every touch on the root layout through the gesture detector and returns whether
        // the detector handled it.
        binding.rootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });

        // Lets code holding the row view get this holder back through getTag().
        rootView.setTag(this);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.module_dub_item_show_video;
    }

    public void detach() {
        detachAtPosition(this.position);
    }

    /**
     * The argument is only logged; this holder's players are detached and paused regardless of its
     * value.
     */
    public void detachAtPosition(int ordinal) {
        FZLogger.info(FZLogger.makeTag(TAG), "5. detach position" + ordinal);
        detachPlayers();
        videoPlayer.setPlayWhenReady(false);
        audioPlayer.setPlayWhenReady(false);
    }

    @Override
    public void onClick(View v) {
        // Continue off Wi-Fi: the bound item gets setShareable(false), then the static flag makes
        // isMobileDataBlocked return false, so resumePlayback goes ahead.
        if (binding.continuePlayText == v) {
            binding.getVideo().setShareable(false);
            binding.coverImage.setVisibility(View.GONE);
            binding.loadingBar.setVisibility(View.GONE);
            userDismissedWarning = true;
            resumePlayback();
        } else if (binding.replayText == v || binding.replayImage == v) {
            restartPlayback();
            if (callback != null) {
                callback.onReplayRequested();
            }
        } else if (v == binding.playStateImage) {
            if (videoPlayer.isPlaying()) {
                videoPlayer.setPlayWhenReady(false);
                audioPlayer.setPlayWhenReady(false);
                binding.playStateImage.setImageResource(R.mipmap.module_dub_icon_play);
                cancelAutoHide();
            } else {
                videoPlayer.setPlayWhenReady(true);
                audioPlayer.setPlayWhenReady(true);
                binding.playStateImage.setImageResource(R.mipmap.module_dub_icon_pause);
                binding.playStateImage.setVisibility(View.GONE);
                cancelAutoHide();
                if (callback != null) {
                    callback.onPlayResumed();
                }
            }
        }
    }

    @Override
    public void updateView(VideoData data, int position) {
        // Logs the previously bound position, since position is only updated below.
        FZLogger.info(FZLogger.makeTag(TAG), "1. updateView " + this.position);
        videoData = data;
        this.position = position;
        loadAvatar();
        // On a phone off Wi-Fi without dismissal, the cover stays up and the shareable flag is set
        // true; otherwise the flag is false and the cover is hidden.
        if (isMobileDataBlocked()) {
            videoData.setShareable(isMobileDataBlocked());
            binding.coverImage.setVisibility(View.VISIBLE);
            binding.loadingBar.setVisibility(View.GONE);
        } else {
            videoData.setShareable(isMobileDataBlocked());
            binding.coverImage.setVisibility(View.GONE);
        }

        new VideoControl(data.getTitle());
        binding.setVideo(videoData);
        // Resets overlays left over from the item this reused view showed before.
        binding.groupRecommend.setVisibility(View.GONE);
        binding.groupComplete.setVisibility(View.GONE);
        videoData.setPlaying(false);
        binding.playStateImage.setVisibility(View.GONE);
        // Both players are prepared here but not started; resumePlayback or restartPlayback starts
        // them. The video player's source is taken from getAuthor().
        prepareSource(data.getAuthor(), videoPlayer);
        prepareSource(data.getAudioUrl(), audioPlayer);
    }

    /**
     * User actions on this row; every call is skipped while callback is null.
     */
    public interface Callback {
        void onDoubleTapped();

        void onReplayRequested();

        void onDoubleTapEffect();

        void onPlayResumed();
    }
}
