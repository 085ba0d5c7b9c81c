/*
 * Implements the VIP-area module's dependency interface, registered under a router path, by
 * forwarding each call to host-app screens, login data, preferences and payment back ends. init
 * stores the application context, which several later calls read, so init must run before them.
 * Google Play purchases and subscriptions first request an order from the server on an IO thread,
 * then on the main thread configure a lazily created billing object with that order id and launch
 * the purchase flow. The Stripe path requests an order carrying the customer id and then presents
 * a PaymentSheet. Every network subscription is collected in one CompositeDisposable.
 */
package refactor.dependence;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import aptintent.lib.AptIntent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.billingclient.api.Purchase;
import com.fz.module.common.pay.data.Response;
import com.fz.module.common.pay.data.ResponseObserver;
import com.fz.module.dub.service.DubService;
import com.fz.module.service.router.Router;
import com.fz.module.viparea.VipAreaDependence;
import com.fz.module.viparea.data.VipUserBean;
import com.fz.module.viparea.data.javaimpl.ISimpleCourse;
import com.fz.module.viparea.data.javaimpl.VipSubscribeCallback;
import com.fz.module.viparea.service.VipAreaService;
import com.fz.peiyin.google.GooglePay;
import com.fz.peiyin.google.GooglePayCallback;
import com.fz.peiyin.google.GooglePayDepositInfo;
import com.fz.peiyin.google.GooglePayImpl;
import com.fz.peiyin.google.InAppUnConsumeCallback;
import com.fz.peiyin.google.InAppUnConsumeHelper;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.util.AdJumpHelper;
import com.prilavex.peiyin.util.FZAppUtils;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.paymentsheet.PaymentSheet;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import refactor.common.utils.FZAndroidUtils;
import refactor.common.utils.FZChannelUtils;
import refactor.business.FZAppConstants;
import refactor.business.FZIntentCreator;
import refactor.business.FZPreferenceHelper;
import refactor.business.advert.FZVipTransferUtil;
import refactor.business.advert.model.FZAdInterface;
import refactor.business.login.model.FZUser;
import refactor.business.main.model.bean.CourseWordInfo;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.model.bean.CourseVideoHelper;
import refactor.business.me.cdkey.FZCdKeyActivateActivity;
import refactor.business.me.model.bean.FZVipPayOrder;
import refactor.business.nwords.NewWordsActivity;
import refactor.business.payDetail.vip.VipPayActivity;
import refactor.business.payDetail.vip.VipPayDialog;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.business.webview.ui.FZWebViewNotHeadActivity;
import refactor.common.base.FZHtml5UrlBean;
import refactor.common.base.FZHtml5UrlRequest;
import refactor.common.baseUi.FZCourseTag;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZQRCodeUtil;
import refactor.service.FZUpdateUserInfoService;
import refactor.service.net.FZNetManager;

@Route(path = "/dependenceVipArea/vipArea")
public class VipAreaDependenceImpl implements VipAreaDependence {

    /**
     * Holds the helper from the latest consumeInAppPurchases call; each call replaces it with a
     * new one.
     */
    private InAppUnConsumeHelper inAppUnConsumeHelper;

    /**
     * Wraps a simple course as an album course video so the shared tag view can render it.
     */
    private static FZICourseVideo toCourseVideo(ISimpleCourse source) {
        // Only the id, title, VIP, SVIP, free, need-buy and bought flags are read from the source
        // course. The rest are fixed defaults: false, null or 0, with setters doing nothing.
        return new FZICourseVideo() {
            @Override
            public String getId() {
                return source.getId();
            }

            @Override
            public boolean isVip() {
                return source.isVipAlbum();
            }

            @Override
            public boolean isSvip() {
                return source.isSVipAlbum();
            }

            @Override
            public boolean isFree() {
                return source.isFree();
            }

            @Override
            public boolean isHaveExplain() {
                return false;
            }

            @Override
            public boolean isBlue() {
                return false;
            }

            @Override
            public void setVisible(boolean visible) {

            }

            @Override
            public boolean isVisible() {
                return false;
            }

            @Override
            public String getUid() {
                return null;
            }

            @Override
            public boolean isSelected() {
                return false;
            }

            @Override
            public void setIsSelected(boolean isAdd) {

            }

            @Override
            public void setIsCanSelect(boolean isCanSelect) {

            }

            @Override
            public boolean isCanSelect() {
                return false;
            }

            @Override
            public boolean isStrategy() {
                return false;
            }

            @Override
            public String getStrategyId() {
                return null;
            }

            @Override
            public String getTitle() {
                return source.getTitle();
            }

            @Override
            public String getSubTitle() {
                return null;
            }

            @Override
            public int getMiddleImg() {
                return 0;
            }

            @Override
            public String getHead() {
                return null;
            }

            @Override
            public boolean isClassic() {
                return false;
            }

            @Override
            public boolean isGuessLove() {
                return false;
            }

            @Override
            public int getDateFrom() {
                return 0;
            }

            @Override
            public String getTag() {
                return null;
            }

            @Override
            public void setTag(String tag) {

            }

            @Override
            public int getTagColorResId() {
                return 0;
            }

            @Override
            public void setTagColorResId(int colorId) {

            }

            @Override
            public String getRequestId() {
                return null;
            }

            @Override
            public String getShows() {
                return null;
            }

            @Override
            public int getIconType() {
                return 0;
            }

            @Override
            public boolean isCooperation() {
                return false;
            }

            // The helper-derived values are computed from this adapter itself, so they see the
            // defaults here, such as a null cover and a null word info.
            @Override
            public String getKnowledgePointDesc() {
                return CourseVideoHelper.getKnowledgePointDesc(this);
            }

            @Override
            public long isFreeEvalTime() {
                return 0;
            }

            @Override
            public String getRetrieveId() {
                return null;
            }

            @Override
            public boolean isTimeLimitFree() {
                return false;
            }

            @Override
            public String getExpId() {
                return null;
            }

            @Override
            public List getHighLightKeyWordInTitle() {
                return CourseVideoHelper.getHighLightKeyWordInTitle(this);
            }

            @Override
            public String getCover() {
                return null;
            }

            @Override
            public boolean isDubFace() {
                return CourseVideoHelper.isDubFace(this);
            }

            @Override
            public boolean isTracked() {
                return false;
            }

            @Override
            public void setTracked(boolean isTracked) {

            }

            @Override
            public boolean isSecondStudy() {
                return false;
            }

            @Override
            public boolean isFirst() {
                return false;
            }

            @Override
            public void setFirst(boolean isFirst) {

            }

            @Override
            public String getSentenceCount() {
                return CourseVideoHelper.getSentenceCount(this);
            }

            @Override
            public String getCount() {
                return null;
            }

            @Override
            public boolean isHold() {
                return false;
            }

            // Every wrapped course reports itself as an album, whatever the source is, so the tag
            // view styles it as an album.
            @Override
            public boolean isAlbum() {
                return true;
            }

            @Override
            public boolean isAudio() {
                return false;
            }

            @Override
            public boolean isNeedBuy() {
                return source.needBuy();
            }

            @Override
            public boolean albumIsBuy() {
                return source.isBuy();
            }

            @Override
            public boolean isAD() {
                return false;
            }

            @Override
            public FZAdInterface getFZAdInterface() {
                return null;
            }

            @Override
            public CourseWordInfo getCourseWordInfo() {
                return null;
            }

            @Override
            public int getDuration() {
                return 0;
            }
        };
    }

    /**
     * Null until init runs. getDeviceId, getChannel, clearVipCache, checkVipStatus, trackEvent,
     * refreshVipState and payWithStripe all read it.
     */
    private Context appContext;
    /**
     * Collects the subscription of each order request made by the payment methods below.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Created on the first successful in-app order and reused afterwards, so each purchase
     * reconfigures its type, product, account id and callback before paying.
     */
    private GooglePay inAppGooglePay;
    /**
     * Same reuse rule as the in-app object, kept separate so subscription settings such as the
     * upgrade flag do not mix with in-app purchases.
     */
    private GooglePay subsGooglePay;

    @Override
    public void init(Context context) {
        appContext = context;
    }

    @Override
    public boolean isVip() {
        return FZLoginManager.getInstance().getUser().isVip();
    }

    @Override
    public String getDeviceId() {
        return FZAndroidUtils.getDeviceId(appContext);
    }

    @Override
    public String getChannel() {
        return FZChannelUtils.getChannel(appContext);
    }

    @Override
    public void openShareDialog(Context context, String json, String title) {
        // The json argument is passed straight to the web view as its URL, with the title as its
        // header.
        FZWebViewActivity.createUrlTitleJump(context, json, title).jump();
    }

    @Override
    public void shareToOutside(Context context, String title, String jumpUrl) {
        // Hands the title and link to whichever app the user picks.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, title + " " + jumpUrl);
        // Wrapping the send intent in a chooser shows the app picker on each share, and the title
        // also heads the picker.
        context.startActivity(Intent.createChooser(intent, title));
    }

    @Override
    public void openVipArea(Context context, String json) {
        // A null context returns silently instead of failing when the jump is built.
        if (context == null) return;
        FZWebViewNotHeadActivity.createUrlJump(context, json).jump();
    }

    @Override
    public void shareVipCard(Context context, int type, String path, String title, String content, String shareUrl) {
        FZVipTransferUtil.showVipAdDialog(context, type, path, title, content, shareUrl);
    }

    @Override
    public void openVipWebView(Context context, String url, String courseId, String vipType) {
        if (context == null) return;
        // Reassigns url so the opened page receives the pay parameters built from vipType and
        // courseId.
        url = AdJumpHelper.appendParams(url, FZAppUtils.buildPayParams(vipType, courseId));
        FZWebViewActivity.createUrlJump(context, url).jump();
    }

    @Override
    public void clearVipCache() {
        // The sign-bag address arrives only with the HTML5 address bundle, so the page opens
        // inside the result callback.
        FZHtml5UrlRequest.getInstance().fetch(new FZHtml5UrlRequest.Html5UrlRequestListener() {
            @Override
            public void onRequestStart() {
            }

            @Override
            public void onResult(FZHtml5UrlBean bean, String resultMsg) {
                // Opens with the stored application context rather than any caller context, so
                // init must have run.
                FZWebViewActivity.createUrlJump(appContext, bean.sign_bag_url).jump();
            }
        });
    }

    @Override
    public void openCoursePay(Context context, String json) {
        if (context == null) return;
        FZWebViewActivity.createUrlJump(context, json).jump();
    }

    @Override
    public void startVipHome(Context context) {
        context.startActivity(FZCdKeyActivateActivity.newIntent(context));
    }

    @Override
    public void openGiftCard(Context context, int type, String json) {
        // A null service means nothing is registered at that route, and the call is then skipped
        // without error.
        VipAreaService service = (VipAreaService) Router.getInstance().getService("/serviceVipArea/vipArea");
        if (service != null) {
            service.openAdPage(json);
        }
    }

    @Override
    public Bitmap createQrCode(String url, int size) {
        return FZQRCodeUtil.createQRCode(url, size);
    }

    @Override
    public void checkVipStatus() {
        // Builds the intent with the application context but starts it from the app manager's
        // current activity, passing a fixed label string as the start argument.
        IShowDubbingApplication.getInstance().appManager.getCurrentActivity().startActivity(NewWordsActivity.getStartIntent(appContext, "会员专区"));
    }

    @Override
    public boolean isVip2() {
        // Reads a stored preference flag rather than any value on the current user.
        return FZPreferenceHelper.getInstance().isCheckedMonthPay();
    }

    @Override
    public void jumpToVipCenter(String time) {
        // Writes the given time into the current user's birthday and persists it through
        // updateUser, so getUserInfo reads the new value afterwards.
        FZUser user = FZLoginManager.getInstance().getUser();
        user.birthday = time;
        FZLoginManager.getInstance().updateUser(user);
    }

    @Override
    public VipUserBean getUserInfo() {
        VipUserBean user = new VipUserBean();
        // A stored birthday equal to "0000-00-00" becomes "" and any other value passes through
        // unchanged. The birthday is the only field filled in.
        user.birthday = "0000-00-00".equals(FZLoginManager.getInstance().getUser().birthday) ? "" : FZLoginManager.getInstance().getUser().birthday;
        return user;
    }

    @Override
    public void trackEvent(String mediaType, String mediaId) {
        // Switching on a String throws NullPointerException when mediaType is null, and any value
        // other than the three cases does nothing.
        switch (mediaType) {
            case "album":
                IShowDubbingApplication.getInstance().appManager.getCurrentActivity().startActivity(AptIntent.create(FZIntentCreator.class).courseAlbumActivity(appContext, mediaId));
                break;
            case "audio":
                IShowDubbingApplication.getInstance().appManager.getCurrentActivity().startActivity(AptIntent.create(FZIntentCreator.class).fmCourseDetailActivity(appContext, mediaId));
                break;
            case "course":
                // Courses go through the dub service looked up by route; if none is registered,
                // nothing opens.
                DubService service = (DubService) Router.getInstance().getService("/serviceDub/dub");
                if (service != null) {
                    service.openVideoDetail(mediaId);
                }
                break;
        }
    }

    @Override
    public void payVip(Context context, String price, boolean isVip, String from, String source, PayVipCallback callback) {
        // The cast throws ClassCastException unless the context is an Activity. The callback goes
        // to the dialog, which reports the payment outcome.
        new VipPayDialog((Activity) context, price, isVip, from, source, callback).show();
    }

    @Override
    public void payForGoodsOutside(Context context, String goods_id, String user_id, String source) {
        // Opens the pay screen for goods_id and adds the source as the "jump_from" extra.
        context.startActivity(VipPayActivity.createIntent(context, goods_id, false, "").putExtra("jump_from", source));
    }

    @Override
    public void startGiftCardShare(Context context, String onePrice, boolean isVip, String from, String source) {
        // Same dialog and cast as payVip, built without a result callback.
        new VipPayDialog((Activity) context, onePrice, isVip, from, source).show();
    }

    @Override
    public void refreshAppConfig() {
        // Requests the page addresses the app reads its web pages from, unless already held.
        FZHtml5UrlRequest.getInstance().fetch(null);
    }

    @Override
    public void refreshVipState() {
        // Starts the user-info update service with its refresh flag set to true.
        FZUpdateUserInfoService.startWithRefresh(appContext, true);
    }

    @Override
    public void subscribeFromFragment(Fragment fragment, String top, boolean host, int type, float acMonths, int code) {
        // The pay screen's result returns to the fragment's onActivityResult under the given
        // request code.
        fragment.startActivityForResult(VipPayActivity.createPriceIntent(fragment.getContext(), top, host, type, acMonths), code);
    }

    @Override
    public void reportPageView(String pageName) {
        // The page name is handed to the router as a route to navigate to.
        Router.getInstance().navigate(pageName);
    }

    @Override
    public void consumeInAppPurchases(Context context, InAppUnConsumeListener listener) {
        // Each call replaces any earlier helper and starts a new scan.
        this.inAppUnConsumeHelper = new InAppUnConsumeHelper();
        inAppUnConsumeHelper.start(new InAppUnConsumeCallback() {
            // Only onConsumed reaches the listener. If none are unconsumed, a consume fails, or
            // purchases are found, the listener hears nothing.
            @Override
            public void onNoneUnconsumed() {

            }

            @Override
            public void onConsumeFailed(String purchaseToken) {

            }

            @Override
            public void onUnconsumedFound(List<Purchase> purchases) {

            }

            @Override
            public void onConsumed(String purchaseToken) {
                listener.onSuccess(purchaseToken);
            }
        });
    }

    @Override
    public void purchaseVip(Activity activity, String productId, int i, float prices, String from, String source, int times, String currency, String sourceFrom, String source2, VipSubscribeCallback callback) {
        FZNetManager.getInstance().getApi().payVipMemberWithCurrency(prices, 28, from, source, times, currency, sourceFrom, source2, i, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Response<FZVipPayOrder>>() {
                    @Override
                    public void onResult(Response<FZVipPayOrder> fzVipPayOrderResponse) {
                        if (inAppGooglePay == null) {
                            inAppGooglePay = new GooglePayImpl();
                        }
                        // Without order data, no billing flow starts and the callback fails with
                        // "Failed to get order".
                        if (fzVipPayOrderResponse.data != null) {
                            inAppGooglePay.setProductType2("inapp")
                                    .setProductId2(productId)
                                    .setObfuscatedAccountId2(fzVipPayOrderResponse.data.order_id)
                                    .setCallback(new GooglePayCallback() {
                                        @Override
                                        public GooglePayDepositInfo buildDepositInfo(String purchaseToken) {
                                            GooglePayDepositInfo info = new GooglePayDepositInfo();
                                            info.purchaseToken = purchaseToken;
                                            info.orderId = fzVipPayOrderResponse.data.order_id;
                                            info.productId = productId;
                                            info.userId = FZLoginManager.getInstance().getUser().uid;
                                            return info;
                                        }

                                        @Override
                                        public void onFailure(String code) {
                                            callback.onSubscribeFailed(code);
                                        }

                                        @Override
                                        public void onPaid(String productType, String purchaseToken) {
                                            // The base onPaid runs before the callback hears of
                                            // success.
                                            super.onPaid(productType, purchaseToken);
                                            callback.onSubscribeSuccess();

                                        }
                                    }).pay(activity);
                        } else {
                            callback.onSubscribeFailed("Failed to get order");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Throwable.getMessage can be null, so the failure code may be null.
                        super.onError(e);
                        callback.onSubscribeFailed(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the disposable lets the shared CompositeDisposable hold this
                        // request's subscription.
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void subscribeVip(Activity activity, String productId, int i, float prices, boolean hostVip, String from, String source, int times, String currency, String sourceFrom, String source2, VipSubscribeCallback callback) {
        // Same order call as purchaseVip except the last argument is 1. The billing object uses
        // the "subs" product type, and setUpgrade receives hostVip.
        FZNetManager.getInstance().getApi().payVipMemberWithCurrency(prices, 28, from, source, times, currency, sourceFrom, source2, i, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Response<FZVipPayOrder>>() {
                    @Override
                    public void onResult(Response<FZVipPayOrder> fzVipPayOrderResponse) {
                        if (subsGooglePay == null) {
                            subsGooglePay = new GooglePayImpl();
                        }
                        if (fzVipPayOrderResponse.data != null) {
                            subsGooglePay.setProductType2("subs")
                                    .setObfuscatedAccountId2(fzVipPayOrderResponse.data.order_id)
                                    .setProductId2(productId)
                                    .setUpgrade(hostVip)
                                    .setCallback(new GooglePayCallback() {
                                        @Override
                                        public GooglePayDepositInfo buildDepositInfo(String purchaseToken) {
                                            GooglePayDepositInfo info = new GooglePayDepositInfo();
                                            info.purchaseToken = purchaseToken;
                                            info.orderId = fzVipPayOrderResponse.data.order_id;
                                            info.productId = productId;
                                            info.userId = FZLoginManager.getInstance().getUser().uid;
                                            return info;
                                        }

                                        @Override
                                        public void onFailure(String code) {
                                            callback.onSubscribeFailed(code);
                                        }

                                        @Override
                                        public void onPaid(String productType, String purchaseToken) {
                                            super.onPaid(productType, purchaseToken);
                                            callback.onSubscribeSuccess();

                                        }
                                    }).pay(activity);
                        } else {
                            callback.onSubscribeFailed("Failed to get order");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.onSubscribeFailed(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void payWithStripe(Activity activity, PaymentSheet paySheet, String pid, int quantity, float price, String from, String source, int times, String currency, String sourceFrom, String keyWord, VipSubscribeCallback callback) {
        String customerId = FZLoginManager.getInstance().getUser().getOpenid();
        // Uses the order endpoint that takes a customer id, with 30 in place of the 28 sent by the
        // Google Play paths.
        FZNetManager.getInstance().getApi().payVipMemberWithOpenId(price, 30, from, source, times, currency, sourceFrom, keyWord, quantity, 0, customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Response<FZVipPayOrder>>() {
                    @Override
                    public void onResult(Response<FZVipPayOrder> response) {
                        FZVipPayOrder data = response.data;
                        // The callback is told of success as soon as the order arrives, before the
                        // payment sheet is shown.
                        callback.onSubscribeSuccess();
                        FZLoginManager.getInstance().getUser().setOpenid(data.customer);
                        PaymentConfiguration.init(appContext, data.publishableKey);
                        // Pairs the server's customer id with its ephemeral key so the sheet can
                        // act for that customer.
                        PaymentSheet.CustomerConfiguration customerConfig = new PaymentSheet.CustomerConfiguration(data.customer, data.ephemeralKey);
                        PaymentSheet.Configuration configuration = new PaymentSheet.Configuration("Example Merchant", customerConfig);
                        paySheet.presentWithPaymentIntent(data.paymentIntent, configuration);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void buyVipCourse(Activity activity, String productId, int i, float prices, boolean isMonthlySubscription, String from, String source, int times, String currency, String sourceFrom, String keyWord, VipSubscribeCallback callback) {
        // Places an order through the same endpoint as subscribeVip, with 30 as the second
        // argument and keyWord in the source2 position. Its subscription is added to the shared
        // disposables.
        FZNetManager.getInstance().getApi().payVipMemberWithCurrency(prices, 30, from, source, times, currency, sourceFrom, keyWord, i, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Response<FZVipPayOrder>>() {
                    @Override
                    public void onResult(Response<FZVipPayOrder> fzVipPayOrderResponse) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void bindCourseStatus(ISimpleCourse data, TextView course_tag) {
        // Builds a new adapter on each call, so the tag view sees the course's current flags.
        FZCourseTag.applyTagStyle(toCourseVideo(data), course_tag);
    }
}
