/*
 * Loads the wallet screen's data and runs recharges for MyWalletFragment. subscribe zips the
 * account request and the recharge-pack request into one MyWalletData through combineWalletData
 * and hands it to the view. pay creates a recharge order on the server, starts the Google Play
 * purchase for it, and reports success two seconds after Google Play marks the purchase as paid.
 * The constructor attaches the presenter to the view, registers it for pay-result events and
 * injects mTrackService. payAmount links the last pay call to the recharge_result event tracked in
 * onPayEvent.
 */
package refactor.business.me.myWallet;

import android.app.Activity;
import android.os.Handler;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.peiyin.google.GooglePay;
import com.fz.peiyin.google.GooglePayCallback;
import com.fz.peiyin.google.GooglePayDepositInfo;
import com.fz.peiyin.google.GooglePayImpl;
import com.prilavex.peiyin.me.wallet.RechargeOrder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.event.FZEventPayResult;
import refactor.business.me.model.FZMeModel;
import refactor.business.me.model.bean.RechargeBeansEntity;
import refactor.business.pay.FZAccountBean;
import refactor.common.base.FZBasePresenter;
import refactor.common.base.FZHtml5UrlBean;
import refactor.common.base.FZHtml5UrlRequest;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class MyWalletPresenter extends FZBasePresenter implements MyWalletContract$Presenter {

    /**
     * Created on the first Google Play payment and reused for later ones.
     */
    GooglePay googlePay = null;

    private FZMeModel model;
    private MyWalletContract$View view;
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    private String from;
    /**
     * Amount the caller wants to recharge; when above 0 it overrides the server's pack selection
     * in combineWalletData.
     */
    private float rechargeAmount;
    private String depositUrl;

    MyWalletPresenter(FZMeModel model, MyWalletContract$View view, String from, float rechargeAmount) {
        new Handler();
        this.model = model;
        this.view = view;
        view.setPresenter(this);
        this.from = from;
        this.rechargeAmount = rechargeAmount;
        // onPayEvent only runs while the presenter is handed to EventBus.getDefault().register. unsubscribe hands
        // it to EventBus.getDefault().unregister.
        EventBus.getDefault().register(this);
        Router.getInstance().inject(this);
    }

    /**
     * Fetches the H5 URL set asynchronously and keeps its deposit_url; a null result leaves the
     * previous value in place.
     */
    private void loadDepositUrl() {
        FZHtml5UrlRequest.getInstance().fetch(new FZHtml5UrlRequest.Html5UrlRequestListener() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onResult(FZHtml5UrlBean url, String result) {
                if(url != null) {
                    depositUrl = url.deposit_url;
                }
            }
        });
    }

    /**
     * Merges the two zipped responses. Only when both have status 1 is the result status 1 with a
     * MyWalletData; otherwise it is status 0 with no data. With rechargeAmount above 0, the first
     * pack whose getLabelInt value is not -1 and is at least that amount becomes the only selected
     * pack. For example, amount 35 with values 10, 30, 50, 100 selects only 50, and amount 200
     * selects none. Otherwise each pack keeps the server's selection. productId comes from
     * ios_product_id, and the activity list is always empty.
     */
    private FZResponse combineWalletData(FZResponse account, FZResponse rechargeBeans) {
        FZResponse response = new FZResponse();
        if(account.status == 1 && rechargeBeans.status == 1) {
            response.status = 1;
            List<RechargePriceVH.RechargePrice> prices = new ArrayList<>();
            boolean isAutoSelected = false;
            for(Object bean : (List<?>)rechargeBeans.data) {
                RechargeBeansEntity beanEntity = (RechargeBeansEntity) bean;
                if(rechargeAmount > 0) {
                    boolean selected;
                    if(beanEntity.getLabelInt() != -1 && beanEntity.getLabelInt() >= rechargeAmount
                            && !isAutoSelected) {
                        isAutoSelected = true;
                        selected = true;
                    } else {
                        selected = false;
                    }
                    prices.add(new RechargePriceVH.RechargePrice(beanEntity.price, selected,
                            beanEntity.label, beanEntity.ios_product_id, beanEntity.currency));
                } else {
                    prices.add(new RechargePriceVH.RechargePrice(beanEntity.price,
                            beanEntity.isSelected(), beanEntity.label,
                            beanEntity.ios_product_id, beanEntity.currency));
                }
            }
            List<RechargeActivityVH.RechargeActivity> activities = new ArrayList<>();

            response.data = new MyWalletData(((FZAccountBean) account.data).available, prices, activities);
        } else {
            response.status = 0;
        }
        return response;
    }

    /**
     * Sends a recharge_result event through mTrackService, which must have been injected in the
     * constructor.
     */
    private void trackRechargeResult(String pageFrom, String payChannel, float rechargePrice, boolean isSuccess) {
        Map<String, Object> map = new HashMap<>();
        map.put("page_from", pageFrom);
        // 充值方式
        map.put("pay_channel", payChannel);
        // 充值金额
        map.put("recharge_price", rechargePrice);
        // 是否成功
        map.put("is_success", isSuccess);
        mTrackService.trackEvent("recharge_result", map);
    }

    /**
     * Price of the most recent pay call, read by onPayEvent for tracking.
     */
    private float payAmount;

    @Override
    public void pay(Activity activity, int payType, int currency, float price, String productId) {
        payAmount = price;
        view.showProgress();
        subscriptions.add(
                FZNetBaseSubscription.subscribe(
                        FZNetManager.getInstance().getRequestApi()
                                .createRechargeOrder(currency, "" + price, "" + payType, "", 0),
                        new FZNetBaseSubscriber<FZResponse<RechargeOrder>>() {
                            @Override
                            public void showErrorToast(String msg) {
                                super.showErrorToast(msg);
                                view.hideProgress();
                            }

                            @Override
                            public void onSuccess(final FZResponse<RechargeOrder> response) {
                                super.onSuccess(response);
                                view.hideProgress();
                                if(payType == 28) {
                                    if(googlePay == null) {
                                        googlePay = new GooglePayImpl();
                                    }
                                    googlePay.setProductType2("inapp")
                                            .setProductId2(productId)
                                            .setObfuscatedAccountId2(response.data.order_id)
                                            .setCallback(new GooglePayCallback(){

                                                @Override
                                                public GooglePayDepositInfo buildDepositInfo(String purchaseToken) {
                                                    GooglePayDepositInfo depositInfo = new GooglePayDepositInfo();
                                                    depositInfo.purchaseToken = purchaseToken;
                                                    depositInfo.orderId = response.data.order_id;
                                                    depositInfo.productId = productId;
                                                    depositInfo.userId = FZLoginManager.getInstance().getUser().uid;
                                                    return depositInfo;
                                                }

                                                @Override
                                                public void onFailure(String msg) {
                                                    view.showPayFailed(msg);
                                                }

                                                @Override
                                                public void onPaid(String msg, String receipt) {
                                                    // The success callback reaches the view 2000 ms
                                                    // later on the main thread. The timer is kept in
                                                    // subscriptions alongside the network calls, and its
                                                    // error and completion are ignored.
                                                    super.onPaid(msg, receipt);
                                                    subscriptions.add(Observable.timer(2000, TimeUnit.MILLISECONDS)
                                                            .observeOn(AndroidSchedulers.mainThread())
                                                            .subscribe(new Subscriber<Long>() {
                                                                @Override
                                                                public void onCompleted() {

                                                                }

                                                                @Override
                                                                public void onError(Throwable e) {

                                                                }

                                                                @Override
                                                                public void onNext(Long aLong) {
                                                                    view.showPaySuccess();
                                                                }
                                                            }));
                                                }
                                            });
                                    googlePay.pay(activity);
                                } else {
                                    showErrorToast("unSupport pay type");
                                }
                            }
                        }
                )
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(FZEventPayResult event) {
        if(event != null) {
            if(event.resultCode == 1) {
                view.showPaySuccess();
            } else {
                view.showPayFailed("");
            }
            trackRechargeResult(from, "微信", payAmount, event.resultCode == 1);
        }
    }

    @Override
    public void subscribe() {
        super.subscribe();

        view.showLoading();
        loadDepositUrl();

        subscriptions.add(
                FZNetBaseSubscription.subscribe(
                        Observable.zip(
                                model.getAccount(),
                                model.getRechargeBeans(),
                                (account, rechargeBeans) -> combineWalletData(account, rechargeBeans)
                        ),
                        new FZNetBaseSubscriber<FZResponse<MyWalletData>>() {
                            @Override
                            public void showErrorToast(String msg) {
                                super.showErrorToast(msg);
                                view.showLoadFailed();
                            }

                            @Override
                            public void onSuccess(FZResponse<MyWalletData> response) {
                                super.onSuccess(response);
                                view.showWalletData(response.data);
                            }
                        }
                )
        );
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();

        EventBus.getDefault().unregister(this);
    }
}
