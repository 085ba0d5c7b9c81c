/*
 * Shows a home-page advert dialog whose picture comes either from a bundled drawable or from a
 * download. For `local_vip_expire` adverts the drawable is sized and set in onCreate. For other
 * adverts the dialog hides itself the moment it is first shown, downloads the picture, sizes the
 * image and shows again, or dismisses if the download fails. A tap on the image notifies the
 * listener, sends analytics events, opens the advert target and dismisses; a tap on the close icon
 * sends a close event and dismisses. onCreate also updates per-user display counters in
 * FZPreferenceHelper, and the image views stay null until onCreate has bound them.
 */
package refactor.business.main.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.fz.lib.trans.download3.DownloadListener;
import com.fz.lib.trans.download3.FZFileDownloader;
import com.fz.module.common.utils.fileprovider.FileFactory;
import com.fz.module.viparea.utils.VipUtil;
import com.fz.peiyin.R;
import com.prilavex.peiyin.util.AdJumpHelper;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.util.LocationUtil;
import com.prilavex.peiyin.util.TimeUtil;

import java.io.File;

import pl.droidsonroids.gif.GifImageView;

import refactor.FZApplicationGlobalData;
import refactor.business.FZPreferenceHelper;
import refactor.business.advert.model.FZAdvertBean;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZChannelUtils;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.FZLog;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZHomeAdDialog extends AlertDialog implements View.OnClickListener {
    private FZAdvertBean advert;
    GifImageView adImage;
    ImageView closeImage;
    onAdClickListener adClickListener;

    public FZHomeAdDialog(Context context, FZAdvertBean advertBean, onAdClickListener adClickListener) {
        super(context, R.style.HomeAdDialog);
        this.advert = advertBean;
        this.adClickListener = adClickListener;


    }

    /**
     * Sizes adImage for phones: 90% of screen width, with height scaled to keep the drawable's
     * aspect ratio and capped at 80% of screen height, leaving width unchanged when the cap
     * applies. Example: screen 1080x1920 and drawable 600x800 give width 972, height 800*972/600 =
     * 1296, under the cap of 1536. A drawable with intrinsic width 0 throws ArithmeticException in
     * the integer division, which is caught, so the layout stays as it was.
     */
    void fitAdImage(Drawable bitmap) {

        if (bitmap != null) {
            try {
                int expectedWidth = (int) (FZScreenUtils.getScreenWidth(getContext()) * 0.9);
                int scaledHeight = bitmap.getIntrinsicHeight() * expectedWidth / bitmap.getIntrinsicWidth();
                int maxImageHeight = (int) (FZScreenUtils.getScreenHeight(getContext()) * 0.8);
                if (scaledHeight > maxImageHeight) {
                    scaledHeight = maxImageHeight;
                }
                ViewGroup.LayoutParams pm = adImage.getLayoutParams();
                pm.width = expectedWidth;
                pm.height = scaledHeight;
                adImage.setLayoutParams(pm);

            } catch (Exception e) {
            }
        }

    }

    /**
     * Tablet variant of fitAdImage using 45% of screen width and a cap of 40% of screen height.
     * Example: screen 1600x2560 and drawable 600x800 give width 720, height 800*720/600 = 960,
     * under the cap of 1024.
     */
    void fitVipAdImage(Drawable bitmap) {

        if (bitmap != null) {
            try {
                int expectedWidth = (int) (FZScreenUtils.getScreenWidth(getContext()) * 0.45);
                int scaledHeight = bitmap.getIntrinsicHeight() * expectedWidth / bitmap.getIntrinsicWidth();
                int maxImageHeight = (int) (FZScreenUtils.getScreenHeight(getContext()) * 0.4);
                if (scaledHeight > maxImageHeight) {
                    scaledHeight = maxImageHeight;
                }
                ViewGroup.LayoutParams pm = adImage.getLayoutParams();
                pm.width = expectedWidth;
                pm.height = scaledHeight;
                adImage.setLayoutParams(pm);

            } catch (Exception e) {
            }
        }

    }

    @Override
    public void onClick(View v) {

        // Image tap: the listener runs first, then tracking inside the try, so a tracking failure
        // (null type, non-numeric create_time, missing user) still lets the jump and dismiss below
        // run.
        if (v == adImage) {
            try {
                if (adClickListener != null) {
                    adClickListener.onAdClick(advert);
                }
                if (advert.type.equals("local_vip_expire")){
                    FZSensorsTrack.trackEventVarargs("vip_open_pay", "vip_pay", "首页弹框");
                }

                FZSensorsTrack.trackEventVarargs("popup", "popup_behavior", "点击进入", "popup_title", advert.getTitle());

                String userId = FZLoginManager.getInstance().getUser().getStringUid();
                // The two AD_click events differ only in the trailing "from" value. A click count
                // of exactly 1 for this user marks a first jump, and any other count marks a
                // later-day jump.
                if (FZPreferenceHelper.getInstance().getTenAdShowUidCountClick(userId) == 1) {
                    FZSensorsTrack.trackEventVarargs("AD_click", "ad_id", advert.getId(), "Ad_number", 0, "Ad_name", advert.getTitle(), "Ad_site", "首页弹窗", "Ad_time", TimeUtil.formatDateTime(Long.parseLong(advert.create_time)), "Ad_device", "安卓", "Ad_channel",
                            FZChannelUtils.getChannel(getContext()), "Ad_phonebrand",
                            Build.MANUFACTURER, "Ad_city",
                            LocationUtil.getCityName(FZApplicationGlobalData.getInstance().getUserToken()),
                            "ad_type", advert.getClickNature(), "from", "首次跳");
                } else {
                    FZSensorsTrack.trackEventVarargs("AD_click", "ad_id", advert.getId(), "Ad_number", 0, "Ad_name", advert.getTitle(), "Ad_site", "首页弹窗", "Ad_time", TimeUtil.formatDateTime(Long.parseLong(advert.create_time)), "Ad_device", "安卓", "Ad_channel",
                            FZChannelUtils.getChannel(getContext()), "Ad_phonebrand",
                            Build.MANUFACTURER, "Ad_city",
                            LocationUtil.getCityName(FZApplicationGlobalData.getInstance().getUserToken()),
                            "ad_type", advert.getClickNature(), "from", "次日+跳");
                }

            } catch (Exception e) {
            }

            // Sits outside the try so the advert target opens even when tracking threw, tagged as
            // a home-popup advert with the advert id for pay parameters.
            AdJumpHelper.jumpAdWithParams(getContext(), advert, FZAppUtils.buildPayParams("首页弹窗广告", advert.id));
            dismiss();
        } else if (v == closeImage) {
            try {
                FZSensorsTrack.trackEventVarargs("popup", "popup_behavior", "点击关闭", "popup_title", advert.getTitle());

            } catch (Exception e) {

            }
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The views must be bound here before showLocalAd or the download callback touches
        // adImage.
        setContentView(R.layout.fz_dialog_home_ad);
        adImage = (GifImageView) findViewById(R.id.img_ad);
        adImage.setOnClickListener(this);
        closeImage = (ImageView) findViewById(R.id.img_close);
        closeImage.setOnClickListener(this);
        // The local VIP-expiry advert needs no download, so it is filled in synchronously and
        // shown normally.
        if (advert != null && "local_vip_expire".equals(advert.type)) {
            showLocalAd();
        } else {
            setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    // Stay hidden until the ad image has been downloaded
                    FZHomeAdDialog.this.hide();
                    // The save path is derived from the picture URL through FileFactory, and the
                    // listener below decides whether the dialog ever becomes visible.
                    FZFileDownloader.getInstance().newTaskBuilder().setUrl(advert.pic)
                            .setSavePath(FileFactory.Companion.getFilePath(FZHomeAdDialog.this.advert.pic,true))
                            .setListener(new DownloadListener() {

                                @Override
                                public void onDone(String path) {
                                    // The drawable is read back from adImage after the URI is set,
                                    // so the fit methods size the view to the decoded picture's
                                    // own dimensions.
                                    adImage.setImageURI(Uri.fromFile(new File(path)));
                                    if (VipUtil.isTablet(getContext())){
                                        fitVipAdImage(adImage.getDrawable());
                                    }else {
                                        fitAdImage(adImage.getDrawable());
                                    }
                                    // The dialog is still marked as showing after hide(), so this
                                    // show() only makes the window visible again and does not run
                                    // the show listener a second time.
                                    show();
                                    FZLog.d(FZHomeAdDialog.this.getClass().getSimpleName(), "showHomeAd");
                                    // show_type 3 records that the birthday advert has been shown
                                    // this year.
                                    if (advert!=null && advert.show_type == 3){
                                        FZPreferenceHelper.getInstance().setBirthdayAdShownThisYear();
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onDownloadIng(float progress, int downloadSpeed) {

                                }

                                @Override
                                public void onGetSize(long size) {

                                }

                                @Override
                                public void onRepeatTask() {

                                }

                                @Override
                                public void onError(String error) {
                                    // On a failed download the dialog is dismissed while still
                                    // hidden, so the user never sees it.
                                    dismiss();
                                }

                                @Override
                                public void onConnectIng() {

                                }


                            }).build().start();

                }
            });

        }

        String userId = FZLoginManager.getInstance().getUser().getStringUid();

        // When the per-user show count is exactly 1, setTenDubDone is recorded for that user.
        if (FZPreferenceHelper.getInstance().getTenAdShowUidCount(userId) == 1) {
            FZPreferenceHelper.getInstance().setTenDubDone(userId);
        }


        // The show time and count are recorded in onCreate, before any download finishes, so a
        // downloaded advert counts as shown even if its download later fails.
        if (advert != null) {

            if (FZLoginManager.getInstance().isGuest() && advert.getStringType().equals("coupon"))
                return;//游客没有派优惠券专属广告
            FZPreferenceHelper.getInstance().setHomeAdShowTime(userId, System.currentTimeMillis());
            FZPreferenceHelper.getInstance().incrementHomeAdShowNumber(userId);
        }

    }

    /**
     * Loads the bundled drawable from localPicResId, sizes the view, then sets the image. Any
     * exception, such as a missing resource, leaves the image empty without closing the dialog.
     */
    void showLocalAd() {
        try {
            Drawable d = getContext().getResources().getDrawable(advert.localPicResId);
            if 	(VipUtil.isTablet(getContext())){
                fitVipAdImage(d);
            }else {
                fitAdImage(d);
            }

            adImage.setImageDrawable(d);
        } catch (Exception e) {
        }
    }

    /**
     * Called on an image tap before tracking and the jump, with the same advert bean the dialog
     * was built with.
     */
    public interface onAdClickListener {
        void onAdClick(FZAdvertBean advertBean);
    }
}
