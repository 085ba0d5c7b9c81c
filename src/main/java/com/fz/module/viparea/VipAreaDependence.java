/*
 * Declares the services this module needs from outside itself: user and VIP state, device and
 * channel ids, sharing, QR codes, navigation into VIP and gift-card pages, event tracking, and
 * several purchase flows. Extending ARouter's IProvider lets an implementation be registered and
 * fetched through ARouter. The purchase methods return nothing; those that report an outcome take
 * a PayVipCallback or VipSubscribeCallback.
 */
package com.fz.module.viparea;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fz.module.viparea.data.VipUserBean;
import com.fz.module.viparea.data.javaimpl.ISimpleCourse;
import com.fz.module.viparea.data.javaimpl.VipSubscribeCallback;
import com.stripe.android.paymentsheet.PaymentSheet;

public interface VipAreaDependence extends IProvider {

    /**
     * 获取用户信息
     * @return 返回用户类的实例
     */
    VipUserBean getUserInfo();

    String getDeviceId();

    boolean isVip();

    void openVipArea(Context context, String jumpFrom);

    void openGiftCard(Context context, int cardDays, String parentId);

    void shareToOutside(Context context, String title, String jumpUrl);

    void shareVipCard(Context context, int shareFrom, String shareImg, String shareTitle, String shareUrl, String memo);

    Bitmap createQrCode(String url, int w);

    void refreshAppConfig();

    /**
     * The outcome of this payment arrives through PayVipCallback, as either onPaySuccess or
     * onPayFail.
     */
    void payVip(Context context, String goodsId, boolean isAutoRenew, String payChannel, String from, PayVipCallback payVipCallback);

    void payForGoodsOutside(Context context, String goods_id, String user_id, String source);

    void jumpToVipCenter(String jumpFrom);

    void startVipHome(Context context);

    String getChannel();

    void refreshVipState();

    void reportPageView(String pageName);

    void clearVipCache();

    void startGiftCardShare(Context context, String cardId, boolean hasPausePackage, String pausePackageSku, String pausePackageId);

    void consumeInAppPurchases(Context context, InAppUnConsumeListener listener);

    /**
     * Takes a Stripe PaymentSheet that the caller has built, along with goods, price, order
     * serial, package month and coupon details.
     */
    void payWithStripe(Activity activity, PaymentSheet paymentSheet, String goodsId, int goodsName, float price, String uuid,
                       String orderSerial, int selectPackageMonth, String couponCode, String pageName,
                       String pageModule, VipSubscribeCallback listener);

    void buyVipCourse(Activity activity, String goodsId, int goodsMonth, float goodsPrice, boolean originPrice, String productType, String couponCode, int entrance, String orderSerial, String pageName, String pageModule, VipSubscribeCallback listener);

    /**
     * purchaseVip and subscribeVip take the same arguments, except that subscribeVip adds an
     * autoRenew flag after the price.
     */
    void purchaseVip(Activity activity, String skuId, int goodsId, float goodsPrice, String googleSku, String couponCode, int entrance, String orderSerial, String pageName, String pageModule, VipSubscribeCallback listener);

    void subscribeVip(Activity activity, String skuId, int goodsId, float goodsPrice, boolean autoRenew, String googleSku, String couponCode, int entrance, String orderSerial, String pageName, String pageModule, VipSubscribeCallback listener);

    void subscribeFromFragment(Fragment fragment, String parentId, boolean hasPausePackage, int goodsId, float goodsPrice, int entrance);

    void openCoursePay(Context context,String parentId);

    void trackEvent(String event, String params);

    void openShareDialog(Context context, String json, String title);

    void openVipWebView(Context context, String url, String courseId, String vipType);

    void checkVipStatus();

    boolean isVip2();

    void bindCourseStatus(ISimpleCourse data, TextView tvPurchase);

    /**
     * Receives the outcome of payVip as bare success or failure, with no further detail.
     */
    interface PayVipCallback {
        void onPaySuccess();
        void onPayFail();
    }

    /**
     * Carries a SKU id back from consumeInAppPurchases as a string.
     */
    interface InAppUnConsumeListener {
        void onSuccess(String skuId);
    }
}
