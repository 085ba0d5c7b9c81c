/*
 * Top title bar of the video player, showing a back button, the work's title, and share, like and
 * more-tools buttons. The player drives its visibility through the IControlComponent callbacks,
 * and it normally appears only in full screen. attach must run before any player callback, because
 * those callbacks read controlWrapper. bindData must run before any click or share, because
 * praise, refreshView and both share paths read worksEntity. A share goes from showShareDialog to
 * onShareIconSelected, then either straight to ShareProxy or, for a WeChat mini-program, through a
 * hidden card view whose captured bitmap is sent once it reports done.
 */
package videocontroller.component;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.CommonService;
import com.fz.module.common.ui.share.IShareIcon;
import com.fz.module.common.ui.share.ShareHorizontalDialog;
import com.fz.module.common.ui.share.ShareIcon;
import com.fz.module.dub.DubDependence;
import com.fz.module.dub.R;
import com.fz.module.dub.common.ToastShareCallback;
import com.fz.module.dub.custom.CustomPopWindow;
import com.fz.module.dub.follow.event.EventPlayNextVideo;
import com.fz.module.dub.utils.DubUtils;
import com.fz.module.dub.works.FZShowMiniProgramShareVH;
import com.fz.module.dub.works.FZShowMiniShareEntity;
import com.fz.module.dub.works.data.FromEntity;
import com.fz.module.dub.works.data.WorksFollowEntity;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import videoplayer.controller.ControlWrapper;
import videoplayer.controller.IControlComponent;
import videoplayer.util.PlayerUtils;

/**
 * 顶部标题栏
 */
public class TitleView extends FrameLayout implements IControlComponent, View.OnClickListener {

    /**
     * 回调逻辑，与业务相关
     */
    public interface Callback {
        /**
         * Runs after praise has already marked the entity as liked, so the listener sees the
         * updated count and flag.
         */
        void onZanClicked(WorksFollowEntity worksEntity);
    }

    /**
     * Kept from the constructor and used for dialogs, popups and shares. The more-tools popup
     * casts it to Activity.
     */
    private Context context;
    private Callback callback;
    /**
     * Holds the most recent more-tools popup, so every hide path can dismiss it.
     */
    private CustomPopWindow popWindow;
    /**
     * Set by bindData; the like, share and popup actions all read it, so they fail with a
     * NullPointerException if bindData was not called first.
     */
    private WorksFollowEntity worksEntity;
    private LinearLayout titleContainer;
    private ImageView backView;
    private TextView titleText;
    private ImageView shareImage;
    private ImageView zanImage;
    private ControlWrapper controlWrapper;
    private ImageView otherToolImage;
    /**
     * The latest share dialog, dismissed whenever the player state changes.
     */
    private ShareHorizontalDialog shareDialog;
    /**
     * The mini-program card holder. Its item view is added to this layout invisibly and later
     * captured as the share image.
     */
    private FZShowMiniProgramShareVH miniShareView;
    /**
     * Passed along unchanged in the event that is posted when back is clicked.
     */
    private FromEntity fromEntity;

    /**
     * These four are set by ARouter injection in the constructor, from the route names given here.
     */
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;
    @Autowired(name = "/dependenceDub/Dub")
    DubDependence mDubDependence;
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    @Autowired(name = "/commonService/service")
    CommonService mCommonService;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Injection runs before the layout is inflated, so the service fields are already set when
        // any listener fires.
        ARouter.getInstance().inject(this);
        // Starts hidden. The player callbacks below decide when the bar appears.
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.module_dub_dkplayer_layout_title_view, this, true);
        titleContainer = findViewById(R.id.title_container);
        backView = findViewById(R.id.back);
        titleText = findViewById(R.id.title);
        shareImage = findViewById(R.id.share_image);
        zanImage = findViewById(R.id.zan_image);
        otherToolImage = findViewById(R.id.other_tool_image);
        backView.setOnClickListener(this);
        shareImage.setOnClickListener(this);
        otherToolImage.setOnClickListener(this);
        zanImage.setOnClickListener(this);
        this.context = context;
    }

    /**
     * Does nothing if the work is already liked. Otherwise it adds one to the count, for example
     * "12" becomes "13", and an empty count counts as 0, so it becomes "1". It then switches to
     * the filled icon. A count that is not a number makes parseInt throw.
     */
    private void praise(){
        if (worksEntity.isZanEd()) {
            return;
        }

        int num = FZUtils.isEmptyString(worksEntity.getZanNum()) ? 0 : Integer.parseInt(worksEntity.getZanNum());
        num += 1;
        worksEntity.setZanEd(true);
        zanImage.setImageResource(R.mipmap.module_dub_icon_zan_done);
        worksEntity.setZanNum(String.valueOf(num));
    }

    private void dismissPopWindow() {
        if (popWindow != null) popWindow.dismiss();
    }

    /**
     * Renders a view that may never have been laid out on screen. It measures the view with no
     * size limits and keeps the measured width. The height is forced to a 5:4 ratio, so a width of
     * 500 gives a height of 400.
     */
    private Bitmap createViewBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        view.measure(
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));
        int width = view.getMeasuredWidth();
        int height = width * 400 / 500;
        view.layout(0, 0, width, height);
        view.buildDrawingCache(true);
        // The cache is copied into a new Bitmap before caching is turned off, so the returned
        // bitmap does not depend on the view's cache.
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Builds the mini-program card, fills it with the work's data, and adds it to this layout
     * without showing it. The WeChat share happens later in onDone, after the holder reports that
     * the card is ready, so the capture sees a filled view.
     */
    private void showMiniProgramShare(ShareEntity shareEntity) {
        miniShareView = new FZShowMiniProgramShareVH(new FZShowMiniProgramShareVH.ViewDoneListener() {
            @Override
            public void onDone() {
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = shareEntity.url;
                miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
                miniProgramObj.userName = worksEntity.getMiniId();
                miniProgramObj.path = worksEntity.getMiniPath();
                shareEntity.miniProgram = miniProgramObj;
                // The bitmap is taken from the card that was added in the steps below, so this
                // must run after that card exists.
                shareEntity.bitmap = captureMiniShareBitmap();
                // 3: 微信小程序分享
                ShareProxy.getInstance().share(context, 3, shareEntity,
                        new ToastShareCallback(context) {
                            @Override
                            public void onSuccess() {
                                super.onSuccess();
                            }
                        });
            }
        });

        // Inflated without attaching, because addView further down attaches it only once it has
        // been filled.
        View showView = LayoutInflater.from(context).inflate(miniShareView.getLayoutResId(), this, false);
        miniShareView.bindView(showView);

        FZShowMiniShareEntity entity = new FZShowMiniShareEntity(worksEntity.getVideoCover(),
                worksEntity.getCourseTitle(),
                worksEntity.getPraiseCount(),
                DubUtils.formatCompactCount(Integer.parseInt(worksEntity.getViews())),
                FZUtils.formatNumber(worksEntity.getFans()),
                worksEntity.getName(),
                worksEntity.getHead());
        miniShareView.updateView(entity, 0);
        // Kept invisible so that the card never shows over the video while it still stays in the
        // layout to be captured.
        miniShareView.getItemView().setVisibility(View.INVISIBLE);
        addView(miniShareView.getItemView());
    }

    private Bitmap captureMiniShareBitmap() {
        return createViewBitmap(miniShareView.getItemView());
    }

    /**
     * Syncs the like icon and the title text with the current entity.
     */
    private void refreshView() {
        if (worksEntity.isZanEd()) {
            zanImage.setImageResource(R.mipmap.module_dub_icon_zan_done);
        } else {
            zanImage.setImageResource(R.mipmap.module_dub_icon_zan_white);
        }
        titleText.setText(worksEntity.getTitleText());
    }

    /**
     * Decides whether a WeChat pick sends a mini-program card instead of a normal link share.
     */
    private boolean shouldShowMiniProgram() {
        return mDubDependence.isMiniProgramShareEnabled();
    }

    /**
     * Maps the chosen icon to a share channel: WECHAT 3, CIRCLE 4, QQ 1, QZONE 2, WEIBO 5, DING 7.
     * COPY leaves the value at -1, so it only shows its toast and never reaches ShareProxy.
     */
    private void onShareIconSelected(final ShareEntity entity, IShareIcon icon) {
        int shareType = -1;
        ShareIcon shareIcon = (ShareIcon) icon;
        switch (shareIcon) {
            case WECHAT:
                // Marks the entity for the mini-program path. The branch below needs both this
                // field and the local channel to equal 3.
                if (shouldShowMiniProgram()) {
                    entity.shareType = 3;
                }
                shareType = 3;
                break;
            case CIRCLE:
                shareType = 4;
                // 动态消息显示
                entity.summary = entity.title = String.format("快来围观%s的配音作品：%s，你也来试试吧",
                        worksEntity.getVideoData().getNickname(),
                        worksEntity.getVideoData().getTitle());
                break;
            case QQ:
                shareType = 1;
                break;
            case QZONE:
                shareType = 2;
                break;
            case WEIBO:
                shareType = 5;
                break;
            case COPY:
                // The local copy lets the null check and the call use the same reference.
                CommonService mCommonService = this.mCommonService;
                if (mCommonService != null && mCommonService.isSupported(context, worksEntity.getShareUrl())) {
                    ToastUtils.show(getContext().getString(R.string.toast_copy_pasteboard));
                }
                break;
            case DING:
                shareType = 7;
                break;
        }

        // Channels above 0 are sent. A WeChat pick marked for mini-program shows a "processing"
        // toast and builds the card first. Every other channel shares the entity directly.
        if (shareType > 0) {
            // 微信且需分享小程序时，先生成分享图
            if (shareType == 3
                    && entity.shareType == 3) {
                ToastUtils.show(getContext().getString(R.string.processing_sharing_content));
                showMiniProgramShare(entity);
            } else {
                ShareProxy.getInstance().share(context, shareType, entity, new ToastShareCallback(context));
            }
        }
    }

    /**
     * Builds a fresh ShareEntity for each dialog, from the cover, the share URL and the video
     * title. The title sentence includes the user's dub count. The icon list is handed to the
     * dialog in the order it is built here.
     */
    private void showShareDialog() {
        final ShareEntity entity = new ShareEntity();
        entity.imageUrl = worksEntity.getVideoData().getCover();
        entity.url = worksEntity.getShareUrl();
        entity.summary = worksEntity.getVideoData().getTitle();
        // Locale.CHINA fixes how the numbers are formatted, whatever the device's locale.
        entity.title = String.format(Locale.CHINA, "%s已经坚持配音%s个了，口语越来越流利啦！",
                worksEntity.getVideoData().getNickname(),
                worksEntity.userShows);
        List<IShareIcon> icons = new ArrayList<>();
        icons.add(ShareIcon.WECHAT);
        icons.add(ShareIcon.CIRCLE);
        icons.add(ShareIcon.DING);
        icons.add(ShareIcon.QQ);
        icons.add(ShareIcon.QZONE);
        icons.add(ShareIcon.COPY);
        icons.add(ShareIcon.WEIBO);

        shareDialog = new ShareHorizontalDialog(context, icon -> onShareIconSelected(entity, icon),
                icons);
        shareDialog.show();
    }

    @Override
    public void setProgress(int duration, int position) {

    }

    /**
     * The listed states hide the bar and close any open popup. Any other state leaves the
     * visibility unchanged.
     */
    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case -1:
            case 0:
            case 1:
            case 2:
            case 5:
            case 8:
                setVisibility(GONE);
                dismissPopWindow();
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        // 11: 全屏
        if (playerState == 11) {
            // Even in full screen, the bar appears only when controlWrapper.isShowing() is true and
            // controlWrapper.isLocked() is false.
            if (controlWrapper.isShowing() && !controlWrapper.isLocked()) {
                setVisibility(VISIBLE);
            }
            // The title is selected only in full screen and cleared otherwise.
            titleText.setSelected(true);
        } else {
            setVisibility(GONE);
            dismissPopWindow();
            titleText.setSelected(false);
        }

        // Any player-state change closes an open share dialog.
        if (shareDialog != null) shareDialog.dismiss();
        Activity mActivity = PlayerUtils.findActivity(getContext());
        // With a display cutout, the title row is padded away from it. Landscape pads the left
        // side and reverse landscape pads the right side by the cutout height, for example 80
        // pixels. Portrait clears the padding, and any other orientation leaves the padding as it
        // is.
        if (mActivity != null && controlWrapper.hasCutout()) {
            int orientation = mActivity.getRequestedOrientation();
            int cutoutHeight = controlWrapper.getCutoutHeight();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                titleContainer.setPadding(0, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                titleContainer.setPadding(cutoutHeight, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                titleContainer.setPadding(0, 0, cutoutHeight, 0);
            }
        }
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // Does nothing at all when controlWrapper.isFullScreen() is false.
        if (!controlWrapper.isFullScreen()) {
            return;
        }
        if (isVisible) {
            // Checking the current visibility first stops the animation from replaying when the
            // bar is already in the requested state.
            if (getVisibility() == GONE) {
                setVisibility(VISIBLE);
                if (anim != null) {
                    startAnimation(anim);
                }
            }
        } else {
            if (getVisibility() == VISIBLE) {
                setVisibility(GONE);
                dismissPopWindow();
                if (anim != null) {
                    startAnimation(anim);
                }
            }
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Unlocking shows the bar directly, without checking full screen or whether the controls
        // are showing.
        if (isLocked) {
            setVisibility(GONE);
            dismissPopWindow();
        } else {
            setVisibility(VISIBLE);
        }
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Dispatches on which child view was clicked, by identity.
     */
    @Override
    public void onClick(View v) {
        if (v == backView) {
            // Orientation is reset only when an Activity is found and controlWrapper.isFullScreen() holds.
            // The event below is posted on every back click.
            Activity mActivity = PlayerUtils.findActivity(getContext());
            if (mActivity != null && controlWrapper.isFullScreen()) {
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                controlWrapper.exitFullScreen();
            }
            EventBus.getDefault().post(new EventPlayNextVideo("",fromEntity));
        } else if (shareImage == v) {
            showShareDialog();
        } else if (zanImage == v) {
            // A user who is not logged in is sent to the login check, and the like is not applied
            // or reported.
            if (!mUserService.isLogin()) {
                mUserService.checkLogin(context);
                return;
            }
            // praise runs before the callback, so the callback gets the updated entity. For a work
            // that is already liked, praise changes nothing but the callback still runs.
            praise();
            if (callback != null) {
                callback.onZanClicked(worksEntity);
            }
        } else if (otherToolImage == v) {
            // Each click creates a new popup and replaces the stored one, so later dismissals
            // reach only the newest popup.
            popWindow = new CustomPopWindow(context, new CustomPopWindow.PopupWindowListener() {
                @Override
                public void onItemClick(View v, int itermType) {
                    // Item type 100 opens the topic page with the work's report URL. Any other
                    // type opens the rank page. Both cast context to Activity.
                    if (itermType == 100) {
                        mDubDependence.openTopicPage((Activity) context, worksEntity.getShowReportUrl());
                    } else {
                        mDubDependence.openRankPage((Activity) context);
                    }
                }
            });
            popWindow.showPopupWindow(otherToolImage);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Stores the work and its source and updates the like icon and title right away. It must run
     * before the user can click like or share.
     */
    public void bindData(WorksFollowEntity worksEntity,FromEntity fromEntity) {
        this.worksEntity = worksEntity;
        this.fromEntity = fromEntity;
        refreshView();
    }

}
