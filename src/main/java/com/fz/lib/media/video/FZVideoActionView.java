/*
 * Drives the control overlay drawn over a video: a top bar with back, title and action buttons,
 * and a bottom bar with the play button, seek bar, time labels and full-screen button. It also
 * shows a center play icon, a cover image, a loading spinner and a watermark. Child views are
 * bound once inflation finishes, clicks become CONTROLS_* codes sent to VideoActionListener, and
 * that listener also supplies the playback position. The view is itself the auto-hide Runnable:
 * showBars reposts it after hideDelay and hideBars removes it, while a separate runnable polls the
 * position every progressUpdateInterval ms. setVideoStatus starts, stops and reshapes these pieces
 * as the player changes state, and a Timer can step the definition label down while loading runs
 * long off Wi-Fi.
 */
package com.fz.lib.media.video;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fz.lib.media.FZMediaConstants;
import com.fz.lib.media.FZMediaSDK;
import com.fz.lib.media.R;
import com.fz.lib.media.utils.FZMediaLog;
import com.fz.lib.media.utils.FZMediaUtils;

import java.util.Formatter;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 功能：视频顶部和底部布局（视频操作布局）
 */
public class FZVideoActionView extends RelativeLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, Runnable {

    public RelativeLayout topBar;

    public RelativeLayout bottomBar;

    public ImageView backButton;

    public ImageView lockBackButton;

    public ImageView rightAction1Button;

    public ImageView rightAction2Button;

    public TextView titleText;

    public ImageView playControlButton;

    public TextView playedTimeText;

    /**
     * Combined "played/total" label filled by setTimeText; setDrawVisText shows or hides it.
     */
    public TextView drawTimeText;

    public TextView totalTimeText;

    public TextView definitionText;

    public ImageView wholeScreenButton;

    /**
     * Seek bar units match the player's duration and position values, since setVideoStatus passes
     * getDuration to setMaxProgress and the poll feeds getCurrentPosition straight in; formatTime
     * treats them as milliseconds.
     */
    public SeekBar progressSeekBar;

    public ImageView coverImage;

    /**
     * Loading indicator container toggled by showProgress and hideProgress; while it is up, the
     * definition downgrade timer may run.
     */
    public LinearLayout progressLayout;

    /**
     * Hint shown for about two seconds when the timer lowers the definition; a null value also
     * makes the timer task do nothing.
     */
    public ImageView switchDefinitionButton;

    public FZVideoWaterMarkView waterMarkView;

    public ImageView progressImage;

    public ImageView playCenterImage;

    public ImageView rightCenterButton;

    /**
     * Player host set through setVideoView; it sizes and anchors the definition popup, and its
     * videoPlayer supplies duration and state to setVideoStatus and updatePlayIcon.
     */
    public FZVideoView videoView;

    /**
     * 进度刷新间隔（毫秒）
     */
    public int progressUpdateInterval = 500;

    /**
     * 隐藏actionView的时间
     */
    private long hideDelay = 5000;

    /**
     * 清晰度切换展示时间，默认15秒
     */
    private long definitionSwitchDelay = 15000;

    /**
     * 当前视频清晰度
     */
    private FZVideoDefinition currentDefinition = FZVideoDefinition.STANDARD;

    /**
     * 进度的最大值
     */
    private int maxProgress;

    /**
     * 返回是否是锁定
     */
    private boolean backLocked;

    /**
     * 是否总是隐藏顶部和底部栏（播放控制、进度条等）
     */
    private boolean alwaysHideBottomBar;

    /**
     * 中间的播放按钮是否始终隐藏
     */
    private boolean alwaysHidePlayIcon;

    /**
     * 清晰度选择弹窗
     */
    private DefinitionSelectPopupWindow definitionPopup;

    /**
     * 清晰度自动切换的定时器
     */
    private Timer definitionSwitchTimer;

    /**
     * 手势点击回调事件
     */
    private GestureDetector gestureDetector;

    /**
     * 清晰度与视频数据的对应关系
     */
    private Map<FZVideoDefinition, FZVideoData> definitionMap;

    /**
     * 播放的图片
     */
    private int playIconRes;

    /**
     * 暂停的图片
     */
    private int suspendIconRes;

    /**
     * 中间播放按钮图片
     */
    private int playCenterIconRes;

    /**
     * 全屏按钮图片
     */
    private int fullScreenIconRes;

    /**
     * 退出全屏按钮图片
     */
    private int exitFullScreenIconRes;

    /**
     * 是否设置了水印
     */
    private boolean waterMarkSet;

    /**
     * Receives click codes and seek-tracking events and is the only source of the playback
     * position; while it is null, the progress poll does nothing and stops rescheduling.
     */
    private VideoActionListener actionListener;

    private TopBarChangedListener topBarListener;

    private BottomBarChangedListener bottomBarListener;

    /**
     * Created in initViews, so startProgressUpdates and stopProgressUpdates do nothing until
     * inflation has finished.
     */
    private UpdateProgressRunnable updateProgressRunnable;

    /**
     * Posted 1900 ms after completion when a watermark is set, to choose the play button image
     * from the player's state.
     */
    private WaterMarkRunnable waterMarkRunnable;

    /**
     * Backing buffer for timeFormatter; formatTime clears it before each use, so one buffer serves
     * every time label.
     */
    private StringBuilder timeBuilder;

    private Formatter timeFormatter;


    /**
     * None of the constructors binds child views; that happens in onFinishInflate, so the view
     * must come from an inflated layout with the expected ids before methods that touch children
     * are called.
     */
    public FZVideoActionView(Context context) {

        super(context);
    }

    public FZVideoActionView(Context context, AttributeSet attrs) {

        super(context, attrs);
    }

    public FZVideoActionView(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);
    }

    /**
     * Picks the level whose FZVideoData name equals the string and applies it through the enum
     * overload. The first match in the map's iteration order wins, and an unknown name or a null
     * map leaves the level unchanged.
     */
    public void setCurrentDefinition(String definition) {
        if (definitionMap == null) {
            return;
        }
        Set<Map.Entry<FZVideoDefinition, FZVideoData>> entries = definitionMap.entrySet();
        for (Map.Entry<FZVideoDefinition, FZVideoData> entry : entries) {
            if (entry.getValue().name.equals(definition)) {
                setCurrentDefinition(entry.getKey());
                return;
            }
        }
    }

    /**
     * Stores the level and sets the label. STANDARD, and any value not matched below including
     * null, shows media_tag_sd; HEIGHT shows media_tag_hd and SUPER shows media_tag_qhd.
     * definitionText is used without a null check, so initViews must have run.
     */
    public void setCurrentDefinition(FZVideoDefinition definition) {
        currentDefinition = definition;
        if (definition == FZVideoDefinition.STANDARD) {
            definitionText.setText(getContext().getResources().getString(R.string.media_tag_sd));

        } else if (definition == FZVideoDefinition.HEIGHT) {
            definitionText.setText(getContext().getResources().getString(R.string.media_tag_hd));

        } else if (definition == FZVideoDefinition.SUPER) {
            definitionText.setText(getContext().getResources().getString(R.string.media_tag_qhd));
        } else {
            definitionText.setText(getContext().getResources().getString(R.string.media_tag_sd));
        }
    }

    /**
     * The popup is built once, with the map and listener in place at that first call, and reused;
     * later calls only refresh its height, its orientation layout and the highlighted level.
     */
    private void showDefinitionPopup(DefinitionSelectPopupWindow.DefinitionChangedListener definitionChangedListener) {

        if (definitionPopup == null) {
            definitionPopup = new DefinitionSelectPopupWindow(getContext(), videoView, definitionMap, definitionChangedListener);
        }

        //获取views在屏幕的位置
        int[] location = new int[2];
        // The video's screen y is the popup's top offset, and its height is copied into
        // popupHeight, so the list lines up with the video's area.
        videoView.getLocationOnScreen(location);
        definitionPopup.popupHeight = videoView.getHeight();
        definitionPopup.resizeForOrientation(getResources().getConfiguration().orientation);
        definitionPopup.highlightDefinition(currentDefinition);
        definitionPopup.showAtLocation(definitionText, Gravity.RIGHT | Gravity.TOP, 0, location[1]);

        // The bars are hidden once the popup is shown, so they do not overlap it.
        hideBars();
    }

    /**
     * 延时后切换到较低清晰度并显示切换提示
     */
    protected void startDefinitionSwitchTimer() {
        // Cancelling first leaves at most one pending switch; a second call within the delay
        // restarts the countdown from zero.
        cancelDefinitionSwitchTimer();
        definitionSwitchTimer = new Timer();
        // Fires once, after definitionSwitchDelay ms, on the Timer's own thread; view changes are
        // therefore posted to the UI thread through switchDefinitionButton.
        definitionSwitchTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (switchDefinitionButton != null) {
                    // One step down: SUPER gives HEIGHT and HEIGHT gives STANDARD. From STANDARD
                    // there is nothing lower, so no hint is shown and the label is unchanged.
                    final FZVideoDefinition lower = getLowerDefinition(currentDefinition);
                    if (lower == null) {
                        return;
                    }
                    switchDefinitionButton.post(new Runnable() {
                        public void run() {
                            switchDefinitionButton.setVisibility(View.VISIBLE);
                            // The lower level is looked up in definitionMap. If the map lacks that
                            // key, the current level stays as it is.
                            FZVideoData lowerData = definitionMap.get(lower);
                            if (lowerData != null) {
                                FZVideoActionView.this.setCurrentDefinition(lowerData.definition);
                            }
                        }
                    });

                    // Posted at the same moment as the show, so the hint disappears about two
                    // seconds after it appears.
                    switchDefinitionButton.postDelayed(new Runnable() {
                        public void run() {
                            if (switchDefinitionButton != null) {
                                switchDefinitionButton.setVisibility(View.GONE);
                            }
                        }
                    }, 2000);

                }
            }
        }, definitionSwitchDelay);
    }

    /**
     * The field is cleared after cancel because a cancelled java.util.Timer cannot schedule again;
     * the next start creates a fresh one.
     */
    protected void cancelDefinitionSwitchTimer() {
        if (definitionSwitchTimer != null) {
            definitionSwitchTimer.cancel();
            definitionSwitchTimer = null;
        }
    }

    /**
     * 时间转化
     */
    private String formatTime(long timeMs) {
        // Truncates to whole seconds and prints hours only when nonzero. For example, 3725000 ms
        // gives 3725 s, which is 1 h, 2 min and 5 s, printed "1:02:05"; 65000 ms prints "01:05".
        int totalSeconds = (int) (timeMs / 1000L);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        // Resetting the length makes the shared Formatter write from the start; toString copies
        // the text out before the next call reuses the buffer.
        this.timeBuilder.setLength(0);
        return hours > 0 ? this.timeFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString() : this.timeFormatter.format("%02d:%02d", minutes, seconds).toString();
    }

    /**
     * Binds every child by id and registers this view as the click and seek listener. A view whose
     * id is missing from the layout fails at its first listener call, so the layout must contain
     * all of these ids.
     */
    void initViews() {
        timeBuilder = new StringBuilder();
        timeFormatter = new Formatter(timeBuilder, Locale.getDefault());
        topBar = findViewById(R.id.viewTopBar);
        topBar.setOnClickListener(this);
        bottomBar = findViewById(R.id.viewBottomBar);
        bottomBar.setOnClickListener(this);
        backButton = findViewById(R.id.video_back);
        backButton.setOnClickListener(this);
        lockBackButton = findViewById(R.id.video_lock_back);
        lockBackButton.setOnClickListener(this);
        wholeScreenButton = findViewById(R.id.video_whole_screen);
        wholeScreenButton.setOnClickListener(this);
        rightAction1Button = findViewById(R.id.video_right_action1);
        rightAction1Button.setOnClickListener(this);
        rightAction2Button = findViewById(R.id.video_right_action2);
        rightAction2Button.setOnClickListener(this);
        titleText = findViewById(R.id.video_title);
        playControlButton = findViewById(R.id.video_play_control);
        playControlButton.setOnClickListener(this);
        playedTimeText = findViewById(R.id.video_played_time);
        drawTimeText = findViewById(R.id.mDrawTime);
        totalTimeText = findViewById(R.id.video_total_time);
        definitionText = findViewById(R.id.video_definition);
        progressSeekBar = findViewById(R.id.video_hSeekBar);
        progressSeekBar.setOnSeekBarChangeListener(this);
        coverImage = findViewById(R.id.imgCover);
        progressLayout = findViewById(R.id.viewProgress);
        switchDefinitionButton = findViewById(R.id.imgSwithDefinition);
        waterMarkView = findViewById(R.id.viewWaterMark);
        progressImage = findViewById(R.id.imgProgress);
        playCenterImage = findViewById(R.id.imgPlay);
        rightCenterButton = findViewById(R.id.imgRightCenter);
        rightCenterButton.setOnClickListener(this);
        playCenterImage.setOnClickListener(this);

        updateProgressRunnable = new UpdateProgressRunnable();
        waterMarkRunnable = new WaterMarkRunnable();

        // onTouchEvent returns whatever this detector reports, so these return values decide which
        // touches the overlay consumes: fling and scroll return true, single tap returns false,
        // and down keeps the default result.
        GestureDetector.OnGestureListener listener = new GestureDetector.SimpleOnGestureListener() {
            public boolean onDown(MotionEvent event) {
                return super.onDown(event);
            }

            public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
                return true;
            }

            public boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {
                return true;
            }

            public boolean onSingleTapUp(MotionEvent event) {

                return false;
            }
        };

        gestureDetector = new GestureDetector(getContext(), listener);
    }

    /**
     * Uses exitFullScreenIconRes when it is positive, otherwise fz_lib_media_icon_full, then
     * switches the watermark to its full-screen layout; applyNormalScreenState does the same with
     * fullScreenIconRes.
     */
    public void applyFullScreenState() {
        wholeScreenButton.setImageResource(exitFullScreenIconRes <= 0 ?
                R.drawable.fz_lib_media_icon_full : exitFullScreenIconRes);
        waterMarkView.switchToFullScreen();
    }

    public void applyNormalScreenState() {
        wholeScreenButton.setImageResource(fullScreenIconRes <= 0 ?
                R.drawable.fz_lib_media_icon_full : fullScreenIconRes);
        waterMarkView.switchToNormalScreen();
    }

    /**
     * The button takes the full-screen id at once when it is already bound. The fallback to the
     * built-in drawable for ids of 0 or below happens only in the two apply methods.
     */
    public void setFullScreenIcons(int full, int exit) {
        fullScreenIconRes = full;
        exitFullScreenIconRes = exit;
        if (wholeScreenButton != null) {
            wholeScreenButton.setImageResource(fullScreenIconRes);
        }
    }

    /**
     * Makes one control visible with a new image. CONTROLS_BACK updates both the normal and the
     * locked back button, and codes not listed here are ignored.
     */
    public void showControlIcon(int controls, int resId) {
        if (controls == FZMediaConstants.CONTROLS_BACK) {
            backButton.setVisibility(View.VISIBLE);
            backButton.setImageResource(resId);
            lockBackButton.setVisibility(View.VISIBLE);
            lockBackButton.setImageResource(resId);
        } else if (controls == FZMediaConstants.CONTROLS_RIGHT_ACTION1) {
            rightAction1Button.setVisibility(View.VISIBLE);
            rightAction1Button.setImageResource(resId);
        } else if (controls == FZMediaConstants.CONTROLS_RIGHT_ACTION2) {
            rightAction2Button.setVisibility(View.VISIBLE);
            rightAction2Button.setImageResource(resId);
        } else if (controls == FZMediaConstants.CONTROLS_RIGHT_CENTER) {
            rightCenterButton.setVisibility(View.VISIBLE);
            rightCenterButton.setImageResource(resId);
        } else if (controls == FZMediaConstants.CONTROLS_WHOLESCREEN) {
            wholeScreenButton.setVisibility(View.VISIBLE);
            wholeScreenButton.setImageResource(resId);
        }
    }

    /**
     * Keeps the current image, unlike showControlIcon. For CONTROLS_BACK the locked back button
     * appears only when backLocked is set; CONTROLS_TITLE instead hides both back buttons. The
     * title is centered in both cases.
     */
    public void showControlsFor(int controls) {
        if (controls == FZMediaConstants.CONTROLS_BACK) {
            backButton.setVisibility(View.VISIBLE);
            if (backLocked) {
                lockBackButton.setVisibility(View.VISIBLE);
            }
            titleText.setGravity(Gravity.CENTER);
        } else if (controls == FZMediaConstants.CONTROLS_RIGHT_ACTION1) {
            rightAction1Button.setVisibility(View.VISIBLE);
        } else if (controls == FZMediaConstants.CONTROLS_RIGHT_ACTION2) {
            rightAction2Button.setVisibility(View.VISIBLE);
        } else if (controls == FZMediaConstants.CONTROLS_TITLE) {
            backButton.setVisibility(View.GONE);
            lockBackButton.setVisibility(View.GONE);
            titleText.setGravity(Gravity.CENTER);
        } else if (controls == FZMediaConstants.CONTROLS_RIGHT_CENTER) {
            rightCenterButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hiding back moves the title to the left. The full-screen button is not made GONE: its layout
     * width is set to 0, so it stays in the layout but takes no horizontal space.
     */
    public void hideControlsFor(int controls) {
        if (controls == FZMediaConstants.CONTROLS_BACK) {
            backButton.setVisibility(View.GONE);
            lockBackButton.setVisibility(View.GONE);
            titleText.setGravity(Gravity.LEFT);
        } else if (controls == FZMediaConstants.CONTROLS_RIGHT_ACTION1) {
            rightAction1Button.setVisibility(View.GONE);
        } else if (controls == FZMediaConstants.CONTROLS_RIGHT_ACTION2) {
            rightAction2Button.setVisibility(View.GONE);
        } else if (controls == FZMediaConstants.CONTROLS_RIGHT_CENTER) {
            rightCenterButton.setVisibility(View.GONE);
        } else if (controls == FZMediaConstants.CONTROLS_WHOLESCREEN) {
            RelativeLayout.LayoutParams full = (LayoutParams) wholeScreenButton.getLayoutParams();
            full.width = 0;
            wholeScreenButton.setLayoutParams(full);
        }
    }

    public void setTitle(String title) {
        if (title != null) {
            titleText.setText(title);
        }
    }

    /**
     * Also stored in maxProgress, so completion in setVideoStatus can move the bar to its end.
     */
    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        progressSeekBar.setMax(maxProgress);
    }

    /**
     * Any exception while loading the drawable, such as an unknown id, is swallowed and the bar
     * keeps its previous drawable; setProgressThumb behaves the same way.
     */
    public void setProgressDrawable(int drawableId) {
        try {
            progressSeekBar.setProgressDrawable(getContext().
                    getResources().getDrawable(drawableId));
        } catch (Exception e) {

        }
    }

    public void setProgressThumb(int drawableId) {
        try {
            progressSeekBar.setThumb(getContext().getResources().getDrawable(drawableId));
        } catch (Exception e) {

        }
    }

    public void setTopBarChangedListener(TopBarChangedListener listener) {
        topBarListener = listener;
    }

    public void setBottomBarChangedListener(BottomBarChangedListener listener) {
        bottomBarListener = listener;
    }

    /**
     * Same effect as stopProgressUpdates: the pending poll is removed and restarts only through
     * startProgressUpdates or the end of a seek drag.
     */
    public void pauseProgressUpdates() {
        stopProgressUpdates();
    }

    /**
     * Drops the WaterMarkRunnable posted on completion, so the play button keeps its current
     * image.
     */
    public void cancelWaterMarkHide() {
        removeCallbacks(waterMarkRunnable);
    }

    /**
     * Removes this view's own pending run, so the bars stay until hideBars or toggleControls is
     * called.
     */
    public void cancelAutoHide() {
        removeCallbacks(this);
    }

    /**
     * Both listeners are told on every call, even when nothing changes. Each bar animates in only
     * from GONE, and never while alwaysHideBottomBar is set.
     */
    public void showBars() {
        if (topBarListener != null) {
            topBarListener.onShown();
        }
        if (bottomBarListener != null) {
            bottomBarListener.onShown();
        }
        if (bottomBar.getVisibility() == View.GONE && !alwaysHideBottomBar) {
            //播放底部动画
            bottomBar.clearAnimation();
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fz_lib_media_bottom_bar_in);
            bottomBar.setVisibility(View.VISIBLE);
            bottomBar.startAnimation(animation);
        }

        if (topBar.getVisibility() == View.GONE && !alwaysHideBottomBar) {
            //播放顶部动画
            topBar.clearAnimation();
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fz_lib_media_top_bar_in);
            topBar.setVisibility(View.VISIBLE);
            topBar.startAnimation(animation);
        }

        if (backLocked) {
            lockBackButton.setVisibility(View.VISIBLE);
        }
        if (!alwaysHidePlayIcon) {
            playCenterImage.setVisibility(View.VISIBLE);
        }
        // The button fades in only if it is not GONE. fadeOut leaves it INVISIBLE, so a button
        // hidden by fadeOut comes back here, while one hidden by hideControlsFor does not.
        if (rightCenterButton.getVisibility() != View.GONE) {
            fadeIn(rightCenterButton);
        }

        // Removing before posting restarts the countdown, so repeated calls keep the bars up until
        // hideDelay ms after the last call; the default is 5000 ms.
        removeCallbacks(this);
        postDelayed(this, hideDelay);
    }

    /**
     * Both listeners are told on every call. The animations, the lock button, the center icon, the
     * right-center button and the removal of the auto-hide all run only when the bottom bar is
     * VISIBLE; the top bar is handled together with it.
     */
    public void hideBars() {
        if (topBarListener != null) {
            topBarListener.onHidden();
        }
        if (bottomBarListener != null) {
            bottomBarListener.onHidden();
        }
        if (bottomBar.getVisibility() == View.VISIBLE) {

            bottomBar.clearAnimation();
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fz_lib_media_bottom_bar_out);
            animation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationRepeat(Animation animation) {
                }

                // Visibility changes only when the animation ends, so the bar still reports
                // VISIBLE during the slide-out.
                public void onAnimationEnd(Animation animation) {
                    bottomBar.setVisibility(View.GONE);
                }
            });
            bottomBar.startAnimation(animation);

            topBar.clearAnimation();
            animation = AnimationUtils.loadAnimation(getContext(), R.anim.fz_lib_media_top_bar_out);
            animation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationEnd(Animation animation) {
                    topBar.setVisibility(View.GONE);
                }
            });
            topBar.startAnimation(animation);

            // A locked back button stays on screen while the bars are hidden.
            if (!backLocked) {
                lockBackButton.setVisibility(View.GONE);
            }

            playCenterImage.setVisibility(View.GONE);

            if (rightCenterButton.getVisibility() != View.GONE) {
                fadeOut(rightCenterButton);
            }

            removeCallbacks(this);
        }
    }

    public void showCover(String coverUrl) {

        // The cover becomes visible before the image request is handed to FZMediaSDK's
        // displayImage, with lib_media_c3 passed as its last argument.
        coverImage.setVisibility(View.VISIBLE);
        FZMediaSDK.getInstance().displayImage(
                this,
                coverImage,
                coverUrl,
                false,
                0,
                R.color.lib_media_c3
        );
    }

    /**
     * Fades the cover out with fz_lib_media_cover_hide and sets it GONE when the animation ends.
     * If loading or starting the animation throws, the cover is hidden at once instead.
     */
    public void hideCover() {

        try {
            coverImage.clearAnimation();
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fz_lib_media_cover_hide);
            animation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationEnd(Animation animation) {
                    coverImage.setVisibility(View.GONE);

                }
            });
            coverImage.startAnimation(animation);
        } catch (Exception e) {
            coverImage.setVisibility(View.GONE);
        }
    }

    public void showProgress() {
        try {
            progressLayout.setVisibility(View.VISIBLE);
            progressImage.clearAnimation();
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fz_lib_media_progress);
            progressImage.startAnimation(animation);

            // The downgrade countdown starts only above STANDARD and off Wi-Fi; for example,
            // HEIGHT on mobile data drops the label to STANDARD after 15000 ms of loading by
            // default. Exceptions in this method are logged, not rethrown.
            if (currentDefinition != FZVideoDefinition.STANDARD && !FZMediaUtils.isWifi(getContext())) {
                startDefinitionSwitchTimer();
            }
        } catch (Exception ex) {
            FZMediaLog.logError(this.getClass().getSimpleName(), "showProgress-error: " + ex.getMessage());
        }
    }

    public void hideProgress() {
        try {
            progressLayout.setVisibility(View.GONE);
            progressImage.clearAnimation();
            // Cancelling here means the definition steps down only when loading lasts the whole
            // definitionSwitchDelay.
            cancelDefinitionSwitchTimer();
        } catch (Exception ex) {
            FZMediaLog.logError(this.getClass().getSimpleName(), "hideProgress-error: " + ex.getMessage());
        }
    }

    /**
     * 显示或者隐藏控制UI
     */
    public void toggleControls() {
        // Only the bottom bar's visibility decides whether the bars are shown or hidden.
        if (bottomBar.getVisibility() == View.GONE) {
            showBars();
        } else {
            hideBars();
        }
    }

    public void hideWaterMark() {
        if (waterMarkView != null) {
            waterMarkView.reset();
        }
    }

    public void setWaterInfo(FZVideoWaterMarkInfo info) {
        // waterMarkSet changes how completion is handled in setVideoStatus; nothing in this class
        // sets it back to false.
        waterMarkSet = true;
        waterMarkView.reset();
        waterMarkView.setWaterInfo(info);
    }

    /**
     * The button shows the play image at once. Both ids are kept for setVideoStatus and
     * updatePlayIcon, which use the built-in drawables when an id is 0 or below.
     */
    public void setPlayIcons(int playIconId, int suspendIconId) {
        this.suspendIconRes = suspendIconId;
        this.playIconRes = playIconId;

        if (playControlButton != null) {
            playControlButton.setImageResource(playIconId);
        }
    }

    public void setSeekBarEnable(boolean enable) {
        progressSeekBar.setEnabled(enable);
    }

    public void setTimeText(long current, long duration) {

        // Builds "played/total" and styles only the text after the slash, white at 8dp. For
        // example, 65000 and 3725000 give "01:05/1:02:05", and the spans cover index 6 to the end,
        // which is "1:02:05".
        String time = formatTime(current) + "/" + formatTime(duration);
        SpannableString spannableString = new SpannableString(time);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.WHITE);//颜色
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(FZMediaUtils.dp2px(getContext(), 8));//大小
        spannableString.setSpan(foregroundColorSpan, time.indexOf("/") + 1, time.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(absoluteSizeSpan, time.indexOf("/") + 1, time.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        drawTimeText.setText(spannableString);
    }

    public void setTotalTime(long duration) {
        totalTimeText.setText(formatTime(duration));
    }

    public void setPlayedTime(long current) {
        playedTimeText.setText(formatTime(current));
    }

    public void setProgress(int progress) {
        progressSeekBar.setProgress(progress);
    }

    /**
     * Maps a player state to the UI; states other than these four are ignored. Error and
     * completion show the big play image and stop polling. Prepared and playing clear the center
     * image and show the pause image, with playing also loading the duration, hiding the spinner
     * and cover, and showing the bars.
     */
    public void setVideoStatus(int status) {

        if (status == FZMediaConstants.SS_ERROR) {
            playCenterImage.setImageResource(playCenterIconRes <= 0 ?
                    R.drawable.fz_lib_media_icon_play_big : playCenterIconRes);
            stopProgressUpdates();
            playControlButton.setImageResource(playIconRes <= 0 ?
                    R.drawable.fz_lib_media_icon_play : playIconRes);

        } else if (status == FZMediaConstants.SS_PREPARED) {
            // A delay of 0 posts the poll at once, and it then reschedules itself every
            // progressUpdateInterval ms.
            startProgressUpdates(0);
            playCenterImage.setImageResource(R.color.lib_media_trans);
            waterMarkView.setVisibility(View.GONE);
            playControlButton.setImageResource(suspendIconRes <= 0 ?
                    R.drawable.fz_lib_media_icon_suspend : suspendIconRes);

        } else if (status == FZMediaConstants.VS_PLAYING) {
            // Durations are read from the player on each playing event, so the bar's maximum
            // follows the player whenever playback resumes.
            startProgressUpdates(progressUpdateInterval);
            if (videoView != null && videoView.videoPlayer != null) {
                setMaxProgress(videoView.videoPlayer.getDuration());
                setTotalTime(videoView.videoPlayer.getDuration());
            }
            playCenterImage.setImageResource(R.color.lib_media_trans);
            playControlButton.setImageResource(suspendIconRes <= 0 ?
                    R.drawable.fz_lib_media_icon_suspend : suspendIconRes);
            hideProgress();
            hideCover();
            showBars();

        } else if (status == FZMediaConstants.VS_COMPLETION) {
            playCenterImage.setImageResource(playCenterIconRes <= 0 ?
                    R.drawable.fz_lib_media_icon_play_big : playCenterIconRes);
            stopProgressUpdates();
            // Moves the bar to the stored maximum and copies the total into the played label, so
            // the display reads as finished even if the last poll fell short of the end.
            progressSeekBar.setProgress(maxProgress);
            if (!playedTimeText.getText().toString().equals(totalTimeText.getText().toString())) {
                playedTimeText.setText(totalTimeText.getText());
            }
            // With a watermark, the button is not switched to play here; WaterMarkRunnable picks
            // the image from the player's state 1900 ms later.
            if (waterMarkSet) {
                waterMarkView.show();
                postDelayed(waterMarkRunnable, 1900);
            } else {
                playControlButton.setImageResource(playIconRes <= 0 ? R.drawable.fz_lib_media_icon_play : playIconRes);
            }
        }
    }

    /**
     * Polling is stopped while the spinner shows; restartProgressUpdates resumes polling and hides
     * the spinner.
     */
    public void showBuffering() {
        stopProgressUpdates();
        showProgress();
    }

    public void setDefinitions(Map<FZVideoDefinition, FZVideoData> definitions,
                               final DefinitionSelectPopupWindow.DefinitionChangedListener listener) {

        // A null or empty map hides the label. The click handler captures this call's listener,
        // but the popup keeps the map and listener it was built with on its first showing.
        this.definitionMap = definitions;

        if (definitions == null || definitions.isEmpty()) {
            definitionText.setVisibility(View.GONE);
        } else {
            definitionText.setVisibility(View.VISIBLE);
            definitionText.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    showDefinitionPopup(listener);
                }
            });
        }
    }

    public void startProgressUpdates(int delay) {
        if (updateProgressRunnable == null) {
            return;
        }
        // Removing any pending run first keeps a single polling chain; a delay of 0 or below posts
        // the poll at once.
        stopProgressUpdates();
        if (delay > 0) {
            postDelayed(updateProgressRunnable, delay);
        } else {
            post(updateProgressRunnable);
        }
    }

    public void stopProgressUpdates() {
        if (updateProgressRunnable != null) {
            removeCallbacks(updateProgressRunnable);
        }
    }

    public void setFitsSystem(boolean fitsSystem) {
    }

    public void setPlayCenterIcon(int resId) {
        this.playCenterIconRes = resId;
        if (playCenterImage != null) {
            playCenterImage.setImageResource(resId);
        }
    }

    public void setListener(VideoActionListener listener) {
        actionListener = listener;
    }

    public void setVideoView(FZVideoView videoView) {
        this.videoView = videoView;
    }

    /**
     * Resumes polling after one interval and hides the spinner, which also cancels any pending
     * definition downgrade.
     */
    public void restartProgressUpdates() {
        startProgressUpdates(progressUpdateInterval);
        hideProgress();
    }

    /**
     * Fades over 500 ms and ends INVISIBLE rather than GONE, so showBars will fade the button back
     * in.
     */
    private void fadeOut(final View view) {
        AlphaAnimation alpha = new AlphaAnimation(1, 0);
        alpha.setDuration(500);
        alpha.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(alpha);
    }

    /**
     * The view is made VISIBLE before the 500 ms fade starts, so the animation can be seen.
     */
    private void fadeIn(View view) {
        view.setVisibility(VISIBLE);
        AlphaAnimation alpha = new AlphaAnimation(0, 1);
        alpha.setDuration(500);
        view.startAnimation(alpha);
    }

    /**
     * Steps one level down: SUPER to HEIGHT, HEIGHT to STANDARD. STANDARD, null and any other
     * value give null, meaning there is no lower level.
     */
    private FZVideoDefinition getLowerDefinition(FZVideoDefinition definition) {
        if (definition == null) {
            return null;
        }

        if (definition == FZVideoDefinition.SUPER) {
            return FZVideoDefinition.HEIGHT;
        } else if (definition == FZVideoDefinition.HEIGHT) {
            return FZVideoDefinition.STANDARD;
        } else {
            return null;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are bound here, so they exist only after the layout has been inflated into this
        // view.
        initViews();
    }

    public void onClick(View view) {
        // Both back buttons report CONTROLS_BACK. Each branch checks the listener, so while it is
        // null every click does nothing.
        int id = view.getId();
        if (id == R.id.video_back || id == R.id.video_lock_back) {
            if (actionListener != null) {
                actionListener.onAction(view, FZMediaConstants.CONTROLS_BACK);
            }
        } else if (id == R.id.video_right_action1) {
            if (actionListener != null) {
                actionListener.onAction(view, FZMediaConstants.CONTROLS_RIGHT_ACTION1);
            }
        } else if (id == R.id.video_play_control) {
            if (actionListener != null) {
                actionListener.onAction(view, FZMediaConstants.CONTROLS_PLAY_CONTROL);
            }
        } else if (id == R.id.video_whole_screen) {
            if (actionListener != null) {
                actionListener.onAction(view, FZMediaConstants.CONTROLS_WHOLESCREEN);
            }
        } else if (id == R.id.imgPlay) {
            if (actionListener != null) {
                actionListener.onAction(view, FZMediaConstants.CONTROLS_PLAY);
            }
        } else if (id == R.id.imgRightCenter) {
            if (actionListener != null) {
                actionListener.onAction(view, FZMediaConstants.CONTROLS_RIGHT_CENTER);
            }
        }
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags update the played label, live under the thumb. Programmatic setProgress
        // calls from the poll already set the label through setPlayedTime.
        if (fromUser) {
            setPlayedTime(progress);
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
        if (actionListener != null) {
            actionListener.onSeekTracking(true, seekBar);
        }
        // Polling stops while the thumb is held, so the position feed does not move the thumb
        // under the finger.
        stopProgressUpdates();
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        if (actionListener != null) {
            actionListener.onSeekTracking(false, seekBar);
        }
        // Polling resumes one interval after release; the seek itself is left to the listener's
        // onSeekTracking(false, seekBar).
        postDelayed(updateProgressRunnable, progressUpdateInterval);
    }

    public void run() {
        // The auto-hide posted by showBars ends here.
        hideBars();
    }

    /**
     * 获取是否始终隐藏底部工具栏
     */
    public boolean getAlwaysHideBottomBar() {

        return alwaysHideBottomBar;
    }

    /**
     * 设置是否总是隐藏顶部和底部栏（播放控制、进度条等）
     */
    public void setAlwaysHideBottomBar(boolean always) {

        // Turning the flag on hides both bars at once, with no animation or listener calls.
        // Turning it off shows nothing until the next showBars.
        alwaysHideBottomBar = always;

        if (always) {
            if (bottomBar != null) {
                bottomBar.setVisibility(View.GONE);
                topBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获取是否始终隐藏播放图标
     */
    public boolean getAlwaysHidePlayIcon() {

        return alwaysHidePlayIcon;
    }

    /**
     * 设置播放图标是否隐藏
     */
    public void setAlwaysHidePlayIcon(boolean always) {
        // Turning it on hides the center icon at once, and showBars then stops showing it. Turning
        // it off waits for the next showBars.
        alwaysHidePlayIcon = always;

        if (alwaysHidePlayIcon) {
            if (playCenterImage != null) {
                playCenterImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获取清晰度切换展示时间
     *
     * @return long
     */
    public long getDefinitionSwitchDelay() {

        return definitionSwitchDelay;
    }

    /**
     * 设置自动切换清晰度前的等待时长
     *
     * @param delay 单位：毫秒
     */
    public void setDefinitionSwitchDelay(long delay) {
        // The delay is read when the timer is scheduled, so a new value applies from the next
        // showProgress.
        this.definitionSwitchDelay = delay;
    }

    public void setDefinitionBg(int resId) {

        if (this.definitionText != null) {
            this.definitionText.setBackgroundResource(resId);
        }
    }

    public long getHideDelay() {

        return hideDelay;
    }

    /**
     * 到底多长时间进行隐藏
     *
     * @param delay 多少毫秒
     */
    public void setHideDelay(long delay) {
        // The delay is read when showBars posts the auto-hide, so a new value applies from the
        // next showBars.
        this.hideDelay = delay;
    }

    /**
     * 手势操作view监控
     */
    public boolean onTouchEvent(MotionEvent event) {

        // After initViews the detector always answers, so super.onTouchEvent is reached only
        // before inflation completes.
        if (this.gestureDetector != null) {
            return this.gestureDetector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    public void setLockBack(boolean lock) {
        // Only stores the flag; it takes effect at the next showBars, hideBars or showControlsFor.
        this.backLocked = lock;
    }

    /**
     * 是否显示播放时间
     */
    public void setDrawVisText(boolean visible) {
        drawTimeText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Implemented by the owner. onAction receives the codes from onClick, onSeekTracking brackets
     * a drag, getCurrentPosition feeds each poll, and onProgressUpdate is given the polled value.
     */
    public interface VideoActionListener {

        void onSeekTracking(boolean start, SeekBar seekBar);

        void onProgressUpdate(int pos);

        int getCurrentPosition();

        void onAction(View view, int id);
    }

    /**
     * Called at the start of showBars and hideBars, before any animation or visibility check.
     */
    public interface BottomBarChangedListener {

        void onHidden();

        void onShown();
    }

    public interface TopBarChangedListener {

        void onHidden();

        void onShown();
    }

    /**
     * Each run reads the position once, writes it to the bar and the played label, reports it and
     * reposts itself; with no listener the chain stops.
     */
    private class UpdateProgressRunnable implements Runnable {

        public void run() {
            if (actionListener != null) {
                int pos = actionListener.getCurrentPosition();
                setProgress(pos);
                setPlayedTime(pos);
                actionListener.onProgressUpdate(pos);
                postDelayed(updateProgressRunnable, progressUpdateInterval);
            }
        }
    }

    /**
     * Runs once, after the watermark has been shown on completion.
     */
    private class WaterMarkRunnable implements Runnable {

        public void run() {

            updatePlayIcon();
        }
    }

    /**
     * 刷新播放按钮状态,例如播放完毕后在水印显示过程中要显示停止状态,在水印消失的时候要显示为播放
     */
    private void updatePlayIcon() {
        // Prepared, playing and preparing show the pause image, and any other state shows play;
        // without a player nothing changes.
        if (videoView != null && videoView.videoPlayer != null) {
            if (videoView.videoPlayer.getState() == FZMediaConstants.SS_PREPARED
                    || videoView.videoPlayer.getState() == FZMediaConstants.VS_PLAYING
                    || videoView.videoPlayer.getState() == FZMediaConstants.SS_PREPARING) {
                playControlButton.setImageResource(suspendIconRes <= 0 ?
                        R.drawable.fz_lib_media_icon_suspend : suspendIconRes);
            } else {
                playControlButton.setImageResource(playIconRes <= 0 ?
                        R.drawable.fz_lib_media_icon_play : playIconRes);
            }
        }
    }
}
