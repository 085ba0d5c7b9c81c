/*
 * Binds one guess-love feed entry to an inline video cell with a 375:213 aspect ratio. It then
 * starts or releases the player depending on whether the entry is the current one, and reacts to
 * player events and taps. updateView stores the entry and position that every later handler reads,
 * so it must run before player callbacks or clicks arrive. The listener's state and progress
 * callbacks drive the shadow overlays, the next-album cover and the progress string later passed
 * to dubbing, while playVideo and recycleVideoView reset those covers and flags on each start or
 * release. Taps on a non-current entry only select it, and taps on the current one route to the
 * dub service or the dubbing screen.
 */
package refactor.business.main.guesslove.vh;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.feizhu.publicutils.NetworkUtils;
import com.fz.lib.media.FZMediaConstants;
import com.fz.lib.media.video.FZVideoViewListener;
import com.fz.module.dub.service.DubService;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;

import java.text.DecimalFormat;

import refactor.business.dub.dubbing.FZDubbingActivity;
import refactor.business.dub.dubbing.FZDubbingActivityExtra;
import refactor.business.dub.model.bean.FZCourseDetail;
import refactor.business.main.model.bean.FZCourse;
import refactor.business.main.model.bean.FZGuessLove;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZUtils;
import refactor.thirdParty.image.FZImageLoadHelper;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * List item for the guess-love feed: plays the inline video, shows the replay/next-album covers
 * and the shadow overlays, and routes clicks to dubbing, recommend-video or detail screens.
 */
public class FZGuessLoveListItemVH extends FZBaseGuessLoveVH {


    @BindView(R.id.mTvDubNum)
    TextView mTvDubNum;
    /**
     * Badge over the next-course cover: updateAlbumNextCover sets it to 付费 for courses that need
     * buying, to VIP for VIP courses, or hides it.
     */
    @BindView(R.id.img_vip_tip)
    TextView imgVipTip;

    /**
     * Cell width in pixels, set by setVideoSize; the row height and the video layout params both
     * derive from it, so a zero width gives a zero-height row.
     */
    private int videoWidth;
    /**
     * Host activity from setActivity; used for the network check before playing and returned to
     * the base class through getActivity.
     */
    private Activity activity;
    /**
     * Entry from the latest updateView; click handlers, the player listener and the getters read
     * it without a null check, so they assume a bind has already happened.
     */
    private FZGuessLove guessLove;

    /**
     * True only after onDurationChanged took its shadow branch; the delayed runnable in onClick
     * checks it before showing mLayoutShadow again.
     */
    private boolean shadowEnabled = false;
    /**
     * Makes onDurationChanged call updateShadowState(true, true) only once per playback; playVideo
     * clears it.
     */
    private boolean tipShown = false;
    /**
     * Cleared together with tipShown on each playVideo and set once onDurationChanged takes its
     * near-end branch.
     */
    private boolean nearEndShown = false;


    @BindView(R.id.mLayoutParent)
    ViewGroup mLayoutParent;
    @BindView(R.id.mLayoutVideoView)
    ViewGroup mLayoutVideoView;
    @BindView(R.id.mImgCover)
    ImageView mImgCover;
    @BindView(R.id.mImgShow)
    ImageView mImgShow;
    @BindView(R.id.mTvDesc)
    TextView mTvDesc;
    @BindView(R.id.mTvShowNum)
    TextView mTvShowNum;
    @BindView(R.id.mTvDub)
    TextView mTvDub;
    @BindView(R.id.mShadowVideo)
    View mShadowVideo;
    @BindView(R.id.mLayoutShadow)
    ViewGroup mLayoutShadow;
    @BindView(R.id.mTvDubShadow)
    TextView mTvDubShadow;
    @BindView(R.id.mLayoutInfo)
    RelativeLayout mLayoutInfo;
    @BindView(R.id.mImgAlbumVideoCover)
    ImageView mImgAlbumVideoCover;
    @BindView(R.id.mLayoutAlbumVideoCover)
    LinearLayout mLayoutAlbumVideoCover;
    /**
     * Adapter position from the last bind, handed back in every callback so the owner knows which
     * row reported.
     */
    private int position;
    /**
     * Last progress the player reported, keeping the earlier value when 0 or -1 arrives.
     */
    private int videoProgress;
    /**
     * Ratio of duration to progress, formatted to two decimals and handed to the dubbing screen;
     * stays "0" until a non-zero progress is reported.
     */
    private String playProgress = "0";


    public FZGuessLoveListItemVH(Callback callback) {
        super(callback);
    }

    /**
     * Keeps the 375:213 ratio, e.g. a width of 1080 gives 1080 * 213 / 375 = 613.44, truncated to
     * 613.
     */
    private int getVideoHeight() {
        return (int) (videoWidth * 213f / 375f);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fz_vh_guesslovelist_item;
    }


    @Override
    protected Activity getActivity() {
        return activity;
    }

    public int getPosition() {
        return position;
    }

    public void hideShadows() {
        if (mShadowVideo.getVisibility() != View.GONE || mLayoutShadow.getVisibility() != View.GONE) {
            mShadowVideo.setVisibility(View.GONE);
            mLayoutShadow.setVisibility(View.GONE);
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Only the width is kept; the height is always recomputed from it by getVideoHeight.
     */
    public void setVideoSize(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
    }

    /**
     * Runs when playback completes. When getAlbumNextCourse returns a course, the replay cover and
     * image are swapped for that course's rounded cover and badge. On null, the replay cover and
     * image are shown again and the album cover is hidden.
     */
    public void updateAlbumNextCover() {
        FZCourse course = guessLove.getAlbumNextCourse(guessLove.id);
        if (course == null) {
            mImgShow.setVisibility(View.VISIBLE);
            mImgCover.setVisibility(View.VISIBLE);
            mLayoutAlbumVideoCover.setVisibility(View.GONE);
        } else {
            mLayoutAlbumVideoCover.setVisibility(View.VISIBLE);
            mImgCover.setVisibility(View.GONE);
            mImgShow.setVisibility(View.GONE);
            FZImageLoadHelper.create().loadRoundImage(mContext, mImgAlbumVideoCover, course.pic, 5);
            mImgAlbumVideoCover.setVisibility(View.VISIBLE);
            // A course that both needs buying and is VIP gets the 付费 label, because that check
            // comes first.
            if (course.isNeedBuy()) {
                imgVipTip.setVisibility(View.VISIBLE);
                imgVipTip.setText("付费");
            } else if (course.isVip()) {
                imgVipTip.setVisibility(View.VISIBLE);
                imgVipTip.setText("VIP");
            } else {
                imgVipTip.setVisibility(View.GONE);
            }
            // Tapping the next-course cover opens the recommend video page for that course id.
            mImgAlbumVideoCover.setOnClickListener(v -> openDubCourse(course, v));
        }
    }

    /**
     * videoCover hides the full-video shadow and shadowTip shows the dub tip, while the shadow
     * layout is made visible in both cases; e.g. (false, false) from recycleVideoView shows the
     * video shadow without the tip.
     */
    public void updateShadowState(boolean videoCover, boolean shadowTip) {
        mShadowVideo.setVisibility(videoCover ? View.GONE : View.VISIBLE);
        mLayoutShadow.setVisibility(View.VISIBLE);
        mTvDubShadow.setVisibility(shadowTip ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateView(FZGuessLove guessLove, int position) {
        this.guessLove = guessLove;
        this.position = position;
        // Sizes the whole row to the video height derived from videoWidth, so the row and the
        // player share one height.
        mLayoutParent.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getVideoHeight()));

        FZImageLoadHelper.create().loadImage(mContext, mImgCover, this.guessLove.pic);
        mTvDesc.setText(this.guessLove.description);
        mTvShowNum.setText(this.guessLove.views);
        mTvShowNum.setVisibility(View.GONE);
        // A count of three or more characters shows as "99+", e.g. "120" becomes "99+" while "45"
        // stays; an empty count leaves the text untouched.
        if (!FZUtils.isEmpty(this.guessLove.shows)) {
            String num = this.guessLove.shows;
            if (num.length() >= 3) {
                num = "99+";
            }

            mTvDubNum.setText(num);
        }
        // isShow marks the entry that should play; for any other entry the player is released and
        // the cover shown again.
        if (guessLove.isShow) {
            callback.onStartPlay(this.position);
            hideShadows();
            // Off Wi-Fi without auto play, only resume a video that was already started
            if (NetworkUtils.getNetworkType(activity) != 1 && !isAutoPlay()) {
                // Here the video plays only when videoSeek or maxSeek is non-zero; with both zero
                // the cover stays until a tap.
                if (guessLove.videoSeek != 0 || guessLove.maxSeek != 0) {
                    playVideo(this.guessLove.videoSeek);
                }
            } else {
                playVideo(this.guessLove.videoSeek);
            }
        } else {
            recycleVideoView();
        }
        // onItemViewed fires only on the first bind of this item; the flag stops repeats on later
        // binds.
        if (!this.guessLove.hasView) {
            callback.onItemViewed(position);
            this.guessLove.hasView = true;
        }
        // Tags the row view with this holder so code that has only the view can reach it through
        // getTag.
        rootView.setTag(this);
    }

    @Override
    protected ViewGroup getVideoContainer() {
        return mLayoutVideoView;
    }

    @Override
    protected boolean isLandscape() {
        return false;
    }


    @Override
    protected ViewGroup.LayoutParams getVideoLayoutParams() {
        // Uses the same width and 375:213 height as the row set in updateView, so the player fills
        // the row.
        return new FrameLayout.LayoutParams(videoWidth, getVideoHeight());
    }


    @Override
    protected FZVideoViewListener getVideoViewListener() {
        return new FZVideoViewListener() {
            // Set when the player reports PREPARED; a PAUSED state before that is not reported as
            // a stop.
            boolean seeked = false;

            @Override
            public void onPlayStateChanged(int state) {
                if (state == FZMediaConstants.STATE_COMPLETED) {
                    callback.onSlideHint();
                    updateAlbumNextCover();
                    // isVideoCompleted lets the 100 percent play report go out once per entry,
                    // even when a replay completes again.
                    if (!guessLove.isVideoCompleted) {
                        guessLove.isVideoCompleted = true;
                        FZSensorsTrack.reportLovePlay(getGuessLove(), 100.0);
                    }
                } else if (state == FZMediaConstants.STATE_PREPARED) {
                    // Resumes from the stored videoSeek once the player is prepared; a zero seek
                    // skips this.
                    seeked = true;
                    if (videoView != null && videoView.getVideoPlayer() != null && FZGuessLoveListItemVH.this.guessLove.videoSeek != 0) {
                        videoView.getVideoPlayer().seekTo(FZGuessLoveListItemVH.this.guessLove.videoSeek);
                    }
                } else if (state == FZMediaConstants.STATE_PLAYING) {
                    callback.onItemStart(position);
                } else if (state == FZMediaConstants.STATE_PAUSED && seeked) {
                    callback.onItemStop(position);
                }
            }

            @Override
            public void onError(String errMsg) {
                videoView.pausePlayback();
            }

            @Override
            public void onViewClick(View view, int id) {
                if (id == FZMediaConstants.CLICK_BACK) {
                    ((Activity) mContext).onBackPressed();
                } else if (id == FZMediaConstants.CLICK_MORE) {
                    // The more menu needs course detail, so the tap is ignored while courseDetail
                    // is null.
                    if (guessLove.courseDetail != null) {
                        showPopWindow(view);
                    }
                } else if (id == FZMediaConstants.CLICK_FULL_SCREEN) {
                    callback.onFullScreenClick(view, position);
                } else if (id == FZMediaConstants.CLICK_REPLAY) {
                    // Replay hides the next-course cover that completion may have shown.
                    mLayoutAlbumVideoCover.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFullScreen() {
            }

            @Override
            public void onDurationChanged(int progress, int duration) {
                // A zero duration is not forwarded to the callback.
                if (duration != 0) {
                    callback.onPositionChanged(progress, duration);
                }
                if (progress != 0 && progress != -1) {
                    videoProgress = progress;
                }

                // Clips of 2000 ms or less never show shadows: all three flags reset and both
                // overlays are hidden on every tick.
                if (duration <= 2000) {
                    shadowEnabled = false;
                    tipShown = false;
                    nearEndShown = false;
                    hideShadows();
                } else {
                    if (progress - duration <= 2000) {
                        shadowEnabled = false;
                        if (!nearEndShown) {
                            nearEndShown = true;
                        }
                        hideShadows();
                    } else {
                        // The dub tip overlay is shown once per playback; later ticks only keep
                        // shadowEnabled true.
                        shadowEnabled = true;
                        if (!tipShown) {
                            tipShown = true;
                            updateShadowState(true, true);
                        }
                    }
                }

                // Example: duration 10000 and progress 4000 give 10000 / 4000 = 2.5, stored as
                // "2.50"; a zero progress is skipped, keeping the previous string.
                if (progress != 0) {
                    DecimalFormat df = new DecimalFormat("0.00");//格式化小数，不足的补0
                    String speedTime = String.valueOf(df.format((float) duration / progress));//返回的是String类型的
                    playProgress = speedTime;
                }
            }
        };
    }


    @Override
    public void recycleVideoView() {
        // After the base release, the video shadow and shadow layout are shown without the tip,
        // and the cover image takes the player's place.
        super.recycleVideoView();
        updateShadowState(false, false);
        mImgCover.setVisibility(View.VISIBLE);
    }


    @Override
    protected void playVideo(int position) {
        // Clears the one-shot tip flags so a new playback can show the tip again, and hides all
        // three covers so the player shows through.
        super.playVideo(position);

        tipShown = false;
        nearEndShown = false;

        mImgCover.setVisibility(View.GONE);
        mImgShow.setVisibility(View.GONE);
        mLayoutAlbumVideoCover.setVisibility(View.GONE);
    }

    @Override
    protected FZGuessLove getGuessLove() {
        return guessLove;
    }

    @Override
    protected FZCourseDetail getCourseDetail() {
        return guessLove.courseDetail;
    }

    @OnClick({R.id.mImgCover, R.id.mImgShow, R.id.mTvDub, R.id.mTvDubShadow, R.id.mLayoutShadow, R.id.mLayoutInfo})
    public void onClick(View v) {
        // For an entry that is not playing, any tap only reports selection, and the dub service is
        // never looked up.
        if (!guessLove.isShow) {
            callback.onItemSelected(v, this.position);
            return;
        }
        // Looked up on every click; a null service turns the info and video-detail branches into
        // no-ops.
        DubService service = (DubService) Router.getInstance().navigateByPath("/serviceDub/dub");
        switch (v.getId()) {
            case R.id.mLayoutInfo:
                if (service != null) {
                    service.openRecommendOriginalVideo(guessLove.getId());
                }
                break;
            case R.id.mTvDub:
            case R.id.mTvDubShadow:
                // Accessible courses open the role dialog for cooperation courses or the dubbing
                // screen otherwise; others go to the video detail page.
                if (isCourseAccessible(guessLove)) {
                    if (guessLove.isCooperation()) {
                        showRoleDialog();
                    } else {
                        FZDubbingActivityExtra extra = new FZDubbingActivityExtra();
                        extra.courseId = guessLove.getId();
                        extra.from = "沉浸式浏览";
                        // Passes the ratio string last computed in onDurationChanged, or "0" if
                        // none was computed yet.
                        extra.playProgress = playProgress;
                        FZDubbingActivity.createFzJump(mContext)
                                .putSerializable("extra", extra)
                                .start();
                    }
                } else {
                    if (service != null) {
                        service.openVideoDetail(guessLove.getId());
                    }
                }
                break;
            case R.id.mImgShow:
            case R.id.mShadowVideo:
                // Reports the player's duration (0 without a player) as progress with zero
                // duration, then restarts from position 0.
                callback.onPositionChanged(videoView == null ? 0 : videoView.getDuration(), 0);
                playVideo(0);
                break;
            case R.id.mLayoutShadow:
                // Hides the overlay for 2000 ms; it returns only if shadowEnabled is still true
                // when the runnable runs.
                mLayoutShadow.setVisibility(View.GONE);
                mLayoutShadow.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (shadowEnabled) {
                            mLayoutShadow.setVisibility(View.VISIBLE);
                        }
                    }
                }, 2000);
                break;
        }
    }

    /**
     * Checks in order: free is accessible, need-buy requires the album bought, VIP requires a VIP
     * user, anything else is accessible; a course that is both free and need-buy returns true at
     * the first check.
     */
    private boolean isCourseAccessible(FZGuessLove guessLove) {
        if (guessLove.isFree()) return true;

        if (guessLove.isNeedBuy()) {
            return guessLove.isAlbumBought();
        }

        if (guessLove.isVipCourse()) {
            return FZLoginManager.getInstance().getUser().isVip();
        }

        return true;
    }

    /**
     * Opens the recommend video page for course.id; nothing happens if the router returns no
     * service.
     */
    private static void openDubCourse(FZCourse course, View v) {
        DubService service = (DubService) Router.getInstance().navigateByPath("/serviceDub/dub");
        if (service != null) {
            service.openRecommendOriginalVideo(course.id);
        }
    }
}
