/*
 * Loads a product's payment detail together with its coupons of the generic-pay coupon type and
 * keeps the first coupon returned. That coupon is used both when building the detail and when
 * creating the order. The coupon field is the state shared by these calls: loadPayData fills it as
 * a side effect, and the other two methods read it.
 */
package refactor.business.commonPay.common;

import com.fz.lib.utils.FZUtils;

import java.util.List;

import refactor.business.commonPay.CommonPayModel;
import refactor.business.commonPay.base.BasePayContract$View;
import refactor.business.commonPay.base.BasePayPresenter;
import refactor.business.commonPay.base.PayDetail;
import refactor.business.commonPay.coupon.FZCoupon;
import refactor.business.me.model.bean.FZVipPayOrder;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.functions.Func2;

public class CommonPayPresenter extends BasePayPresenter<PayDetail> {

    /**
     * Null until a load returns at least one coupon; an empty result leaves any earlier coupon in
     * place.
     */
    private FZCoupon coupon;

    public CommonPayPresenter(BasePayContract$View view, CommonPayModel model, String itemId) {
        super(view, model, itemId);
    }

    @Override protected Observable<FZResponse<FZVipPayOrder>> createPayOrder(int payType, float originMoney, String refTn, String refPrice) {
        // The coupon's user id is sent only if the user ticked it; otherwise an empty string fills
        // that argument.
        if (coupon != null && coupon.isSelected) {
            return model.createProductOrder(originMoney, courseId, payType, refTn, refPrice
                    , coupon.user_coupon_id);
        } else {
           return model.createProductOrder(originMoney, courseId, payType, refTn, refPrice, "");
        }
    }

    @Override
    protected PayDetail buildPayDetail(PayDetail product) {
         // Copies each field of the loaded detail into a new one and attaches the current coupon,
         // which may be null.
         return new PayDetail.Builder(product.getId())
                .setTitle(product.getTitle())
                .setDesc(product.getDesc())
                .setDays(product.getDays())
                .setCover(product.getCover())
                .setAmount(product.getAmount())
                .setDiscount(product.getDiscount())
                .setCoverResId(product.getCoverResId())
                .setId(product.getId())
                .setInstruction(product.getInstruction())
                .setCoupon(coupon)
                .build();
    }

    @Override protected Observable<FZResponse<PayDetail>> loadPayData() {
        // zip emits once both requests have answered, so the coupon is set before the detail
        // response passes on unchanged.
        return Observable.zip(model.getPayDetail(courseId),
                model.getCoupons(courseId, FZCoupon.TYPE_COMMON_PAY + ""), new Func2<FZResponse<PayDetail>, FZResponse<List<FZCoupon>>, FZResponse<PayDetail>>() {
                    @Override public FZResponse<PayDetail> call(FZResponse<PayDetail> product, FZResponse<List<FZCoupon>> coupons) {
                        if (!FZUtils.isListEmpty(coupons.data)) {
                            coupon = coupons.data.get(0);
                        }
                        return product;
                    }
                });
    }

    @Override protected String getCourseClassify() {
        return "通用支付";
    }
}
