/*
 * Drives one list item that holds an embedded video player, surrounded by purchase and membership
 * prompts and a free-time countdown. The constructor stores the listener and URL prefix and runs
 * route injection. findView then binds the views, builds the player and wires the clicks.
 * updateView stores a VideoInfo, resets the retry flag, loads the cover and arms the bottom-bar
 * countdown. updateBuyState chooses between asking about mobile data, playing, or showing one
 * prompt group. Player events, clicks and definition changes go to VideoListener, while onPause,
 * restorePlayback, pushToBackground and destroy tie the player to the host lifecycle and the
 * background player singleton.
 */
package com.fz.module.dub.originalVideo.vh;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.media.FZMediaConstants;
import com.fz.lib.media.video.FZVideoActionView;
import com.fz.lib.media.video.FZVideoData;
import com.fz.lib.media.video.FZVideoDefinition;
import com.fz.lib.media.video.FZVideoView;
import com.fz.lib.media.video.FZVideoViewListener;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.CommonService;
import com.fz.module.common.ExceptionType;
import com.fz.module.dub.DubConfig;
import com.fz.module.dub.DubDependence;
import com.fz.module.dub.Injection;
import com.fz.module.dub.R;
import com.fz.module.dub.common.DubException;
import com.fz.module.dub.data.entity.OpenVipAdEntity;
import com.fz.module.dub.data.source.local.DubSp;
import com.fz.module.dub.utils.VideoNotifyManager;
import com.fz.module.dub.utils.VirtualVideoBackgroundPlayer;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.AdJumpService;
import com.fz.module.service.service.TrackService;
import com.noober.background.drawable.DrawableCreator;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class VideoVH extends BaseViewHolder<VideoVH.VideoInfo> implements View.OnClickListener {
    private static final String TAG = VideoVH.class.getSimpleName();

    /**
     * These three fields are set by injection using the route path in each annotation. findView
     * and the player callbacks call them, so injection must have run before findView.
     */
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    @Autowired(name = "/dependenceDub/Dub")
    DubDependence mDubDependence;

    @Autowired(name = "/commonService/service")
    CommonService mCommonService;

    private ConstraintLayout rootLayout;
    private FZVideoView videoView;
    private LoaderOptions loaderOptions;

    private ImageView videoBack;
    private View markView;
    private TextView directPurchase, openSvip, openVip, svipPublisherTip, freeTip;
    private TextView buyAlbum, buyCourse, openVipTip;
    private TextView toBuyAlbum;
    private TextView videoToVipContent;
    private Group groupOpenSvip, groupOpenVip, groupAlbumWithCourse, groupBuyAlbum;
    private LinearLayout freeLayout;
    private TextView freeText, freeTime, freeTimeUnit;
    private TextView continuePlay;
    private Group groupUseMobileNetwork;

    /**
     * Item stored by updateView. The click handlers, updateBuyState, the error callback and
     * pushToBackground all read it, so none of them may run before the first bind.
     */
    private VideoInfo videoInfo;
    // Whether the URL rebuilt on urlPrefix has already been tried after a playback error
    private boolean urlFallbackTried = false;

    private VideoListener listener;

    /**
     * Countdown state shared by the timers and bottom-bar callbacks. remainingSeconds is rewritten
     * on every tick, so each newly built timer continues from where the previous one stopped.
     * remainingDays is set as a side effect of formatRemain, and firstTick stays true until any
     * timer has ticked once.
     */
    private CountDownTimer countDownTimer;
    private long remainingDays;
    private long remainingSeconds;
    private boolean firstTick = true;

    /**
     * Base for rebuilding the video URL on the first playback error. When it is null or empty,
     * that retry replays the same source from position 0 instead.
     */
    private String urlPrefix;

    public VideoVH(VideoListener listener, String urlPrefix) {
        this.listener = listener;
        this.urlPrefix = urlPrefix;
        Router.getInstance().inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_dub_item_original_video_video;
    }

    @Override
    public void findView(View convertView) {
        loaderOptions = Injection.createDefaultLoaderOptions();
        rootLayout = convertView.findViewById(R.id.layout_root);
        svipPublisherTip = convertView.findViewById(R.id.tv_svip_publisher_tip);
        freeTip = convertView.findViewById(R.id.tv_free_tip);
        directPurchase = convertView.findViewById(R.id.tv_direct_purchase);
        openSvip = convertView.findViewById(R.id.tv_open_svip);
        groupOpenSvip = convertView.findViewById(R.id.group_open_svip);
        openVip = convertView.findViewById(R.id.tv_open_vip);
        groupOpenVip = convertView.findViewById(R.id.group_open_vip);
        markView = convertView.findViewById(R.id.view_mark);
        buyAlbum = convertView.findViewById(R.id.tv_buy_album);
        buyCourse = convertView.findViewById(R.id.tv_buy_course);
        openVipTip = convertView.findViewById(R.id.tv_open_vip_tip);
        groupAlbumWithCourse = convertView.findViewById(R.id.group_album_with_course);
        groupBuyAlbum = convertView.findViewById(R.id.group_buy_album);
        toBuyAlbum = convertView.findViewById(R.id.tv_to_buy_album);
        videoToVipContent = convertView.findViewById(R.id.tv_video_to_vip_content);
        videoBack = convertView.findViewById(R.id.img_video_back);
        freeLayout = convertView.findViewById(R.id.layout_free);
        freeText = convertView.findViewById(R.id.tv_free);
        freeTime = convertView.findViewById(R.id.tv_free_time);
        freeTimeUnit = convertView.findViewById(R.id.tv_free_time_unit);
        continuePlay = convertView.findViewById(R.id.tv_continue_play);
        groupUseMobileNetwork=convertView.findViewById(R.id.group_use_mobile_network);


        // All these views share onClick, which tells them apart by identity.
        openSvip.setOnClickListener(this);
        openVip.setOnClickListener(this);
        directPurchase.setOnClickListener(this);
        buyCourse.setOnClickListener(this);
        buyAlbum.setOnClickListener(this);
        toBuyAlbum.setOnClickListener(this);
        markView.setOnClickListener(this);
        videoBack.setOnClickListener(this);
        freeLayout.setOnClickListener(this);
        rootLayout.setOnClickListener(this);
        continuePlay.setOnClickListener(this);

        // Must follow the lookup of rootLayout, because initVideoView adds the player into it.
        initVideoView();
        // Makes the same call as the continue-play button, so isMobileNetTipDue reflects it when
        // updateBuyState later checks.
        mDubDependence.markMobileNetTipDone();		
    }

    private void initVideoView() {
        FZLogger.debug(TAG, "initVideoView");
        // Chooses landscape only when width strictly exceeds height; a square screen gets portrait
        // mode.
        boolean landVideo = FZUtils.getScreenHeight(mContext) < FZUtils.getScreenWidth(mContext);
        // The back and more buttons registered here come back through onViewClick with the same
        // constants as their ids.
        videoView = new FZVideoView.Builder()
                .putExtraView(FZMediaConstants.BUTTON_BACK, R.drawable.module_common_ic_video_back_white)
                .putExtraView(FZMediaConstants.BUTTON_MORE, R.drawable.dubbing_ic_more)
                .setShowTopBar(true)
                .setFullScreenEnabled(true)
                .setScreenType(landVideo ? FZMediaConstants.VIDEO_MODE_LAND : FZMediaConstants.VIDEO_MODE_PORT)
                .setShowDefinition(true)
                .setDefinitionListener((definition, url) -> onDefinitionChanged(definition, url))
                .setViewListener(new FZVideoViewListener() {
                    @Override
                    public void onPlayStateChanged(int status) {
                        // The progress indicator is hidden once the media reports it is prepared.
                        if (status == FZMediaConstants.STATE_PREPARED) {
                            videoView.getFZVideoActionView().hideProgress();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Every error is reported to the common service first, whether or not a
                        // retry follows.
                        mCommonService.reportException(ExceptionType.MEDIA, "原视频播放出错：" + msg);
                        // An item without a URL is only tracked as an error; no retry is
                        // attempted.
                        if (!FZUtils.isEmpty(videoInfo.getVideoUrl())) {
                            // Retry once with the URL rebuilt on urlPrefix
                            if (!urlFallbackTried) {
                                // Cleared when a new item is bound, so later errors on the same
                                // item stop retrying.
                                urlFallbackTried = true;
                                // With a prefix, the player loads the URL rebuilt on it. Without
                                // one, it seeks to 0 and restarts the current source.
                                if (urlPrefix != null && !urlPrefix.isEmpty()) {
                                    videoView.playMedia(videoInfo.resolveVideoUrl(urlPrefix), null, videoInfo.getCoverUrl());
                                } else {
                                    videoView.setSeek(0);
                                    videoView.startPlayback(true);
                                }
                            } else {
                                // Fallback already tried: stop retrying
                                videoView.getFZVideoActionView().hideProgress();
                            }
                            // Reported on every error for an item that has a URL, on both the
                            // retry path and the give-up path.
                            mDubDependence.reportVideoError(videoInfo.getVideoUrl());
                        } else {
                            mTrackService.reportError(new DubException("原视频地址为空"));
                        }
                    }

                    @Override
                    public void onViewClick(View v, int id) {
                        if (id == FZMediaConstants.BUTTON_BACK) {
                            listener.onBack();
                        } else if (id == FZMediaConstants.BUTTON_MORE) {
                            listener.onVideoWrongFeedback(v);
                        }
                    }

                    @Override
                    public void onFullScreen() {
                    }

                    @Override
                    public void onDurationChanged(int totalMs, int currentMs) {
                        // Forwarded on every duration change so the listener can record progress.
                        listener.onProgress(totalMs, currentMs);
                    }
                })
                .build(mContext);
        videoView.getFZVideoActionView().titleText.setVisibility(View.GONE);
        // Inserted at child index 0 so the player is drawn beneath the prompt overlays declared in
        // the item layout.
        rootLayout.addView(videoView, 0, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));

        videoView.getFZVideoActionView().setPlayIcons(R.drawable.module_common_ic_video_play, R.drawable.module_common_ic_video_pause);
        videoView.getFZVideoActionView().setPlayCenterIcon(R.drawable.module_common_ic_video_play_big);
        videoView.getFZVideoActionView().setFullScreenIcons(R.drawable.module_common_ic_fullscrren_open, R.drawable.module_common_ic_fullscreen_close);

        // Bottom bar background fades from fully transparent to translucent black.
        videoView.getFZVideoActionView().bottomBar.setBackground(new DrawableCreator.Builder()
                .setGradientColor(Color.parseColor("#00000000"), Color.parseColor("#99000000"))
                .setGradientAngle(270)
                .build());
        videoView.getFZVideoActionView().playCenterImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

    /**
     * Stores the chosen definition in DubSp and passes the same DubConfig constant to the
     * listener. Any definition other than these three changes nothing.
     */
    private void onDefinitionChanged(FZVideoDefinition definition, String url) {
        if (definition == FZVideoDefinition.HEIGHT) {
            DubSp.getInstance().setVideoDefinition(DubConfig.DEFINITION_HIGH);
            listener.onDefinitionSelected(DubConfig.DEFINITION_HIGH);
        } else if (definition == FZVideoDefinition.STANDARD) {
            DubSp.getInstance().setVideoDefinition(DubConfig.DEFINITION_STANDARD);
            listener.onDefinitionSelected(DubConfig.DEFINITION_STANDARD);
        } else if (definition == FZVideoDefinition.SUPER) {
            DubSp.getInstance().setVideoDefinition(DubConfig.DEFINITION_SUPER);
            listener.onDefinitionSelected(DubConfig.DEFINITION_SUPER);
        }
    }

    /**
     * Runs on each bind and replaces the previous listener. Showing or hiding the bottom bar
     * rebuilds the countdown timer from remainingSeconds each time.
     */
    private void bindBottomBarListener() {
        videoView.getFZVideoActionView().setBottomBarChangedListener(new FZVideoActionView.BottomBarChangedListener() {
            @Override
            public void onShown() {
                // With no free time left, the free layout stays hidden and no timer is started.
                if (remainingSeconds > 0) {
                    freeLayout.setVisibility(View.VISIBLE);
                    // Only the first showing, before any timer has ticked, displays the time
                    // countdown; later showings display the plain label.
                    if (firstTick) {
                        startCountdown(remainingSeconds, true, false);
                    } else {
                        startCountdown(remainingSeconds, false, false);
                    }
                    // startCountdown only builds the timer, so it has to be started here.
                    countDownTimer.start();
                } else {
                    freeLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onHidden() {
                // While the bar is hidden a timer still runs, hiding the free layout on each tick
                // but still lowering remainingSeconds.
                startCountdown(remainingSeconds, false, true);
                countDownTimer.start();
            }
        });
    }

    /**
     * Pads to at least two digits, for example 5 becomes "05"; 100 stays "100".
     */
    private String formatTwoDigits(long n) {
        return new DecimalFormat("00").format(n);
    }

    /**
     * Above one day this returns whole days, e.g. 90000 s gives "1". Exactly 86400 s gives
     * "24:00:00". Both branches update remainingDays, which onTick reads to add the day
     * unit.
     */
    private String formatRemain(long totalSeconds) {
        if (totalSeconds > 24 * 3600) {
            remainingDays = totalSeconds / (24 * 3600);
            return String.valueOf(remainingDays);
        } else {
            remainingDays = 0;
            return formatHms(totalSeconds);
        }
    }

    /**
     * Example: 3725 s gives 1 hour, 125 s left, 2 minutes, 5 s left, so "01:02:05".
     */
    private String formatHms(long totalSeconds) {
        long hours = totalSeconds / 3600;
        long minutesLeft = totalSeconds - hours * 60 * 60;
        long minutes = minutesLeft / 60;
        long secondsLeft = minutesLeft - minutes * 60;
        return formatTwoDigits(hours) + ":" + formatTwoDigits(minutes) + ":" + formatTwoDigits(secondsLeft);
    }

    /**
     * Cancels any running timer and builds a new one without starting it; callers must call start.
     * isBottomBarHidden takes priority over isFreeGain. Ticks come once per second for
     * totalSeconds seconds.
     */
    private void startCountdown(long totalSeconds, boolean isFreeGain, boolean isBottomBarHidden) {
        cancelCountdown();
        countDownTimer = new CountDownTimer(totalSeconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // formatRemain runs before remainingDays is read below, because it sets that
                // value. For example, 90000 s yields "1" with the day unit.
                String remain = formatRemain(millisUntilFinished / 1000);
                remainingSeconds = millisUntilFinished / 1000;
                if (isBottomBarHidden) {
                    freeText.setText(R.string.grading_limit);
                    freeTime.setText("");
                    freeTime.setVisibility(View.GONE);
                    freeTimeUnit.setText("");
                    freeLayout.setVisibility(View.GONE);
                } else {
                    if (isFreeGain) {
                        freeTime.setVisibility(View.VISIBLE);
                        freeText.setText(R.string.grading_limit_free_countdown);
                        freeTime.setText(remain);
                        if (remainingDays > 0) {
                            freeTimeUnit.setText(R.string.unit_tian);
                        } else {
                            freeTimeUnit.setText("");
                        }
                    } else {
                        freeText.setText(R.string.grading_limit);
                        freeTime.setText("");
                        freeTime.setVisibility(View.GONE);
                        freeTimeUnit.setText("");
                    }
                }
                // Clearing the flag on the first tick of any timer makes later bottom-bar showings
                // use the plain label.
                if (firstTick) {
                    firstTick = false;
                }
            }

            @Override
            public void onFinish() {
                // When the timer runs out, the free layout is hidden, whatever mode the timer was
                // in.
                freeLayout.setVisibility(View.GONE);
            }
        };
    }

    /**
     * Releases the player and the shared background player, cancels the countdown and removes the
     * notification. The holder is not reusable after this.
     */
    public void destroy() {
        videoView.release();
        cancelCountdown();
        VirtualVideoBackgroundPlayer.getInstance().release();
        VideoNotifyManager.getInstance().cancelNotification();
        FZLogger.debug(TAG, "VideoVH destroy");
    }

    /**
     * The field is set to null after cancelling, so a second call does nothing. Any exception from
     * cancel is swallowed.
     */
    public void cancelCountdown() {
        try {
            if (null != countDownTimer) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Only stores the item, loads the cover and arms the countdown; playback and prompts wait for
     * updateBuyState.
     */
    @Override
    public void updateView(VideoInfo data, int position) {
        videoInfo = data;
        // Each newly bound item gets one fresh retry on its first playback error.
        urlFallbackTried = false;
        // The subtitle URL is passed to the player only when srtType is exactly "0".
        if("0".equals(videoInfo.srtType)){
            videoView.setSrtUrl(videoInfo.srtUrl);
        }
        ImageLoader.getInstance().display(videoView.getCoverView(), loaderOptions.setUrl(data.getCoverUrl()));
        // The free time is taken from the new item, so a countdown left over from the previous
        // item is not carried on.
        remainingSeconds = data.getFreeSeconds();
        bindBottomBarListener();
    }

    @Override
    public void onClick(View v) {
        if (openSvip == v) {
            listener.onOpenSvip();
        } else if (openVip == v) {
            // openVipTip is visible only when updateBuyState found an ad title, so that state
            // picks the ad route over the plain open-VIP route.
            if (openVipTip.getVisibility() == View.VISIBLE) {
                listener.onOpenVipAd(videoInfo.getOpenVipAd());
            } else {
                listener.onOpenVip(videoInfo.getBuyId(), videoInfo.isVipRequired());
            }
        } else if (directPurchase == v) {
            listener.onDirectPurchase();
        } else if (buyAlbum == v || toBuyAlbum == v) {
            listener.onBuyAlbum();
        } else if (buyCourse == v) {
            listener.onBuyCourse(videoInfo.getCourseIndex(), videoInfo.getAlbumId());
        } else if (videoBack == v) {
            listener.onBack();
        } else if (freeLayout == v) {
            // Toggles the display: a visible countdown switches to the plain label, otherwise the
            // countdown is shown. Both restart from remainingSeconds.
            if (freeTime.getVisibility() == View.VISIBLE) {
                startCountdown(remainingSeconds, false, false);
            } else {
                startCountdown(remainingSeconds, true, false);
            }
            countDownTimer.start();
        } else if (continuePlay == v) {
            // Continue on the mobile network: show the progress indicator, mark the prompt done for
            // today, then re-run the playback decision.
            videoView.getFZVideoActionView().progressImage.setVisibility(View.VISIBLE);
            mDubDependence.markMobileNetTipDone();
            updateBuyState();
        }
    }

    public void onPause() {
        videoView.onHostPause();
    }

    /**
     * Always resumes the player. Only when resumeFromVirtual is true and the background player has
     * a nonzero position does it stop that player, seek to its current position and continue
     * playback here.
     */
    public void restorePlayback(boolean resumeFromVirtual) {
        videoView.onHostResume();

        int videoViewResumePosition = VirtualVideoBackgroundPlayer.getInstance().getPlaybackPosition();
        if (resumeFromVirtual && videoViewResumePosition != 0) {
            FZLogger.debug(TAG, "videoViewResumePosition == " + videoViewResumePosition);
            VirtualVideoBackgroundPlayer.getInstance().pause(false);
            if (null != videoView) {
                videoView.setSeekContainsMedia((int) VirtualVideoBackgroundPlayer.getInstance().getCurrentPosition());
                videoView.startPlayback(true);
            }
            // The position is cleared so a later resume without background play does not seek
            // again.
            VirtualVideoBackgroundPlayer.getInstance().resetPosition();
        }
    }

    @SuppressLint("StringFormatInvalid")
    public void updateBuyState() {
        videoView.setVideoTitle(videoInfo.getTitle());
        // Only checked while the prompt is due today; otherwise the network type is ignored.
        if (mDubDependence.isMobileNetTipDue() && !FZUtils.isWifiConnected(mContext)) {
            // Not on Wi-Fi: wait for the user to confirm playback
            videoView.getFZVideoActionView().progressImage.setVisibility(View.GONE);
            groupUseMobileNetwork.setVisibility(View.VISIBLE);
        } else if (videoInfo.isPlayable()) {
            if (FZUtils.isEmpty(videoInfo.getVideoUrl())) {
                mTrackService.reportError(new DubException("videoUrl is empty courseId = " + videoInfo.getCourseId()));
            } else {
                videoView.playMedia(videoInfo.getVideoUrl(), null, videoInfo.getCoverUrl());
                if ("0".equals(videoInfo.srtType)) {
                    videoView.setSrtUrl(videoInfo.srtUrl);
                }
            }
            videoBack.setVisibility(View.GONE);
            markView.setVisibility(View.GONE);
            groupOpenSvip.setVisibility(View.GONE);
            groupOpenVip.setVisibility(View.GONE);
            groupAlbumWithCourse.setVisibility(View.GONE);
            groupBuyAlbum.setVisibility(View.GONE);
            freeTip.setVisibility(View.GONE);
            groupUseMobileNetwork.setVisibility(View.GONE);
        } else { // Not playable
            // For a not-playable item, the VIP ad case is checked first, then free trial, then
            // album purchase. An item matching none of them gets no prompt change.
            if (videoInfo.isVipAd()) {
                groupOpenVip.setVisibility(View.VISIBLE);
                OpenVipAd ad = videoInfo.getOpenVipAd();
                if (null != ad && !FZUtils.isEmpty(ad.getContent())) {
                    videoToVipContent.setText(ad.getContent());
                }
                if (null != ad && !FZUtils.isEmpty(ad.getTitle())) {
                    openVipTip.setVisibility(View.VISIBLE);
                    openVipTip.setText(ad.getTitle());
                } else {
                    openVipTip.setVisibility(View.GONE);
                }
            } else if (videoInfo.isFreeTrial()) {
                groupOpenVip.setVisibility(View.VISIBLE);
                openVip.setText(R.string.open_svip);
                openVipTip.setVisibility(View.GONE);
                videoToVipContent.setText(mContext.getString(R.string.module_dub_open_svip_see_video_content));
            } else if (videoInfo.isAlbumPurchase()) {
                if (videoInfo.isSvipAlbum()) {
                    groupOpenSvip.setVisibility(View.VISIBLE);
                    freeTip.setVisibility(View.VISIBLE);
                    // Joins the names with "、" between entries, for example ["A","B"] gives "A、B",
                    // then appends the album-count text. getAlbumNames must be non-null here.
                    StringBuilder albumNames = new StringBuilder();
                    for (int i = 0; i < videoInfo.getAlbumNames().size(); i++) {
                        albumNames.append(videoInfo.getAlbumNames().get(i));
                        if (i < videoInfo.getAlbumNames().size() - 1) {
                            albumNames.append("、");
                        }
                    }
                    albumNames.append(mContext.getString(R.string.module_dub_all_pay_album, videoInfo.getAlbumCount()));
                    // A negative freeRemain shows the renewal offer, zero shows the buy-year-SVIP
                    // text, and a positive value shows how many free albums can still be claimed.
                    if (videoInfo.getFreeRemain() < 0) {
                        freeTip.setVisibility(View.GONE);
                        openSvip.setText(R.string.module_dub_immediate_renewal);
                        svipPublisherTip.setText(mContext.getString(R.string.module_dub_year_svip_free_count_over, videoInfo.getAlbumCount()));
                    } else if (videoInfo.getFreeRemain() == 0) {
                        albumNames
                                .insert(0, mContext.getString(R.string.module_dub_year_svip_buy));
                        svipPublisherTip.setText(albumNames);
                        freeTip.setVisibility(View.VISIBLE);
                        freeTip.setText(R.string.module_dub_svip_exclusive);
                        openSvip.setText(R.string.module_dub_open_year_svip);
                    } else {
                        albumNames.insert(0, mContext.getString(R.string.module_dub_year_svip_free_user_album));
                        svipPublisherTip.setText(albumNames);
                        openSvip.setText(R.string.module_dub_free_receive_album);
                        freeTip.setVisibility(View.VISIBLE);
                        freeTip.setText(mContext.getString(R.string.module_dub_free_receive_remain, videoInfo.getFreeRemain()));
                    }
                } else {
                    // A non-SVIP album item with an album id shows the album-plus-course group;
                    // without one it shows the buy-album group.
                    if (!FZUtils.isEmpty(videoInfo.getAlbumId())) {
                        groupAlbumWithCourse.setVisibility(View.VISIBLE);
                    } else {
                        groupBuyAlbum.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Acts only while the player is playing; otherwise nothing is handed to the background.
     */
    public void pushToBackground() {
        if (null != videoView && videoView.getState() == FZMediaConstants.STATE_PLAYING) {
            VideoNotifyManager.NotifyInfo notifyInfo = new VideoNotifyManager.NotifyInfo(videoInfo.coverUrl, videoInfo.title, videoInfo.subTitle, true);
            // Background playback starts at the player's current position only if the notification
            // update reports success. restorePlayback later reads that position back.
            if (VideoNotifyManager.getInstance().updateNotification(notifyInfo)) {
                VirtualVideoBackgroundPlayer.getInstance().play(videoInfo.videoUrl, videoView.getCurrentPosition());
            }
        }
    }


    /**
     * Adapts an OpenVipAd entity to the ad-jump interface so the listener can open the ad. Sharing
     * is not offered.
     */
    public static class OpenVipAd implements AdJumpService.AdJumpInterface {
        private String title;
        private String type;
        private String url;
        private String schemeUrl;
        private String content;

        public OpenVipAd(String title, String type, String url, String schemeUrl, String content) {
            this.title = title;
            this.type = type;
            this.url = url;
            this.schemeUrl = schemeUrl;
            this.content = content;
        }

        /**
         * A null entity gives null, which updateBuyState treats as having no content or title. The
         * entity's sub_title becomes content.
         */
        public static OpenVipAd fromEntity(OpenVipAdEntity entity) {
            if (entity == null) {
                return null;
            }
            return new OpenVipAd(entity.title, entity.type, entity.url, entity.scheme_url, entity.sub_title);
        }

        @Override
        public boolean isShare() {
            return false;
        }

        @Override
        public String getSharePic() {
            return null;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getUrl() {
            return url;
        }

        @Override
        public String getStringType() {
            return type;
        }

        @Override
        public String tyid() {
            return null;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public String getSchemeUrl() {
            return schemeUrl;
        }
    }

    /**
     * Per-item data for the holder. The placeholder form carries only course id, cover and title.
     * albumId, courseIndex and buyId are set through setters after construction.
     */
    public static class VideoInfo {
        private boolean placeholder;

        private String videoUrl;
        private String coverUrl;
        private String title;
        private String courseId;
        private String subTitle;
        private boolean playable;
        private boolean albumPurchase;
        private boolean vipAd;
        private boolean svipAlbum;
        private int albumCount;
        private int freeRemain;
        private List<String> albumNames;
        private List<FZVideoData> videoDataList;
        private boolean vipRequired;
        private OpenVipAd openVipAd;
        private long freeSeconds;
        private boolean freeTrial;

        private String albumId;
        private int courseIndex;

        private String buyId;

        /**
         * Read directly by the holder; subtitles are loaded only when srtType is "0".
         */
        public String srtUrl;
        public String srtType;


        /**
         * Rebuilds the video URL on the given base URL, keeping only its path
         *
         * @param baseUrl a base url as a prefix to the path
         * @return full path, or an empty string when there is no video URL
         */
        public String resolveVideoUrl(String baseUrl) {
            if (FZUtils.isEmpty(videoUrl)) {
                return "";
            }
            return joinPath(videoUrl, baseUrl);
        }

        /**
         * Keeps only the path of url, dropping its scheme, host and query, and appends it to
         * baseUrl. For example, a path of "/v/1.mp4" with base P gives P + "/v/1.mp4".
         */
        private String joinPath(String url, String baseUrl) {
            return baseUrl + Uri.parse(url).getPath();
        }

        /**
         * Builds a placeholder. All flags stay false and the lists stay null, so updateBuyState
         * takes the not-playable path and matches no prompt.
         */
        public VideoInfo(String courseId, String coverUrl, String title) {
            this.placeholder = true;
            this.courseId = courseId;
            this.coverUrl = coverUrl;
            this.title = title;
        }

        /**
         * Builds a real item with placeholder set to false. The lists are stored by reference.
         */
        public VideoInfo(String courseId, String videoUrl, String coverUrl, String title, String subTitle, boolean playable, boolean vipExempt, boolean albumPurchase, boolean vipAd, boolean svipAlbum, int albumCount, int freeRemain, List<String> albumNames, List<FZVideoData> videoDataList,
                         boolean vipRequired, OpenVipAd openVipAd, long freeSeconds, boolean freeTrial) {
            this.courseId = courseId;
            this.placeholder = false;
            this.videoUrl = videoUrl;
            this.coverUrl = coverUrl;
            this.title = title;
            this.subTitle = subTitle;
            this.playable = playable;
            this.albumPurchase = albumPurchase;
            this.vipAd = vipAd;
            this.svipAlbum = svipAlbum;
            this.albumCount = albumCount;
            this.freeRemain = freeRemain;
            this.albumNames = albumNames;
            this.videoDataList = videoDataList;
            this.vipRequired = vipRequired;
            this.openVipAd = openVipAd;
            this.freeSeconds = freeSeconds;
            this.freeTrial = freeTrial;
        }

        public void setCourseIndex(int courseIndex) {
            this.courseIndex = courseIndex;
        }

        public String getAlbumId() {
            return albumId;
        }

        public void setAlbumId(String albumId) {
            this.albumId = albumId;
        }

        public int getCourseIndex() {
            return courseIndex;
        }

        public void setBuyId(String buyId) {
            this.buyId = buyId;
        }

        public OpenVipAd getOpenVipAd() {
            return openVipAd;
        }

        public long getFreeSeconds() {
            return freeSeconds;
        }

        public int getFreeRemain() {
            return freeRemain;
        }

        public int getAlbumCount() {
            return albumCount;
        }

        public String getBuyId() {
            return buyId;
        }

        public List<String> getAlbumNames() {
            return albumNames;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getCourseId() {
            return courseId;
        }

        public String getTitle() {
            return title;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public boolean isPlayable() {
            return playable;
        }

        public boolean isVipRequired() {
            return vipRequired;
        }

        public boolean isAlbumPurchase() {
            return albumPurchase;
        }

        public boolean isPlaceholder() {
            return placeholder;
        }

        public boolean isFreeTrial() {
            return freeTrial;
        }

        public boolean isSvipAlbum() {
            return svipAlbum;
        }

        public boolean isVipAd() {
            return vipAd;
        }
    }

    /**
     * Callbacks from the holder to its host, triggered by clicks, player buttons, progress and
     * definition changes.
     */
    public interface VideoListener {
        // 点击返回
        void onBack();

        void onOpenVip(String buyId, boolean vipRequired);

        /**
         * Receives the item's course index as as and its album id, taken from VideoInfo when the
         * buy-course button is clicked.
         */
        void onBuyCourse(int as, String albumId);

        void onOpenVipAd(OpenVipAd openVipAd);

        void onOpenSvip();

        // 普通视频直接购买
        void onDirectPurchase();

        // Record progress
        void onProgress(int totalMs, int currentMs);

        // 专辑购买
        void onBuyAlbum();

        // Definition changed
        void onDefinitionSelected(int definition);

        /**
         * Receives the player's more-button view, for example to anchor a feedback menu.
         */
        void onVideoWrongFeedback(View v);
    }
}
