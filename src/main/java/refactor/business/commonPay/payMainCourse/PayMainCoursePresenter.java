/*
 * Drives payment for a main course, optionally as a group buy. loadPayData fetches the course
 * detail and the coupon list together and keeps the first coupon. buildPayDetail then stores the
 * detail and its mini-program target and turns it into the shared PayDetail. createPayOrder later
 * reads the stored title and the selected coupon. After success, showPaySuccess refreshes learning
 * data and may open a WeChat mini program, so buildPayDetail has to run before ordering or
 * tracking reads the stored detail.
 */
package refactor.business.commonPay.payMainCourse;

import android.app.Activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.loginshare.share.WechatShare;
import com.fz.lib.utils.FZUtils;
import com.fz.module.learn.service.ModuleLearnService;
import com.fz.module.service.router.Router;

import java.util.List;

import refactor.business.commonPay.CommonPayModel;
import refactor.business.commonPay.base.BasePayContract$View;
import refactor.business.commonPay.base.BasePayPresenter;
import refactor.business.commonPay.base.PayDetail;
import refactor.business.commonPay.coupon.FZCoupon;
import refactor.business.me.model.bean.FZVipPayOrder;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.Observable;
import rx.functions.Func2;

public class PayMainCoursePresenter extends BasePayPresenter<MainCoursePayDetail>{

    /**
     * Raw server detail kept by buildPayDetail; createPayOrder takes the title from it and
     * trackPayResult takes the price, so both rely on it having been set.
     */
    private MainCoursePayDetail payDetail2;
    /**
     * First coupon from the zipped load; it stays null when no coupon came back, and PayDetail is
     * then built with a null coupon.
     */
    private FZCoupon coupon;
    private String routinePath;
    private String routineMiniId;
    /**
     * Copied from the detail's type field; only "1" sends the user to a mini program after
     * payment.
     */
    private String courseType;
    private String packageId;
    private String clusterNumber;
    private String clusterType;
    private String clusterTime;
    private Activity activity;
    @Autowired(name = "/serviceLearn/learn")
    ModuleLearnService mModuleLearnService;

    /**
     * Stores the package id for ordering, the group-buy values for tracking and the activity for
     * the mini-program launch, and passes the course id to the base class.
     */
    PayMainCoursePresenter(BasePayContract$View view, CommonPayModel model, String mainCourseId,String packageId,
                           String cluster_number,String cluster_type,String cluster_time,Activity activity) {
        super(view, model, mainCourseId);
        this.packageId = packageId;
        this.clusterNumber = cluster_number;
        this.clusterType = cluster_type;
        this.clusterTime = cluster_time;
        this.activity = activity;
        // Injection runs at the end of construction, so mModuleLearnService is set before any
        // later callback uses it.
        Router.getInstance().inject(this);
    }

    /**
     * After the base success handling, refreshes learning data, then launches the mini program
     * only if the type is "1" and the path, id and activity are all present.
     */
    @Override
    protected void showPaySuccess() {
        super.showPaySuccess();
        mModuleLearnService.refreshLearnData();
        // The null checks come first so equals is never called on a missing type; a detail with
        // another type or no path simply skips the launch.
        if (null != courseType && null != routineMiniId && null != routinePath && null != activity && courseType.equals("1")){
            WechatShare wxShare = new WechatShare();
            // The share wrapper is set up with the activity and the shared config before the
            // launch call.
            wxShare.init(activity, ShareProxy.getInstance().getConfig());
            WechatShare.LaunchMiniProgramParams params = new WechatShare.LaunchMiniProgramParams();
            params.path = routinePath;
            params.userName = routineMiniId;
            params.miniProgramType = 0; // 0:正式版，1：测试版
            wxShare.launchMiniProgram(params);
        }
    }

    /**
     * Chooses between two order calls. A selected coupon sends its user_coupon_id and an empty
     * string takes its place otherwise; both pass the stored title and the package id.
     */
    @Override
    protected Observable<FZResponse<FZVipPayOrder>> createPayOrder(int psType, float pay_amount,
                                                                   String trade_password, String deviceInfo) {
        //传优惠券id
        if (payDetail.getCoupon() != null && payDetail.getCoupon().isSelected){
            return model.createCourseOrder(pay_amount, courseId, psType,
                    payDetail2.getTitle(), payDetail.getCoupon().user_coupon_id, trade_password, deviceInfo,packageId);
        }else {
            return model.createCourseOrder(pay_amount, courseId, psType, payDetail2.getTitle(), "",
                    trade_password, deviceInfo,packageId);
        }
    }

    /**
     * Reports the payment outcome with the group-buy fields. Any exception, for example from a
     * null user or an unset payDetail2, is swallowed, so tracking does not interrupt the payment
     * flow.
     */
    @Override
    public void trackPayResult(String cause, boolean isBalancePaySuccess) {
        try {
            putTrackParam("is_success", isBalancePaySuccess);
            putTrackParam("cause_of_failure", "" + cause);
            putTrackParam("payment_method", selectedWay.getPayName());
            // Sent as the text "true" or "false"; any is_vip above 0 counts as VIP.
            putTrackParam("is_vip", (FZLoginManager.getInstance().getUser().is_vip > 0) + "");
            putTrackParam("types_of_sale", "拼团");
            putTrackParam("cluster_type", clusterType);
            // The price comes from the stored detail, so this needs buildPayDetail to have run;
            // otherwise the catch below drops the whole event.
            putTrackParam("cluster_price", payDetail2.getPrice());
            putTrackParam("cluster_number", clusterNumber);
            putTrackParam("cluster_time", clusterTime);
            FZSensorsTrack.track(getTrackEventName(), trackParams);
        } catch (Exception ignore) {

        }
    }

    /**
     * Keeps the raw detail and its mini-program fields for later calls, then maps it into
     * PayDetail with vip_price as the discount and the coupon found during loading.
     */
    @Override
    protected PayDetail buildPayDetail(MainCoursePayDetail data) {
        payDetail2 = data;
        courseType = data.type;
        routinePath = data.routine_path;
        routineMiniId = data.routine_mini_id;
        return new PayDetail.Builder(data.getId())
                .setTitle(data.getTitle())
                .setDesc("主线课")
                .setDays(data.getValidityPeriod())
                .setAmount(data.getPrice())
                .setCoupon(coupon)
                .setDiscount(data.getVip_price())
                .build();
    }

    @Override
    protected String getTrackEventName() {
        return "main_course_purchase";
    }

    @Override
    protected String getCourseClassify() {
        return "主线课";
    }

    /**
     * Zips the detail and coupon requests so that one result arrives after both complete. The
     * coupon response only feeds the coupon field, and the detail response passes through
     * unchanged.
     */
    @Override
    protected Observable<FZResponse<MainCoursePayDetail>> loadPayData() {
        return Observable.zip(model.getMainCoursePayDetail(courseId,packageId), model.getCoupons(courseId, "6"),
                new Func2<FZResponse<MainCoursePayDetail>, FZResponse<List<FZCoupon>>, FZResponse<MainCoursePayDetail>>() {
                    @Override
                    public FZResponse<MainCoursePayDetail> call(FZResponse<MainCoursePayDetail> alumPayDetail,
                                                                FZResponse<List<FZCoupon>> fzCouponListFZResponse) {
                        // Only the first coupon is kept; an empty list leaves the coupon field as
                        // it was.
                        if (!FZUtils.isListEmpty(fzCouponListFZResponse.data)) {
                            coupon = fzCouponListFZResponse.data.get(0);
                        }
                        return alumPayDetail;
                    }
                });
    }
}
