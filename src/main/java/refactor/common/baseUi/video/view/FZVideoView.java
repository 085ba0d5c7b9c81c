/*
 * Wraps a VideoView with an overlay of controls (FZVideoActionRootView with top and bottom bars)
 * and drives an FZVideoPlayer plus an optional separate FZAudioPlayer that is kept in step with
 * the video. loadMedia creates or reuses the players, then either opens the media after a
 * storage-permission request or waits for a tap on the play icon. Play, pause, seek and release
 * calls act on the video player first and then on the audio player if one exists. Player events
 * return through onPlayerEvent, which updates the overlay, resyncs audio and forwards state,
 * progress, errors and control clicks to one FZVideoViewCallBack.
 */
package refactor.common.baseUi.video.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.lib.permission.FZPermissionConstant;
import com.fz.lib.permission.FZPermissionItem;
import com.fz.lib.permission.FZPermissionUtils;
import com.fz.lib.permission.FZSimplePermissionListener;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.YouMengEvent;
import com.prilavex.peiyin.util.FZAppUtils;

import refactor.FZApplicationCompat;
import refactor.common.baseUi.video.player.FZAudioPlayer;
import refactor.common.baseUi.video.player.FZIPlayer;
import refactor.common.baseUi.video.player.FZVideoPlayer;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.FZLog;

/**
 * @desc 视频播放界面封装
 */

public class FZVideoView extends LinearLayout implements FZVideoActionRootView.FZIVideoAcionRootViewListener,
    FZIPlayer.PlayerCallBack, FZVideoTopActionBar.FZVideoTopActionBarCallback,
    FZVideoBottomActionBar.FZVideoBottomActionBarCallback {

  /**
   * Shared by every instance and computed once when the class loads: screen width scaled by
   * 210/375 with integer division, e.g. a 1080-pixel-wide screen gives 1080 * 210 / 375 = 604.
   */
  public static int videoHeight = FZScreenUtils.getScreenWidth(FZApplicationCompat.getContext()) * 210 / 375;
  /**
   * These static params objects are shared by every FZVideoView, so a change made to one through
   * any view affects all of them.
   */
  public static RelativeLayout.LayoutParams videoHeightParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, videoHeight);
  public static RelativeLayout.LayoutParams matchParentParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT);
  public static int controlHideDelay = 5000;
  /**
   * screenType holds one of these two values; onConfigurationChanged sets it from the new
   * orientation.
   */
  public static int screenTypeFull = 1;
  public static int screenTypePortrait = 2;

  //视频播放的容器
  @BindView(R.id.viewVideo) VideoView viewVideo;
  @BindView(R.id.videoRoot) RelativeLayout videoRoot;

  private int screenType = screenTypePortrait;
  @BindView(R.id.viewActionRoot) FZVideoActionRootView viewActionRoot;

  /**
   * Recorded by loadMedia, setSeek, setLooping and setMute; looping and mute are read only when a
   * player is created, so changing them later does not reach an existing player.
   */
  private String videoUrl;
  private String audioUrl;
  private int seekPosition;
  private boolean looping;
  private boolean mute;

  //私有变量
  private Context context;

  //视频播放控制
  public FZVideoPlayer videoPlayer;
  private FZAudioPlayer audioPlayer;
  /**
   * Set by the first resumeOnVisible call and never cleared in this class.
   */
  private boolean resumePending;
  private FZVideoViewCallBack callBack;

  private boolean fullScreen = false;
  /**
   * True after a load without autoStart: the next play-icon tap opens the media instead of
   * toggling playback.
   */
  private boolean permissionPending;
  private final LinearLayout.LayoutParams landscapeLayoutParams = new LinearLayout.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT);
  /**
   * Starts as the params made in initView and is replaced by setVisibleHeight and
   * setVisibleTopMagin, so rotating back to portrait restores the last height and margin.
   */
  private LinearLayout.LayoutParams portraitLayoutParams;
  private boolean fullScreenEnabled = true;
  @BindView(R.id.tv_tag) TextView mTvTag;

  public FZVideoView(Context context) {
    super(context);
    initView(context);
  }

  public FZVideoView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public FZVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
  }

  private void initView(Context context) {
    this.context = context;
    this.setOrientation(LinearLayout.VERTICAL);

    LayoutInflater layoutInflater = LayoutInflater.from(context);
    // The layout is inflated without a parent and given match-parent params, which also become the
    // initial portrait params.
    View result = layoutInflater.inflate(R.layout.fz_view_video, null);
    LayoutParams lp = new LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT);
    result.setLayoutParams(lp);
    this.addView(result);
    landscapeLayoutParams.topMargin = 0;
    portraitLayoutParams = lp;
    // Must run before viewActionRoot is wired below, since that field stays null until bound.
    ButterKnife.bind(this, result);

    viewActionRoot.setCallBack(this);
    viewActionRoot.setVideoView(this);
    viewActionRoot.setViewBottomBarCallBack(this);
    viewActionRoot.setViewTopBarCallBack(this);

  }

  /**
   * Shows the overlay's progress indicator and opens the media only once write-storage permission
   * is granted; on denial a toast names the missing permission and nothing is opened. seekPosition
   * is not reset after use, so later loads start at the same point until setSeek changes it.
   */
  private void playWithStoragePermission() {
    viewActionRoot.showProgress();
    FZPermissionUtils.getInstance().requestPermission(this.getContext(), new FZPermissionItem(
        Manifest.permission.WRITE_EXTERNAL_STORAGE), new FZSimplePermissionListener() {
      @Override
      public void onGranted() {
        // With setSeek(30000) the video opens at 30000; with 0 or a negative value it opens from
        // the beginning.
        if (seekPosition > 0) {
          videoPlayer.open(videoUrl, seekPosition);
        } else {
          videoPlayer.open(videoUrl);
        }

        if (audioUrl != null) {
          FZLog.d(getClass().getSimpleName(), "open:audioUrl:" + audioUrl);
          audioPlayer.open(audioUrl);
        }
      }

      @Override
      public void onDenied() {
        if (FZVideoView.this.getContext() != null) {
          ToastUtils.show("播放失败，没有" + FZPermissionConstant.getPermissionName(Manifest
              .permission.WRITE_EXTERNAL_STORAGE));
        }
      }
    });
  }

  /**
   * These replace a bar's content only when the overlay has that bar; otherwise the call does
   * nothing.
   */
  public void setBottomActionBarLayout(int resid) {
    if (viewActionRoot.viewBottomBar != null) {
      viewActionRoot.viewBottomBar.inflateLayout(resid);
    }
  }

  public void setTopActionBarLayout(int resid) {
    if (viewActionRoot.viewTopBar != null) {
      viewActionRoot.viewTopBar.inflateLayout(resid);
    }
  }


  public FZVideoTopActionBar getTopActionBar() {
    return viewActionRoot.viewTopBar;
  }

  public FZVideoBottomActionBar getBottomActionBar() {
    return viewActionRoot.viewBottomBar;
  }

  public FZVideoActionRootView getActionBar() {
    return viewActionRoot;
  }

  @Override
  public void onActionClick(View v, int id) {
    // Action 101 while screenType is full requests portrait and clears fullScreen; screenType
    // itself changes later, in onConfigurationChanged. Every action id is then forwarded to the
    // callback.
    if (id == 101 && screenType == screenTypeFull){
      ((Activity)getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      fullScreen = false;
    }
    if (callBack != null) {
      callBack.onActionClicked(v, id);
    }
  }

  /**
   * 封面图的Bitmap
   */
  public Bitmap getCover() {
    if (viewActionRoot.imgCover != null) {
      return FZAppUtils.drawableToBitmap(viewActionRoot.imgCover.getDrawable());
    }
    return null;
  }

  /**
   * Requires a loaded player: videoPlayer is null before loadMedia and after releaseAll or
   * destroy.
   */
  public long getDuration() {
    return videoPlayer.getDuration();
  }

  @Override
  public void onTouchDown() {
  }

  /**
   * Receives play-icon taps through the binding. The first tap after a load without autoStart
   * hides the icon and opens the media; later taps toggle playback.
   */
  @OnClick(R.id.imgPlay) public void onClick(View v) {
    if (v.getId() == R.id.imgPlay) {
      if (permissionPending) {
        permissionPending = false;
        viewActionRoot.imgPlay.setVisibility(View.GONE);
        playWithStoragePermission();
      } else {
        togglePlayPause(false);
      }
    }
  }

  /**
   * Both entry points load with autoStart true; playVideo passes no separate audio track.
   */
  public void playVideo(String videoUrl, String cover) {
    playVideoWithAudio(videoUrl, null, cover);
  }

  public void playVideoWithAudio(String videoUrl, String audioUrl, String cover) {
    loadMedia(videoUrl, audioUrl, cover, true);
  }

  /**
   * 加载视频和音频
   */
  public void loadMedia(String videoUrl, String audioUrl, String cover, boolean autoStart) {
    // Shows this view, stops the overlay's auto-hide, resets the watermark and shows the cover
    // before the new URLs are recorded.
    this.setVisibility(VISIBLE);
    requestFocus();
    viewActionRoot.cancelAutoHide();
    viewActionRoot.resetWaterMark();
    viewActionRoot.showCover(cover);
    this.audioUrl = audioUrl;
    this.videoUrl = videoUrl;
    // The video player is created once and reused for later loads; its third argument is true when
    // a separate audio track is given or mute was set, and stays fixed after creation.
    if (videoPlayer == null) {
      videoPlayer = new FZVideoPlayer(viewVideo, context, audioUrl != null || mute, FZVideoPlayer.class.getSimpleName());
      videoPlayer.setCallBack(this);
      videoPlayer.setLooping(looping);
    }
    // An existing audio player is reused for a new audio URL; loading without audio releases and
    // drops it, so the sync code and onPlayerEvent then see no audio player.
    if (audioUrl != null && audioPlayer == null) {
      audioPlayer = new FZAudioPlayer(context, FZAudioPlayer.class.getSimpleName());
      audioPlayer.setCallBack(this);
      audioPlayer.setLooping(looping);
    } else if (audioUrl == null) {
      if (audioPlayer != null) {
        audioPlayer.release();
      }
      audioPlayer = null;
    }
    // Without autoStart only the play icon is shown; permissionPending makes its first tap start
    // the permission request and opening.
    permissionPending = !autoStart;
    if (autoStart) {
      playWithStoragePermission();
    } else {
      viewActionRoot.imgPlay.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public int getCurrentPosition() {
    if (videoPlayer != null) {
      return videoPlayer.getCurrentPosition();
    }
    return 0;
  }

  public int getScreenType() {
    return screenType;
  }


  @Override
  protected void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Landscape switches the container to match-parent params and applies the overlay's top
    // margin; portrait restores the stored portrait params and clears that margin.
    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      // 横屏
      screenType = screenTypeFull;
      if (landscapeLayoutParams != null) {
        videoRoot.setLayoutParams(landscapeLayoutParams);
      }
      viewActionRoot.applyTopMargin();
    } else {
      // 竖屏
      screenType = screenTypePortrait;
      if (portraitLayoutParams != null) {
        videoRoot.setLayoutParams(portraitLayoutParams);
      }
      viewActionRoot.clearTopMargin();
    }
  }

  /**
   * 停止及中断播放器
   */
  public void stopPlayback() {
    // start() here pauses both players and refreshes the overlay status before they are stopped;
    // any exception is swallowed and not reported to the callback.
    try {
      start();
      if (videoPlayer != null) {
        videoPlayer.stop();
      }
      if (audioPlayer != null) {
        audioPlayer.stop();
      }
    } catch (Exception e) {
    }
  }

  public void releaseAll() {
    // The callback is cleared first, so nothing reaches the listener after this call; the players
    // are nulled outside the try, so they are dropped even if a release throws.
    callBack = null;
    try {
      viewVideo.suspend();
      if (videoPlayer != null) {
        videoPlayer.release();
      }
      if (audioPlayer != null) {
        audioPlayer.release();
      }
      viewActionRoot.release();
    } catch (Exception e) {
    }

    videoPlayer = null;
    audioPlayer = null;
  }

  public void setOAudioUrl(String audioUrl) {
  }

  /**
   * 设置静音
   */
  public void setMute(boolean mute) {
    this.mute = mute;
  }

  /**
   * 设置是否重复播放
   */
  public void setLooping(boolean l) {
    this.looping = l;
  }

  public void start() {
    // Pauses the video and then the audio player and pushes the new state to the overlay; nothing
    // happens when no video player exists. Failures are logged and reported to the callback as a
    // generic error.
    try {
      if (videoPlayer != null) {
        videoPlayer.pause();
        viewActionRoot.setVideoStatus(videoPlayer.getState());
        if (audioPlayer != null) {
          audioPlayer.pause();
        }
      }
    } catch (Exception e) {
      FZLog.d(getClass().getSimpleName(), "start: " + e.getMessage());
      if (callBack != null) {
        callBack.onError("播放错误,请重新尝试!");
      }
    }
  }

  public void setCallBack(FZVideoViewCallBack callBack) {
    this.callBack = callBack;
  }


  /**
   * 设置视频标题
   */
  public void setVideoTitle(String title) {
    viewActionRoot.setTitle(title);
  }

  public void setVisibleHeight(int height) {
    // Changes the container's current params in place and keeps them as the portrait params, so
    // the height survives a rotation to landscape and back.
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) videoRoot.getLayoutParams();
    layoutParams.height = height;
    videoRoot.setLayoutParams(layoutParams);
    portraitLayoutParams = layoutParams;
  }

  public void setVisibleTopMagin(int topMagin) {
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) videoRoot.getLayoutParams();
    // As in setVisibleHeight, the margin is kept in portraitLayoutParams; postInvalidate requests
    // a redraw.
    layoutParams.topMargin = topMagin;
    videoRoot.setLayoutParams(layoutParams);
    portraitLayoutParams = layoutParams;
    this.postInvalidate();
  }

  /**
   * 播放器不处于空闲(0)、关闭(5)或出错(-1)状态时恢复播放
   */
  public void setPaused(boolean startImmediately) {
    try {

      if (videoPlayer != null && videoPlayer.getState() != 0 &&
          videoPlayer.getState() != 5 &&
          videoPlayer.getState() != -1) {
        videoPlayer.start(startImmediately);
        viewActionRoot.setVideoStatus(videoPlayer.getState());
        // The audio player is resumed only together with the video player, with the same
        // startImmediately flag.
        if (audioPlayer != null) {
          audioPlayer.start(startImmediately);
        }
      }
    } catch (Exception e) {
      FZLog.d(getClass().getSimpleName(), "start: " + e.getMessage());
      if (callBack != null) {
        callBack.onError("播放错误,请重新尝试!");
      }
    }
  }

  /**
   * 播放/暂停
   */
  public void togglePlayPause(boolean startImmediately) {
    try {
      if (videoPlayer != null) {
        // The branch follows the video player alone; the audio player is paused or started to
        // match it without checking its own state.
        if (videoPlayer.isPlaying()) {
          YouMengEvent.trackEvent("home_hot_dubbing_play");
          videoPlayer.pause();
          viewActionRoot.setVideoStatus(videoPlayer.getState());
          if (audioPlayer != null) {
            audioPlayer.pause();
          }
        } else {
          YouMengEvent.trackEvent("home_hot_dubbing_pause");
          videoPlayer.start(startImmediately);
          viewActionRoot.setVideoStatus(videoPlayer.getState());
          if (audioPlayer != null) {
            audioPlayer.start(startImmediately);
          }
        }
      }
    } catch (Exception e) {
      FZLog.d(getClass().getSimpleName(), "startOrPause-error: " + e.getMessage());
      if (callBack != null) {
        callBack.onError("播放错误,请重新尝试!");
      }
    }
  }

  /**
   * 设置是否处理WindowInsets
   */
  public void setFitsSystem(boolean fitsSystemWindows) {
    if (viewActionRoot != null) {
      viewActionRoot.setFitsSystem(fitsSystemWindows);
    }
  }


  public void setSeekBarEnable(boolean isEnable) {
    if (viewActionRoot != null) {
      viewActionRoot.setSeekBarEnable(isEnable);
    }
  }

  /**
   * 停止播放器并清空引用
   */
  public void destroy() {
    // Stops without releasing; the references are cleared only if both stop calls return, since
    // the assignments sit inside the try.
    try {
      if (videoPlayer != null) {
        videoPlayer.stop();
      }
      if (audioPlayer != null) {
        audioPlayer.stop();
      }
      videoPlayer = null;
      audioPlayer = null;
    } catch (Exception e) {
    }
  }

  /**
   * 首次调用只做标记，之后在可见时恢复播放
   */
  public void resumeOnVisible() {
    // After the first call sets the flag, each later call made while visible resumes playback; a
    // call while hidden leaves the flag set.
    if (resumePending && getVisibility() == View.VISIBLE) {
      setPaused(true);
    } else {
      resumePending = true;
    }
  }

  public void resumeIfVisible() {
    // Does nothing while hidden; otherwise calls start(), which pauses both players.
    if (this.getVisibility() != VISIBLE) {
      return;
    }
    start();
  }

  /**
   * @return 当前位置与总时长之比
   */
  public float getPlayProgress() {
    float playRate = 0f;

    try {
      int pos = videoPlayer.getCurrentPosition();
      int duration = videoPlayer.getDuration();
      // Before any video player exists, the exception is caught and 0 is returned. A zero duration
      // also gives 0. For example, 15000/60000 = 0.25.
      if (duration != 0) {
        playRate = (float) pos / (float) duration;
      }
    } catch (Exception e) {
    }

    return playRate;
  }

  public void setSeek(int val) {
    seekPosition = val;
  }

  @Override public void onPositionChanged(int position) {
    // Forwards each video position to the callback, then keeps the audio track in step: if playing
    // audio drifts 300 or more from the video it is seeked to the video position. E.g. video 10000
    // and audio 9650 differ by 350, so audio jumps to 10000; at 9800 the gap of 200 is left alone.
    if (callBack != null) {
      callBack.onProgress(position);
    }
    if (audioPlayer != null) {
      if (audioPlayer.isPlaying()) {
        if (Math.abs(position - audioPlayer.getCurrentPosition()) >= 300) {
          audioPlayer.seekTo(position);
        }
      }
    }

  }

  @Override public void onTrackingTouch(boolean fromUser, SeekBar seekBar) {
    // While the user drags, both bars stop auto-hiding; on the other call both bars are shown and
    // both players seek to the seek bar's progress value.
    if (fromUser) {
      viewActionRoot.viewTopBar.cancelAutoHide();
      viewActionRoot.viewBottomBar.cancelAutoHide();
    } else {
      int progress = seekBar.getProgress();
      viewActionRoot.viewTopBar.show();
      viewActionRoot.viewBottomBar.show();
      if (videoPlayer != null) {
        videoPlayer.seekTo(progress);
      }
      if (audioPlayer != null) {
        audioPlayer.seekTo(progress);
      }
    }
  }

  // 事件：106 播放完成，108 准备完成，103~105 出错
  @Override public boolean onPlayerEvent(String playerId, int event, String message,
      FZIPlayer player) {
    FZLog.d(getClass().getSimpleName(), "player-callBack: " + player.getClass().getSimpleName() + event + ":" + message);
    // Events are routed by player id: loadMedia creates the audio player with FZAudioPlayer's
    // simple name as its id, and any other id is handled as the video player. The method returns
    // true for every event.
    if (playerId.equals(FZAudioPlayer.class.getSimpleName())) {
      switch (event) {
        case 108:
          // When audio becomes prepared while the video player is in state 1, audio auto-start is
          // turned off; the video's own prepared event below turns it back on and starts the
          // audio.
          if (videoPlayer.getState() == 1) {
            audioPlayer.setAutoStart(false);
          }
          break;
        case 103:
        case 104:
        case 105:
          if (callBack != null) {
            callBack.onError(String.format("音频播放出错,请重新尝试(%s)!", message));
          }
          break;
      }
    } else {
      // Video events are ignored once videoPlayer is null; otherwise the callback hears the video
      // state before each event is handled.
      if (videoPlayer != null) {
        if (callBack != null) {
          callBack.onStateChanged(videoPlayer.getState());
        }
        switch (event) {
          case 101:
            viewActionRoot.showControls();
            break;
          case 102:
            viewActionRoot.keepControlsVisible();
            break;
          case 108:
            FZLog.d(getClass().getSimpleName(), "PLAYER_PREPARED");
            viewActionRoot.setVideoStatus(videoPlayer.getState());
            if (audioPlayer != null) {
              if (!audioPlayer.isAutoStart()) {
                audioPlayer.setAutoStart(true);
                audioPlayer.start(true);
              }
            }
            break;
          case 106:
            viewActionRoot.setVideoStatus(videoPlayer.getState());
            FZLog.d(getClass().getSimpleName(), "PLAYER_COMPLETIIONED");
            break;
          case 103:
          case 104:
          case 105:
            FZLog.d(getClass().getSimpleName(), "PLAYER_ERROR: " + message);
            // Bottom-bar updates are stopped before the callback hears the error.
            viewActionRoot.stopBottomUpdate();
            if (callBack != null) {
              callBack.onError(String.format("播放出错,请重新尝试!(%s)!", message));
            }
            break;
          default:
            break;
        }
      }
    }

    return true;
  }

  @Override public void onBarVisibilityChanged(boolean visible) {
    // Once a player exists, the play icon is shown and hidden together with the control bars.
    if (videoPlayer == null) {
      return;
    }
    if (visible) {
      viewActionRoot.imgPlay.setVisibility(View.VISIBLE);
    } else {
      viewActionRoot.imgPlay.setVisibility(View.GONE);
    }
  }

  @Override public void onControlClick(View v, int id) {
    // Control 201 toggles playback without immediate start; 202 flips the requested orientation
    // when fullScreenEnabled, swallowing any exception such as a context that is not an Activity.
    // Every control id is then also forwarded to onActionClicked.
    switch (id) {
      case 201:
        togglePlayPause(false);
        break;
      case 202:
        // fullScreen changes here and when action 101 leaves full screen, independently of
        // screenType, which follows the actual configuration.
        if (fullScreenEnabled) {
          try {
            YouMengEvent.trackEvent("home_hot_dubbing_full_screen");
            final Activity activity = (Activity) getContext();
            if (!fullScreen) {
              activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
              fullScreen = true;
            } else {
              activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
              fullScreen = false;
            }
          } catch (Exception e) {
          }
        }
        break;
    }

    if (callBack != null) {
      callBack.onActionClicked(v, id);
    }
  }

  /**
   * Single listener set through setCallBack and cleared by releaseAll; onError receives finished
   * message text and onProgress the video position passed to onPositionChanged.
   */
  public interface FZVideoViewCallBack {

    void onStateChanged(int state);

    void onError(String msg);

    void onActionClicked(View v, int id);

    void onProgress(int progress);
  }
}
