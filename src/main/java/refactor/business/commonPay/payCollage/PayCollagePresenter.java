/*
 * Pays for a group buy using only values from the route, without fetching details from a server.
 * loadPayData answers at once, and buildPayDetail assembles the shown detail from the stored
 * title, days, amount, description and level name. createPayOrder places a VIP order tied to the
 * group initiator and level. After payment, trackPayResult sends the group fields to analytics and
 * getResultIntent returns the order's url.
 */
package refactor.business.commonPay.payCollage;

import android.app.Activity;
import android.content.Intent;

import refactor.business.commonPay.CommonPayModel;
import refactor.business.commonPay.base.BasePayContract$View;
import refactor.business.commonPay.base.BasePayPresenter;
import refactor.business.commonPay.base.PayDetail;
import refactor.business.me.model.bean.FZVipPayOrder;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.Observable;

public class PayCollagePresenter extends BasePayPresenter {


    private String title;
    private String days;
    private String initiateId;
    private float amount;
    private String clusterNumber;
    private String clusterType;
    private String clusterTime;
    private String desc;
    private String levelId;
    private String levelName;

    PayCollagePresenter(BasePayContract$View payView, CommonPayModel model, String courseId, Activity activity, String title, String days, float amount, String initiate_id, String cluster_number, String cluster_type, String cluster_time, String desc, String levelId, String levelName, String type) {
        super(payView, model, courseId);
        this.title = title;
        this.days = days;
        this.amount = amount;
        this.initiateId = initiate_id;
        this.clusterNumber = cluster_number;
        this.clusterType = cluster_type;
        this.clusterTime = cluster_time;
        this.desc = desc;
        this.levelId = levelId;
        this.levelName = levelName;
    }

    @Override
    public void  onPayError(String error){
        super.onPayError(error);
    }

    @Override
    protected Observable<FZResponse<FZVipPayOrder>> createPayOrder(int payType, float amount, final String channel, final String deviceId) {
        // The order is keyed by initiateId, with the course id taken from the route's pid and with
        // the level id. The amount comes from the argument, not from the stored field.
        return model.createVipOrder(amount, initiateId, payType, title, "", channel, deviceId, courseId, levelId);
    }

    @Override
    public void trackPayResult(String pinganpayStatus, boolean isPaySuccess) {
        // Any exception while collecting the fields drops the whole event without a trace.
        try {
            putTrackParam("is_success", isPaySuccess);
            putTrackParam("cause_of_failure", pinganpayStatus + "");
            putTrackParam("payment_method", selectedWay.getPayName());
            // is_vip is sent as the text true or false, true when the user's is_vip is above zero.
            putTrackParam("is_vip", (FZLoginManager.getInstance().getUser().is_vip > 0) + "");
            putTrackParam("types_of_sale","拼团");
            putTrackParam("cluster_type", clusterType);
            putTrackParam("cluster_price", amount);
            putTrackParam("cluster_number", clusterNumber);
            putTrackParam("cluster_time", clusterTime);
            FZSensorsTrack.trackEventFormatted(getTrackEventName(),trackParams);
        } catch (Exception ignored) {
        }
    }

    @Override
    public float getPayAmount() {
        // Returns the route amount as the price to pay.
        return amount;
    }

    @Override
    protected PayDetail buildPayDetail(Object data) {
        // With levelName "L2" and desc "30 days", the description becomes "L2,30 days"; a null or
        // empty level name leaves desc as it is.
        String payDesc = desc;
        if (levelName != null && !levelName.isEmpty()) {
            payDesc = levelName + "," + desc;
        }
        PayDetail.Builder builder = new PayDetail.Builder(courseId);
        builder.setTitle(title).setDesc(payDesc).setDays(days).setAmount(amount);
        return builder.build();
    }

    /**
     * Returns a status-1 response with no data at once, because buildPayDetail builds everything from
     * route values.
     */
    @Override
    protected Observable<FZResponse> loadPayData() {
        FZResponse response = new FZResponse();
        response.status = 1;
        return Observable.just(response);
    }

    @Override
    public Intent getResultIntent() {
        Intent intent = new Intent();
        // getPayOrder() must hold the created order here; its url goes back to the caller under
        // the "url" extra.
        intent.putExtra("url",getPayOrder().url);
        return intent;
    }

    @Override
    protected String getCourseClassify() {
        return "";
    }
}
