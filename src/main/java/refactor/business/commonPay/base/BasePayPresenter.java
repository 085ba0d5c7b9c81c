/*
 * Drives a checkout screen. subscribe() chains four requests in order: pay ways, a device-wallet
 * availability check when any way uses the androidPay gateway, the account balance, and finally
 * the subclass's own pay data. The result goes to the view as a PayDetail, a balance and a pay-way
 * list. selectPayWay() works out the amount, asks the subclass to create an order, and dispatches
 * on the way's type code to balance, Alipay, WeChat or UnionPay handling. Outcomes arrive through
 * the Alipay callback, EventBus FZEventPayResult events or the contract's onSuccess/onError4, and
 * each one is reported by trackPayResult using the shared trackParams map. The constructor
 * registers on EventBus and unsubscribe() unregisters, so the two must be paired.
 */
package refactor.business.commonPay.base;

import android.content.Intent;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.commonPay.CommonPayModel;
import refactor.business.event.FZEventPayResult;
import refactor.business.me.model.bean.FZVipPayOrder;
import refactor.business.pay.FZAccountBean;
import refactor.common.base.FZBasePresenter;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.pay.FZAliPay;
import refactor.thirdParty.pay.FZWxPay;
import refactor.thirdParty.pay.UPay;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * D is the subclass's raw pay-data type: loadPayData fetches it and buildPayDetail turns it into
 * the PayDetail that is priced and shown here.
 */
public abstract class BasePayPresenter<D> extends FZBasePresenter implements
        BasePayContract$Presenter {
    /**
     * Stays null after the courseId constructor until subscribe's success handler builds it;
     * getPayAmount, isPayEnabled and selectPayWay all read from it.
     */
    protected PayDetail payDetail;
    protected BasePayContract$View view;
    /**
     * Collects analytics properties across calls: course name and id on load, price and classify
     * on selection, result fields on each outcome. Entries are overwritten per key and never
     * cleared, so every tracked event carries every key set so far.
     */
    protected Map<String, Object> trackParams = new HashMap<>();
    protected PayWayItem selectedWay;
    protected CommonPayModel model;
    /**
     * Set in the second flatMap of subscribe; null when no way uses the androidPay gateway or the
     * check emitted null. Its type is sent with every order request.
     */
    protected UPay.AndroidPay androidPay;
    protected List<PayWay> payWays;
    /**
     * Available funds from the account request, set before loadPayData runs; compared with the
     * rounded pay amount in isPayEnabled.
     */
    protected float balance;
    protected FZVipPayOrder vipPayOrder;
    protected String courseId;
    /**
     * Status 1 counts as success; any other status hides progress and records resultCode as the
     * failure cause.
     */
    private FZAliPay.FZAliPayCallBack alipayCallback = new FZAliPay
            .FZAliPayCallBack() {
        @Override
        public void onAliPayResult(int status, String resultCode) {
            view.showToast(resultCode);
            if (status == 1) {
                showPaySuccess();
                trackPayResult("成功", true);
            } else {
                view.hideProgress();
                view.showToast(resultCode);
                trackPayResult(resultCode, false);
            }
        }
    };


    /**
     * Keeps the given PayDetail and uses its id as courseId.
     */
    public BasePayPresenter(BasePayContract$View view, CommonPayModel model, PayDetail payDetail) {
        this.payDetail = payDetail;
        initView(view, model, payDetail.getId());
    }

    /**
     * payDetail stays null here until subscribe loads data and calls buildPayDetail.
     */
    public BasePayPresenter(BasePayContract$View view, CommonPayModel model, String courseId) {
        initView(view, model, courseId);
    }

    /**
     * Because EventBus registration happens here, onPayEvent can fire from construction onward;
     * only unsubscribe unregisters.
     */
    private void initView(BasePayContract$View view, CommonPayModel model, String id) {
        this.view = view;
        this.model = model;
        courseId = id;
        view.setPresenter(this);
        EventBus.getDefault().register(this);
    }

    /**
     * Every way whose gateway is not androidPay is kept. An androidPay way takes the detected
     * wallet's name when one was found and is dropped otherwise. The iterator's remove lets the
     * list shrink during the loop without a ConcurrentModificationException.
     */
    private void removeUnavailableWays(List<PayWay> payWays) {
        for (Iterator<PayWay> it = payWays.iterator(); it.hasNext(); ) {
            PayWay payWay = it.next();
            String gateway = payWay.gateway;
            if (gateway != null && gateway.equals("androidPay")) {
                if (androidPay != null) {
                    payWay.name = androidPay.name;
                } else {
                    it.remove();
                }
            }
        }
    }

    /**
     * The default success action only closes the page; subclasses can override it.
     */
    protected void showPaySuccess() {
        view.finishPage();
    }

    abstract protected Observable<FZResponse<D>> loadPayData();

    abstract protected PayDetail buildPayDetail(D data);

    protected String getTrackEventName() {
        return "purchase_course";
    }

    abstract protected String getCourseClassify();

    /**
     * payWay is the PayWayItem type code; androidPayType is an empty string when no wallet was
     * detected.
     */
    abstract protected Observable<FZResponse<FZVipPayOrder>> createPayOrder(int payWay, float amount,
                                                                            String appId, String androidPayType);

    /**
     * Hook called with each non-null order before the switch on pay type; empty by default.
     */
    protected void onOrderReceived(FZVipPayOrder order) {

    }

    /**
     * Any exception, for example from a null selectedWay or user, is swallowed, and the event is
     * then not sent. is_vip is stored as the string "true" or "false".
     */
    public void trackPayResult(String result, boolean isSuccess) {
        try {
            putTrackParam("is_success", isSuccess);
            putTrackParam("cause_of_failure", result + "");
            putTrackParam("payment_method", selectedWay.getPayName());
            putTrackParam("is_vip", (FZLoginManager.getInstance().getUser().is_vip
                    > 0) + "");
            FZSensorsTrack.trackEventFormatted(getTrackEventName(), trackParams);
        } catch (Exception ignored) {
        }
    }

    /**
     * First picks a base price: for VIP users the discount when it is nonzero, else the amount;
     * for non-VIP users always the amount. A present, selected coupon then applies couponMoney to
     * that base. Example: amount 30, discount 20. A VIP user with a selected coupon gets
     * couponMoney(20); a non-VIP user gets couponMoney(30); a VIP user with no coupon pays 20.
     */
    @Override
    public float getPayAmount() {
        boolean isVip = FZLoginManager.getInstance().getUser().isVip();
        return payDetail.getCoupon() != null && payDetail.getCoupon().isSelected
                ? isVip ? payDetail.getDiscount() == 0 ?
                payDetail.getCoupon().couponMoney(payDetail.getAmount()) :
                payDetail.getCoupon().couponMoney
                        (payDetail.getDiscount())
                : payDetail.getCoupon().couponMoney(payDetail.getAmount()) : isVip ?
                payDetail.getDiscount() == 0 ? payDetail.getAmount() :
                        payDetail.getDiscount()
                : payDetail.getAmount();
    }

    /**
     * Hook run when order creation reports an error message; does nothing by default.
     */
    public void onPayError(String msg) {
    }

    /**
     * selectedWay is stored even when nothing gets paid, because trackPayResult reads it later. An
     * amount of zero or less, or a null way, skips order creation entirely.
     */
    @Override
    public void selectPayWay(final PayWayItem payWay) {
        final float payAmount = getPayAmount();
        selectedWay = payWay;
        if (payAmount > 0 && payWay != null) {
            putTrackParam("actual_payment_price_new2", payAmount);
            putTrackParam("course_classify", getCourseClassify());
            FZSensorsTrack.trackEventFormatted("purchase_course_click", trackParams);
            // Type 0 (balance) calls hideLoading; every other type shows a progress indicator
            // while the order is created.
            if (payWay.getType() == 0) {
                view.hideLoading();
            } else {
                view.showProgress();
            }
            subscriptions.add(FZNetBaseSubscription.subscribe(
                    createPayOrder(payWay.getType(), payAmount, payWay.getAppId(), androidPay == null ?
                            "" : androidPay.type), new FZNetBaseSubscriber<FZResponse<FZVipPayOrder>>() {
                        @Override
                        public void showErrorToast(String msg) {
                            super.showErrorToast(msg);
                            view.hideProgress();
                            onPayError(msg);
                        }

                        @Override
                        public void onSuccess(FZResponse<FZVipPayOrder> response) {
                            super.onSuccess(response);
                            FZVipPayOrder order = response.data;
                            // Stored even when null, so getPayOrder always returns the latest
                            // attempt's result.
                            vipPayOrder = order;
                            if (order != null) {
                                onOrderReceived(order);
                                // 0: balance, 1: Alipay, 3: WeChat, 13: UnionPay
                                switch (payWay.getType()) {
                                    case 0:
                                        showPaySuccess();
                                        trackPayResult("成功", true);
                                        break;
                                    case 1:
                                        new FZAliPay().payOrder(view.getPayActivity(),
                                                alipayCallback, order.alipay_private_key,
                                                order.alipay_pid,
                                                order.alipay_account, order.order_id,
                                                order.title,
                                                order.desc, order.amount, order
                                                        .return_url);
                                        break;
                                    case 3:
                                        // A false return from pay hides progress straight away.
                                        if (!new FZWxPay().pay(order.wx_app_id,
                                                order.wx_mch_account, order
                                                        .prepay_id,
                                                order.nonce_str, order.sign,
                                                order
                                                .timestamp)) {
                                            view.hideProgress();
                                        }
                                        break;
                                    case 13:
                                        // The order's OrderInfo is serialized to JSON with Gson
                                        // and passed to UPay.
                                        UPay.startPay(view.getPayActivity(), new Gson().toJson
                                                (order.OrderInfo));
                                        break;
                                    default:
                                }
                                // Progress is hidden once the payment has been handed off. Later
                                // outcomes come through alipayCallback or onPayEvent.
                                view.hideProgress();
                            } else {
                                // A null order shows the loading state and is tracked as a
                                // failure.
                                view.showLoading();
                                trackPayResult("vipPayOrder is null", false);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            view.hideProgress();
                            trackPayResult("net error", false);
                        }
                    }));
        }
    }

    @Override
    public PayDetail getPayDetail() {
        return payDetail;
    }

    @Override
    public void onError4(String text) {
        view.showError(text);
        trackPayResult(text, false);
    }

    public void putTrackParam(String key, Object value) {
        if (trackParams == null) {
            trackParams = new HashMap<>();
        }
        trackParams.put(key, value);
    }

    @Override
    public void onCancel() {
        view.showPayWays();
    }

    @Override
    public Intent getResultIntent() {
        return null;
    }

    /**
     * Results posted to EventBus are delivered on the main thread. resultCode 1 is success;
     * anything else shows the event's message and tracks it as the failure cause.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(FZEventPayResult eventPayResult) {
        if (eventPayResult != null) {
            if (eventPayResult.resultCode == 1) {
                showPaySuccess();
                trackPayResult("成功", true);
            } else {
                view.hideProgress();
                view.showToast(eventPayResult.message);
                trackPayResult(eventPayResult.message, false);
            }
        }
    }

    @Override
    public void onSuccess() {
        showPaySuccess();
        trackPayResult("成功", true);
    }

    @Override
    public boolean isPayEnabled() {
        // The amount is rounded to two decimals with HALF_DOWN before the comparison. Example:
        // 9.9f widens to 9.8999996…, which rounds to 9.90, so a balance of 9.9f passes.
        BigDecimal bigDecimal = new BigDecimal(getPayAmount()).setScale(2,
                RoundingMode.HALF_DOWN);
        return balance >= bigDecimal.floatValue();
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // Guests skip loading and go straight to the view's pay-success state.
        if (FZLoginManager.getInstance().isGuest()) {
            view.showPaySuccess();
        } else {
            view.showEmpty();
            subscriptions.add(FZNetBaseSubscription.subscribe(model.getPayWays()
                    .flatMap(new Func1<FZResponse<List<PayWay>>, Observable<UPay.AndroidPay>>() {
                        @Override
                        public Observable<UPay.AndroidPay> call(FZResponse<List<PayWay>>
                                                                        listFZResponse) {
                            // Kept in a field because the next step filters it once the wallet
                            // result is known.
                            payWays = listFZResponse.data;
                            boolean hasAndroidPaySetting = false;
                            for (PayWay payWay : payWays) {
                                String gateway = payWay.gateway;
                                if (gateway != null && gateway.equals("androidPay")) {
                                    hasAndroidPaySetting = true;
                                    break;
                                }
                            }
                            if (hasAndroidPaySetting) {
                                // The check subscribes on the main thread and is observed on io,
                                // so the account and data requests that follow run off the main
                                // thread.
                                return UPay.observeAvailability(view.getPayActivity())
                                        .subscribeOn(AndroidSchedulers.mainThread())
                                        .observeOn(Schedulers.io());
                            } else {
                                // Emits null so the next step records that no wallet is available.
                                return Observable.just(null);
                            }
                        }
                    }).flatMap(new Func1<UPay.AndroidPay, Observable<FZResponse<FZAccountBean>>>() {
                        @Override
                        public Observable<FZResponse<FZAccountBean>> call(UPay.AndroidPay
                                                                                  aPay) {
                            androidPay = aPay;
                            removeUnavailableWays(payWays);
                            return model.getAccountInfo();
                        }
                    }).flatMap(new Func1<FZResponse<FZAccountBean>, Observable<FZResponse<D>>>() {
                        @Override
                        public Observable<FZResponse<D>> call(FZResponse<FZAccountBean> response) {
                            // Balance is set before loadPayData so it is ready when the view is
                            // filled.
                            balance = response.data.available;
                            return loadPayData();
                        }
                    }), new FZNetBaseSubscriber<FZResponse<D>>() {
                @Override
                public void showErrorToast(String msg) {
                    super.showErrorToast(msg);
                    view.showLoading();
                }

                @Override
                public void onSuccess(FZResponse<D> response) {
                    super.onSuccess(response);
                    // An empty pay-way list, which can happen after androidPay ways are removed,
                    // shows the loading state, and payDetail is not rebuilt.
                    if (FZUtils.isListNotEmpty(payWays)) {
                        payDetail = buildPayDetail(response.data);
                        view.showPayInfo(payDetail, balance, payWays);
                        if (payDetail.getCoupon() != null) {
                            view.showCoupon(payDetail.getCoupon());
                        }
                    } else {
                        view.showLoading();
                    }
                    // Course name and id are added to trackParams for every later event; payDetail
                    // may still be the constructor's one if the list was empty.
                    if (payDetail != null) {
                        putTrackParam("course_name", "" + payDetail.getTitle());
                        putTrackParam("course_id", "" + payDetail.getId());
                    }
                }
            }));
        }
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        // Pairs with the registration in initView; without it EventBus would keep a reference to
        // this presenter and keep delivering events.
        EventBus.getDefault().unregister(this);
    }

    public FZVipPayOrder getPayOrder() {
        return vipPayOrder;
    }
}
