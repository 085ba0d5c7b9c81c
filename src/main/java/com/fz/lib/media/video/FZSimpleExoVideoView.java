/*
 * Shows a video with its own play buttons, seek bar, time labels, cover image and loading
 * indicator. It plays through ExoPlayer from API 18 (JELLY_BEAN_MR2) up and through the platform
 * VideoView below that, and the constructor makes this choice once. Instances come only from
 * Builder, and the view keeps reading that builder's settings and listeners while it runs. start,
 * pause and the player callbacks keep the paused flag, savedPosition, the small play icon and the
 * progress timer in step, and report FZMediaConstants state codes to the listener. Control
 * visibility goes through a handler: message 1 shows the controls and message 2 hides them, with
 * the hide posted after hideDelay. release stops playback and drops pending messages.
 */
package com.fz.lib.media.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.fz.lib.media.FZMediaConstants;
import com.fz.lib.media.R;
import com.fz.lib.media.WeakHandler;
import com.fz.lib.media.utils.FZMediaLog;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.Util;

import java.util.Formatter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * Desc: 播放控件(Exo版)
 */
public class FZSimpleExoVideoView extends LinearLayout implements View.OnClickListener {

  /**
   * Assigned only on the Exo path, and set back to null by stop(), so it is null on the
   * system-player path and after stop().
   */
  private SimpleExoPlayer exoPlayer;
  private StringBuilder formatBuilder;
  private Formatter formatter;
  /**
   * Left null on the Exo path; getCurrentPosition and getDuration use this null to decide which
   * player to query.
   */
  private VideoView systemVideoView;
  private PlayerView exoVideoView;
  private WeakHandler mHandler;
  /**
   * Position in milliseconds that start(true) seeks to; pause() records the current position here
   * and seekTo() writes the requested one.
   */
  protected int savedPosition;
  private ImageView imgPlaySmall;
  private ImageView imgPlayBig;
  private RelativeLayout layoutBottomControl;
  private RelativeLayout layoutRootControl;
  private TextView textPlayedTime;
  private TextView textTotalTime;
  private SeekBar.OnSeekBarChangeListener seekBarListener;
  private LinearLayout progressWait;
  private SeekBar seekBar;
  private ImageView imgRadiusTL;
  private ImageView imgRadiusBL;
  private ImageView imgRadiusTR;
  private ImageView imgRadiusBR;
  private Builder builder;
  /**
   * Starts as true; on the Exo path this flag alone answers isPlaying and startOrPause, so start,
   * pause and the ended callback must each keep it current.
   */
  private boolean paused = true;
  private ImageView imgCover;
  private OnControlChangedListener controlChangedListener;
  private AssitTimer timer;
  /**
   * Stays false until the first onResume call, which only sets it, so the first resume after
   * construction never starts playback.
   */
  private boolean ready;
  /**
   * Captured in the prepared callback and null before it, so isPlaying and setIsMute rely on their
   * catch blocks until preparation.
   */
  private MediaPlayer mediaPlayer;
  private final boolean useSystemPlayer;
  private int pauseIconRes;
  private int playIconRes;
  private ImageView btnBack;
  /**
   * While true, the show and hide messages leave the bottom control bar untouched.
   */
  private boolean seekbarHidden;
  /**
   * Time of the previous root-control tap in epoch milliseconds, updated only while double-click
   * detection is enabled.
   */
  private long lastClickTime;

  private FZSimpleExoVideoView(Context context, Builder build) {
    super(context);
    builder = build;
    useSystemPlayer = Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2;
    // Views are built before the handler, but nothing in initViews posts messages, so this order
    // holds; showControls and scheduleHide need mHandler and must not run before initHandler.
    initViews();
    initHandler();
  }

  /**
   * 格式化时间
   */
  private String formatTime(long timeMs) {
    // Truncates to whole seconds; e.g. 3725000 ms gives 3725 s, hours 1, minutes 2, seconds 5,
    // formatted "1:02:05", while 65000 ms gives "01:05".
    int totalSeconds = (int) (timeMs / 1000);
    int seconds = totalSeconds % 60;
    int minutes = (totalSeconds / 60) % 60;
    int hours = totalSeconds / 3600;
    // The Formatter appends to formatBuilder, so the builder is cleared first; otherwise each
    // result would contain every earlier result.
    formatBuilder.setLength(0);
    if (hours > 0) {
      return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
    } else {
      return formatter.format("%02d:%02d", minutes, seconds).toString();
    }
  }

  private void setPlayedTime(long position) {
    // 显示已播放时间
    if (useSystemPlayer) {
      textPlayedTime.setText(formatTime(position));
    }
  }

  private void setTotalTime(long duration) {
    // 显示总时间
    textTotalTime.setText(formatTime(duration));
  }

  private void initViews() {
    setOrientation(LinearLayout.VERTICAL);
    // Inflated without a parent, so the layout params are set by hand below before addView.
    View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fz_lib_media_simple_exo_video_view, null);
    // Only one of the two video surfaces is made visible and wired, and the other stays
    // unreferenced.
    if (useSystemPlayer) {
      // SystemMediaPlayer
      systemVideoView = rootView.findViewById(R.id.viewVideoSystem);
      systemVideoView.setVisibility(VISIBLE);
      initSystemPlayerListeners();
    } else {
      // ExoMediaPlayer
      exoVideoView = rootView.findViewById(R.id.viewVideoExo);
      exoVideoView.setVisibility(VISIBLE);
      // Hides ExoPlayer's built-in controller because this view draws its own controls.
      exoVideoView.setUseController(false);
      // Must come after exoVideoView is assigned, since initExoPlayer attaches the new player to
      // it.
      initExoPlayer();
    }
    btnBack = rootView.findViewById(R.id.btnBack);
    btnBack.setOnClickListener(this);
    imgCover = rootView.findViewById(R.id.imgCover);
    progressWait = rootView.findViewById(R.id.progressWait);
    imgPlayBig = rootView.findViewById(R.id.imgPlayBig);
    imgPlayBig.setOnClickListener(this);
    layoutRootControl = rootView.findViewById(R.id.layoutRootControl);
    layoutRootControl.setOnClickListener(this);
    layoutBottomControl = rootView.findViewById(R.id.layoutBottomControl);
    imgPlaySmall = rootView.findViewById(R.id.imgPlaySmall);
    imgPlaySmall.setOnClickListener(this);
    textPlayedTime = rootView.findViewById(R.id.textPlayedTime);
    textTotalTime = rootView.findViewById(R.id.textTotalTime);
    seekBar = rootView.findViewById(R.id.seekBar);
    imgRadiusTL = rootView.findViewById(R.id.mImageRadiuTL);
    imgRadiusBL = rootView.findViewById(R.id.mImageRadiuBL);
    imgRadiusTR = rootView.findViewById(R.id.mImageRadiuTR);
    imgRadiusBR = rootView.findViewById(R.id.mImageRadiuBR);

    //换icon用
    if(builder.imageResMap.size() > 0){
      Iterator iterator = builder.imageResMap.entrySet().iterator();
      while (iterator.hasNext()){
        Map.Entry entry = (Map.Entry) iterator.next();
        if((int)entry.getKey() == FZMediaConstants.TYPE_BACK){
          btnBack.setImageResource((int)entry.getValue());
        }
      }
    }

    seekBar.setEnabled(builder.seekBarEnabled);
    // Only the end of a drag seeks; seek-bar progress is in milliseconds because the duration
    // callback sets the maximum to the duration, and on the system-player path releasing the bar
    // does nothing.
    seekBarListener = new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
        Log.d("FZSimpleExoVideoView", "onStartTrackingTouch");
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
        Log.d("FZSimpleExoVideoView", "onStopTrackingTouch, progress == " + seekBar.getProgress());
        if (!useSystemPlayer) {
          if (exoPlayer != null) {
            exoPlayer.seekTo(seekBar.getProgress());
          }
          textPlayedTime.setText(formatTime(seekBar.getProgress()));
        }
      }
    };
    seekBar.setOnSeekBarChangeListener(seekBarListener);

    LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    rootView.setLayoutParams(params);
    addView(rootView);
    formatBuilder = new StringBuilder();
    formatter = new Formatter(formatBuilder, Locale.getDefault());
    if (builder.radiusEnabled) {
      //显示圆角
      imgRadiusTL.setVisibility(VISIBLE);
      imgRadiusBL.setVisibility(VISIBLE);
      imgRadiusTR.setVisibility(VISIBLE);
      imgRadiusBR.setVisibility(VISIBLE);
    }
    if (!useSystemPlayer) {
      // Exists only on the Exo path; it gets the player created above and the played-time label,
      // and reports duration and position through the listener below.
      timer = new ExoVideoViewAssitTimer(exoPlayer);
      timer.setTextViews(textPlayedTime);
      timer.setDurationChangedListener(new VideoDurationChangedListener() {
        @Override
        public void onDurationChanged(int totalDuration, int currentPosition) {
          // Sets the maximum before the progress, because SeekBar clamps progress to the current
          // maximum and a stale smaller maximum would cut the position.
          seekBar.setMax(totalDuration);
          seekBar.setProgress(currentPosition);
          setPlayedTime(currentPosition);
          setTotalTime(totalDuration);
          if (builder.listener != null) {
            // Forwards the same values to the outside listener, which FZVideoViewListener inherits
            // from VideoDurationChangedListener.
            builder.listener.onDurationChanged(totalDuration, currentPosition);
          }
        }
      });
    }
  }

  private void initExoPlayer() {
    // The null check means the player and its listener are set up only once per instance, even
    // though stop() later nulls the field.
    if (exoPlayer == null) {
      exoPlayer = ExoPlayerFactory.newSimpleInstance(getContext());
      exoPlayer.addListener(new Player.EventListener() {
        @Override
        public void onTimelineChanged(Timeline timeline, int reason) {

        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

        }

        @Override
        public void onLoadingChanged(boolean isLoading) {

        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
          if (playbackState == Player.STATE_ENDED) {
            Log.i("SimpleEXO", "EXO 播放结束了");
            // Marking paused lets the next tap call start(), which rewinds to 0 because the
            // position is then within 1000 ms of the end.
            paused = true;
            if (builder.listener != null) {
              builder.listener.onPlayStateChanged(FZMediaConstants.STATE_COMPLETED);
              // showControls is reached only when a listener is set, so without a listener the
              // controls are not re-shown at the end.
              showControls();
            }
            if (timer != null) {
              timer.stop();
            }
            if (imgPlaySmall != null) {
              imgPlaySmall.setImageResource(playIconRes);
            }
          } else if (playbackState == Player.STATE_BUFFERING) {
            if (builder.listener != null) {
              builder.listener.onPlayStateChanged(FZMediaConstants.STATE_BUFFERING);
            }
          } else if (playbackState == Player.STATE_READY) {
            // ExoPlayer enters READY again after buffering or seeking, so this hides the loader
            // and cover each time and may report STATE_PREPARED more than once.
            hideProgressWait();
            hideCover();
            if (builder.listener != null) {
              builder.listener.onPlayStateChanged(FZMediaConstants.STATE_PREPARED);
            }
          }
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {

        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
          if (builder.listener != null) {
            // The description carries only the numeric ExoPlaybackException type, not the cause
            // message.
            String description = "播放出错:" + error.type;
            builder.listener.onError(description);
          }
          if (timer != null) {
            timer.stop();
          }
        }

        @Override
        public void onPositionDiscontinuity(int reason) {

        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

        }

        @Override
        public void onSeekProcessed() {

        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {

        }

        @Override
        public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

        }
      });
      exoVideoView.setPlayer(exoPlayer);
    }
  }

  private void initHandler() {
    // Every show and hide of the controls passes through here as message 1 or 2, so
    // removeMessages(2) can cancel a pending hide.
    mHandler = new WeakHandler(new Handler.Callback() {
      @Override
      public boolean handleMessage(Message msg) {
        switch (msg.what) {
          case 1:
            // When the option is set the big button is hidden on every show; otherwise it appears
            // only while paused.
            if (builder.hidePlayBigWhenPlaying) {
              imgPlayBig.setVisibility(GONE);
            } else {
              imgPlayBig.setVisibility(paused ? VISIBLE : GONE);
            }
            if (!seekbarHidden) {
              layoutBottomControl.setVisibility(VISIBLE);
            }
            if (controlChangedListener != null) {
              controlChangedListener.onControlsShown();
            }
            break;
          case 2:
            // While playing, start() has already hidden the big button, so only the not-playing
            // case needs hiding here.
            if (builder.autoHidePlayBig && !isPlaying()) {
              imgPlayBig.setVisibility(GONE);
            }
            if (!seekbarHidden) {
              layoutBottomControl.setVisibility(GONE);
            }
            if (controlChangedListener != null) {
              controlChangedListener.onControlsHidden();
            }
            break;
        }
        return true;
      }
    });
  }

  private void initSystemPlayerListeners() {
    systemVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
      public boolean onError(MediaPlayer player, int arg1, int arg2) {
        String description;
        // arg1 is the error kind and arg2 the extra code; each branch picks a user-facing Chinese
        // message.
        switch (arg1) {
          case 1:
            description = "播放出错,请重新尝试!";
            break;
          case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
            description = "播放出错,不支持的类型!";
            break;
          case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
          case MediaPlayer.MEDIA_ERROR_IO:
            description = "网络异常,请重新尝试!";
            break;
          default:
            description = "播放出错,请重新尝试~";
        }
        // A time-out or I/O extra code replaces whatever message the first code chose.
        if (arg2 == MediaPlayer.MEDIA_ERROR_TIMED_OUT || arg2 == MediaPlayer.MEDIA_ERROR_IO) {
          description = "网络异常,请重新尝试!";
        }
        if (builder.listener != null) {
          builder.listener.onError(description);
        }
        // Returning true marks the error as handled, so VideoView neither shows its own error
        // dialog nor calls the completion listener.
        return true;
      }
    });
    systemVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
      @Override
      public void onPrepared(MediaPlayer mp) {
        // The only place mediaPlayer is set; setSpeed, setIsMute and isPlaying on this path depend
        // on it.
        FZSimpleExoVideoView.this.mediaPlayer = mp;
        if (builder.listener != null) {
          builder.listener.onPlayStateChanged(FZMediaConstants.STATE_PREPARED);
        }
        hideProgressWait();
        hideCover();
      }
    });
    systemVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
      // Unlike the Exo end callback, this only notifies and leaves paused, the timer and the icons
      // unchanged.
      public void onCompletion(MediaPlayer arg0) {
        if (builder.listener != null) {
          builder.listener.onPlayStateChanged(FZMediaConstants.STATE_COMPLETED);
        }
      }
    });
  }

  private boolean isDoubleClick(long doubleClickTime) {
    boolean isDoubleClick = false;
    if (builder.doubleClickEnabled) {
      long currentTime = System.currentTimeMillis();
      long timeDelta = currentTime - lastClickTime;
      lastClickTime = currentTime;
      // E.g. taps at 1000 and 1400 ms give a delta of 400, under 650, so it counts as a double;
      // the first tap after construction compares against 0 and never qualifies, and a zero or
      // negative delta is rejected.
      if (0 < timeDelta && timeDelta < doubleClickTime) {
        isDoubleClick = true;
      }
    }
    return isDoubleClick;
  }

  /**
   * 是否正在播放
   *
   * @return true 正在播放
   */
  public boolean isPlaying() {
    try {
      // mediaPlayer is null until preparation, and the resulting exception is turned into false.
      return useSystemPlayer ? mediaPlayer.isPlaying() : !paused;
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * 销毁播放器
   */
  public void release() {
    // Clearing the listener first means stop()'s paused and stopped callbacks reach no one; the
    // handler is still needed inside stop() because pause calls showControls, so it is dropped
    // afterwards.
    builder.listener = null;
    stop();
    if (timer != null) {
      timer.release();
    }
    if (mHandler != null) {
      // Removes pending show and hide messages so none runs against this view later.
      mHandler.removeCallbacksAndMessages(null);
      mHandler = null;
    }
  }

  /**
   * 若控件可见,则暂停播放
   */
  public void pauseIfShown() {
    if (getVisibility() != VISIBLE) {
      return;
    }
    pause();
  }

  /**
   * 恢复
   */
  public void onResume() {
    // On the system path, resuming restarts from savedPosition; on the Exo path it only resumes
    // the PlayerView up to API 23, with resumeExoView covering higher levels, so a host calling
    // both resumes exactly once.
    if (!ready || getVisibility() != VISIBLE) {
      ready = true;
      return;
    }
    if (useSystemPlayer) {
      start(true);
    } else {
      if (Util.SDK_INT <= 23) {
        if (exoVideoView != null) {
          exoVideoView.onResume();
        }
      }
    }
  }

  /**
   * ExoVideoView恢复
   */
  public void resumeExoView() {
    if (!useSystemPlayer) {
      if (Util.SDK_INT > 23) {
        if (exoVideoView != null) {
          exoVideoView.onResume();
        }
      }
    }
  }

  /**
   * 暂停播放
   */
  public void pause() {
    try {
      if (imgPlaySmall != null) {
        // playIconRes is set before anything that can throw, so the icon changes even if pausing
        // fails.
        imgPlaySmall.setImageResource(playIconRes);
      }
      if (timer != null) {
        timer.stop();
      }
      // Captured before the player pauses, so start(true) later resumes at this point.
      savedPosition = getCurrentPosition();
      if (useSystemPlayer) {
        systemVideoView.pause();
      } else {
        // Only clears play-when-ready, which keeps the player and its buffer so start() can
        // continue from here.
        exoPlayer.setPlayWhenReady(false);
        exoVideoView.onPause();
      }
      paused = true;
      // Runs after paused is true, so the show message displays the big play button.
      showControls();
      if (builder.listener != null) {
        builder.listener.onPlayStateChanged(FZMediaConstants.STATE_PAUSED);
      }
    } catch (Exception e) {
      FZMediaLog.logError(getClass().getSimpleName(), "pause: " + e.getMessage());
      if (builder.listener != null) {
        builder.listener.onError("播放错误,请重新尝试!");
      }
      if (timer != null) {
        timer.stop();
      }
    }
  }

  /**
   * 跳转到制定时间
   *
   * @param milliseconds 毫秒
   */
  public void seekTo(int milliseconds) {
    savedPosition = milliseconds;
    // Always starts playback as well as seeking, because start(true) seeks to savedPosition first.
    start(true);
  }

  /**
   * 显示控件
   */
  public void showControls() {
    // Cancels any pending hide, shows now, and reposts the hide, so each call extends visibility
    // by a full hideDelay.
    mHandler.removeMessages(2);
    mHandler.sendEmptyMessage(1);
    mHandler.sendEmptyMessageDelayed(2, builder.hideDelay);
  }

  /**
   * 显示loading
   */
  public void showProgressWait() {
    if (progressWait != null) {
      progressWait.setVisibility(View.VISIBLE);
    }
  }

  /**
   * 开始播放
   */
  public void start(boolean goOnSaved) {
    try {
      if (imgPlaySmall != null) {
        imgPlaySmall.setImageResource(pauseIconRes);
      }
      imgPlayBig.setVisibility(GONE);
      if (useSystemPlayer) {
        if (goOnSaved) {
          systemVideoView.seekTo(savedPosition);
        }
        systemVideoView.start();
      } else {
        // E.g. duration 60000 and position 59500 leave 500 ≤ 1000, so playback restarts at 0;
        // while the duration is unknown ExoPlayer reports a large negative value, which also lands
        // here and zeroes savedPosition.
        if ((exoPlayer.getDuration() - exoPlayer.getContentPosition()) <= 1000) {
          savedPosition = 0;
          seekBar.setProgress(0);
          exoPlayer.seekTo(savedPosition);
        }
        if (goOnSaved) {
          // Runs after the rewind check, so a rewind zeroes savedPosition and this seek also goes
          // to 0.
          exoPlayer.seekTo(savedPosition);
        }
        exoPlayer.setPlayWhenReady(true);
      }
      if (timer != null) {
        timer.start();
      }
      paused = false;
      scheduleHide(builder.hideDelay);
      if (builder.listener != null) {
        builder.listener.onPlayStateChanged(FZMediaConstants.STATE_PLAYING);
      }
    } catch (Exception e) {
      FZMediaLog.logError(getClass().getSimpleName(), "start: " + e.getMessage());
      if (builder.listener != null) {
        builder.listener.onError("播放错误,请重新尝试!");
      }
      if (timer != null) {
        timer.stop();
      }
    }
  }

  /**
   * 播放或暂停
   *
   * @param goOnSaved 是否需要恢复记录下来的进度
   */
  public void startOrPause(boolean goOnSaved) {
    try {
      // The system path asks the VideoView, while the Exo path trusts the paused flag, which
      // start, pause and the end callback maintain.
      if (useSystemPlayer) {
        // 若正在播放，则暂停播放，否则继续播放
        if (systemVideoView.isPlaying()) {
          pause();
        } else {
          start(goOnSaved);
        }
      } else {
        // 若正在播放，则暂停播放，否则继续播放
        if (!paused) {
          pause();
        } else {
          start(goOnSaved);
        }
      }
    } catch (Exception e) {
      FZMediaLog.logError(getClass().getSimpleName(), "startOrPause-error: " + e.getMessage());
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
  public void stop() {
    try {
      // Pausing first records savedPosition and sends STATE_PAUSED before STATE_STOPPED.
      pause();
      if (useSystemPlayer) {
        systemVideoView.stopPlayback();
      } else {
        // After release the field is nulled, so getCurrentPosition and getDuration return 0 on the
        // Exo path from then on.
        exoPlayer.release();
        exoPlayer = null;
      }
      if (builder.listener != null) {
        builder.listener.onPlayStateChanged(FZMediaConstants.STATE_STOPPED);
      }
    } catch (Exception e) {
      FZMediaLog.logError(getClass().getSimpleName(), "stop: " + e.getMessage());
    }
  }

  /**
   * 获取当前播放的位置
   */
  public int getCurrentPosition() {
    if (systemVideoView != null) {
      return systemVideoView.getCurrentPosition();
    } else if (exoPlayer != null) {
      // Narrows the long millisecond value to int; positions above Integer.MAX_VALUE ms would
      // wrap.
      return (int) exoPlayer.getCurrentPosition();
    }
    return 0;
  }

  /**
   * 获取播放的总位置
   */
  public int getDuration() {
    if (systemVideoView != null) {
      return systemVideoView.getDuration();
    } else if (exoPlayer != null) {
      return (int) exoPlayer.getDuration();
    }
    return 0;
  }

  /**
   * 获取内部的exoPlayer
   *
   * @return SimpleExoPlayer exoPlayer
   */
  public SimpleExoPlayer getExoPlayer() {
    return exoPlayer;
  }

  /**
   * 点击事件
   */
  public void onClick(View v) {
    if (v.getId() == R.id.btnBack) {
      if (builder.listener != null) {
        builder.listener.onViewClick(v, FZMediaConstants.TYPE_BACK);
      }
    } else if (v.getId() == R.id.imgPlaySmall || v.getId() == R.id.imgPlayBig) {
      if (builder.playClickListener != null) {
        builder.playClickListener.onPlayClick(v);
      } else {
        startOrPause(false);
      }
    } else if (v.getId() == R.id.layoutRootControl) {
      // Two taps within 650 ms count as a double tap; with no click listener a double tap toggles
      // playback and a single tap shows the controls.
      if (isDoubleClick(650)) {
        if (builder.playClickListener != null) {
          builder.playClickListener.onControlDoubleClick(v);
        } else {
          startOrPause(false);
        }
      } else {
        if (builder.playClickListener != null) {
          builder.playClickListener.onControlClick(v);
        } else {
          showControls();
        }
      }
    }
  }

  /**
   * 安排延迟隐藏控件
   *
   * @param delayMillis 毫秒,若传参<0,则延迟时间取{@link Builder#hideDelay}，否则采用该参数
   */
  public void scheduleHide(long delayMillis) {
    // A negative argument means the builder default, so scheduleHide(-1) hides after hideDelay,
    // 5000 ms unless changed.
    delayMillis = delayMillis >= 0 ? delayMillis : builder.hideDelay;
    mHandler.removeMessages(2);
    mHandler.sendEmptyMessageDelayed(2, delayMillis);
  }

  /**
   * 设置背景图片
   *
   * @param drawable drawable
   */
  public void setBackgroundRes(int drawable) {
    if (useSystemPlayer) {
      systemVideoView.setBackgroundResource(drawable);
    } else {
      exoVideoView.setBackgroundResource(drawable);
    }
  }

  /**
   * 设置静音
   */
  public void setIsMute(boolean isMute) {
    try {
      if (useSystemPlayer) {
        // Before preparation mediaPlayer is null, and the empty catch silently skips muting.
        mediaPlayer.setVolume(isMute ? 0 : 1, isMute ? 0 : 1);
      } else {
        exoPlayer.setVolume((isMute ? 0 : 1));
      }
    } catch (Exception e) {
    }
  }

  /**
   * 设置视频圆角是否显示
   *
   * @param isRadius true显示，false不显示
   */
  public void setIsRadius(boolean isRadius) {
    //显示圆角
    if (isRadius) {
      imgRadiusTL.setVisibility(View.VISIBLE);
      imgRadiusBL.setVisibility(View.VISIBLE);
      imgRadiusTR.setVisibility(View.VISIBLE);
      imgRadiusBR.setVisibility(View.VISIBLE);
    } else {
      imgRadiusTL.setVisibility(View.GONE);
      imgRadiusBL.setVisibility(View.GONE);
      imgRadiusTR.setVisibility(View.GONE);
      imgRadiusBR.setVisibility(View.GONE);
    }
  }

  /**
   * 设置显示/隐藏监听
   */
  public void setOnControlChangedListener(OnControlChangedListener listener) {
    this.controlChangedListener = listener;
  }

  /**
   * 设置播放中心图标
   *
   * @param drawableId 图标id
   */
  public void setPlayCenterIcon(int drawableId) {
    if(imgPlayBig != null){
      imgPlayBig.setImageResource(drawableId);
    }
  }

  /**
   * 设置进度条progressDrawable
   *
   * @param drawableId 图标id
   */
  public void setProgressDrawable(int drawableId) {
    try {
      // Any failure, such as an unknown resource id, is swallowed and leaves the old drawable.
      seekBar.setProgressDrawable(getContext().getResources().getDrawable(drawableId));
    } catch (Exception e) {
    }
  }

  /**
   * 设置进度条progressThumb
   *
   * @param drawableId 图标id
   */
  public void setProgressThumb(int drawableId) {
    try {
      seekBar.setThumb(getContext().getResources().getDrawable(drawableId));
    } catch (Exception e) {
    }
  }

  /**
   * 设置进度条是否可点击
   */
  public void setSeekBarEnable(boolean enable) {
    // Also writes the builder, so any other view built from the same builder sees the new value.
    builder.seekBarEnabled = enable;
    seekBar.setEnabled(enable);
  }

  /**
   * 设置底部进度条是否隐藏
   */
  public void setSeekbarHide(boolean isHide) {
    this.seekbarHidden = isHide;
    if (layoutBottomControl != null) {
      // INVISIBLE keeps the bar's space in the layout; while the flag is set, the show and hide
      // messages leave the bar alone.
      layoutBottomControl.setVisibility(isHide ? INVISIBLE : VISIBLE);
    }
  }

  /**
   * 设置播放速度
   *
   * @param speed 倍速
   */
  public void setSpeed(float speed) {
    if (useSystemPlayer) {
      // PlaybackParams exists only from API 23 (M), so older devices skip the speed change.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        if (null != mediaPlayer) {
          try {
            PlaybackParams params = mediaPlayer.getPlaybackParams();
            params.setSpeed(speed);
            mediaPlayer.setPlaybackParams(params);
          } catch (Exception e) {
            Log.e("FZSimpleExoVideoView", "setPlaySpeed: ", e);
          }
        }
      }
    } else {
      if (exoPlayer != null) {
        // A pitch of 1 keeps the original pitch while the speed changes.
        PlaybackParameters playbackParameters = new PlaybackParameters(speed, 1f);
        exoPlayer.setPlaybackParameters(playbackParameters);
      }
    }
  }

  /**
   * 设置视频背景色
   */
  public void setVideoBackGroundColor(int color) {
    if (useSystemPlayer) {
      systemVideoView.setBackgroundColor(color);
    } else {
      exoVideoView.setBackgroundColor(color);
    }
  }

  /**
   * 隐藏封面
   */
  public void hideCover() {
    imgCover.setVisibility(View.GONE);
  }

  /**
   * 隐藏loading
   */
  public void hideProgressWait() {
    if (progressWait != null) {
      progressWait.setVisibility(View.GONE);
    }
  }

  /**
   * 显示/隐藏监听
   */
  public interface OnControlChangedListener {
    /**
     * 显示
     */
    void onControlsShown();

    /**
     * 隐藏
     */
    void onControlsHidden();
  }

  /**
   * 创建此类实例的建造者
   */
  public static class Builder {
    /**
     * The view keeps reading these fields after build, and release() clears listener here, so
     * views sharing one builder share these settings.
     */
    protected FZVideoViewListener listener;
    protected boolean seekBarEnabled = true;
    /**
     * Default delay in milliseconds before the controls hide after they are shown or playback
     * starts.
     */
    protected long hideDelay = 5000L;
    protected FZVideoViewPlayOnClickListener playClickListener;
    protected boolean radiusEnabled = false;
    private boolean doubleClickEnabled = true;
    private boolean hidePlayBigWhenPlaying = false;
    protected boolean autoHidePlayBig = true;
    /**
     * Maps an FZMediaConstants click type to a drawable id; only the TYPE_BACK entry is read, for
     * the back button icon.
     */
    public HashMap<Integer,Integer> imageResMap;



    public Builder() {
      int defaultType = FZMediaConstants.DEFAULT_TYPE;
      imageResMap = new HashMap<>();
    }

    public Builder setListener(FZVideoViewListener listener) {
      this.listener = listener;
      return this;
    }

    public Builder setSeekBarEnabled(boolean enableToucher) {
      this.seekBarEnabled = enableToucher;
      return this;
    }

    public FZSimpleExoVideoView build(Context context) {
      // Each call returns a new view holding this same builder, so changes made through one view
      // reach every view built from it.
      return new FZSimpleExoVideoView(context, this);
    }
  }
}
