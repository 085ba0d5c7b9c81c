/*
 * Drives one landscape recommended-video item. updateView stores the item and its position and
 * loads the cover, and playVideo hides the cover and the show button. Player events arrive through
 * the listener from getVideoViewListener. Completion shows the dub button, a finish panel with the
 * album's next course, and a looping slide hint; replay or recycleVideoView hides them again. Dub
 * requests open the role dialog for cooperation courses and otherwise start the dubbing screen.
 * The item, position, progress string and activity are shared state, so updateView and setActivity
 * must run before the player reports back.
 */
package refactor.business.main.guesslove.vh;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.lib.media.FZMediaConstants;
import com.fz.lib.media.video.FZVideoViewListener;
import com.fz.module.dub.service.DubService;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;

import java.text.DecimalFormat;

import refactor.business.dub.dubbing.FZDubbingActivity;
import refactor.business.dub.dubbing.FZDubbingActivityExtra;
import refactor.business.dub.model.bean.FZCourseDetail;
import refactor.business.loveReport.FZLoveReportManager;
import refactor.business.main.model.bean.FZCourse;
import refactor.business.main.model.bean.FZGuessLove;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.image.FZImageLoadHelper;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * 猜你喜欢视频播放视图
 */
public class FZGuessLoveFullVH extends FZBaseGuessLoveVH {

    /**
     * The current item. Every listener callback reads it, so it must be set before the player
     * starts.
     */
    public FZGuessLove guessLove;
    private int position;

    @BindView(R.id.mLayoutVideoView)
    ViewGroup mLayoutVideoView;
    @BindView(R.id.layout_finish_view)
    LinearLayout layoutFinishView;
    @BindView(R.id.mImgCover)
    ImageView mImgCover;
    @BindView(R.id.mImgShow)
    ImageView mImgShow;
    @BindView(R.id.mImgDub)
    ImageView mImgDub;
    @BindView(R.id.mImgAlbumVideoCover)
    ImageView mImgAlbumVideoCover;
    @BindView(R.id.mImageSlide)
    ImageView mImageSlide;
    @BindView(R.id.nextVideo_cover)
    ImageView nextVideoCover;
    @BindView(R.id.img_vip_tip)
    TextView imgVipTip;
    @BindView(R.id.mLayoutParent)
    RelativeLayout mLayoutParent;
    @BindView(R.id.layoutCover)
    LinearLayout layoutCover;
    @BindView(R.id.layout_finish_cover)
    LinearLayout layoutFinishCover;

    /**
     * Playback fraction position/total with two decimals, for example 30000 of 120000 gives
     * "0.25". The mImgDub path hands it to the dubbing screen.
     */
    private String playProgress = "0";
    /**
     * The last reported total that was neither 0 nor -1.
     */
    private int duration;

    public FZGuessLoveFullVH(FZBaseGuessLoveVH.Callback callback) {
        super(callback);
    }

    /**
     * Null until setActivity runs. getActivity returns it, and startSlideAnimation uses it for the
     * dp conversion.
     */
    private Activity activity;

    @Override
    public void updateView(FZGuessLove guessLove, int position) {
        this.guessLove = guessLove;
        this.position = position;
        // Only the cover image loads here. recycleVideoView and playVideo decide whether the cover
        // and the show button are visible.
        FZImageLoadHelper.create().loadImage(mContext, mImgCover, this.guessLove.pic);
    }

    @Override
    protected boolean isLandscape() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_vh_guesslovefull_item;
    }

    @Override
    protected FZGuessLove getGuessLove() {
        return guessLove;
    }

    @Override
    protected Activity getActivity() {
        return activity;
    }

    @Override
    protected ViewGroup getVideoContainer() {
        return mLayoutVideoView;
    }

    @Override
    protected FZVideoViewListener getVideoViewListener() {
        // Each call builds a new listener with its own hasSeeked flag, so the flag starts false
        // for every new player.
        return new FZVideoViewListener() {
            // Set on STATE_PREPARED, so a pause before preparation never reports onItemStop.
            boolean hasSeeked = false;

            @Override
            public void onViewClick(View v, int what) {

                if (what == FZMediaConstants.ACTION_CLICK) {
                    callback.onItemClick(v, position);
                } else if (what == FZMediaConstants.ACTION_MORE){
                    // The more menu opens only once course detail is present.
                    if (guessLove.courseDetail != null) {
                        showPopWindow(v);
                    }
                } else if (what == FZMediaConstants.ACTION_REPLAY) {
                    // Replay undoes what completion showed: the dub button, the finish panel, the
                    // dub control and the slide hint.
                    mImgDub.setVisibility(View.GONE);
                    layoutFinishView.setVisibility(View.GONE);
                    videoView.getFZVideoActionView().hideControlsFor(FZMediaConstants.ACTION_DUB);
                    hideSlideHint();
                } else if (what == FZMediaConstants.ACTION_FULL_SCREEN && callback != null) {
                    callback.onFullScreenClick(v, position);
                } else if (what == FZMediaConstants.ACTION_CLICK && callback != null) {
                    callback.onItemClick(v, position);
                } else if (what == FZMediaConstants.ACTION_DUB) {
                    // Unlike the mImgDub button, this path runs no canDub check and sets neither
                    // the source label nor the play progress on the extra.
                    if (guessLove.isCooperation()) {
                        showRoleDialog();
                    } else {
                        FZDubbingActivityExtra extra = new FZDubbingActivityExtra();
                        extra.courseId = guessLove.getId();
                        FZDubbingActivity.createFzJump(mContext)
                                .putSerializable("extra", extra).start();
                        // The dubbing screen has already been started. Any exception from tracking
                        // is caught and ignored, and each course-detail property falls back to an
                        // empty string or false when courseDetail is null.
                        try {
                            FZSensorsTrack.track("start_dub", "video_type", "沉浸式视频", "is_album",
                                    guessLove.isAlbum(), "album_title",
                                    guessLove.isAlbum() ? guessLove.getTitle() : "", "video_title",
                                    guessLove.title, "video_id", guessLove.getId(),
                                    "from", ("" + FZSensorsTrack.getPageName()), "video_difficulty",
                                    guessLove.courseDetail == null ? "" : guessLove.courseDetail.level,
                                    "video_classify", guessLove.courseDetail == null ? "" : guessLove.courseDetail.category,
                                    "event_attribute", guessLove.courseDetail == null ? "" : guessLove.courseDetail.nature, "is_cooperate", guessLove.courseDetail == null ? false : guessLove.courseDetail.isCooperation(),
                                    "dub_frequency", guessLove.shows, "type", "视频页",
                                    "guess_type", guessLove.courseDetail == null ? "" : ("" + (FZLoveReportManager.getInstance().getRecReason(guessLove.courseDetail.getRecType(), guessLove.courseDetail.id + ""))));
                        } catch (Exception e) {

                        }
                    }
                }
            }

            @Override
            public void onPlayStateChanged(int state) {

                // Completion is handled only when a callback exists. It shows the dub button, the
                // finish panel and the slide hint, then returns.
                if (state == FZMediaConstants.STATE_COMPLETED && callback != null) {
                    callback.onSlideHint();
                    mImgDub.setVisibility(View.VISIBLE);
                    showFinishView();
                    startSlideAnimation();
                    videoView.getFZVideoActionView().showControlsFor(FZMediaConstants.ACTION_DUB);
                    // The flag lives on the item, so the 100% play report is sent once per item
                    // even if the video completes again after replay.
                    if (!guessLove.isVideoCompleted) {
                        guessLove.isVideoCompleted = true;
                        FZSensorsTrack.reportLovePlay(getGuessLove(), 100.0);
                    }
                    return;
                } else if (state == FZMediaConstants.STATE_PREPARED) {
                    // Preparation restores a saved seek position. A value of 0 plays from the
                    // start without seeking.
                    hasSeeked = true;
                    if (guessLove.videoSeek != 0) {
                        videoView.getVideoPlayer().seekTo(guessLove.videoSeek);
                    }
                } else if (state == FZMediaConstants.STATE_PLAYING) {
                    // The callback is used here without a null check.
                    callback.onItemStart(position);
                } else if (state == FZMediaConstants.STATE_PAUSED && hasSeeked) {
                    callback.onItemStop(position);
                }
            }

            @Override
            public void onFullScreen() {
            }

            @Override
            public void onDurationChanged(int total, int position) {
                // A position of 0 is not forwarded to the callback.
                if (callback != null && position != 0) {
                    callback.onPositionChanged(total, position);
                }
                // A total of 0 or -1 is treated as unknown and keeps the previous duration.
                if (total != 0 && total != -1) {
                    duration = total;
                }
                // The check on total guards the division. For a position of 45000 and a total of
                // 90000, playProgress becomes "0.50".
                if (total != 0) {
                    DecimalFormat df = new DecimalFormat("0.00");
                    //保留两位小数
                    playProgress = String.valueOf(df.format((float) position / (float) total));
                }

            }

            @Override
            public void onError(String msg) {
                // On any player error the video view is released through the base class.
                releaseVideoView();
            }
        };
    }

    @Override
    protected ViewGroup.LayoutParams getVideoLayoutParams() {
        // The player fills its container in both directions.
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected FZCourseDetail getCourseDetail() {
        return guessLove.courseDetail;
    }

    @Override
    public void recycleVideoView() {
        // The base class recycles first. Then the overlay returns to its pre-play state: cover and
        // show button visible, dub button, finish panel and slide hint hidden.
        super.recycleVideoView();
        hideSlideHint();
        mImgDub.setVisibility(View.GONE);
        layoutFinishView.setVisibility(View.GONE);
        mImgCover.setVisibility(View.VISIBLE);
        mImgShow.setVisibility(View.VISIBLE);
    }

    @Override
    public void playVideo(int videoseek) {
        super.playVideo(videoseek);
        // Only the first start from position 0 for an item marks it as viewed and calls
        // onItemViewed. Later plays, and starts at a saved seek, skip this.
        if (videoseek == 0 && !this.guessLove.hasView) {
            this.guessLove.hasView = true;
            callback.onItemViewed(this.position);
        }
        // The cover and the show button are hidden after super.playVideo, whatever the seek value.
        mImgCover.setVisibility(View.GONE);
        mImgShow.setVisibility(View.GONE);
    }

    @OnClick({R.id.mImgShow, R.id.mImgDub, R.id.mLayoutVideoView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mImgDub:
                // When canDub is false, the click opens the video detail page through the router
                // service instead of dubbing.
                if (canDub(this.guessLove)) {
                    if (guessLove.isCooperation()) {
                        showRoleDialog();
                    } else {
                        FZDubbingActivityExtra extra = new FZDubbingActivityExtra();
                        extra.courseId = this.guessLove.getId();
                        // This path labels the source and passes the current playProgress, unlike
                        // the player's ACTION_DUB path.
                        extra.from = "沉浸式浏览";
                        extra.playProgress = playProgress;
                        FZDubbingActivity.createFzJump(mContext)
                                .putSerializable("extra", extra).start();
                        try {
                            FZSensorsTrack.track("start_dub", "video_type", "沉浸式视频", "is_album",
                                    this.guessLove.isAlbum(), "album_title",
                                    this.guessLove.isAlbum() ? this.guessLove.getTitle() : "", "video_title",
                                    this.guessLove.title, "video_id", this.guessLove.getId(),
                                    "from", ("" + FZSensorsTrack.getPageName()), "video_difficulty",
                                    this.guessLove.courseDetail == null ? "" : this.guessLove.courseDetail.level,
                                    "video_classify", this.guessLove.courseDetail == null ? "" : this.guessLove.courseDetail.category,
                                    "event_attribute", this.guessLove.courseDetail == null ? "" : this.guessLove.courseDetail.nature, "is_cooperate", this.guessLove.courseDetail == null ? false : this.guessLove.courseDetail.isCooperation(),
                                    "dub_frequency", this.guessLove.shows, "type", "视频页",
                                    "guess_type", this.guessLove.courseDetail == null ? "" : ("" + (FZLoveReportManager.getInstance().getRecReason(this.guessLove.courseDetail.getRecType(), this.guessLove.courseDetail.id + ""))));
                        } catch (Exception e) {

                        }
                    }
                } else {
                    // If the router has no service at this path, the click does nothing.
                    DubService dubService = (DubService) Router.getInstance().getService("/serviceDub/dub");
                    if (dubService != null)
                        dubService.openVideoDetail(this.guessLove.getId());
                }
                break;
            case R.id.mImgShow:
                // The position is reset to 0 before playing from the start, so playVideo(0) can
                // mark the item as viewed on its first play.
                this.callback.onPositionChanged(0, 0);
                playVideo(0);
                break;


        }

    }

    /**
     * Free courses return true. Courses that need buying return whether the album is bought, and
     * VIP courses return whether the current user is VIP; any other course returns true. Example:
     * not free, no purchase needed, VIP course and a non-VIP user gives false. The VIP branch
     * needs getUser to return a user.
     */
    private boolean canDub(FZGuessLove course) {
        boolean isFreeUser = true;
        if (course.isFree()) {
            isFreeUser = true;
        } else {
            if (course.isNeedBuy()) {
                isFreeUser = course.isAlbumBought();
            } else if (course.isVipCourse()) {
                isFreeUser = FZLoginManager.getInstance().getUser().isVip();
            }

        }
        return isFreeUser;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }


    public void showFinishView() {
        // The album course after the current id, or null when there is none.
        final FZCourse nextCourse = guessLove.getAlbumNextCourse(guessLove.id);
        layoutFinishView.setVisibility(View.VISIBLE);
        // With no next course the preview is hidden and the click listener is removed, so a
        // recycled holder does not keep opening an earlier item's course.
        if (nextCourse == null) {
            mImgAlbumVideoCover.setVisibility(View.GONE);
            layoutFinishCover.setVisibility(View.GONE);
            nextVideoCover.setOnClickListener(null);
            return;
        }
        FZImageLoadHelper.create().loadRoundImage(mContext, nextVideoCover, nextCourse.pic, 5);
        mImgAlbumVideoCover.setVisibility(View.VISIBLE);
        layoutFinishCover.setVisibility(View.VISIBLE);
        // The first matching case sets the tag: free, then needs buying, then VIP. Otherwise the
        // tag is hidden.
        if (nextCourse.isFree()) {
            imgVipTip.setVisibility(View.VISIBLE);
            imgVipTip.setText("试听");
        } else if (nextCourse.isNeedBuy()) {
            imgVipTip.setVisibility(View.VISIBLE);
            imgVipTip.setText("付费");
        } else if (nextCourse.isVip()) {
            imgVipTip.setVisibility(View.VISIBLE);
            imgVipTip.setText("VIP");
        } else {
            imgVipTip.setVisibility(View.GONE);
        }
        // The listener captures this nextCourse, and the next showFinishView call replaces or
        // removes it.
        nextVideoCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DubService dubService = (DubService) Router.getInstance().getService("/serviceDub/dub");
                if (dubService != null)
                    dubService.openVideoDetail(nextCourse.id);
            }
        });
    }


    private void startSlideAnimation() {
        // The out animation moves 15dp left over 2000 ms and the in animation moves back over 1200
        // ms. The end of each one starts the other, so the hint keeps looping until hideSlideHint
        // clears it.
        TranslateAnimation animationout = new TranslateAnimation(0, -FZScreenUtils.dp2px(this.activity, 15), 0, 0);
        animationout.setDuration(2000);
        TranslateAnimation animationIn = new TranslateAnimation(-FZScreenUtils.dp2px(this.activity, 15), 0, 0, 0);
        animationIn.setDuration(1200);
        animationout.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mImageSlide.startAnimation(animationIn);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animationIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mImageSlide.startAnimation(animationout);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mImageSlide.setVisibility(View.VISIBLE);
        mImageSlide.startAnimation(animationout);

    }

    private void hideSlideHint() {
        // The running animation is cleared before the view is hidden.
        mImageSlide.clearAnimation();
        mImageSlide.setVisibility(View.GONE);
    }

}
