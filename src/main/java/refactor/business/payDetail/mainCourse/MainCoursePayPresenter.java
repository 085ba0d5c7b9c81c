/*
 * Main-course pay presenter. It stores the course and package ids, builds the pay detail from
 * three combined requests, and creates in-app, upgrade and scan orders. The loaded entity is kept
 * for getEntity. Each order request reads price, name and selections from the base payDetail, so
 * it assumes the detail has already loaded.
 */
package refactor.business.payDetail.mainCourse;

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

public class MainCoursePayPresenter extends QpyBasePayPresenter implements MainCoursePayContract$Presenter {
    private String mainCourseId;
    private String packageId;
    /**
     * Set by buildPayDetail and null until the pay detail arrives.
     */
    private MainCoursePayEntity entity;

    public MainCoursePayPresenter(QpyBasePayContract$View view, BaseSchedulerProvider schedulerProvider, FZRequestApi requestApi, String mainCourseId, String packageId, String cluster_number, String cluster_type, String cluster_time) {
        super(view, schedulerProvider, requestApi);
        this.mainCourseId = mainCourseId;
        this.packageId = packageId;
    }

    @Override
    public String getId() {
        return mainCourseId;
    }

    @Override
    protected Single<Response<FZVipPayOrder>> requestVipPayOrder() {
        // Only this request uses the user's chosen pay way; the other two requests pass fixed
        // codes.
        return requestApi.payMainCourseSingle(payDetail.getTotalPrice(), toPayWayCode(payDetail.getPayWay()), mainCourseId, payDetail.getName(), packageId, getSelectedCouponId(), getSelectedVipId());
    }

    @Override
    protected Single<Response<FZVipPayOrder>> requestUpgradeOrder() {
        // Fixed pay code 3 with the "appmp" tag; requestScanOrder also names the code-3 order
        // wechatOrder.
        return requestApi.payMainCourseWithGateway(payDetail.getTotalPrice(), 3, mainCourseId, payDetail.getName(), packageId, getSelectedCouponId(), getSelectedVipId(), "appmp");
    }

    @Override
    protected Single<Response<PayScanOrder>> requestScanOrder() {
        // Two scan orders are requested at once and differ only in pay code: 3 gives wechatOrder
        // and 1 gives alipayOrder. If either request fails, zip fails the whole Single.
        return Single.zip(requestApi.payMainCourseWithGateway(payDetail.getTotalPrice(), 3, mainCourseId, payDetail.getName(), packageId, getSelectedCouponId(), getSelectedVipId(), "scan"),
                requestApi.payMainCourseWithGateway(payDetail.getTotalPrice(), 1, mainCourseId, payDetail.getName(), packageId, getSelectedCouponId(), getSelectedVipId(), "scan"),
                (wechatOrder, alipayOrder) -> buildScanOrder(wechatOrder, alipayOrder));
    }

    @Override
    protected Single<Response<PayDetail>> fetchPayDetail() {
        // zip runs buildPayDetail only after all three responses succeed. Unlike the light-lesson
        // presenter, no promotion activity is passed here.
        return Single.zip(requestApi.getMyAccount(), requestApi.useCoupon(mainCourseId, 6), requestApi.getMainCoursePayDetail(mainCourseId, packageId),
                (account, coupon, detail) -> buildPayDetail(account, coupon, detail));
    }

    private Response buildPayDetail(FZResponse<FZAccountBean> accountBean, FZResponse<CouponEntity> couponEntityResponse, FZResponse<MainCoursePayEntity> datbaBean) throws Exception {
        // Stored before building. A null data field throws NullPointerException on the first field
        // read below, which zip emits as an error.
        entity = datbaBean.data;
        Response<PayDetail> response = new Response<>(1);
        CouponEntity couponBean = couponEntityResponse.data;
        FZAccountBean data = accountBean.data;

        // Prices are used exactly as loaded, with no promotion override, and the description is a
        // fixed text.
        response.data = new PayDetail(
                entity.title,
                "主线课",
                entity.course_buy_days_desc,
                new DiscountType(),
                buildDiscountVip(couponBean.vipPackage, entity.price, entity.vip_price, false),
                buildDiscountTicket(couponBean.coupon),
                entity.price,
                data.available);

        return response;
    }

    private Response buildScanOrder(Response<FZVipPayOrder> wechatOrder, Response<FZVipPayOrder> alipayOrder) throws Exception {
        // status and msg are copied from the WeChat response only.
        Response<PayScanOrder> result = new Response<>();
        result.status = wechatOrder.status;
        result.msg = wechatOrder.msg;

        // Order data is attached only when both responses carry data; otherwise result.data stays
        // null.
        if (wechatOrder.data != null && alipayOrder.data != null) {
            PayScanOrder order = new PayScanOrder();
            order.alipyaOrderId = alipayOrder.data.order_id;
            order.alipayUrl = alipayOrder.data.code_url;
            order.wechatOrderId = wechatOrder.data.order_id;
            order.wechatUrl = wechatOrder.data.code_url;

            // The price comes from payDetail at merge time, not from the order responses.
            order.price = payDetail.getTotalPrice();

            result.data = order;
        }

        return result;
    }

    @Override
    public MainCoursePayEntity getEntity() {
        return entity;
    }
}
