/*
 * Pays for a light-lesson unit package. loadPayData fetches the package detail and the coupon list
 * in parallel and keeps the first coupon. buildPayDetail stores the detail and its mini program
 * fields and builds the shown detail, and createPayOrder places a level-course order using the
 * stored title. After success, showPaySuccess refreshes both module services and may open a WeChat
 * mini program. The detail must load before an order is placed or success is reported, since both
 * read state that buildPayDetail sets.
 */
package refactor.business.commonPay.payLightLesson;

import android.app.Activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.loginshare.share.WechatShare;
import com.fz.lib.utils.FZUtils;
import com.fz.module.learn.service.ModuleLearnService;
import com.fz.module.lightlesson.service.LightLessonService;
import com.fz.module.service.router.Router;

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

public class PayLightLessonPresenter extends BasePayPresenter<LightLessonPayDetail> {
    private LightLessonPayDetail detail;
    /**
     * The first coupon returned by loadPayData; null until a non-empty list arrives.
     */
    private FZCoupon coupon;
    private String packageId;
    private Activity activity;
    private String levelId;
    private String levelName;
    @Autowired(name = "/serviceLightLesson/lightLesson")
    LightLessonService mLightLessonService;
    @Autowired(name = "/serviceLearn/learn")
    ModuleLearnService mModuleLearnService;

    private String type;
    private String routinePath;
    private String routineMiniId;


    PayLightLessonPresenter(BasePayContract$View payView, CommonPayModel model, String courseId, String packageId,
                            Activity activity, String levelId, String levelName) {
        super(payView, model, courseId);
        this.packageId = packageId;
        this.activity = activity;
        this.levelId = levelId;
        this.levelName = levelName;
        // Fills mLightLessonService and mModuleLearnService through the router. showPaySuccess
        // calls both, so this injection must succeed first.
        Router.getInstance().inject(this);
    }

    @Override
    protected void showPaySuccess() {
        super.showPaySuccess();
        // Refreshes the learning data and the light-lesson lists so the purchased package shows up.
        mModuleLearnService.refreshLearnData();
        mLightLessonService.refreshMoreLightLesson();

        // Lessons of type "1" continue in a WeChat mini program after payment
        if (type != null && routineMiniId !=null && routinePath != null
                && activity != null && type.equals("1")) {
            // A new WechatShare is built on each success and tied to the activity with the shared
            // login-share config.
            WechatShare wechatShare = new WechatShare();
            wechatShare.init(activity, ShareProxy.getInstance().getConfig());

            WechatShare.LaunchMiniProgramParams params = new WechatShare.LaunchMiniProgramParams();
            params.path = routinePath;
            params.userName = routineMiniId;
            params.miniProgramType = 0;
            wechatShare.launchMiniProgram(params);
        }

    }

    /**
     * Uses detail, which is only set in buildPayDetail, so the detail must have loaded before an
     * order is created.
     */
    @Override
    protected Observable<FZResponse<FZVipPayOrder>> createPayOrder(int payType, float amount, final String channel, final String deviceId) {
        return model.createLevelCourseOrder(amount, courseId, payType, detail.getTitle(), "", channel, deviceId, packageId,levelId);
    }

    @Override
    protected PayDetail buildPayDetail(LightLessonPayDetail data) {

        detail = data;
        // These three values are copied out so that showPaySuccess can later decide whether to
        // launch the mini program.
        type  = detail.type;
        routinePath = detail.routine_path;
        routineMiniId = detail.routine_mini_id;


        // With levelName "A1", the description reads "A1,口语训练营"; a null or empty name keeps the
        // fixed text.
        String desc = "口语训练营";
        if (levelName != null && !levelName.isEmpty()) {
            desc = levelName + "," + desc;
        }

        // The shown detail uses the server's id rather than the route's courseId, and offers the
        // VIP price as the discount.
        PayDetail.Builder builder = new PayDetail.Builder(detail.getId());
        builder.setTitle(detail.getTitle()).setDesc(desc).setDays(detail.getValidityPeriod()).setAmount(detail.getPrice())
                .setDiscount(detail.getVip_price());
        return builder.build();
    }

    @Override
    protected Observable<FZResponse<LightLessonPayDetail>> loadPayData() {
        // zip waits for one item from each request and combines them; if either request fails, the
        // whole load fails.
        return Observable.zip(
                model.getLightLessonPayDetail(courseId, packageId),
                model.getCoupons(courseId, "12"),
                new Func2<FZResponse<LightLessonPayDetail>, FZResponse<List<FZCoupon>>, FZResponse<LightLessonPayDetail>>() {
                    @Override
                    public FZResponse<LightLessonPayDetail> call(FZResponse<LightLessonPayDetail> detailRes, FZResponse<List<FZCoupon>> couponListRes) {
                        // Only the first coupon is kept; when isListEmpty reports the list empty,
                        // coupon keeps its previous value.
                        if (!FZUtils.isListEmpty(couponListRes.data)) {
                            coupon = couponListRes.data.get(0);
                        }
                        return detailRes;
                    }
                }
        );
    }

    @Override
    protected String getTrackEventName() {
        return "light_lesson_purchase";
    }

    @Override
    protected String getCourseClassify() {
        return "轻课";
    }
}
