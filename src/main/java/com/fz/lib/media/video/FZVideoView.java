/*
 * Plays a video in a custom view through a VideoView wrapper and, when a separate audio track is
 * given, plays that track in a second player that is re-seeked to the video whenever they drift
 * apart. Callers build the view through Builder, then call prepareMedia or playMedia. prepareMedia
 * resolves the URLs and may hold playback behind a center-button tap when off Wi‑Fi;
 * prepareAndPlay then opens the players. Player events and progress ticks come back through
 * onPlayerStatus and onProgressUpdate, which update the action view, the subtitles and the audio
 * sync. Touch gestures seek or change brightness and volume, orientation listeners switch between
 * full-screen and normal size, and hosts must forward onHostPause, onHostResume and release.
 */
package com.fz.lib.media.video;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;

import com.fz.lib.media.FZMediaConstants;
import com.fz.lib.media.FZMediaSDK;
import com.fz.lib.media.R;
import com.fz.lib.media.data.Srt;
import com.fz.lib.media.data.SrtData;
import com.fz.lib.media.player.FZAudioPlayer;
import com.fz.lib.media.player.FZIPlayer;
import com.fz.lib.media.player.FZVideoPlayer;
import com.fz.lib.media.utils.FZBrightnessHelper;
import com.fz.lib.media.utils.FZMediaDownloadUtils;
import com.fz.lib.media.utils.FZMediaFrameUtils;
import com.fz.lib.media.utils.FZMediaLog;
import com.fz.lib.media.utils.FZMediaUtils;
import com.fz.lib.media.utils.FZVolumeHelper;
import com.fz.lib.media.utils.SrtHelper;
import com.fz.lib.media.vh.FZPercentVH;
import com.fz.lib.trans.download3.DownloadConsumer;
import com.fz.lib.trans.download3.DownloadListener;
import com.fz.lib.trans.download3.FZFileDownloader;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers itself in initView as the listener of both players and of the action view, so player
 * events and control taps from them arrive in onPlayerStatus, onProgressUpdate, onSeekTracking and
 * onAction here.
 */
public class FZVideoView extends LinearLayout implements FZIPlayer.PlayerListener, FZVideoActionView.VideoActionListener {

    /**
     * Maps each definition to its source. setVideoDatas fills it, a later entry with the same
     * definition replaces the earlier one, and switchDefinition reads the URL back from it.
     */
    private final Map<FZVideoDefinition, FZVideoData> videoDatas = new HashMap<>();
    public FZVideoPlayer videoPlayer;
    public Builder builder;
    /**
     * Height-to-width factor shared by every instance because it is static; changing it changes
     * what getDefaultHeight, getFullHeight and getFullWidth return for all views.
     */
    public static float aspectRatio = 0.56F;
    private VideoView videoView;
    private CardView rootLayout;
    private FZVideoActionView actionView;

    /**
     * Player for a separate audio track. initView creates it for every view, prepareAndPlay opens
     * it only when playUrl is not empty, and release sets it to null.
     */
    private FZAudioPlayer audioPlayer;

    //滑动
    private boolean pauseTouchEnabled = true;
    /**
     * Time of the previous ACTION_DOWN while tap handling is enabled; a new press within 500 of it
     * counts as a double tap.
     */
    private long lastClickTime;
    float touchStartX = 0;
    float touchStartY = 0;
    private boolean volumeTouchEnabled;
    private boolean brightnessTouchEnabled;
    private boolean dragTouchEnabled;
    /**
     * Volume and brightness read at ACTION_DOWN. Swipe adjustments are applied relative to these
     * start values rather than to the current ones, so a gesture does not compound across move
     * events.
     */
    int startVolume = -1;
    int startBrightness = -1;
    private long videoDuration;
    private FZPercentVH percentView;
    /**
     * Set once a brightness swipe takes effect and cleared on ACTION_UP, so the same gesture
     * cannot turn into a volume change.
     */
    boolean gestureActive = false;

    /**
     * Start position for the next open. prepareAndPlay passes it to openFrom and resets it to 0,
     * so it applies to one open only.
     */
    private int seekPosition;
    /**
     * Last position reported to onProgressUpdate; the definition-switch listener hands it to
     * setSeek so the new source opens where the old one was.
     */
    private int playPosition;

    //播控.
    private boolean waitingPlay;

    /**
     * Stays false until the first onHostResume, which only sets it; later resumes restart playback
     * when nothing is waiting for a tap and the view is visible.
     */
    private boolean resumePending;
    private boolean playingBeforeSwitch;
    private FZOrientationEventListener orientationListener;

    //设置多规格视频播放地址.
    private String playUrl;
    private String audioUrl;
    private String videoUrl;

    // 是否是横屏
    private boolean landscape;
    private boolean orientationPending;   // 是否处于手动横竖屏切换中
    private boolean keepLandscape = true; // 是否保持横屏
    private boolean keepPortrait = true;  // 是否保持竖屏

    private Boolean muted = null; //用来处理若是没有准备好前,需要静音

    /**
     * Mirrors the system auto-rotate setting as read by updateAutoRotate; prepareMedia and
     * onHostResume enable the orientation listener only while it is true.
     */
    boolean autoRotate = false;
    RotationObserver rotationObserver;

    // 字幕
    private TextView srtTextView;

    private List<? extends SrtData> srtList = new ArrayList<>();
    private String srtUrl;
    private String srtPath;
    /**
     * Subtitle downloads started by setSrtUrl, kept so that release can cancel them.
     */
    private ArrayList<DownloadConsumer> downloadConsumers = new ArrayList<>();

    /**
     * Created with no looper argument, so it is bound to the looper of the thread that builds the
     * view; the delayed single-tap message therefore runs startOrPause on that thread.
     */
    private Handler autoSeekHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 is the only one handled. It is sent 500 after a single tap and removed
            // again by a second tap inside that window.
            if (msg.what == 1) {
                startOrPause(shouldAutoSeek());
            }
        }
    };


    /**
     * Inflates the layout, connects both players and the action view to this view, then applies
     * the Builder options. It runs from the constructor, so builder must already be set.
     * enterFullScreen is reached only after videoView and actionView exist.
     */
    private void initView() {
        this.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.fz_lib_media_video_view, null);
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(view);

        rootLayout = ((CardView) view.findViewById(R.id.layoutRoot));

        //设置FZVideoActionView
        actionView = (FZVideoActionView) view.findViewById(R.id.actionView);
        actionView.setVisibility(VISIBLE);
        actionView.setListener(this);
        actionView.setVideoView(this);

        videoView = (VideoView) view.findViewById(R.id.viewVideo);
        // The video player wraps the inflated VideoView, and its listener is this view, so its
        // prepare, error, buffering and completion events reach onPlayerStatus.
        videoPlayer = new FZVideoPlayer(videoView, getContext());
        videoPlayer.setPlayerListener(this);

        // 字幕
        srtTextView = view.findViewById(R.id.mTvSrt);

        //设置FZAudioPlayer.
        audioPlayer = new FZAudioPlayer(getContext());
        audioPlayer.setPlayerListener(this);

        // 初始化ActionView.
        if (builder.extraViews.size() > 0) {
            for (Map.Entry<Integer, Integer> it : builder.extraViews.entrySet()) {
                actionView.showControlsFor(it.getKey());
                actionView.showControlIcon(it.getKey(), it.getValue());
            }
        }

        actionView.setLockBack(builder.lockBack);
        actionView.setHideDelay(builder.hideDelay);
        actionView.setFitsSystem(builder.fitsSystem);
        actionView.progressSeekBar.setEnabled(builder.seekBarEnabled);
        actionView.setDefinitionSwitchDelay(builder.definitionSwitchDelay);
        actionView.progressUpdateInterval = builder.progressInterval;
        if (!builder.fullScreenEnabled) {
            actionView.hideControlsFor(FZMediaConstants.ACTION_FULL_SCREEN);
        }
        if (!builder.showTopBar) {
            actionView.topBar.setVisibility(View.GONE);
        }
        if (!builder.showDefinition) {
            actionView.definitionText.setVisibility(View.GONE);
        }
        // A Builder that asks for full screen gets the enlarged size at once, without waiting for
        // a configuration change.
        if (builder.screenType == FZMediaConstants.SCREEN_FULL) {
            enterFullScreen();
        }

        // The listener must exist before updateAutoRotate runs, because that method enables or
        // disables it. The observer then re-runs updateAutoRotate whenever the system rotation
        // setting changes.
        if (builder.autoRotate) {
            orientationListener = new FZOrientationEventListener(getContext());
            rotationObserver = new RotationObserver(new Handler());
            rotationObserver.register();
            updateAutoRotate();
        }
    }

    /**
     * True for the left half of the view. With a width of 1080, x of 400 counts as left because
     * 540 > 400, while x of 540 does not.
     */
    private boolean isLeftSide(float x) {
        return getWidth() / 2 > x;
    }

    /**
     * Sizes the video to the full-screen box and records SCREEN_FULL in the builder; ACTION_BACK
     * and updateAutoRotate read that value to decide whether to return to portrait.
     */
    private void enterFullScreen() {
        builder.screenType = FZMediaConstants.SCREEN_FULL;
        // The cast requires the VideoView's parent in the inflated layout to be a RelativeLayout;
        // any other parent type throws here.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
        params.width = getFullWidth(getContext(), builder.fitsSystem);
        params.height = getFullHeight(getContext(), builder.fitsSystem);
        videoView.setLayoutParams(params);
        actionView.applyFullScreenState();

    }

    /**
     * Restores match-parent sizing and records SCREEN_NORMAL. onConfigurationChanged calls it for
     * any orientation other than landscape.
     */
    private void exitFullScreen() {
        builder.screenType = FZMediaConstants.SCREEN_NORMAL;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.MATCH_PARENT;
        videoView.setLayoutParams(params);
        actionView.applyNormalScreenState();
    }

    /**
     * Opens the players for the current videoUrl and playUrl. When playUrl is remote, this call
     * only starts the download. Its success callback replaces playUrl with the playable form of
     * audioUrl and posts another call to this method through actionView. The video is not opened
     * in the download pass; it is opened by a later call whose playUrl is not remote.
     */
    private void prepareAndPlay() {
        try {
            // Returns while waitingPlay is set, whether prepareMedia set it off Wi‑Fi or
            // onHostPause set it. Nothing opens until ACTION_CENTER_PLAY clears the flag.
            if (waitingPlay) {
                return;
            }
            actionView.showProgress();

            // 音频为网络地址时先下载到本地,完成后用本地地址重新播放.
            if (playUrl != null && playUrl.startsWith("http")) {
                FZMediaDownloadUtils.getInstance().download(playUrl, new FZMediaDownloadUtils.MediaDownloadListener() {
                    @Override
                    public void onSuccess() {
                        try {
                            playUrl = FZMediaSDK.getInstance().getPlayableUrl(audioUrl);
                            actionView.post(new Runnable() {
                                @Override
                                public void run() {
                                    prepareAndPlay();
                                }
                            });
                        } catch (Exception e) {
                            FZMediaLog.logError("FZVideoView", e.toString());
                        }
                    }

                    @Override
                    public void onFailure() {
                        // The toast and onError run through actionView.post. A null listener
                        // throws inside that runnable, and the inner catch ignores it.
                        try {
                            actionView.post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        Toast.makeText(getContext(), "播放失败,点击重试!", Toast.LENGTH_LONG).show();
                                        builder.listener.onError("播放失败,点击重试!");
                                    } catch (Exception ignore) {
                                    }
                                }
                            });
                        } catch (Exception e) {
                            FZMediaLog.logError("FZVideoView", e.toString());
                        }
                    }
                });
            } else {
                // A pending start position is used once: the video opens at it, and the field is
                // reset so later calls use plain open.
                if (seekPosition > 0) {
                    videoPlayer.openFrom(videoUrl, seekPosition);
                    seekPosition = 0;
                } else {
                    videoPlayer.open(videoUrl);
                }
                if (!TextUtils.isEmpty(playUrl)) {
                    audioPlayer.open(playUrl);
                }

                // Reapplies a mute choice made before the players opened; null means setMute has
                // never been called.
                if (muted != null) {
                    setMute(muted);
                }
            }
        } catch (Exception e) {
            FZMediaLog.logDebug("FZVideoView", e.toString());
        }

    }

    /**
     * Computes the flag that startOrPause passes to the players' start calls. It is true when
     * there is no audio player or the two positions are more than 500 apart, and false otherwise.
     * For example, audio at 10200 and video at 10000 differ by 200, which gives false.
     */
    private boolean shouldAutoSeek() {
        if (audioPlayer == null) {
            return true;
        }
        //声音同步的位置偏差超过 500 毫秒.
        int audioCurrentPosition = audioPlayer.syncPosition();
        int videoCurrentPosition = getCurrentPosition();
        if (Math.abs(audioCurrentPosition - videoCurrentPosition) <= 500) {
            FZMediaLog.logDebug("FZVideoView", "autoSeekTo ==  false");
            return false;
        }
        return true;
    }

    /**
     * 获取屏幕默认长宽比下的高度
     *
     * @param context
     * @return
     */
    public static int getDefaultHeight(Context context) {
        float width = FZMediaUtils.getScreenWidth(context);
        float height = FZMediaUtils.getScreenHeight(context);
        // Uses the shorter screen side so the result does not depend on orientation. On a 1080 by
        // 2340 screen this gives 1080 × 0.56 = 604.8, truncated to 604.
        if (width > height) {
            width = height;
        }
        return (int) (width * aspectRatio);
    }

    /**
     * 获取全屏模式下的高度
     *
     * @param context
     * @param fullScreen
     * @return
     */
    public static int getFullHeight(Context context, boolean fullScreen) {
        // On a portrait screen the long side becomes the width, and the short side bounds the
        // height; when fullScreen is false, the navigation bar height is subtracted from that
        // bound. For 1080 by 2340 with fullScreen true: width is 2340, the bound is 1080, and 2340
        // × 0.56 = 1310.4 exceeds it, so 1080 is returned.
        float width = FZMediaUtils.getScreenWidth(context);
        float height = FZMediaUtils.getScreenHeight(context);
        float videoHeight;
        if (width < height) {
            width = height;
            if (fullScreen) {
                //带了虚拟键的
                videoHeight = FZMediaUtils.getScreenWidth(context);
            } else {
                //没带虚拟键,不用减去虚拟键
                videoHeight = FZMediaUtils.getScreenWidth(context) - FZMediaUtils.getNavigationBarHeight(context);
            }
        } else {
            videoHeight = height;
        }
        // The result is the aspect-derived height capped by the available height. On a 2340 by
        // 1080 landscape screen the cap is 1080, and the result is again 1080.
        float defaultHeight = width * aspectRatio;
        return (int) (defaultHeight > videoHeight ? videoHeight : defaultHeight);
    }

    /**
     * 获取全屏模式下的宽度
     *
     * @param context
     * @param fullScreen
     * @return
     */
    public static int getFullWidth(Context context, boolean fullScreen) {
        // Computes the same capped height as getFullHeight, then converts it back to a width
        // through aspectRatio, so the returned width and getFullHeight's height keep that
        // proportion.
        float width = FZMediaUtils.getScreenWidth(context);
        float height = FZMediaUtils.getScreenHeight(context);
        float videoHeight;
        if (width < height) {
            width = height;
            if (fullScreen) {
                //带了虚拟键的
                videoHeight = FZMediaUtils.getScreenWidth(context);
            } else {
                //没带虚拟键,不用减去虚拟键
                videoHeight = FZMediaUtils.getScreenWidth(context) - FZMediaUtils.getNavigationBarHeight(context);
            }
        } else {
            videoHeight = height;
        }
        //先根据高度 计算width
        float defaultHeight = width * aspectRatio;
        // With the default 0.56 on a 1080 by 2340 screen and fullScreen true, the capped height is
        // 1080 and 1080 / 0.56 = 1928.57, truncated to 1928. With fullScreen false and a
        // navigation bar of 126, the cap becomes 954 and the width 1703.
        return (int) ((defaultHeight > videoHeight ? videoHeight : defaultHeight) / aspectRatio);
    }

    @Override
    public void onAction(View view, int actionId) {
        // When the play tap comes within 1000 of the end, seekPosition is cleared and the toggle
        // flag is false. For example, a duration of 60000 and a position of 59500 leave 500, so
        // that branch is taken.
        if (actionId == FZMediaConstants.ACTION_PLAY) {
            if (getDuration() - getCurrentPosition() <= 1000) {
                seekPosition = 0;
                startOrPause(false);
            } else {
                startOrPause(shouldAutoSeek());
            }
        } else if (actionId == FZMediaConstants.ACTION_FULL_SCREEN) {
            if (builder.fullScreenEnabled) {
                try {
                    Activity activity = ((Activity) getContext());
                    // Marks a button-requested rotation so the orientation listener ignores
                    // opposing sensor readings instead of reverting the request. keepLandscape or
                    // keepPortrait is cleared to record which way the button asked.
                    orientationPending = true;
                    if (!landscape) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        getFZVideoActionView().wholeScreenButton.setImageResource(R.drawable.fz_lib_media_shrink);
                        landscape = true;
                        keepLandscape = false;
                    } else {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        getFZVideoActionView().wholeScreenButton.setImageResource(R.drawable.fz_lib_media_icon_full);
                        landscape = false;
                        keepPortrait = false;
                    }
                } catch (Exception e) {

                }
            }

        } else if (actionId == FZMediaConstants.ACTION_BACK) {
            // 执行退出全屏
            if (builder.screenType == FZMediaConstants.SCREEN_FULL) {
                // Back in full screen returns to portrait through the same pending-rotation path
                // that the full-screen button uses.
                orientationPending = true;
                ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                getFZVideoActionView().wholeScreenButton.setImageResource(R.drawable.fz_lib_media_icon_full);
                landscape = false;
                keepPortrait = false;
            }
        } else if (actionId == FZMediaConstants.ACTION_CENTER_PLAY) {
            //需要判断先准备数据.
            if (waitingPlay) {
                // Clears the wait before calling prepareAndPlay, which returns immediately while
                // waitingPlay is set. This branch returns before the listener is notified.
                waitingPlay = false;
                actionView.playCenterImage.setVisibility(GONE);
                prepareAndPlay();
                return;
            } else {
                if (getDuration() - getCurrentPosition() <= 1000) {
                    startOrPause(false);
                } else {
                    startOrPause(shouldAutoSeek());
                }
            }
        }
        // Other taps, including a center tap that only toggles playback, are forwarded to
        // onViewClick after being handled here.
        if (builder.listener != null) {
            builder.listener.onViewClick(view, actionId);
        }
    }

    /**
     * 重置ActionView.
     */
    public void resetActionView() {
        actionView.hideControlsFor(FZMediaConstants.ACTION_BACK);
    }

    /**
     * 释放
     */
    public void release() {

        // 取消字幕下载器的所有下载.
        try {
            // Cancels each subtitle download started by setSrtUrl. An exception from one cancel
            // ends the loop and is ignored.
            for (DownloadConsumer consumer : downloadConsumers) {
                consumer.cancel();
            }
        } catch (Exception ignored) {
        }


        FZMediaFrameUtils.getInstance().release();
        actionView.cancelDefinitionSwitchTimer();
        // With the listener dropped here, events raised during teardown are not reported to the
        // host.
        builder.listener = null;
        if (orientationListener != null) {
            orientationListener.disable();
        }
        orientationListener = null;
        try {
            if (rotationObserver != null) {
                rotationObserver.unregister();
                rotationObserver = null;
            }
            videoView.suspend();
        } catch (Exception e) {
        }

        try {
            if (videoPlayer != null) {
                videoPlayer.destroy();
            }
            if (audioPlayer != null) {
                audioPlayer.destroy();
            }
            if (autoSeekHandler != null) {
                autoSeekHandler.removeCallbacksAndMessages(null);
            }
        } catch (Exception ignore) {
        }

        // After release both players are null, so the null-guarded methods do nothing:
        // pausePlayback, startPlayback and startOrPause skip their work, and getState and
        // getCurrentPosition return 0.
        videoPlayer = null;
        audioPlayer = null;
        autoSeekHandler = null;
    }

    /**
     * 界面暂停时执行此方法
     */
    public void onHostPause() {
        // Stops orientation tracking even for a hidden view. For a visible view that was
        // preparing, prepared or playing, it sets waitingPlay and shows the center button, so
        // onHostResume does not restart playback by itself.
        try {
            if (orientationListener != null) {
                orientationListener.disable();
            }

            if (rotationObserver != null) {
                rotationObserver.unregister();
            }
        } catch (Exception ignore) {
        }

        if (getVisibility() != View.VISIBLE) {
            return;
        }

        try {
            // After release videoPlayer is null, so this throws and is ignored, and the
            // pausePlayback call below then does nothing.
            if (videoPlayer.getState() == FZMediaConstants.STATE_PREPARING
                    || videoPlayer.getState() == FZMediaConstants.STATE_PREPARED
                    || videoPlayer.getState() == FZMediaConstants.STATE_PLAYING) {
                waitingPlay = true;
                actionView.playCenterImage.setVisibility(VISIBLE);
            }
        } catch (Exception ignore) {
        }

        pausePlayback();
    }

    /**
     * Before the view moves to another parent (into full screen and back): remembers whether it was playing, and
     * pauses it.
     */
    public void prepareScreenSwitch() {
        playingBeforeSwitch = getState() == FZMediaConstants.STATE_PLAYING;
        pausePlayback();
    }

    /**
     * After the move: plays on from where it paused when it was playing before and resume is true.
     */
    public void finishScreenSwitch(boolean resume) {
        if (resume && playingBeforeSwitch) {
            startPlayback(true);
        }
        playingBeforeSwitch = false;
    }

    /**
     * 界面恢复时执行此方法
     */
    public void onHostResume() {
        // The first call only sets resumePending. From then on a resume restarts playback through
        // startPlayback(true) when waitingPlay is false and the view is visible.
        if (!resumePending || waitingPlay || getVisibility() != View.VISIBLE) {
            resumePending = true;
        } else {
            startPlayback(true);
        }
        try {
            // The orientation listener is re-enabled only when the system allows auto-rotation and
            // the view is visible. The rotation observer re-registers in either case, so a later
            // settings change is still seen.
            if (autoRotate) {
                if (orientationListener != null && getVisibility() == View.VISIBLE) {
                    orientationListener.enable();
                }
            }

            if (rotationObserver != null) {
                rotationObserver.register();
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * 暂停播放
     */
    public void pausePlayback() {
        // Pauses the video and then the audio, refreshes the action view from the video player's
        // state and reports STATE_PAUSED. With no video player it does nothing. Any exception is
        // logged and reported through the listener's onError.
        try {
            if (videoPlayer != null) {
                videoPlayer.pause();
                actionView.setVideoStatus(videoPlayer.getState());
                if (audioPlayer != null) {
                    audioPlayer.pause();
                }
                if (builder.listener != null) {
                    builder.listener.onPlayStateChanged(FZMediaConstants.STATE_PAUSED);
                }
            }
        } catch (Exception e) {
            FZMediaLog.logError("" + getClass().getSimpleName(), "pause: " + e.getMessage());
            if (builder.listener != null) {
                builder.listener.onError("播放错误,请重新尝试!");
            }
        }
    }

    /**
     * 切换视频清晰度
     *
     * @param definition
     */
    public void switchDefinition(FZVideoDefinition definition) {
        // Prepares the source of the chosen definition without starting it; the definition must be
        // present in videoDatas, which setVideoDatas fills.
        prepareMedia(videoDatas.get(definition).url, null, null);
    }

    /**
     * 准备视频播放\支持多规格切换.
     *
     * @param videoPath 视频播放地址
     * @param audioPath 音频播放地址
     * @param coverUri  封面
     */
    public void prepareMedia(String videoPath, String audioPath, String coverUri) {
        // Sets up state for a new source without opening it. It shows the view and the cover,
        // marks the current definition, resolves videoUrl and enables the orientation listener
        // when auto-rotation is on. For a separate audio track it also mutes the video and stores
        // the playable audio URL in playUrl. An empty videoPath returns before anything changes.
        FZMediaLog.logDebug("FZVideoView", "prepare .. in .. ");
        try {
            if (TextUtils.isEmpty(videoPath)) {
                FZMediaLog.logDebug("FZVideoView", "prepare .. TextUtils.isEmpty(videoUrl) .. ");
                return;
            }
            setVisibility(VISIBLE);
            requestFocus();

            actionView.cancelWaterMarkHide();
            actionView.hideWaterMark();

            if (!TextUtils.isEmpty(coverUri)) {
                actionView.showCover(coverUri);
                FZMediaLog.logDebug("FZVideoView", "prepare .. mActionView.showCover(cover) .. ");
            }

            actionView.setCurrentDefinition(videoPath);

            // With resolveUrl on, the SDK maps the path to a playable URL; with it off, the path
            // is used as given. startOrPause compares the player's url with this value to decide
            // whether to reopen.
            if (builder.resolveUrl) {
                videoUrl = FZMediaSDK.getInstance().getPlayableUrl(videoPath);
            } else {
                videoUrl = videoPath;
            }

            // Looping of the video player, and of the audio player when one is set up below,
            // follows the autoPlay option.
            videoPlayer.setLooping(builder.autoPlay);

            if (autoRotate) {
                if (orientationListener != null) {
                    orientationListener.enable();
                }
            }

            if (!TextUtils.isEmpty(audioPath)) {
                //音视分离，第一时间静音播放器的声音。音视同步处理.
                audioUrl = audioPath;
                //本地化音频处理.
                this.playUrl = FZMediaSDK.getInstance().getPlayableUrl(audioPath);
                videoPlayer.setMute(true);
                audioPlayer.setLooping(builder.autoPlay);
            }

            // Off Wi‑Fi the open is deferred unless the builder skips the check or the video is
            // already playing. waitingPlay then makes prepareAndPlay return until the user taps
            // the center button.
            if (!(videoPlayer.isPlaying()) && !(builder.skipNetworkCheck) && !FZMediaUtils.isWifi(getContext())) {
                waitingPlay = true;
                FZMediaLog.logDebug("FZVideoView", "prepare .. mWaitPlay = true .. ");
                actionView.playCenterImage.setVisibility(VISIBLE);
                return;
            }
        } catch (Exception e) {
            FZMediaLog.logError("FZVideoView", e.toString());
        }
    }

    /**
     * 切换视频清晰度后播放
     *
     * @param definition
     */
    public void switchDefinitionAndPlay(FZVideoDefinition definition) {
        playVideo(videoDatas.get(definition).url);
    }

    /**
     * 播放
     *
     * @param path
     */
    public void playVideo(String path) {
        playMedia(path, null, null);
    }

    /**
     * 播放视频和音频
     *
     * @param videoPath 视频播放地址
     * @param audioPath 音频播放地址
     */
    public void playMedia(String videoPath, String audioPath, String coverUri) {
        // prepareMedia must run first, because prepareAndPlay opens videoUrl and playUrl as
        // prepareMedia left them and returns at once if it set waitingPlay.
        prepareMedia(videoPath, audioPath, coverUri);
        prepareAndPlay();
    }

    /**
     * 开始播放
     *
     * @param autoStart
     */
    public void startPlayback(boolean autoStart) {
        // Starts both players unless the video player is in STATE_ERROR, passing autoStart to each
        // start call, then refreshes the controls and reports STATE_STARTED.
        try {
            if (videoPlayer != null) {
                //检测视频资源加载情况.
                int state = videoPlayer.getState();
                if (state != FZMediaConstants.STATE_ERROR) {
                    videoPlayer.start(autoStart);
                    actionView.setVideoStatus(videoPlayer.getState());
                    if (audioPlayer != null) {
                        audioPlayer.start(autoStart);
                    }

                    if (builder.listener != null) {
                        builder.listener.onPlayStateChanged(FZMediaConstants.STATE_STARTED);
                    }
                }
            }
        } catch (Exception e) {
            FZMediaLog.logError("" + FZVideoView.this.getClass().getSimpleName(), "start: " + e.getMessage());
            if (builder.listener != null) {
                builder.listener.onError("播放错误,请重新尝试!");
            }
        }
    }

    /**
     * 播放控制,播放和暂停的切换
     */
    public void startOrPause(boolean pauseAutoSeek) {
        // Toggles based on the video player's state, and the audio player is paused or started
        // together with it. When resuming, a player whose url differs from videoUrl (for example
        // after prepareMedia changed the source) is reopened through prepareAndPlay instead of
        // started.
        try {
            if (videoPlayer != null) {
                if (videoPlayer.isPlaying()) {
                    videoPlayer.pause();
                    actionView.setVideoStatus(videoPlayer.getState());
                    if (audioPlayer != null) {
                        audioPlayer.pause();
                    }
                    if (builder.listener != null) {
                        builder.listener.onPlayStateChanged(FZMediaConstants.STATE_PAUSED);
                    }
                } else {
                    // 检测 url 是否一致.
                    if (videoPlayer.url.equals(videoUrl)) {
                        videoPlayer.start(pauseAutoSeek);
                        actionView.setVideoStatus(videoPlayer.getState());
                        if (audioPlayer != null) {
                            audioPlayer.start(pauseAutoSeek);
                        }
                        if (builder.listener != null) {
                            builder.listener.onPlayStateChanged(FZMediaConstants.STATE_STARTED);
                        }
                    } else {
                        //地址已变化,需要重新播放.
                        prepareAndPlay();
                    }
                }
            }
        } catch (Exception e) {
            FZMediaLog.logError("" + getClass().getSimpleName(), "startOrPause-error: " + e.getMessage());
            if (builder.listener != null) {
                builder.listener.onError("播放错误,请重新尝试!");
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * 停止播放
     */
    public void stopPlayback() {
        // pausePlayback runs first so the controls and the listener see STATE_PAUSED before both
        // players stop.
        try {
            pausePlayback();
            if (videoPlayer != null) {
                videoPlayer.stop();
            }
            if (audioPlayer != null) {
                audioPlayer.stop();
            }
        } catch (Exception e) {
            FZMediaLog.logError("" + getClass().getSimpleName(), "stop: " + e.getMessage());
        }
    }

    @Override
    public boolean onPlayerStatus(int state, String msg, FZIPlayer player) {
        // Audio events only change the audio player's opened flag or report errors. Video events
        // first pass the video player's state to the listener and then act on the event type.
        try {
            FZMediaLog.logError(getClass().getSimpleName(), "onStateChange: " + player.getClass().getSimpleName() + state + ":" + msg);
            if (player instanceof FZAudioPlayer) {
                // 声音播放器的事件回调.
                if (state == FZMediaConstants.EVENT_PREPARED) {
                    // When the audio finishes preparing after the video is already prepared, the
                    // opened flag is cleared here.
                    if (videoPlayer.getState() == FZMediaConstants.STATE_PREPARED) {
                        audioPlayer.setOpened(false);
                    }
                } else if (state == FZMediaConstants.EVENT_PLAY_ERROR || state == FZMediaConstants.EVENT_OPEN_ERROR || state == FZMediaConstants.EVENT_LOAD_ERROR) {
                    if (builder.listener != null) {
                        builder.listener.onError(String.format("音频播放出错,请重新尝试(%s)!", msg));
                    }
                }
            } else {
                if (videoPlayer != null) {
                    // 视频播放器的事件回调.
                    if (builder.listener != null) {
                        builder.listener.onPlayStateChanged(videoPlayer.getState());
                    }
                    if (state == FZMediaConstants.EVENT_PREPARED) {
                        actionView.setVideoStatus(videoPlayer.getState());

                        //音频文件同步视频文件播放
                        if (audioPlayer != null && !audioPlayer.isOpened()) {
                            // When the video is prepared, an audio player that is not yet marked
                            // opened is marked and started, so the audio starts together with the
                            // video.
                            audioPlayer.setOpened(true);
                            audioPlayer.start(true);
                        }
                        actionView.setVideoStatus(videoPlayer.getState());
                    } else if (state == FZMediaConstants.EVENT_PLAY_ERROR || state == FZMediaConstants.EVENT_OPEN_ERROR
                            || state == FZMediaConstants.EVENT_LOAD_ERROR) {
                        // Errors pause the action view's progress updates and report the message,
                        // with the player's text, through onError.
                        actionView.pauseProgressUpdates();
                        if (builder.listener != null) {
                            builder.listener.onError(String.format("播放出错,请重新尝试!(%s)!", msg));
                        }
                    } else if (state == FZMediaConstants.EVENT_COMPLETION) {
                        actionView.setVideoStatus(videoPlayer.getState());
                    } else if (state == FZMediaConstants.EVENT_BUFFER_END) {
                        actionView.restartProgressUpdates();
                    } else if (state == FZMediaConstants.EVENT_BUFFER_START) {
                        actionView.showBuffering();
                    }
                }
            }
        } catch (Exception ignore) {
        }

        // Returns true for every event, including events whose handling threw inside the try.
        return true;
    }

    public FZAudioPlayer getAudioPlayer() {
        return audioPlayer;
    }

    /**
     * 获取封面
     *
     * @return 封面的bitmap
     */
    public Bitmap getCover() {
        // Converts the cover ImageView's current drawable to a bitmap; returns null when the
        // action view has no cover image view.
        if (actionView.coverImage != null) {
            return FZMediaUtils.drawableToBitmap(actionView.coverImage.getDrawable());
        }
        return null;
    }

    /**
     * 获取 CoverView.
     *
     * @return 封面的ImageView
     */
    public ImageView getCoverView() {
        return actionView.coverImage;
    }

    /**
     * 获取播放到的位置
     *
     * @return 播放到的时间
     */
    @Override
    public int getCurrentPosition() {
        // Returns 0 once release has cleared the player.
        return videoPlayer != null ? videoPlayer.syncPosition() : 0;
    }

    public int getDuration() {
        return videoPlayer != null ? videoPlayer.getDuration() : 0;
    }

    public FZVideoActionView getFZVideoActionView() {
        return actionView;
    }

    /**
     * 获取播放进度0 -> 1.0
     *
     * @return 返回播放进度
     */
    public float getPlayProgress() {
        // Divides position by duration: 30000 of 120000 gives 0.25. A zero duration gives 0, and
        // so does any exception, such as one caused by a released player.
        try {
            int currentPosition = videoPlayer.syncPosition();
            int totalDuration = videoPlayer.getDuration();
            if (totalDuration == 0) {
                return 0;
            }
            return (float) currentPosition / totalDuration;
        } catch (Exception e) {
            return 0;
        }
    }

    public int getScreenType() {
        return builder.screenType;
    }

    public List<? extends SrtData> getSrt() {
        return srtList;
    }

    public String getSrtUrl() {
        return srtUrl;
    }

    /**
     * Returns 0 when the player has been released.
     */
    public int getState() {
        if (videoPlayer != null) {
            return videoPlayer.getState();
        } else {
            return 0;
        }
    }

    public FZVideoPlayer getVideoPlayer() {
        return videoPlayer;
    }

    /**
     * Landscape resizes the view to full screen, and any other orientation returns it to normal
     * size; both button rotations and sensor rotations change the layout through this method.
     */
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            enterFullScreen();
        } else {
            exitFullScreen();
        }
    }

    /**
     * Consumes the whole gesture stream; a down returns true so that the moves and the up arrive
     * here. Downs detect single and double taps, and moves seek or set brightness or volume. The
     * up hides the percent overlay and toggles the controls for short taps.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (pauseTouchEnabled) {
                    // A down within 500 of the previous one is a double tap. It cancels the
                    // pending single-tap toggle so only the double tap acts, may toggle playback,
                    // and calls onFullScreen on the listener.
                    if (System.currentTimeMillis() - lastClickTime <= 500) {
                        //双击
                        if (autoSeekHandler != null) {
                            autoSeekHandler.removeMessages(1);
                        }
                        if (builder.doubleClickToggle) {
                            startOrPause(shouldAutoSeek());
                        }
                        if (builder.listener != null) {
                            builder.listener.onFullScreen();
                        }
                    } else {
                        //单击
                        if (builder.singleClickToggle) {
                            if (autoSeekHandler != null) {
                                // A single tap toggles playback only after 500 pass without a
                                // second down, because the double-tap branch removes this message.
                                autoSeekHandler.sendEmptyMessageDelayed(1, 500);
                            }
                        }
                    }
                    // Recorded only while tap handling is enabled, so disabled taps never pair
                    // into a double tap.
                    lastClickTime = System.currentTimeMillis();
                }
                // The start point is captured on every down, and the start volume and brightness
                // only when those gestures are enabled.
                touchStartX = event.getX();
                touchStartY = event.getY();
                if (volumeTouchEnabled) {
                    startVolume = FZVolumeHelper.getInstance(getContext()).getVolume();
                }
                if (brightnessTouchEnabled) {
                    startBrightness = FZBrightnessHelper.getInstance().getBrightness(getContext());
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                float slideDistanceX = Math.abs(event.getX() - touchStartX);
                // With dragging enabled, a horizontal move of at least 5 dp seeks; smaller
                // horizontal moves fall through to the brightness or volume handling.
                if (dragTouchEnabled) {
                    videoDuration = videoPlayer.getDuration();
                    float differenceX = event.getX() - touchStartX;
                    if (slideDistanceX >= FZMediaUtils.dp2px(getContext(), 5)) {
                        //水平滑动调整进度.
                        long index = (long) (videoDuration / getWidth() * differenceX * 0.7);
                        // index scales the move by duration per pixel, using integer division,
                        // times 0.7. A duration of 120000 on a 1080-wide view gives 111 per pixel,
                        // so a 50-pixel move adds 111 × 50 × 0.7 = 3885.
                        long targetPosition = (videoPlayer.syncPosition() + index);
                        // A target before 0 or past the duration is dropped without seeking and
                        // without moving the start point.
                        if (targetPosition < 0 || targetPosition > videoDuration) {
                            break;
                        }
                        actionView.setDrawVisText(true);
                        actionView.setTimeText(targetPosition, videoDuration);
                        videoPlayer.seekTo((int) targetPosition);
                        // Resetting the start point makes each move seek by its own delta rather
                        // than by the total distance since the down.
                        touchStartX = event.getX();
                        touchStartY = event.getY();
                        break;
                    } else {
                        float differenceY = event.getY() - touchStartY;
                        //向下滑动 和 向上滑动 亮度和音量的渐变值.
                        int volumeValue = (int) (differenceY);
                        //左侧调整亮度.
                        if (isLeftSide(event.getX()) && brightnessTouchEnabled) {
                            // Brightness changes only after a vertical move of 17 dp. The new
                            // value is the start brightness minus a third of the move, so an
                            // upward move of 90 pixels raises it by 30.
                            if (Math.abs(volumeValue) >= FZMediaUtils.dp2px(getContext(), 17)) {
                                gestureActive = true;
                                FZBrightnessHelper.getInstance().setBrightness(getContext(), startBrightness - (int) (differenceY / 3));
                                if (percentView == null) {
                                    percentView = new FZPercentVH(getContext());
                                }
                                percentView.setMode(2); // 亮度
                                percentView.showInFrame(rootLayout);
                                percentView.setPercent(FZBrightnessHelper.getInstance().getBrightnessPercent(getContext()));
                                return true;
                            }
                        } else {
                            //如果上一步的 亮度,未曾触发,就继续调整音量.
                            if (!gestureActive && volumeTouchEnabled) {
                                // Volume uses the same 17 dp threshold, and the new value is the
                                // start volume minus a ninth of the move. An upward move of 90
                                // pixels raises it by 10, and the overlay shows the resulting
                                // volume.
                                if (Math.abs(volumeValue) < FZMediaUtils.dp2px(getContext(), 17)) {
                                    break;
                                }
                                // (音量的值 - volumeValue/9) 下滑值减小,音量值增大.
                                FZVolumeHelper.getInstance(getContext()).setVolume(startVolume - volumeValue / 9);
                                if (percentView == null) {
                                    percentView = new FZPercentVH(getContext());
                                }
                                percentView.setMode(1); // 音量
                                percentView.showInFrame(rootLayout);
                                percentView.setPercent(FZVolumeHelper.getInstance(getContext()).getVolume());
                                return true;
                            }
                        }
                    }
                } else {
                    // Without dragging, a horizontal move of 50 dp or more is passed to the base
                    // class; shorter moves follow the same brightness and volume rules as above.
                    if (slideDistanceX >= FZMediaUtils.dp2px(getContext(), 50)) {
                        return super.onTouchEvent(event);
                    }
                    float differenceY = event.getY() - touchStartY;
                    //向下滑动 和 向上滑动 亮度和音量的渐变值.
                    int volumeValue = (int) (differenceY);
                    //左侧调整亮度.
                    if (isLeftSide(event.getX()) && brightnessTouchEnabled) {
                        if (Math.abs(volumeValue) >= FZMediaUtils.dp2px(getContext(), 17)) {
                            gestureActive = true;
                            FZBrightnessHelper.getInstance().setBrightness(getContext(), startBrightness - (int) (differenceY / 3));
                            if (percentView == null) {
                                percentView = new FZPercentVH(getContext());
                            }
                            percentView.setMode(2); // 亮度
                            percentView.showInFrame(rootLayout);
                            percentView.setPercent(FZBrightnessHelper.getInstance().getBrightnessPercent(getContext()));
                            return true;
                        }
                    } else {
                        //如果上一步的 亮度,未曾触发,就继续调整音量.
                        if (!gestureActive && volumeTouchEnabled) {
                            if (Math.abs(volumeValue) < FZMediaUtils.dp2px(getContext(), 17)) {
                                break;
                            }
                            // (音量的值 - volumeValue/9) 下滑值减小,音量值增大.
                            FZVolumeHelper.getInstance(getContext()).setVolume(startVolume - volumeValue / 9);
                            if (percentView == null) {
                                percentView = new FZPercentVH(getContext());
                            }
                            percentView.setMode(1); // 音量
                            percentView.showInFrame(rootLayout);
                            percentView.setPercent(FZVolumeHelper.getInstance(getContext()).getVolume());
                            return true;
                        }
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:
                // The up ends the gesture: the brightness lock is cleared, the seek time text is
                // hidden and startVolume is refreshed from the current volume.
                gestureActive = false;
                actionView.setDrawVisText(false);
                startVolume = FZVolumeHelper.getInstance(getContext()).getVolume();
                float x = event.getX();
                float y = event.getY();
                if (percentView != null) {
                    percentView.hide(rootLayout);
                }
                float distanceX = Math.abs(x - touchStartX);
                float distanceY = Math.abs(y - touchStartY);
                // Long horizontal swipes go to the base class. Otherwise a vertical travel of 20
                // dp or less counts as a tap and toggles the controls.
                if (distanceX >= FZMediaUtils.dp2px(getContext(), 50)) {
                    return super.onTouchEvent(event);
                }
                if (distanceY <= FZMediaUtils.dp2px(getContext(), 20)) {
                    actionView.toggleControls();
                    return true;
                }
                break;
        }
        return true;
    }

    /**
     * 准备好以后立即播放
     *
     * @param autoPlay
     */
    public void setAutoPlayAfterPrepared(boolean autoPlay) {
        videoPlayer.autoStart = autoPlay;
    }

    /**
     * 是否可以左侧滑动调整亮度
     */
    public void setBrightnessTouchEnable(boolean enable) {
        brightnessTouchEnabled = enable;
    }

    /**
     * 设置清晰度弹窗背景
     *
     * @param resId
     */
    public void setDefinitionBg(int resId) {
        if (actionView != null) {
            actionView.setDefinitionBg(resId);
        }
    }

    /**
     * 是否可以拖拽滑动
     */
    public void setDragTouchEnable(boolean enable) {
        dragTouchEnabled = enable;
    }

    /**
     * Only updates the landscape flag and the button icon; it does not request a rotation.
     */
    public void setIsLand(boolean isLand) {
        landscape = isLand;
        getFZVideoActionView().wholeScreenButton.setImageResource(isLand ? R.drawable.fz_lib_media_shrink : R.drawable.fz_lib_media_icon_full);
    }

    public void setIsRadius(boolean isRadius) {
        if (isRadius) {
            // Sets a 15 dp corner radius on the card when enabled, and no radius otherwise.
            rootLayout.setRadius(FZMediaUtils.dp2px(getContext(), 15));
        } else {
            rootLayout.setRadius(0);
        }
    }

    /**
     * 设置静音模式
     */
    public void setMute(boolean mute) {
        try {
            // The choice is stored before it is applied, so prepareAndPlay can apply it again once
            // the players open. With no audio player, only the video player is muted or unmuted.
            muted = mute;
            if (audioPlayer != null) {
                if (mute) {
                    audioPlayer.setMute(false);
                    videoPlayer.setMute(true);
                } else {
                    audioPlayer.setMute(true);
                    videoPlayer.setMute(false);
                }
            } else {
                if (mute) {
                    videoPlayer.setMute(true);
                } else {
                    videoPlayer.setMute(false);
                }
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * 单双击事件是否可用.
     *
     * @param rect
     */
    public void setPauseTouchEnable(boolean rect) {
        pauseTouchEnabled = rect;
    }

    /**
     * 设置中间的播放按钮
     *
     * @param resId
     */
    public void setPlayCenterIcon(int resId) {
        if (actionView != null) {
            actionView.setPlayCenterIcon(resId);
        }
    }

    public void setProgressDrawable(int resId) {
        try {
            actionView.setProgressDrawable(resId);
        } catch (Exception ignore) {
        }
    }

    public void setProgressThumb(int resId) {
        try {
            actionView.setProgressThumb(resId);
        } catch (Exception ignore) {
        }
    }

    /**
     * 设置圆角矩形
     *
     * @param radius
     */
    public void setRadius(int radius) {
        rootLayout.setRadius(radius);
    }

    /**
     * 设置打开视频时的起始位置
     *
     * @param pos
     */
    public void setSeek(int pos) {
        // Takes effect on the next open through openFrom, not on a source that is already playing;
        // setSeekContainsMedia also moves the current players.
        seekPosition = pos;
    }

    /**
     * 设置 进度条可否操作.
     *
     * @param flag
     */
    public void setSeekBarEnable(boolean flag) {
        if (actionView != null) {
            actionView.setSeekBarEnable(flag);
        }
    }

    /**
     * 设置起始位置,并同步跳转进度条和音视频播放器.
     *
     * @param pos
     */
    public void setSeekContainsMedia(int pos) {
        // Moves the progress bar, the time text and both players at once, and also stores pos for
        // the next open.
        seekPosition = pos;
        try {
            actionView.setProgress(pos);
            actionView.setPlayedTime(pos);
            actionView.showBars();
            if (videoPlayer != null) {
                videoPlayer.seekTo(pos);
            }
            if (audioPlayer != null) {
                audioPlayer.seekTo(pos);
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * 设置字幕文字
     *
     * @param list
     */
    public void setSrt(List<? extends SrtData> list) {
        // A null list leaves the subtitle view as it was and makes onProgressUpdate skip the
        // subtitle lookup.
        srtList = list;
        if (srtList != null) {
            srtTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 缓存字幕文字路径
     *
     * @param url
     */
    public void setSrtUrl(String url) {
        // Loads subtitles from a cache file named after the URL. An existing file with entries is
        // used directly. An existing file that parses to nothing is deleted and this method runs
        // again, which then takes the download branch. A null or empty URL is ignored.
        if (url == null || "".equals(url)) {
            return;
        }
        srtUrl = url;
        srtPath = buildCachePath(srtUrl);
        if (FZMediaUtils.isFileExists(srtPath)) {
            List<Srt> list = SrtHelper.parseFile(srtPath);
            if (list != null && list.size() > 0) {
                setSrt(list);
            } else {
                try {
                    File file = new File(srtPath);
                    file.delete();
                    setSrtUrl(srtUrl);
                } catch (Exception ignore) {
                }
            }
        } else {
            // The path is copied into a final local, so each download's callbacks work on their
            // own file even if a later call changes srtPath.
            final String downloadPath = srtPath;
            // The started consumer is added to downloadConsumers so release can cancel it.
            downloadConsumers.add(FZFileDownloader.getInstance().newBuilder().setUrl(srtUrl).setSavePath(srtPath).setListener(new DownloadListener() {
                @Override
                public void onCancel() {
                    // A cancelled download deletes its partial file, so the next setSrtUrl with
                    // the same URL downloads again instead of parsing a fragment.
                    try {
                        File file = new File(downloadPath);
                        file.delete();
                    } catch (Exception ignore) {
                    }
                }

                @Override
                public void onConnectIng() {

                }

                @Override
                public void onDone(boolean success, String savePath) {
                    // Parses whatever is at this download's path even when success is false. setSrt
                    // runs on the UI thread through videoView.post.
                    List<Srt> list = SrtHelper.parseFile(downloadPath);
                    if (videoView != null) {
                        videoView.post(new Runnable() {
                            @Override
                            public void run() {
                                setSrt(list);
                            }
                        });
                    }
                }

                @Override
                public void onDone(String data) {

                }

                @Override
                public void onRepeatTask() {

                }

                @Override
                public void onGetSize(long size) {

                }

                @Override
                public void onError(String e) {
                    // A failed download gets the same cleanup as a cancelled one.
                    try {
                        File file = new File(downloadPath);
                        file.delete();
                    } catch (Exception ignore) {
                    }
                }

                @Override
                public void onDownloadIng(float progress, int downloadSizeKb) {

                }
            }).build().start());
        }
    }

    /**
     * 设置清晰度信息
     *
     * @param videoData
     */
    public void setVideoDatas(FZVideoData[] videoData) {
        // A null array clears every definition. Otherwise each entry is added, skipping nulls and
        // entries without a definition. The popup is refreshed at the end in both cases.
        if (videoData == null) {
            videoDatas.clear();
        } else {
            for (int i = 0; i < videoData.length; i++) {
                addVideoData(videoData[i]);
            }
        }
        showDefinitionPopup();
    }

    /**
     * 设置播放器音量
     */
    public void setVideoPlayerVolume(float v) {
        try {
            // Values outside 0 to 1 are ignored. The MediaPlayer is read from VideoView's private
            // mMediaPlayer field by reflection and given v for both channels. If that fails, the
            // value is scaled to 0 to 100 and passed to FZVolumeHelper, so 0.4 becomes 40.
            if (v < 0 || v > 1) {
                return;
            }
            Class<?> aClass = Class.forName("android.widget.VideoView");
            Field mMediaPlayer = aClass.getDeclaredField("mMediaPlayer");
            mMediaPlayer.setAccessible(true);
            MediaPlayer player = (MediaPlayer) mMediaPlayer.get(videoPlayer.getVideoView());
            player.setVolume(v, v);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                FZVolumeHelper.getInstance(getContext()).setVolume((int) (v * 100));
            } catch (Exception e1) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置标题
     */
    public void setVideoTitle(String title) {
        actionView.setTitle(title);
    }

    /**
     * 是否可以上下滑动调整音量
     */
    public void setVolumeTouchEnable(boolean enable) {
        volumeTouchEnabled = enable;
    }

    public void setWaterInfo(FZVideoWaterMarkInfo info) {
        actionView.setWaterInfo(info);
    }

    /**
     * 根据系统自动旋转设置启用或关闭方向监听.
     */
    @Deprecated
    public void updateAutoRotate() {
        try {
            // Reads the system auto-rotate setting; a value of 1 enables the orientation listener.
            // Otherwise the listener is disabled, and a full-screen view is sent back to portrait
            // with no rotation left pending. initView creates the listener before this method
            // first runs.
            if (android.provider.Settings.System.getInt(getContext().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION) == 1) {
                autoRotate = true;
                orientationListener.enable();
            } else {
                autoRotate = false;
                orientationListener.disable();
                if (builder.screenType == FZMediaConstants.SCREEN_FULL) {
                    ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    landscape = false;
                    orientationPending = false;
                }
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * 取默认的暂存路径
     */
    public String buildCachePath(String url) {
        // Joins the SDK cache directory with the file name that FZMediaUtils derives from the URL;
        // setSrtUrl uses the result both for the cache check and as the download target.
        return FZMediaSDK.getInstance().getCacheDirectory().getAbsolutePath() + "/" + FZMediaUtils.getFileName(url);
    }

    @Override
    public void onProgressUpdate(int currentPosition) {
        // Progress callback from the players. It finds the subtitle for the position, records
        // playPosition, reports duration and position, and re-seeks the audio track when it drifts
        // from the video.
        try {
            if (srtList != null) {
                String srt = null;
                // Linear scan in which the first entry whose inclusive start-to-end range holds
                // the position wins; no match clears the text. An entry from 1000 to 3000 matches
                // 1000, 2000 and 3000.
                for (int i = 0; i < srtList.size(); i++) {
                    SrtData data = srtList.get(i);
                    if (currentPosition <= data.getEnd() && currentPosition >= data.getStart()) {
                        srt = data.getSrt();
                        break;
                    }
                }
                if (srt != null) {
                    srtTextView.setText(srt);
                } else {
                    srtTextView.setText("");
                }
            }

            // Kept for definition switches, which reopen the new source at this position.
            playPosition = currentPosition;
            if (builder.listener != null) {
                builder.listener.onDurationChanged(videoPlayer.getDuration(), currentPosition);
            }

            //audioPlayer 属于附随播放的，出现不同步时，只能建议重播到源文件当前位置.
            if (audioPlayer != null && !TextUtils.isEmpty(playUrl)) {
                int audioPositionMs = audioPlayer.syncPosition();
                // Resyncs when the positions are 600 or more apart, and only when a separate audio
                // URL is set. With video at 10000 and audio at 9300 the gap is 700, so the audio
                // seeks to 10000 and starts if it was not playing; audio at 9500 would be left
                // alone.
                if (Math.abs(currentPosition - audioPositionMs) >= 600) {
                    // 如果相差超过 600 毫秒就需要同步播放了.
                    audioPlayer.seekTo(currentPosition);
                    if (!(audioPlayer.isPlaying())) {
                        audioPlayer.start(true);
                    }
                }
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onSeekTracking(boolean openSeek, SeekBar seekBar) {
        // Auto-hide is cancelled while the bar is dragged. On release, the bar's progress is sent
        // as a position to both players, so the bar's range must use the same units as the player
        // positions.
        try {
            if (openSeek) {
                //拖动进度条时取消自动隐藏.
                actionView.cancelAutoHide();
            } else {
                //恢复进度条定时.
                int progress = seekBar.getProgress();
                actionView.showBars();
                if (videoPlayer != null) {
                    videoPlayer.seekTo(progress);
                }
                if (audioPlayer != null) {
                    audioPlayer.seekTo(progress);
                }
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Ignores null data and data without a definition. Otherwise it replaces any entry for the
     * same definition and refreshes the popup.
     */
    private void addVideoData(FZVideoData data) {
        if (data == null) {
            return;
        }
        if (data.definition == null) {
            return;
        }
        videoDatas.put(data.definition, data);
        showDefinitionPopup();
    }

    private void showDefinitionPopup() {
        // Hands the current table to the action view with a listener that notifies the builder's
        // definition listener and stores playPosition as the next start position. It then stops
        // and plays the new source when the video is playing, or only prepares it otherwise.
        actionView.setDefinitions(videoDatas, new DefinitionSelectPopupWindow.DefinitionChangedListener() {
            @Override
            public void onDefinitionChanged(FZVideoDefinition definition, String url) {
                if (builder.definitionListener != null) {
                    builder.definitionListener.onDefinitionChanged(definition, url);
                }
                setSeek(playPosition);
                if (videoPlayer.isPlaying()) {
                    stopPlayback();
                    switchDefinitionAndPlay(definition);
                } else {
                    switchDefinition(definition);
                }
            }
        });
    }

    /**
     * Private, so views are created through Builder.build; builder is stored before initView,
     * which reads it.
     */
    private FZVideoView(Context context, Builder builder) {
        super(context);
        this.builder = builder;
        initView();
    }

    /**
     * Turns sensor angles into orientation requests: 0 to 30 and 330 upward count as portrait, 230
     * to 310 as landscape, and other angles change nothing. Normally it follows the device. After
     * a button rotation it ignores readings until the device reaches the requested side.
     */
    private class FZOrientationEventListener extends OrientationEventListener {

        public FZOrientationEventListener(Context context) {
            super(context);
        }

        @Override
        public void onOrientationChanged(int orientation) {
            try {
                if ((orientation >= 0 && orientation <= 30) || (orientation >= 330)) {
                    //竖屏方向
                    if (orientationPending) {
                        // 执行手动旋转.
                        if (landscape && !keepLandscape) {
                            // Landscape was requested by the button while the device is still
                            // upright; the upright reading is ignored so the request is not
                            // undone.
                            return;
                        }
                        // Reaching portrait after a manual rotation clears the pending flag, so
                        // later readings are followed again.
                        keepPortrait = true;
                        orientationPending = false;
                        landscape = false;
                    } else {
                        if (landscape) {
                            //切换为竖屏
                            ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            getFZVideoActionView().wholeScreenButton.setImageResource(R.drawable.fz_lib_media_icon_full);
                            landscape = false;
                            orientationPending = false;
                        }
                    }

                } else if ((orientation >= 230 && orientation <= 310)) {
                    //横屏方向
                    if (orientationPending) {
                        // 执行手动旋转.
                        if (!landscape && !keepPortrait) {
                            // Mirrors the portrait case: a button request for portrait is kept
                            // while the device still reads landscape.
                            return;
                        }
                        keepLandscape = true;
                        orientationPending = false;
                        landscape = true;
                    } else {
                        //切换为横屏
                        if (!landscape) {
                            ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            getFZVideoActionView().wholeScreenButton.setImageResource(R.drawable.fz_lib_media_shrink);
                            landscape = true;
                            orientationPending = false;
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * The view keeps this object as builder. Options read outside initView, such as screenType,
     * listener, autoPlay and resolveUrl, see later changes, while options applied inside initView
     * do not.
     */
    public static class Builder {
        /**
         * Maps action ids to icon resources; initView shows the control for each id with its icon.
         */
        public HashMap<Integer, Integer> extraViews = new HashMap<>();

        protected FZVideoViewListener listener;
        protected DefinitionSelectPopupWindow.DefinitionChangedListener definitionListener;

        protected boolean autoPlay;
        protected boolean skipNetworkCheck;            //跳过网络监测.
        protected boolean fullScreenEnabled = true;     //是否显示全屏按钮.
        protected boolean showTopBar = true;     //是否显示顶部栏.
        protected boolean showDefinition = true;     //是否显示清晰度切换.
        protected boolean fitsSystem;            //屏幕是否做适配.
        protected boolean seekBarEnabled = true;     //进度条可否操作.
        protected boolean resolveUrl = true;     //是自动填充URL.
        protected long hideDelay = 5000L; //自动隐藏操作栏的时间.
        protected long definitionSwitchDelay = 15000;       //自动隐藏清晰度切换界面的时间.

        /**
         * Also written by enterFullScreen and exitFullScreen, so it reflects the current layout
         * rather than only the initial request.
         */
        protected int screenType = FZMediaConstants.SCREEN_NORMAL;            //屏幕类型.
        /**
         * Decides only whether initView creates the orientation listener and the rotation
         * observer; the system setting then decides whether the listener is enabled.
         */
        protected boolean autoRotate = true;     //是否根据加速器自动调整.
        protected boolean lockBack = false;    //是否锁定返回键.
        protected int progressInterval = 500;          //进度条刷新时间.

        //自动 seekTo
        protected boolean doubleClickToggle = true;     //双击是否自动seek.
        protected boolean singleClickToggle = false;    //单击是否自动seek.

        /**
         * Each call creates a new view that shares this builder, so a screenType change written by
         * one view is seen by the others.
         */
        public FZVideoView build(Context context) {
            return new FZVideoView(context, this);
        }

        public Builder putExtraView(int k, int v) {
            extraViews.put(k, v);
            return this;
        }

        public Builder setHideDelay(long v) {
            hideDelay = v;
            return this;
        }

        public Builder setSkipNetworkCheck(boolean v) {
            this.skipNetworkCheck = v;
            return this;
        }

        public Builder setFullScreenEnabled(boolean v) {
            fullScreenEnabled = v;
            return this;
        }

        public Builder setShowTopBar(boolean v) {
            showTopBar = v;
            return this;
        }

        public Builder setShowDefinition(boolean v) {
            showDefinition = v;
            return this;
        }

        public Builder setAutoRotate(boolean v) {
            autoRotate = v;
            return this;
        }

        public Builder setDefinitionListener(DefinitionSelectPopupWindow.DefinitionChangedListener v) {
            definitionListener = v;
            return this;
        }

        public Builder setFitsSystem(boolean v) {
            fitsSystem = v;
            return this;
        }

        public Builder setViewListener(FZVideoViewListener v) {
            this.listener = v;
            return this;
        }

        public Builder setLockBack(boolean v) {
            this.lockBack = v;
            return this;
        }

        public Builder setAutoPlay(boolean v) {
            autoPlay = v;
            return this;
        }

        public Builder setResolveUrl(boolean v) {
            resolveUrl = v;
            return this;
        }

        public Builder setScreenType(int v) {
            screenType = v;
            return this;
        }

        public Builder setSeekBarEnabled(boolean v) {
            seekBarEnabled = v;
            return this;
        }

        public Builder setUnusedFlag(boolean v) {
            return this;
        }
    }

    /**
     * Watches the system accelerometer rotation setting and re-runs updateAutoRotate when it
     * changes. It is registered in initView and onHostResume, and unregistered in onHostPause and
     * release.
     */
    private class RotationObserver extends ContentObserver {
        ContentResolver mResolver;

        public RotationObserver(Handler handler) {
            super(handler);
            // Without a context the resolver stays null, and register and unregister then do
            // nothing.
            if (getContext() != null) {
                mResolver = getContext().getContentResolver();
            }
        }

        //屏幕旋转设置改变时调用
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            updateAutoRotate();
        }

        public void register() {
            if (mResolver != null) {
                mResolver.registerContentObserver(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), false, this);
            }
        }

        public void unregister() {
            if (mResolver != null) {
                mResolver.unregisterContentObserver(this);
            }
        }
    }
}
