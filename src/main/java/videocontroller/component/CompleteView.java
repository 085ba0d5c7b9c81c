/*
 * Shows an end-of-playback panel for a dubbing work as a player control component. It stays hidden
 * until the play state reports completion. It then shows a vertical or a horizontal layout,
 * depending on whether the controller is in full screen. bind() must run before any click or
 * tracking, because the click handlers, sharing and every tracking call read followEntity and
 * fromEntity. Clicks go to the controller for replay and full-screen exit, to the optional
 * Callback, and to TrackService events. Like and follow change the bound entity and its icons
 * locally before the callback runs. Share picks are mapped to ShareProxy channel numbers. A WeChat
 * mini program share first lays out an invisible card view and captures it as a bitmap.
 * bindMoreShows fills a horizontal list, and a tap on one of its items posts EventPlayNextVideo on
 * the default EventBus.
 */
package videocontroller.component;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.ui.view.ShareDialog;
import com.fz.lib.ui.view.ShareHorizontalDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.CommonData;
import com.fz.module.dub.DubDependence;
import com.fz.module.dub.R;
import com.fz.module.dub.common.ToastShareCallback;
import com.fz.module.dub.data.entity.MoreShowEntity;
import com.fz.module.dub.follow.data.OtherDubWorksEntity;
import com.fz.module.dub.follow.event.EventPlayNextVideo;
import com.fz.module.dub.follow.viewholder.OtherDubWorksViewHolder;
import com.fz.module.dub.showDetail.bean.VideoData;
import com.fz.module.dub.utils.DubUtils;
import com.fz.module.dub.works.FZShowMiniProgramShareVH;
import com.fz.module.dub.works.FZShowMiniShareEntity;
import com.fz.module.dub.works.data.FromEntity;
import com.fz.module.dub.works.data.WorksFollowEntity;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import videoplayer.controller.ControlWrapper;
import videoplayer.controller.IControlComponent;
import videoplayer.util.PlayerUtils;

/**
 * The player drives this view through the IControlComponent callbacks, and getView hands back the
 * view itself. Taps on child views all arrive in the single onClick below.
 */
public class CompleteView extends FrameLayout implements IControlComponent, View.OnClickListener {
    private TextView addFollowText;
    /**
     * Set only by bind and null until then. onPlayerStateChanged checks it for null, but the
     * click, share and like paths dereference it directly.
     */
    private WorksFollowEntity followEntity;
    private ConstraintLayout completeVerticalLayout;
    private ConstraintLayout completeHorizontalLayout;

    /**
     * Hooks into the host screen. callback may be null, so every click branch checks it before
     * calling.
     */
    public interface Callback {
        void onDubClick(WorksFollowEntity followEntity);

        void onReplayClick(WorksFollowEntity followEntity);

        void onFollowClick(WorksFollowEntity followEntity);

        void onZanClick(WorksFollowEntity followEntity);

        void onRecommendClick(String showId);
    }

    /**
     * Assigned in attach. show, onClick and onPlayerStateChanged dereference it, so attach has to
     * happen before state changes or clicks reach this view.
     */
    public CompleteViewController controller;
    private ImageView zanImage;
    private ImageView addFollowImage;
    private ImageView dubImage;
    private ConstraintLayout followLayout;
    private ConstraintLayout zanLayout;
    private ImageView coverImage;
    private ImageView waterMarkImage;
    private ShareHorizontalDialog shareDialog;
    private TextView dubbingText;
    private ImageView replayImage;
    private TextView replayText;
    private ImageView replayImageHor;
    private TextView replayTextHor;
    private ImageView recommendImageHor;
    private TextView masterShowTextHor;
    private Group recommendGroup;
    private Group recommendGroupHor;
    private RecyclerView recyclerView;
    private CommonRecyclerAdapter<OtherDubWorksEntity> otherWorksAdapter;
    private Group bottomOtherGroup;
    /**
     * Reused across calls: bindMoreShows clears and refills this same list, then hands it to the
     * adapter.
     */
    private List<OtherDubWorksEntity> otherWorksList = new ArrayList<>();
    private Space rightSpace;
    private ImageView stopFullscreenImage;
    private ImageView headImage;
    private ImageView headTypeImage;
    private Callback callback;
    private Context context;
    /**
     * Source page of the current work, set by bind. Every tracking event reads it as page_from,
     * and it travels inside each EventPlayNextVideo.
     */
    private FromEntity fromEntity;
    /**
     * Replaced on each mini program share. captureMiniProgramBitmap reads the current holder's
     * item view.
     */
    private FZShowMiniProgramShareVH miniProgramShareHolder;
    /**
     * These three services are filled by ARouter.inject at the start of each constructor and used
     * only later, from click and share handlers.
     */
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;
    @Autowired(name = "/dependenceDub/Dub")
    DubDependence mDubDependence;
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    public CompleteView(@NonNull Context context) {
        // Each constructor runs the same sequence. It injects services, starts hidden, inflates
        // the layout into this frame, and finds stopFullscreenImage before findTopViews, which
        // sets a click listener on it. It then makes the frame clickable so touches on the panel
        // are consumed here.
        super(context);
        ARouter.getInstance().inject(this);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.module_dub_dkplayer_layout_complete_view, this, true);
        stopFullscreenImage = findViewById(R.id.stop_fullscreen);
        initViews();
        findTopViews();
        setClickable(true);
        this.context = context;

    }

    /**
     * Chooses the recommend controls from the video type string. getType() must not be null,
     * because equals is called on it. For "type_show_recommended" only the horizontal label
     * changes, and both groups keep whatever visibility they last had.
     */
    private void bindRecommendType(VideoData videoData) {
        if (videoData.getType().equals("type_show_recommend_gone")) {
            recommendGroup.setVisibility(GONE);
            recommendGroupHor.setVisibility(GONE);
        } else if (videoData.getType().equals("type_show_recommended")) {
            masterShowTextHor.setText("已推荐");
        } else {
            recommendGroup.setVisibility(VISIBLE);
            recommendGroupHor.setVisibility(VISIBLE);
        }
    }

    /**
     * Sets up the horizontal list of other works.
     */
    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        otherWorksAdapter = new CommonRecyclerAdapter<OtherDubWorksEntity>() {
            @Override
            public BaseViewHolder<OtherDubWorksEntity> createViewHolder(int viewType) {
                return new OtherDubWorksViewHolder();
            }
        };
        otherWorksAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // A null item at the tapped position ends the handler with no event and no
                // tracking.
                OtherDubWorksEntity otherDubWorksEntity = otherWorksAdapter.getItem(position);
                if (otherDubWorksEntity == null) {
                    return;
                }
                // Asks another part of the app, through the EventBus, to play the tapped work
                // under the same source page. The click is then tracked under the same event name
                // used for exposures in bindMoreShows.
                EventPlayNextVideo eventPlayNextVideo = new EventPlayNextVideo(otherDubWorksEntity.getShowId(), fromEntity);
                EventBus.getDefault().post(eventPlayNextVideo);
                trackShow("点击", otherDubWorksEntity.getUserId(), otherDubWorksEntity.getShowId(), otherDubWorksEntity.getCourseId(), otherDubWorksEntity.getCourseTitle());
            }
        });

        recyclerView.setAdapter(otherWorksAdapter);
    }

    /**
     * Finds the views shared by both orientations. It wires the vertical replay controls and the
     * stop-fullscreen button to onClick.
     */
    private void findTopViews() {
        coverImage = findViewById(R.id.img_cover);
        waterMarkImage = findViewById(R.id.img_water_mark);
        dubbingText = findViewById(R.id.tv_fun_dubbing);
        TextView tvWaterMark = findViewById(R.id.tv_water_mark);
        replayImage = findViewById(R.id.replay_image);
        replayText = findViewById(R.id.tv_replay);
        headTypeImage = findViewById(R.id.head_type);
        recommendGroup = findViewById(R.id.group_recommend);
        completeVerticalLayout = findViewById(R.id.complete_vertical);
        completeHorizontalLayout = findViewById(R.id.complete_horizontal);

        replayImage.setOnClickListener(this);
        replayText.setOnClickListener(this);
        stopFullscreenImage.setOnClickListener(this);
    }

    /**
     * A playable video loads its head URL, falling back to the default water mark image on error.
     * Otherwise no URL is set and only the placeholder shows. Both branches give the same label:
     * the dubbing string, a middle dot, then the source id. For a source id "abc" that gives
     * dubbing·abc.
     */
    private void updateWaterMark(VideoData data) {
        if (data.isPlayable()) {
            ImageLoader.getInstance().display(waterMarkImage, new LoaderOptions()
                    .setCornerRadius(R.drawable.module_dub_img_default_water)
                    .setErrorResId(R.drawable.module_dub_img_default_water)
                    .setUrl(data.getHead())
                    .setBorderWidth(100)
                    .setTransformations(
                            LoaderOptions.Transformation.CENTER_CROP,
                            LoaderOptions.Transformation.ROUND));
            dubbingText.setText(CommonData.getString(R.string.dubbing) + "·" + data.getSourceId());
        } else {
            ImageLoader.getInstance().display(waterMarkImage,
                    new LoaderOptions()
                            .setPlaceholderResId(R.drawable.module_dub_img_default_water)
                            .setBorderWidth(100)
                            .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND));
            dubbingText.setText(CommonData.getString(R.string.dubbing) + "·" + data.getSourceId());
        }
    }

    /**
     * Refreshes only the like icon from isZanEd. The like count is not shown here.
     */
    private void updateZanState(WorksFollowEntity followEntity) {
        if (followEntity.isZanEd()) {
            zanImage.setImageResource(R.mipmap.module_dub_icon_zan_done);
        } else {
            zanImage.setImageResource(R.mipmap.module_dub_icon_zan_white);
        }
    }

    /**
     * Maps the chosen item to a ShareProxy channel code in shareType and a label for tracking.
     * Each WeChat item uses 3, Moments 4, QQ 1, QQ zone 2, Weibo 5 and DingTalk 7.
     */
    private void shareTo(ShareEntity shareEntity, ShareDialog.ShareItem item) {
        int shareType = -1;
        String shareDesc = "";
        switch (item) {
            case WECHAT_MINI_PROGRAM:
                shareEntity.shareType = 3;
                shareType = 3;
                shareDesc = "微信小程序";
                break;
            case WECHAT:
                // WECHAT is routed to the mini program path below only when mini program sharing
                // is enabled. Otherwise it goes to ShareProxy as a plain type 3 share.
                if (isDubPermitted()) {
                    shareEntity.shareType = 3;
                }
                shareType = 3;
                shareDesc = "微信好友";
                break;
            case FRIENDS:
                // Moments gets one formatted line used as both title and summary, built from the
                // source id and the video title. This replaces the text set in showShareDialog.
                shareEntity.title = shareEntity.summary = String.format("快来围观%s的配音作品：%s，你也来试试吧", followEntity.getVideoData().getSourceId(), followEntity.getVideoData().getTitle());
                shareType = 4;
                shareDesc = "微信朋友圈";
                break;

            case QQ:
                shareType = 1;
                shareDesc = "QQ";
                break;
            case QZONE:
                shareType = 2;
                shareDesc = "QQ空间";
                break;
            case WEIBO:
                shareType = 5;
                shareDesc = "微博";
                break;

            case DINGDING:
                shareType = 7;
                shareDesc = "钉钉";
                break;
            case GROUP:
                // The group share is handed off whole to DubDependence and casts context to
                // Activity, so this view must live in an Activity context.
                mDubDependence.shareShowToGroup((Activity) context, followEntity.getShowId(), followEntity.getVideoData().getCover(), followEntity.getShowUid(), followEntity.getShowRole(),
                        followEntity.getRole(), followEntity.getName(), followEntity.getCourseTitle(), followEntity.getCooperateName(), followEntity.getCooperateId(),
                        followEntity.getCooperateUid(), followEntity.dubbing_type);
                break;
            default:
                break;
        }

        // GROUP and unknown items leave shareType at -1. They are neither tracked nor sent to
        // ShareProxy. GROUP is handled entirely by shareShowToGroup.
        if (shareType > 0) {
            // The course id goes in as video_id. Tracking happens before the share is attempted,
            // whatever the share's outcome.
            trackShare(followEntity.getCourseId(), followEntity.getShowId(), shareDesc);
            // 微信渠道且分享类型为3时，先生成小程序卡片再分享
            if (shareType == 3 && (shareEntity.shareType == 3)) {
                ToastUtils.show(getContext().getString(R.string.processing_sharing_content));
                shareMiniProgram(shareEntity);
            } else {
                ShareProxy.getInstance().share(context, shareType, shareEntity, new ToastShareCallback(context));
            }
        }
    }

    /**
     * Also runs on every player state change, so the cover follows the layout swap. When
     * loadCoverImg is false, no image is loaded: the cover turns black and the thumbnail is
     * hidden.
     */
    private void updateCover(WorksFollowEntity followEntity) {
        if (!followEntity.loadCoverImg) {
            coverImage.setBackgroundColor(Color.BLACK);
            thumbUserImage.setVisibility(GONE);
            return;
        }
        ImageLoader.getInstance().display(coverImage,
                new LoaderOptions().setUrl(followEntity.getVideoData().getCover())
                        .setTransformations(LoaderOptions.Transformation.FIT_CENTER));
        // The thumbnail shows only when the video data carries a non-empty extra URL, drawn
        // cropped and rounded.
        if (!TextUtils.isEmpty(followEntity.getVideoData().extra)) {
            thumbUserImage.setVisibility(VISIBLE);
            ImageLoader.getInstance().display(thumbUserImage, new LoaderOptions().setUrl(followEntity.getVideoData().extra)
                    .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
                    .setCornerRadius(R.mipmap.module_dub_video_cover_zuopin_defautimg));
        } else {
            thumbUserImage.setVisibility(GONE);
        }

    }

    /**
     * Builds one ShareEntity per dialog and passes it to every pick through the lambda. Changes
     * made by shareTo, such as the Moments title or the shareType mark, stay on it for later picks
     * from the same dialog.
     */
    private void showShareDialog() {
        final ShareEntity shareEntity = new ShareEntity();
        shareEntity.imageUrl = followEntity.getVideoData().getCover();
        shareEntity.url = followEntity.getShareUrl();
        shareEntity.summary = followEntity.getVideoData().getTitle();
        // Locale.CHINA fixes number formatting of userShows regardless of the device locale.
        shareEntity.title = String.format(Locale.CHINA, "%s已经坚持配音%s个了，口语越来越流利啦！", followEntity.getVideoData().getSourceId(), followEntity.userShows);

        ArrayList<ShareDialog.ShareItem> itemList = new ArrayList<>();
        itemList.add(ShareDialog.ShareItem.WECHAT);
        // When mini program sharing is enabled, WECHAT itself goes through the mini program, so
        // the separate item is left out. Either way, exactly one route leads to a mini program
        // share.
        if (!isDubPermitted()) {
            itemList.add(ShareDialog.ShareItem.WECHAT_MINI_PROGRAM);
        }
        itemList.add(ShareDialog.ShareItem.FRIENDS);
        itemList.add(ShareDialog.ShareItem.QQ);
        itemList.add(ShareDialog.ShareItem.QZONE);
        itemList.add(ShareDialog.ShareItem.WEIBO);
        itemList.add(ShareDialog.ShareItem.GROUP);
        itemList.add(ShareDialog.ShareItem.DINGDING);
        // Kept in a field so onPlayerStateChanged can dismiss it when the player switches between
        // normal and full screen.
        shareDialog = new ShareHorizontalDialog(context, item -> shareTo(shareEntity, item), itemList);
        shareDialog.show();
    }

    private void exitFullScreenForLogin() {
        // Passes the host activity to the controller after a login prompt. If no activity is
        // found, null is passed.
        Activity activity = PlayerUtils.findActivity(getContext());
        controller.setActivity(activity);
    }

    /**
     * Tracks a tap on a panel control under works_landscape_click. fromEntity must already be set
     * by bind.
     */
    private void trackClick(String clickPosition) {
        Map<String, Object> params = new HashMap<>();
        params.put("page_from", fromEntity.getPageFrom());
        params.put("click_position", clickPosition);
        mTrackService.trackEvent("works_landscape_click", params);
    }

    /**
     * Records either an exposure or a click of an item in the other-works list. The behavior label
     * tells the two apart under one event name.
     */
    private void trackShow(String behavior, String userId, String showId, String courseId, String courseTitle) {
        Map<String, Object> params = new HashMap<>();
        params.put("nterbehavior", behavior);
        params.put("qpy_user_id", userId);
        params.put("show_id", showId);
        params.put("course_id", courseId);
        params.put("course_title", courseTitle);
        params.put("page_from", fromEntity.getPageFrom());
        mTrackService.trackEvent("works_landscape_show_click", params);
    }

    private void trackShare(String videoId, String showId, String shareManner) {
        Map<String, Object> params = new HashMap<>();
        params.put("share_classify", "作品横屏播放");
        params.put("video_id", videoId);
        params.put("share_id", showId);
        params.put("share_manner", shareManner);
        mTrackService.trackEvent("share", params);
    }

    private void followAuthor() {
        // Already following, or following each other, ends here with nothing changed. Any other
        // state is switched to followed and the follow views are redrawn. The server request is
        // left to the callback.
        if (followEntity.getFollowState().equals("follow_state_followed") ||
                followEntity.getFollowState().equals("follow_state_follow_each")) {
            return;
        }
        followEntity.setFollowState("follow_state_followed");
        updateFollowState(followEntity);
    }

    private void praise() {
        // A second like on the same work is ignored locally. onClick still calls the callback and
        // tracks the tap.
        if (followEntity.isZanEd()) {
            return;
        }

        int count = 0;
        // An empty count counts as 0. "12" becomes "13" and empty becomes "1". A non-numeric count
        // makes Integer.parseInt throw NumberFormatException.
        if (!FZUtils.isEmptyString(followEntity.getZanNum())) {
            count = Integer.parseInt(followEntity.getZanNum());
        }
        count++;
        followEntity.setZanEd(true);
        zanImage.setImageResource(R.mipmap.module_dub_icon_zan_done);
        followEntity.setZanNum(String.valueOf(count));

    }

    private boolean isDubPermitted() {
        // Reports whether mini program sharing is enabled. That decides both the dialog items and
        // how WECHAT is routed.
        return mDubDependence.isMiniProgramShareEnabled();
    }

    private Bitmap captureView(View v) {
        //开启view绘制缓存
        v.setDrawingCacheEnabled(true);
        // Measures with UNSPECIFIED specs so the view reports its natural width. The height is
        // then forced to four fifths of that width with integer division, so a width of 500 gives
        // 400 and a width of 333 gives 266.
        v.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        //设置view宽高，高为宽的 400/500
        int measureWidth = v.getMeasuredWidth();
        v.layout(0, 0, measureWidth, measureWidth * 400 / 500);
        v.buildDrawingCache(true);
        // The drawing cache is copied into a new bitmap before caching is turned off, because
        // turning it off releases the cache bitmap.
        Bitmap bitmap = Bitmap.createBitmap(v.getDrawingCache());
        //关闭view绘制缓存
        v.setDrawingCacheEnabled(false);

        return bitmap;
    }

    /**
     * Prepares the card that becomes the mini program thumbnail. The lambda runs when the holder
     * calls it. It fills a WXMiniProgramObject from the work's mini program id and path, captures
     * the card, and shares through channel 3.
     */
    private void shareMiniProgram(ShareEntity shareEntity) {
        miniProgramShareHolder = new FZShowMiniProgramShareVH(() -> {
            WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
            miniProgramObject.webpageUrl = shareEntity.url;
            // 0: 正式版小程序
            miniProgramObject.miniprogramType = 0;
            miniProgramObject.userName = followEntity.getMiniId();
            miniProgramObject.path = followEntity.getMiniPath();
            shareEntity.miniProgram = miniProgramObject;
            shareEntity.bitmap = captureMiniProgramBitmap();
            ShareProxy.getInstance().share(context, 3, shareEntity, new ToastShareCallback(context) {
                @Override
                public void onSuccess() {
                    super.onSuccess();
                }
            });
        });
        // Inflated with attachToRoot false and then added by addView below. That gives the card a
        // parent so it can be laid out and captured.
        miniProgramShareHolder.bindView(LayoutInflater.from(context).inflate(miniProgramShareHolder.getLayoutResId(), this, false));
        FZShowMiniShareEntity miniShareEntity = new FZShowMiniShareEntity(followEntity.getVideoCover(),
                followEntity.getCourseTitle(),
                followEntity.getPraiseCount(),
                DubUtils.formatCompactCount(Integer.parseInt(followEntity.getViews())),
                FZUtils.formatNumber(followEntity.getFans()),
                followEntity.getName(),
                followEntity.getHead());
        miniProgramShareHolder.updateView(miniShareEntity, 0);
        // INVISIBLE keeps the card laid out and drawable for capture but hidden on screen.
        miniProgramShareHolder.getItemView().setVisibility(INVISIBLE);
        addView(miniProgramShareHolder.getItemView());
    }

    private Bitmap captureMiniProgramBitmap() {
        // Reads the holder created by the latest shareMiniProgram call, so that call must come
        // first.
        View itemView = miniProgramShareHolder.getItemView();
        return captureView(itemView);
    }

    private void updateFollowState(WorksFollowEntity followEntity) {
        // On the viewer's own work, the whole follow control is hidden and no state text is set.
        // getUid() must not be null.
        if (followEntity.getUid().equals(mUserService.getUid())) {
            followLayout.setVisibility(GONE);
            return;
        }
        addFollowText.setVisibility(VISIBLE);
        // Mutual follow and followed both hide the plus icon and differ only in text. Any other
        // state shows the plus icon with the follow label.
        if (followEntity.getFollowState().equals("follow_state_follow_each")) {
            addFollowText.setText(R.string.follow_each_other);
            addFollowImage.setVisibility(GONE);
        } else {
            if (followEntity.getFollowState().equals("follow_state_followed")) {
                addFollowImage.setVisibility(GONE);
                addFollowText.setText(R.string.followed);
            } else {
                addFollowImage.setVisibility(VISIBLE);
                addFollowText.setText(R.string.follow);
            }
        }
    }

    private ConstraintLayout shareLayout;

    private ImageView thumbUserImage;

    /**
     * Must run after inflation. setupRecyclerView comes last because it needs recyclerView already
     * found.
     */
    private void initViews() {
        headImage = findViewById(R.id.head_image);
        followLayout = findViewById(R.id.follow_layout);
        zanLayout = findViewById(R.id.zan_layout);
        zanImage = findViewById(R.id.zan_image);
        TextView tvOtherWorks = findViewById(R.id.title_other_person);
        shareLayout = findViewById(R.id.share_layout);
        dubImage = findViewById(R.id.dub_image);
        replayImageHor = findViewById(R.id.replay_image_hor);
        replayTextHor = findViewById(R.id.tv_replay_hor);
        recommendImageHor = findViewById(R.id.recommend_image_hor);
        masterShowTextHor = findViewById(R.id.tv_master_show_hor);
        recommendGroupHor = findViewById(R.id.group_recommend_hor);
        recyclerView = findViewById(R.id.recycle_view);
        addFollowText = findViewById(R.id.add_follow_text);
        bottomOtherGroup = findViewById(R.id.bottom_other_view);
        addFollowImage = findViewById(R.id.add_follow_image);
        rightSpace = findViewById(R.id.right_space);
        thumbUserImage = findViewById(R.id.img_thumb_user);
        shareLayout.setOnClickListener(this);
        replayTextHor.setOnClickListener(this);
        replayImageHor.setOnClickListener(this);
        recommendImageHor.setOnClickListener(this);
        masterShowTextHor.setOnClickListener(this);
        zanLayout.setOnClickListener(this);
        dubImage.setOnClickListener(this);
        followLayout.setOnClickListener(this);
        setupRecyclerView();
    }

    /**
     * Stores the work and its source page, then refreshes the cover, avatar, like, follow,
     * recommend and water mark sections from them. Calling it again with a new work redraws all of
     * these.
     */
    public void bind(WorksFollowEntity worksFollowEntity, FromEntity entity) {
        this.followEntity = worksFollowEntity;
        this.fromEntity = entity;
        updateCover(worksFollowEntity);
        ImageLoader.getInstance().display(headImage,
                new LoaderOptions().setUrl(worksFollowEntity.getVideoData().getHead())
                        .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
                        .setCornerRadius(R.drawable.img_default_avatar)
                        .setBorderWidth(FZUtils.dip2px(context, 100)));
        updateZanState(worksFollowEntity);
        updateFollowState(worksFollowEntity);
        bindRecommendType(worksFollowEntity.getVideoData());
        updateWaterMark(worksFollowEntity.getVideoData());
        updateHeadType(worksFollowEntity.getVideoData());
    }

    private void updateHeadType(VideoData videoData) {
        headTypeImage.setImageResource(videoData.getDuration());
    }

    /**
     * Makes the panel visible and shows only the layout that matches the controller's current
     * full-screen state. The stop-fullscreen button appears only in full screen.
     */
    public void show() {
        setVisibility(VISIBLE);
        if (!controller.isFullScreen()) {
            completeVerticalLayout.setVisibility(VISIBLE);
            completeHorizontalLayout.setVisibility(GONE);
        } else {
            completeVerticalLayout.setVisibility(GONE);
            completeHorizontalLayout.setVisibility(VISIBLE);
        }
        stopFullscreenImage.setVisibility(controller.isFullScreen() ? VISIBLE : GONE);
        // Puts the panel above the other player components in this parent, so it covers them on
        // completion.
        bringToFront();
    }

    /**
     * A null or empty list only hides the bottom section and leaves the adapter's old items in
     * place. A non-empty list rebuilds the items and tracks one exposure event per show, then
     * shows the section.
     */
    public void bindMoreShows(List<MoreShowEntity> moreShows) {
        if (FZUtils.isListEmpty(moreShows)) {
            bottomOtherGroup.setVisibility(GONE);
        } else {
            otherWorksList.clear();
            for (MoreShowEntity moreShow : moreShows) {
                OtherDubWorksEntity entity = new OtherDubWorksEntity();
                entity.setTitle(moreShow.title);
                entity.setCover(moreShow.pic);
                entity.setCourseId(moreShow.course_id);
                entity.setId(moreShow.id);
                entity.setUserId(moreShow.uid);
                otherWorksList.add(entity);
                trackShow("曝光", moreShow.uid, moreShow.id, moreShow.course_id, moreShow.title);
            }
            bottomOtherGroup.setVisibility(VISIBLE);
            otherWorksAdapter.setDatas(otherWorksList);
            otherWorksAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        // 5: 播放完成
        if (playState == 5) {
            show();
        } else {
            hide();
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        // 11: 全屏, 10: 普通
        if (playerState == 11) {
            stopFullscreenImage.setVisibility(VISIBLE);
            completeHorizontalLayout.setVisibility(VISIBLE);
            completeVerticalLayout.setVisibility(GONE);
        } else if (playerState == 10) {
            stopFullscreenImage.setVisibility(GONE);
            completeVerticalLayout.setVisibility(VISIBLE);
            completeHorizontalLayout.setVisibility(GONE);
        }
        if (followEntity != null) {
            updateCover(followEntity);
        }
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
        Activity activity = PlayerUtils.findActivity(getContext());
        if (activity == null) return;
        // With a display cutout, rightSpace is set as wide as the cutout height. In landscape, the
        // stop button gets a left margin of that size and the spacer is shown, so both sides are
        // inset: a cutout of 80 px gives an 80 px margin and an 80 px spacer. Portrait and reverse
        // landscape reset the margin and hide the spacer. Other orientations keep the previous
        // values.
        if (controller.hasCutout()) {
            int orientation = activity.getRequestedOrientation();
            int rotation = controller.getCutoutHeight();
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) stopFullscreenImage.getLayoutParams();
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rightSpace.getLayoutParams();
            layoutParams.width = rotation;
            rightSpace.setLayoutParams(layoutParams);
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                lp.setMargins(0, 0, 0, 0);
                rightSpace.setVisibility(View.GONE);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                //横屏 需要添加leftMargin
                lp.setMargins(rotation, 0, 0, 0);
                rightSpace.setVisibility(View.VISIBLE);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                lp.setMargins(0, 0, 0, 0);
                rightSpace.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    public void onVisibilityChanged(boolean isShowing, Animation animation) {

    }

    @Override
    public void attach(@NonNull ControlWrapper wrapper) {
        // Stores the wrapper as this view's controller.
        controller = wrapper;
    }

    @Override
    public void onClick(View view) {
        // Replay always restarts through the controller. The callback and the tracking event
        // follow only when a callback is set.
        if (view == replayImage || view == replayText || replayTextHor == view || view == replayImageHor) {
            controller.replay(true);
            if (callback != null) {
                callback.onReplayClick(followEntity);
                trackClick("重播");
            }
        } else if (view == stopFullscreenImage) {
            // Acts only in full screen. Rotation to portrait and exit run only when the activity
            // is found and not finishing. The EventBus post with an empty show id is sent even
            // when that step is skipped.
            if (controller.isFullScreen()) {
                Activity activity = PlayerUtils.findActivity(getContext());
                if (activity != null && !activity.isFinishing()) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    controller.exitFullScreen();
                }
                EventBus.getDefault().post(new EventPlayNextVideo("", fromEntity));
            }

        } else if (view == masterShowTextHor || view == recommendImageHor) {
            if (callback != null) {

                callback.onRecommendClick(followEntity.getShowId());
            }
            // Tracked whether or not a callback is set.
            trackClick("一键推荐");
        } else if (view == zanLayout) {
            // Without login, only the login prompt and activity hand-off run. The like state, the
            // callback and tracking are all skipped.
            if (!mUserService.isLogin()) {
                mUserService.checkLogin(context);
                exitFullScreenForLogin();
                return;
            }
            praise();
            if (callback != null) {
                callback.onZanClick(followEntity);
            }
            trackClick("点赞");
        } else if (view == shareLayout) {
            // No tracking here. shareTo tracks once a channel is chosen.
            showShareDialog();
        } else if (dubImage == view) {
            if (callback != null) {
                callback.onDubClick(followEntity);
            }
            trackClick("我要配");
        } else if (view == followLayout) {
            // Same login gate as the like button: nothing is changed or tracked until the user is
            // logged in.
            if (!mUserService.isLogin()) {
                mUserService.checkLogin(context);
                exitFullScreenForLogin();
                return;
            }
            followAuthor();
            if (callback != null) {
                callback.onFollowClick(followEntity);
            }
            trackClick("关注");
        }
    }

    /**
     * May be left unset or set to null. The click handlers then skip every callback.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }


    @Override
    public View getView() {
        return this;
    }

    /**
     * Hides the whole panel. Its layouts keep their current visibility for the next show().
     */
    public void hide() {
        setVisibility(GONE);
    }

    public CompleteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ARouter.getInstance().inject(this);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.module_dub_dkplayer_layout_complete_view, this, true);
        stopFullscreenImage = findViewById(R.id.stop_fullscreen);
        initViews();
        findTopViews();
        setClickable(true);
        this.context = context;
    }

    public CompleteView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ARouter.getInstance().inject(this);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.module_dub_dkplayer_layout_complete_view, this, true);
        stopFullscreenImage = findViewById(R.id.stop_fullscreen);
        initViews();
        findTopViews();
        setClickable(true);
        this.context = context;
    }

    /**
     * The player operations this panel needs. getCutoutHeight is used as a pixel inset for
     * landscape, and setActivity receives the host activity after a login prompt.
     */
    public interface CompleteViewController {

        boolean isFullScreen();

        void exitFullScreen();

        boolean hasCutout();

        void replay(boolean resetPosition);

        void setActivity(Activity activity);

        int getCutoutHeight();
    }
}
