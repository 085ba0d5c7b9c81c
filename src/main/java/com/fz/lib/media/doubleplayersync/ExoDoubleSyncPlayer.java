/*
 * Plays two videos together inside one RelativeLayout: a master track that drives all of the UI,
 * and an other track that is kept in step with it and loops on its own. setUp builds the master
 * source at once, from a cached file when one exists, and gets the other source through the
 * prepare delegate, possibly after a download; play() starts both players only once both sources
 * exist. A listener on the master player updates the loading and play-icon overlays and forwards
 * state codes, while a WeakHandler loop refreshes the seek bar, time labels and subtitle text
 * every 50 ms during playback. Touches toggle the auto-hiding top and bottom bars, detect double
 * taps and, when enabled, change brightness or volume by vertical drags. release() stops the loop,
 * cancels pending downloads and frees both players.
 */
package com.fz.lib.media.doubleplayersync;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.media.R;
import com.fz.lib.media.WeakHandler;
import com.fz.lib.media.data.SrtData;
import com.fz.lib.media.impl.BottomBar;
import com.fz.lib.media.impl.LoadingView;
import com.fz.lib.media.impl.PlayIconControl;
import com.fz.lib.media.impl.TopBar;
import com.fz.lib.media.impl.TopBarListener;
import com.fz.lib.media.impl.VideoCommonListener;
import com.fz.lib.media.utils.FZBrightnessHelper;
import com.fz.lib.media.utils.FZMediaUtils;
import com.fz.lib.media.utils.FZVolumeHelper;
import com.fz.lib.media.vh.FZPercentVH;
import com.fz.lib.media.vh.SimpleBottomBar;
import com.fz.lib.media.vh.SimpleLoadingView;
import com.fz.lib.media.vh.SimplePlayIconControl;
import com.fz.lib.media.vh.SimpleTopBar;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class ExoDoubleSyncPlayer extends RelativeLayout {
    public PlayerView masterPlayerView;
    public PlayerView otherPlayerView;
    public ImageView coverImage;
    public ImageView bigPlayImage;
    public CharSequence title;
    protected LoadingView loadingView;
    protected PlayIconControl playIconControl;
    protected TextView messageView;
    protected TextView subtitleView;
    protected TopBar topBar;
    protected BottomBar bottomBar;
    /**
     * Only the master player's position, duration and state feed the progress loop, the play icon
     * and isPlaying(); the other player is only started, stopped and seeked alongside it.
     */
    protected SimpleExoPlayer masterPlayer;
    protected SimpleExoPlayer otherPlayer;
    /**
     * Both sources stay null until setUp resolves them, and play() returns early while either is
     * null.
     */
    protected BaseMediaSource masterMediaSource;
    protected BaseMediaSource otherMediaSource;
    /**
     * Set by play() and cleared by pause() and release(); the UPDATE_PROGRESS loop keeps
     * rescheduling itself only while this is true.
     */
    protected boolean playing;
    /**
     * Mirrors the master player's last reported state, so play() can tell that playback has ended
     * and restart from zero.
     */
    protected int playbackState;
    public TopBarListener topBarListener;
    public VideoCommonListener masterListener;
    public VideoCommonListener otherListener;
    public DoubleClickListener doubleClickListener;
    public boolean topBarEnabled = true;
    public boolean bottomBarEnabled = true;
    public boolean playIconEnabled = true;
    /**
     * Milliseconds a bar stays visible after it is shown before the handler hides it again.
     */
    public long topBarDelay = 1500;
    public long bottomBarDelay = 1500;
    /**
     * Each entry covers an inclusive start..end range of master playback time; the progress loop
     * shows the first entry whose range contains the current position.
     */
    private List<? extends SrtData> srtList = new ArrayList<>();
    protected CompositeDisposable disposables = new CompositeDisposable();
    public boolean loop;
    /**
     * Time of the last ACTION_DOWN that did not complete a double tap; reset to 0 after a double
     * tap so a third tap starts a new pair.
     */
    private long lastClickTime;

    /*
    手势相关
     */
    public boolean volumeGestureEnabled = false;// 是否开启滑动调节音量
    public boolean brightnessGestureEnabled = false;// 是否开启滑动调节亮度

    protected FZPercentVH percentView;
    /**
     * Gesture state is captured on ACTION_DOWN and read on each ACTION_MOVE, because drag amounts
     * are measured from the down point, not from the previous move.
     */
    protected float touchDownX = 0.f;
    protected float touchDownY = 0.f;
    protected long lastTouchTime;
    protected boolean scrolling;
    /**
     * Once a drag starts changing brightness, this blocks the volume branch for the rest of that
     * gesture, even if the finger crosses into the right half.
     */
    protected boolean brightnessScrolling = false;
    /**
     * -1 until the first ACTION_DOWN reads the real value; the drag formulas add to these starting
     * levels.
     */
    protected int startVolume = -1;
    protected int startBrightness = -1;

    /**
     * Supplies cache paths, play URLs and downloads for both tracks; fetched once per instance
     * from the shared helper.
     */
    private final DoublePrepareDelegate prepareDelegate = PrepareDelegateHelper.getInstance().getDoubleDelegate();


    public ExoDoubleSyncPlayer(Context context) {
        this(context, null);
    }

    /**
     * Views must exist before the players, because initMasterPlayer and initOtherPlayer attach
     * each player to its PlayerView.
     */
    public ExoDoubleSyncPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
        initMasterPlayer();
        initOtherPlayer();
    }

    public ExoDoubleSyncPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        initMasterPlayer();
        initOtherPlayer();
    }

    /**
     * Flips each bar on its own: a visible bar is hidden and its pending auto-hide message
     * dropped, a hidden bar is shown and a new auto-hide is scheduled.
     */
    private void toggleControls() {
        if (topBar != null) {
            if (topBar.getRootView().getVisibility() == VISIBLE) {
                handler.removeMessages(H.HIDE_TOP_BAR);
                topBar.getRootView().setVisibility(GONE);
            } else {
                showTopBar(topBarDelay);
            }
        }
        if (bottomBar != null) {
            if (bottomBar.getRootView().getVisibility() == VISIBLE) {
                handler.removeMessages(H.HIDE_BOTTOM_BAR);
                bottomBar.getRootView().setVisibility(GONE);
            } else {
                showBottomBar(bottomBarDelay);
            }
        }
    }

    /**
     * Brightness drags are only accepted when the finger is left of the view's horizontal middle.
     */
    private boolean isLeftHalf(float touchX) {
        return getWidth() / 2 > touchX;
    }

    /**
     * Any earlier hide message is removed first, so repeated calls restart the countdown instead
     * of letting an older, shorter one hide the bar.
     */
    public void showTopBar(long delay) {
        if (topBar == null) {
            return;
        }
        if (topBarEnabled) {
            topBar.getRootView().setVisibility(VISIBLE);
            handler.removeMessages(H.HIDE_TOP_BAR);
            handler.sendEmptyMessageDelayed(H.HIDE_TOP_BAR, delay);
        }
    }

    public void play() {
        // Playback waits for both sources; until the other track is ready, a call here does
        // nothing.
        if (masterMediaSource == null || otherMediaSource == null) {
            return;
        }
        hideLoading();
        // After the end, both players go back to zero so the tracks restart together.
        if (playbackState == Player.STATE_ENDED) {// 播放结束后再次播放时从头开始
            masterPlayer.seekTo(0);
            otherPlayer.seekTo(0);
        } else if (masterPlayer.getDuration() != 0 && masterPlayer.getCurrentPosition() + 500 >= masterPlayer.getDuration()) {
            masterPlayer.seekTo(0);
            otherPlayer.seekTo(0);
        }

        // pause() stops both players, so each is prepared again here; resetPosition and resetState
        // are false, so both resume from their kept positions.
        masterPlayer.prepare(masterMediaSource, false, false);
        masterPlayer.setPlayWhenReady(true);
        otherPlayer.prepare(otherMediaSource, false, false);
        otherPlayer.setPlayWhenReady(true);

        if (bottomBar != null) {
            bottomBar.getPlayControlView().setImageResource(bottomBar.getPlayIcons()[1]);
        }
        playing = true;
        // Removing before sending keeps a single progress loop running when play() is called while
        // already playing.
        handler.removeMessages(H.UPDATE_PROGRESS);
        handler.sendEmptyMessage(H.UPDATE_PROGRESS);
    }

    public void pause() {
        playing = false;
        // stop() puts the master into STATE_IDLE, so its listener hides the loading view, shows
        // the play icon and reports the idle code.
        masterPlayer.stop();
        otherPlayer.stop();

        if (bottomBar != null) {
            bottomBar.getPlayControlView().setImageResource(bottomBar.getPlayIcons()[0]);
        }
    }

    /**
     * Attaching re-runs initBottomBar, which adds the bar view again and binds its listeners; it
     * only does so while the bar has no parent, so the view is never added twice.
     */
    public void setBottomBarAttached(boolean attached) {
        if (bottomBar != null && bottomBar.getRootView() != null) {
            if (attached) {
                if (bottomBar.getRootView().getParent() == null) {
                    initBottomBar();
                }
            } else {
                if (bottomBar.getRootView().getParent() != null) {
                    ((ViewGroup) bottomBar.getRootView().getParent()).removeView(bottomBar.getRootView());
                }
            }
        }
    }

    public void setTopBarAttached(boolean attached) {
        if (topBar != null && topBar.getRootView() != null) {
            if (attached) {
                if (topBar.getRootView().getParent() == null) {
                    initTopBar();
                }
            } else {
                if (topBar.getRootView().getParent() != null) {
                    ((ViewGroup) topBar.getRootView().getParent()).removeView(topBar.getRootView());
                }
            }
        }
    }

    public boolean isHttpUrl(String url) {
        // Covers both http and https; URLs containing the loopback address are left as they are,
        // so createMediaSource does not pass them through the delegate.
        return !TextUtils.isEmpty(url) && url.startsWith("http") && !url.contains("127.0.0.1");
    }

    /*----------------- internal api ----------------------*/
    private class H {
        static final int UPDATE_PROGRESS = 1000;
        static final int HIDE_TOP_BAR = 1001;
        static final int HIDE_BOTTOM_BAR = 1002;
    }

    public void hideBottomBar() {
        if (bottomBar == null || bottomBar.getRootView() == null) {
            return;
        }
        bottomBar.getRootView().setVisibility(GONE);
    }

    /**
     * Undoes showCover: hides the cover and big play image, attaches the bottom bar again when
     * enabled and starts its auto-hide countdown.
     */
    public void resetViews() {
        coverImage.setVisibility(GONE);
        bigPlayImage.setVisibility(GONE);
        setBottomBarAttached(bottomBarEnabled);
        showBottomBar(bottomBarDelay);
    }

    public void hideLoading() {
        loadingView.hide(this);
    }

    public BottomBar getBottomBar() {
        return bottomBar;
    }

    /**
     * Master playback position in milliseconds, cast to int for the seek bar and time labels.
     */
    public int getCurDuration() {
        return (int) masterPlayer.getCurrentPosition();
    }

    public int getDuration() {
        return (int) masterPlayer.getDuration();
    }

    public LoadingView getLoadingView() {
        return loadingView;
    }

    public List<? extends SrtData> getSrt() {
        return srtList;
    }

    public TopBar getTopBar() {
        return topBar;
    }

    public void hidePlayIcon() {
        playIconControl.hide(this);
    }

    public void hideTopBar() {
        if (topBar != null && topBar.getRootView() != null) {
            topBar.getRootView().setVisibility(GONE);
        }
    }

    protected void initViews() {
        // Inflated with attachToRoot false and then added explicitly, so the layout becomes the
        // first child and later views such as the bars and subtitles are drawn on top of it.
        View fzLayoutMethodExoDoubleVideoSync = LayoutInflater.from(getContext()).inflate(R.layout.fz_lib_media_player_double_video_sync, this, false);
        otherPlayerView = fzLayoutMethodExoDoubleVideoSync.findViewById(R.id.player_other);
        masterPlayerView = fzLayoutMethodExoDoubleVideoSync.findViewById(R.id.player_master);
        coverImage = fzLayoutMethodExoDoubleVideoSync.findViewById(R.id.img_cover);
        bigPlayImage = fzLayoutMethodExoDoubleVideoSync.findViewById(R.id.img_play_big);
        addView(fzLayoutMethodExoDoubleVideoSync);

        loadingView = new SimpleLoadingView(getContext());
        playIconControl = new SimplePlayIconControl(getContext());
        initTopBar();
        initBottomBar();
        // The subtitle view is placed at the bottom with 80 dp side margins and an 18 dp bottom
        // margin; added after the bottom bar, so it is drawn above it.
        if (subtitleView == null) {
            subtitleView = new TextView(getContext());
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.leftMargin = FZMediaUtils.dp2px(getContext(), 80);
            layoutParams.rightMargin = FZMediaUtils.dp2px(getContext(), 80);
            layoutParams.bottomMargin = FZMediaUtils.dp2px(getContext(), 18);
            subtitleView.setTextColor(Color.WHITE);
            subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            subtitleView.setGravity(Gravity.CENTER);
            addView(subtitleView, layoutParams);
        }
    }

    protected void initBottomBar() {
        // A default bar is only built when none was supplied; a bar given through setBottomBar is
        // kept as it is.
        if (bottomBar == null) {
            bottomBar = new SimpleBottomBar(getContext());
            bottomBar.getFullScreenView().setVisibility(GONE);
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Each call adds the root view again, so callers must make sure it has no parent first, as
        // setBottomBarAttached and setBottomBar do.
        addView(bottomBar.getRootView(), layoutParams);
        // Toggling here goes through isPlaying(), so the choice between play and pause follows the
        // master player's state.
        bottomBar.getPlayControlView().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPlaying()) {
                    pause();
                } else {
                    play();
                }
            }
        });
        bottomBar.getSeekBar().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Remembers whether playback was running when the drag began, so releasing the thumb
            // resumes only in that case.
            boolean wasPlaying = false;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                wasPlaying = isPlaying();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek bar max is set to the master duration by the progress loop, so progress
                // is a master position in milliseconds.
                int pro = seekBar.getProgress();
                seekBoth(pro);
                if (wasPlaying) {
                    play();
                }
            }
        });
    }

    /**
     * The listener is added only when the player is first created; the view binding below runs on
     * every call.
     */
    public void initMasterPlayer() {
        if (masterPlayer == null) {
            masterPlayer = ExoPlayerFactory.newSimpleInstance(getContext());
            masterPlayer.addListener(new Player.EventListener() {
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    Log.d("ExoDoubleSyncPlayer", "masterPlayer playbackState == " + playbackState);
                    // Stored before the branches, so play() sees STATE_ENDED right after playback
                    // finishes.
                    ExoDoubleSyncPlayer.this.playbackState = playbackState;
                    // State changes are passed to masterListener through onError with the state as
                    // the code; -1 is used for real errors.
                    if (playbackState == Player.STATE_IDLE) {
                        hideLoading();
                        updatePlayIcon(1);
                        // 状态改变
                        if (masterListener != null) {
                            masterListener.onError(Player.STATE_IDLE, null);
                        }
                    } else if (playbackState == Player.STATE_BUFFERING) {
                        hidePlayIcon();
                        // 状态改变
                        showLoading();
                        if (masterListener != null) {
                            masterListener.onError(Player.STATE_BUFFERING, null);
                        }
                    } else if (playbackState == Player.STATE_READY) {
                        // READY with playWhenReady false means prepared but paused, so the play
                        // icon stays visible instead of being hidden.
                        if (masterPlayer.getPlayWhenReady()) {
                            hidePlayIcon();
                        } else {
                            updatePlayIcon(1);
                        }
                        hideLoading();
                        if (masterListener != null) {
                            masterListener.onError(Player.STATE_READY, null);
                        }
                    } else if (playbackState == Player.STATE_ENDED) {
                        updatePlayIcon(1);
                        // 播放完毕
                        if (masterListener != null) {
                            // The end of playback is reported with code 5 rather than the player's
                            // ended constant.
                            masterListener.onError(5, null);
                        }
                        // With loop set, both tracks go back to zero and play again; otherwise
                        // pause() stops both, leaving the master idle.
                        if (loop) {
                            masterPlayer.seekTo(0);
                            otherPlayer.seekTo(0);
                            play();
                        } else {
                            pause();
                        }
                    }
                }

                @Override
                public void onPlayerError(ExoPlaybackException error) {
                    if (masterListener != null) {
                        String msg = null;
                        if (error != null && error.getCause() != null) {
                            msg = error.getCause().getMessage();
                        }
                        masterListener.onError(-1, msg);
                    }
                }
            });
        }
        // The built-in controller is turned off because this view draws its own bars and play
        // icon.
        masterPlayerView.setUseController(false);
        masterPlayerView.setPlayer(masterPlayer);
    }

    public void initOtherPlayer() {
        if (otherPlayer == null) {
            otherPlayer = ExoPlayerFactory.newSimpleInstance(getContext());
            otherPlayer.addListener(new Player.EventListener() {
                @Override
                public void onLoadingChanged(boolean isLoading) {

                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    // The other player only forwards its states to otherListener; it never changes
                    // the overlays or the shared playing flag.
                    if (playbackState == Player.STATE_IDLE) {
                        // 状态改变
                        if (otherListener != null) {
                            otherListener.onError(Player.STATE_IDLE, null);
                        }
                    } else if (playbackState == Player.STATE_BUFFERING) {
                        // 状态改变
                        if (otherListener != null) {
                            otherListener.onError(Player.STATE_BUFFERING, null);
                        }
                    } else if (playbackState == Player.STATE_READY) {
                        if (otherListener != null) {
                            otherListener.onError(Player.STATE_READY, null);
                        }
                    } else if (playbackState == Player.STATE_ENDED) {
                        // 播放完毕
                        if (otherListener != null) {
                            otherListener.onError(5, null);
                        }
                    }
                }

                @Override
                public void onPlayerError(ExoPlaybackException error) {
                    if (otherListener != null) {
                        String msg = null;
                        if (error != null && error.getCause() != null) {
                            msg = error.getCause().getMessage();
                        }
                        otherListener.onError(-1, msg);
                    }
                }
            });
        }
        // The other track loops by itself, so a shorter other video keeps playing while the master
        // continues; seekBoth relies on this with its modulo.
        otherPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
        otherPlayerView.setUseController(false);
        otherPlayerView.setPlayer(otherPlayer);
    }

    protected void initTopBar() {
        if (topBar == null) {
            topBar = new SimpleTopBar(getContext());
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(topBar.getRootView(), layoutParams);


        // Button listeners and the title are only applied when set before this runs; values set
        // after construction take effect the next time the bar is attached again.
        if (topBarListener != null) {
            topBar.getBackButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    topBarListener.onBackClick(v);
                }
            });
            topBar.getMenuButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    topBarListener.onMenuClick(v);
                }
            });
        }
        if (title != null) {
            topBar.getTitleView().setText(title);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        int id = event.getAction();
        switch (id) {
            case MotionEvent.ACTION_DOWN:
                long currentClickTime = System.currentTimeMillis();
                // Two downs within 750 ms count as a double tap, e.g. downs at 1000 and 1600 ms
                // fire doubleClickListener.
                if (currentClickTime - lastClickTime <= 750) {
                    if (doubleClickListener != null) {
                        doubleClickListener.onDoubleClick(this);
                    }
                    lastClickTime = 0;
                } else {
                    lastClickTime = System.currentTimeMillis();
                }
                // Kept apart from lastClickTime, because the tap check on ACTION_UP needs the time
                // of this down even after a double tap reset.
                lastTouchTime = System.currentTimeMillis();

                int orientation = getContext().getResources().getConfiguration().orientation;

                touchDownX = x;
                touchDownY = y;

                // Starting levels are read on each down, so every drag adjusts from the level the
                // device had when the finger touched.
                if (volumeGestureEnabled) {
                    startVolume = FZVolumeHelper.getInstance(getContext())
                            .getVolume();
                }
                if (brightnessGestureEnabled) {
                    startBrightness = FZBrightnessHelper.getInstance().getBrightness(getContext());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves down; both drag formulas subtract it, so moving
                // up raises the level.
                int movePx = (int) (y - touchDownY);
                // Moves of up to 5 dp vertically are ignored so that taps are not treated as
                // drags.
                if (Math.abs(movePx) <= FZMediaUtils.dp2px(getContext(), 5)) {
                    return super.onTouchEvent(event);
                }
                scrolling = true;
                if (isLeftHalf(x) && brightnessGestureEnabled) {
                    brightnessScrolling = true;
                    // One level step per 3 px, e.g. start 50 and a 60 px drag up gives 50 - (-60 /
                    // 3) = 70.
                    int percent = startBrightness - movePx / 3;
                    FZBrightnessHelper.getInstance().setBrightness(getContext(), percent);

                    if (percentView == null) {
                        percentView = new FZPercentVH(getContext());
                    }
                    percentView.setMode(2);
                    percentView.showInRelative(this);
                    percentView.setPercent(FZBrightnessHelper.getInstance().getBrightnessPercent(getContext()));
                } else if (!brightnessScrolling && volumeGestureEnabled) {
                    // One step per 9 px, so volume changes three times slower than brightness,
                    // e.g. start 5 and a 90 px drag up gives 15.
                    int percent = startVolume - movePx / 9;
                    FZVolumeHelper.getInstance(getContext())
                            .setVolume(percent);
                    if (percentView == null) {
                        percentView = new FZPercentVH(getContext());
                    }
                    percentView.setMode(1);
                    percentView.showInRelative(this);
                    percentView.setPercent(FZVolumeHelper.getInstance(getContext())
                            .getVolume());
                } else {
                    break;
                }
                break;
            case MotionEvent.ACTION_UP:
                brightnessScrolling = false;
                // Reads the volume again after the gesture so the next drag starts from the level
                // just set.
                startVolume = FZVolumeHelper.getInstance(getContext())
                        .getVolume();
                float currentX = x;
                float currentY = y;
                if (percentView != null) {
                    percentView.hide(this);
                }
                // A touch counts as a tap only without a drag and when held for at most 1000 ms; a
                // tap shows or hides the bars.
                if (!scrolling) {
                    // 做点击判断
                    long clickDelay = System.currentTimeMillis() - lastTouchTime;
                    if (clickDelay <= 1000) {
                        toggleControls();
                    }
                }
                scrolling = false;
                // Horizontal moves of 50 dp or more are passed to super instead of being consumed
                // here.
                int move = (int) Math.abs(currentX - touchDownX);
                if (move >= FZMediaUtils.dp2px(getContext(), 50)) {
                    return super.onTouchEvent(event);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                scrolling = false;
                break;
            default:
                break;
        }
        return true;
    }

    public boolean isPlaying() {
        // True whenever the master is in STATE_READY, whether or not playWhenReady is set; after
        // pause() the master is idle, so this is false.
        return masterPlayer.getPlaybackState() == Player.STATE_READY;
    }

    public void setMuted(boolean muteMaster, boolean muteOther) {
        // Volume is either 0 or full for each player, e.g. setMuted(false, true) plays only the
        // master's sound.
        masterPlayer.setVolume(muteMaster ? 0 : 1);
        otherPlayer.setVolume(muteOther ? 0 : 1);
    }

    protected BaseMediaSource createMediaSource(String url) {
        // Each source gets its own data source factory carrying a user agent built from the app
        // context.
        String userAgent = Util.getUserAgent(getContext(), "ExoDoubleSyncPlayer");
        DefaultDataSourceFactory dataSourceFactory =
                new DefaultDataSourceFactory(getContext(), userAgent);

        // Only remote http(s) URLs are passed through the delegate; local paths and loopback URLs
        // are parsed directly.
        if (isHttpUrl(url)) {
            url = prepareDelegate.getPlayUrl(url);
        }
        BaseMediaSource mediaSource = new ExtractorMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse(url));
        return mediaSource;
    }

    /**
     * Empty URLs show an error message and leave both sources as they were.
     */
    public void setUp(boolean autoPlay, String masterUrl, String otherUrl) {
        resetViews();
        if (TextUtils.isEmpty(masterUrl)) {
            showMessage("视频错误：masterUrl is empty");
            return;
        }
        if (TextUtils.isEmpty(otherUrl)) {
            showMessage("视频错误：otherUrl is empty");
            return;
        }
        showLoading();
        if (messageView != null) {
            messageView.setVisibility(GONE);
        }

        // The master uses a cached file for its key when one exists, otherwise the URL itself.
        String masterPath = prepareDelegate.getPathForKey(masterUrl);
        if (FZMediaUtils.isFileExists(masterPath)) {
            masterMediaSource = createMediaSource(masterPath);
        } else {
            masterMediaSource = createMediaSource(masterUrl);
        }
        // The master is prepared right away, so it can buffer while the other track is still being
        // resolved.
        masterPlayer.prepare(masterMediaSource, true, true);

        // Cancels a pending resolution from an earlier setUp, so an older download cannot set
        // otherMediaSource for the new pair.
        disposables.clear();
        // Cleared so play() waits until this call's other track is ready.
        otherMediaSource = null;
        Single<String> single;
        // A local file is used as it is; anything else goes through the delegate, which resolves a
        // path and may download to it first.
        if (FZMediaUtils.isFileExists(otherUrl)) {
            single = Single.just(otherUrl);
        } else {
            String path = prepareDelegate.getPathForUrl(otherUrl);
            single = prepareDelegate.prepareDownload(otherUrl, path);
        }
        disposables.add(single.subscribe(new Consumer<String>() {
            @Override
            public void accept(String path) throws Exception {
                otherMediaSource = createMediaSource(path);
                otherPlayer.prepare(otherMediaSource, true, true);
                // With autoPlay, play() runs here, once both sources exist.
                if (autoPlay) {
                    play();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failed resolution shows the error text and leaves otherMediaSource null, so
                // play() stays a no-op.
                showMessage("视频错误:" + throwable.getMessage());
            }
        }));
    }

    public void setBottomBar(BottomBar bottomBar) {
        // The old bar's view is removed before the new one is added, so only one bottom bar sits
        // in the layout.
        if (this.bottomBar != null) {
            removeView(this.bottomBar.getRootView());
        }
        this.bottomBar = bottomBar;
        initBottomBar();
    }

    public void setSrt(List<? extends SrtData> srtList) {
        this.srtList = srtList;
        // A null list leaves the subtitle view as it is; the progress loop then skips subtitle
        // updates.
        if (srtList != null) {
            subtitleView.setVisibility(VISIBLE);
        }
    }

    public void release() {
        playing = false;
        // Messages are removed first so no pending progress or hide message runs after release;
        // the handler is then dropped.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // Disposing cancels any download still running, so its callback cannot prepare a released
        // player.
        disposables.dispose();

        masterPlayer.release();
        otherPlayer.release();
    }

    public void seekBoth(long seek) {
        // The master is always moved to the exact position; how the other track follows depends on
        // the two durations.
        masterPlayer.seekTo(seek);
        // When the other track is at least as long, or shorter by less than 1000 ms, both get the
        // same position.
        if (masterPlayer.getDuration() <= otherPlayer.getDuration()) {
            otherPlayer.seekTo(seek);
        } else if (masterPlayer.getDuration() - otherPlayer.getDuration() < 1000) {
            otherPlayer.seekTo(seek);
        } else {
            // A much shorter other track loops, so the position wraps, e.g. master 60000 and other
            // 20000 with a seek to 45000 puts the other at 5000.
            otherPlayer.seekTo(seek % otherPlayer.getDuration());
        }
    }

    public void showBottomBar(long delay) {
        if (bottomBar == null) {
            return;
        }
        // A disabled bar is forced hidden here, so resetViews cannot show it.
        if (bottomBarEnabled) {
            bottomBar.getRootView().setVisibility(VISIBLE);
            handler.removeMessages(H.HIDE_BOTTOM_BAR);
            handler.sendEmptyMessageDelayed(H.HIDE_BOTTOM_BAR, delay);
        } else {
            bottomBar.getRootView().setVisibility(GONE);
        }
    }

    public void showCover(String url, boolean hasPlayIcon) {
        coverImage.setVisibility(VISIBLE);
        if (hasPlayIcon) {
            bigPlayImage.setVisibility(VISIBLE);
        }
        ImageLoader.getInstance().display(coverImage, new LoaderOptions()
                .setUrl(url));
        // The bottom bar is detached while the cover is up; resetViews in setUp attaches it again.
        setBottomBarAttached(false);
    }

    public void showMessage(String msg) {
        // The view is created once, full size and centered. Later calls change the text and show it again.
        if (messageView == null) {
            messageView = new TextView(getContext());
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            messageView.setTextColor(Color.WHITE);
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            messageView.setGravity(Gravity.CENTER);
            addView(messageView, layoutParams);
        }
        messageView.setVisibility(VISIBLE);
        messageView.setText(msg);
    }

    public void updatePlayIcon(int state) {
        // Master state changes always call this with 1, which shows the icon in its play form;
        // other values bind pause() to the icon.
        if (playIconControl != null && playIconEnabled) {
            playIconControl.show(this, state);
            if (state == 1) {
                playIconControl.getView().setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        play();
                    }
                });
            } else {
                playIconControl.getView().setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pause();
                    }
                });
            }
        }
    }

    public void showLoading() {
        loadingView.show(this);
    }

    /**
     * WeakHandler wraps the callback; every message is handled on the thread this view was created
     * on.
     */
    protected WeakHandler handler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case H.UPDATE_PROGRESS:
                    // The loop stops by itself once playing is false, because it only reschedules
                    // inside this branch.
                    if (playing) {
                        if (getDuration() != 0) {
                            int duration = getDuration();
                            int cur = getCurDuration();
                            if (bottomBar != null) {
                                if (bottomBar.getSeekBar() != null) {
                                    // Max is updated on each tick, so the bar follows the master
                                    // duration once it becomes known.
                                    bottomBar.getSeekBar().setMax(duration);
                                    bottomBar.getSeekBar().setProgress(cur);
                                }
                                bottomBar.getTotalTimeView().setText(FZMediaUtils.formatTime(duration));
                                bottomBar.getPlayedTimeView().setText(FZMediaUtils.formatTime(cur));

                            }

                            if (masterListener != null) {
                                masterListener.onSizeChanged(duration, cur);
                            }

                            // Linear search with inclusive bounds: at cur 1500 an entry 1000..2000
                            // matches, and when no entry matches the text is cleared.
                            if (srtList != null) {
                                String srt = null;
                                for (int i = 0; i < srtList.size(); i++) {
                                    SrtData data = srtList.get(i);
                                    if (cur <= data.getEnd() && cur >= data.getStart()) {
                                        srt = data.getSrt();
                                        break;
                                    }
                                }
                                if (srt != null) {
                                    subtitleView.setText(srt);
                                } else {
                                    subtitleView.setText("");
                                }
                            }
                        }
                        // Rescheduled every 50 ms even when the duration is still 0, so the UI
                        // updates once the duration becomes known.
                        handler.sendEmptyMessageDelayed(H.UPDATE_PROGRESS, 50);
                    }
                    break;
                case H.HIDE_BOTTOM_BAR:
                    hideBottomBar();
                    break;
                case H.HIDE_TOP_BAR:
                    hideTopBar();
                    break;
            }
            // Returning false leaves the message unmarked as handled.
            return false;
        }
    }) {
    };
}
