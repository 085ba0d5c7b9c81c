/*
 * Drives the TV course detail page: a video player holder pinned on top, a header holder with
 * episode selections and coupon, and the comment list and bottom bar inherited from
 * FZBaseCommentFragment. The presenter holds the current course and video; showCourseDetail runs
 * once they are loaded, and playVideo decides per episode whether to play or show the buy layer.
 * Progress, completion, pay results and coupon events feed back into the presenter's course and
 * video and into the local FZVideoHistory record. Rotation switches the player between full-screen
 * and fixed-height layout.
 */
package refactor.business.recordCourse.view;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.util.ShareUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.commentDetail.CommentType;
import refactor.business.commonPay.base.BasePayActivity;
import refactor.business.commonPay.base.PayDetail;
import refactor.business.commonPay.coupon.FZCoupon;
import refactor.business.event.FZEventGetCouponSuc;
import refactor.business.group.model.bean.FZGroupShareInfo;
import refactor.business.login.model.FZUser;
import refactor.business.recordCourse.activity.FZTVDetailActivity;
import refactor.business.recordCourse.activity.FZTVRecommendActivity;
import refactor.business.recordCourse.activity.FZTVSelectionsActivity;
import refactor.business.recordCourse.contract.FZTVDetailContract$IPresenter;
import refactor.business.recordCourse.contract.FZTVDetailContract$IView;
import refactor.business.recordCourse.model.bean.FZTV;
import refactor.business.recordCourse.model.bean.FZTVVideo;
import refactor.business.recordCourse.model.bean.FZVideoHistory;
import refactor.business.recordCourse.view.viewHolder.FZTVDetailHeaderVH;
import refactor.business.recordCourse.view.viewHolder.FZTVDetailInfoVH;
import refactor.business.recordCourse.view.viewHolder.FZTVDetailVideoVH;
import refactor.common.baseUi.FZToast;
import refactor.common.baseUi.comment.view.FZBaseCommentFragment;
import refactor.common.baseUi.video.view.FZVideoView;
import refactor.common.login.FZLoginManager;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZTVDetailFragment extends FZBaseCommentFragment<FZTVDetailContract$IPresenter> implements FZTVDetailContract$IView, FZTVDetailHeaderVH.RecordCourseDetailHeaderListener, FZTVDetailVideoVH.TVDetailVideoListener {

    FZTVDetailVideoVH videoVH;
    FZTVDetailHeaderVH headerVH;
    FZTVDetailInfoVH infoVH;
    /**
     * Set only when a free, not bought episode starts playing; zero means no such play, and
     * onDestroyView uses it to report whether free viewing reached five minutes.
     */
    private long playStartTime;

    /**
     * Bound to both the buy text and the back image, but only the back id is acted on here.
     */
    @OnClick({R.id.textBuy, R.id.imgBack})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imgBack) {
            finish();
        }
    }

    @Override
    protected CommentType getCommentType() {
        return CommentType.TV;
    }

    @Override
    public void showErrorView(String msg) {
        ((FZTVDetailActivity) mActivity).showToolbar();
        super.showErrorView(msg);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Layout is changed only once the player view exists; in landscape the list and bottom bar
        // are hidden so the player takes the whole screen, and portrait restores the fixed height.
        if (videoVH.getVideoView() != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                hideBottomBar();
                refreshView.getRecyclerView().setVisibility(View.GONE);
                videoVH.getItemView().setLayoutParams(FZVideoView.matchParentParams);
            } else {
                videoVH.getItemView().setLayoutParams(FZVideoView.videoHeightParams);
                resetBottomBar();
                refreshView.getRecyclerView().setVisibility(View.VISIBLE);
            }
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean handleBackPressed() {
        // A false from the base class is passed on at once; only when it allows closing is the
        // full-screen state checked.
        if (!super.handleBackPressed()) {
            return false;
        }
        // Leave fullscreen first instead of closing the page
        if (videoVH.getVideoView() != null && videoVH.getVideoView().getScreenType() == FZVideoView.screenTypeFull) {
            // The switch to portrait goes through onConfigurationChanged, which restores the list
            // and bottom bar.
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return false;
        }
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);

        videoVH = new FZTVDetailVideoVH(this);
        // The player is added as a top holder at FZVideoView.videoHeight, the same height portrait
        // mode restores.
        addTopHolder(videoVH, FZVideoView.videoHeight);

        headerVH = new FZTVDetailHeaderVH(this);
        addHeaderHolder(headerVH);

        initBottomBar(true, true, true);

        // The input starts empty and refresh stays off.
        clearInputText();
        refreshView.setRefreshEnable(false);
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // headerVH and videoVH are created in onCreateView, while infoVH exists only after the
        // info panel was opened, hence its null check.
        headerVH.release();
        if (videoVH.getVideoView() != null) {
            videoVH.getVideoView().releaseAll();
        }
        if (infoVH != null) {
            infoVH.releaseWebView();
        }

    }

    @Override
    public void onError(String toast) {
        FZToast.show(mActivity, toast);
    }

    @Override
    public void onVideoSelected(FZTVVideo video) {
        // The video plays before the presenter's current video is updated, so playVideo works on
        // its argument rather than on mPresenter.getVideo().
        playVideo(video);
        mPresenter.setVideo(video);
    }

    @Override
    public void onPlayStateChanged(int state) {
        // Playback finished: reset the saved progress and move on to the next episode
        if (state == 5) {
            FZVideoHistory.insertOrUpdate(mPresenter.getVideo(), 0);

            // The next episode is found by position + 1, so position must match the index in
            // course.videos: position 2 in a list of 4 picks index 3, while position 3 stops with
            // no next episode.
            int nextIndex = mPresenter.getVideo().position + 1;
            if (nextIndex < mPresenter.getCourse().videos.size()) {
                FZTVVideo video = mPresenter.getCourse().videos.get(nextIndex);
                // The header is moved to the new episode before it starts playing.
                headerVH.setSelections(mPresenter.getCourse().videos, video);
                headerVH.refreshHeader();
                onVideoSelected(video);
            }
        }
    }

    @Override
    public void onMoreClick() {
        videoVH.getVideoView().start();
        mActivity.startActivity(FZTVRecommendActivity.newVideoIntent(mActivity, mPresenter.getCourse().id));
    }

    @Override
    public void onShareClick() {
        // Nothing happens until the course is loaded. The share entity drives the share dialog,
        // while the group share info repeats title, text and picture with type 13 and the course
        // id as text.
        if (mPresenter.getCourse() != null) {
            FZTV course = mPresenter.getCourse();
            ShareEntity entity = new ShareEntity();
            entity.imageUrl = course.share_pic;
            entity.title = course.share_title;
            entity.summary = course.share_description;
            entity.url = course.share_url;
            FZGroupShareInfo groupShareBean = new FZGroupShareInfo();
            groupShareBean.type = 13;
            groupShareBean.title = course.share_title;
            groupShareBean.content = course.share_description;
            groupShareBean.picture = course.share_pic;
            groupShareBean.id = course.id + "";
            new ShareUtils(mActivity, entity, groupShareBean).showShareDialog();
        }
    }

    @Override
    public void hideInput() {
        super.hideInput();
        if (videoVH.getVideoView() != null) {
            // Closing the input pauses the player when it exists.
            videoVH.getVideoView().setPaused(true);
        }
    }

    @Override
    public void showInputPanel() {
        super.setInputPanelVisible(false);
        if (videoVH.getVideoView() != null) {
            videoVH.getVideoView().start();
        }
    }

    @Override
    public void onInfoClick() {
        // The info panel is built and attached to the container on first click and reused after
        // that; every click refreshes it with the current course.
        if (infoVH == null) {
            infoVH = new FZTVDetailInfoVH();
            infoVH.attachTo(container);
        }
        infoVH.updateView(mPresenter.getCourse(), 0);
    }

    @Override
    public void onBuyClick() {
        // Guests are redirected and no purchase starts.
        if (FZLoginManager.getInstance().redirectIfGuest()) {
            return;
        }
        // Both branches build the same pay detail and start it with request code 100; only the
        // first adds the coupon, and only when it is usable. The result returns through
        // onActivityResult.
        if (mPresenter.getCourse().coupon != null && mPresenter.getCourse().coupon.isCanUse()) {
            startActivityForResult(BasePayActivity.createDetailIntent(new PayDetail.Builder(mPresenter.getCourse().id + "")
                    .setTitle(mPresenter.getCourse().title).setDesc(getString(R.string.all_course_num))
                    .setInstruction(FZUtils.getResourceString(mActivity, R.string.strategy_buy_intro)).setAmount(mPresenter.getCourse().record_price).setDiscount(mPresenter.getCourse().record_vip_price).setCoupon(mPresenter.getCourse().coupon).build()
                    , 4), 100);
        } else {
            startActivityForResult(BasePayActivity.createDetailIntent(new PayDetail.Builder(mPresenter.getCourse().id + "")
                            .setTitle(mPresenter.getCourse().title).setDesc(getString(R.string.all_course_num))
                            .setInstruction(FZUtils.getResourceString(mActivity, R.string.strategy_buy_intro)).setAmount(mPresenter.getCourse().record_price).setDiscount(mPresenter.getCourse().record_vip_price).build()
                    , 4), 100);
        }

        // Tracks the buy click with the number of loaded comments, course id, name and price, and
        // whether the user's is_vip is at least 1.
        FZSensorsTrack.trackEventVarargs("course_page_buy_click", "show_comment_amount", ((FZTVDetailContract$IPresenter) mPresenter).getData().size(), "course_id", mPresenter.getCourse().id + "", "course_name", mPresenter.getCourse().title, "course_type", "TV", "actual_payment_price_new2", mPresenter.getCourse().record_price, "is_vip", (FZLoginManager.getInstance().getUser().is_vip >= 1) + "");
    }

    @Override
    public void onCommentClick() {
        // Commenting is allowed only when the course permits it; otherwise a toast asks the user
        // to buy first.
        if (mPresenter.getCourse().isCanComment()) {
            super.onCommentClick();
        } else {
            ToastUtils.show(getResources().getString(R.string.need_buy_first));
        }

    }

    @Override
    public void onSubClick() {
        super.onSubClick();
        // Reports the subscription after the base class has handled the click.
        FZSensorsTrack.trackEventVarargs("course_subscribe", "course_type", "TV", "course_id", mPresenter.getCourse().id + "", "course_name", mPresenter.getCourse().title + "", "course_price_new", mPresenter.getCourse().record_price, "course_vip_price_new", mPresenter.getCourse().record_vip_price, "course_present_price_new", mPresenter.getCourse().record_price, "course_vip_price_new", mPresenter.getCourse().record_vip_price, "is_free", mPresenter.getCourse().isFree(), "course_count", mPresenter.getCourse().eps);
    }

    @Override
    public void onActionClicked(View actionView, int actionId) {
        // 101: back action
        if (actionId == 101 && handleBackPressed()) {
            finish();
        }
    }

    @Override
    public void showError() {
        refreshView.getEmptyView().showErrorView();
    }

    /**
     * The course is off the shelf and not bought: the page shows only this message.
     */
    @Override
    public void showOffline(String message) {
        refreshView.getEmptyView().showError(message);
    }

    @Override
    public void showCourseDetail() {
        // Runs once course and current video are loaded: buy panel, first playback, collect and
        // subscribe buttons and episode selections are all set from the presenter's data.
        videoVH.showBuyPanel();
        playVideo(mPresenter.getVideo());


        updateCollectButton(mPresenter.getCourse().isCollect());
        updateSubscribeButton(mPresenter.getCourse().isSubscribe(), false);
        headerVH.setSelections(mPresenter.getCourse().videos, mPresenter.getVideo());

        // The coupon entry appears only while the course coupon can still be collected; the
        // FZEventGetCouponSuc handler hides it again.
        if (mPresenter.getCourse().coupon != null && mPresenter.getCourse().coupon.isCanGet()) {
            headerVH.showCoupon(mPresenter.getCourse().coupon);
        }
        FZSensorsTrack.trackEventVarargs("coursedetail_page", "course_type", "TV", "course_id", mPresenter.getCourse().id + "", "course_name", mPresenter.getCourse().title + "", "course_price_new", mPresenter.getCourse().record_price, "course_present_price_new", mPresenter.getCourse().record_price, "course_vip_price_new", mPresenter.getCourse().record_vip_price, "course_count", mPresenter.getCourse().eps);
    }

    @Override
    public void onSeeMoreClick() {
        // With no videos the selections page is not opened; otherwise it gets the course, a new
        // ArrayList copy of its videos and the title.
        if (mPresenter.getCourse().videos == null || mPresenter.getCourse().videos.size() <= 0) {
            return;
        }
        videoVH.getVideoView().start();
        mActivity.startActivity(FZTVSelectionsActivity.newIntent(mActivity, mPresenter.getCourse(), new ArrayList<>(mPresenter.getCourse().videos), mPresenter.getCourse().title));
    }

    @Override
    public void onCollectClick() {
        super.onCollectClick();
        mPresenter.getCourse().isCollect();
    }

    public void playVideo(FZTVVideo video) {
        // Any current playback stops first, so the old episode's stream ends before the new one is
        // set up.
        videoVH.getVideoView().stopPlayback();

        FZUser user = FZLoginManager.getInstance().getUser();

        // Whether the user's membership covers this course
        int courseVip = mPresenter.getCourse().is_vip;
        boolean isCourseFullVip = false;
        if (courseVip == 1) {
            isCourseFullVip = user.isVip() || user.isSVip();
        } else if (courseVip == 2) {
            isCourseFullVip = user.isSVip();
        }

        // The episode plays when it is bought, needs no purchase, is free, or membership covers
        // the course; otherwise the buy layer replaces the player.
        if (video.isBuy() || !video.isNeedBuy() || video.isFree() || isCourseFullVip) {
            videoVH.showVideoLayer();
            // Playback seeks to the episode's saved currentDuration, and its history entry is then
            // written with progress 0.
            videoVH.getVideoView().setSeek((int) video.currentDuration);
            FZVideoHistory.insertOrUpdate(video, 0);
            // Tracking errors are swallowed so they cannot stop playback; a free episode that is
            // not bought also starts the five-minute timer here.
            try {
                FZSensorsTrack.trackEventVarargs("course_play", "course_type", "TV", "course_id", mPresenter.getCourse().id + "", "course_name", mPresenter.getCourse().title + "", "course_price_new", mPresenter.getCourse().record_price, "is_free", video.isFree(), "course_present_price_new", mPresenter.getCourse().record_price, "course_vip_price_new", mPresenter.getCourse().record_vip_price, "course_count", mPresenter.getCourse().eps);
                FZSensorsTrack.trackEventVarargs("cousevideo_play", "course_type", "TV", "course_id", mPresenter.getCourse().id + "", "course_name", mPresenter.getCourse().title + "", "is_free", video.isFree(), "course_price_new", mPresenter.getCourse().record_price, "course_present_price_new", mPresenter.getCourse().record_price, "course_vip_price_new", mPresenter.getCourse().record_vip_price, "course_count", mPresenter.getCourse().eps);
                if (!video.isBuy() && video.isFree()) {
                    playStartTime = System.currentTimeMillis();
                }
            } catch (Exception ignored) {
            }
            String videoUrl = video.video;
            videoVH.getVideoView().playVideo(videoUrl, video.pic);
            // The play record is uploaded for each episode by its video id.
            mPresenter.uploadPlayRecord(video.id);
        } else {
            videoVH.showBuyLayer();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result, including from the pay screen started with code 100, makes the presenter
        // update play state and replays the current video.
        if (resultCode == Activity.RESULT_OK) {
            mPresenter.play();
            playVideo(mPresenter.getVideo());
        }
        // A result of 100010 carrying a result_coupon extra stores that coupon on the course and
        // restarts onBuyClick, which takes the coupon branch if the coupon is usable.
        if (resultCode == 100010 && data != null && data.getSerializableExtra("result_coupon") != null) {
            mPresenter.getCourse().coupon = (FZCoupon) data.getSerializableExtra("result_coupon");
            onBuyClick();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoVH.getVideoView() != null) {
            videoVH.getVideoView().resumeIfVisible();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FZEventGetCouponSuc eventGetCouponSuc) {
        try {
            mPresenter.getCourse().coupon = eventGetCouponSuc.coupon;
            headerVH.hideCoupon();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onProgress(int progress) {
        // Each progress report from the player updates the stored history of the presenter's
        // current video.
        FZVideoHistory.insertOrUpdate(mPresenter.getVideo(), progress);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only after a free, not bought play started: a start 6 minutes before this call reports
        // true for the five-minute flag, a start 4 minutes before reports false.
        if (playStartTime != 0) {
            FZTV tv = mPresenter.getCourse();
            if (tv != null) {
                FZSensorsTrack.trackEventVarargs("freeTv_play_valid", "is_freestudy_exceeding_5minutes", System.currentTimeMillis() - playStartTime >= 5 * 60 * 1000, "course_type", "TV", "course_id", tv.getId(), "course_name", tv.getTitle(),
                        "course_price", tv.record_price, "course_present_price", tv.record_price, "course_vip_price", tv.record_vip_price, "course_count", tv.eps);
            }
        }
    }
}
