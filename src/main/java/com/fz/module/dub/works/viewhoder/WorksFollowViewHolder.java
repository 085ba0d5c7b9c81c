/*
 * Binds one WorksFollowEntity into a feed card that shows a dubbing video preview, the author,
 * like and comment counts, a tag, a hot comment and a row of other users' dubs, and turns taps
 * into Callback calls. The constructor injects the routed services, then findView binds the layout
 * and wires the listeners. updateView must run for each item, because onClick and the share code
 * read the entity and position it stores. A share goes from showShareDialog, which maps icons to
 * share items, to onShareItemSelected, which picks a channel, logs it and hands off to ShareProxy,
 * DubDependence's TikTok export, or a captured mini-program preview.
 */
package com.fz.module.dub.works.viewhoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.ui.view.ShareDialog;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.CommonService;
import com.fz.module.common.ui.share.ShareIcon;
import com.fz.module.dub.DataInjection;
import com.fz.module.dub.DubDependence;
import com.fz.module.dub.R;
import com.fz.module.dub.common.ToastShareCallback;
import com.fz.module.dub.data.Response;
import com.fz.module.dub.data.ResponseObserver;
import com.fz.module.dub.data.source.local.DubSp;
import com.fz.module.dub.data.source.remote.DubRemoteDataSource;
import com.fz.module.dub.databinding.ModuleDubItemWorkBinding;
import com.fz.module.dub.follow.viewholder.HomeFollowOtherDubbingViewHolder;
import com.fz.module.dub.utils.DubUtils;
import com.fz.module.dub.works.FZShowMiniProgramShareVH;
import com.fz.module.dub.works.FZShowMiniShareEntity;
import com.fz.module.dub.works.SquareShowType;
import com.fz.module.dub.works.data.WorksFollowEntity;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;
import com.hjq.toast.ToastUtils;
import com.noober.background.drawable.DrawableCreator;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.xs.utils.NetWorkUtil;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * findView, getLayoutResId and updateView override BaseViewHolder. The holder is its own
 * OnClickListener, so one onClick serves every wired view and tells them apart by identity.
 */
public class WorksFollowViewHolder extends BaseViewHolder<Object> implements View.OnClickListener {
    private static final String TAG = WorksFollowViewHolder.class.getSimpleName();
    /**
     * Compared against "type_form_follow" and "type_form_works" and must not be null. Any other
     * value leaves the follow button untouched and logs shares under the follow label.
     */
    private String formType = "";
    public ModuleDubItemWorkBinding binding;
    private Context context;
    /**
     * Adapter position from the latest updateView, sent back through onFollowClick and returned by
     * getPosition.
     */
    private int position;
    /**
     * Set only in updateView. Every click and share path reads it, so a row must be bound before
     * it can be tapped.
     */
    private WorksFollowEntity entity;
    private Callback callback;
    /**
     * Guards the exposure event in updateShowPeoples. It is set once and never cleared, so a
     * recycled holder logs exposure at most once, even when later bound to another show.
     */
    private boolean exposed = false;
    /**
     * Preview card for the mini-program share, kept so that the next share can remove the old card
     * from the root before adding a new one.
     */
    private FZShowMiniProgramShareVH miniProgramShareHolder;
    /**
     * Progress dialog for TikTok exports. It is created in findView and shown or dismissed from
     * the export callbacks.
     */
    private WaitDialog waitDialog;

    /**
     * These four fields are filled by ARouter during the constructor's inject call, each matched
     * by its route path.
     */
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;
    @Autowired(name = "/dependenceDub/Dub")
    DubDependence mDubDependence;
    @Autowired(name = "/commonService/service")
    CommonService mCommonService;

    public WorksFollowViewHolder(Callback callback, String formType) {
        // Injection comes first so the services are set before any bind or click uses them.
        ARouter.getInstance().inject(this);
        this.callback = callback;
        this.formType = formType;
    }

    /**
     * Renders the view into a new bitmap at its natural width, with a height of four fifths of
     * that width, using the drawing cache. The view is measured and laid out at the origin, so its
     * on-screen position does not matter. A measured width of 500 px gives a 500 x 400 bitmap;
     * integer division rounds down, so 333 px gives 333 * 400 / 500 = 266.
     */
    private Bitmap captureView(View view) {
        view.setDrawingCacheEnabled(true);
        // UNSPECIFIED in both directions lets the view choose its own width, and that width then
        // fixes the height used in layout.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = view.getMeasuredWidth();
        view.layout(0, 0, width, width * 400 / 500);

        view.buildDrawingCache(true);

        Bitmap res = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);

        return res;
    }

    /**
     * Builds a mini-program share in two stages. First it inflates the preview card, fills it from
     * the bound entity and adds it, invisible, to the item root. Later, when the preview holder
     * calls onDone, the listener builds the WXMiniProgramObject, captures the card as the share
     * bitmap and shares on channel 3.
     */
    private void prepareMiniProgramShare(final ShareEntity shareEntity) {
        // Only one preview stays attached: a repeat share removes the previous card before adding
        // a new one.
        if (miniProgramShareHolder != null) {
            binding.getRoot().removeView(miniProgramShareHolder.getItemView());
        }
        miniProgramShareHolder = new FZShowMiniProgramShareVH(new FZShowMiniProgramShareVH.ViewDoneListener() {
            @Override
            public void onDone() {
                WXMiniProgramObject miniProgram = new WXMiniProgramObject();
                miniProgram.webpageUrl = shareEntity.url;
                miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
                // entity is read when onDone fires, not when the preview was prepared, so the
                // mini-program id and path come from whatever item is bound at that moment.
                miniProgram.userName = entity.getMiniId();
                miniProgram.path = entity.getMiniPath();

                shareEntity.miniProgram = miniProgram;
                // The bitmap is captured only when onDone fires, not when the card is added.
                shareEntity.bitmap = getMiniProgramShareBitmap();

                ShareProxy.getInstance().share(
                        context, 3, shareEntity,
                        new ToastShareCallback(context) {
                            @Override
                            public void onSuccess() {
                                super.onSuccess();
                            }
                        });
            }
        });
        // Inflated with the root as parent for its layout params but not attached. The card is
        // attached at the end, after its content is set.
        View preview = LayoutInflater.from(context).inflate(
                miniProgramShareHolder.getLayoutResId(),
                binding.getRoot(),
                false);
        miniProgramShareHolder.bindView(preview);
        // getViews must hold a plain integer string; otherwise Integer.parseInt throws
        // NumberFormatException before the card is added.
        FZShowMiniShareEntity fzShowEntity = new FZShowMiniShareEntity(entity.getVideoData().getCover(),
                entity.getCourseTitle(), entity.getPraiseCount(),
                DubUtils.formatCompactCount(Integer.parseInt(entity.getViews())),
                FZUtils.formatNumber(entity.getFans()),
                entity.getName(), entity.getHead());
        miniProgramShareHolder.updateView(fzShowEntity, 0);
        // hide it first, used when get image through captureView function
        miniProgramShareHolder.getItemView().setVisibility(View.INVISIBLE);
        binding.getRoot().addView(miniProgramShareHolder.getItemView());
    }

    private Bitmap getMiniProgramShareBitmap() {
        return captureView(miniProgramShareHolder.getItemView());
    }

    /**
     * For the owner's own work, the follow text is hidden and nothing else runs. In the follow
     * feed only the play count is set, and only when getPlayNum is non-empty. In the works feed
     * the button takes one of three looks; any state other than mutual or followed gets the
     * add-follow text in green on the c1 background.
     */
    private void updateFollowButton() {
        if (entity.getUid().equals(mUserService.getUid())) {
            binding.followText.setVisibility(View.GONE);
            return;
        }
        if (formType.equals("type_form_follow")) {
            if (!FZUtils.isEmptyString(entity.getPlayNum())) {
                binding.playNumLayout.setVisibility(View.VISIBLE);
                // getPlayNum must be an integer string here, because Integer.parseInt supplies the
                // value that formatCompactCount shortens.
                binding.playNumText.setText(DubUtils.formatCompactCount(Integer.parseInt(entity.getPlayNum())));
                binding.prepareView.reset();
            }
        } else if (formType.equals("type_form_works")) {
            binding.followText.setVisibility(View.VISIBLE);
            // getFollowState is dereferenced directly, so it must be non-null for works-feed
            // items.
            if (entity.getFollowState().equals("follow_state_follow_each")) {
                binding.followText.setText(R.string.follow_each_other);
                binding.followText.setTextColor(Color.GRAY);
                binding.followText.setBackgroundResource(R.drawable.module_dub_bg_corner2dp_888888_radius_100dp);

            } else if (entity.getFollowState().equals("follow_state_followed")) {
                binding.followText.setText(R.string.followed);
                binding.followText.setTextColor(Color.GRAY);
                binding.followText.setBackgroundResource(R.drawable.module_dub_bg_corner2dp_888888_radius_100dp);

            } else {
                binding.followText.setText(R.string.add_follow);
                binding.followText.setTextColor(0xff51d354);
                binding.followText.setBackgroundResource(R.drawable.module_dub_bg_corner2dp_c1_radius_100dp);
            }
        }
    }

    /**
     * Shows "name：comment" only when both the name and the text are non-empty, colouring the name
     * and the full-width colon with c4. For the name "Ann", the span runs from 0 up to 4 and
     * covers "Ann："; SPAN_EXCLUSIVE_INCLUSIVE extends the colour to text inserted at the span's
     * end.
     */
    private void updateHotComment() {
        if (!FZUtils.isEmptyString(entity.getHotCommentName()) && !FZUtils.isEmptyString(entity.getHotComment())) {
            binding.hotCommentLayout.setVisibility(View.VISIBLE);

            String hotComment = entity.getHotCommentName() + "：" + entity.getHotComment();
            SpannableStringBuilder builder = new SpannableStringBuilder(hotComment);

            ForegroundColorSpan c1Span = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.c4));
            builder.setSpan(c1Span, 0, entity.getHotCommentName().length() + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            binding.hotComment.setText(builder);
        } else {
            binding.hotCommentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Constant-first equals lets a null tag state fall through to the hidden branch. Each of the
     * three known types sets text, colour and a hollow border, and tagText and its spacer are
     * always shown or hidden together.
     */
    private void updateTag() {
        if (SquareShowType.Best.type.equals(entity.getTagState())) {
            binding.tagText.setVisibility(View.VISIBLE);
            binding.spaceTagText.setVisibility(View.VISIBLE);
            binding.tagText.setText("高秀");
            binding.tagText.setTextColor(0xffff8700);
            binding.tagText.setBackgroundResource(R.drawable.module_dub_bg_corner2dp_ff8700_hollow);
        } else if (SquareShowType.Newest.type.equals(entity.getTagState())) {
            binding.tagText.setVisibility(View.VISIBLE);
            binding.spaceTagText.setVisibility(View.VISIBLE);
            binding.tagText.setText("新秀");
            binding.tagText.setTextColor(0xff44bbff);
            binding.tagText.setBackgroundResource(R.drawable.module_dub_bg_corner2dp_44bbff_hollow);
        } else if (SquareShowType.CarefullyChosen.type.equals(entity.getTagState())) {
            binding.tagText.setVisibility(View.VISIBLE);
            binding.spaceTagText.setVisibility(View.VISIBLE);
            binding.tagText.setText("精编");
            binding.tagText.setTextColor(context.getResources().getColor(R.color.c1));
            binding.tagText.setBackgroundResource(R.drawable.module_dub_bg_corner2dp_c1_hollow);
        } else {
            binding.tagText.setVisibility(View.GONE);
            binding.spaceTagText.setVisibility(View.GONE);
        }
    }

    /**
     * Runs once per inflated view, before any updateView. It caches the context, binds the layout,
     * builds the gradient pill behind the dub button and registers this holder on the clickable
     * children and the root. Tagging the view with the holder makes the holder reachable through
     * getTag.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void findView(View view) {
        context = view.getContext();
        binding = ModuleDubItemWorkBinding.bind(view);

        waitDialog = new WaitDialog(context);
        // 40 dp corner radius, with a gradient at angle 0 between the two given colours.
        Drawable dd = new DrawableCreator.Builder()
                .setCornersRadius(FZUtils.dip2px(context, 40))
                .setGradientColor(Color.parseColor("#2CD3D7"), Color.parseColor("#2ACF6F"))
                .setGradientAngle(0)
                .build();
        binding.dudingText.setBackground(dd);
        binding.clickBottomFrame.setOnClickListener(this);
        binding.clickHeadFrame.setOnClickListener(this);
        binding.hotCommentLayout.setOnClickListener(this);
        binding.zanLayout.setOnClickListener(this);
        binding.shareImage.setOnClickListener(this);

        binding.commentLayout.setOnClickListener(this);
        binding.dudingText.setOnClickListener(this);
        binding.headImage.setOnClickListener(this);
        binding.followText.setOnClickListener(this);
        binding.videoLayout.setOnClickListener(this);
        binding.isVipImage.setOnClickListener(this);
        binding.getRoot().setOnClickListener(this);
        binding.nameText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.infoText.setOnClickListener(this);

        view.setTag(this);
        binding.prepareView.reset();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_dub_item_work;
    }

    /**
     * Each branch forwards the bound entity to the Callback. Likes and follows check login first
     * and stop if the user is not logged in. The like call passes the opposite of the current
     * state, so an already-liked item sends false. The follow button acts only in the
     * "follow_state_follow_me" state; taps in other states are ignored.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.clickBottomFrame || binding.titleText == v || binding.infoText == v) {
            callback.onContentClick(entity);
        } else if (v == binding.zanLayout) {
            if (!mUserService.isLogin()) {
                mUserService.checkLogin(context);
                return;
            }
            if (entity.isZanEd()) {
                callback.onZanClick(entity, false);
            } else {
                callback.onZanClick(entity, true);
            }
        } else if (v == binding.commentLayout) {
            callback.onCommentClick(entity);
        } else if (v == binding.shareImage) {
            // The dialog opens before onShareClick is sent, and showShareDialog also reports
            // onShareRecorded, so each tap on the share icon produces both callbacks.
            showShareDialog();
            callback.onShareClick(entity);
        } else if (v == binding.headImage || v == binding.nameText || v == binding.clickHeadFrame) {
            callback.onAvatarClick(entity);
        } else if (v == binding.dudingText) {
            callback.onDubClick(entity);
        } else if (v == binding.isVipImage) {
            callback.onVipClick();
        } else if (v == binding.followText) {
            if (entity.getFollowState().equals("follow_state_follow_me")) {
                if (!mUserService.isLogin()) {
                    mUserService.checkLogin(context);
                    return;
                }
                callback.onFollowClick(entity, position);
            }
        } else if (v == binding.hotCommentLayout) {
            callback.onHotCommentClick(entity);
        }
    }

    public int getPosition() {
        return position;
    }

    /**
     * Returns videoLayout, the container that updateContainerSize sizes.
     */
    public ViewGroup getCoverView() {
        return binding.videoLayout;
    }

    /**
     * updateView sets titleLayout visible on every bind, so an overlay hidden here reappears when
     * the row is rebound.
     */
    public void hideOverlay() {
        if (binding.titleLayout != null)
            binding.titleLayout.setVisibility(View.INVISIBLE);
    }

    public void showOverlay() {
        if (binding.titleLayout != null)
            binding.titleLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Picks the done or plain like icon from isZanEd. It also shows the VIP badge for general
     * VIPs; updateVipIcon runs after this in updateView and decides the final badge.
     */
    private void updateZan() {
        if (entity.isZanEd()) {
            binding.zanImage.setImageResource(R.mipmap.module_dub_icon_zan_done);
        } else {
            binding.zanImage.setImageResource(R.mipmap.module_dub_icon_zan);
        }
        if (entity.isGenerallyVip()) {
            binding.isVipImage.setVisibility(View.VISIBLE);
            binding.isVipImage.setImageResource(R.mipmap.module_dub_vip_image);
        }
    }

    /**
     * Super VIP takes precedence over general VIP, and only a user with neither flag has the badge
     * hidden.
     */
    private void updateVipIcon() {
        if (entity.isSuperVip()) {
            binding.isVipImage.setVisibility(View.VISIBLE);
            binding.isVipImage.setImageResource(R.mipmap.module_dub_svip_gif);
        } else if (entity.isGenerallyVip()) {
            binding.isVipImage.setVisibility(View.VISIBLE);
            binding.isVipImage.setImageResource(R.mipmap.module_dub_vip_image);
        } else {
            binding.isVipImage.setVisibility(View.GONE);
        }
    }

    /**
     * The flag is read on every call, so each WeChat share sees its current value.
     */
    private boolean isMiniProgramShareEnabled() {
        return mDubDependence.isMiniProgramShareEnabled();
    }

    /**
     * Turns a share item into a numeric channel id and a display name, editing shareEntity for
     * some channels. SHOW and GROUP do their own work and leave the id at -1. A positive id is
     * logged and then routed: 6 goes to the TikTok export, 3 with shareType 3 to the mini-program
     * preview, and anything else straight to ShareProxy. For example, QQ gives id 1 and the name
     * "QQ", then calls ShareProxy.share with channel 1.
     */
    private void onShareItemSelected(ShareDialog.ShareItem item, ShareEntity shareEntity) {
        String shareChannel = "";
        int shareChannelId = -1;

        switch (item) {
            // Facebook keeps an empty channel name, so its tracking event records an empty
            // share_manner.
            case FACEBOOK:
                shareChannelId = 8;
                break;
            case DINGDING:
                shareChannelId = 7;
                shareChannel = "钉钉";
                break;
            case SHOW:
                recommendToHighlight();
                break;
            case GROUP:
                // context is cast to Activity, so group sharing needs this holder to sit in an
                // Activity context.
                mDubDependence.shareShowToGroup((Activity) context, entity.getShowId(), entity.getVideoData().getCover(),
                        entity.getShowUid(), entity.getShowRole(), entity.getRole(), entity.getName(), entity.getCourseTitle(),
                        entity.getCooperateName(), entity.getCooperateId(), entity.getCooperateUid(), entity.dubbing_type);
                break;
            case WECHAT_MINI_PROGRAM:
                // shareType 3 together with id 3 routes this item into the mini-program branch
                // below.
                shareEntity.shareType = 3;
                shareChannelId = 3;
                shareChannel = "微信小程序";
                break;
            case WECHAT:
                // Plain WeChat becomes a mini-program share only when isMiniProgramShareEnabled is true.
                // Otherwise it stays a normal channel-3 share.
                if (isMiniProgramShareEnabled()) {
                    shareEntity.shareType = 3;
                }
                shareChannelId = 3;
                shareChannel = "微信好友";
                break;
            case QQ:
                shareChannelId = 1;
                shareChannel = "QQ";
                break;
            case QZONE:
                shareChannelId = 2;
                shareChannel = "QQ空间";
                break;
            case WEIBO:
                shareChannelId = 5;
                shareChannel = "微博";
                break;
            case FRIENDS:
                // Timeline shares overwrite both title and summary with one sentence built from
                // the nickname and the video title.
                shareEntity.summary = shareEntity.title = String.format("快来围观%s的配音作品：%s，你也来试试吧",
                        entity.getVideoData().getNickname(), entity.getVideoData().getTitle());
                shareChannelId = 4;
                shareChannel = "微信朋友圈";
                break;
            case TIKTOK_KID:
                shareChannelId = 6;
                shareChannel = "抖音";
                break;
        }

        // -1 covers SHOW, GROUP and any item this switch does not list; those skip both tracking
        // and sharing.
        if (shareChannelId > 0) {
            // The label is chosen by formType. The course id, show id and channel name fill
            // trackShare's remaining parameters.
            trackShare(formType.equals("type_form_works")
                    ? "首页作品分享" : "首页关注分享",
                    entity.getCourseId(), entity.getShowId(), shareChannel);
            // Dubbing type "3" goes through shareToTikTok with user_video. Every other type goes
            // through shareShowToTikTok with the video and audio URLs. Both callbacks handle the
            // result the same way.
            if (shareChannelId == 6) {
                // 抖音
                if ("3".equals(entity.dubbing_type)) {
                    mDubDependence.shareToTikTok(entity.getShowId(), 1, entity.getVideoData().getVideoUrl(), entity.user_video, new DubDependence.TikTokShareUriCallback() {
                        @Override
                        public void onShareStatus(int code) {
                            // This variant ignores the status code and shows a fixed message,
                            // while the other export path shows the code as a percentage.
                            waitDialog.setMessage("正在分享到抖音");
                            waitDialog.show();
                        }

                        @Override
                        public void onShareError(String message) {
                            waitDialog.dismiss();
                            ToastUtils.show("抖音分享失败: " + message);
                        }

                        @Override
                        public void onShareSuccess(String path) {
                            waitDialog.dismiss();
                            // Before the channel-6 share, shareType becomes 4 and the title is
                            // replaced by the user token.
                            shareEntity.shareType = 4;
                            shareEntity.title = mDubDependence.getUserToken();

                            // the TikTok app needs read access to the local video through the FileProvider
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                Uri contentUri = FileProvider.getUriForFile(
                                        context,
                                        context.getPackageName() + ".fileProvider",
                                        new File(path));
                                // The authority is the package name plus ".fileProvider", so a
                                // provider with that authority must be declared, or getUriForFile
                                // fails.
                                context.grantUriPermission("com.ss.android.ugc.aweme",
                                        contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                shareEntity.videoPath = contentUri.toString();
                                FZLogger.debug(TAG, "shareEntity.videoLocal == " + shareEntity.videoPath);
                            } else {
                                shareEntity.videoPath = path;
                            }
                            ShareProxy.getInstance().share(context,
                                    6,
                                    shareEntity,
                                    new ToastShareCallback(context));
                        }
                    });
                } else {
                    // Unlike the type "3" path, this call gets no user_video. It takes the video
                    // URL in two argument positions plus the audio URL.
                    mDubDependence.shareShowToTikTok(entity.getShowId(), 1, entity.getVideoData().getVideoUrl(), entity.getVideoData().getVideoUrl(),
                            entity.getVideoData().getAudioUrl(), new DubDependence.TikTokShareUriCallback() {
                                @Override
                                public void onShareStatus(int code) {
                                    // Each status update rewrites the message of the same dialog
                                    // with the new percentage.
                                    waitDialog.setMessage("正在分享到抖音: " + code + "%");
                                    waitDialog.show();
                                }

                                @Override
                                public void onShareError(String message) {
                                    waitDialog.dismiss();
                                    ToastUtils.show("抖音分享失败: " + message);
                                }

                                @Override
                                public void onShareSuccess(String path) {
                                    waitDialog.dismiss();
                                    shareEntity.shareType = 4;
                                    shareEntity.title = mDubDependence.getUserToken();

                                    // the TikTok app needs read access to the local video through the FileProvider
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        Uri contentUri = FileProvider.getUriForFile(
                                                context,
                                                context.getPackageName() + ".fileProvider",
                                                new File(path));
                                        context.grantUriPermission("com.ss.android.ugc.aweme",
                                                contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        shareEntity.videoPath = contentUri.toString();
                                        FZLogger.debug(TAG, "shareEntity.videoLocal == " + shareEntity.videoPath);
                                    } else {
                                        shareEntity.videoPath = path;
                                    }
                                    ShareProxy.getInstance().share(context,
                                            6,
                                            shareEntity,
                                            new ToastShareCallback(context));
                                }
                            });
                }

            } else if ((shareChannelId == 3)
                    && (shareEntity.shareType == 3)) {
                // The toast covers the wait until the preview holder calls onDone and the share
                // starts.
                ToastUtils.show(context.getString(R.string.processing_sharing_content));
                prepareMiniProgramShare(shareEntity);
            } else {
                // All remaining positive ids, for example 1 for QQ or 4 for the timeline, share
                // directly with the id as the channel.
                ShareProxy.getInstance().share(context, shareChannelId, shareEntity, new ToastShareCallback(context));
            }
        }
    }

    /**
     * Sizes are set first, so the preview and its container match the dubbing type before the
     * video data is handed over last. Type "3" items get a 12 dp title margin instead of 90 dp,
     * and on a mobile network their preview's autoplay is turned off. The title overlay is made
     * visible at the end, which undoes any earlier hideOverlay.
     */
    @Override
    public void updateView(Object o, int position) {
        this.position = position;
        // The adapter must supply WorksFollowEntity items; any other type throws
        // ClassCastException here.
        entity = (WorksFollowEntity) o;
        updateContainerSize();
        updateCoverSize();
        binding.headImage.setAvatarWithIcon(entity.getHead(), entity.getFrame(), entity.getVideoData().getAvatarDecoration());
        binding.nameText.setText(entity.getName());
        // An empty info line is made INVISIBLE with zero padding rather than GONE, so it keeps its
        // slot in the layout at minimal height.
        if (FZUtils.isEmptyString(entity.info)) {
            binding.infoText.setVisibility(View.INVISIBLE);
            binding.infoText.setText("");
            binding.infoText.setPadding(0, 0, 0, 0);
        } else {
            binding.infoText.setVisibility(View.VISIBLE);
            binding.infoText.setText(entity.info);
            binding.infoText.setPadding(0, FZUtils.dip2px(context, 10), 0, FZUtils.dip2px(context, 10));
        }
        //改变标题栏布局 顺应左下角标签变化
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.titleLayout.getLayoutParams();
        layoutParams.rightMargin = FZUtils.dip2px(context, "3".equals(entity.dubbing_type) ? 12 : 90);
        if ("3".equals(entity.dubbing_type) && NetWorkUtil.getInstance().isMobileNet(context)) {
            binding.prepareView.disableAutoPlay();
        }
        binding.titleText.setText(entity.getTitleText());
        binding.zanNumText.setText(entity.getZanNum());
        binding.commentNumText.setText(entity.getCommonNum());
        binding.tvDate.setText(entity.create_time);
        updateFollowButton();
        updateZan();
        updateTag();
        updateShowPeoples();
        updateVipIcon();
        updateHotComment();
        // The video data reaches the preview only after updateCoverSize has fixed its size.
        binding.prepareView.setVideoData(entity.getVideoData());
        binding.titleLayout.setVisibility(View.VISIBLE);
    }

    /**
     * This must give the same size as updateContainerSize, so the preview fills the video layout.
     * For type "3", if dip2px returns 350, the width is 350 * 16 / 25 = 224. Other types get full
     * width (-1) and a height derived from the screen width.
     */
    private void updateCoverSize() {
        if ("3".equals(entity.dubbing_type)) {
            float height = FZUtils.dip2px(context, 350);
            float width = height * 16 / (float) 25;
            // The cast means prepareView must sit directly inside a FrameLayout.
            FrameLayout.LayoutParams layoutParamsPreview = (FrameLayout.LayoutParams) binding.prepareView.getLayoutParams();
            layoutParamsPreview.height = (int) height;
            layoutParamsPreview.width = (int) width;
            binding.prepareView.setLayoutParams(layoutParamsPreview);
        } else {
            float height = (FZUtils.getScreenWidth(context) - FZUtils.dip2px(context, 30)) / (float) 1.7783505;
            FrameLayout.LayoutParams layoutParamsPreview = (FrameLayout.LayoutParams) binding.prepareView.getLayoutParams();
            layoutParamsPreview.height = (int) height;
            layoutParamsPreview.width = -1;
            binding.prepareView.setLayoutParams(layoutParamsPreview);
        }
    }

    /**
     * Sizes videoLayout with the same two rules as updateCoverSize, through ConstraintLayout
     * params. For a non-"3" item on a 1080 px screen where dip2px(30) is 90, the height is (1080 -
     * 90) / 1.7783505 ≈ 556.7, truncated to 556 px, with width -1.
     */
    private void updateContainerSize() {
        if ("3".equals(entity.dubbing_type)) {
            float height = FZUtils.dip2px(context, 350);
            float width = height * 16 / (float) 25;
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.videoLayout.getLayoutParams();
            layoutParams.height = (int) height;
            layoutParams.width = (int) width;
            binding.videoLayout.setLayoutParams(layoutParams);
        } else {
            float height = (FZUtils.getScreenWidth(context) - FZUtils.dip2px(context, 30)) / (float) 1.7783505;
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.videoLayout.getLayoutParams();
            layoutParams.height = (int) height;
            layoutParams.width = -1;
            binding.videoLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * The listener captures one ShareEntity, so fields changed by onShareItemSelected stay on that
     * object for any later choice made in this dialog. Only four icons are added, but the listener
     * maps every icon type it knows. onShareRecorded is sent as soon as the dialog is shown,
     * whether or not a channel is picked.
     */
    private void showShareDialog() {
        final ShareEntity shareEntity = new ShareEntity();
        shareEntity.imageUrl = entity.getVideoData().getCover();
        shareEntity.url = entity.getShareUrl();
        shareEntity.summary = entity.getVideoData().getTitle();
        // FRIENDS later overwrites this title, and the TikTok success path replaces it with the
        // user token.
        shareEntity.title = String.format(Locale.CHINA, "%s已经坚持配音%s个了，口语越来越流利啦！", entity.getVideoData().getNickname(), entity.userShows);
        com.fz.module.common.ui.share.ShareDialog.Builder builder = new com.fz.module.common.ui.share.ShareDialog.Builder();
        builder.addIcon(ShareIcon.FACEBOOOK)
                .addIcon(ShareIcon.WECHAT)
                .addIcon(ShareIcon.CIRCLE)
                .addIcon(ShareIcon.COPY);
        // WECHAT and MINIPROGRAM icons both become WECHAT_MINI_PROGRAM, which sets shareType 3 and
        // takes the mini-program branch.
        builder.setListener((iShareIcon) -> {
            ShareDialog.ShareItem item = null;
            switch ((ShareIcon) iShareIcon) {
                case DOUYIN:
                    item = ShareDialog.ShareItem.TIKTOK_KID;
                    break;
                case WECHAT:
                case MINIPROGRAM:
                    item = ShareDialog.ShareItem.WECHAT_MINI_PROGRAM;
                    break;
                case CIRCLE:
                    item = ShareDialog.ShareItem.FRIENDS;
                    break;
                case QZONE:
                    item = ShareDialog.ShareItem.QZONE;
                    break;
                case QQ:
                    item = ShareDialog.ShareItem.QQ;
                    break;
                case WEIBO:
                    item = ShareDialog.ShareItem.WEIBO;
                    break;
                case DING:
                    item = ShareDialog.ShareItem.DINGDING;
                    break;
                case FACEBOOOK:
                    item = ShareDialog.ShareItem.FACEBOOK;
                    break;
                case COPY:
                    // COPY leaves item null, so nothing reaches onShareItemSelected. The toast
                    // shows only when the common service exists and isSupported returns true for
                    // the share URL.
                    if (mCommonService != null && mCommonService.isSupported(context, entity.getShareUrl())) {
                        ToastUtils.show(context.getString(R.string.toast_copy_pasteboard));
                    }
                    break;
            }
            if (item != null) {
                onShareItemSelected(item, shareEntity);
            }
        });
        builder.build(context).show();
        callback.onShareRecorded(entity.getShowId());
    }

    /**
     * Shows the row of other users' dubs only when this show's id equals the one stored in DubSp
     * and there are at least five entries; otherwise the row is hidden. Four entries hide it even
     * on a matching show. A new layout manager and adapter are built on each qualifying bind, and
     * each avatar tap forwards that show id and logs a click.
     */
    private void updateShowPeoples() {
        String taskShowId = DubSp.getInstance().getOtherDubShowId();
        if (entity.getShowPeoplesEntities().size() >= 5 && !FZUtils.isEmptyString(taskShowId)
                && taskShowId.equals(entity.getShowId())) {
            if (!exposed) {
                // Exposure is logged only on the first qualifying bind of this holder.
                trackRecommendClick("曝光");
            }
            exposed = true;
            binding.otherPeopleDubLayout.setVisibility(View.VISIBLE);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.otherPeopleDubRecycleView.setLayoutManager(manager);
            CommonRecyclerAdapter<WorksFollowEntity.LastShowPeoplesEntity> adapter
                    = new CommonRecyclerAdapter<WorksFollowEntity.LastShowPeoplesEntity>() {
                @Override
                public BaseViewHolder<WorksFollowEntity.LastShowPeoplesEntity> createViewHolder(int type) {
                    return new HomeFollowOtherDubbingViewHolder(new HomeFollowOtherDubbingViewHolder.Callback() {
                        @Override
                        public void onAvatarClick(String showId) {
                            callback.onOtherShowClick(showId);
                            trackRecommendClick("点击");
                        }
                    });
                }
            };
            adapter.setDatas(entity.getShowPeoplesEntities());
            binding.otherPeopleDubRecycleView.setAdapter(adapter);
        } else {
            binding.otherPeopleDubLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 推荐到高手秀场
     */
    private void recommendToHighlight() {
        // A true result from checkLogin ends the method before any request is made.
        if (mUserService.checkLogin(context)) {
            return;
        }
        // The request runs on the io scheduler and its result arrives on the ui scheduler, where
        // the toasts are shown.
        DubRemoteDataSource.getInstance().getShowRecommend(entity.getShowId())
                .subscribeOn(DataInjection.provideSchedulerProvider().io())
                .observeOn(DataInjection.provideSchedulerProvider().ui())
                .subscribe(new ResponseObserver<Response>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onDataReceived(Response response) {
                        ToastUtils.show("已成功为当前作品推荐到高手秀场");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The observer's base error handling runs before the message toast.
                        super.onError(e);

                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    /**
     * Called with the exposure label once per holder and with the click label on each avatar tap
     * in the other-dubs row.
     */
    private void trackRecommendClick(String interbehavior) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("nterbehavior", interbehavior);
        mTrackService.trackEvent("home_page_follow_recommend_click", paramsMap);
    }

    /**
     * As called from onShareItemSelected, video_id receives the course id, share_id the show id
     * and share_manner the channel display name.
     */
    private void trackShare(String isType, String worksId, String workerId, String url) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("share_classify", isType);
        paramsMap.put("video_id", worksId);
        paramsMap.put("share_id", workerId);
        paramsMap.put("share_manner", url);
        mTrackService.trackEvent("share", paramsMap);
    }

    /**
     * Receives every user action from the row. The holder itself does no liking, following or
     * navigation; it only passes along the bound entity, a show id or its position.
     */
    public interface Callback {
        void onAvatarClick(WorksFollowEntity entity);

        /**
         * Sent each time the share dialog is opened, with the bound show id.
         */
        void onShareRecorded(String showId);

        void onVipClick();

        void onContentClick(WorksFollowEntity entity);

        void onDubClick(WorksFollowEntity entity);

        /**
         * zan is the requested new state: true to like, false to unlike.
         */
        void onZanClick(WorksFollowEntity entity, boolean zan);

        void onCommentClick(WorksFollowEntity entity);

        void onHotCommentClick(WorksFollowEntity entity);

        void onShareClick(WorksFollowEntity entity);

        void onOtherShowClick(String showId);

        void onFollowClick(WorksFollowEntity entity, int position);
    }
}
