/*
 * Plays one dubbed work inside a list item and manages the overlays around that playback.
 * setDubbingArt is the entry point. It stores the work, rebuilds an FZVideoView in the item's root
 * layout through setupVideoView, and then calls startPlay, which may show a mobile-network prompt
 * before preparing any media. A ShowDubViewModel scoped to the activity, observed from bindView,
 * pushes orientation, praise and follow state into the end-of-play overlays, and its saved
 * position is used to seek once the player is prepared. Background play passes the current URL and
 * position to VirtualVideoBackgroundPlayer, and onResume reads that position back to continue in
 * the foreground.
 */
package refactor.business.main.home.view.viewholder.show;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.feizhu.publicutils.NetworkUtils;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.loaderOptions.CircleLoaderOptions;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.media.FZMediaConstants;
import com.fz.lib.media.video.FZVideoDefinition;
import com.fz.lib.media.video.FZVideoView;
import com.fz.lib.media.video.FZVideoViewListener;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.CommonData;
import com.fz.module.common.ExceptionType;
import com.fz.module.dub.utils.VideoNotifyManager;
import com.fz.module.dub.utils.VirtualVideoBackgroundPlayer;
import com.fz.peiyin.R;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;
import com.prilavex.peiyin.databinding.FzViewShowDubVideoNewBinding;
import com.prilavex.peiyin.space.webview.WebViewActivity;
import com.noober.background.drawable.DrawableCreator;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import refactor.business.FZPreferenceHelper;
import refactor.business.circle.widget.FZGuidePopWin;
import refactor.business.dub.model.bean.MoreShow;
import refactor.business.dub.presenter.FZShowDubPresenter;
import refactor.business.dub.presenter.ShowDubViewModel;
import refactor.business.dub.presenter.TrackHelper;
import refactor.business.dub.view.FZShowDubFragment;
import refactor.business.log.ExceptionLogHelper;
import refactor.business.main.activity.FZMainActivity;
import refactor.business.main.home.model.bean.FZHomeShowModuleWrapper;
import refactor.business.main.home.model.bean.ShowDubProgress;
import refactor.business.main.home.view.viewholder.RecommendVH;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.common.baseUi.FZPopupWindow;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZAndroidUtils;
import refactor.common.utils.FZVideoDefinitionUtils;
import refactor.thirdParty.image.FZImageLoadHelper;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * Every overlay button registered in bindView uses this instance as its listener, so all their
 * clicks go through the single onClick switch on view id.
 */
public class FZShowDubVideoNormalVH extends AbsShowDubVideoVH implements View.OnClickListener {

    /**
     * Created in bindView; every method that touches binding assumes bindView has already run.
     */
    FzViewShowDubVideoNewBinding binding;
    /**
     * Fetched through ViewModelProvider with the hosting FragmentActivity as owner, so every
     * caller in that activity that asks for ShowDubViewModel gets this same instance and its
     * LiveData.
     */
    private ShowDubViewModel viewModel;

    //播放进度比例，保留两位小数
    public static String watchProgress = "0";

    /**
     * Null until the first setupVideoView, then replaced on each rebuild; releaseVideoView
     * detaches it but leaves the field set, so the null checks elsewhere only matter before the
     * first build.
     */
    FZVideoView videoView;
    /**
     * Created once in bindView and re-added to each new player's action bar in setupVideoView;
     * shown only in full-screen orientation.
     */
    private ImageView shareButton;
    private ImageView praiseButton;
    /**
     * Built lazily on the first setDubbingArt; showRecommendList dereferences it, so it relies on
     * setDubbingArt having run first.
     */
    private CommonRecyclerAdapter<MoreShow> recommendAdapter;
    /**
     * Set when playback first passes 80% and never cleared in this class, so ShowDubProgress(80)
     * is posted at most once per holder instance.
     */
    private boolean progressReported;
    /**
     * Starts true; tvChangeAudio flips it, and onBackgroundPlay reads it to choose between the
     * dubbing audio URL and the plain video URL.
     */
    private boolean useOriginalAudio = true;

    public FZShowDubVideoNormalVH(ShowDubVideoVH.VideoListener listener, FZShowDubPresenter presenter,
                                  FZShowDubFragment fragment) {
        super(listener, presenter, fragment);
    }


    /**
     * Saves the chosen definition before the try block, so the preference is stored even when
     * building the tracking event throws, for example on a null dubbingArt. Any exception from
     * tracking is swallowed, so a definition change is never interrupted by analytics.
     */
    private void trackDefinitionSet(FZVideoDefinition definition,String source) {
        //清晰度选择记录
        FZVideoDefinitionUtils.getInstance().saveDefinition(definition);
        try {
            String type = "";
            boolean isSuperVideo = true;
            // Only the three known definitions get a label; any other value is sent with an empty
            // definition_type.
            if(definition == FZVideoDefinition.STANDARD){
                type = "标清";
            }else if(definition == FZVideoDefinition.HEIGHT){
                type = "高清";
            }else if(definition == FZVideoDefinition.SUPER){
                type = "超清";
            }
            // The click location goes into TrackHelper's shared params before trackCurrentPage is
            // called, which is the same two-step pattern used for the menu and full-screen clicks.
            TrackHelper.getInstance().getParams().put("click_location", "清晰度");
            TrackHelper.getInstance().trackCurrentPage();
            FZSensorsTrack.trackEventVarargs("definition_set_click",
                    "definition_set_source",
                    "作品页",
                    "definition_type", type,
                    "user_status",FZSensorsTrack.getMembershipName(),
                    "is_super_definition",isSuperVideo,
                    "is_album", dubbingArt.isalbum == 1 ? "是" : "否",
                    "album_title", dubbingArt.album_title,
                    "video_title", dubbingArt.course_title,
                    "video_id", dubbingArt.course_id,
                    "video_difficulty", dubbingArt.dif_level,
                    "is_cooperate",dubbingArt.isCooperation(),
                    "video_classify", dubbingArt.category+"",
                    "event_attribute",dubbingArt.nature);
        } catch (Exception e) {
        }
    }

    /**
     * The share button on the full-screen action bar follows the same fragment path as the
     * tv_share overlay button.
     */
    private void onShareClick(View v) {
        fragment.onShareClick();
    }

    /**
     * Only runs the inherited login check; unlike tv_praise, it sends no tracking event.
     */
    private void onPraiseClick(View v) {
        checkLogin();
    }

    /**
     * When an end-of-play overlay is visible, it is swapped for the one that matches the new
     * orientation. For example, rotating to SCREEN_TYPE_FULL while layoutComplete is showing hides
     * it and shows the recommendation list; rotating back hides the full-screen layout and shows
     * the end cover.
     */
    private void onOrientationChanged(Integer orientation) {
        if (binding.layoutComplete.getVisibility() == View.VISIBLE ||
                binding.layoutCompleteFullScreen.getVisibility() == View.VISIBLE) {
            if (orientation == FZMediaConstants.SCREEN_TYPE_FULL) {
                binding.layoutComplete.setVisibility(View.GONE);
                showRecommendList();
            } else {
                binding.layoutCompleteFullScreen.setVisibility(View.GONE);
                showEndCover();
            }
        }

        // Share and praise on the action bar only make sense in full screen; in normal orientation
        // the overlay buttons cover those actions.
        if (orientation == FZMediaConstants.SCREEN_TYPE_FULL) {
            shareButton.setVisibility(View.VISIBLE);
            praiseButton.setVisibility(View.VISIBLE);
        } else {
            shareButton.setVisibility(View.GONE);
            praiseButton.setVisibility(View.GONE);
        }
    }

    /**
     * Once the work is praised, tvPraise is disabled, so that button cannot send a second praise.
     */
    private void onPraisedChanged(Boolean isPraised) {
        praiseButton.setSelected(isPraised);
        binding.tvPraise.setSelected(isPraised);
        binding.tvPraise.setEnabled(!isPraised);
    }

    /**
     * The observed value is not used; updateFollowButton reads dubbingArt.is_following again.
     */
    private void onFollowedChanged(Boolean isFollowed) {
        updateFollowButton();
    }

    /**
     * A null praise value counts as not praised, so support is requested unless the LiveData holds
     * true. Tracking runs on every double-tap, and portrait or landscape decides which event is
     * sent.
     */
    private void onDoubleClickPraise() {
        if (viewModel.isPraised.getValue() == null || !viewModel.isPraised.getValue()) {
            fragment.onSupportClick();
        }
        if (FZAndroidUtils.isPortrait(mContext)) {
            trackWorksClick("双击点赞");
        } else {
            trackLandscapeClick("双击点赞");
        }
    }

    /**
     * Loads the chosen show through the presenter and resets the player for it. setDubbingArt then
     * rebuilds the player again, so the build made here is released right away by that second
     * setupVideoView.
     */
    private void onRecommendItemClick(View view, int position) {
        MoreShow show = recommendAdapter.getItem(position);
        if (show != null) {
            presenter.loadDubbing(show.getShowId());
            binding.layoutCompleteFullScreen.setVisibility(View.GONE);
            binding.imgCourseBg.setVisibility(View.GONE);
            // Without clearing started, setDubbingArt would return at its guard after only
            // updating the nickname label.
            started = false;
            setupVideoView();
            setDubbingArt(show.getEntity());
            trackLandscapeShowClick(show, "点击");
        }
    }

    /**
     * Waits 300 ms so the anchor has a screen position, and skips the tip if the activity is
     * finishing or FZGuidePopWin.create returns null. The popup is first shown at the anchor's
     * top-left corner, then moved so its right edge lines up with the anchor's right edge and it
     * sits 30dp higher.
     */
    private void showSuperVideoTip(View anchor) {
        anchor.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
                    final FZGuidePopWin guidePopWin = FZGuidePopWin.create(mContext, "key_ft_show_super_video", R.drawable.fz_ic_play_super_video_tip);
                    if (guidePopWin != null) {
                        int[] location = new int[2];
                        anchor.getLocationOnScreen(location);
                        guidePopWin.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], location[1]);
                        // Posting waits for the popup content to be measured; before that getWidth
                        // would be 0. Example: anchor at x=900 with width 60 and popup width 200
                        // gives x = 900 - (200 - 60) = 760, so the popup's right edge is at 960,
                        // the same as the anchor's.
                        guidePopWin.getContentView().post(new Runnable() {
                            @Override
                            public void run() {
                                guidePopWin.update(location[0] - (guidePopWin.getContentView().getWidth() - anchor.getWidth()),
                                        location[1] - FZUtils.dip2px(mContext, 30), WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                            }
                        });
                    }
                }
            }
        }, 300);
    }

    /**
     * Records portrait clicks on the works page; trackLandscapeClick below adds page_from for
     * landscape ones.
     */
    private void trackWorksClick(String position) {
        Map<String, Object> map = new HashMap<>();
        map.put("click_position", position);
        FZSensorsTrack.track("works_click", map);
    }

    private void trackLandscapeClick(String position) {
        Map<String, Object> map = new HashMap<>();
        map.put("click_position", position);
        map.put("page_from", "作品页");
        FZSensorsTrack.track("works_landscape_click", map);
    }

    /**
     * Used for recommendation items both when they are displayed (behavior "曝光") and when one is
     * clicked (behavior "点击").
     */
    private void trackLandscapeShowClick(MoreShow show, String behavior) {
        Map<String, Object> map = new HashMap<>();
        map.put("nterbehavior", behavior);
        map.put("qpy_user_id", show.getUserId());
        map.put("show_id", show.getShowId());
        map.put("course_id", show.getCourseId());
        map.put("course_title", show.getTitle());
        map.put("page_from", "作品页");
        FZSensorsTrack.track("works_landscape_show_click", map);
    }

    /**
     * Hides both the follow button and the avatar when the work belongs to the logged-in user.
     * Otherwise the button text and icon come from is_following and is_follow, and the avatar's
     * right margin tracks the button's width: 70dp for mutual follow, 60dp for followed, and 65dp
     * for the follow text with its add icon.
     */
    private void updateFollowButton() {
        if (dubbingArt.uid == FZLoginManager.getInstance().getUser().uid) {
            binding.tvFollow.setVisibility(View.GONE);
            binding.imgAvatar.setVisibility(View.GONE);
        } else {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.imgAvatar.getLayoutParams();
            if (dubbingArt.is_following == 1) {
                binding.tvFollow.setText(
                        CommonData.getString(dubbingArt.is_follow == 1 ? R.string.follow_each_other : R.string.followed)
                );
                binding.tvFollow.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                // The same margins are repeated in onClick's tv_follow branch; the two places must
                // stay in step.
                params.rightMargin = FZUtils.dip2px(mContext, dubbingArt.is_follow == 1 ? 70 : 60);
            } else {
                binding.tvFollow.setText(R.string.follow);
                binding.tvFollow.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_video_complete_add, 0, 0, 0);

                params.rightMargin = FZUtils.dip2px(mContext, 65);
            }
            binding.imgAvatar.setLayoutParams(params);
        }
    }

    /**
     * Resets watchProgress, releases any previous player and builds a new one. The new player is
     * inserted at index 0 of the root so it sits under the binding's overlays. The share and
     * praise buttons are then re-added to the new action bar. Those buttons can only be re-added
     * because releaseVideoView first removed all views from the old action bar, which detaches
     * them from their old parent.
     */
    public void setupVideoView() {
        watchProgress = "0";
        releaseVideoView();

        // Compares the screen's dimensions, not the video's: a screen taller than it is wide
        // starts the player as SCREEN_TYPE_FULL, and anything else starts it as
        // SCREEN_TYPE_NORMAL.
        boolean isVerticalScreenVideo = FZUtils.getScreenWidth(mContext) < FZUtils.getScreenHeight(mContext);

        videoView = new FZVideoView.Builder()
                .putExtraView(FZMediaConstants.VIEW_LOGO, 0)
                .putExtraView(FZMediaConstants.VIEW_MORE, R.drawable.module_common_ic_video_more)//设置“更多”按钮显示样式
                .setSkipNetworkCheck(canAutoPlay())
                .setFitsSystem(true)
                .setResolveUrl(true)
                .setScreenType(isVerticalScreenVideo ? FZMediaConstants.SCREEN_TYPE_FULL : FZMediaConstants.SCREEN_TYPE_NORMAL)
                .setDefinitionListener((definition,source) -> trackDefinitionSet(definition,source))//清晰度选择回调
                .setViewListener(new FZVideoViewListener() {
                    // Action 100 opens the report page and action 101 opens the main activity on
                    // tab 0; both call listener.onRelease before leaving. Action 102 opens the
                    // show/hide dialog, and any other action does nothing.
                    private void handleMenuAction(View view, int action) {
                        if (action == 100) {
                            // 举报本作品
                            FZShowDubVideoNormalVH.this.listener.onRelease();
                            mContext.startActivity(WebViewActivity.createIntent(mContext, dubbingArt.show_report_url, mContext.getResources().getString(R.string.report_dub)));
                            TrackHelper.getInstance().getParams().put("click_location", "举报作品");
                            TrackHelper.getInstance().trackCurrentPage();
                        } else if (action == 101) {
                            // 回首页
                            FZShowDubVideoNormalVH.this.listener.onRelease();
                            mContext.startActivity(FZMainActivity.createTabIntent(mContext, 0));
                            TrackHelper.getInstance().getParams().put("click_location", "回首页");
                            TrackHelper.getInstance().trackCurrentPage();
                        } else if (action == 102) {
                            showShowHideDialog();
                        }
                    }

                    @Override
                    public void onPlayStateChanged(int status) {
                        // On completion, the end overlay is chosen by the current orientation, the
                        // course cover is shown behind it, and the playback notification is
                        // cancelled.
                        if (status == FZMediaConstants.STATE_COMPLETED) {//播放完成
                            videoView.getFZVideoActionView().setVideoStatus(FZMediaConstants.STATE_COMPLETED);

                            if (FZAndroidUtils.isPortrait(mContext)) {
                                showEndCover();
                            } else {
                                showRecommendList();
                            }
                            binding.imgCourseBg.setVisibility(View.VISIBLE);

                            listener.onBackRequest();
                            VideoNotifyManager.getInstance().cancelNotification();
                        } else if (status == FZMediaConstants.STATE_PREPARED) {//准备播放，恢复上次的播放进度
                            // Restores the position saved in the shared ViewModel; a value of 0 or
                            // less leaves playback at the start.
                            if (viewModel.videoPosition > 0) {
                                videoView.setSeekContainsMedia((int) viewModel.videoPosition);
                            }
                        } else if (status == FZMediaConstants.STATE_PLAYING) {//正在播放
                            FZLogger.debug(className, "status == FZMediaConstants.STATE_PLAYING");
                        }
                    }

                    @Override
                    public void onFullScreen() {

                    }

                    @Override
                    public void onError(String message) {
                        // Cancels the notification and pauses the player before logging, then
                        // reports the failure as a MEDIA exception with the player's message.
                        VideoNotifyManager.getInstance().cancelNotification();
                        videoView.onHostPause();

                        FZLogger.error(FZLogger.makeTag(className), "作品视频播放出错：" + message);
                        {//发生错误，上报日志
                            ExceptionLogHelper.getInstance().reportLog(ExceptionType.MEDIA.ordinal(), "作品视频播放出错：" + message);
                        }
                    }

                    // Back casts mContext to Activity. More uses the ordinary menu layout when the
                    // work belongs to someone else and the own-work layout otherwise, and passes
                    // whether the work is currently shown or hidden. Full-screen switching itself
                    // is left to the player; here it is only tracked.
                    @Override
                    public void onViewClick(View v, int type) {
                        if (type == FZMediaConstants.VIEW_BACK) {//标题栏的返回按钮事件
                            ((Activity) mContext).onBackPressed();
                        } else if (type == FZMediaConstants.VIEW_MORE) {//标题栏的"更多"按钮事件
                            // 显示更多
                            FZPopupWindow popupWindow =
                                    new FZPopupWindow(mContext, (menuView, action) -> handleMenuAction(menuView, action),
                                            dubbingArt.uid != FZLoginManager.getInstance().getUser().uid ? R.layout.fz_view_pop_window : R.layout.fz_view_pop_my_dub,
                                            dubbingArt.isShowHide()
                                    );
                            popupWindow.showPopupWindow(v);
                        } else if (type == FZMediaConstants.VIEW_FULL_SCREEN) {//全屏按钮
                            TrackHelper.getInstance().getParams().put("click_location", "全屏播放");
                            TrackHelper.getInstance().trackCurrentPage();
                        }
                    }

                    // watchProgress holds currentPosition/length formatted to two decimals, for
                    // example 45000/60000 gives "0.75". At 50000/60000 the ratio of about 0.83
                    // passes 0.8, so the progress event is posted once. A zero length is skipped,
                    // so no NaN or infinite ratio is formatted.
                    @Override
                    public void onDurationChanged(int length, int currentPosition) {
                        if (length != 0) {
                            DecimalFormat df = new DecimalFormat("0.00");
                            watchProgress = String.valueOf(df.format(((currentPosition * 1.0f) / length)));

                            if ((currentPosition * 1.0f) / length > 0.8f && !progressReported) {
                                progressReported = true;
                                EventBus.getDefault().post(new ShowDubProgress(80));
                            }
                        }
                    }
                })
                .build(mContext);
        ((RelativeLayout) rootView).addView(videoView, 0, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        RelativeLayout actionLayout = videoView.getFZVideoActionView();

        shareButton.setImageResource(R.drawable.ic_video_complete_share);
        shareButton.setOnClickListener(v -> onShareClick(v));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // Both buttons are centred vertically and aligned to the right edge; the margins of 55dp
        // and 95dp place praise to the left of share.
        params.rightMargin = FZUtils.dip2px(mContext, 55);
        actionLayout.addView(shareButton, params);

        praiseButton.setImageResource(R.drawable.ic_video_complete_praise_selector);
        praiseButton.setOnClickListener(v -> onPraiseClick(v));
        params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.rightMargin = FZUtils.dip2px(mContext, 95);
        actionLayout.addView(praiseButton, params);

        // Both buttons start hidden; onOrientationChanged shows them when the shared orientation
        // becomes full screen.
        shareButton.setVisibility(View.GONE);
        praiseButton.setVisibility(View.GONE);


        videoView.getFZVideoActionView().setPlayIcons(R.drawable.module_common_ic_video_play, R.drawable.module_common_ic_video_pause);
        videoView.getFZVideoActionView().setPlayCenterIcon(R.drawable.module_common_ic_video_play_big);
        videoView.getFZVideoActionView().setFullScreenIcons(R.drawable.module_common_ic_fullscrren_open, R.drawable.module_common_ic_fullscreen_close);
        videoView.getFZVideoActionView().playCenterImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        videoView.getFZVideoActionView().progressImage.setVisibility(View.GONE);

        // Gives the bottom control bar a gradient from fully transparent to translucent black so
        // the controls stay readable over the video.
        videoView.getFZVideoActionView().bottomBar
                .setBackground(
                        new DrawableCreator
                                .Builder()
                                .setGradientColor(Color.parseColor("#00000000"), Color.parseColor("#99000000"))
                                .setGradientAngle(270)
                                .build());
    }

    /**
     * The nickname label is updated before the started guard, so it changes even when the player
     * is already running. The guard stops repeated calls from rebuilding the player. VIP works
     * load the author's avatar as the watermark; other works show the default image. Any exception
     * ends the method without being reported.
     */
    @Override
    public void setDubbingArt(DubbingArt dubbingArt) {
        try {
            binding.tvFunDubbing.setText(CommonData.getString(R.string.dubbing) + "·" + dubbingArt.getNickname());
            if (started) {
                return;
            }
            started = true;
            this.dubbingArt = dubbingArt;
            binding.imgCourseBg.setVisibility(View.GONE);
            binding.tvChangeAudio.setVisibility(View.VISIBLE);
            setupVideoView();
            if (this.dubbingArt.isVip()) {
                ImageLoader.getInstance().display(binding.imgWaterMark,
                        new CircleLoaderOptions()
                                .setCornerRadius(R.drawable.img_default_water)
                                .setErrorResId(R.drawable.img_default_water)
                                .setUrl(this.dubbingArt.avatar));
            } else {
                ImageLoader.getInstance().display(binding.imgWaterMark,
                        new CircleLoaderOptions()
                                .setCornerRadius(R.drawable.img_default_water)
                                .setErrorResId(R.drawable.img_default_water)
                                .setPlaceholderResId(R.drawable.img_default_water));
            }
            videoView.setVideoTitle(this.dubbingArt.course_title);
            // The super-definition tip appears only when getNetworkType returns 0 and
            // course_is_blue is 1, and it is anchored to the player's definition label.
            if (NetworkUtils.getNetworkType(mContext) == 0 && this.dubbingArt.course_is_blue == 1) {
                showSuperVideoTip(videoView.getFZVideoActionView().definitionText);
            }

            startPlay();

            // The audio-switch guide is shown once, and then the reference is cleared so later
            // calls skip it.
            if (wrapperFragment != null) {
                wrapperFragment.showGuide(binding.tvChangeAudio, null);
                wrapperFragment = null;
            }

            // The adapter, layout manager and item decoration are set up only once, so repeated
            // calls do not stack duplicate decorations.
            if (recommendAdapter == null) {
                recommendAdapter = new CommonRecyclerAdapter<MoreShow>() {

                    @Override
                    public BaseViewHolder<MoreShow> createViewHolder(int i) {
                        return new RecommendVH();
                    }
                };
                recommendAdapter.setOnItemClickListener((v, position) -> onRecommendItemClick(v, position));

                binding.rvRecommendShows.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                binding.rvRecommendShows.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        // The first item gets a 30dp left inset, and every item gets a 16dp right
                        // gap.
                        outRect.set(FZUtils.dip2px(mContext, parent.getChildLayoutPosition(view) == 0 ? 30 : 0),
                                0, FZUtils.dip2px(mContext, 16), 0);
                    }
                });
                binding.rvRecommendShows.setAdapter(recommendAdapter);
            }

            // Sets the initial praise state from the work; the isPraised observer can overwrite it
            // later.
            binding.tvPraise.setSelected(dubbingArt.is_support == 1);
        } catch (Exception e) {
        }
    }

    /**
     * Clearing started lets the next setDubbingArt rebuild the player. The background player and
     * the notification are stopped as well, and any exception is printed instead of thrown.
     */
    @Override
    public void release() {
        try {
            started = false;
            videoView.release();
            VirtualVideoBackgroundPlayer.getInstance().release();
            VideoNotifyManager.getInstance().cancelNotification();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * removeAllViews on the action bar detaches the shared share and praise buttons, which lets
     * setupVideoView add them to the next player. The view is hidden and removed from the root,
     * but the field keeps the released instance.
     */
    public void releaseVideoView() {
        if (videoView != null) {
            videoView.getFZVideoActionView().removeAllViews();
            videoView.release();
            videoView.setVisibility(View.GONE);
            ((RelativeLayout) rootView).removeView(videoView);
        }
    }

    /**
     * Alpha is set to 0 before the view is made visible, so the overlay fades in over 500 ms
     * instead of flashing. The avatar and follow button are refreshed for the current work.
     */
    public void showRecommendList() {
        binding.layoutCompleteFullScreen.setAlpha(0f);
        binding.layoutCompleteFullScreen.animate().alpha(1f).setDuration(500).start();
        binding.layoutCompleteFullScreen.setVisibility(View.VISIBLE);
        binding.groupMasterShowFullScreen.setVisibility(dubbingArt.isShowRecommend() ? View.VISIBLE : View.GONE);
        updateFollowButton();
        ImageLoader.getInstance().display(binding.imgAvatar,
                new CircleLoaderOptions()
                        .setUrl(dubbingArt.avatar)
                        .setCornerRadius(R.drawable.img_default_avatar)
                        .setErrorResId(R.drawable.img_default_avatar));
        // 最多展示8个推荐作品
        List<MoreShow> shows;
        // At most eight recommendations are shown, for example 12 loaded shows give the first 8.
        // subList is a view backed by the presenter's list, not a copy. Each displayed show is
        // tracked as an exposure.
        if (presenter.getMoreShows().size() > 8) {
            shows = presenter.getMoreShows().subList(0, 8);
        } else {
            shows = presenter.getMoreShows();
        }
        recommendAdapter.setDatas(shows);
        for (MoreShow show : shows) {
            trackLandscapeShowClick(show, "曝光");
        }
    }

    /**
     * Portrait counterpart of showRecommendList, with the same 500 ms fade-in and no list.
     */
    public void showEndCover() {
        binding.layoutComplete.setAlpha(0f);
        binding.layoutComplete.animate().alpha(1f).setDuration(500).start();
        binding.layoutComplete.setVisibility(View.VISIBLE);
        binding.groupMasterShow.setVisibility(dubbingArt.isShowRecommend() ? View.VISIBLE : View.GONE);
    }

    /**
     * If the mobile-network tip has expired and the device is not on Wi-Fi, the prompt is shown
     * and nothing is prepared; tv_continue_play records the time and calls this method again. A
     * work with a non-blank dubbing audio track plays course_video together with that audio;
     * otherwise the work's own video plays alone. Subtitles are loaded only when if_subtitle is
     * "0". They are set before prepareMedia when both video_tch and subtitle_en are present, and
     * after it otherwise.
     */
    @Override
    public void startPlay() {
        if (FZPreferenceHelper.getInstance().isUseMobileNetTipExpired() && !FZUtils.isWifi(mContext)) {
            binding.layoutUseMobileNetwork.setVisibility(View.VISIBLE);
        } else {
            binding.layoutUseMobileNetwork.setVisibility(View.GONE);
            if (dubbingArt.audio != null && !dubbingArt.audio.trim().equals("")) {
                // 有配音音轨时，视频与音频分开播放
                String videoUrl = dubbingArt.course_video;
                String audioUrl = dubbingArt.audio;
                if (!FZUtils.isEmpty(dubbingArt.video_tch) && !FZUtils.isEmpty(dubbingArt.subtitle_en)) {
                    if ("0".equals(dubbingArt.if_subtitle)) {
                        videoView.setSrtUrl(dubbingArt.subtitle_en);
                    }
                    videoView.prepareMedia(videoUrl, audioUrl, dubbingArt.pic);
                } else {
                    videoView.prepareMedia(videoUrl, audioUrl, dubbingArt.pic);
                    if ("0".equals(dubbingArt.if_subtitle)) {
                        videoView.setSrtUrl(dubbingArt.subtitle_en);
                    }
                }
            } else {
                String videoUrl = dubbingArt.video;
                if (!FZUtils.isEmpty(dubbingArt.video_tch) && !FZUtils.isEmpty(dubbingArt.subtitle_en)) {
                    if ("0".equals(dubbingArt.if_subtitle)) {
                        videoView.setSrtUrl(dubbingArt.subtitle_en);
                    }
                    videoView.prepareMedia(dubbingArt.video, null, dubbingArt.pic);
                } else {
                    videoView.prepareMedia(videoUrl, null, dubbingArt.pic);
                    if ("0".equals(dubbingArt.if_subtitle)) {
                        videoView.setSrtUrl(dubbingArt.subtitle_en);
                    }
                }
            }
        }
    }

    /**
     * Must run before setDubbingArt, because it creates the share and praise ImageViews that
     * setupVideoView attaches and the binding every other method uses. mContext is cast to
     * FragmentActivity for the ViewModel and observers. Orientation is observed with the
     * fragment's lifecycle only when a fragment is present; praise and follow use the activity's
     * lifecycle.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void bindView(View itemView) {
        super.bindView(itemView);

        binding = FzViewShowDubVideoNewBinding.bind(itemView);
        binding.tvChangeAudio.setOnClickListener(this);
        binding.tvReplay.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
        binding.tvReplayFullScreen.setOnClickListener(this);
        binding.tvFollow.setOnClickListener(this);
        binding.tvShare.setOnClickListener(this);
        binding.tvPraise.setOnClickListener(this);
        binding.tvIWantDub.setOnClickListener(this);
        binding.layoutComplete.setOnClickListener(this);
        binding.layoutCompleteFullScreen.setOnClickListener(this);
        binding.tvContinuePlay.setOnClickListener(this);
        shareButton = new ImageView(mContext);
        praiseButton = new ImageView(mContext);

        viewModel = new ViewModelProvider((FragmentActivity) mContext).get(ShowDubViewModel.class);
        if (fragment != null) {
            viewModel.orientation.observe(fragment, orientation -> onOrientationChanged(orientation));
        }
        viewModel.isPraised.observe((FragmentActivity) mContext, isPraised -> onPraisedChanged(isPraised));
        viewModel.isFollowed.observe((FragmentActivity) mContext, isFollowed -> onFollowedChanged(isFollowed));
        binding.viewPraise.setIsShow(true);
        // A double-tap on the praise layer routes to onDoubleClickPraise, which only requests
        // support when the work is not yet praised.
        binding.viewPraise.setCallback(() -> onDoubleClickPraise());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_continue_play) {
            // Stores the current time as the moment the mobile-data prompt was accepted, then
            // retries startPlay so playback can pass the prompt.
            FZPreferenceHelper.getInstance().setUseMobileNetTip(System.currentTimeMillis());
            startPlay();

        } else if (id == R.id.tv_i_want_dub) {
            listener.onRelease();
            fragment.startDubbing("作品页横屏播放完成");
            trackLandscapeClick("我要配");

        } else if (id == R.id.img_back) {
            listener.onBackRequest();

        } else if (id == R.id.tv_replay || id == R.id.tv_replay_full_screen) {
            // Replay seeks to 0, starts playback, clears the cover and both end overlays, and asks
            // the listener to resume. The button's id decides whether the portrait or the
            // landscape click is tracked.
            videoView.setSeekContainsMedia(0);
            videoView.startOrPause(true);
            binding.imgCourseBg.setVisibility(View.GONE);
            binding.layoutComplete.setVisibility(View.GONE);
            binding.layoutCompleteFullScreen.setVisibility(View.GONE);
            listener.onResumeRequest();

            if (v.getId() == R.id.tv_replay) {
                trackWorksClick("重播");
            } else {
                trackLandscapeClick("重播");
            }

        } else if (id == R.id.tvChangeAudio) {
            // The switch is tracked even when the player cannot switch; tracking errors are
            // swallowed.
            try {
                FZSensorsTrack.trackEventVarargs("Soundtrack_switching",
                        "is_album", this.dubbingArt.isalbum,
                        "album_title", this.dubbingArt.album_title,
                        "video_title", this.dubbingArt.course_title,
                        "video_id", this.dubbingArt.course_id,
                        "show_id", this.dubbingArt.id,
                        "author_id", this.dubbingArt.uid,
                        "is_describe", !TextUtils.isEmpty(this.dubbingArt.info),
                        "is_cooperate", this.dubbingArt.isCooperation());
            } catch (Exception e) {
            }
            // An unbuilt or idle player has nothing to switch, so the click ends here.
            if (videoView == null || videoView.getState() == FZMediaConstants.STATE_IDLE) {
                return;
            }
            // useOriginalAudio and the mute flag move in opposite directions: when
            // useOriginalAudio becomes false the player is unmuted, and when it becomes true the
            // player is muted. The label string changes with each tap.
            if (useOriginalAudio) {
                useOriginalAudio = false;
                videoView.setMute(false);
                binding.tvChangeAudio.setText(R.string.module_dub_listen_show_audio);
            } else {
                useOriginalAudio = true;
                videoView.setMute(true);
                binding.tvChangeAudio.setText(R.string.module_dub_listen_original_audio);
            }

        } else if (id == R.id.tv_follow) {
            trackLandscapeClick("关注");
            // redirectIfGuest handles guests; only logged-in users reach the presenter call and
            // the local update.
            if (!FZLoginManager.getInstance().redirectIfGuest()) {
                presenter.removeFan(String.valueOf(dubbingArt.uid));

                // The local follow state and button are updated right away, using the same text
                // and margins as updateFollowButton, without waiting for the presenter.
                dubbingArt.is_following = 1;
                binding.tvFollow.setText(
                        CommonData.getString(dubbingArt.is_follow == 1 ? R.string.follow_each_other : R.string.followed)
                );
                binding.tvFollow.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.imgAvatar.getLayoutParams();
                params.rightMargin = FZUtils.dip2px(mContext, dubbingArt.is_follow == 1 ? 70 : 60);
                binding.imgAvatar.setLayoutParams(params);
            }

        } else if (id == R.id.tv_share) {
            fragment.onShareClick();

        } else if (id == R.id.tv_praise) {
            checkLogin();
            trackLandscapeClick("点赞");

        }
    }

    /**
     * Seeks to 0 before pausing, so a later foreground resume starts from the beginning unless the
     * background player has a saved position.
     */
    @Override
    public void onPause() {
        if (videoView != null) {
            videoView.setSeekContainsMedia(0);
            videoView.onHostPause();
        }
    }

    /**
     * A non-zero position from the background player means playback continued there. That position
     * is cleared, the foreground player seeks to it and starts, and the background player is
     * paused. A position of 0 leaves everything as it is.
     */
    @Override
    public void onResume() {
        VideoNotifyManager.getInstance().cancelNotification();
        //从后台播放恢复进度
        int videoViewResumePosition = VirtualVideoBackgroundPlayer.getInstance().getPlaybackPosition();
        if (videoViewResumePosition != 0) {
            FZLogger.debug(className, "videoViewResumePosition == " + videoViewResumePosition);
            VirtualVideoBackgroundPlayer.getInstance().resetPosition();
            if (videoView != null) {
                videoView.setSeekContainsMedia(videoViewResumePosition);
                videoView.startPlayback(true);
            }
            VirtualVideoBackgroundPlayer.getInstance().pause(false);
        }
    }

    /**
     * started is cleared on every call so the next setDubbingArt can rebuild. When active, the
     * player is torn down after 300 ms and the course cover is shown with the audio switch hidden.
     */
    @Override
    public void setActive(boolean active) {
        try {
            started = false;
            if (active) {
                binding.imgCourseBg.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        releaseVideoView();
                        binding.imgCourseBg.setVisibility(View.VISIBLE);
                        binding.tvChangeAudio.setVisibility(View.GONE);
                    }
                }, 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void pause() {
        if (videoView != null) {
            videoView.pausePlayback();
        }
    }

    /**
     * Runs only while the player is actually playing. It sends the dubbing audio when
     * useOriginalAudio is set and the audio is non-blank, and the work's video URL otherwise. The
     * background player starts at the current position only if updateNotification returns true.
     */
    @Override
    public void onBackgroundPlay() {
        if (videoView == null || videoView.getState() != FZMediaConstants.STATE_PLAYING) {
            return;
        }
        String url;
        if (useOriginalAudio && dubbingArt.audio != null && !dubbingArt.audio.trim().equals("")) {
            url = dubbingArt.audio;
        } else {
            url = dubbingArt.video;
        }
        if (VideoNotifyManager.getInstance().updateNotification(new VideoNotifyManager.NotifyInfo(dubbingArt.pic, dubbingArt.course_title, dubbingArt.nickname, true))) {
            FZLogger.debug(className, "mVideoView.getCurrentPosition() == " + videoView.getCurrentPosition());
            VirtualVideoBackgroundPlayer.getInstance().play(url, videoView.getCurrentPosition());
        }
    }

    @Override
    public void start() {
        if (videoView != null) {
            videoView.startPlayback(true);
        }
    }

    /**
     * A DubbingArt at a position above 0 starts playback through setDubbingArt. At position 0 it
     * only shows the cover and releases any player. The two home-feed show types likewise show
     * only their cover and release the player, and null or other types are ignored.
     */
    @Override
    public void updateView(Object object, int position) {
        if (object == null) {
            return;
        } else if (object instanceof DubbingArt) {
            dubbingArt = (DubbingArt) object;
            FZImageLoadHelper.create().loadImage(mContext, binding.imgCourseBg,
                    dubbingArt.pic, R.color.black, R.color.black);
            if (position > 0) {
                setDubbingArt(dubbingArt);
            } else {
                binding.imgCourseBg.setVisibility(View.VISIBLE);
                releaseVideoView();
            }
        } else if (object instanceof FZHomeShowModuleWrapper.Show) {
            FZImageLoadHelper.create().loadImage(mContext, binding.imgCourseBg,
                    ((FZHomeShowModuleWrapper.Show) object).pic, R.color.black, R.color.black);
            binding.imgCourseBg.setVisibility(View.VISIBLE);
            releaseVideoView();
        } else if (object instanceof FZHomeWrapper.BestShow) {
            FZImageLoadHelper.create().loadImage(mContext, binding.imgCourseBg,
                    ((FZHomeWrapper.BestShow) object).pic, R.color.black, R.color.black);
            binding.imgCourseBg.setVisibility(View.VISIBLE);
            releaseVideoView();
        }
    }

    /**
     * Layout inflated for this holder; bindView binds FzViewShowDubVideoNewBinding to it, so the
     * ids used there must exist in this layout.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_show_dub_video_new;
    }
}
