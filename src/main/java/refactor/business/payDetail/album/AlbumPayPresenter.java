/*
 * Supplies the album-specific requests to the shared pay presenter. It builds the screen's
 * PayDetail from the caller's payDetail3 by zipping the account and coupon requests. Orders are
 * created with the total price and pay way of the inherited payDetail, which is a different
 * PayDetail class from the activity's input type. A scan order requests one order per gateway in
 * parallel and merges the two into one PayScanOrder.
 */
package refactor.business.payDetail.album;

import com.fz.module.common.pay.base.DiscountType;
import com.fz.module.common.pay.base.PayScanOrder;
import com.fz.module.common.pay.common.schedulers.BaseSchedulerProvider;
import com.fz.module.common.pay.data.Response;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import refactor.business.commonPay.base.PayDetail;
import refactor.business.me.model.bean.FZVipPayOrder;
import refactor.business.pay.FZAccountBean;
import refactor.business.payDetail.base.QpyBasePayContract$View;
import refactor.business.payDetail.base.QpyBasePayPresenter;
import refactor.business.payDetail.entity.CouponEntity;
import refactor.service.net.FZRequestApi;
import refactor.service.net.FZResponse;

public class AlbumPayPresenter extends QpyBasePayPresenter {
    private PayDetail payDetail3;

    AlbumPayPresenter(QpyBasePayContract$View view, BaseSchedulerProvider schedulerProvider, FZRequestApi requestApi, PayDetail payDetail3) {
        super(view, schedulerProvider, requestApi);
        this.payDetail3 = payDetail3;
    }


    private Response<com.fz.module.common.pay.base.PayDetail> buildPayDetail(FZResponse<FZAccountBean> accountRes, FZResponse<CouponEntity> discountTCRes) throws Exception {
        // Status 1 is set directly; a null data field in either response throws
        // NullPointerException here, and Single.zip delivers that as an error instead of a result.
        Response<com.fz.module.common.pay.base.PayDetail> resource = new Response<>(1);
        CouponEntity ticketBean = discountTCRes.data; // 优惠券
        FZAccountBean accountBean = accountRes.data;
        // The VIP discount is computed from the album amount, its discount and whether opening VIP
        // is preselected; the balance is the account's available amount.
        resource.data = (new com.fz.module.common.pay.base.PayDetail(
                payDetail3.getTitle(),
                payDetail3.getDesc(),
                payDetail3.getDays(),
                new DiscountType(),
                buildDiscountVip(ticketBean.vipPackage, payDetail3.getAmount(), payDetail3.getDiscount(), payDetail3.isSelectOpenVip()),
                buildDiscountTicket(ticketBean.coupon),
                payDetail3.getAmount(),
                accountBean.available));
        resource.data.setJkAlbum(payDetail3.isJkAlbum());
        return resource;
    }

    private Response<PayScanOrder> buildScanOrder(Response<FZVipPayOrder> wxRes, Response<FZVipPayOrder> zfbRes) throws Exception {
        Response<PayScanOrder> resource = new Response<>();
        // Status and message come from the WeChat response only; if either response has no data,
        // the result keeps that status with null data.
        resource.status = wxRes.status;
        resource.msg = wxRes.msg;
        if (wxRes.data == null || zfbRes.data == null) {
            return resource;
        }

        PayScanOrder payScanOrder = new PayScanOrder();
        payScanOrder.alipyaOrderId = zfbRes.data.order_id;
        payScanOrder.alipayUrl = zfbRes.data.code_url;
        payScanOrder.wechatOrderId = wxRes.data.order_id;
        payScanOrder.wechatUrl = wxRes.data.code_url;
        // The price comes from the inherited payDetail, not from payDetail3's amount.
        payScanOrder.price = payDetail.getTotalPrice();
        resource.data = payScanOrder;
        return resource;
    }


    @Override
    public String getId() {
        return payDetail3.getId();
    }

    @Override
    protected Single<Response<FZVipPayOrder>> requestVipPayOrder() {
        Map<String, String> map = new HashMap<>();
        // Price and pay way come from the inherited payDetail, while the album id and funnel
        // source come from payDetail3.
        map.put("amount", String.valueOf(payDetail.getTotalPrice()));
        map.put("type", String.valueOf(toPayWayCode(payDetail.getPayWay())));
        map.put("album_id", payDetail3.getId());
        map.put("user_coupon_id", getSelectedCouponId());
        map.put("vip_package_id", getSelectedVipId());
        map.put("funnel_from", payDetail3.getModuleName());
        return requestApi.payAlbumSingle(map);
    }

    @Override
    protected Single<Response<FZVipPayOrder>> requestUpgradeOrder() {
        // Same request as the WeChat half of requestScanOrder, except for the final appmp
        // argument.
        return requestApi.payAlbum(payDetail.getTotalPrice(), 3,
                payDetail3.getId(), getSelectedCouponId(), getSelectedVipId(), "appmp");
    }

    @Override
    protected Single<Response<PayScanOrder>> requestScanOrder() {
        // zip passes results in argument order, so the type 3 order becomes wxRes and the type 1
        // order zfbRes; if either request fails, the whole Single fails.
        return Single.zip(
                requestApi.payAlbum(payDetail.getTotalPrice(), 3,
                        payDetail3.getId(), getSelectedCouponId(), getSelectedVipId(), "scan"),
                requestApi.payAlbum(payDetail.getTotalPrice(), 1,
                        payDetail3.getId(), getSelectedCouponId(), getSelectedVipId(), "scan"),
                this::buildScanOrder);
    }

    @Override
    protected Single<Response<com.fz.module.common.pay.base.PayDetail>> fetchPayDetail() {
        // Both requests run at once, and buildPayDetail runs only after both have succeeded.
        return Single.zip(
                requestApi.getMyAccount(),
                requestApi.useCoupon(payDetail3.getId(), 4),
                this::buildPayDetail);
    }
}
