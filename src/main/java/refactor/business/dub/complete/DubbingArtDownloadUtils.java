/*
 * Decides whether and how a dubbing work may be downloaded, with checkAndDownload as the public
 * entry point. It blocks works with course_status 0 or -2, lets VIP users through, and for other
 * users chooses between a direct download, one of two consume dialogs or a VIP ad. download either
 * starts UserShowDownloadUtils at once or, when course_is_blue is 1, opens a definition menu whose
 * choice goes through onDefinitionSelected to downloadVideo. The network callbacks set
 * has_download_privilege to 1 on the same DubbingArt object and call download again. The
 * constructor's Activity hosts every dialog.
 */
package refactor.business.dub.complete;

import android.app.Activity;
import android.view.View;

import com.fz.lib.media.video.FZVideoData;
import com.fz.lib.media.video.FZVideoDefinition;
import com.fz.module.service.router.Router;
import com.fz.module.viparea.service.VipAreaService;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;
import com.prilavex.peiyin.space.dubbingart.DownloadConsumeDialog;
import com.qiniu.utils.AbsShowDownloadUtils;
import com.qiniu.utils.UserShowDownloadUtils;

import java.util.HashMap;
import java.util.Map;

import refactor.business.advert.VipAdDialog;
import refactor.business.advert.VipAdHelper;
import refactor.business.advert.model.FZAdvertBean;
import refactor.common.baseUi.FZBuySVipDialog;
import refactor.common.dialog.menu.IMenuItem;
import refactor.common.dialog.menu.MenuDialog;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class DubbingArtDownloadUtils {
    /**
     * Handed to each UserShowDownloadUtils created here; being public, callers can replace it
     * before the next download starts.
     */
    public AbsShowDownloadUtils.FZDubbingDownloadListener downloadListener;
    private Activity activity;

    public DubbingArtDownloadUtils(Activity activity, AbsShowDownloadUtils.FZDubbingDownloadListener downloadListener) {
        this.activity = activity;
        this.downloadListener = downloadListener;
    }

    /**
     * Repeats the status check because the network callbacks call this directly, not only through
     * checkAndDownload.
     */
    private void download(DubbingArt dubbingArt) {
        // course_status 0 and -2 mark works that may not be downloaded
        switch (dubbingArt.course_status) {
            case 0:
            case -2:
                ToastUtils.show("敏感视频，无法下载");
                return;
        }
        // course_is_blue equal to 1 defers to the menu built from getFZVideoData(); any other
        // value downloads course_video at once.
        if (dubbingArt.course_is_blue == 1) {
            showDefinitionMenu(dubbingArt);
            return;
        }
        String videoUrl = dubbingArt.course_video;
        AbsShowDownloadUtils.DownloadConfig config = new AbsShowDownloadUtils.DownloadConfig();
        // Here originalVideoUrl takes video while videoUrl takes course_video, unlike
        // downloadVideo, which puts the same chosen URL in both; only this path sets
        // downloadWithProxy.
        config.originalVideoUrl = dubbingArt.video;
        config.videoUrl = videoUrl;
        config.audioUrl = dubbingArt.audio;
        config.downloadWithProxy = true;
        new UserShowDownloadUtils(config, downloadListener).startDownload();
    }

    /**
     * i is the menu position, which matches the index into getFZVideoData() because
     * showDefinitionMenu builds items in array order. SUPER needs SVip; other users get the
     * purchase dialog and nothing is downloaded.
     */
    private void onDefinitionSelected(DubbingArt dubbingArt, int i, View view) {
        if (dubbingArt.getFZVideoData()[i].definition == FZVideoDefinition.SUPER) {
            if (FZLoginManager.getInstance().getUser().isSVip()) {
                downloadVideo(dubbingArt, FZVideoDefinition.SUPER);
            } else {
                showSVipDialog();
            }
        } else {
            downloadVideo(dubbingArt, dubbingArt.getFZVideoData()[i].definition);
        }
    }

    /**
     * On success sets has_download_privilege to 1 and runs download again; any exception in the
     * callback, e.g. a null download_card_info, is swallowed.
     */
    private void applyDownloadPrivilege(DubbingArt dubbingArt) {
        FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi()
                .useCardCoupon(5, dubbingArt.id + ""), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void onSuccess(FZResponse response) {
                super.onSuccess(response);
                try {
                    dubbingArt.download_card_info.has_download_privilege = 1;
                    DubbingArtDownloadUtils.this.download(dubbingArt);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Reads download_card_info before the request, so it must be non-null; checkAndDownload only
     * gets here after checking that.
     */
    private void exchangeDownloadCard(DubbingArt dubbingArt) {
        FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi()
                .exchangeIntegral(dubbingArt.id + "", 1, dubbingArt.download_card_info.exchange_price, dubbingArt.course_title), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void onSuccess(FZResponse response) {
                super.onSuccess(response);
                try {
                    dubbingArt.download_card_info.has_download_privilege = 1;
                    DubbingArtDownloadUtils.this.download(dubbingArt);
                } catch (Exception e) {
                }
            }
        });
    }

    private void showSVipDialog() {
        new FZBuySVipDialog(activity).show();
        // Tracking errors are caught inside trackPopupImpression, so the dialog is already shown
        // regardless.
        trackPopupImpression("视频详情", "超清视频提醒");
    }

    private void showVipAd() {
        // With no ad bean from the helper, a bare bean carrying only sub_title keeps the dialog
        // usable.
        FZAdvertBean bean = VipAdHelper.getInstance().getBean(4);
        if (bean == null) {
            bean = new FZAdvertBean();
            bean.sub_title = "开通svip会员可享免费下载作品等特权";
        }
        new VipAdDialog(activity,
                null,
                bean,
                new VipAdDialog.OpenVipCommonListener() {
                    @Override
                    public void onOpenVip() {
                        // The router may return null, in which case tapping open does nothing.
                        VipAreaService vipAreaService = (VipAreaService) Router.getInstance().navigateByPath("/serviceVipArea/vipArea");
                        if (vipAreaService != null) {
                            vipAreaService.openAdPage("作品页下载作品");
                        }
                    }

                    @Override
                    public void onNotOpenYet() {

                    }
                },
                "作品详情",
                "作品下载提醒").show();
    }

    private void showDefinitionMenu(DubbingArt dubbingArt) {
        MenuDialog menuDialog = new MenuDialog(activity);
        IMenuItem[] menuItems = new IMenuItem[dubbingArt.getFZVideoData().length];
        for (int i = 0; i < dubbingArt.getFZVideoData().length; i++) {
            // Taken per iteration so each anonymous item reports its own entry's definition and
            // size.
            FZVideoData videoData = dubbingArt.getFZVideoData()[i];
            menuItems[i] = new IMenuItem() {
                @Override
                public int getIconResId() {
                    // 0 means no icon; only SUPER entries carry the SVip tag.
                    return videoData.definition == FZVideoDefinition.SUPER ? R.drawable.fz_lib_media_svip_img_tag : 0;
                }

                @Override
                public String getText() {
                    String title;
                    if (videoData.definition == FZVideoDefinition.HEIGHT) {
                        title = "高清";
                    } else if (videoData.definition == FZVideoDefinition.SUPER) {
                        title = "超清";
                    } else {
                        title = "标清";
                    }
                    // Example: a HEIGHT entry with size "12M" reads "高清     (12M)"; any definition
                    // other than HEIGHT or SUPER is labelled 标清.
                    title += "     (" + videoData.size + ")";
                    return title;
                }
            };
        }
        menuDialog.setMenuItems(menuItems).setOnItemClickListener((i, view) -> onDefinitionSelected(dubbingArt, i, view));
        menuDialog.show();
    }

    /**
     * Maps the definition to a URL: STANDARD gives course_video, HEIGHT course_video_hd, SUPER
     * course_video_blue, and null or any other value falls back to video. No proxy flag is set
     * here.
     */
    private void downloadVideo(DubbingArt dubbingArt, FZVideoDefinition definition) {
        switch (dubbingArt.course_status) {
            case 0:
            case -2:
                ToastUtils.show("敏感视频，无法下载");
                return;
        }
        String videoUrl;
        if (definition == null) {
            videoUrl = dubbingArt.video;
        } else if (definition == FZVideoDefinition.STANDARD) {
            videoUrl = dubbingArt.course_video;
        } else if (definition == FZVideoDefinition.HEIGHT) {
            videoUrl = dubbingArt.course_video_hd;
        } else if (definition == FZVideoDefinition.SUPER) {
            videoUrl = dubbingArt.course_video_blue;
        } else {
            videoUrl = dubbingArt.video;
        }
        AbsShowDownloadUtils.DownloadConfig config = new AbsShowDownloadUtils.DownloadConfig();
        config.originalVideoUrl = videoUrl;
        config.videoUrl = videoUrl;
        config.audioUrl = dubbingArt.audio;
        new UserShowDownloadUtils(config, downloadListener).startDownload();
    }

    /**
     * Sends app_popup_impression with fixed event_type and popup_type; any exception is printed
     * and dropped.
     */
    private void trackPopupImpression(String page, String popupName) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("event_type", "曝光");
            map.put("page", page);
            map.put("popup_type", "会员弹窗");
            map.put("popup_name", popupName);
            FZSensorsTrack.trackEvent("app_popup_impression", map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks run in order: blocked status, then VIP, then card state. VIP users skip all card
     * logic. For others, null card info shows the VIP ad, is_exchange 1 downloads at once,
     * has_download_privilege 1 offers to spend the privilege, and otherwise points decide between
     * exchange and the ad.
     */
    public void checkAndDownload(DubbingArt dubbingArt) {
        switch (dubbingArt.course_status) {
            case 0:
            case -2:
                ToastUtils.show("敏感视频，无法下载");
                return;
        }
        if (FZLoginManager.getInstance().getUser().isVip()) {
            download(dubbingArt);
            return;
        } else {
            DubbingArt.DownloadCardInfo cardInfo = dubbingArt.download_card_info;
            if (cardInfo == null) {
                showVipAd();
                return;
            }
            if (cardInfo.is_exchange == 1) {
                //已兑换下载卡
                download(dubbingArt);
            } else {
                if (cardInfo.has_download_privilege == 1) {
                    // onConfirm opens the VIP area page; onAltConfirm spends the privilege.
                    new DownloadConsumeDialog(activity, 1, 0, dubbingArt.course_title, new DownloadConsumeDialog.OnDownloadListener() {
                        @Override
                        public void onConfirm() {
                            VipAreaService vipAreaService = (VipAreaService) Router.getInstance().navigateByPath("/serviceVipArea/vipArea");
                            if (vipAreaService != null) {
                                vipAreaService.openAdPage("作品页下载作品");
                            }
                        }

                        @Override
                        public void onAltConfirm() {
                            applyDownloadPrivilege(dubbingArt);
                            // download runs immediately here, and applyDownloadPrivilege's success
                            // callback calls it again once the server responds.
                            download(dubbingArt);
                        }
                    }).show();
                } else {
                    // Example: total_integral 50 with exchange_price 30 offers the exchange;
                    // total_integral 0 never does, even when the price is 0.
                    if (cardInfo.total_integral > 0 && cardInfo.total_integral >= cardInfo.exchange_price) {
                        new DownloadConsumeDialog(activity, 0, dubbingArt.download_card_info.exchange_price, dubbingArt.course_title, new DownloadConsumeDialog.OnDownloadListener() {
                            @Override
                            public void onConfirm() {
                                VipAreaService vipAreaService = (VipAreaService) Router.getInstance().navigateByPath("/serviceVipArea/vipArea");
                                if (vipAreaService != null) {
                                    vipAreaService.openAdPage("作品页下载作品");
                                }
                            }

                            @Override
                            public void onAltConfirm() {
                                // Unlike the privilege branch, the download starts only from
                                // exchangeDownloadCard's success callback.
                                exchangeDownloadCard(dubbingArt);
                            }
                        }).show();
                    } else {
                        showVipAd();
                    }
                }
            }
        }
    }
}
