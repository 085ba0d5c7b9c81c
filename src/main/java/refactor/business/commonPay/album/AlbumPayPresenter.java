/*
 * Drives the album pay page. It shows the PayDetail handed in by the activity instead of loading
 * one, creates album orders through CommonPayModel, and refreshes learning data once payment
 * succeeds.
 */
package refactor.business.commonPay.album;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.module.learn.service.ModuleLearnService;
import com.fz.module.service.router.Router;

import refactor.business.commonPay.CommonPayModel;
import refactor.business.commonPay.base.BasePayContract$View;
import refactor.business.commonPay.base.BasePayPresenter;
import refactor.business.commonPay.base.PayDetail;
import refactor.business.me.model.bean.FZVipPayOrder;
import refactor.service.net.FZResponse;

import rx.Observable;

public class AlbumPayPresenter extends BasePayPresenter<PayDetail>{

    @Autowired(name = "/serviceLearn/learn")
    ModuleLearnService mModuleLearnService;

    AlbumPayPresenter(BasePayContract$View view, PayDetail payDetail) {
        super(view, new CommonPayModel(), payDetail);
        // ARouter fills mModuleLearnService from its @Autowired path here. The injection runs in
        // the constructor so that the field is set before showPaySuccess uses it.
        Router.getInstance().inject(this);
    }

    @Override
    protected void showPaySuccess() {
        super.showPaySuccess();
        // Runs after the base success handling, so the learn module reloads its data only once
        // that handling is done.
        mModuleLearnService.refreshLearnData();
    }

    @Override
    protected String getCourseClassify() {
        return "专辑";
    }

    @Override
    protected PayDetail buildPayDetail(PayDetail payDetail) {
        return payDetail;
    }

    // 专辑的支付详情由页面传入, 直接包装成成功的响应
    @Override
    protected Observable<FZResponse<PayDetail>> loadPayData() {
        FZResponse<PayDetail> fzResponse = new FZResponse();
        fzResponse.status = 1;
        fzResponse.data = payDetail;
        return Observable.just(fzResponse);
    }

    @Override
    protected Observable<FZResponse<FZVipPayOrder>> createPayOrder(int type, float price, String gateway, String riskDataPayMode) {
        // The coupon id is sent only when a coupon exists and isSelected is true. Otherwise "" is
        // passed, which createAlbumOrder drops because TextUtils.isEmpty returns true for it.
        if (payDetail.getCoupon() != null && payDetail.getCoupon().isSelected) {
            return model.createAlbumOrder(courseId, price, type, payDetail.getCoupon().user_coupon_id, gateway, riskDataPayMode);
        } else {
            return model.createAlbumOrder(courseId, price, type, "", gateway, riskDataPayMode);
        }
    }
}
