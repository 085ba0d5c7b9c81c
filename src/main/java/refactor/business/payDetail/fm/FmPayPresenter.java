/*
 * Drives payment for one FM album whose PayDetail the activity already holds. fetchPayDetail zips
 * only the account balance and the album-scoped coupons, then builds the shared pay-detail model
 * from the held album. The order methods place payAudio orders using the current payDetail total,
 * the selected coupon and VIP package, and a channel tag. Scan checkout merges two orders into one
 * PayScanOrder.
 */
package refactor.business.payDetail.fm;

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

public class FmPayPresenter extends QpyBasePayPresenter {
    private PayDetail albumDetail;

    /**
     * Package-private, so only code in this package, such as FmPayActivity, can construct it.
     */
    FmPayPresenter(QpyBasePayContract$View view, BaseSchedulerProvider schedulerProvider, FZRequestApi requestApi, PayDetail albumDetail) {
        super(view, schedulerProvider, requestApi);
        this.albumDetail = albumDetail;
    }

    /**
     * Zip function over two responses; a null or wrongly typed payload throws and fails the zipped
     * Single. The VIP discount starts selected when the album's isSelectOpenVip is true, and the
     * isJkAlbum flag is copied onto the result after it is constructed.
     */
    private Response buildPayDetail(FZResponse accountResponse, FZResponse couponResponse) throws Exception {
        Response<com.fz.module.common.pay.base.PayDetail> response = new Response<>(1);
        CouponEntity couponRange = (CouponEntity) couponResponse.data;
        FZAccountBean abData = (FZAccountBean) accountResponse.data;
        response.data = new com.fz.module.common.pay.base.PayDetail(
                albumDetail.getTitle(), albumDetail.getDesc(), albumDetail.getDays(), new DiscountType()
                , buildDiscountVip(couponRange.vipPackage,
                albumDetail.getAmount(),albumDetail.getDiscount(),albumDetail.isSelectOpenVip())
                , buildDiscountTicket(couponRange.coupon),
                albumDetail.getAmount(),
                abData.available
        );
        response.data.setJkAlbum(albumDetail.isJkAlbum());
        return response;
    }

    private Response mapScanOrder(Response response, Response response2) throws Exception {
        Response transform = new Response();
        transform.status = response.status;
        transform.msg = response.msg;
        // If either order lacks data, the result carries only the first order's status and
        // message.
        if (response.data == null || response2.data == null) {
            return transform;
        }
        PayScanOrder order = new PayScanOrder();
        // The order placed with pay-way code 1 fills the Alipay fields; the one placed with code 3
        // fills the WeChat fields.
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
        return albumDetail.getId();
    }


    @Override
    protected Single<Response<FZVipPayOrder>> requestVipPayOrder() {
        // An empty tag marks the regular in-app order. Unlike payCommon, payAudio takes the VIP id
        // before the tag and has no source argument.
        return requestApi.payAudio(payDetail.getTotalPrice(), toPayWayCode(payDetail.getPayWay())
                , albumDetail.getId(), getSelectedCouponId(), getSelectedVipId(), "");
    }

    @Override
    protected Single<Response<FZVipPayOrder>> requestUpgradeOrder() {
        // Uses the fixed code 3 with the "appmp" tag.
        return requestApi.payAudio(payDetail.getTotalPrice(), 3,albumDetail.getId(),getSelectedCouponId(),getSelectedVipId(),"appmp");
    }

    @Override
    protected Single<Response<PayScanOrder>> requestScanOrder() {
        // If either request fails, the whole zipped Single fails.
        return Single.zip(requestApi.payAudio(payDetail.getTotalPrice(), 3, albumDetail.getId(),
                getSelectedCouponId(), getSelectedVipId(), "scan"),
                requestApi.payAudio(payDetail.getTotalPrice(), 1,
                        albumDetail.getId(), getSelectedCouponId(), getSelectedVipId(), "scan"),
                this::mapScanOrder);
    }

    @Override
    protected Single<Response<com.fz.module.common.pay.base.PayDetail>> fetchPayDetail() {
        return Single.zip(requestApi.getMyAccount(),
                requestApi.useCoupon(albumDetail.getId(), CouponEntity.Coupon.TYPE_ALBUM),
                this::buildPayDetail);
    }

}
