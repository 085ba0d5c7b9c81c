/*
 * Pays for a strategy album whose PayDetail arrives ready-made. Loading wraps it in a status-1
 * response, building returns it unchanged, and ordering creates an album purchase order with or
 * without a coupon.
 */
package refactor.business.commonPay.strategy;

import refactor.business.commonPay.CommonPayModel;
import refactor.business.commonPay.base.BasePayContract$View;
import refactor.business.commonPay.base.BasePayPresenter;
import refactor.business.commonPay.base.PayDetail;
import refactor.business.me.model.bean.FZVipPayOrder;
import refactor.service.net.FZResponse;

import rx.Observable;

public class StrategyPayPresenter extends BasePayPresenter<PayDetail> {

    StrategyPayPresenter(BasePayContract$View view, PayDetail payDetail) {
        super(view, new CommonPayModel(), payDetail);
    }

    @Override
    protected Observable<FZResponse<FZVipPayOrder>> createPayOrder(int psType, float pay_amount, String trade_password, String deviceInfo) {
        // A selected coupon sends its user_coupon_id; otherwise, including when no coupon exists,
        // an empty string is sent in its place.
        if (payDetail.getCoupon() != null && payDetail.getCoupon().isSelected){//用优惠券
            return model.createAlbumPurchaseOrder(courseId, pay_amount, psType, payDetail.getCoupon().user_coupon_id,
                    trade_password, deviceInfo);
        }else {
            return model.createAlbumPurchaseOrder(courseId, pay_amount, psType, "",
                    trade_password, deviceInfo);
        }
    }

    @Override
    protected Observable<FZResponse<PayDetail>> loadPayData() {
        // Built in place rather than fetched, so the detail is emitted at once without a network
        // request.
        FZResponse response = new FZResponse();
        response.status = 1;
        response.data = payDetail;
        return Observable.just(response);
    }

    @Override
    protected PayDetail buildPayDetail(PayDetail data) {
        return data;
    }

    @Override
    protected String getCourseClassify() {
        return "攻略";
    }
}
