/*
 * Plays one course video in a SurfaceView and drives its overlay controls: seek bar, play/pause,
 * full-screen toggle, title bar and an optional ad. Once the view exists, a MediaAsyncTask is
 * started, and its onMediaReady result feeds initPlayer. initPlayer prepares a MediaPlayer on a
 * single-thread executor, and onPrepared then sizes the video, starts a 500 ms Timer and usually
 * starts playback. Background threads reach the UI only through the Handler: the Timer posts
 * progress, and preparation failures post toasts. The flags initializing, playerReady and
 * wasPaused decide whether a new preparation may start and whether a prepared player starts on its
 * own. onDestroy tears down the timer, the player and the executor, in that order.
 */
package com.prilavex.peiyin.Room.Course;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.feizhu.publicutils.TaskUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.baseclass.BaseFragment;
import com.prilavex.peiyin.util.loadImageView.IImageLoader;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;
import com.prilavex.peiyin.view.CLog;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import refactor.business.main.activity.FZMainActivity;
import refactor.common.baseUi.FZToast;

public class PlayerFragment extends BaseFragment implements
        MediaPlayer.OnBufferingUpdateListener, MediaAsyncTask.ITaskResult, View.OnClickListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, SurfaceHolder.Callback,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener {
    private static final String TAG = "PlayerFragment";

    /**
     * Seconds of no interaction before the controls slide away; the countdown is kept in 500 ms
     * timer ticks, so it starts at twice this value.
     */
    private static final int IDLE_TIME_IN_SEC = 3;
    /**
     * Message codes for the Handler: progress carries the position in arg1, and the others choose
     * which error toast to show.
     */
    private static final int MSG_MEDIA_PREPARE_FAILED = 9;
    private static final int MSG_PROGRESS_UPDATED = 1;
    private static final int MSG_TIME_OUT = 7;
    private static final int MSG_NETWORK_ERROR = 8;
    private static final int MSG_PLAYER_STATE_ERROR = 10;

    // keys of the fragment arguments
    private static final String ARGUMENT_PLAY_MEDIA_INFO = "play_media_info";
    private static final String ARGUMENT_IS_FULL = "is_full";


    /**
     * Argument passed to MediaAsyncTask; when it is null, onViewCreated skips loading entirely.
     */
    private PlayMediaInfo mediaInfo;
    private MediaEnity mediaEntity;
    private MediaPlayer mediaPlayer;
    private SurfaceView sv;
    private String title = "";
    private ViewGroup rootView;
    /**
     * True while the SurfaceView uses fullScreenParams and the host has been asked to show
     * rootView whole-screen.
     */
    private boolean isFullScreen;
    private boolean showFullScreenButton = true;
    private ViewGroup videoContainer;
    private RelativeLayout.LayoutParams fullScreenParams;
    private RelativeLayout.LayoutParams portraitParams;
    private ViewGroup.LayoutParams videoLayoutParams;
    /**
     * Display sides stored independently of orientation, so both layout calculations can use them
     * whatever the current rotation is.
     */
    private int screenShortSide = 0; // portrait
    private int screenLongSide = 0;
    /**
     * Guards against starting a second preparation: initializing is true while the executor
     * prepares the player, and playerReady becomes true in onPrepared. Failures and releasePlayer
     * reset both.
     */
    private boolean initializing = false;
    private boolean playerReady = false;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Playback position in milliseconds. The timer samples it while playing, the seek bar sets it
     * when paused, and startPlayer seeks to it.
     */
    private int currentPosition;
    /**
     * A single thread, so preparations run one after another instead of racing on the same player.
     */
    private ExecutorService executor = Executors.newFixedThreadPool(1);
    private boolean controlsAnimating;
    /**
     * Counts down once per 500 ms tick; 3 * 2 = 6 ticks gives 3 seconds before the controls hide.
     */
    private int idleCountdown = IDLE_TIME_IN_SEC * 2;// progress update 2 times in one sec
    private boolean hideHomeButton;
    private boolean showErrorCollection;
    private boolean startFullScreen;
    private String totalTimeText;
    private String adImageUrl;
    private String adLinkUrl;
    /**
     * Set in onPause and cleared in onResume, so a preparation that finishes while the fragment is
     * paused does not start playing.
     */
    private boolean wasPaused;
    private AsyncTask<?, ?, ?> loadTask;
    private OnScreenSizeChangeListener screenSizeListener;

    private IImageLoader imageLoader;
    Unbinder unbinder;
    @BindView(R.id.sb_player)
    SeekBar sbPlayer;
    @BindView(R.id.cover)
    ImageView ivCover;
    @BindView(R.id.progressIv)
    ImageView mProgressIv;
    @BindView(R.id.to_home)
    TextView tvToHome;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.play_time)
    TextView tvPlayTime;
    @BindView(R.id.total_time)
    TextView tvTotalTime;
    @BindView(R.id.whole_screen)
    ImageView btnWholeScreen;
    @BindView(R.id.btn_stop_play)
    ImageView ivStopPlay;
    @BindView(R.id.rl_play_control)
    RelativeLayout rlPlayControl;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ad_image)
    ImageView mivAd;
    @BindView(R.id.rl_ad)
    RelativeLayout mrlAd;
    @BindView(R.id.cancel)
    ImageView mivCancel;
    @BindView(R.id.back_ryt)
    RelativeLayout rytBack;
    @BindView(R.id.back)
    ImageView ivBack;
    @BindView(R.id.error_colloection)
    ImageView ivErrorCollection;
    private Animation slideUpIn;
    private Animation slideDownIn;
    private Animation slideUpOut;
    private Animation slideDownOut;

    /**
     * Pads a time part to two digits: 5 gives "05", while 12 stays "12".
     */
    private String padZero(long t) {
        return (t > 9 ? "" : "0") + t;
    }

    /**
     * Without a Bundle, mediaInfo stays null and startFullScreen stays false.
     */
    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            mediaInfo = (PlayMediaInfo) args.getSerializable(ARGUMENT_PLAY_MEDIA_INFO);
            startFullScreen = args.getBoolean(ARGUMENT_IS_FULL);
        }
    }

    /**
     * Treats the argument as milliseconds, as the divisors show. For example, 3725000 gives hour
     * 1, then 125000 left over, minute 2, then 5000 left over, second 5, so the result is
     * "01:02:05". Exact hour or minute values return early, so 120000 gives "02:00". Values above
     * one day in milliseconds give "00:00:00".
     */
    private String formatTime(int second) {
        if (second > 24 * 60 * 60 * 1000) {
            return "00:00:00";
        }
        int hour = second / 3600000;
        int h = second % 3600000;
        if (h == 0) {
            return hour == 0 ? "00:00" : padZero(hour) + ":00:00";
        }

        int minute = h / 60000;
        h = h % 60000;
        if (h == 0) {
            return hour == 0 ? padZero(minute) + ":00" : padZero(hour) + ":"
                    + padZero(minute) + ":00";
        }

        int s = h / 1000;
        return hour == 0 ? padZero(minute) + ":" + padZero(s) : padZero(hour) + ":"
                + padZero(minute) + ":" + padZero(s);
    }

    /**
     * Needs an attached activity for loading the animations, which is why onCreate calls it. The
     * two "in" animations share the show listener, and the two "out" animations share the hide
     * listener.
     */
    private void initAnimations() {
        slideDownIn = AnimationUtils.loadAnimation(getActivity(),
                R.anim.in_from_down);
        slideUpIn = AnimationUtils.loadAnimation(getActivity(), R.anim.in_from_up);
        slideDownOut = AnimationUtils.loadAnimation(getActivity(),
                R.anim.out_to_down);
        slideUpOut = AnimationUtils.loadAnimation(getActivity(), R.anim.out_to_up);
        slideDownIn.setAnimationListener(showAnimationListener);
        slideUpIn.setAnimationListener(showAnimationListener);
        slideDownOut.setAnimationListener(hideAnimationListener);
        slideUpOut.setAnimationListener(hideAnimationListener);
    }

    /**
     * Makes both bars visible at the start so the exit animation can be seen. At the end it sets
     * them INVISIBLE rather than GONE, which keeps the layout in place. controlsAnimating blocks
     * both the surface tap toggle and the idle countdown while the animation runs.
     */
    private Animation.AnimationListener hideAnimationListener = new Animation.AnimationListener() {

        @Override
        public void onAnimationStart(Animation arg0) {
            controlsAnimating = true;
            rlPlayControl.setVisibility(View.VISIBLE);
            rlTitle.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation arg0) {
            controlsAnimating = false;
            rlPlayControl.setVisibility(View.INVISIBLE);
            rlTitle.setVisibility(View.INVISIBLE);
        }
    };

    /**
     * Shows both bars at the start and leaves them visible at the end; only controlsAnimating is
     * cleared.
     */
    private Animation.AnimationListener showAnimationListener = new Animation.AnimationListener() {

        @Override
        public void onAnimationStart(Animation arg0) {
            controlsAnimating = true;
            rlPlayControl.setVisibility(View.VISIBLE);
            rlTitle.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation arg0) {
            controlsAnimating = false;
        }
    };

    /**
     * All taps go to onClick, which branches on view id. The seek bar listener acts only when the
     * thumb is released, not on every progress change.
     */
    private void initClickListeners() {
        rlPlayControl.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        rytBack.setOnClickListener(this);
        tvToHome.setOnClickListener(this);
        ivStopPlay.setOnClickListener(this);
        sbPlayer.setOnClickListener(this);
        sbPlayer.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Resets the idle countdown. When paused, the released position is stored and
                // playback resumes there through startPlayer's seekTo. When playing, it seeks
                // directly. The seek bar max is the duration in ms, so its progress is a position
                // in ms.
                if (mediaPlayer == null) {
                    return;
                }
                try {
                    idleCountdown = IDLE_TIME_IN_SEC * 2;
                    if (mediaPlayer.isPlaying() == false) {
                        currentPosition = seekBar.getProgress();
                        startPlayer();
                    } else {
                        mediaPlayer.seekTo(seekBar.getProgress());
                    }
                } catch (IllegalStateException e) {
                    CLog.d(TAG, "seekTo IllegalStateException");
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
            }
        });
    }

    /**
     * Runs on the UI thread and returns at once; the slow prepare() happens on the executor. The
     * outcome arrives either through onPrepared or as an error message to the Handler. The caller,
     * onMediaReady, already skips this method while initializing or playerReady is set.
     */
    private void initPlayer(final MediaEnity mediaEntity) {
        if (mediaEntity == null) {
            CLog.d(TAG, "initPlayer mediaEnity == null");
            return;
        }
        final String videoPath = mediaEntity.getVideoPath();

        initializing = true;
        playerReady = false;

        ivCover.setVisibility(View.VISIBLE);
        mProgressIv.setVisibility(View.VISIBLE);
        // The player is created and captured on the UI thread, so the executor thread never
        // touches the field that releasePlayer clears.
        if (mediaPlayer == null) {
            CLog.d(TAG, "initPlayer mMediaPlayer == null");
            mediaPlayer = new MediaPlayer();
            if (mediaPlayer == null) {
                playerReady = false;
                initializing = false;
                return;
            }
        }
        final MediaPlayer player = mediaPlayer;
        executor.submit(new Runnable() {
            @Override
            public void run() {
                // A null path is detected only on the executor thread, and no error message is
                // sent for it; the flags are cleared so a later onMediaReady can try again.
                if (videoPath == null) {
                    CLog.d(TAG, "initPlayer videoPath == null");
                    playerReady = false;
                    initializing = false;
                    return;
                }

                try {
                    // reset() returns a reused player to the idle state, which setDataSource
                    // requires. The listeners are set again because releasePlayer clears them.
                    player.reset();
                    player.setOnCompletionListener(PlayerFragment.this);
                    player.setOnPreparedListener(PlayerFragment.this);
                    player.setOnErrorListener(PlayerFragment.this);
                    player.setOnInfoListener(PlayerFragment.this);
                    player.setOnBufferingUpdateListener(PlayerFragment.this);
                    player.setDataSource(videoPath);
                    CLog.d(TAG, "initPlayer videoPath:" + videoPath);
                    player.prepare();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    CLog.d(TAG, "initPlayer IllegalArgumentException");
                    playerReady = false;
                    initializing = false;
                    sendMessage(MSG_TIME_OUT, 0);
                    return;
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    CLog.d(TAG, "initPlayer IllegalStateException");
                    playerReady = false;
                    initializing = false;
                    sendMessage(MSG_PLAYER_STATE_ERROR, 0);
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    CLog.d(TAG, "initPlayer IOException");
                    playerReady = false;
                    initializing = false;
                    sendMessage(MSG_NETWORK_ERROR, 0);
                    return;
                } catch (Exception e) {
                    playerReady = false;
                    initializing = false;
                    CLog.d(TAG, "initPlayer Exception");
                    sendMessage(MSG_MEDIA_PREPARE_FAILED, 0);
                    return;
                }
            }
        });
    }

    /**
     * Taps on the video go to onClick so the controls can be toggled. The holder callback lets the
     * player re-attach or pause as the surface changes.
     */
    private void initSurface() {
        sv.setOnClickListener(this);
        sv.getHolder().addCallback(this);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment. Messages
     * it does not list, such as MSG_PLAYER_STATE_ERROR, are ignored.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PROGRESS_UPDATED:
                    updateProgress(msg.arg1);
                    break;
                case MSG_NETWORK_ERROR:
                    FZToast.show(getActivity(), R.string.network_error);
                    break;
                case MSG_MEDIA_PREPARE_FAILED:
                    FZToast.show(getActivity(), R.string.toast_video_other_error);
                    break;
                case MSG_TIME_OUT:
                    FZToast.show(getActivity(), R.string.toast_video_arg_error);
                    break;
            }
        }
    };

    /**
     * Reads the display size, for example 1920x1080 gives short side 1080 and long side 1920. Both
     * parameter sets start at 0x0 and centered; adjustVideoSize fills in their real size after
     * preparation.
     */
    private void initScreenSize() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        // landscape or portrait?
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        if (width > height) {
            screenShortSide = height;
            screenLongSide = width;
        }
        else {
            screenShortSide = width;
            screenLongSide = height;
        }

        portraitParams = new RelativeLayout.LayoutParams(0,0);
        fullScreenParams = new RelativeLayout.LayoutParams(0,0);
        portraitParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        fullScreenParams.addRule(RelativeLayout.CENTER_IN_PARENT);
    }

    /**
     * A new MediaAsyncTask is created only when TaskUtils.isNotRunning(loadTask) is true, so
     * repeated calls do not stack loads.
     */
    private void loadMedia() {
        setupViews();
        if (TaskUtils.isNotRunning(loadTask)) {
            loadTask = new MediaAsyncTask(getActivity(), this, mediaInfo,
                    false).execute();
        }
    }

    /**
     * Listeners are detached first so no callback reaches the fragment during teardown. stop() has
     * its own try because it throws IllegalStateException when the player is not started or
     * prepared, and release() must still run. The state reset runs even with no player, so a later
     * onMediaReady can prepare a new one.
     */
    private void releasePlayer() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setOnBufferingUpdateListener(null);
                mediaPlayer.setOnCompletionListener(null);
                mediaPlayer.setOnPreparedListener(null);
                mediaPlayer.setOnErrorListener(null);
                mediaPlayer.setOnInfoListener(null);
                try {
                    mediaPlayer.stop();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                mediaPlayer.release();
                sv.getHolder().removeCallback(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mediaPlayer = null;
        }
        currentPosition = 0;
        playerReady = false;
        initializing = false;
        if (mProgressIv != null) {
            mProgressIv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * shutdownNow interrupts a running preparation, and the field is set to null afterwards. The
     * load task is cancelled with interruption so its result does not reach a destroyed fragment.
     */
    private void releaseExecutor() {
        if (!executor.isShutdown()) {
            executor.shutdownNow();
            executor = null;
        }
        if (loadTask != null) {
            try {
                loadTask.cancel(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts to the front of the queue, so error toasts and progress jump ahead of work already
     * queued on the UI thread. This can be called from both the timer thread and the executor
     * thread.
     */
    private void sendMessage(int what, int arg1) {
        if (handler == null) {
            return;
        }
        Message msg = new Message();
        msg.what = what;
        msg.arg1 = arg1;
        handler.sendMessageAtFrontOfQueue(msg);
    }

    /**
     * Shows the ad only when both the image and the link are non-empty; otherwise the ad layer
     * keeps its layout visibility.
     */
    private void showAd() {
        if (TextUtils.isEmpty(adImageUrl) || TextUtils.isEmpty(adLinkUrl)) {
            return;
        }

        imageLoader.displayPlaceholder(PlayerFragment.this, mivAd, adImageUrl);
        mrlAd.setVisibility(View.VISIBLE);
        mivAd.setOnClickListener(this);
        mivCancel.setOnClickListener(this);
    }

    /**
     * Needs a prepared player; 0 width or height means the size is not yet known, and nothing
     * changes. The portrait box is 464:260. For a 1280x720 video with short side 1080: 1280 is not
     * more than 464*720/260 (about 1284.9), so height = 1080*260/464 = 605 and width =
     * 605*1280/720 = 1075. For full screen with long side 1920, 1280 is not more than
     * 720*1920/1080 = 1280, so the height becomes 1080 and the width becomes 1920.
     */
    private void adjustVideoSize() {
        int width = mediaPlayer.getVideoWidth();
        int height = mediaPlayer.getVideoHeight();
        if (width == 0 || height == 0) {
            return;
        }

        // the portrait player area has an aspect ratio of 464:260
        if ((double) width > 464.0 * height / 260.0) {
            /* video is wide */
            portraitParams.width = screenShortSide;
            portraitParams.height = screenShortSide * height / width;
        } else {
            portraitParams.height = screenShortSide * 260 / 464;
            portraitParams.width = portraitParams.height * width / height;
        }

        // video must be wider
        if ((double) width > (double) height * screenLongSide / screenShortSide) {
            fullScreenParams.width = screenLongSide;
            fullScreenParams.height = screenLongSide * height / width;
        } else {
            fullScreenParams.height = screenShortSide;
            fullScreenParams.width = screenShortSide * width / height;
        }

        // The container is always sized to the portrait box here, unless startFullScreen makes it
        // fill its parent. The SurfaceView then gets whichever parameter set matches the current
        // mode.
        videoLayoutParams = videoContainer.getLayoutParams();
        videoLayoutParams.width = screenShortSide;
        videoLayoutParams.height = screenShortSide * 260 / 464;
        if (isFullScreen) {
            sv.setLayoutParams(fullScreenParams);
        } else {
            if (startFullScreen) {
                videoLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                videoLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            videoContainer.setLayoutParams(videoLayoutParams);
            sv.setLayoutParams(portraitParams);
        }
    }

    /**
     * Uses fields that may have been set before the views existed, such as title and the flags. It
     * assumes mediaInfo is non-null, which holds because loadMedia runs only when it is. A null
     * cover hides the cover image instead of loading it.
     */
    private void initViewContent() {
        showAd();
        tvTitle.setText(title);
        if (showErrorCollection) {
            ivErrorCollection.setVisibility(View.VISIBLE);
            ivErrorCollection.setOnClickListener(errorCollectionListener);
        }

        if (hideHomeButton) {
            tvToHome.setVisibility(View.GONE);
        }
        if (showFullScreenButton) {
            btnWholeScreen.setOnClickListener(this);
        } else {
            btnWholeScreen.setVisibility(View.INVISIBLE);
        }
        String url = mediaInfo.cover;
        if (url == null) {
            ivCover.setVisibility(View.GONE);
        } else {
            imageLoader.displayPlaceholder(this, ivCover, url);
        }
    }

    private void setupViews() {
        initViewContent();
        initSurface();
        initClickListeners();
    }



    /**
     * Ticks every 500 ms on the Timer thread, starting at once. Each tick counts idle time, and
     * when the count reaches exactly zero it posts the hide animations to the UI thread. After
     * that the count keeps going negative, so the hide fires once until a tap resets it. While
     * playing, each tick also samples the position and sends it as a progress message.
     */
    private void startTimer() {
        if (timer == null) {
            timer = new Timer();
        }
        timerTask = new TimerTask() {
            @Override
            public void run() { // this callback is running on a background thread
                CLog.d(TAG, "startTimer run");
                if (mediaPlayer == null) {
                    CLog.d(TAG, "startTimer mMediaPlayer == null");
                    return;
                }
                if (rlPlayControl == null) {
                    return;
                }
                if (!controlsAnimating) {
                    // hides the play controls after IDLE_TIME_IN_SEC seconds without interaction
                    idleCountdown--;
                }

                if (idleCountdown == 0 && !controlsAnimating
                        && rlPlayControl.getVisibility() == View.VISIBLE) {
                    rlPlayControl.post(new Runnable() {
                        @Override
                        public void run() {
                            if (rlPlayControl != null) {
                                rlPlayControl.startAnimation(slideDownOut);
                                rlTitle.startAnimation(slideUpOut);
                            }

                        }
                    });
                }
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    try {
                        currentPosition = mediaPlayer.getCurrentPosition();
                        sendMessage(MSG_PROGRESS_UPDATED, currentPosition);
                    }

                    catch (IllegalArgumentException e) {
                        CLog.d(TAG, "startTimer IllegalArgumentException:" + e);
                        e.printStackTrace();
                    } catch (IllegalStateException e) {
                        CLog.d(TAG, "startTimer IllegalStateException:" + e);
                        e.printStackTrace();
                    }
                }
            }
        };

        timer.schedule(timerTask, 0L, 500L);
    }

    /**
     * A cancelled Timer cannot be reused, so it is set to null; startTimer and startPlayer then
     * build a new one when they find timer null.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * The bound views may already be unbound when a late progress message arrives, hence the null
     * check.
     */
    private void updateProgress(int progress) {
        if (sbPlayer != null) {
            sbPlayer.setProgress(progress);
            tvPlayTime.setText(formatTime(progress));
        }
    }

    /**
     * Dereferences mediaPlayer directly, so callers must make sure it is non-null; onClick returns
     * before this point when it is null.
     */
    public void togglePlayback() {
        if (mediaPlayer.isPlaying()) {
            pausePlayer();
        } else {
            startPlayer();
        }
    }

    /**
     * Pauses the player until the next {@link #startPlayer()}, notice that the progress is not
     * resetted.
     */
    public void pausePlayer() {
        // Does not store the position. The next startPlayer seeks to the value last sampled by the
        // timer, which can be up to one 500 ms tick behind.
        if (mediaPlayer == null) {
            CLog.d(TAG, "pausePlayer mMediaPlayer == null");
            return;
        }
        if (!playerReady) {
            CLog.d(TAG, "pausePlayer not init success");
            return;
        }

        mediaPlayer.pause();
        if (ivStopPlay != null) {
            ivStopPlay.setImageResource(R.drawable.dubbing_icon_play);
        }
    }

    /**
     * The host does the actual layout swap: onWholeScreen gets rootView, and restoreLayout gets
     * videoContainer back. Full-screen toggling is ignored while no listener is set.
     */
    public void setScreenSizeChangeListener(final OnScreenSizeChangeListener l) {
        screenSizeListener = l;
    }

    /**
     * Start the player with current progress, if the player isn't prepared, this will have no
     * effect.
     */
    public void startPlayer() {
        // The timer is recreated if an earlier stopTimer (from onCompletion or onError) cleared
        // it. The display is attached on each start so a recreated surface is used. seekTo runs
        // after start, at currentPosition.
        if (mediaPlayer == null) {
            CLog.d(TAG, "startPlayer mMediaPlayer == null");
            return;
        }
        if (!playerReady) {
            CLog.d(TAG, "startPlayer not init success");
            return;
        }
        if (timer == null) {
            startTimer();
        }
        if (ivCover != null) {
            ivCover.setVisibility(View.GONE);
        }

        try {
            mediaPlayer.setDisplay(sv.getHolder());
            mediaPlayer.start();
            mediaPlayer.seekTo(currentPosition);
            CLog.d(TAG, "mediaPlayer start");
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        ivStopPlay.setImageResource(R.drawable.dubbing_icon_suspend);
    }

    /**
     * The ITaskResult callback. The entity is kept even when the player is already ready, but a
     * new preparation starts only when the player is neither ready nor initializing.
     */
    @Override
    public void onMediaReady(MediaEnity mediaEntity) {
        if (mediaEntity == null) {
            CLog.d(TAG, "onSuccess mediaEnity == null");
            return;
        }
        this.mediaEntity = mediaEntity;
        if (!playerReady) {
            if (!initializing) {
                initPlayer(mediaEntity);
            }
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer player, int percent) {
        CLog.d(TAG, "" + percent);
    }

    /**
     * Back, ad cancel and ad tap are handled first because they work even without a player. Back
     * leaves the activity unless a player exists and full screen is active; in that case the
     * switch below restores the portrait layout. Failures to open the ad link, such as no activity
     * that can view it, are ignored.
     */
    @Override
    public void onClick(View v) {
        if ((v.getId() == R.id.back || v.getId() == R.id.back_ryt)
                && (!isFullScreen || mediaPlayer == null)) {
            getActivity().finish();
            return;
        } else if (v.getId() == R.id.cancel) {
            mrlAd.setVisibility(View.GONE);
            return;
        } else if (v.getId() == R.id.ad_image) {
            mrlAd.setVisibility(View.GONE);
            IShowDubbingApplication.getInstance().setChannel("course_player_ad_click");
            try {
                Uri uri = Uri.parse(adLinkUrl);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (Exception e) {
            }
            return;
        }

        if (mediaPlayer == null) {
            return;
        }

        switch (v.getId()) {
            case R.id.back:
            case R.id.back_ryt:
                if (isFullScreen) {
                    btnWholeScreen.setImageResource(R.drawable.dubbing_icon_full);
                    screenSizeListener.restoreLayout(videoContainer);
                    sv.setLayoutParams(portraitParams);
                    isFullScreen = false;
                } else {
                    getActivity().finish();
                }
                break;
            // Needs both a host listener and a prepared player. Otherwise the sizing parameters
            // are still 0x0 and the video would vanish.
            case R.id.whole_screen:
                if (screenSizeListener == null) {
                    return;
                }
                if (!playerReady) {
                    return;
                }
                if (!isFullScreen) {
                    btnWholeScreen.setImageResource(R.drawable.dubbing_icon_shrink);
                    sv.setLayoutParams(fullScreenParams);

                    screenSizeListener.onWholeScreen(rootView);
                        CLog.d(TAG, "LayoutParamsVert " + fullScreenParams.width + " "
                                + fullScreenParams.height);
                } else {
                    btnWholeScreen.setImageResource(R.drawable.dubbing_icon_full);
                    screenSizeListener.restoreLayout(videoContainer);
                    sv.setLayoutParams(portraitParams);
                    CLog.d(TAG, "LayoutParamsPort " + portraitParams.width + " "
                            + portraitParams.height);
                }
                isFullScreen = !isFullScreen;
                break;
            case R.id.to_home:
                getActivity().startActivity(new Intent(getActivity(), FZMainActivity.class).setFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP));
                getActivity().finish();
                break;

            case R.id.btn_stop_play:
                idleCountdown = IDLE_TIME_IN_SEC * 2;
                togglePlayback();
                break;
            // Ignored while an animation runs. Showing the controls restarts the idle countdown;
            // hiding them does not.
            case R.id.surfaceView:
                if (controlsAnimating) {
                    return;
                }
                if (rlPlayControl.getVisibility() == View.VISIBLE) {
                    rlPlayControl.startAnimation(slideDownOut);
                    rlTitle.startAnimation(slideUpOut);
                } else {
                    idleCountdown = IDLE_TIME_IN_SEC * 2;
                    rlPlayControl.startAnimation(slideDownIn);
                    rlTitle.startAnimation(slideUpIn);
                }
                break;

            case R.id.rl_play_control:
            case R.id.sb_player:
                idleCountdown = IDLE_TIME_IN_SEC * 2;
                break;
        }
    }

    /**
     * Stops the timer and rewinds the stored position to 0, so the next start plays from the
     * beginning. The play time shows the total length. Errors from pausing a finished player are
     * swallowed.
     */
    @Override
    public void onCompletion(MediaPlayer mp) { // playback complete
        CLog.d(TAG, "onCompletion");
        stopTimer();
        currentPosition = 0;
        if (ivStopPlay != null) {
            ivStopPlay.setImageResource(R.drawable.dubbing_icon_play);
        }
        try {
            pausePlayer();
            tvPlayTime.setText(totalTimeText);
        } catch (Exception e) {
        }
    }

    /**
     * Order matters only in that all three steps need the activity. The arguments are read here,
     * before onViewCreated checks mediaInfo.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageLoader = ImageLoadHelper.getInstance();
        initAnimations();
        initScreenSize();
        readArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The SurfaceView is looked up by hand because it is not a ButterKnife field.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_player, container, false);
        unbinder = ButterKnife.bind(this, view);
        sv = (SurfaceView) view.findViewById(R.id.surfaceView);
        return view;
    }

    /**
     * The timer is stopped first so its thread stops polling before the player is released. The
     * executor is shut down last, which interrupts any preparation still running.
     */
    @Override
    public void onDestroy() {
        stopTimer();
        releasePlayer();
        releaseExecutor();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Only code -38 triggers recovery: the player is discarded and the media is loaded again,
     * which leads back through onMediaReady to a fresh player. Every error returns true, which
     * tells MediaPlayer it was handled, so OnCompletion is not invoked afterwards.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        CLog.d(TAG, "onError what:" + what + " extra:" + extra);
        if (what == -38) {
            stopTimer();
            releasePlayer();
            if (TaskUtils.isNotRunning(loadTask)) {
                loadTask = new MediaAsyncTask(getActivity(), this, mediaInfo,
                        false).execute();
            }

            return true;
        }

        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        CLog.d(TAG, "onInfo what:" + what + " extra:" + extra);
        // Returning false means the info event is treated as not handled.
        return false;
    }

    @Override
    public void onPause() {
        // Leaves full screen before pausing; screenSizeListener is dereferenced here, which is
        // safe to rely on only if full screen could be entered, and entering it requires the
        // listener.
        if (isFullScreen) {
            isFullScreen = false;
            btnWholeScreen.setImageResource(R.drawable.dubbing_icon_full);
            screenSizeListener.restoreLayout(videoContainer);
            sv.setLayoutParams(portraitParams);
        }
        if (mediaPlayer != null) {
            pausePlayer();
        }
        wasPaused = true;
        super.onPause();
    }

    /**
     * The flags are updated before the null check, so a player released meanwhile still unblocks a
     * later preparation. Looping is switched on, and the seek bar max is the duration in ms, which
     * matches the positions the timer sends. Auto-start is skipped when the fragment has been
     * paused since onResume.
     */
    @Override
    public void onPrepared(MediaPlayer player) {
        CLog.d(TAG, "onPrepared");
        playerReady = true;
        initializing = false;
        if (mediaPlayer == null) {
            CLog.d(TAG, "onPrepared mMediaPlayer == null");
            return;
        }
        adjustVideoSize();
        if (mProgressIv != null) {
            mProgressIv.setVisibility(View.GONE);
        }
        mediaPlayer.setLooping(true);
        int mediaLength = mediaPlayer.getDuration();
        sbPlayer.setMax(mediaLength);
        totalTimeText = formatTime(mediaLength);
        tvTotalTime.setText(totalTimeText);
        ivCover.setVisibility(View.GONE);
        startTimer();

        mrlAd.setVisibility(View.GONE);

        if (!wasPaused) {
            startPlayer();
        }
    }

    /**
     * Does not restart playback itself; resuming is left to the play button or the seek bar.
     */
    @Override
    public void onResume() {
        super.onResume();
        wasPaused = false;
    }

    /**
     * The parent of the inflated root becomes videoContainer, the view whose size adjustVideoSize
     * and restoreLayout control. Loading starts only here, after the views are bound.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = (ViewGroup) view;
        videoContainer = (ViewGroup) rootView.getParent();
        if (mediaInfo != null) {
            loadMedia();
        }
    }

    /**
     * Can be called before the view exists; the stored title is then applied by initViewContent.
     */
    public void setTitle(String title) {
        this.title = title;
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    /**
     * Re-attaches the player whenever the surface changes and is valid, for example after it was
     * recreated.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
        CLog.d(TAG, "surfaceChanged " + format + " " + width + " " + height);
        if (mediaPlayer != null && holder.getSurface().isValid()) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        CLog.d(TAG, "surfaceCreated");
    }

    /**
     * Pauses so playback does not continue without a surface; startPlayer attaches the holder
     * again on resume.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        CLog.d(TAG, "surfaceDestroyed");
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            pausePlayer();
        }
    }

    public interface OnScreenSizeChangeListener {
        void onWholeScreen(View view);

        void restoreLayout(ViewGroup viewGroup);
    }

    private View.OnClickListener errorCollectionListener;
}
