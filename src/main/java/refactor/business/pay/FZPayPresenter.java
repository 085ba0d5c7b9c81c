/*
 * Runs a payment screen. The constructor binds the presenter to the view and registers it on
 * EventBus. loadData fetches the account balance and loadStrategyInfo fetches mock-exam pricing,
 * and each passes its result to the view. The Alipay and WeChat callbacks show the message and,
 * depending on the response code, finish the payment and send a purchase_course analytics event.
 * All analytics go through the single params map, so any value set with putTrackParam stays in
 * every later event until the same key overwrites it.
 */
package refactor.business.pay;

import com.fz.module.common.CommonData;
import com.fz.peiyin.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.commonPay.coupon.FZCoupon;
import refactor.business.event.FZEventVipPaySuccess;
import refactor.common.base.FZBaseActivity;
import refactor.common.base.FZBasePresenter;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.pay.FZAliPay;
import refactor.thirdParty.pay.FZWxPay;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZPayPresenter extends FZBasePresenter implements FZIPayPresenter, FZAliPay.FZAliPayCallBack, FZWxPay.FZWXPayCallBack {
    private FZIPayView mView;
    private FZPayModel model;
    /**
     * Holds the amount from the last successful account request; it stays 0 until loadData
     * succeeds, so getBalance returns 0 before that.
     */
    private float balance;
    /**
     * Shared analytics parameters: trackPurchase writes into this same map, and getTrackParams
     * hands out the live map rather than a copy.
     */
    private Map<String, Object> params = new HashMap<>();
    private FZCoupon coupon;
    private FZMockExamPayDetail mockExamPayDetail;
    /**
     * Set by setPayWhat and read by loadData for the album title; it is 0 if setPayWhat was never
     * called.
     */
    private int payWay;

    public FZPayPresenter(FZBaseActivity activity, FZIPayView view) {
        view.setPresenter(this);
        mView = view;
        model = new FZPayModel();
        EventBus.getDefault().register(this);
    }

    @Override
    public void createOrder(String id, float payPrice, int payWay) {
    }

    private void onPayFinished() {
    }

    @Override
    public void setCoupon(FZCoupon coupon) {
        this.coupon = coupon;
    }

    @Override
    public void submitFreeOrder() {
        mView.hideProgress();
        onPayFinished();
    }

    @Override
    public void loadAlbumInfo(String albumId) {
    }

    @Override
    public void loadStrategyInfo() {
        // Only the first detail in the list is kept; an empty or missing list leaves
        // mockExamPayDetail as it was and shows nothing.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getMockExamDetails(), new FZNetBaseSubscriber<FZResponse<List<FZMockExamPayDetail>>>() {
            @Override
            public void showErrorToast(String errorMsg) {
                super.showErrorToast(errorMsg);
            }

            @Override
            public void onSuccess(FZResponse<List<FZMockExamPayDetail>> listFZResponse) {
                super.onSuccess(listFZResponse);
                if (FZUtils.isListNotEmpty(listFZResponse.data)) {
                    mockExamPayDetail = listFZResponse.data.get(0);
                    mView.showMockExamDetail(mockExamPayDetail);
                }
            }
        }));
    }

    @Override
    public void loadData() {
        // The title is shown from whatever payWay holds before the request starts, so setPayWhat
        // has to be called first.
        mView.showAlbumTitle(payWay);
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getAccountInfo(), new FZNetBaseSubscriber<FZResponse<FZAccountBean>>() {
            @Override
            public void showErrorToast(String errorMsg) {
                // Any request error is shown as the generic network-error text instead of the
                // server's message.
                mView.showError(CommonData.getString(R.string.network_error));
            }

            @Override
            public void onSuccess(FZResponse<FZAccountBean> accountResponse) {
                if (accountResponse.data != null) {
                    FZAccountBean bean = accountResponse.data;
                    balance = bean.available;
                    mView.showBalance(bean.available);
                } else {
                    // A response without data is treated like a network failure and leaves balance
                    // unchanged.
                    mView.showError(CommonData.getString(R.string.network_error));
                }
            }
        }));
    }

    @Override
    public Map<String, Object> getTrackParams() {
        return params;
    }

    @Override
    public void setPayWhat(int payWhat) {
        this.payWay = payWhat;
    }

    @Override
    public float getBalance() {
        return balance;
    }

    @Override
    public void putTrackParam(String key, Object value) {
        params.put(key, value);
    }

    @Override
    public void onAliPayResult(int responseCode, String responseMsg) {
        mView.showToast(responseMsg);
        // Code 1 counts as success and 3 as cancelled; any other code only shows the toast and
        // sends no event.
        if (responseCode == 1) {
            onPayFinished();
            trackPurchase("支付宝支付", "支付成功", true);
        } else if (responseCode == 3) {
            trackPurchase("支付宝支付", "支付取消", false);
        }
    }

    @Override
    public void onPayResult(int responseCode, String responseMsg) {
        mView.showToast(responseMsg);
        // Code 1 is success and 2 is failure; every other code is reported as cancelled.
        if (responseCode == 1) {
            onPayFinished();
            trackPurchase("微信支付", "支付成功", true);
        } else if (responseCode == 2) {
            trackPurchase("微信支付", "支付失败", false);
        } else {
            trackPurchase("微信支付", "支付取消", false);
        }
    }

    /**
     * Delivered on the main thread, so the view can be refreshed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventVipPaySuccess(FZEventVipPaySuccess event) {
        mView.refreshPayInfo();
    }

    /**
     * Example: a cancelled WeChat payment puts is_success=false, the cancel label, the WeChat
     * label and is_vip into params, then sends the whole map as purchase_course.
     */
    public void trackPurchase(String payMethod, String failureCause, boolean isSuccess) {
        putTrackParam("is_success", isSuccess);
        // Concatenating with an empty string stores a null argument as the text null.
        putTrackParam("cause_of_failure", "" + failureCause);
        putTrackParam("payment_method", "" + payMethod);
        // The VIP state is sent as the string true or false, based on is_vip being greater than 0;
        // a null user here throws NullPointerException.
        String is_vip = (FZLoginManager.getInstance().getUser().is_vip > 0) + "";
        putTrackParam("is_vip", is_vip);
        FZSensorsTrack.trackEvent("purchase_course", params);
    }

    @Override
    public FZCoupon getSelectedCoupon() {
        return coupon;
    }

}
