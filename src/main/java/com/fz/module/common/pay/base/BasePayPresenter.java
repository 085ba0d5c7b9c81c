/*
 * Drives a payment screen. Each user action on the view starts one request supplied by a subclass,
 * runs it on the scheduler provider's io scheduler, delivers the response on its ui scheduler,
 * then updates cached state and tells the view what to show. Every subscription is added to one
 * CompositeDisposable, so unsubscribe cancels all in-flight requests together. The pay detail
 * stored by subscribe is the shared state that the coupon, balance and pay-way handlers read, so a
 * detail must have arrived before those handlers run. Coupon choice is computed here: the best
 * applicable coupon is preselected once, and the discount flags are recomputed after each coupon
 * dialog closes.
 */
package com.fz.module.common.pay.base;

import com.fz.lib.utils.FZUtils;
import com.fz.module.common.pay.base.coupon.Coupon;
import com.fz.module.common.pay.base.privilege.Privilege;
import com.fz.module.common.pay.common.schedulers.BaseSchedulerProvider;
import com.fz.module.common.pay.data.Response;
import com.fz.module.common.pay.data.ResponseObserver;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses only build the requests through the abstract fetch methods; this class owns
 * scheduling, caching and every view callback.
 */
public abstract class BasePayPresenter implements BasePayContract$Presenter {

    protected BasePayContract$View view;

    /**
     * Once unsubscribe disposes it, RxJava's CompositeDisposable disposes anything added later
     * straight away, so a presenter cannot run new requests after unsubscribe.
     */
    protected CompositeDisposable disposables;
    /**
     * Selection lives in each Coupon's own selected flag rather than in a separate field. Nothing
     * in this class adds to the list, so coupons must be put in through getCoupons or a subclass
     * before subscribe for preselection to happen.
     */
    protected List<Coupon> coupons = new ArrayList<>();
    /**
     * Cached after the first non-empty fetch, so loadPayDetail can reuse it without another
     * request.
     */
    protected List<Privilege> privileges = new ArrayList<>();
    protected BaseSchedulerProvider schedulerProvider;

    /**
     * Replaced only when a response carries non-null data; the coupon, balance and pay-way
     * handlers all read this field.
     */
    protected PayDetail payDetail;
    protected PayParentDetail payParentDetail;
    /**
     * Unlike the other cached responses, this takes response.data as it comes, null included.
     */
    protected PayOrder payOrder;
    protected PayScanOrder payScanOrder;

    /**
     * Registers itself with the view during construction, so the view holds its presenter before
     * any request starts.
     */
    public BasePayPresenter(BasePayContract$View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        this.schedulerProvider = schedulerProvider;
        view.setPresenter(this);
        disposables = new CompositeDisposable();
    }

    /**
     * Each fetch returns a Single that this class schedules itself; implementations should not
     * pick threads.
     */
    protected abstract Single<Response<PayDetail>> fetchPayDetail();

    protected abstract Single<Response<PayParentDetail>> fetchParentDetail();

    /**
     * Receives the scanned string passed to onScanResult.
     */
    protected abstract Single<Response<PayParentDetail>> fetchParentDetailById(String id);

    protected abstract Single<Response<PayOrder>> fetchPayOrder();

    protected abstract Single<Response<PayScanOrder>> fetchScanOrder();

    /**
     * Called with the detail fetched by onPayClick, before the view is asked to show it.
     */
    protected abstract void saveParentDetail(PayParentDetail payParentDetail);

    /**
     * May return null, in which case onCouponSelected does nothing at all.
     */
    protected abstract Single<Response<PayResult>> fetchPayResult();

    protected abstract Single<Response<List<Privilege>>> fetchPrivileges();

    protected abstract Single<Response<PayParentDetail>> fetchPendingParentDetail();

    protected abstract Single<Response<Float>> fetchBalance();

    @Override
    public void subscribe() {
        view.onPayFailed();
        Single<Response<PayDetail>> single = fetchPayDetail();
        single.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new ResponseObserver<Response<PayDetail>>() {
                    @Override
                    public void onResult(Response<PayDetail> response) {
                        PayDetail payDetail = response.data;
                        if (payDetail != null) {
                            BasePayPresenter.this.payDetail = payDetail;
                            if (!FZUtils.isListEmpty(getCoupons())) {
                                // 优惠券只有在初始化的时候才自动选择
                                selectBestCoupon(getCoupons(), payDetail.getDiscountVip(), payDetail.getOriginalPrice());
                            }
                            // Must follow the assignment above, because it reads the payDetail
                            // field rather than the local variable.
                            onCouponDialogDismissed();
                            view.showPayDetail(payDetail);
                        } else {
                            BasePayPresenter.this.view.onPayFinished();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onPayFinished();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void unsubscribe() {
        disposables.dispose();
    }

    @Override
    public List<Coupon> getCoupons() {
        return coupons;
    }

    @Override
    public void loadPayDetail() {
        if (FZUtils.isListNotEmpty(privileges)) {
            view.showPrivileges(privileges);
            return;
        }
        view.showProgress();
        Single<Response<List<Privilege>>> single = fetchPrivileges();
        single.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new ResponseObserver<Response<List<Privilege>>>() {
                    @Override
                    public void onResult(Response<List<Privilege>> response) {
                        view.hideProgress();
                        List<Privilege> temp = response.data;
                        if (FZUtils.isListEmpty(temp)) {
                            return;
                        }
                        privileges = temp;
                        view.showPrivileges(privileges);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideProgress();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void onCouponDialogDismissed() {
        DiscountType discountType = payDetail.getDiscountType();
        // Starts from both discounts; only the branch with VIP selected and an enabled coupon
        // narrows this to one.
        discountType.setType(DiscountType.DISCOUNT_VIP | DiscountType.DISCOUNT_TICKET);

        PayDetail.DiscountVip discountVip = payDetail.getDiscountVip();
        PayDetail.DiscountTicket discountTicket = payDetail.getDiscountTicket();
        Coupon coupon = getSelectedCoupon();
        if (coupon != null) {
            discountTicket.setUseCoupon(true);
            if (discountVip.isSelected()) {
                // Prices the coupon on what remains after the VIP discount, e.g. original 100
                // minus VIP 20 gives computeDiscount(80).
                float ticketDiscount = coupon.computeDiscount(payDetail.getOriginalPrice() - discountVip.getDiscount());
                // An enabled coupon competes with VIP instead of stacking, so the type becomes
                // whichever saves more on the full price.
                if (coupon.isEnabled()) {
                    float maxDiscount = coupon.computeDiscount(payDetail.getOriginalPrice());
                    // Ties go to VIP: with price 100, VIP discount 20 and a coupon worth 20 on
                    // 100, the type is VIP alone.
                    if (discountVip.getDiscount() >= maxDiscount) {
                        discountType.setType(DiscountType.DISCOUNT_VIP);
                    } else {
                        discountType.setType(DiscountType.DISCOUNT_TICKET);
                    }
                    discountTicket.setCanUse(coupon.isApplicable(payDetail.getOriginalPrice()));
                    discountTicket.setDiscount(coupon.computeDiscount(payDetail.getOriginalPrice()));
                } else {
                    discountTicket.setCanUse(coupon.isApplicable(payDetail.getOriginalPrice() - discountVip.getDiscount()));
                    discountTicket.setDiscount(ticketDiscount);
                }
            } else {
                discountTicket.setDiscount(coupon.computeDiscount(payDetail.getOriginalPrice()));
                discountTicket.setCanUse(coupon.isApplicable(payDetail.getOriginalPrice()));
            }

        } else {
            // With no coupon chosen the ticket row stays usable but is marked as not in use.
            discountTicket.setCanUse(true);
            discountTicket.setUseCoupon(false);
        }
    }

    @Override
    public void onBalancePayClick() {
        view.showProgress();
        fetchPayOrder()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new ResponseObserver<Response<PayOrder>>() {

                    @Override
                    public void onResult(Response<PayOrder> response) {
                        // Read from the detail stored by subscribe, so that detail must be present
                        // before this response arrives.
                        int payWay = payDetail.getPayWay();
                        BasePayPresenter.this.payOrder = response.data;
                        if (payWay == 1) {
                            view.hideProgress();
                            view.dismissScanOrder();
                        } else {
                            String codeUrl = payOrder.getCodeUrl();
                            // Emptiness is judged by FZUtils.isEmptyString; an empty URL takes the
                            // same path as other pay being disabled.
                            if (!view.isOtherPayEnabled() || FZUtils.isEmptyString(codeUrl)) {
                                view.showPayOrder(payOrder);
                            } else {
                                view.hideProgress();
                                view.showError(codeUrl);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideProgress();
                        view.showToast(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void onCouponSelected() {
        Single<Response<PayResult>> single = fetchPayResult();
        // Checked before showProgress, so a skipped request never leaves a progress indicator
        // showing.
        if (single == null) {
            return;
        }
        view.showProgress();
        single.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new ResponseObserver<Response<PayResult>>() {
                    @Override
                    public void onResult(Response<PayResult> response) {
                        view.hideProgress();
                        PayResult payResult = response.data;
                        if (payResult.isPaySuccess()) {
                            view.dismissScanOrder();
                        } else {
                            view.showToast(payResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideProgress();
                        view.showToast(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void onScanResult(String url) {
        view.showProgress();
        fetchParentDetailById(url).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new ResponseObserver<Response<PayParentDetail>>() {

                    @Override
                    public void onResult(Response<PayParentDetail> response) {
                        view.hideProgress();
                        PayParentDetail temp = response.data;
                        if (temp != null) {
                            if (temp.isPaySuccss()) {
                                view.dismissScanOrder();
                            } else {
                                view.showToast("\u8ba2\u5355\u8fd8\u6ca1\u6709\u652f\u4ed8\u5b8c\u6210,\u8bf7\u7ee7\u7eed\u7b49\u5f85\u54e6~");
                            }
                        } else {
                            view.showToast("\u8ba2\u5355\u7ed3\u679c\u67e5\u8be2\u5931\u8d25,\u8bf7\u91cd\u65b0\u5c1d\u8bd5~");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideProgress();
                        view.showToast("\u8ba2\u5355\u7ed3\u679c\u67e5\u8be2\u5931\u8d25,\u8bf7\u91cd\u65b0\u5c1d\u8bd5~");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void onPayCancel() {
        view.showProgress();
        fetchBalance().subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new ResponseObserver<Response<Float>>() {
                    @Override
                    public void onResult(Response<Float> response) {
                        view.hideProgress();
                        // response.data is a Float unboxed into a float parameter, so null data
                        // throws here instead of setting a balance.
                        payDetail.setBalance(response.data);
                        view.showPayDetail(payDetail);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideProgress();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void onPayClick() {
        view.showProgress();
        fetchParentDetail().subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new ResponseObserver<Response<PayParentDetail>>() {

                    @Override
                    public void onResult(Response<PayParentDetail> response) {
                        view.hideProgress();
                        PayParentDetail temp = response.data;
                        if (temp != null) {
                            BasePayPresenter.this.payParentDetail = temp;
                            saveParentDetail(payParentDetail);
                            view.showBehalfPay(payParentDetail);
                        } else {
                            view.hideProgress();
                            view.showToast("\u4ee3\u4ed8\u5931\u8d25,\u8bf7\u91cd\u65b0\u5c1d\u8bd5~");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideProgress();
                        view.showToast(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void requestBehalfPay(String url) {
        view.showProgress();
        fetchPendingParentDetail().subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new ResponseObserver<Response<PayParentDetail>>() {

                    @Override
                    public void onResult(Response<PayParentDetail> response) {
                        // Any exception from the view calls is caught and dropped, so none escapes
                        // this callback.
                        try {
                            view.hideProgress();
                            PayParentDetail temp = response.data;
                            if (temp != null) {
                                if (temp.isPaySuccss()) {
                                    view.dismissScanOrder();
                                } else {
                                    view.showToast("\u8ba2\u5355\u8fd8\u6ca1\u6709\u652f\u4ed8\u5b8c\u6210,\u8bf7\u7ee7\u7eed\u7b49\u5f85\u54e6~");
                                }
                            } else {
                                view.showToast("\u8ba2\u5355\u7ed3\u679c\u67e5\u8be2\u5931\u8d25,\u8bf7\u91cd\u65b0\u5c1d\u8bd5~");
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This handler does not call super.onError; it only hides progress and
                        // shows the fixed failure message.
                        try {
                            view.hideProgress();
                            view.showToast("\u8ba2\u5355\u7ed3\u679c\u67e5\u8be2\u5931\u8d25,\u8bf7\u91cd\u65b0\u5c1d\u8bd5~");
                        } catch (Exception e1) {
                        }

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void onOtherPayClick() {
        view.showProgress();
        fetchScanOrder().subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new ResponseObserver<Response<PayScanOrder>>() {

                    @Override
                    public void onResult(Response<PayScanOrder> response) {
                        view.hideProgress();
                        PayScanOrder temp = response.data;
                        if (temp != null) {
                            payScanOrder = temp;
                            view.showScanOrder(payScanOrder);
                        } else {
                            view.showToast("\u4ee3\u4ed8\u5931\u8d25,\u8bf7\u91cd\u65b0\u5c1d\u8bd5~");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideProgress();
                        view.showToast(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * Total saving for one coupon given the VIP choice. Without VIP it is the coupon's own
     * discount; with VIP an enabled coupon competes and the larger wins, while a coupon that is
     * not enabled adds to VIP. E.g. VIP 20 and coupon 15 give 20 when enabled and 35 when not.
     */
    private float computeVipCouponDiscount(PayDetail.DiscountVip discountVip, Coupon coupon, float originalPrice) {
        float discount = coupon.computeDiscount(originalPrice);
        if (discountVip.isSelected()) {
            if (coupon.isEnabled()) {
                if (discountVip.getDiscount() > discount) {
                    discount = discountVip.getDiscount();
                }
            } else {
                discount += discountVip.getDiscount();
            }
        }
        return discount;
    }

    /**
     * Clears every flag, then flags the applicable coupon with the largest combined saving. When
     * VIP is selected, a coupon that is not enabled is tested and priced against the price after
     * the VIP discount. If none applies, none stays selected.
     */
    private void selectBestCoupon(List<Coupon> coupons, PayDetail.DiscountVip discountVip, float originalPrice) {
        Coupon selectedCoupon = null;
        float maxDiscount = 0;
        for (Coupon coupon : coupons) {
            // Cleared even for coupons skipped below, so a stale selection cannot survive.
            coupon.setSelected(false);
            float mPrice = originalPrice;
            if (discountVip.isSelected() && !coupon.isEnabled()) {
                mPrice = originalPrice - discountVip.getDiscount();
            }
            if (!coupon.isApplicable(mPrice)) {
                continue;
            }

            float discount = computeVipCouponDiscount(discountVip, coupon, mPrice);
            // The first applicable coupon is taken whatever its saving, even 0; later ones replace
            // it only when strictly larger, so ties keep the earlier coupon.
            if (selectedCoupon != null) {
                if (discount > maxDiscount) {
                    coupon.setSelected(true);
                    selectedCoupon.setSelected(false);
                    selectedCoupon = coupon;
                    maxDiscount = discount;
                }
            } else {
                coupon.setSelected(true);
                selectedCoupon = coupon;
                maxDiscount = discount;
            }
        }
    }

    /**
     * Returns the first flagged coupon in list order, or null when the list is empty or nothing is
     * flagged.
     */
    protected Coupon getSelectedCoupon() {
        Coupon result = null;
        for (Coupon coupon : coupons) {
            if (coupon.isSelected()) {
                result = coupon;
                break;
            }
        }
        return result;
    }

}
