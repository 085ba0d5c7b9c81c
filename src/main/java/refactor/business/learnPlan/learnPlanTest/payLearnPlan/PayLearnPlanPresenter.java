/*
 * Drives the paid learn-plan purchase screen. subscribe chains the pay-way, account and package
 * requests into one pipeline, and pay either claims a package at no cost or creates an order and
 * hands it to the client for the chosen pay type. Results come back directly from the order call,
 * through aliPayCallBack, or as FZEventPayResult posts handled on the main thread, and each of
 * these ends in view.onPaySuccess or view.showPayError. subscribe fills payWays, androidPay and
 * balance, and pay reads androidPay later. The presenter registers with EventBus on construction
 * and unregisters in unsubscribe.
 */
package refactor.business.learnPlan.learnPlanTest.payLearnPlan;

import com.fz.module.common.crash.CrashManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.AppException;
import refactor.business.commonPay.base.PayWay;
import refactor.business.commonPay.base.PayWayItem;
import refactor.business.event.FZEventPayResult;
import refactor.business.learnPlan.model.FZLearnPlanModel;
import refactor.business.learnPlan.model.bean.TollPlanOrderInfo;
import refactor.business.learnPlan.model.bean.TollPlanPacketBean;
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

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PayLearnPlanPresenter extends FZBasePresenter
		implements PayLearnPlanContract$Presenter {

	private PayLearnPlanContract$View view;
	private FZLearnPlanModel model;

	/**
	 * Available account balance, taken from the account response and passed to showPayWays
	 * together with the pay ways.
	 */
	private float balance;
	/**
	 * Pay ways from the server, pruned or relabelled in place by filterPayWays before they are
	 * displayed.
	 */
	private List<PayWay> payWays;
	/**
	 * Null when the server listed no androidPay gateway; otherwise holds whatever
	 * UPay.observeAvailability emitted.
	 */
	private UPay.AndroidPay androidPay;

	/**
	 * A result status of 1 counts as success and anything else as an error; the message is toasted
	 * in both cases.
	 */
	private FZAliPay.FZAliPayCallBack aliPayCallBack = new FZAliPay.FZAliPayCallBack() {
		@Override
		public void onAliPayResult(int resultStatus, String message) {
			view.showToast(message);
			if (resultStatus == 1) {
				view.onPaySuccess();
			} else {
				view.showPayError(message);
			}
		}
	};

	PayLearnPlanPresenter(PayLearnPlanContract$View view, FZLearnPlanModel model) {
		this.view = view;
		this.model = model;

		// Registering here pairs with the unregister in unsubscribe, so onPayEvent can be
		// delivered while the screen is active.
		this.view.setPresenter(this);
		EventBus.getDefault().register(this);
	}

	@Override
	public void subscribe() {
		super.subscribe();
		// Guests are sent to login and no request is made.
		if (FZLoginManager.getInstance().isGuest()) {
			view.goLogin();
			return;
		}
		view.showLoading();
		// Steps run in order: pay ways, then an optional availability check, then account info,
		// then packages. Only the packages response reaches the subscriber, so earlier results are
		// kept in fields.
		subscriptions.add(FZNetBaseSubscription.subscribe(model.getPayWays()
				.flatMap(new Func1<FZResponse<List<PayWay>>, Observable<UPay.AndroidPay>>() {
					@Override
					public Observable<UPay.AndroidPay> call(FZResponse<List<PayWay>> rsp) {
						payWays = rsp.data;
						boolean hasAndroidPay = false;
						for (PayWay payWay : rsp.data) {
							String gateway = payWay.gateway;
							if (gateway != null && gateway.equals("androidPay")) {
								hasAndroidPay = true;
								break;
							}
						}
						// The check subscribes on the main thread and continues on an io thread.
						// Without the gateway, a single null is emitted so the chain still moves
						// on to the account request.
						if (hasAndroidPay) {
							return UPay.observeAvailability(view.getActivity2())
									.subscribeOn(AndroidSchedulers.mainThread())
									.observeOn(Schedulers.io());
						} else {
							return Observable.just(null);
						}
					}
				})
				.flatMap(new Func1<UPay.AndroidPay, Observable<FZResponse<FZAccountBean>>>() {
					@Override
					public Observable<FZResponse<FZAccountBean>> call(UPay.AndroidPay androidPay1) {
						androidPay = androidPay1;
						// Filtering waits until androidPay is known, because androidPay decides
						// whether that gateway is renamed or dropped.
						filterPayWays(payWays);
						return model.getAccountInfo();
					}
				})
				.flatMap(new Func1<FZResponse<FZAccountBean>, Observable<FZResponse<List<TollPlanPacketBean>>>>() {
					@Override
					public Observable<FZResponse<List<TollPlanPacketBean>>> call(FZResponse<FZAccountBean> fzAccountBeanFZResponse) {
						// balance is stored for onSuccess, which shows it alongside the pay ways.
						balance = fzAccountBeanFZResponse.data.available;
						return model.getTollPlanPackets();
					}
				}), new FZNetBaseSubscriber<FZResponse<List<TollPlanPacketBean>>>() {
			@Override
			public void showErrorToast(String msg) {
				super.showErrorToast(msg);
				view.showError();
			}

			@Override
			public void onSuccess(FZResponse<List<TollPlanPacketBean>> rsp) {
				super.onSuccess(rsp);
				// The error state is shown only when both lists are empty; if just one is empty,
				// pay ways and packages are still shown.
				if (!FZUtils.isListNotEmpty(payWays) && !FZUtils.isListNotEmpty(rsp.data)) {
					view.showError();
				} else {
					view.showPayWays(balance, payWays);
					List<PayLearnPlanPackageVH.PayLearnPlanPackage> packages = new ArrayList<>();
					boolean hasBeenChosen = false;
					// A null package list is treated as an empty one.
					for (TollPlanPacketBean bean : rsp.data == null
							? new ArrayList<TollPlanPacketBean>() : rsp.data) {
						packages.add(new PayLearnPlanPackageVH.PayLearnPlanPackage(bean.sale,
								bean.id, bean.discount, bean.isChosen(), bean.days));
						if (bean.isChosen()) {
							hasBeenChosen = true;
						}
					}
					// If the server marked no package as chosen, the first is preselected; for
					// example, three unchosen packages lead to index 0 being selected.
					if (!hasBeenChosen && !packages.isEmpty()) {
						packages.get(0).setSelected(true);
					}
					view.showPackages(packages);
				}
			}
		}));
	}

	/**
	 * Drops the androidPay entry when the availability check gave no result, or relabels it with
	 * the returned name; other gateways are untouched. The iterator allows removal during the
	 * loop.
	 */
	private void filterPayWays(List<PayWay> payWays) {
		Iterator<PayWay> ite = payWays.iterator();
		while (ite.hasNext()) {
			PayWay payWay = ite.next();
			String gateway = payWay.gateway;
			if (gateway != null && gateway.equals("androidPay")) {
				if (androidPay != null) {
					payWay.name = androidPay.name;
				} else {
					ite.remove();
				}
			}
		}
	}

	@Override
	public void unsubscribe() {
		super.unsubscribe();
		// Unregistering stops further pay events from reaching this view.
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void pay(PayLearnPlanPackageVH.PayLearnPlanPackage payLearnPlanPackage, PayWayItem payWay, float paidPrice) {
		// Missing arguments are reported to CrashManager and the payment is abandoned without a
		// message to the user.
		if (payLearnPlanPackage == null || payWay == null) {
			CrashManager.reportException(new AppException("payLearnPlanPackage = " + payLearnPlanPackage
			+ "payWay = " + payWay));
			return;
		}
		// A zero or negative price skips order creation and only updates the plan status. Success
		// is reported through onGetSuccess rather than onPaySuccess.
		if (paidPrice <= 0) {
			subscriptions.add(FZNetBaseSubscription.subscribe(model.updateUserPlanStatus(payLearnPlanPackage.getDescription(), payLearnPlanPackage.getSortOrder()),

					new FZNetBaseSubscriber<FZResponse>() {
						@Override
						public void showErrorToast(String msg) {
							super.showErrorToast(msg);
							view.showPayError(msg);
						}

						@Override
						public void onSuccess(FZResponse rsp) {
							super.onSuccess(rsp);
							view.onGetSuccess();
						}
					}));
		} else {
			// Type 0 shows the paying state; every other type shows a progress indicator.
			if (payWay.getType() == 0) {
				view.showPaying();
			} else {
				view.showProgress();
			}

			// The last order field is the androidPay type, or an empty string when androidPay is
			// null.
			subscriptions.add(FZNetBaseSubscription.subscribe(model.createTollPlanOrder(
					paidPrice, payLearnPlanPackage.getDescription(),
					payLearnPlanPackage.getSortOrder(), payWay.getType(), payWay.getAppId(),
					androidPay == null ? "" : androidPay.type),

					new FZNetBaseSubscriber<FZResponse<TollPlanOrderInfo>>() {
						@Override
						public void showErrorToast(String msg) {
							super.showErrorToast(msg);
							// A failed order only hides the progress here, beyond whatever the
							// base subscriber does with the message.
							view.hideProgress();
						}

						@Override
						public void onSuccess(FZResponse<TollPlanOrderInfo> rsp) {
							super.onSuccess(rsp);
							TollPlanOrderInfo order = rsp.data;
							if (order != null) {
								// Type 0 completes as soon as the order exists. Types 1, 3 and 13
								// pass order fields to FZAliPay, FZWxPay and UPay; only type 1
								// reports back in this class through aliPayCallBack. Any other
								// type does nothing here.
								switch (payWay.getType()) {
								case 0:
									view.onPaySuccess();
									break;
								case 1:
									FZAliPay alipay = new FZAliPay();
									alipay.payOrder(view.getActivity2(), aliPayCallBack,
											order.alipay_private_key, order.alipay_pid,
											order.alipay_account, order.order_id, order.title, order.desc,
											order.amount, order.return_url);
									break;
								case 3:
									FZWxPay fzWxPay = new FZWxPay();
									boolean started = fzWxPay.pay(order.wx_app_id,
											order.wx_mch_account, order.prepay_id, order.nonce_str,
											order.sign, order.timestamp);
									// When the payment could not be started, the progress is
									// hidden because nothing else in this branch would hide it.
									if (!started) {
										view.hideProgress();
									}
									break;
								case 13:
									// The nested OrderInfo is passed on as a JSON string.
									UPay.startPay(view.getActivity2(), new Gson().toJson(order.OrderInfo));
									break;
								}
							} else {
								// A missing order body is treated as a failure and shows the
								// server message.
								view.showPayError(rsp.msg);
							}
						}
					}));
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onPayEvent(FZEventPayResult event) {
		// A resultCode of 1 means success; any other code shows the event's message as an error.
		if (event != null) {
			if (event.resultCode == 1) {
				view.onPaySuccess();
			} else {
				view.showPayError(event.message);
			}
		}
	}
}
