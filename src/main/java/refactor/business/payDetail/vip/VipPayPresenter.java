/*
 * Drives the VIP and SVIP purchase screen: fetchPayDetail loads the packages for the view's
 * channel, picks one price, asks for a coupon and turns the result into a PayDetail for the base
 * presenter. The picked price, balance, URLs and pay types are kept in fields. fetchPayDetail must
 * therefore finish before the order, upgrade and scan requests, which all read selectedPrice and
 * the inherited payDetail. requestVipPayOrder routes the order to a gift-card, monthly, balance,
 * scan or plain endpoint, and requestScanOrder creates two scan orders at once and merges them.
 * fetchPayResult checks the state of vipPayOrder and maps it to paid or not paid.
 */
package refactor.business.payDetail.vip;

import com.fz.module.common.pay.base.DiscountType;
import com.fz.module.common.pay.base.PayDetail;
import com.fz.module.common.pay.base.PayResult;
import com.fz.module.common.pay.base.PayScanOrder;
import com.fz.module.common.pay.common.schedulers.BaseSchedulerProvider;
import com.fz.module.common.pay.data.Response;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import refactor.business.data.javabean.OrderState;
import refactor.business.me.model.bean.FZVipPackage;
import refactor.business.me.model.bean.FZVipPayOrder;
import refactor.business.me.model.bean.FZVipPayPrice;
import refactor.business.payDetail.base.QpyBasePayPresenter;
import refactor.business.payDetail.entity.CouponEntity;
import refactor.service.net.FZRequestApi;
import refactor.service.net.FZResponse;

public class VipPayPresenter extends QpyBasePayPresenter implements VipPayContract$Presenter {

    private VipPayContract$View view;

    private String packageId;
    /**
     * Sent as 1 or 0 when packages are fetched, and picks the SVIP or VIP wording in titles and
     * descriptions.
     */
    private boolean svip;
    /**
     * When true, selection takes the first price marked isChooseYear and ignores packageId;
     * buildTitle also gives it the highest rank after the first-month case.
     */
    private boolean yearly;
    private String origin;
    private String scene;
    private String extra;
    private String agreementUrl;
    private String continuityUrl;
    private String afterUrl;
    private List<String> payTypes = new ArrayList<>();
    private FZVipPayPrice selectedPrice;
    /**
     * True when the picked price has an upgrade amount that is positive and differs from its
     * amount; isSvipUpgrade returns it and the label builders treat it as vipToSvip.
     */
    private boolean hasDiscount;
    private float balance;
    /**
     * Any value above zero makes this a period card, priced at fixedAmount and ordered through
     * payGiftCard with this quantity.
     */
    private int quantity;
    private float fixedAmount;
    /**
     * Copied from selectedPrice in buildPayDetail, so it stays false until the pay detail has been
     * built.
     */
    private boolean isMoon;

    VipPayPresenter(VipPayContract$View view, BaseSchedulerProvider provider, FZRequestApi requestApi,
                    String packageId, boolean svip, String origin, boolean yearly, int quantity,
                    float fixedAmount, String scene, String extra) {
        super(view, provider, requestApi);
        this.view = view;
        this.packageId = packageId;
        this.svip = svip;
        this.origin = origin;
        this.yearly = yearly;
        this.quantity = quantity;
        this.fixedAmount = fixedAmount;
        this.scene = scene;
        this.extra = extra;
    }

    private boolean isPeriodCard() {
        return quantity > 0;
    }

    /**
     * Stores the agreement URLs and balance from the package response, chooses selectedPrice,
     * derives payTypes, hasDiscount and afterUrl from it, then chains the coupon request whose
     * result goes to buildPayDetail.
     */
    private SingleSource<FZResponse<CouponEntity>> onPackagesLoaded(FZResponse<FZVipPackage> response) throws Exception {
        FZVipPackage data = response.data;
        agreementUrl = data.agreement_url;
        continuityUrl = data.continuity_url;
        balance = data.balance;

        List<FZVipPayPrice> priceList = data.package_list;
        for (FZVipPayPrice price : priceList) {
            if (yearly) {
                if (price.isChooseYear()) {
                    selectedPrice = price;
                    break;
                }
            } else {
                if (price.id.equals(packageId)) {
                    selectedPrice = price;
                    break;
                }
            }
        }
        // If nothing matched, the first package is used; an empty package list makes get(0) throw,
        // which fails the Single.
        if (selectedPrice == null) {
            selectedPrice = priceList.get(0);
        }
        payTypes = selectedPrice.pay_type;
        // Worked case: amount 30 and upAmount 20 give true, and buildPayDetail charges 20;
        // upAmount 0 gives false whatever the amount is.
        hasDiscount = selectedPrice.getUpAmount() != selectedPrice.amount
                && selectedPrice.getUpAmount() > 0;
        afterUrl = selectedPrice.after_url;
        // The second argument is 10 when hasDiscount is true and 1 otherwise.
        return requestApi.useCoupon(selectedPrice.id, hasDiscount ? 10 : 1);
    }


    private SingleSource<Response<PayDetail>> buildPayDetail(FZResponse<CouponEntity> couponResponse) throws Exception {
        Response<PayDetail> response = new Response<>(
                1);

        isMoon = selectedPrice.isWeChatMoon();
        String productId = selectedPrice.moon_product_id;
        float price;
        // A period card ignores the package amount and charges the fixedAmount passed to the
        // constructor.
        if (quantity > 0) {
            // 长期有效卡
            price = fixedAmount;
        } else {
            price = hasDiscount ? selectedPrice.getUpAmount() : selectedPrice.amount;
        }
        // The coupon from couponResponse is offered only on a one-off purchase; a monthly or
        // period-card price gets a null coupon ticket.
        boolean useCoupon = !(selectedPrice.isWeChatMoon() || isPeriodCard());
        // The third argument is the package desc, or the fixed period-card label when quantity is
        // above zero.
        PayDetail payDetail = new PayDetail(
                buildDesc(svip, isMoon, hasDiscount, selectedPrice.desc, selectedPrice.days),
                buildTitle(svip, isMoon, hasDiscount, yearly, selectedPrice.days),
                isPeriodCard() ? "长期有效" : selectedPrice.desc,
                new DiscountType(),
                buildDiscountVip(null, 0, 0, false),
                buildDiscountTicketWithCoupon(
                        useCoupon ? couponResponse.data.coupon : null, origin),
                price, balance
        );
        response.data = payDetail;
        return Single.just(response);
    }


    /**
     * Only a non-null state equal to 1 counts as paid; a missing body or any other state yields a
     * failed PayResult that carries the reminder text.
     */
    private static SingleSource<Response<PayResult>> checkOrderPaid(Response<OrderState> response) throws Exception {
        Response<PayResult> result = new Response<>(1);
        if (response.data != null && response.data.state == 1) {
            result.data = new PayResult(true, "");
        } else {
            result.data = new PayResult(false, "还未完成支付哦!");
        }
        return Single.just(result);
    }

    private Response<PayScanOrder> mergeScanOrders(Response<FZVipPayOrder> wechat,
                                                   Response<FZVipPayOrder> alipay) throws Exception {
        Response<PayScanOrder> result = new Response<>();
        // Status and message come from the wechat response alone; the alipay response contributes
        // only its data.
        result.status = wechat.status;
        result.msg = wechat.msg;
        // Data stays null unless both orders came back, so one missing order leaves the whole scan
        // order empty.
        if (wechat.data != null && alipay.data != null) {
            PayScanOrder payScanOrder = new PayScanOrder();
            payScanOrder.alipyaOrderId = alipay.data.order_id;
            payScanOrder.alipayUrl = alipay.data.code_url;
            payScanOrder.wechatOrderId = wechat.data.order_id;
            payScanOrder.wechatUrl = wechat.data.code_url;
            payScanOrder.price = this.payDetail.getTotalPrice();
            result.data = payScanOrder;
        }
        return result;
    }


    /**
     * A first-month preferential price returns its own text first. For a period card, days pick a
     * card label and quantity is appended: svip, 90 days and quantity 2 give "SVIP季卡 x 2".
     * Otherwise the first match in the order yearly, upgrade, monthly, svip wins.
     */
    private String buildTitle(boolean svip, boolean isMoon, boolean vipToSvip, boolean chooseYearSvip, int days) {
        if (selectedPrice.isFirstMonthPreferential()) {
            return selectedPrice.preferential_desc;
        }

        if (isPeriodCard()) {
            String title = "";
            // A day count other than 30, 90 or 365 leaves the label empty, so quantity 3 without
            // svip yields "VIP x 3".
            if (days == 30) {
                title = "月卡";
            } else if (days == 90) {
                title = "季卡";
            } else if (days == 365) {
                title = "年卡";
            }

            if (svip) {
                title = "SVIP" + title + " x " + quantity;
            } else {
                title = "VIP" + title + " x " + quantity;
            }
            return title;
        } else {
            if (chooseYearSvip) {
                return "购买svip年卡";
            } else if (vipToSvip) {
                return "VIP升级SVIP";
            } else if (isMoon) {
                if (svip) {
                    return "SVIP连续包月套餐";
                }
                return "VIP连续包月套餐";
            } else if (svip) {
                return "svip会员";
            }
            return "vip会员";
        }
    }

    /**
     * For a period card, the day label replaces selectedDesc and is prefixed with SVIP or VIP; any
     * other day count keeps the package desc under the prefix. An upgrade prefixes the desc, a
     * monthly price gets a fixed label, and otherwise a suffix is appended: desc "A" without svip
     * gives "Avip会员".
     */
    private String buildDesc(boolean svip, boolean isMoon, boolean vipToSvip, String selectedDesc, int days) {
        if (isPeriodCard()) {
            if (days == 30) {
                selectedDesc = "月卡";
            } else if (days == 90) {
                selectedDesc = "季卡";
            } else if (days == 365) {
                selectedDesc = "年卡";
            }

            if (svip) {
                selectedDesc = "SVIP" + selectedDesc;
            } else {
                selectedDesc = "VIP" + selectedDesc;
            }
            return selectedDesc;
        } else {
            if (vipToSvip) {
                return "SVIP" + selectedDesc;
            } else if (isMoon) {
                if (svip) {
                    selectedDesc = "SVIP连续包月";
                } else {
                    selectedDesc = "VIP连续包月";
                }
                return selectedDesc;
            } else if (svip) {
                selectedDesc += "svip会员";
            } else {
                selectedDesc += "vip会员";
            }
        }
        return selectedDesc;
    }

    @Override
    public String getAgreementUrl() {
        return agreementUrl;
    }

    @Override
    public String getSuccessUrl() {
        return afterUrl;
    }

    @Override
    public String getId() {
        return packageId;
    }

    @Override
    public String getMoonAgreementUrl() {
        return continuityUrl;
    }

    @Override
    public boolean isMoon() {
        return isMoon;
    }

    @Override
    public boolean isSvip() {
        return svip;
    }

    /**
     * pay_type from the package may be null; it is replaced once by an empty list so callers never
     * receive null.
     */
    @Override
    public List<String> getPayWays() {
        if (payTypes == null) {
            payTypes = new ArrayList<>();
        }
        return payTypes;
    }

    @Override
    protected Single<Response<FZVipPayOrder>> requestVipPayOrder() {
        // Period cards are checked before isMoon, so a monthly price bought as a period card still
        // goes through payGiftCard.
        if (isPeriodCard()) {
            return requestApi.payGiftCard(payDetail.getTotalPrice(),
                    toPayWayCode(payDetail.getPayWay()), selectedPrice.id, quantity);
        } else if (isMoon) {
            // Pay way 2 goes through payVipMember with the fixed code 23 instead of a converted
            // code; the other ways use the monthly currency call.
            if (payDetail.getPayWay() == 2) {
                return requestApi.payVipMember(payDetail.getTotalPrice(),
                        23, selectedPrice.id,
                        scene, selectedPrice.days, getSelectedCouponId(), extra);
            } else {
                return requestApi.payVipMemberWithCurrency(payDetail.getTotalPrice(),
                        toPayWayCode(payDetail.getPayWay()), selectedPrice.id,
                        scene, selectedPrice.days, getSelectedCouponId(), "monthly", extra,
                        1, 0);
            }
        } else {
            // The deducted balance is rounded to two places, half up: 9.999 becomes 10.00 before
            // comparing it with the total and sending it.
            BigDecimal price = BigDecimal.valueOf(payDetail.getDeductedBalanceAmount())
                    .setScale(2, RoundingMode.HALF_UP);
            // Taken only when balance is deducted and the rounded deduction differs from the
            // total; a deduction equal to the total falls through to the branches below.
            if (payDetail.isDeductedBalance() && payDetail.getTotalPrice() != price.floatValue()) {
                //使用余额抵扣并且实付款不为0，否则走下面的逻辑
                return requestApi.payVipMemberWithBalance(payDetail.getTotalPrice(),
                        toPayWayCode(payDetail.getPayWay()), selectedPrice.id,
                        scene, selectedPrice.days, getSelectedCouponId(), price.floatValue(), extra);
            } else if (view.isOtherPayEnabled()) {
                // With other pay enabled in the view, the one-off order is created as a scan
                // order.
                return requestApi.payVipMemberWithCurrency(payDetail.getTotalPrice(),
                        toPayWayCode(payDetail.getPayWay()), selectedPrice.id,
                        scene, selectedPrice.days, getSelectedCouponId(), "scan", extra,
                        1, 0);
            } else {
                return requestApi.payVipMember(payDetail.getTotalPrice(),
                        toPayWayCode(payDetail.getPayWay()), selectedPrice.id,
                        scene, selectedPrice.days, getSelectedCouponId(), extra);
            }
        }
    }

    @Override
    protected Single<Response<FZVipPayOrder>> requestUpgradeOrder() {
        // Upgrade orders always use pay code 3 and the appmp type, whatever pay way is selected.
        return requestApi.payVipMemberWithCurrency(payDetail.getTotalPrice(), 3, selectedPrice.id,
                scene, selectedPrice.days, getSelectedCouponId(), "appmp", extra, 1, 0);
    }

    @Override
    protected Single<Response<PayScanOrder>> requestScanOrder() {
        float totalPrice = payDetail.getTotalPrice();
        Single<Response<FZVipPayOrder>> wechat = requestApi.payVipMemberWithCurrency(
                totalPrice, 3, selectedPrice.id, scene, selectedPrice.days, getSelectedCouponId(),
                "scan", extra, 1, 0);
        Single<Response<FZVipPayOrder>> ali = requestApi.payVipMemberWithCurrency(
                totalPrice, 1, selectedPrice.id, scene, selectedPrice.days, getSelectedCouponId(),
                "scan", extra, 1, 0);
        // zip subscribes to both order requests and emits only after both succeed; an error in
        // either one fails the merged result.
        return Single.zip(wechat, ali, (wechatOrder, aliOrder) ->
                mergeScanOrders(wechatOrder, aliOrder));
    }


    @Override
    public boolean isSvipUpgrade() {
        return hasDiscount;
    }

    @Override
    protected Single<Response<PayDetail>> fetchPayDetail() {
        // Each flatMap runs only after the previous step has succeeded, so selectedPrice is set
        // before buildPayDetail reads it.
        return requestApi.getVipPackagesWithChannel(view.getChannel(), svip ? 1 : 0)
                .flatMap(response -> onPackagesLoaded(response))
                .flatMap(response -> buildPayDetail(response));
    }

    @Override
    protected Single<Response<PayResult>> fetchPayResult() {
        // Needs vipPayOrder to be set by an earlier order request; the response state is mapped by
        // checkOrderPaid.
        return requestApi.getVipOrderState(vipPayOrder.order_id, 5)
                .flatMap(response -> checkOrderPaid(response));
    }
}
