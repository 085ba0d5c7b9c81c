/*
 * Light-lesson pay presenter. It stores the route ids, builds the pay detail from three combined
 * requests, and creates in-app, upgrade and scan orders. fetchPayDetail stores the loaded entity
 * that getEntity hands to the fragment. Each order request reads price, name and selections from
 * the base payDetail, so it assumes the detail has already loaded.
 */
package refactor.business.payDetail.lightLesson;

import com.fz.lib.utils.FZUtils;
import com.fz.module.common.pay.base.DiscountType;
import com.fz.module.common.pay.base.PayDetail;
import com.fz.module.common.pay.base.PayScanOrder;
import com.fz.module.common.pay.common.schedulers.BaseSchedulerProvider;
import com.fz.module.common.pay.data.Response;

import io.reactivex.Single;

import refactor.business.me.model.bean.FZVipPayOrder;
import refactor.business.pay.FZAccountBean;
import refactor.business.payDetail.base.QpyBasePayContract$View;
import refactor.business.payDetail.base.QpyBasePayPresenter;
import refactor.business.payDetail.entity.CouponEntity;
import refactor.service.net.FZRequestApi;
import refactor.service.net.FZResponse;

public class LightLessonPayPresenter extends QpyBasePayPresenter implements LightLessonPayContract$Presenter {

    private String courseId;
    private String packageId;
    private String levelId;
    private String levelName;
    private String activityId;
    /**
     * Set by buildPayDetail and null before then. It is the same object whose prices
     * buildPayDetail may overwrite.
     */
    private LightLessonPayEntity entity;

    LightLessonPayPresenter(QpyBasePayContract$View view,
                            BaseSchedulerProvider schedulerProvider,
                            FZRequestApi requestApi, String courseId, String packageId,
                            String levelId, String levelName, String activityId) {
        super(view, schedulerProvider, requestApi);
        this.courseId = courseId;
        this.packageId = packageId;
        this.levelId = levelId;
        this.levelName = levelName;
        this.activityId = activityId;
    }

    @Override
    public String getId() {
        return courseId;
    }

    @Override
    protected Single<Response<FZVipPayOrder>> requestVipPayOrder() {
        // Only this request takes its pay-way code from the user's choice; the other two requests
        // pass fixed codes.
        return requestApi.payLightLessonWithoutGateway(payDetail.getTotalPrice(), toPayWayCode(payDetail.getPayWay()), courseId, payDetail.getName(), levelId, packageId, getSelectedCouponId(), activityId, getSelectedVipId());
    }

    @Override
    protected Single<Response<FZVipPayOrder>> requestUpgradeOrder() {
        // Fixed pay code 3 with the "appmp" tag; requestScanOrder also names the code-3 order
        // wechatOrder.
        return requestApi.payLightLesson(payDetail.getTotalPrice(), 3, courseId, payDetail.getName(), levelId, packageId, getSelectedCouponId(), activityId, getSelectedVipId(), "appmp");
    }

    @Override
    protected Single<Response<PayScanOrder>> requestScanOrder() {
        // Two scan orders are requested at once and differ only in pay code: 3 gives wechatOrder
        // and 1 gives alipayOrder. If either request fails, zip fails the whole Single.
        return Single.zip(requestApi.payLightLesson(payDetail.getTotalPrice(), 3, courseId, payDetail.getName(), levelId, packageId, getSelectedCouponId(), activityId, getSelectedVipId(), "scan"),
                requestApi.payLightLesson(payDetail.getTotalPrice(), 1, courseId, payDetail.getName(), levelId, packageId, getSelectedCouponId(), activityId, getSelectedVipId(), "scan"),
                (wechatOrder, alipayOrder) -> buildScanOrder(wechatOrder, alipayOrder));
    }

    @Override
    protected Single<Response<PayDetail>> fetchPayDetail() {
        // zip runs buildPayDetail only after account, coupon and entity have all arrived. Any
        // single failure fails the result.
        return Single.zip(requestApi.getMyAccount(), requestApi.useCouponWithPromotion(courseId, 13, activityId), requestApi.getLightLessonPayEntity(courseId, packageId, activityId),
                (account, coupon, detail) -> buildPayDetail(account, coupon, detail));
    }

    private Response buildPayDetail(FZResponse<FZAccountBean> accountBean, FZResponse<CouponEntity> couponEntity, FZResponse<LightLessonPayEntity> datbaBean) throws Exception {
        // Stored first so getEntity can see it. A null data field throws NullPointerException on
        // the first field read below, and zip emits that as an error.
        entity = datbaBean.data;
        Response<PayDetail> response = new Response<>(1);
        CouponEntity couponBean = couponEntity.data;
        FZAccountBean data = accountBean.data;
        String desc = "口语训练营";
        // Example: levelName "L1" gives "L1," followed by the fixed text. A null or empty
        // levelName leaves the fixed text alone.
        if (!FZUtils.isEmptyString(levelName)) desc = levelName + "," + desc;

        // A nonzero promotion price replaces both prices. For example, price 99, vip_price 79 and
        // promotion_price 49 make both 49. This changes the stored entity itself.
        if(entity.promotion_price != 0) {
            entity.price = entity.promotion_price;
            entity.vip_price = entity.promotion_price;
        }

        response.data = new PayDetail(
                entity.title,
                desc,
                entity.course_buy_days_desc,
                new DiscountType(),
                buildDiscountVip(couponBean.vipPackage, entity.price, entity.vip_price, false),
                buildDiscountTicket(couponBean.coupon),
                entity.price,
                data.available);

        return response;
    }

    /**
     * Merges the two scan responses; status and msg come from the WeChat response only.
     */
    private Response buildScanOrder(Response<FZVipPayOrder> wechatOrder, Response<FZVipPayOrder> alipayOrder) throws Exception {
        Response<PayScanOrder> result = new Response<>();
        result.status = wechatOrder.status;
        result.msg = wechatOrder.msg;

        // Order data is attached only when both responses carry data. Otherwise result.data stays
        // null and only the WeChat status and msg remain.
        if (wechatOrder.data != null && alipayOrder.data != null) {
            PayScanOrder order = new PayScanOrder();
            order.alipyaOrderId = alipayOrder.data.order_id;
            order.alipayUrl = alipayOrder.data.code_url;
            order.wechatOrderId = wechatOrder.data.order_id;
            order.wechatUrl = wechatOrder.data.code_url;

            // The price comes from payDetail at merge time, not from either order response.
            order.price = payDetail.getTotalPrice();

            result.data = order;
        }

        return result;
    }

    @Override
    public LightLessonPayEntity getEntity() {
        return entity;
    }
}
