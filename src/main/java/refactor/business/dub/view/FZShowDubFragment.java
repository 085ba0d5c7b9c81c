/*
 * Drives the detail screen of one dubbed work: the intro list, the comment list and the
 * cooperation-role rank list, a bottom action bar, sharing, downloading and starting a new
 * dubbing. mPresenter owns the data and the shared item lists; it calls back view methods such as
 * showDubbingDetail, finishIntroduceLoad and finishRankLoad, and the adapters here render its
 * lists in place. onCreate injects services, registers with EventBus and builds the TikTok share
 * helper. onCreateView then stacks the lists, the bottom bar and an audio preview player in one
 * RelativeLayout. The presenter is subscribed only after the view exists and the page is visible.
 * setWrapperFragment must be called early, because many paths write wrapperFragment.isPlayable =
 * false before they leave the page.
 */
package refactor.business.dub.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aptintent.lib.AptIntent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.imageloader.DrawableRequestListener;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.media.video.FZVideoData;
import com.fz.lib.media.video.FZVideoDefinition;
import com.fz.lib.ui.refreshview.SwipeRefreshLayout.SwipeRefreshRecyclerView;
import com.fz.lib.ui.refreshview.VerticalMoreViewHolder;
import com.fz.lib.ui.refreshview.base.RefreshListener;
import com.fz.lib.ui.view.ShareDialog;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.ui.share.IShareIcon;
import com.fz.module.common.ui.share.ShareIcon;
import com.fz.module.common.utils.ShootScreenTitleManager;
import com.fz.module.dub.common.ToastShareCallback;
import com.fz.module.dub.service.DubService;
import com.fz.module.dub.utils.DubUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.VideoCacheService;
import com.fz.module.viparea.service.VipAreaService;
import com.fz.peiyin.R;
import com.fz.peiyin.wxapi.WXEntryActivity;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.Room.Share.weiboshare.SuggestArtTask;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;
import com.prilavex.peiyin.databinding.ViewShareCoverJapanBinding;
import com.prilavex.peiyin.group.shareToGroup.GroupListShareActivity;
import com.prilavex.peiyin.model.Result;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.space.dubbingart.DownloadConsumeDialog;
import com.prilavex.peiyin.util.AdJumpHelper;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.util.ShareUtils;
import com.prilavex.peiyin.view.CommentPanelHelper;
import com.prilavex.peiyin.view.OnButtonClick;
import com.prilavex.peiyin.view.SimpleAlertDialog;
import com.qiniu.utils.AbsShowDownloadUtils;
import com.qiniu.utils.UserShowDownloadUtils;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import refactor.ClipDataUtil;
import refactor.FZApplicationGlobalData;
import refactor.business.FZIntentCreator;
import com.fz.module.dub.Injection;
import refactor.business.advert.VipAdDialog;
import refactor.business.advert.VipAdHelper;
import refactor.business.advert.model.FZAdvertBean;
import refactor.business.commentDetail.CommentType;
import refactor.business.dub.activity.FZDubFaceShowActivity;
import refactor.business.dub.activity.FZDubbingReportActivity;
import refactor.business.dub.activity.FZShowDubActivity;
import refactor.business.dub.complete.TikTokShareHelper;
import refactor.business.dub.contract.FZShowDubContract$IPresenter;
import refactor.business.dub.contract.FZShowDubContract$IView;
import refactor.business.dub.contract.FZShowDubContract$JKDelegate;
import refactor.business.dub.dub.Srt;
import refactor.business.dub.dubbing.AiCorrectionHelper;
import refactor.business.dub.dubbing.FZDubbingActivity;
import refactor.business.dub.dubbing.FZDubbingActivityExtra;
import refactor.business.dub.model.FZCourseCheckRequest;
import refactor.business.dub.model.bean.DanMu;
import refactor.business.dub.model.bean.FZDubReportHandle;
import refactor.business.dub.model.bean.FZShowDubedRole;
import refactor.business.dub.model.bean.FZShowDubedUser;
import refactor.business.dub.model.bean.FZShowMiniShareEntity;
import refactor.business.dub.model.bean.MoreShow;
import refactor.business.dub.model.bean.ShowDetailAd;
import refactor.business.dub.model.bean.ShowIntroduce;
import refactor.business.dub.presenter.TrackHelper;
import refactor.business.dub.view.viewholder.FZOCourseAdVH;
import refactor.business.dub.view.viewholder.FZShowDubBottomVH;
import refactor.business.dub.view.viewholder.FZShowDubReportVH;
import refactor.business.dub.view.viewholder.FZShowDubedRoleItemVH;
import refactor.business.dub.view.viewholder.FZShowDubedVH;
import refactor.business.dub.view.viewholder.FZShowMiniProgramShareVH;
import refactor.business.dub.view.viewholder.FZSvipBuyTipVH;
import refactor.business.dub.view.viewholder.MoreShowTitleVH;
import refactor.business.dub.view.viewholder.MoreShowVH;
import refactor.business.dub.view.viewholder.ShowAdVH;
import refactor.business.dub.view.viewholder.ShowCooperationVH;
import refactor.business.dub.view.viewholder.ShowDubReportVH;
import refactor.business.dub.view.viewholder.ShowIntroduceVH;
import refactor.business.loveReport.FZLoveReportManager;
import refactor.business.main.activity.FZCourseAlbumActivity;
import refactor.business.main.home.model.bean.ShowDubProgress;
import refactor.business.main.home.view.viewholder.show.FZShowDubVideoNormalVH;
import refactor.business.schoolClass.activity.FZWordExerciseActicity;
import refactor.business.schoolClass.model.bean.FZWordExercieVideo;
import refactor.business.schoolClass.model.bean.FZWordExercise;
import refactor.business.schoolClass.model.bean.FZWrapperWordExercise;
import refactor.common.baseUi.FZBuySVipDialog;
import refactor.common.baseUi.FZErrorViewHolder;
import refactor.common.baseUi.FZToast;
import refactor.common.baseUi.comment.model.bean.FZIComment;
import refactor.common.baseUi.comment.view.FZBaseCommentFragment;
import refactor.common.dialog.menu.IMenuItem;
import refactor.common.dialog.menu.MenuDialog;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZAndroidUtils;
import refactor.common.utils.FZNumberUtils;
import refactor.common.utils.FZScreenUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZShowDubFragment extends FZBaseCommentFragment<FZShowDubContract$IPresenter>
        implements FZShowDubContract$IView,
        FZShowDubBottomVH.ShowDubBottomListener,
        AbsShowDownloadUtils.FZDubbingDownloadListener,
        FZShowDubedVH.dubedClickListener,
        FZOCourseAdVH.OCourseAdListener,
        FZSvipBuyTipVH.SvipBuyListener,
        ShootScreenTitleManager.ShootScreenTitleProvider {
    /**
     * Root view returned by the base class's onCreateView, cast to RelativeLayout. The intro list,
     * the rank list, the hidden mini-program card and the pre-rendered Japanese cover are all
     * added to it as siblings of refreshView.
     */
    RelativeLayout container2;

    /**
     * Together with getUserVisibleHint, these two flags gate trySubscribe so that
     * mPresenter.subscribe runs once per created view; onDestroyView clears both so that a
     * recreated view subscribes again.
     */
    protected boolean viewCreated;
    protected boolean subscribed;
    /**
     * Set to false while the comment input panel is visible (setInputPanelVisible);
     * hasQuickComments reads it to hide quick comments during typing.
     */
    protected boolean panelEnabled = true;


    /**
     * Created in onCreateView. Only showDubbingArt checks it for null, so the other callers must
     * not run before the view exists.
     */
    FZShowDubBottomVH bottomVH;

    /**
     * Assigned by setWrapperFragment and used without null checks. Most navigation paths clear its
     * isPlayable flag before another screen opens.
     */
    FZShowDubWrapperFragment wrapperFragment;

    /**
     * Filled through the generated ISyringe for this class. onSelect in startDubbing reads it to
     * turn the cooperation audio URL into a cached path for the preview player.
     */
    @Autowired(name = "/serviceHttpCache/httpCache")
    VideoCacheService mVideoCacheService;
    /**
     * VIP state captured in onCreateView; onResume compares it with the live user to notice a
     * change from non-VIP to VIP.
     */
    boolean vip;
    /**
     * Makes switchTab request the first rank page only on the first visit to tab 2; later visits
     * only toggle visibility.
     */
    private boolean rankLoaded;
    /**
     * Built by showWordExercises. The exercise label in onDubClick(String) passes it on only when
     * it is non-null.
     */
    private FZWrapperWordExercise wordExerciseWrapper;
    private SwipeRefreshRecyclerView rankList;
    private SwipeRefreshRecyclerView introduceList;
    /**
     * Holds the most recently created intro holder, so that onEventBus can show the follow hint on
     * it.
     */
    private ShowIntroduceVH introduceVH;
    /**
     * Holds the most recently created cooperation holder, so that onEventBus can play its hint
     * animations.
     */
    private ShowCooperationVH cooperationVH;
    /**
     * Created lazily by getQuickCommentProvider and then reused, so the base class always gets the
     * same instance.
     */
    private CommentPanelHelper.QuickCommentProvider quickCommentProvider;

    /**
     * Audio-only player that previews a cooperation role's line. It is built in onCreateView,
     * paused in onPause and when the role dialog is dismissed, and released in onDestroyView.
     */
    private SimpleExoPlayer player;
    /**
     * Kept so that the player listener can pass play-state changes to the open role dialog.
     */
    private NewChooseRoleDialog chooseRoleDialog;
    /**
     * Timer that pauses the preview at the end of the selected line. It is disposed before a new
     * timer starts and in onDestroyView.
     */
    private Disposable seekDisposable;
    /**
     * Timer that captures the Japanese share cover 500 ms after its image loads; disposed in
     * onDestroyView.
     */
    private Disposable imageDisposable;

    /**
     * Downloads the work and hands it to the short-video share target. It reports through the
     * listener built in onCreate and is released in onDestroy.
     */
    private TikTokShareHelper tikTokShareHelper;
    /**
     * Progress dialog used only by the TikTok share listener; the normal download flow uses the
     * base class's waiting dialog.
     */
    private WaitDialog waitDialog;

    /**
     * Offscreen card that shareMiniProgram inflates; captureMiniProgramCard turns it into the
     * share thumbnail.
     */
    private FZShowMiniProgramShareVH miniProgramShareVH;
    /**
     * Copy of the presenter's work, set in showDubbingDetail. shareMiniProgram reads its
     * mini-program id, path and card fields, so sharing needs the detail to have loaded.
     */
    private DubbingArt dubbingArt;
    /**
     * Cover bitmap pre-rendered only for Japanese works in showDubbingDetail. When it is present,
     * doShare attaches it to WeChat and Moments shares.
     */
    private Bitmap shareBitmap;

    /**
     * Chooses how the user may download. VIP users download at once. Other users need card info:
     * if already exchanged, they download; if they hold privilege, a confirm dialog spends it;
     * otherwise enough points open an exchange dialog, and everything else shows the VIP ad.
     * Example: non-VIP, is_exchange 0, no privilege, total_integral 120, exchange_price 100 gives
     * the exchange dialog, whose confirm calls exchangeIntegralForDownload; with total_integral 80
     * the VIP ad appears instead.
     */
    private void handleDownload(DubbingArt art) {
        // These two course_status values are refused with a toast. downloadVideo and
        // downloadByDefinition repeat the same check because the network callbacks and the menu
        // reach them directly.
        if (0 == art.course_status || -2 == art.course_status) {
            ToastUtils.show("敏感视频，无法下载");
            return;
        }
        if (FZLoginManager.getInstance().getUser().isVip()) {
            // VIP直接下载
            downloadVideo(art);
        } else { // 非VIP
            if (art.download_card_info != null) { // 有视频下载权限卡信息
                if (art.download_card_info.is_exchange == 1) { // 已经兑换到下载权限
                    downloadVideo(art);
                } else {
                    // 如果有下载权限,可直接下载
                    if (art.download_card_info.has_download_privilege == 1) {
                        // 若有下载权限, 提示是否确定下载
                        DownloadConsumeDialog dialog = new DownloadConsumeDialog(mActivity,
                                1, 0, art.course_title, new DownloadConsumeDialog.OnDownloadListener() {
                            // The alternative button sends the user to the VIP page instead.
                            // isPlayable is cleared only when the service resolves, so playback is
                            // not held back when navigation cannot happen.
                            @Override
                            public void onAltConfirm() {
                                VipAreaService service = (VipAreaService) Router.getInstance().navigateByPath("/serviceVipArea/vipArea");
                                if (service != null) {
                                    wrapperFragment.isPlayable = false;
                                    service.openAdPage("作品页下载作品");
                                }
                            }

                            @Override
                            public void onConfirm() {
                                // Spends the held privilege on the server first; on success
                                // requestDownloadPrivilege calls downloadVideo itself.
                                requestDownloadPrivilege(art);
                            }
                        });
                        dialog.show();
                    } else {
                        // 没有下载权限
                        int totalIntegral = art.download_card_info.total_integral;
                        // Zero or negative points go straight to the VIP ad. Positive points still
                        // need to reach exchange_price: with a price of 100, a balance of 100
                        // qualifies and 99 does not.
                        if (totalIntegral > 0) {
                            // 有积分,可以兑换
                            if (totalIntegral >= art.download_card_info.exchange_price) {
                                new DownloadConsumeDialog(mActivity, 0, art.download_card_info.exchange_price,
                                        art.course_title, new DownloadConsumeDialog.OnDownloadListener() {
                                    @Override
                                    public void onAltConfirm() {
                                        VipAreaService service = (VipAreaService) Router.getInstance().navigateByPath("/serviceVipArea/vipArea");
                                        if (service != null) {
                                            wrapperFragment.isPlayable = false;
                                            service.openAdPage("作品页下载作品");
                                        }
                                    }

                                    @Override
                                    public void onConfirm() {
                                        // The exchange runs on the server; only its success
                                        // callback starts the download.
                                        exchangeIntegralForDownload(art);
                                    }
                                }).show();
                            } else {
                                // 积分不够兑换下载权限
                                showVipDownloadAd();
                            }
                        } else {
                            // VIP专属
                            showVipDownloadAd();
                        }
                    }
                }
            } else {
                // VIP专属
                showVipDownloadAd();
            }
        }
    }

    /**
     * Works flagged course_is_blue == 1 let the user pick a definition through showDefinitionMenu.
     * All others download the standard video at once with this fragment as the progress listener,
     * after tracking the click as standard definition.
     */
    private void downloadVideo(DubbingArt art) {
        if (0 == art.course_status || -2 == art.course_status) {
            ToastUtils.show("敏感视频，无法下载");
            return;
        }
        if (art.course_is_blue == 1) {
            showDefinitionMenu(art);
        } else {
            trackDownloadClick(art, "标清", false);
            AbsShowDownloadUtils.DownloadConfig downloadConfig = new AbsShowDownloadUtils.DownloadConfig();
            // This path passes the work's own video as originalVideoUrl and the course video as
            // videoUrl, with the work's audio alongside, unlike downloadByDefinition, which uses
            // one URL for both.
            downloadConfig.originalVideoUrl = art.video;
            downloadConfig.videoUrl = art.course_video;
            downloadConfig.audioUrl = art.audio;
            downloadConfig.downloadWithProxy = false;
            UserShowDownloadUtils utils = new UserShowDownloadUtils(downloadConfig, this);
            utils.startDownload();
        }
    }

    /**
     * Renders a view that is not laid out into a bitmap. The view is measured with UNSPECIFIED
     * specs to get its natural width, then laid out at a 5:4 aspect. Example: a measured width of
     * 750 px gives a height of 400*750/500 = 600 px.
     */
    private Bitmap captureView(View view) {
        view.setDrawingCacheEnabled(true);
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        int width = view.getMeasuredWidth();
        FZLogger.e("aaa", "width---->" + width);
        int height = 400 * width / 500;
        view.layout(0, 0, width, height);
        view.buildDrawingCache(true);
        // Bitmap.createBitmap takes the pixels out of the drawing cache before it is disabled,
        // because disabling can recycle the cache bitmap.
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Shares the work as a WeChat mini program. The card is inflated invisibly into container2.
     * When its holder reports that the view is done, the mini-program object is filled from
     * dubbingArt, the card is captured as the thumbnail and the share goes out through ShareProxy
     * with code 3. On success the local share count rises, the bottom bar refreshes, and the share
     * is reported and tracked.
     */
    private void shareMiniProgram(final ShareEntity shareEntity) {
        FZShowMiniProgramShareVH.ViewDoneListener listener = new FZShowMiniProgramShareVH.ViewDoneListener() {
            @Override
            public void onViewDone() {
                WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
                miniProgramObject.webpageUrl = shareEntity.url;
                miniProgramObject.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
                miniProgramObject.userName = dubbingArt.mini_id;
                miniProgramObject.path = dubbingArt.mini_path;
                shareEntity.miniProgram = miniProgramObject;
                shareEntity.bitmap = captureMiniProgramCard();
                ShareProxy.getInstance().share(mActivity, 3, shareEntity,
                        new ToastShareCallback(mActivity) {
                            @Override
                            public void onSuccess() {
                                super.onSuccess();
                                FZShowDubFragment.this.mPresenter
                                        .getDubbingArt().share_views++;
                                bottomVH.updateView(mPresenter.getDubbingArt(), 0);
                                mPresenter.reportShowShare();
                                FZSensorsTrack.trackSimpleEvent("Production_sharing_success");
                            }
                        });
            }
        };

        // A new holder and card view are created on each call; miniProgramShareVH always points at
        // the latest one, which captureMiniProgramCard reads.
        miniProgramShareVH = new FZShowMiniProgramShareVH(listener);
        miniProgramShareVH.bindView(LayoutInflater.from(getContext()).inflate(miniProgramShareVH.getLayoutResId(), container2, false));
        miniProgramShareVH.updateView(new FZShowMiniShareEntity(
                dubbingArt.pic,
                dubbingArt.getCourse_title(),
                String.valueOf(dubbingArt.supports),
                FZNumberUtils.formatCount(dubbingArt.views),
                FZAppUtils.formatCountTwoDecimals(dubbingArt.fans),
                dubbingArt.nickname,
                dubbingArt.avatar,
                dubbingArt.isJapan()), 0);
        // INVISIBLE keeps the card attached, so its content can load, while the user never sees
        // it; captureView lays it out itself before capturing.
        miniProgramShareVH.getItemView().setVisibility(View.INVISIBLE);
        container2.addView(miniProgramShareVH.getItemView());
    }

    /**
     * Valid only after shareMiniProgram has created miniProgramShareVH; it is called from that
     * method's onViewDone callback.
     */
    private Bitmap captureMiniProgramCard() {
        return captureView(miniProgramShareVH.getItemView());
    }

    /**
     * The source label comes from FZShowDubActivity.getJumpFrom; under any other host activity it
     * is an empty string.
     */
    private String getAlbumPageSource() {
        String album_page_source = "";
        if (mActivity instanceof FZShowDubActivity) {
            album_page_source = ((FZShowDubActivity) mActivity).getJumpFrom();
        }
        return album_page_source;
    }

    /**
     * Picks the share title by priority. The author's description wins; next, share_title, but
     * only for WeChat and Moments; then a fixed invitation for cooperation works; then the task
     * title for an owner whose task-share flag is 1; then a Moments template with nickname and
     * course; and last, a template with the nickname and the my_shows count. Example: a work with
     * no info, a share_title, shared to QQ (isWeChat false) and not a cooperation skips
     * share_title and falls to the later rules.
     */
    private String getShareTitle(DubbingArt dubbingArt, boolean isOwner, boolean isWeChat, boolean isMoment) {
        String title;
        if (!FZUtils.isEmptyString(dubbingArt.info)) {
            title = dubbingArt.info;
        } else if (!FZUtils.isEmptyString(dubbingArt.share_title) && isWeChat) {
            title = dubbingArt.share_title;
        } else if (dubbingArt.isCooperation()) {
            title = "喜欢这段配音吗？快来和我一起合作吧";
        } else if (isOwner && dubbingArt.getTaskShare() == 1) {
            title = getString(R.string.title_dub_art);
        } else if (isMoment) {
            title = String.format(getString(R.string.come_and_watch_s_s_dubbing_work_s_you_can_try_it_too),
                    dubbingArt.nickname, dubbingArt.course_title);
        } else {
            title = String.format(Locale.CHINA, getString(R.string.s_has_insisted_on_dubbing_d_and_the_spoken_language_is_getting_more_and_more_fluent),
                    dubbingArt.nickname, dubbingArt.my_shows);
        }
        return title;
    }

    /**
     * Builds the cooperation rank list, tab 2 of switchTab. The adapter wraps
     * mPresenter.getDubbedRoles(), the presenter's own list, so pages the presenter appends show
     * up after finishRankLoad. Load-more asks for the next page with loadRolesPage(true); the list
     * starts hidden.
     */
    private void initRankList(LayoutInflater inflater) {
        // 排行榜
        rankList = (SwipeRefreshRecyclerView) inflater.inflate(R.layout.layout_cooperation_rank_list, container2, false);
        rankList.setVisibility(View.GONE);

        CommonRecyclerAdapter<FZShowDubedRole> adapter = new CommonRecyclerAdapter<FZShowDubedRole>(mPresenter.getDubbedRoles()) {
            @Override
            public BaseViewHolder<FZShowDubedRole> createViewHolder(int viewType) {
                // Clicks inside a role row only clear isPlayable; the row click itself is handled
                // by onRoleItemClick.
                return new FZShowDubedRoleItemVH(new FZShowDubedRoleItemVH.Callback() {
                    @Override
                    public void onClicked() {
                        wrapperFragment.isPlayable = false;
                    }
                });
            }
        };
        adapter.setOnItemClickListener((view, adapterPosition) -> onRoleItemClick(adapter, view, adapterPosition));
        rankList.setRefreshListener(new RefreshListener() {
            @Override
            public void onLoadMore() {
                mPresenter.loadRolesPage(true);
            }

            @Override
            public void onRefresh() {

            }
        });
        rankList.setBackgroundColor(Color.WHITE);
        // The empty view shown by showRankEmpty; the click listener is null, so tapping it does
        // nothing.
        rankList.setPlaceHolderView(Injection.createEmptyPlaceHolderWithClick(mActivity, null));
        rankList.setLayoutManager(new LinearLayoutManager(mActivity));
        rankList.setAdapter(adapter);
        rankList.setMoreViewHolder(new VerticalMoreViewHolder());
        // Bottom padding of 50 dp matches the 50 dp slot the bottom bar gets in onCreateView, so
        // the last rows are not hidden behind it.
        rankList.setPadding(0,0,0, FZUtils.dip2px(mActivity,50));
        container2.addView(rankList);
    }

    /**
     * Builds the intro list over the presenter's introduce items, mixing several item types by
     * viewType.
     */
    private void initIntroduceList(LayoutInflater inflater) {
        introduceList =
                (SwipeRefreshRecyclerView) inflater.inflate(R.layout.layout_show_introduce, container2, false);
        introduceList.setVisibility(View.GONE);
        CommonRecyclerAdapter<Object> introduceAdapter =
                new CommonRecyclerAdapter<Object>(mPresenter.getIntroduceItems()) {
                    @Override
                    public BaseViewHolder<Object> createViewHolder(int viewType) {
                        // Each case number matches what getItemViewType below returns for one item
                        // class; types it does not know get FZErrorViewHolder.
                        switch (viewType) {
                            case 1:
                                // The field is overwritten each time the adapter creates this
                                // holder type, so onEventBus reaches only the newest one.
                                introduceVH = new ShowIntroduceVH<>(new ShowIntroduceVH.ShowIntroduceListener() {
                                    @Override
                                    public void follow(String userId) {
                                        mPresenter.removeFan(userId);
                                    }

                                    @Override
                                    public void unfollow(String userId) {
                                        mPresenter.addFan(userId);
                                    }

                                    @Override
                                    public void showOtherDubbings(String courseId) {
                                        // Goes on only once the course detail has loaded. Works
                                        // that cannot be dubbed stop with the server's reason in a
                                        // toast.
                                        if (!mPresenter.isCourseLoaded()) {
                                            return;
                                        }
                                        final DubbingArt dubbingArt = mPresenter.getDubbingArt();
                                        if (dubbingArt != null && !dubbingArt.isCanDub()) {
                                            ToastUtils.show(String.format("%s, 无法配音", dubbingArt.course_disabled_remind));
                                            return;
                                        }
                                        final DubService service = (DubService) Router.getInstance().navigateByPath("/serviceDub/dub");
                                        if (service != null) {
                                            service.openSingleOriginalVideoTab(courseId);
                                        }
                                        // Reused here only to clear isPlayable after the dub
                                        // service has opened its tab.
                                        onAuthorClick();
                                    }

                                    @Override
                                    public void onAuthorClick() {
                                        wrapperFragment.isPlayable = false;
                                    }
                                });
                                return introduceVH;
                            case 2:
                                return new ShowDubReportVH(new FZShowDubReportVH.DubReportListener() {
                                    @Override
                                    public void onWordClick(FZDubReportHandle.Word word) {
                                        if (FZLoginManager.getInstance().redirectIfGuest()) {
                                            wrapperFragment.isPlayable = false;
                                            return;
                                        }
                                        wrapperFragment.isPlayable = false;
                                        // Opens pronunciation correction for the tapped word with
                                        // its English value, both phonetic forms and the phonemes
                                        // marked wrong, labelled with this page as the source.
                                        AiCorrectionHelper.getInstance().openSoundRectify(mActivity, word.valueEn, word.phonetic, word.phoneticUs, word.errorPhoneme,
                                                "作品详情", mPresenter.getDubbingArt().getIsLightShow(), "ai纠音提醒");
                                        FZSensorsTrack.trackEventVarargs("pronunciation_correction_click", "user_status", FZLoginManager.getInstance().getUser().getUserStatus(), "is_first_time", false);
                                        Map<String, Object> paramsMap = new HashMap<>();
                                        paramsMap.put("click_position", "ai纠音");
                                        FZSensorsTrack.trackEvent("works_click", paramsMap);
                                    }


                                    @Override
                                    public void onReportClick(FZDubReportHandle fzDubReportHandle) {
                                        // 神策：作品详情点击
                                        Map<String, Object> paramsMap = new HashMap<>();
                                        paramsMap.put("click_position", "配音报告");
                                        FZSensorsTrack.trackEvent("works_click", paramsMap);
                                        if (FZLoginManager.getInstance().redirectIfGuest()) {
                                            wrapperFragment.isPlayable = false;
                                            return;
                                        }
                                        wrapperFragment.isPlayable = false;
                                        // 非VIP并且未语音融评
                                        if (!FZLoginManager.getInstance().getUser().isVip() && (fzDubReportHandle == null || !fzDubReportHandle.isAllScored)) {
                                            // Uses ad slot bean 5 when VipAdHelper has one;
                                            // otherwise a bare bean with a fixed subtitle, so the
                                            // dialog always has text.
                                            FZAdvertBean fzAdvertBean = VipAdHelper.getInstance().getBean(5);
                                            if(fzAdvertBean==null){
                                                fzAdvertBean =new FZAdvertBean();
                                                fzAdvertBean.sub_title = "开通svip会员可享查看完整配音报告等特权";
                                            }
                                            // vip弹窗
                                            final VipAdDialog dialog = new VipAdDialog(mActivity, null, fzAdvertBean,
                                                    new VipAdDialog.OpenVipCommonListener() {
                                                        @Override
                                                        public void onOpenVip() {
                                                            VipAreaService service = (VipAreaService) Router.getInstance().navigateByPath("/serviceVipArea/vipArea");
                                                            if (service != null) {
                                                                service.openAdPage("作品页查看配音报告");
                                                            }
                                                            Map<String, Object> paramsMap = new HashMap<>();
                                                            paramsMap.put("show_location", "作品页查看配音报告");
                                                            paramsMap.put("nterbehavior", "点击");
                                                            FZSensorsTrack.trackEvent("member_pop_dubbing_report", paramsMap);
                                                        }

                                                        @Override
                                                        public void onNotOpenYet() {

                                                        }
                                                    }, "", "");
                                            dialog.show();
                                            // The map from the click event above is cleared and
                                            // reused for the exposure event, recorded once the
                                            // dialog is shown.
                                            paramsMap.clear();
                                            paramsMap.put("show_location", "作品页查看配音报告");
                                            paramsMap.put("nterbehavior", "曝光");
                                            FZSensorsTrack.trackEvent("member_pop_dubbing_report", paramsMap);
                                        } else {
                                            mActivity.startActivity(FZDubbingReportActivity.newIntent(mActivity, mPresenter.getDubbingArt(), fzDubReportHandle));
                                        }
                                    }
                                });
                            case 3:
                                return new MoreShowTitleVH();
                            case 4:
                                return new MoreShowVH(new MoreShowVH.Callback() {
                                    @Override
                                    public void onAvatarClick() {
                                        wrapperFragment.isPlayable = false;
                                    }
                                });
                            case 5:
                                return new ShowAdVH();
                            case 6:
                                // The holder reports follow taps through toggleFollow, which
                                // decides the direction from the cooperator's current state.
                                cooperationVH = new ShowCooperationVH<>(this::toggleFollow);
                                return cooperationVH;
                            default:
                                return new FZErrorViewHolder<>();
                        }
                    }

                    private void toggleFollow(DubbingArt.Cooperator cooperator) {
                        // The holder calls this before it flips the follow state: a cooperator not
                        // yet followed is followed (followCooperator), a followed one unfollowed.
                        if (!cooperator.isFollowing()) {
                            mPresenter.followCooperator(cooperator);
                        } else {
                            mPresenter.unfollowCooperator(cooperator);
                        }
                    }

                    @Override
                    public int getItemViewType(int position) {
                        // The instanceof checks run in this order, and the first match decides the
                        // type, so an item class that extended two of these would take the earlier
                        // number.
                        if (getItem(position) instanceof ShowIntroduce) {
                            return 1;
                        } else if (getItem(position) instanceof MoreShow) {
                            return 4;
                        } else if (getItem(position) instanceof MoreShowTitleVH.MoreShowTitle) {
                            return 3;
                        } else if (getItem(position) instanceof FZAdvertBean) {
                            return 5;
                        } else if (getItem(position) instanceof ShowDubReportVH.ShowDubReport) {
                            return 2;
                        } else if (getItem(position) instanceof ShowCooperationVH.ShowCooperation) {
                            return 6;
                        }
                        // Items of any other class fall back to the base adapter's type; when that
                        // matches no case above, createViewHolder gives an error holder.
                        return super.getItemViewType(position);
                    }
                };
        introduceAdapter.setOnItemClickListener((view, adapterPosition) -> {
            onIntroItemClick(introduceAdapter, view, adapterPosition);
        });
        introduceList.setRefreshListener(new RefreshListener() {
            @Override
            public void onLoadMore() {
                // Load-more on this list calls loadNextShowsPage().
                mPresenter.loadNextShowsPage();
            }

            @Override
            public void onRefresh() {

            }
        });
        introduceList.setBackgroundColor(Color.WHITE);
        // Pull-to-refresh is off, so the empty onRefresh above never runs; only load-more is
        // active.
        introduceList.setRefreshEnable(false);
        introduceList.setLayoutManager(new LinearLayoutManager(mActivity));
        introduceList.setAdapter(introduceAdapter);
        introduceList.setMoreViewHolder(new VerticalMoreViewHolder());
        introduceList.setPadding(0,0,0, FZUtils.dip2px(mActivity,50));
        container2.addView(introduceList);
    }

    /**
     * Opens another work's detail screen. role.id is parsed with Integer.parseInt, so a
     * non-numeric id throws NumberFormatException on the click.
     */
    private void onRoleItemClick(CommonRecyclerAdapter<FZShowDubedRole> adapter, View view, int adapterPosition) {
        FZShowDubedRole role = adapter.getItem(adapterPosition);
        if (role != null) {
            wrapperFragment.isPlayable = false;
            startActivity(FZShowDubActivity.getOtherShowIntent(Integer.parseInt(role.id)));
        }
    }

    /**
     * Items other than MoreShow and FZAdvertBean, such as titles and the report row, do nothing on
     * a row click.
     */
    private void onIntroItemClick(CommonRecyclerAdapter<Object> adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof MoreShow) {
            wrapperFragment.isPlayable = false;
            MoreShow moreShow = (MoreShow) item;
            // Type-three dubbings open the face-show screen with source code 1. Other works open
            // the normal detail screen with the recommendation source in the "from" extra.
            if (moreShow.isDubbingTypeThree()) {
                FZDubFaceShowActivity.Companion.originJump(mActivity)
                        .putInt("extra_show_id", Integer.parseInt(moreShow.getShowId()))
                        .putInt("extra_show_from", 1)
                        .start();
            } else {
                Intent intent = FZShowDubActivity.getOtherShowIntent(Integer.parseInt(moreShow.getShowId()));
                intent.putExtra("from", "作品页推荐");
                startActivity(intent);
            }
            // The recommendation click is tracked for both branches, after the new screen has been
            // started.
            Map<String, Object> params = new HashMap<>();
            params.put("qpy_user_id", moreShow.getUserId());
            params.put("show_id", moreShow.getShowId());
            params.put("course_id", moreShow.getCourseId());
            params.put("nterbehavior", "点击");
            params.put("album_type", DubUtils.getTrackLabel(moreShow));
            params.put("page", "作品详情页");
            FZSensorsTrack.trackEvent("works_recommend", params);
        } else if (item instanceof FZAdvertBean) {
            wrapperFragment.isPlayable = false;
            FZAdvertBean adDetail = (FZAdvertBean) item;
            // Ads go through AdJumpHelper, which decides the target from the bean.
            AdJumpHelper.jump(mActivity, adDetail);
        }
    }

    /**
     * Callback target of the organisation course check in onDubClick(String): a granted check
     * starts dubbing, a refusal shows the authority dialog.
     */
    private void checkCourseAuthority(boolean flag) {
        if (flag) {
            startDubbing("作品页");
        } else {
            FZCourseAuthorityDialog dialog = new FZCourseAuthorityDialog(mActivity);
            dialog.show();
        }
    }

    /**
     * Turns a tapped share icon into a ShareDialog item and calls doShare. The summary defaults to
     * the course title and the title comes from getShareTitle. WeChat and Moments prefer share_pic
     * when it is set, and Moments also uses the title as its summary. COPY only copies share_url
     * and leaves item null, so doShare is skipped.
     */
    private void onShareIconClick(ShareEntity shareEntity, String
            activityTitle, DubbingArt
                                          dubbingArt, boolean isOwner, IShareIcon shareIcon) {
        shareEntity.summary = activityTitle;
        boolean isWeChat = shareIcon == ShareIcon.WECHAT || shareIcon == ShareIcon.CIRCLE;
        boolean isMoment = shareIcon == ShareIcon.CIRCLE;
        shareEntity.title = getShareTitle(dubbingArt, isOwner, isWeChat, isMoment);
        ShareDialog.ShareItem item = null;
        // The cast assumes every icon is a ShareIcon; any other IShareIcon implementation would
        // throw ClassCastException here.
        switch ((ShareIcon) shareIcon) {
            case WECHAT:
                if (!FZUtils.isEmptyString(dubbingArt.share_pic)) {
                    shareEntity.imageUrl = dubbingArt.share_pic;
                }
                item = ShareDialog.ShareItem.WECHAT;
                break;
            case FOLLOW:
                item = ShareDialog.ShareItem.FOLLOW;
                break;
            case MINIPROGRAM:
                item = ShareDialog.ShareItem.WECHAT_MINI_PROGRAM;
                break;
            case CIRCLE:
                item = ShareDialog.ShareItem.FRIENDS;
                shareEntity.summary = shareEntity.title;
                if (!FZUtils.isEmptyString(dubbingArt.share_pic)) {
                    shareEntity.imageUrl = dubbingArt.share_pic;
                }
                break;
            case QQ:
                item = ShareDialog.ShareItem.QQ;
                break;
            case QZONE:
                item = ShareDialog.ShareItem.QZONE;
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
                // A toast appears only when copyText reports success.
                if (ClipDataUtil.copyText(requireContext(), dubbingArt.share_url)) {
                    FZToast.show(requireContext(), getString(R.string.toast_copy_pasteboard));
                }
                break;
            case DOWNLOAD:
                item = ShareDialog.ShareItem.DOWNLOAD;
                break;
            case DOUYIN:
                item = ShareDialog.ShareItem.TIKTOK_KID;
                break;
        }
        if (item != null) {
            doShare(item, shareEntity);
        }
    }

    /**
     * Dismissing the role dialog stops any preview still playing, so audio does not outlive the
     * dialog.
     */
    private void onChooseRoleDismiss(DialogInterface dialog) {
        player.setPlayWhenReady(false);
    }

    /**
     * Result callback of the two-role ChooseRoleDialog: the chosen role number goes into the
     * prepared extra before the dubbing screen starts.
     */
    private void startDubbingWithRole(FZDubbingActivityExtra extra, int role) {
        extra.role = role;
        FZDubbingActivity.createJump(mActivity, extra).start();
    }

    /**
     * Sets the flag before calling subscribe, so a re-entrant visibility callback cannot subscribe
     * twice.
     */
    private void subscribePresenter() {
        subscribed = true;
        mPresenter.subscribe();
    }

    /**
     * Runs from both onViewCreated and setUserVisibleHint. Whichever comes second finds all three
     * conditions true and subscribes; neither order subscribes before the view exists.
     */
    private void trySubscribe() {
        if (getUserVisibleHint() && !subscribed && viewCreated) {
            subscribePresenter();
        }
    }

    // 分享到
    private void doShare(ShareDialog.ShareItem item, ShareEntity entity) {
        // Dispatches one share target. Sensitive works may only be downloaded or sent to a group.
        // The switch sets the ShareProxy code and the label for tracking, then the share is
        // tracked. Codes above zero are sent: 6 goes to the TikTok helper, 3 with mini-program
        // type goes to shareMiniProgram, and the rest go to ShareProxy. SHOW, GROUP and DOWNLOAD
        // keep code -1 and do their work inside the switch.
        DubbingArt dubbingArt = mPresenter.getDubbingArt();
        if (dubbingArt.isSensitive() && ShareDialog.ShareItem.DOWNLOAD != item && ShareDialog.ShareItem.GROUP != item) {
            FZToast.show(mActivity, "此视频仅可在APP内使用，暂不支持分享");
            return;
        }
        String shareManner = "";
        int what = -1;
        switch (item) {
            case QQ:
                what = 1;
                shareManner = "QQ";
                break;
            case QZONE:
                what = 2;
                shareManner = "QQ空间";
                break;
            case WECHAT:
                // shareBitmap is non-null only for Japanese works after showDubbingDetail has
                // pre-rendered the cover; otherwise the entity keeps the image set earlier.
                if (shareBitmap != null) {
                    entity.bitmap = Bitmap.createBitmap(shareBitmap);
                }
                shareManner = "微信";
                what = 3;
                break;
            case FRIENDS:
                if (shareBitmap != null) {
                    entity.bitmap = Bitmap.createBitmap(shareBitmap);
                }
                shareManner = "朋友圈";
                what = 4;
                break;
            case WECHAT_MINI_PROGRAM:
                // Marks the entity so that the code-3 branch below routes it to shareMiniProgram
                // rather than a plain WeChat share.
                entity.shareType = 3;
                shareManner = "微信";
                what = 3;
                break;
            case WEIBO:
                shareManner = "微博";
                what = 5;
                break;
            case SHOW:
                // Guests are redirected to login and get no recommendation; the label is still
                // tracked.
                if (!FZLoginManager.getInstance().redirectIfGuest()) {
                    suggestArt(mActivity, dubbingArt);
                }
                shareManner = "高手秀场";
                break;
            case DINGDING:
                shareManner = "钉钉";
                what = 7;
                break;
            case GROUP:
                wrapperFragment.isPlayable = false;
                startActivity(GroupListShareActivity.newIntentForArt(mActivity,
                        dubbingArt));
                shareManner = "小组";
                break;
            case FACEBOOK:
                entity.summary = FZApplicationGlobalData.getInstance().getAppName();
                what = 8;
                break;
            case DOWNLOAD:
                handleDownload(dubbingArt);
                break;
            case TIKTOK_KID:
                shareManner = "抖音";
                what = 6;
                break;
        }

        // Classification for tracking: own or other's work by uid, replaced by the landscape label
        // whenever the device is not in portrait.
        String classify;
        if (dubbingArt.getUid() == FZLoginManager.getInstance().getUser().uid) {
            classify = "自己作品";
        } else {
            classify = "他人作品";
        }
        if (!FZAndroidUtils.isPortrait(mActivity)) {
            classify = "作品横屏播放";
        }
        FZSensorsTrack.trackEventVarargsTyped(
                "share",
                "video_id", dubbingArt.course_id + "",
                "share_manner", shareManner,
                "share_classify", classify,
                "is_album", dubbingArt.isalbum > 0,
                "album_title", dubbingArt.album_title + "",
                "video_title", dubbingArt.course_title + "",
                "share_title", entity.title + "",
                "share_id", dubbingArt.id,
                "author_id", dubbingArt.uid + "",
                "video_difficulty", (int) dubbingArt.dif_level,
                "video_classify", dubbingArt.category + "",
                "event_attribute", dubbingArt.nature + "",
                "video_language", dubbingArt.getLanguage());


        // Codes 3 and 6 need special routes; every other positive code goes straight to
        // ShareProxy.
        if (what > 0) {
            if (what == 6) {
                // The helper downloads the work's video and audio itself and reports through the
                // listener built in onCreate before the share happens.
                tikTokShareHelper.share(String.valueOf(dubbingArt.id),
                        dubbingArt.course_status, dubbingArt.video,
                        dubbingArt.course_video, dubbingArt.audio, false);
            } else if (what == 3 && entity.shareType == 3) {
                FZToast.show(mActivity, getString(R.string.processing_sharing_content));
                shareMiniProgram(entity);
            } else {
                ShareProxy.getInstance().share(mActivity, what, entity,
                        new ToastShareCallback(mActivity) {
                            @Override
                            public void onSuccess() {
                                super.onSuccess();
                                FZShowDubFragment.this.mPresenter
                                        .getDubbingArt().share_views++;
                                bottomVH.updateView(mPresenter.getDubbingArt(), 0);
                                mPresenter.reportShowShare();
                                FZSensorsTrack.trackSimpleEvent("Production_sharing_success");
                            }
                        });
            }
        }
    }


    /**
     * Recommends the work through an asynchronous task keyed "suggestArt". The callback ignores
     * null data and other keys, and shows the success toast only when Result.CheckResult accepts
     * the result for this activity.
     */
    private void suggestArt(final Activity activity, final DubbingArt dubbingArt) {
        new SuggestArtTask(activity, "suggestArt", new OnLoadFinishListener() {
            @Override
            public void onLoadFinished(String key, Object data) {
                if (data == null) {
                    return;
                }
                if ("suggestArt".equals(key)) {
                    Result re = (Result) data;
                    if (Result.CheckResult(re, activity)) {
                        ToastUtils.show(activity.getResources().getString(R.string.toast_recommend_succeed));
                    }
                }
            }
        }, dubbingArt.id).execute();
    }

    // 请求下载权限
    private void requestDownloadPrivilege(final DubbingArt dubbingArt) {
        // Spends a download card for this work; the success callback marks privilege locally so
        // the UI state matches, then downloads.
        FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi()
                        .useCardCoupon(5, dubbingArt.id + ""),
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void onSuccess(FZResponse response) {
                        super.onSuccess(response);
                        dubbingArt.download_card_info.has_download_privilege = 1;
                        downloadVideo(dubbingArt);
                    }
                });
    }

    // 兑换下载权限
    private void exchangeIntegralForDownload(final DubbingArt dubbingArt) {
        // Exchanges exchange_price points for the right to download this work, and downloads in
        // the success callback.
        FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi()
                        .exchangeIntegral(dubbingArt.id + "", 1, dubbingArt.download_card_info.exchange_price, dubbingArt.course_title),
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void onSuccess(FZResponse response) {
                        super.onSuccess(response);

                        dubbingArt.download_card_info.has_download_privilege = 1;
                        downloadVideo(dubbingArt);
                    }
                });
    }

    // 下载时SVip购买框
    private void showSvipBuyDialog() {
        // Reached only from showDefinitionMenu when a non-SVIP user picks the super definition;
        // the popup exposure is tracked right after showing.
        FZBuySVipDialog dialog = new FZBuySVipDialog(mActivity);
        dialog.show();
        trackSvipPopupExposure("视频详情", "超清视频提醒");
    }

    private void showVipDownloadAd() {
        // Uses ad slot bean 4 when available, otherwise a bare bean with a fixed subtitle. The
        // dialog's VIP button opens the VIP page, and its exposure is tracked once shown.
        FZAdvertBean fzAdvertBean = VipAdHelper.getInstance().getBean(4);
        if(fzAdvertBean==null){
            fzAdvertBean =new FZAdvertBean();
            fzAdvertBean.sub_title = "开通svip会员可享免费下载作品等特权";
        }
        final VipAdDialog vipDownloadDialog = new VipAdDialog(mActivity, null, fzAdvertBean, new VipAdDialog.OpenVipCommonListener() {
            @Override
            public void onOpenVip() {
                VipAreaService service = (VipAreaService) Router.getInstance().navigateByPath("/serviceVipArea/vipArea");
                if (service != null) {
                    wrapperFragment.isPlayable = false;
                    service.openAdPage("作品页下载作品");
                }
            }

            @Override
            public void onNotOpenYet() {

            }
        }, "作品详情", "作品下载提醒");
        vipDownloadDialog.show();
        trackVipPopupExposure("作品详情", "作品下载提醒");
    }

    /**
     * Lists one menu row per entry of art.getFZVideoData(). A tap on the super row downloads only
     * for SVIP users and otherwise shows the SVIP buy dialog; any other row downloads at once. The
     * chosen definition is tracked in both cases, even when the buy dialog appeared instead.
     */
    private void showDefinitionMenu(DubbingArt art) {
        MenuDialog menuDialog = new MenuDialog(mActivity);
        IMenuItem[] items = new IMenuItem[art.getFZVideoData().length];
        for (int i = 0; i < art.getFZVideoData().length; i++) {
            FZVideoData videoData = art.getFZVideoData()[i];
            IMenuItem item = new IMenuItem() {
                @Override
                public int getIconResId() {
                    // Only the super definition row carries the SVIP tag icon; 0 means no icon.
                    return videoData.definition == FZVideoDefinition.SUPER ?
                            R.drawable.fz_lib_media_svip_img_tag : 0;
                }

                @Override
                public String getText() {
                    // Label is the definition name plus the size in parentheses. Example: a HEIGHT
                    // entry with size "12.3M" reads "高清     (12.3M)"; unknown definitions read as
                    // standard.
                    return (videoData.definition == FZVideoDefinition.HEIGHT ? "高清" :
                            videoData.definition == FZVideoDefinition.SUPER ? "超清" : "标清")
                            + "     (" + videoData.size + ")";
                }
            };
            items[i] = item;
        }
        menuDialog.setMenuItems(items).setOnItemClickListener(new MenuDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // The tapped position indexes the same array the rows were built from, so position
                // and entry match.
                FZVideoDefinition type = art.getFZVideoData()[position].definition;
                if (type == FZVideoDefinition.SUPER) {
                    if (FZLoginManager.getInstance().getUser().isSVip()) {
                        downloadByDefinition(art, FZVideoDefinition.SUPER);
                    } else {
                        // 弹出VIP购买框
                        showSvipBuyDialog();
                    }
                } else {
                    downloadByDefinition(art, art.getFZVideoData()[position].definition);
                }
                try {
                    String definition = "";
                    if (type == FZVideoDefinition.STANDARD) {
                        definition = "标清";
                    } else if (type == FZVideoDefinition.HEIGHT) {
                        definition = "高清";
                    } else if (type == FZVideoDefinition.SUPER) {
                        definition = "超清";
                    }
                    trackDownloadClick(art, definition, true);
                } catch (Exception e) {
                }
            }
        });
        menuDialog.show();
    }

    /**
     * Maps the definition to the URL field for that quality: standard to course_video, high to
     * course_video_hd, super to course_video_blue. A null or other definition keeps art.video. The
     * chosen URL serves as both original and video URL, with the work's audio.
     */
    private void downloadByDefinition(DubbingArt art, FZVideoDefinition definition) {
        if (0 == art.course_status || -2 == art.course_status) {
            ToastUtils.show("敏感视频，无法下载");
            return;
        }
        String videoUrl = art.video;
        if (definition != null) {
            if (definition == FZVideoDefinition.STANDARD) {
                videoUrl = art.course_video;
            } else if (definition == FZVideoDefinition.HEIGHT) {
                videoUrl = art.course_video_hd;
            } else if (definition == FZVideoDefinition.SUPER) {
                videoUrl = art.course_video_blue;
            }
        }
        AbsShowDownloadUtils.DownloadConfig downloadConfig = new AbsShowDownloadUtils.DownloadConfig();
        downloadConfig.originalVideoUrl = videoUrl;
        downloadConfig.videoUrl = videoUrl;
        downloadConfig.audioUrl = art.audio;
        downloadConfig.downloadWithProxy = false;
        UserShowDownloadUtils utils = new UserShowDownloadUtils(downloadConfig, this);
        utils.startDownload();
    }

    private void trackVipPopupExposure(String page, String button_name) {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("event_type", "曝光");
            params.put("page", page);
            params.put("popup_type", "会员弹窗");
            params.put("popup_name", button_name);
            FZSensorsTrack.trackEvent("app_popup_impression", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same event and fields as trackVipPopupExposure; the SVIP dialog path records its exposure
     * through this method.
     */
    private void trackSvipPopupExposure(String page, String button_name) {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("event_type", "曝光");
            params.put("page", page);
            params.put("popup_type", "会员弹窗");
            params.put("popup_name", button_name);
            FZSensorsTrack.trackEvent("app_popup_impression", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tracks a download click. The user status checks SVIP before general VIP, so an SVIP user is
     * never labelled "VIP会员". A failure in the detailed event is swallowed; the second event,
     * outside the try, is always sent.
     */
    private void trackDownloadClick(DubbingArt art, String definitionType, boolean super_evd) {
        try {
            String classify;
            if (art.getUid() == FZLoginManager.getInstance().getUser().uid) {
                classify = "自己作品";
            } else {
                classify = "他人作品";
            }
            String user_status;
            if (FZLoginManager.getInstance().getUser().isSVip()) {
                user_status = "SVIP会员";
            } else if (FZLoginManager.getInstance().getUser().isGeneralVip()) {
                user_status = "VIP会员";
            } else {
                user_status = "非会员";
            }
            FZSensorsTrack.trackEventVarargsTyped(
                    "download_click",
                    "share_classify", classify,
                    "is_album", art.isalbum > 0,
                    "album_title", art.album_title + "",
                    "video_title", art.course_title + "",
                    "video_id", art.course_id,
                    "author_id", art.uid + "",
                    "video_difficulty", art.dif_level,
                    "video_classify", art.category + "",
                    "event_attribute", art.nature + "",
                    "is_cooperate", art.isCooperation(),
                    "definition_type", definitionType,
                    "is_super_definition", super_evd,
                    "user_status", user_status);
        } catch (Exception e) {
        }

        Map<String, Object> params = new HashMap<>();
        params.put("click_location", "作品页");
        FZSensorsTrack.trackEvent("works_download_click", params);
    }

    /**
     * Wraps the exercises for FZWordExerciseActicity. The dub button is enabled only when the list
     * is non-empty and getHasWordExercise() returns "1".
     */
    @Override
    public void showWordExercises(List<FZWordExercise> wordExercises) {
        wordExerciseWrapper = new FZWrapperWordExercise();
        wordExerciseWrapper.wordExercises = wordExercises;
        wordExerciseWrapper.courseId = mPresenter.getCourseId();
        wordExerciseWrapper.taskId = mPresenter.getTaskId();
        wordExerciseWrapper.grade = mPresenter.getGrade();
        wordExerciseWrapper.coursrIdListStr = mPresenter.getCourseIdListStr();
        // tempList is the same list as wordExercises, so the null check covers both.
        List<FZWordExercise> tempList = wordExerciseWrapper.wordExercises;
        if (tempList != null && wordExercises != null && wordExercises.size() > 0
                && mPresenter.getHasWordExercise().equals("1")) {
            bottomVH.updateDubButton(true);
        } else {
            bottomVH.updateDubButton(false);
        }
    }

    /**
     * True only when the base empty view has a view and that view is visible, which showError
     * makes happen.
     */
    public boolean isEmptyViewShown() {
        return refreshView.getEmptyView().getView() != null && refreshView.getEmptyView().getView().getVisibility() == View.VISIBLE;
    }

    /**
     * Tracks a like on a comment with the current work's fields; it needs
     * mPresenter.getDubbingArt() to be non-null.
     */
    @Override
    public void onSupportClick(FZIComment comment) {
        super.onSupportClick(comment);
        DubbingArt al = mPresenter.getDubbingArt();
        FZSensorsTrack.trackEventVarargs(
                "support",
                "show_id", al.id,
                "author_id", al.uid + "",
                "is_album", al.isalbum == 1,
                "album_title", al.album_title,
                "video_title", al.course_title,
                "video_id", al.course_id,
                "video_difficulty", al.dif_level,
                "video_classify", al.category, "event_attribute", al.nature,
                "is_cooperate", al.isCooperation(),
                "is_describe", !TextUtils.isEmpty(al.info),
                "support_type", "点赞评论");
    }

    /**
     * Registered in onResume and cleared in onPause. It returns null while the presenter or its
     * work is missing.
     */
    @Override
    public String getShootScreenTitle() {
        return mPresenter != null && mPresenter.getDubbingArt() != null ? mPresenter.getDubbingArt().course_title : null;
    }

    /**
     * Playing a comment's audio pauses the presenter's playback first; onAudioStop resumes it.
     */
    @Override
    public void onAudioPlay(FZIComment comment) {
        mPresenter.setPlaying(false);
        super.onAudioPlay(comment);
    }

    @Override
    public void finishRankLoad(boolean hasMore) {
        // Ends the rank list's loading state; hasMore false stops further load-more calls.
        rankList.finishLoad(hasMore);
    }

    /**
     * Delegates to the presenter for the danmaku item at this position.
     */
    DanMu getDanMu(int position) {
        return mPresenter.getDanMu(position);
    }

    @Override
    public void onDubClick() {
        final DubbingArt art = mPresenter.getDubbingArt();
        if (art == null) {
            return;
        }
        if (art.album_id != 0 && mPresenter.isFinished()) {
            // 课程已完结
            wrapperFragment.isPlayable = false;
            startActivity(AptIntent.create(FZIntentCreator.class).courseAlbumActivity(getActivity(),
                    mPresenter.getDubbingArt().album_id + ""));
        } else {
            //配音
            final DubService service = (DubService) Router.getInstance().navigateByPath("/serviceDub/dub");
            if (service != null) {
                wrapperFragment.isPlayable = false;
                service.openRecommendOriginalVideo(art.course_id + "");
            }
        }
    }

    @Override
    public void showRankEmpty() {
        // Shows the rank list's empty view, the one with the null click listener set in
        // initRankList.
        rankList.showEmpty();
    }

    /**
     * Exposure and click reports both go through reportAdvert with different labels. Failures are
     * swallowed so reporting cannot break the page.
     */
    @Override
    public void onAdExposed(String adId) {
        try {
            mPresenter.reportAdvert(adId, "shows");
        } catch (Exception e) {

        }
    }

    @Override
    public void switchToDubFaceShow() {
        FZDubFaceShowActivity.Companion.originJump(requireContext())
                .putInt("extra_show_id", mPresenter.getDubbingArt().id)
                .putInt("extra_show_from", 3)
                .start();
        finish();
    }

    /**
     * Long side over short side at or below 1.78. For example, 1080x1920 gives about 1.78 (true)
     * and 2400x1080 gives about 2.22 (false).
     */
    protected boolean isShortScreen() {
        int screenWidth = FZUtils.getScreenWidth(mActivity);
        int screenHeight = FZUtils.getScreenHeight(mActivity);
        return (Math.max(screenWidth, screenHeight) * 1.0 / Math.min(screenWidth, screenHeight)) <= 1.78;
    }

    @Override
    public void finishIntroduceLoad(boolean hasMore) {
        introduceList.finishLoad(hasMore);
        switchTab(wrapperFragment.getCurrentTab());
    }

    @Override
    public void showDubbedUsers(List<FZShowDubedUser> dubbedUsers) {
        // The argument is not read; the adapter already holds the presenter's introduce list and
        // only needs a redraw.
        introduceList.getRecyclerView().getAdapter().notifyDataSetChanged();
    }

    /**
     * The label text selects the mode. The exercise label opens exercises, if loaded, and always
     * finishes the activity. Any other label starts dubbing, but only once the course detail has
     * loaded.
     */
    @Override
    public void onDubClick(String dubStr) {
        if (dubStr.equals(mActivity.getResources().getString(R.string.text_exercise_look))) {
            // Builds the video description the exercise screen needs from the current work; art
            // must be non-null here.
            FZWordExercieVideo video = new FZWordExercieVideo();
            DubbingArt art = mPresenter.getDubbingArt();
            video.id = art.id + "";
            video.videoTitle = art.course_title;
            video.videoUrl = art.video;
            video.subtitle_en = art.subtitle_en;
            video.if_subtitle = art.if_subtitle;
            if (wordExerciseWrapper != null) {
                FZWordExerciseActicity.start(mActivity, video, wordExerciseWrapper);
            }
            mActivity.finish();
        } else {
            if (!mPresenter.isCourseLoaded()) {
                return;
            }
            final DubbingArt art = mPresenter.getDubbingArt();
            if (art != null) {
                if (art.isCanDub()) {
                    // Organisation courses (org_id > 0) go through an asynchronous check whose
                    // answer checkCourseAuthority handles; other works start dubbing at once.
                    if (art.org_id > 0) {
                        FZCourseCheckRequest.getInstance().checkCourse(art.course_id + "", art.org_id + ""
                                , isAuthority -> checkCourseAuthority(isAuthority));
                    } else {
                        startDubbing("作品页");
                    }
                } else {
                    // The server's reason text is shown with a fixed suffix, for example "reason,
                    // 无法配音".
                    ToastUtils.show(String.format("%s, 无法配音", art.course_disabled_remind));
                }
            }
        }
    }

    @Override
    protected void subscribe() {
        // 留空，走的是mPresenter.subscribe();
    }

    @Override
    public void onAudioStop() {
        super.onAudioStop();
        // Resumes presenter playback that onAudioPlay paused.
        mPresenter.setPlaying(true);
    }

    @Override
    protected CommentType getCommentType() {
        return CommentType.DUB_SHOW;
    }


    public void setWrapperFragment(FZShowDubWrapperFragment fragment) {
        // Must be called before any callback that touches wrapperFragment; none of those paths
        // check it for null.
        wrapperFragment = fragment;
    }

    @Override
    protected CommentPanelHelper.QuickCommentProvider getQuickCommentProvider() {
        if (quickCommentProvider == null) {
            quickCommentProvider = new CommentPanelHelper.QuickCommentProvider() {
                @Override
                public void loadQuickComments(CommentPanelHelper helper) {
                    mPresenter.bindCommentPanel(helper);
                }

                @Override
                public boolean hasQuickComments() {
                    return panelEnabled && !isShortScreen();
                }
            };
        }
        return quickCommentProvider;
    }

    public void switchTab(int currentTab) {
        // Tab 0 shows the intro list, 1 the comment list (refreshView) and 2 the rank list; any
        // other value hides all three. Example: the first switchTab(2) sets rankLoaded, shows
        // loading and requests the first page with false; a later switchTab(2) only toggles
        // visibility.
        introduceList.setVisibility(currentTab == 0 ? View.VISIBLE : View.GONE);
        rankList.setVisibility(currentTab == 2 ? View.VISIBLE : View.GONE);
        refreshView.setVisibility(currentTab == 1 ? View.VISIBLE : View.GONE);

        if (currentTab == 2 && !rankLoaded) {
            rankLoaded = true;
            rankList.showLoading();
            mPresenter.loadRolesPage(false);
        }
    }

    @Override
    public void hideInput() {
        // Restores the bottom bar that setInputPanelVisible hid.
        super.hideInput();
        bottomVH.show();
    }

    @Override
    public void downloadError(String err) {
        // The base waiting dialog is closed so it does not stay open after a failed download.
        FZToast.show(mActivity, "下载失败.....");
        cancelWaitingDialog();
    }

    @Override
    public void downloadProgress(final String success, final int progress) {
        // Posting through container2 runs the update on the main thread. It waits 500 ms, so each
        // report lands half a second late. At 100% or more the dialog closes and the listener's
        // success text stays for 5 seconds. Exceptions, such as getString after the fragment is no
        // longer attached, are swallowed.
        container2.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    setWaitingMessage(getString(R.string.downloading) + ": " + progress + "%");
                    if (progress >= 100) {
                        cancelWaitingDialog();
                        FZToast.showWithDuration(mActivity, success, 5000);
                    }
                } catch (Exception e) {

                }
            }
        }, 500);

    }

    @Override
    public void downloadStart() {
        // Opens the base waiting dialog at 0%; downloadProgress updates its message.
        showWaitingDialog(getString(R.string.downloading) + ": 0%");
    }

    @Override
    public void downComplete(String path) {

    }

    @Override
    public void refreshIntroduceList(DubbingArt dubbingArt) {
        // The argument is not read; the shared introduce list has already been updated by the
        // presenter.
        introduceList.getRecyclerView().getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onAdClicked(String adId) {
        try {
            mPresenter.reportAdvert(adId, "views");
        } catch (Exception e) {

        }
    }

    /**
     * Starts dubbing after the gates. Work not collected shows the presenter's permission message.
     * Access then depends on the JK delegate when present; otherwise SVIP and VIP courses need
     * that level, and needBuy courses go to the album page. Cooperation works take the new or
     * legacy cooperation path; other works open the dubbing screen directly. Exceptions anywhere
     * are swallowed, so a failed gate leaves the user on the page.
     */
    public void startDubbing(String from) {
        try {
            if (!mPresenter.isCollected()) {
                showToast(mPresenter.getPermissionMessage());
                return;
            }
            final DubbingArt art = mPresenter.getDubbingArt();

            FZShowDubContract$JKDelegate jkDelegate = mPresenter.getJkDelegate();
            // With a delegate, only its canJoin decides: true sends the user to the album page,
            // false falls through to dubbing without the VIP or purchase checks below.
            if (jkDelegate != null) {
                if (jkDelegate.canJoin()) {
                    FZCourseAlbumActivity.createOriginJump(mActivity).putString("album_id", String.valueOf(art.album_id)).start();
                    return;
                }
            } else if (art.isSVipCourse()) {
                if (!getUser().isSVip()) {
                    FZCourseAlbumActivity.createOriginJump(mActivity).putString("album_id", String.valueOf(art.album_id)).start();
                    return;
                }
            } else if (art.isVipCourse()) {
                if (!getUser().isVip()) {
                    FZCourseAlbumActivity.createOriginJump(mActivity).putString("album_id", String.valueOf(art.album_id)).start();
                    return;
                }
            } else if (mPresenter.needBuy()) {
                FZCourseAlbumActivity.createOriginJump(mActivity).putString("album_id", String.valueOf(art.album_id)).start();
                return;
            }

            if (art.isCooperation()) {
                if (art.isNewCooperation()) {
                    // cooperate_id "0" marks this work as the start of a cooperation. Dubbing
                    // starts at once against it: this work's id is the cooperation id and the
                    // original flag is set.
                    boolean fristCooperate = "0".equals(art.cooperate_id);
                    if (fristCooperate) {
                        FZDubbingActivityExtra extra = new FZDubbingActivityExtra();
                        extra.courseId = String.valueOf(mPresenter.getDubbingArt().course_id);
                        extra.cooperationAudio = art.audio;
                        extra.cooperationName = art.originator.nickname;
                        extra.cooperationAvatar = art.originator.avatar;
                        extra.cooperationUid = art.originator.uid;
                        extra.cooperationId = fristCooperate ? art.id + "" : art.cooperate_id;
                        extra.isCooperationOriginal = fristCooperate;
                        extra.cooperationSentence = art.sentence;
                        extra.from = "作品页-合作配音";
                        extra.album_page_source = getAlbumPageSource();
                        wrapperFragment.isPlayable = false;
                        FZDubbingActivity.createJump(mActivity, extra).start();

                    } else {
                        // For a work that already has a partner, the user picks originator or
                        // partner in a dialog. Selecting a role previews its line; confirming
                        // starts dubbing against the chosen role.
                        chooseRoleDialog = new NewChooseRoleDialog(mActivity,
                                art.originator, art.partner,
                                new NewChooseRoleDialog.ChooseRoleListener() {
                                    @Override
                                    public void onConfirm(DubbingArt.Cooperator role) {
                                        // When the chosen role is this work's author, the work's
                                        // own id is the cooperation id; otherwise cooperate_id is.
                                        // The original flag follows the same test.
                                        boolean fZCooperateStartActivityEvent = String.valueOf(art.uid).equals(role.uid);
                                        FZDubbingActivityExtra extra = new FZDubbingActivityExtra();
                                        extra.courseId = String.valueOf(mPresenter.getDubbingArt().course_id);
                                        extra.cooperationAudio = art.audio;
                                        extra.cooperationName = role.nickname;
                                        extra.cooperationAvatar = role.avatar;
                                        extra.cooperationUid = role.uid;
                                        extra.cooperationId = fZCooperateStartActivityEvent ? art.id + "" : art.cooperate_id;
                                        extra.isCooperationOriginal = fZCooperateStartActivityEvent;
                                        extra.cooperationSentence = art.sentence;
                                        extra.from = "作品页-合作配音";
                                        extra.album_page_source = getAlbumPageSource();
                                        wrapperFragment.isPlayable = false;
                                        FZDubbingActivity.createJump(mActivity, extra).start();
                                    }

                                    @Override
                                    public void onSelect(DubbingArt.Cooperator role) {
                                        // Prepares the player lazily on the first selection, while
                                        // its duration is still unknown (zero or the negative
                                        // unset value).
                                        if (player.getDuration() <= 0) {
                                            DefaultDataSourceFactory
                                                    dataSourceFactory = new
                                                    DefaultDataSourceFactory(mActivity, mActivity.getPackageName());
                                            DefaultExtractorsFactory
                                                    extractorFactory = new
                                                    DefaultExtractorsFactory();
                                            // Constant-bitrate seeking lets seekTo below land
                                            // inside audio formats that carry no seek index.
                                            extractorFactory.setConstantBitrateSeekingEnabled(true);

                                            ProgressiveMediaSource audioSource = new
                                                    ProgressiveMediaSource.Factory(dataSourceFactory,
                                                    extractorFactory)
                                                    .createMediaSource(Uri.parse(mVideoCacheService
                                                            .getCachedPath(art.audio)));
                                            player.prepare(audioSource);
                                        }
                                        boolean guys = String.valueOf(art.uid).equals(role.uid);
                                        List<String> index = null;
                                        if (!FZUtils.isEmptyString(art.sentence)) {
                                            index = Arrays.asList(art.sentence.split(","));
                                        }
                                        List<Srt> srtList = mPresenter.getSrtList();
                                        // With no sentence list or no subtitles nothing is
                                        // previewed; the player stays paused.
                                        if (!FZUtils.isListEmpty(index) && !FZUtils.isListEmpty(srtList)) {
                                            // 试听所选角色的第一句台词
                                            int start = 0;
                                            int end = 0;
                                            for (Srt srt : srtList) {
                                                if (guys) {
                                                    if (index.contains(String.valueOf(srtList.indexOf(srt) + 1))) {
                                                        start = srt.getStartTime();
                                                        end = srt.getEndTime();
                                                        FZLogger.debug(FZLogger.formatTag(TAG), "srt = " + srt.getContent());
                                                        break;
                                                    }
                                                } else {
                                                    if (!index.contains(String.valueOf(srtList.indexOf(srt) + 1))) {
                                                        start = srt.getStartTime();
                                                        end = srt.getEndTime();
                                                        FZLogger.debug(FZLogger.formatTag(TAG), "srt = " + srt.getContent());
                                                        break;
                                                    }
                                                }

                                            }

                                            // Schedules the pause after the line's length in
                                            // milliseconds, for example start 3000 and end 5200
                                            // pause after 2200 ms. A zero-length or unmatched line
                                            // (both 0) plays on without a timer.
                                            if (end > start) {
                                                if (seekDisposable != null) {
                                                    seekDisposable.dispose();
                                                }
                                                Single.timer(end - start, TimeUnit.MILLISECONDS)
                                                        .subscribeOn(Schedulers.computation())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe(new SingleObserver<Long>() {
                                                            @Override
                                                            public void onSubscribe(Disposable d) {
                                                                seekDisposable = d;
                                                            }

                                                            @Override
                                                            public void onSuccess(Long o) {
                                                                player.setPlayWhenReady(false);
                                                            }

                                                            @Override
                                                            public void onError(Throwable e) {

                                                            }
                                                        });
                                            }
                                            player.seekTo(start);
                                            player.setPlayWhenReady(true);
                                        }
                                    }
                                });
                        // Dismissal stops the preview through onChooseRoleDismiss, and the wrapper
                        // is paused so its video does not play over the preview.
                        chooseRoleDialog.setOnDismissListener(dialog -> onChooseRoleDismiss(dialog));
                        chooseRoleDialog.show();
                        wrapperFragment.onPause();
                    }

                } else {
                    // Legacy cooperation: the work's show_role decides. Value 1 dubs role 2, value
                    // 2 dubs role 1, -1 refuses with a toast, and any other value lets the user
                    // choose between rolea and roleb.
                    final FZDubbingActivityExtra extra = new FZDubbingActivityExtra();
                    extra.courseId = String.valueOf(mPresenter.getDubbingArt().course_id);
                    extra.cooperationAudio = art.audio;
                    extra.cooperationName = art.originator.nickname;
                    extra.cooperationUid = String.valueOf(art.originator.uid);
                    // When the originator is this work's author, the work's own id is the
                    // cooperation id; otherwise cooperate_id is used.
                    extra.cooperationId = art.originator.uid.equals(String.valueOf(art.uid)) ? art.id + "" : art.cooperate_id;
                    extra.from = "作品页-合作配音";
                    extra.album_page_source = getAlbumPageSource();
                    wrapperFragment.isPlayable = false;
                    int show_role = art.originator.show_role;
                    if (show_role == 1) {// 1.仅显示A角
                        extra.role = 2;
                        FZDubbingActivity.createJump(mActivity, extra).start();
                    } else if (show_role == 2) {// 2.仅显示B角
                        extra.role = 1;
                        FZDubbingActivity.createJump(mActivity, extra).start();
                    } else if (show_role == -1) {// -1用户已永久注销，不可以合作配音
                        ToastUtils.show(R.string.user_logout_cant_cooperate);
                    } else { // 3.显示AB角
                        ChooseRoleDialog dialog = new ChooseRoleDialog(mActivity,
                                result -> startDubbingWithRole(extra, result), art.rolea, art.roleb, false);
                        dialog.show();
                    }
                    // Removes keys left by other tracking calls, then labels the page as the
                    // originator's or the partner's before sending the cooperation event.
                    TrackHelper.getInstance().getParams().remove("click_location");
                    TrackHelper.getInstance().getParams().remove("page_status");
                    DubbingArt.Cooperator originator = art.originator;
                    if (originator != null) {
                        TrackHelper.getInstance().getParams()
                                .put("page_type", originator.uid.equals(String.valueOf(art.uid)) ? "发起人作品页" : "合作者作品页");
                    }
                    TrackHelper.getInstance().trackEvent("cooperate_with_him");
                }
            } else {
                // Plain dubbing. playProgress takes the shared static watch progress of the normal
                // video holder, so the dubbing screen can start from where the user was watching.
                final FZDubbingActivityExtra extra = new FZDubbingActivityExtra();
                extra.courseId = String.valueOf(art.course_id);
                extra.from = from;
                extra.playProgress = FZShowDubVideoNormalVH.watchProgress;
                extra.userPlanId = mPresenter.getUserName();
                // This assignment replaces the value set from the from argument two lines above,
                // so the source is always "作品页".
                extra.from = "作品页";
                extra.album_page_source = getAlbumPageSource();
                wrapperFragment.isPlayable = false;
                FZDubbingActivity.createJump(mActivity, extra).start();
            }

        } catch (Exception e) {

        }
    }

    @Override
    public void onUserAction() {
        wrapperFragment.isPlayable = false;
    }


    @Override
    public void setInputPanelVisible(boolean visible) {
        // While the input panel is visible, quick comments are disabled and the bottom bar is
        // hidden; hideInput shows the bar again.
        panelEnabled = !visible;
        super.setInputPanelVisible(visible);
        bottomVH.hide();
    }

    @Override
    public void showDubbingArt(DubbingArt art) {
        // The only bottomVH user that checks for null, because the presenter may report the work
        // before onCreateView has run.
        if (bottomVH != null) {
            bottomVH.updateView(art, 0);
        }
    }

    @Override
    public void onShareClick() {
        try {
            FZSensorsTrack.trackEventVarargs("Production_Interact", "Producer_Follow", "分享");
        } catch (Exception e) {
        }

        final DubbingArt art = mPresenter.getDubbingArt();
        if (art == null) {
            return;
        }
        IShowDubbingApplication.getInstance().setChannel("event_id_dubbing_detail_share");
        if (art.id == 0) {
            ToastUtils.show(getResources().getString(R.string.toast_retry_upload));
            return;
        }
        if (!art.isCanShare()) {
            ToastUtils.show(String.format("%s, 无法分享", art.course_disabled_remind));
            return;
        }
        try {
            ShareEntity shareEntity = new ShareEntity();
            if (!FZUtils.isEmptyString(art.pic)) {
                shareEntity.imageUrl = art.pic;
            } else {
                shareEntity.bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            }
            final boolean isOwner = art.uid == FZLoginManager.getInstance()
                    .getUser().uid || (art.cooperate_uid.equals("" + FZLoginManager.getInstance().getUser().uid));


            final String activityTitle = art.course_title;

            shareEntity.url = art.share_url;
            com.fz.module.common.ui.share.ShareDialog.Builder builder = new com.fz.module.common.ui.share.ShareDialog.Builder()
                    .addIcon(ShareIcon.FACEBOOOK)
                    .addIcon(ShareIcon.WECHAT)
                    .addIcon(ShareIcon.CIRCLE)
                    .addIcon(ShareIcon.COPY)
                    .setListener(shareIcon -> onShareIconClick(shareEntity, activityTitle, art, isOwner, shareIcon));
            if (art.uid == getUser().uid) {
                if (art.isCooperation()) {
                    builder.addIcon(ShareIcon.FOLLOW);
                }
                builder.addIcon(ShareIcon.DOWNLOAD);
            }
            if (!FZAndroidUtils.isPortrait(mActivity)) {
                builder.useHorizontal();
            }
            builder.build(mActivity).show();
            // The success callback is a static slot on WXEntryActivity; each call replaces it, and
            // onDestroy clears it so it does not keep this fragment.
            WXEntryActivity.setSharSuccess(new ShareUtils.SharSuccess() {
                @Override
                public void onShareSuccess() {
                    try {
                        // 分享成功时更新作品信息
                        mPresenter
                                .getDubbingArt().share_views++;
                        bottomVH.updateView(mPresenter.getDubbingArt(), 0);
                        mPresenter.reportShowShare();
                    } catch (Exception e) {
                    }
                }
            });
            // The love report and share points are sent when the sheet opens, before any share has
            // succeeded.
            FZLoveReportManager.getInstance().report(art, "share");
            mPresenter.shareShowIntegral();
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injects the autowired fields, including mVideoCacheService, before onCreateView builds
        // anything that reads them.
        Router.getInstance().inject(this);

        // The guard avoids EventBus's exception on a second registration of the same subscriber.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("comment_type", "配音作品");
        FZSensorsTrack.trackEvent("works_browse", paramsMap);

        waitDialog = new WaitDialog(requireContext());
        // Listener for the TikTok share: progress goes to waitDialog, errors close it with a
        // toast, and completion shares the local file with code 6 and share type 4.
        tikTokShareHelper = new TikTokShareHelper(new AbsShowDownloadUtils.FZDubbingDownloadListener() {
            @Override
            public void downloadStart() {
                waitDialog.setMessage("正在分享到抖音: 0%");
                waitDialog.show();
            }

            @Override
            public void downloadProgress(String success, int progress) {
                waitDialog.setMessage("正在分享到抖音: " + progress + "%");
                waitDialog.show();
            }

            @Override
            public void downloadError(String err) {
                try {
                    ToastUtils.show("抖音分享失败：" + err);
                    waitDialog.dismiss();
                } catch (Exception e) {
                }
            }

            @Override
            public void downComplete(String path) {
                waitDialog.dismiss();
                ShareEntity entity = new ShareEntity();
                entity.shareType = 4;
                entity.title = FZApplicationGlobalData.getInstance().getAppName();
                // From API 23 the file is shared as a FileProvider content URI with read
                // permission granted to the target app's package; older versions pass the raw
                // path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Uri uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileProvider",
                            new File(path));
                    mActivity.grantUriPermission("com.ss.android.ugc.aweme", uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    entity.videoPath = uri.toString();
                    FZLogger.info(TAG, "shareEntity.videoLocal == " + entity.videoPath);
                } else {
                    entity.videoPath = path;
                }
                ShareProxy.getInstance().share(mActivity, 6, entity,
                        new com.fz.lib.loginshare.share.ToastShareCallback(mActivity));
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super.onCreateView builds refreshView inside this container. The comment list is hidden
        // until tab 1, and the two lists added afterwards sit above it.
        container2 = (RelativeLayout) super.onCreateView(inflater, container, savedInstanceState);

        refreshView.setVisibility(View.GONE);
        initIntroduceList(inflater);
        initRankList(inflater);

        // Brings the empty view to the front so errors from showError appear over the intro and
        // rank lists.
        refreshView.getEmptyView().getView().bringToFront();

        // The bottom bar starts from the presenter's type and from-wrapper flag, and the base class
        // gives it a 50dp slot.
        bottomVH = new FZShowDubBottomVH(this, mPresenter.getType(), mPresenter.isFromWrapper());
        // The bar gets a 50 dp slot, matched by the 50 dp bottom padding of both lists.
        addBottomHolder(bottomVH, FZScreenUtils.dp2px(mActivity, 50));

        new SimpleAlertDialog(getActivity(), new OnButtonClick() {
            @Override
            public void onPositive() {
                // 进入专辑页
                wrapperFragment.isPlayable = false;
                startActivity(AptIntent.create(FZIntentCreator.class).courseAlbumActivity(getActivity(),
                        mPresenter.getDubbingArt().album_id + ""));
            }

            @Override
            public void onNegative() {

            }
        }, getResources().getString(R.string.record_course_buy_tip),
                getResources().getString(R.string.btn_text_dlg_in_special),
                getResources().getString(R.string.cancel));
        refreshView.setRefreshEnable(false);
        refreshView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
        vip = FZLoginManager.getInstance().getUser().isVip();
        // The player starts empty; onSelect prepares it with the cooperation audio when first
        // needed.
        player = new SimpleExoPlayer.Builder(mActivity).build();
        player.addListener(new Player.EventListener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // Keeps the role dialog's selection in step with actual playback, including when
                // the timer pauses it.
                if (chooseRoleDialog != null) {
                    chooseRoleDialog.updateSelection(isPlaying);
                }
            }
        });
        return container2;
    }

    @Override
    public void onDestroy() {
        // Releases the share helper and clears the static WeChat callback before the base
        // teardown.
        tikTokShareHelper.release();
        WXEntryActivity.setSharSuccess(null);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting both flags lets trySubscribe subscribe the presenter again if a new view is
        // created.
        viewCreated = false;
        subscribed = false;
        if (imageDisposable != null) {
            imageDisposable.dispose();
        }
        if(seekDisposable!=null){
            seekDisposable.dispose();
        }
        // The player belongs to the view, so it is released here and rebuilt in the next
        // onCreateView.
        player.release();
    }

    @Subscribe
    public void onEventBus(ShowDubProgress showDubProgress) {
        // Only an event reporting exactly 80 triggers the hints, and only on holders that have
        // been created.
        if(showDubProgress.progress == 80){
            if(introduceVH != null){
                introduceVH.showFollowHint();
            }
            if(cooperationVH != null){
                cooperationVH.playHintAnimations();
            }
            FZLogger.info(TAG,"收到 progress.progress == 80 ");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the page pauses the preview, resets the course check state and removes this
        // fragment as the screenshot title source.
        player.setPlayWhenReady(false);
        FZCourseCheckRequest.getInstance().reset();
        ShootScreenTitleManager.getInstance().clearProvider();
    }

    @Override
    public void onResume() {
        super.onResume();
        // After becoming VIP, vip takes the VIP state, so this check passes only once.
        if (!vip && FZLoginManager.getInstance().getUser().isVip()) {
            vip = FZLoginManager.getInstance().getUser().isVip();
            // The work is marked as collected once the user has become VIP, so startDubbing's
            // first gate passes without reloading.
            mPresenter.setCollected(true);
        }
        ShootScreenTitleManager.getInstance().setProvider(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks the view as ready, then tries to subscribe in case the page was already visible.
        viewCreated = true;
        trySubscribe();
    }

    @Override
    public void onBuy() {
    }

    /**
     * Increments the comment count for the bottom bar, reports it, then tracks it. A to_uid above
     * zero is tracked as a reply; otherwise isSupport picks like or comment.
     */
    @Override
    public void showReplySuccess(FZIComment comment) {
        super.showReplySuccess(comment);
        // The count is raised locally, so the bottom bar updates without a reload.
        if (mPresenter != null && mPresenter.getDubbingArt() != null) {
            DubbingArt dubbingArt = mPresenter.getDubbingArt();
            dubbingArt.comments++;
            bottomVH.updateView(dubbingArt, 0);
            // 上报爱情报告
            FZLoveReportManager.getInstance().report(dubbingArt, "comment");
            // 神策数据
            try {
                if (comment.getTo_uid() > 0) {
                    FZSensorsTrack.trackEventVarargs(
                            "Production_Interact",
                            "Production_Comment", "楼中楼评论",
                            "Production_Tag", dubbingArt.tag,
                            "Producer_ID", dubbingArt.uid + "",
                            "Production_ID", dubbingArt.id + "");
                    Map<String, Object> paramsMap = new HashMap<>();
                    paramsMap.put("show_id", dubbingArt.id + "");
                    paramsMap.put("video_id", dubbingArt.course_id + "");
                    // Difficulty is floored and sent as text, for example 2.7 becomes "2".
                    paramsMap.put("video_difficulty", (int) Math.floor(dubbingArt.dif_level) + "");
                    paramsMap.put("video_classify", dubbingArt.category);
                    paramsMap.put("event_attribute", dubbingArt.nature);
                    FZSensorsTrack.trackEvent("comment", paramsMap);
                } else {
                    if (comment.isSupport()) {
                        FZSensorsTrack.trackEventVarargs("Production_Interact", "Production_Like",
                                "评论点赞", "Production_Tag", dubbingArt.tag,
                                "Producer_ID", dubbingArt.uid + "",
                                "Production_ID", dubbingArt.id + "");
                    } else {
                        FZSensorsTrack.trackEventVarargs("Production_Interact", "Production_Comment",
                                "作品评论", "Production_Tag", dubbingArt.tag,
                                "Producer_ID", dubbingArt.uid + "",
                                "Production_ID", dubbingArt.id + "");
                        Map<String, Object> paramsMap = new HashMap<>();
                        paramsMap.put("show_id", dubbingArt.id + "");
                        paramsMap.put("video_id", dubbingArt.course_id + "");
                        paramsMap.put("video_difficulty", (int) Math.floor(dubbingArt.dif_level) + "");
                        paramsMap.put("video_classify", dubbingArt.category);
                        paramsMap.put("event_attribute", dubbingArt.nature);
                        FZSensorsTrack.trackEvent("comment", paramsMap);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void showCommentCount(String topicDiscussId, String commentId, int totalCount) {
        super.showCommentCount(topicDiscussId, commentId, totalCount);
        // The presenter passes its new comment total here, which the wrapper shows.
        wrapperFragment.setCommentCount(totalCount);
    }

    @Override
    public void onSupportClick() {
        // The presenter flips the like state of the work itself; the comment variant above handles
        // likes on comments.
        mPresenter.toggleSupport();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible is one of the two triggers for subscribing; becoming hidden does not
        // unsubscribe.
        if (isVisibleToUser) {
            trySubscribe();
        }
    }

    @Override
    public void showError(String err) {
        // The error text is set before showErrorView, so the view shows the new message.
        refreshView.getEmptyView().setErrorMessage(err);
        refreshView.getEmptyView().showErrorView();
    }

    @Override
    public void onRecordEvent(int event) {
        // The first of these two event codes pauses the presenter's playback and the second
        // resumes it; other codes are ignored.
        if (event == 11113) {
            mPresenter.setPlaying(false);
        } else if (event == 11114) {
            mPresenter.setPlaying(true);
        }
    }

    @Override
    public void showDubbingDetail(final DubbingArt dubbingArt) {
        bottomVH.show();
        showDubbingArt(dubbingArt);
        this.dubbingArt = dubbingArt;
        FZLoveReportManager.getInstance().report(dubbingArt,
                FZLoveReportManager.getInstance().hasThirdData(dubbingArt.getRecType(),
                        dubbingArt.getObjId()) ? "rec_click" : "detail");

        wrapperFragment.setCommentCount(dubbingArt.comments);
        if (dubbingArt.isCooperation()) {
            wrapperFragment.showCollabEntry();
        }
        wrapperFragment.startDanMuTimer();

        // 日语作品预先渲染分享封面
        if (dubbingArt.isJapan() && shareBitmap == null) {
            ViewShareCoverJapanBinding binding = ViewShareCoverJapanBinding.inflate(LayoutInflater.from(mActivity));
            ImageLoader.getInstance().display(binding.coverImage, new LoaderOptions().setUrl(this.dubbingArt.pic).setRequestListener(new DrawableRequestListener() {
                @Override
                public boolean onLoadSuccess(Drawable data) {
                    binding.coverImage.setImageDrawable(data);

                    // Waits 500 ms after the image is set so the view has drawn before its drawing
                    // cache is copied into shareBitmap.
                    Single.timer(500L, TimeUnit.MILLISECONDS).
                            subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SingleObserver<Long>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    imageDisposable = d;
                                }

                                @Override
                                public void onSuccess(Long value) {
                                    View view = binding.getRoot();
                                    view.setDrawingCacheEnabled(true);
                                    view.buildDrawingCache(true);
                                    shareBitmap = Bitmap.createBitmap(view.getDrawingCache());
                                    view.setDrawingCacheEnabled(false);
                                }

                                @Override
                                public void onError(Throwable e) {

                                }
                            });

                    return true;
                }

                @Override
                public boolean onLoadFailed(Exception exception) {
                    return false;
                }
            }));
            // The cover stays invisible but attached to container2, so it gets laid out and can be
            // captured by the timer.
            binding.getRoot().setVisibility(View.INVISIBLE);
            container2.addView(binding.getRoot());
        }
    }

    @Override
    public void showAd(ShowDetailAd ad) {

    }
}
