/*
 * Builds payment-order requests and fetches pay-page data, with each method returning an rx
 * Observable of FZResponse from the inherited api. Every create*Order method follows one pattern.
 * It puts the required fields into a map of strings, adds optional fields only when they are
 * non-empty, and then hands the map to one endpoint per product kind. The class declares no fields
 * of its own, so its methods do not depend on each other or on call order. The getters pass their
 * arguments straight to the api.
 */
package refactor.business.commonPay;

import android.text.TextUtils;

import com.fz.lib.utils.FZUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import refactor.business.commonPay.base.PayDetail;
import refactor.business.commonPay.base.PayWay;
import refactor.business.commonPay.coupon.FZCoupon;
import refactor.business.commonPay.payLightLesson.LightLessonPayDetail;
import refactor.business.commonPay.payMainCourse.MainCoursePayDetail;
import refactor.business.me.model.bean.FZVipPayOrder;
import refactor.business.pay.FZAccountBean;
import refactor.common.base.FZBaseModel;
import refactor.service.net.FZResponse;

import retrofit2.http.Query;

import rx.Observable;

public class CommonPayModel extends FZBaseModel{

    /**
     * 获取账户信息
     */
    public Observable<FZResponse<FZAccountBean>> getAccountInfo() {
        return api.getMyAccountInfo();
    }

    /**
     * 获取支付方式
     */
    public Observable<FZResponse<List<PayWay>>> getPayWays() {
        return api.getPayWays();
    }

    /**
     * 生成会员支付的订单
     * @param amount 支付金额
     * @param initiateId 营销活动的id, 为"-1"时不上传
     * @param type 支付类型
     * @param title 支付的标题
     */
    public Observable<FZResponse<FZVipPayOrder>> createVipOrder(
            final float amount,
            final String initiateId,
            final int type,
            final String title,
            final String user_coupon_id,
            final String gateway,
            final String riskDataPayMode,
            final String pid,
            final String level_id) {
        // Posted to payCollage. amount, type and title are always sent, and initiate_id is left
        // out only for the value "-1". initiateId must not be null, because equals is called on
        // it. String.valueOf keeps a trailing decimal for whole floats, so an amount of 30f goes
        // out as "30.0".
        Map<String, String> params = new HashMap<>();
        params.put("amount", String.valueOf(amount));
        if (!initiateId.equals("-1")) {
            params.put("initiate_id", initiateId);
        }
        params.put("type", String.valueOf(type));
        params.put("title", title);
        // Each of the five optional fields is left out when FZUtils.isEmptyString reports it
        // empty. Here the coupon parameter goes under its own key, user_coupon_id, unlike
        // createLevelCourseOrder.
        if (!FZUtils.isEmptyString(user_coupon_id)) {
            params.put("user_coupon_id", user_coupon_id);
        }
        if (!FZUtils.isEmptyString(level_id)) {
            params.put("level_id", level_id);
        }
        if (!FZUtils.isEmptyString(riskDataPayMode)) {
            params.put("risk_data_pay_mode", riskDataPayMode);
        }
        if (!FZUtils.isEmptyString(gateway)) {
            params.put("gateway", gateway);
        }
        if (!FZUtils.isEmptyString(pid)) {
            params.put("pid", pid);
        }
        return api.payCollage(params);
    }

    /**
     * 生成通用支付订单(带单元id)
     * @param amount 支付金额
     * @param course_id 课程id
     * @param type 支付方式
     * @param title 订单标题
     * @param vip_coupon_id 优惠券的id
     * @param user_coupon_id 作为pid上传
     */
    public Observable<FZResponse<FZVipPayOrder>> createLevelCourseOrder(
            final float amount,
            final String course_id,
            final int type,
            final String title,
            final String vip_coupon_id,
            final String gateway,
            final String riskDataPayMode,
            final String user_coupon_id,
            final String level_id) {
        // course_id, title and level_id are put unconditionally, so a null argument becomes a null
        // value in the map, which HashMap accepts. level_id is required here, while createVipOrder
        // treats it as optional.
        Map<String, String> params = new HashMap<>();
        params.put("amount", String.valueOf(amount));
        params.put("course_id", course_id);
        params.put("type", String.valueOf(type));
        params.put("title", title);
        params.put("level_id", level_id);
        // The coupon key is filled from vip_coupon_id and checked with TextUtils.isEmpty, which
        // treats both null and "" as empty.
        if (!TextUtils.isEmpty(vip_coupon_id)) {
            params.put("user_coupon_id", vip_coupon_id);
        }
        if (!FZUtils.isEmptyString(gateway)) {
            params.put("gateway", gateway);
        }
        if (!FZUtils.isEmptyString(riskDataPayMode)) {
            params.put("risk_data_pay_mode", riskDataPayMode);
        }
        // The parameter named user_coupon_id is sent under the key pid. A coupon therefore has to
        // be passed in vip_coupon_id, because passing it here would send it as pid.
        if (!FZUtils.isEmptyString(user_coupon_id)) {
            params.put("pid", user_coupon_id);
        }
        return api.payLightLessonByMap(params);
    }

    /**
     * 生成通用支付订单
     * @param amount 支付金额
     * @param course_id 课程id
     * @param type 支付方式
     * @param title 订单标题
     * @param vip_coupon_id 优惠券的id
     * @param riskDataPayMode 风控参数
     */
    public Observable<FZResponse<FZVipPayOrder>> createCourseOrder(
            final float amount,
            final String course_id,
            final int type,
            final String title,
            final String vip_coupon_id,
            final String gateway,
            final String riskDataPayMode,
            final String pid) {
        // Sends the same fields as createLevelCourseOrder without level_id and posts them to
        // payMainCourse. pid comes from its own parameter and is added only when non-empty.
        Map<String, String> params = new HashMap<>();
        params.put("amount", String.valueOf(amount));
        params.put("course_id", course_id);
        params.put("type", String.valueOf(type));
        params.put("title", title);
        if (!TextUtils.isEmpty(vip_coupon_id)) {
            params.put("user_coupon_id", vip_coupon_id);
        }
        if (!FZUtils.isEmptyString(riskDataPayMode)) {
            params.put("risk_data_pay_mode", riskDataPayMode);
        }
        if (!FZUtils.isEmptyString(gateway)) {
            params.put("gateway", gateway);
        }
        if (!FZUtils.isEmptyString(pid)) {
            params.put("pid", pid);
        }
        return api.payMainCourse(params);
    }

    /**
     * 生成专辑通用支付订单
     */
    public Observable<FZResponse<FZVipPayOrder>> createAlbumOrder(
            final String albumId,
            final float amount,
            final int type,
            final String vipCouponId,
            final String gateway,
            final String riskDataPayMode) {
        // This is a raw Map, but every value put into it is a String. "" + type gives the same
        // text as String.valueOf(type), so 2 becomes "2".
        Map map = new HashMap();
        map.put("amount", String.valueOf(amount));
        map.put("type", "" + type);
        map.put("album_id", albumId);
        if (!TextUtils.isEmpty(vipCouponId)) {
            map.put("user_coupon_id", vipCouponId);
        }
        if (!FZUtils.isEmptyString(riskDataPayMode)) {
            map.put("risk_data_pay_mode", riskDataPayMode);
        }
        if (!FZUtils.isEmptyString(gateway)) {
            map.put("gateway", gateway);
        }
        return api.payAlbumByMap(map);
    }

    // 创建书籍购买订单
    public Observable<FZResponse<FZVipPayOrder>> createBookOrder(String book_id,
                                                                 float amount,
                                                                 int type,
                                                                 String gateway,
                                                                 String riskDataPayMode) {
        // Book orders carry no coupon field; only the amount, type, book_id and the two optional
        // fields are sent.
        Map<String, String> params = new HashMap<>();
        // The amount always has two decimals. For example, 9.5f becomes "9.50", where the other
        // orders send "9.5". String.format uses Locale.US, so the separator is always a dot.
        params.put("amount", String.format(Locale.US, "%.2f", amount));
        params.put("type", String.valueOf(type));
        params.put("book_id", book_id);
        if (!FZUtils.isEmptyString(riskDataPayMode)) {
            params.put("risk_data_pay_mode", riskDataPayMode);
        }
        if (!FZUtils.isEmptyString(gateway)) {
            params.put("gateway", gateway);
        }
        return api.payClickBook(params);
    }

    /**
     * 生成fm通用支付订单
     */
    public Observable<FZResponse<FZVipPayOrder>> createAudioOrder(
            final String audioId,
            final float amount,
            final int type,
            final String vipCouponId,
            final String gateway,
            final String riskDataPayMode) {
        // Has the same shape and optional-field rules as createAlbumOrder, but the map is keyed by
        // audio_id and posted to payAudioByMap.
        Map map = new HashMap();
        map.put("amount", String.valueOf(amount));
        map.put("type", "" + type);
        map.put("audio_id", audioId);
        if (!TextUtils.isEmpty(vipCouponId)) {
            map.put("user_coupon_id", vipCouponId);
        }
        if (!FZUtils.isEmptyString(riskDataPayMode)) {
            map.put("risk_data_pay_mode", riskDataPayMode);
        }
        if (!FZUtils.isEmptyString(gateway)) {
            map.put("gateway", gateway);
        }
        return api.payAudioByMap(map);
    }

    /**
     * 生成专辑购买订单
     */
    public Observable<FZResponse<FZVipPayOrder>> createAlbumPurchaseOrder(
            final String albumId,
            final float amount,
            final int type,
            final String vipCouponId,
            final String gateway,
            final String riskDataPayMode) {
        // Builds exactly the same map as createAlbumOrder and posts it to the same payAlbumByMap
        // endpoint, so for the same arguments the two methods send identical requests.
        Map map = new HashMap();
        map.put("amount", String.valueOf(amount));
        map.put("type", "" + type);
        map.put("album_id", albumId);
        if (!TextUtils.isEmpty(vipCouponId)) {
            map.put("user_coupon_id", vipCouponId);
        }
        if (!FZUtils.isEmptyString(riskDataPayMode)) {
            map.put("risk_data_pay_mode", riskDataPayMode);
        }
        if (!FZUtils.isEmptyString(gateway)) {
            map.put("gateway", gateway);
        }
        return api.payAlbumByMap(map);
    }

    /**
     * 根据record_id生成购买订单
     */
    public Observable<FZResponse<FZVipPayOrder>> createRecordOrder(String mRecordId,
                            float amount,
                            int type,
                            String vipCouponId, String gateway, String riskDataPayMode) {
        // Keyed by record_id and posted to payRecordVideo. The coupon, risk mode and gateway
        // follow the same rules as the album order.
        Map map = new HashMap();
        map.put("amount", String.valueOf(amount));
        map.put("type", "" + type);
        map.put("record_id", mRecordId);
        if (!TextUtils.isEmpty(vipCouponId)) {
            map.put("user_coupon_id", vipCouponId);
        }
        if (!FZUtils.isEmptyString(riskDataPayMode)) {
            map.put("risk_data_pay_mode", riskDataPayMode);
        }
        if (!FZUtils.isEmptyString(gateway)) {
            map.put("gateway", gateway);
        }
        return api.payRecordVideo(map);
    }

    /**
     * 生成普通商品订单
     */
    public Observable<FZResponse<FZVipPayOrder>> createProductOrder(float amount,
                                                                    String lesson_id,
                                                                    int pay_type,
                                                                    String gateway,
                                                                    String riskDataPayMode,
                                                                    String vipCouponId) {
        // lesson_id is sent under the key pid, not lesson_id. The coupon is checked with
        // TextUtils.isEmpty, as in the course orders.
        Map<String, String> params = new HashMap<>();
        params.put("amount", String.valueOf(amount));
        params.put("pid", lesson_id);
        params.put("type", String.valueOf(pay_type));
        if (!TextUtils.isEmpty(vipCouponId)) {
            params.put("user_coupon_id", vipCouponId);
        }
        if (!FZUtils.isEmptyString(riskDataPayMode)) {
            params.put("risk_data_pay_mode", riskDataPayMode);
        }
        if (!FZUtils.isEmptyString(gateway)) {
            params.put("gateway", gateway);
        }
        return api.payCommonByMap(params);
    }

    /**
     * 获取优惠券列表
     */
    public Observable<FZResponse<List<FZCoupon>>> getCoupons(@Query("object_id") String object_id,
                                                             @Query("coupon_type") String coupon_type) {
        // Both values are passed unchanged to getUsableCoupons, so filtering by object and coupon
        // type happens in that call.
        return api.getUsableCoupons(object_id, coupon_type);
    }

    /**
     * 获取通用的支付详情
     */
    public Observable<FZResponse<PayDetail>> getPayDetail(String pay_uuid) {
        // Looks up the detail by pay_uuid. AlbumPayPresenter does not go through this method,
        // because it wraps the PayDetail it already has.
        return api.getCommonPayDetailObs(pay_uuid);
    }

    /**
     * 获取轻课支付详情
     * @param albumId 专辑id
     * @param lessonId 课程id
     */
    public Observable<FZResponse<LightLessonPayDetail>> getLightLessonPayDetail(
            String albumId,
            String lessonId) {
        // The album and lesson ids are passed through as given, and the result type is
        // LightLessonPayDetail rather than the common PayDetail.
        return api.getLightLessonPayDetail(albumId, lessonId);
    }

    /**
     * 获取主课支付详情
     * @param courseId 课程id
     * @param levelId 单元id
     */
    public Observable<FZResponse<MainCoursePayDetail>> getMainCoursePayDetail(
            String courseId,
            String levelId) {
        // courseId and levelId go to getMainCoursePayDetailObs unchanged, and the result is typed
        // as MainCoursePayDetail.
        return api.getMainCoursePayDetailObs(courseId, levelId);
    }
}
