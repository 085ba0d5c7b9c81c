/*
 * Drives payment for FM audio from a pay detail the caller already holds, so nothing is fetched
 * before display. loadPayData wraps that detail in a status-1 response, and buildPayDetail returns
 * it unchanged. createPayOrder then places an audio order through CommonPayModel.
 */
package refactor.business.commonPay.fm;

import refactor.business.commonPay.CommonPayModel;
import refactor.business.commonPay.base.BasePayContract$View;
import refactor.business.commonPay.base.BasePayPresenter;
import refactor.business.commonPay.base.PayDetail;
import refactor.business.me.model.bean.FZVipPayOrder;
import refactor.service.net.FZResponse;

import rx.Observable;

public class FmPayPresenter extends BasePayPresenter<PayDetail> {

    FmPayPresenter(BasePayContract$View payView, PayDetail detail) {
        super(payView, new CommonPayModel(), detail);
    }

    @Override
    protected Observable<FZResponse<FZVipPayOrder>> createPayOrder(int payType, float amount, String channel, String deviceId) {
        // A coupon counts only when it is present and selected; otherwise the order is sent with
        // an empty coupon id.
        if (payDetail.getCoupon() != null && payDetail.getCoupon().isSelected) {
            return model.createAudioOrder(courseId, amount, payType, payDetail.getCoupon().user_coupon_id, channel, deviceId);
        }
        return model.createAudioOrder(courseId, amount, payType, "", channel, deviceId);
    }

    @Override
    protected Observable<FZResponse<PayDetail>> loadPayData() {
        FZResponse< PayDetail> response = new FZResponse<>();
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
        return "FM";
    }
}
