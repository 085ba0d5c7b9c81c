/*
 * Presenter base that turns this app's request API responses into the common pay module's Response
 * types and leaves the concrete order requests to subclasses. Each fetch method chains a request
 * from FZRequestApi or from an abstract request method, then maps its payload (account balance,
 * VIP order, privileges, substitute order) into the shape BasePayPresenter expects and copies
 * status and msg through. It also builds the discount ticket and VIP discount models, shares
 * behalf-pay orders and listens on EventBus for payment results. The constructor registers on the
 * bus and only unsubscribe unregisters, so every instance must be unsubscribed to leave the bus.
 */
package refactor.business.payDetail.base;

import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.loginshare.share.ToastShareCallback;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.pay.base.BasePayPresenter;
import com.fz.module.common.pay.base.PayDetail;
import com.fz.module.common.pay.base.PayOrder;
import com.fz.module.common.pay.base.PayParentDetail;
import com.fz.module.common.pay.base.PayResult;
import com.fz.module.common.pay.base.PayScanOrder;
import com.fz.module.common.pay.base.coupon.Coupon;
import com.fz.module.common.pay.base.coupon.CouponFactory;
import com.fz.module.common.pay.base.privilege.Privilege;
import com.fz.module.common.pay.common.schedulers.BaseSchedulerProvider;
import com.fz.module.common.pay.data.Response;
import com.prilavex.peiyin.IShowDubbingApplication;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.event.FZEventPayResult;
import refactor.business.login.model.FZUser;
import refactor.business.me.model.bean.FZVipPayOrder;
import refactor.business.pay.FZAccountBean;
import refactor.business.payDetail.CouponColorHelper;
import refactor.business.payDetail.entity.CouponEntity;
import refactor.business.payDetail.entity.PrivilegeEntity;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZRequestApi;
import refactor.service.net.FZResponse;

public abstract class QpyBasePayPresenter extends BasePayPresenter implements QpyBasePayContract$Presenter {
    protected FZRequestApi requestApi;
    /**
     * Last VIP order returned through fetchPayOrder, kept in raw form for subclasses; it is left
     * unchanged when a response carries no data.
     */
    protected FZVipPayOrder vipPayOrder;

    public QpyBasePayPresenter(QpyBasePayContract$View view, BaseSchedulerProvider schedulerProvider,
                               FZRequestApi requestApi) {
        super(view, schedulerProvider);
        this.requestApi = requestApi;
        // Registering here means onPayEvent can fire at any point from construction until
        // unsubscribe.
        EventBus.getDefault().register(this);
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected Single<Response<PayParentDetail>> fetchParentDetailById(String id) {
        // Parent detail by id comes straight from getOrderInfo with no mapping.
        return requestApi.getOrderInfo(id);
    }

    /**
     * Passes on status and msg and uses the account's available amount as the balance. data must
     * be an FZAccountBean or null; with null the balance stays null.
     */
    private static SingleSource toBalanceResponse(FZResponse fzResponse) throws Exception {
        FZAccountBean account = (FZAccountBean) fzResponse.data;
        Response<Float> balanceResponse = new Response<>(fzResponse.status);
        balanceResponse.msg = fzResponse.msg;
        if (account != null) {
            balanceResponse.data = account.available;
        }
        return Single.just(balanceResponse);
    }

    @Override
    protected Single<Response<Float>> fetchBalance() {
        // Converts the account response through toBalanceResponse, so only the available amount
        // reaches the base presenter.
        return requestApi.getMyAccount().flatMap(fzResponse -> toBalanceResponse(fzResponse));
    }

    @Override
    protected Single<Response<PayDetail>> fetchPayDetail() {
        return null;
    }

    protected String getSelectedVipId() {
        // Returns the VIP package id only when the VIP option is both shown and selected;
        // otherwise it returns an empty string.
        PayDetail.DiscountVip discountVip = payDetail.getDiscountVip();
        return discountVip.isShowOpen() && discountVip.isSelected() ? discountVip.getId() : "";
    }

    protected PayDetail.DiscountTicket buildDiscountTicket(List<CouponEntity.Coupon> data) {
        // Passing null as the selection means no coupon starts selected.
        return buildDiscountTicketWithCoupon(data, null);
    }

    /**
     * Copies status and msg; when data is present it converts it with toPayOrder and also stores
     * the raw order in vipPayOrder.
     */
    private SingleSource handleVipOrderResponse(Response<FZVipPayOrder> data) throws Exception {
        Response<PayOrder> notifiableResponse = new Response<>(data.status);
        notifiableResponse.msg = data.msg;
        if (data.data != null) {
            notifiableResponse.data = toPayOrder(data.data);
            this.vipPayOrder = data.data;
        }
        return Single.just(notifiableResponse);
    }

    @Override
    protected Single<Response<PayOrder>> fetchPayOrder() {
        // Subclasses supply the order request through requestVipPayOrder; this method adapts the
        // result into a PayOrder response.
        return requestVipPayOrder().flatMap(data -> handleVipOrderResponse(data));
    }

    protected String getSelectedCouponId() {
        // The id is sent only when a coupon is selected, the ticket can be used and the discount
        // type includes type 2. condition is the same value that buildDiscountTicketWithCoupon
        // compares a selected id against.
        Coupon selectedCoupon = getSelectedCoupon();
        if (selectedCoupon != null && payDetail.getDiscountTicket().isCanUse() &&
                payDetail.getDiscountType().containType(2)) {
            return selectedCoupon.getCondition();
        } else {
            return "";
        }
    }

    @Override
    protected Single<Response<PayParentDetail>> fetchPendingParentDetail() {
        // Relies on payDetail's order id, which fetchParentDetail sets from the upgrade order.
        return requestApi.getSubstituteOrderInfo(payDetail.getOrderId());
    }

    @Override
    protected Single<Response<PayParentDetail>> fetchParentDetail() {
        return requestUpgradeOrder().flatMap(new Function<Response<FZVipPayOrder>, SingleSource<? extends Response<PayParentDetail>>>() {
            @Override
            public SingleSource<? extends Response<PayParentDetail>> apply(Response<FZVipPayOrder> data) throws Exception {
                Response<PayParentDetail> notifiableResponse = new Response<>();
                notifiableResponse.status = data.status;
                notifiableResponse.msg = data.msg;
                if (data.data != null) {
                    // Set first, because addSubstituteRecord below and fetchPendingParentDetail
                    // later read the order id from payDetail.
                    payDetail.setOrderId(data.data.order_id);

                    // The discount is original minus total, plus the VIP price when that option is
                    // selected and shown: original 30, total 25 and VIP price 5 give 10.
                    float discount = payDetail.getOriginalPrice() - payDetail.getTotalPrice();
                    PayDetail.DiscountVip discountVip = payDetail.getDiscountVip();
                    if (discountVip != null && discountVip.isSelected() && discountVip.isShowOpen()) {
                        discount += discountVip.getPrice();
                    }

                    // Prices are sent as strings built by concatenation, so a float 30 is sent as
                    // "30.0".
                    return requestApi.addSubstituteRecord(
                            payDetail.getOrderId(),
                            payDetail.getName(),
                            payDetail.getDescription(),
                            payDetail.getValidityPeriod(),
                            payDetail.getOriginalPrice() + "",
                            discount + "",
                            payDetail.getTotalPrice() + "",
                            getSelectedCouponId());
                }
                // Without order data, status and msg pass through with no detail, and no
                // substitute record is added.
                return Single.just(notifiableResponse);
            }
        });
    }

    @Override
    protected void saveParentDetail(PayParentDetail parentDetail) {
        // Shares the behalf-pay link through ShareProxy, built from the parent detail's share
        // fields.
        ShareEntity shareEntity = new ShareEntity();
        shareEntity.summary = parentDetail.share_desc;
        shareEntity.title = parentDetail.share_title;
        shareEntity.shareType = 0;
        shareEntity.url = parentDetail.share_url;
        shareEntity.imageUrl = parentDetail.share_logo;
        ShareProxy.getInstance().share(IShowDubbingApplication.getInstance(), 3, shareEntity, new ToastShareCallback(IShowDubbingApplication.getInstance()) {
            @Override
            public void onCancel() {
                super.onCancel();
                try {
                    // Closing the wait can throw if the view is no longer usable; such exceptions
                    // are swallowed so they do not escape the share callback.
                    view.hideBehalfPayWait();
                } catch (Exception e) {
                    //ignore
                }
            }

            @Override
            public void onFailure(String platform, String message) {
                super.onFailure(platform, message);
                try {
                    view.hideBehalfPayWait();
                } catch (Exception e) {
                    //ignore
                }
            }
        });
    }

    /**
     * Subclass hooks: requestVipPayOrder feeds fetchPayOrder, requestUpgradeOrder feeds
     * fetchParentDetail, and fetchScanOrder returns requestScanOrder as it is.
     */
    protected abstract Single<Response<FZVipPayOrder>> requestVipPayOrder();

    protected abstract Single<Response<FZVipPayOrder>> requestUpgradeOrder();

    protected abstract Single<Response<PayScanOrder>> requestScanOrder();

    @Override
    protected Single<Response<PayResult>> fetchPayResult() {
        return null;
    }

    /**
     * Maps the pay way to the code used in order requests: 3 becomes 1, 2 becomes 3, and 1 or any
     * other value becomes 0.
     */
    protected int toPayWayCode(int payWay) {
        switch (payWay) {
            case 3:
                return 1;
            case 2:
                return 3;
            case 1:
            default:
                return 0;
        }
    }

    private PayOrder toPayOrder(FZVipPayOrder data) {
        // Type "1" with the monthly gateway uses the prebuilt payData; because && short-circuits,
        // getOrderInfo is called only once the type matches.
        if (String.valueOf(1).equals(data.type) &&
                "monthly".equals(data.getOrderInfo().getGateway())) {
            return buildPayOrderWithData(data);
        }
        // Any other order copies every WeChat, Alipay and order field one to one.
        return new PayOrder(data.wx_app_id, data.wx_mch_account, data.prepay_id,
                data.nonce_str, data.sign, data.timestamp,
                data.alipay_private_key, data.alipay_pid, data.alipay_account,
                data.order_id, data.title, data.desc, data.amount, data.return_url,
                data.code_url);
    }

    private PayOrder buildPayOrderWithData(FZVipPayOrder vipOrder) {
        String data = vipOrder.payData;
        // Keeps only the WeChat app, merchant, prepay id, nonce and order identity fields and
        // leaves sign, timestamp, the Alipay fields, amount, return URL and code URL blank; the
        // payload goes in orderInfo.
        PayOrder payOrder = new PayOrder(vipOrder.wx_app_id, vipOrder.wx_mch_account, vipOrder.prepay_id,
                vipOrder.nonce_str, "", "",
                "", "", "",
                vipOrder.order_id, vipOrder.title, vipOrder.desc, "", "",
                "");
        payOrder.setOrderInfo(data);
        return payOrder;
    }

    /**
     * Copies status and msg and always returns a non-null list: a null or empty payload gives an
     * empty list.
     */
    private static SingleSource toPrivilegeResponse(FZResponse data) throws Exception {
        Response<List<Privilege>> privilegeResponse = new Response<>(data.status);
        privilegeResponse.msg = data.msg;
        List<PrivilegeEntity> privileges = (List<PrivilegeEntity>) data.data;
        privilegeResponse.data = new ArrayList<>();
        if (FZUtils.isListNotEmpty(privileges)) {
            for (PrivilegeEntity entity : privileges) {
                // SVIP and yearly SVIP entries are dropped; each kept entry uses small_icon, or
                // icon when small_icon is empty.
                if (!entity.isSvip() && !entity.isYearSvip()) {
                    String icon = entity.small_icon;
                    if (FZUtils.isTextEmpty(icon)) {
                        icon = entity.icon;
                    }
                    privilegeResponse.data.add(new Privilege(icon, entity.desc));
                }
            }
        }
        return Single.just(privilegeResponse);
    }

    @Override
    protected Single<Response<List<Privilege>>> fetchPrivileges() {

        return requestApi.getVipPrivileges().flatMap(data -> toPrivilegeResponse(data));
    }

    @Override
    protected Single<Response<PayScanOrder>> fetchScanOrder() {
        return requestScanOrder();
    }

    protected PayDetail.DiscountTicket buildDiscountTicketWithCoupon(List<CouponEntity.Coupon> coupons, String selectedCouponId) {
        PayDetail.DiscountTicket discountTicket;
        if (!FZUtils.isListEmpty(coupons)) {
            // The ticket is sized by the coupon count, while the coupon items go into the
            // inherited coupons list.
            discountTicket = new PayDetail.DiscountTicket(coupons.size());
            for (CouponEntity.Coupon coupon : coupons) {
                Coupon item = CouponFactory.create(false, coupon.amount, coupon.enough_amount,
                        coupon.title, coupon.description, coupon.rate_type,
                        coupon.start_time, coupon.end_time, coupon.tag, coupon.user_coupon_id,
                        coupon.usevip_type == 0, CouponColorHelper.getCouponColor(coupon.type));

                // Marks the coupon selected when its condition equals a non-empty
                // selectedCouponId; a null or empty id selects none.
                if (!FZUtils.isTextEmpty(selectedCouponId) && selectedCouponId.equals(item.getCondition())) {
                    item.setSelected(true);
                }
                // Appended without clearing, so repeated calls add to whatever coupons the list
                // already holds.
                this.coupons.add(item);
            }
        } else {
            // Null or empty input gives a ticket of size 0 and adds no coupons.
            discountTicket = new PayDetail.DiscountTicket(0);
        }
        return discountTicket;
    }

    protected PayDetail.DiscountVip buildDiscountVip(CouponEntity.VipPackageEntity vipPackageEntity,
                                                     float vipPrice, float originPrice, boolean selected) {
        FZUser user = FZLoginManager.getInstance().getUser();
        // Exact float comparison: any difference, however small, makes the VIP discount usable.
        boolean canUse = vipPrice != originPrice;
        PayDetail.DiscountVip discountVip = new PayDetail.DiscountVip();
        // A package with an id yields a discount whose price is vipPrice minus originPrice (20
        // against 30 gives -10). The first flag is true for non-VIP users and the second for VIP
        // users, both only when canUse is true. A logged-in user must be present here, since isVip
        // is called on it.
        if (vipPackageEntity != null && vipPackageEntity.id != null) {
            discountVip = new PayDetail.DiscountVip(
                    vipPackageEntity.id, vipPackageEntity.title, vipPackageEntity.amount + "",
                    vipPackageEntity.desc, vipPrice - originPrice, vipPackageEntity.amount,
                    !user.isVip() && canUse, user.isVip() && canUse);
            discountVip.setOnlyOpenVip(false);
            discountVip.setSelected(selected);
        } else {
            // Without a package id the option is neither shown nor open-only, but the selected
            // state still follows the argument.
            discountVip.setOnlyOpenVip(false);
            discountVip.setShowOpen(false);
            discountVip.setSelected(selected);
        }
        return discountVip;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(FZEventPayResult event) {
        if (event != null) {
            // Result code 1 is success and goes to the view's success path; any other code hides
            // progress and shows the event's message.
            if (1 == event.resultCode) {
                view.dismissScanOrder();
            } else {
                view.hideProgress();
                view.showToast(event.message);
            }
        }
    }
}
