/*
 * Drives the common payment flow for one pay id. fetchPayDetail zips the account balance, the
 * coupons scoped to the common type and the item detail into the shared pay-detail model. The
 * order methods then place orders built from the presenter's current payDetail total, the selected
 * coupon and VIP package, and the source tag. Scan checkout places two orders at once and merges
 * their QR codes into one PayScanOrder.
 */
package refactor.business.payDetail.common;

import com.fz.module.common.pay.base.DiscountType;
import com.fz.module.common.pay.base.PayScanOrder;
import com.fz.module.common.pay.common.schedulers.BaseSchedulerProvider;
import com.fz.module.common.pay.data.Response;

import io.reactivex.Single;

import refactor.business.commonPay.base.PayDetail;
import refactor.business.me.model.bean.FZVipPayOrder;
import refactor.business.pay.FZAccountBean;
import refactor.business.payDetail.base.QpyBasePayContract$View;
import refactor.business.payDetail.base.QpyBasePayPresenter;
import refactor.business.payDetail.entity.CouponEntity;
import refactor.service.net.FZRequestApi;
import refactor.service.net.FZResponse;

public class CommonPayPresenter extends QpyBasePayPresenter {
    private String payId;
    private String jumpFrom;

    public CommonPayPresenter(QpyBasePayContract$View view, BaseSchedulerProvider schedulerProvider, FZRequestApi requestApi, String payId, String jumpFrom) {
        super(view, schedulerProvider, requestApi);
        this.payId = payId;
        this.jumpFrom = jumpFrom;
    }

    /**
     * Runs as the zip function, so each response must carry data of the cast type; a null or
     * wrongly typed payload throws and the zipped Single ends in error. The VIP discount starts
     * unselected (false), and the account's available balance is passed as the last argument.
     */
    private Response buildPayDetail(FZResponse accountResponse, FZResponse couponResponse, Response pdResponse) throws Exception {
        PayDetail payDetail = (PayDetail) pdResponse.data;
        Response<com.fz.module.common.pay.base.PayDetail> response = new Response<>(1);
        CouponEntity couponRange = (CouponEntity) couponResponse.data;
        FZAccountBean abData = (FZAccountBean) accountResponse.data;
        response.data = new com.fz.module.common.pay.base.PayDetail(
                payDetail.getTitle(), payDetail.getDesc(), payDetail.getDays(), new DiscountType()
                , buildDiscountVip(couponRange.vipPackage,
                payDetail.getAmount(),payDetail.getDiscount(),false)
                , buildDiscountTicket(couponRange.coupon),
                payDetail.getAmount(),
                abData.available
        );
        return response;
    }

    private Response mapScanOrder(Response response, Response response2) throws Exception {
        Response transform = new Response();
        transform.status = response.status;
        transform.msg = response.msg;
        // If either order is missing, the result keeps the first response's status and message but
        // carries no data.
        if (response.data == null || response2.data == null) {
            return transform;
        }
        PayScanOrder order = new PayScanOrder();
        // The second zipped order, placed with pay-way code 1, supplies the Alipay fields; the
        // first, placed with code 3, supplies the WeChat fields.
        order.alipyaOrderId = ((FZVipPayOrder) response2.data).order_id;
        order.alipayUrl = ((FZVipPayOrder) response2.data).code_url;
        order.wechatOrderId = ((FZVipPayOrder) response.data).order_id;
        order.wechatUrl = ((FZVipPayOrder) response.data).code_url;
        order.price = payDetail.getTotalPrice();
        transform.data = order;
        return transform;
    }

    @Override
    public String getId() {
        return payId;
    }


    @Override
    protected Single<Response<FZVipPayOrder>> requestVipPayOrder() {
        return requestApi.payCommonWithFunnel(payDetail.getTotalPrice(), toPayWayCode(payDetail.getPayWay()), payId, getSelectedCouponId(), jumpFrom, getSelectedVipId());
    }

    @Override
    protected Single<Response<FZVipPayOrder>> requestUpgradeOrder() {
        // The fixed pay-way code 3 and the "appmp" tag set this order apart from the regular one,
        // which derives its code from the chosen pay way.
        return requestApi.payCommon(payDetail.getTotalPrice(), 3,payId,getSelectedCouponId(),jumpFrom,"appmp",getSelectedVipId());
    }

    @Override
    protected Single<Response<PayScanOrder>> requestScanOrder() {
        // Both orders are requested together; if either request fails, the zipped Single fails and
        // no PayScanOrder is emitted.
        return Single.zip(
                requestApi.payCommon(payDetail.getTotalPrice(), 3, payId, getSelectedCouponId(), jumpFrom, "scan", getSelectedVipId()),
                requestApi.payCommon(payDetail.getTotalPrice(), 1, payId, getSelectedCouponId(), jumpFrom, "scan", getSelectedVipId()),
                this::mapScanOrder);
    }

    @Override
    protected Single<Response<com.fz.module.common.pay.base.PayDetail>> fetchPayDetail() {
        return Single.zip(requestApi.getMyAccount(),
                requestApi.useCoupon(payId, CouponEntity.Coupon.TYPE_COMMON),
                requestApi.getCommonPayDetail(payId),
                this::buildPayDetail);
    }

}
