/*
 * Pays for a collation course whose details arrive ready-made. Loading just wraps the given
 * PayDetail, the build step rewrites its day count as months, and ordering creates a book order
 * without a coupon.
 */
package refactor.business.commonPay.read;

import refactor.business.commonPay.CommonPayModel;
import refactor.business.commonPay.base.BasePayContract$View;
import refactor.business.commonPay.base.BasePayPresenter;
import refactor.business.commonPay.base.PayDetail;
import refactor.business.me.model.bean.FZVipPayOrder;
import refactor.service.net.FZResponse;

import rx.Observable;

/**
 * 校对课购买页面presenter
 */

public class CollationPayPresenter extends BasePayPresenter<PayDetail> {
    CollationPayPresenter(BasePayContract$View view, PayDetail payDetail) {
        super(view, new CommonPayModel(), payDetail);
    }

    @Override
    protected Observable<FZResponse<FZVipPayOrder>> createPayOrder(int psType, float pay_amount, String trade_password, String deviceInfo) {
        return model.createBookOrder(courseId, pay_amount, psType, trade_password, deviceInfo);
    }

    @Override
    protected PayDetail buildPayDetail(PayDetail data) {
        try {
            // Whole months come from integer division: "90" becomes "3个月" and "45" becomes "1个月".
            // Text that is not a number, such as an already converted value, stays as it is.
            int days = Integer.parseInt(data.getDays());
            data.mBuilder.days = days/30+"个月";
        }catch (NumberFormatException ignored){

        }
        return data;
    }

    @Override
    protected Observable<FZResponse<PayDetail>> loadPayData() {
        // Wraps the existing detail in a response with status 1, so the base flow handles it like
        // a server reply without any request.
        FZResponse response = new FZResponse();
        response.status = 1;
        response.data = payDetail;
        return Observable.just(response);
    }

    @Override
    protected String getCourseClassify() {
        return "点读";
    }
}
