/*
 * Holds one payment order as Gson parses it from the server's JSON, with plain getters and
 * setters. Each field is bound to its snake_case key by @SerializedName. Keys missing from the
 * JSON leave int fields at 0 and strings at null, so a caller cannot tell an absent field from a
 * zero one.
 */
package refactor.business.pay;

import com.google.gson.annotations.SerializedName;

import refactor.common.base.FZBean;

public class PayOrderInfoEntity implements FZBean {

    /**
     * Gson matches on the annotation value, not the Java name: renaming a field keeps parsing
     * intact, but editing the string stops that key from being read.
     */
    @SerializedName("abctime_level")
    private int abctimeLevel;
    /**
     * The amount is kept as text, so the server's exact decimal formatting survives; Gson also
     * accepts a JSON number here and stores its text form.
     */
    @SerializedName("amount")
    private String amount;
    @SerializedName("app_type")
    private String appType;
    /**
     * Stored as a 32-bit int; Gson rejects a value outside int range with a parse error that fails
     * the whole object.
     */
    @SerializedName("confirm_income_time")
    private int confirmIncomeTime;
    @SerializedName("coupon_id")
    private int couponId;
    @SerializedName("coupon_type")
    private int couponType;
    /**
     * As with the other int fields, a quoted numeric value such as "42" still parses, because
     * Gson's int reading accepts numeric strings.
     */
    @SerializedName("create_time")
    private int createTime;
    @SerializedName("days")
    private String days;
    @SerializedName("from_app")
    private int fromApp;
    @SerializedName("gateway")
    private String gateway;
    /**
     * id and orderId are ints while tradeId and uid are strings: an int field fails on non-numeric
     * text, while a string field accepts numbers too.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("inter_rate")
    private int interRate;
    @SerializedName("ios_product_id")
    private String iosProductId;
    /**
     * Kept as the raw int sent by the server; this class gives its values no meaning.
     */
    @SerializedName("is_sandbox")
    private int isSandbox;
    @SerializedName("object_id")
    private String objectId;
    @SerializedName("object_type")
    private String objectType;
    @SerializedName("order_id")
    private int orderId;
    @SerializedName("remark")
    private String remark;
    @SerializedName("start_time")
    private int startTime;
    @SerializedName("state")
    private int state;
    @SerializedName("to_remark")
    private String toRemark;
    @SerializedName("to_uid")
    private int toUid;
    @SerializedName("trade_id")
    private String tradeId;
    @SerializedName("type")
    private String type;
    @SerializedName("uid")
    private String uid;

    /**
     * Getters return the stored values unchanged and put no defaults in place of null strings.
     */
    public int getAbctimeLevel() {
        return abctimeLevel;
    }

    public String getAmount() {
        return amount;
    }

    public String getAppType() {
        return appType;
    }

    public int getConfirmIncomeTime() {
        return confirmIncomeTime;
    }

    public int getCouponId() {
        return couponId;
    }

    public int getCouponType() {
        return couponType;
    }

    public int getCreateTime() {
        return createTime;
    }

    public String getDays() {
        return days;
    }

    public int getFromApp() {
        return fromApp;
    }

    public String getGateway() {
        return gateway;
    }

    public int getId() {
        return id;
    }

    public int getInterRate() {
        return interRate;
    }

    public String getIosProductId() {
        return iosProductId;
    }

    public int getIsSandbox() {
        return isSandbox;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getRemark() {
        return remark;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getState() {
        return state;
    }

    public String getToRemark() {
        return toRemark;
    }

    public int getToUid() {
        return toUid;
    }

    public String getTradeId() {
        return tradeId;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Setters only assign and validate nothing, so any value, including null, can be stored.
     */
    public void setAbctimeLevel(int abctimeLevel) {
        this.abctimeLevel = abctimeLevel;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setConfirmIncomeTime(int confirmIncomeTime) {
        this.confirmIncomeTime = confirmIncomeTime;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setFromApp(int fromApp) {
        this.fromApp = fromApp;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInterRate(int interRate) {
        this.interRate = interRate;
    }

    public void setIosProductId(String iosProductId) {
        this.iosProductId = iosProductId;
    }

    public void setIsSandbox(int isSandbox) {
        this.isSandbox = isSandbox;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setToRemark(String toRemark) {
        this.toRemark = toRemark;
    }

    public void setToUid(int toUid) {
        this.toUid = toUid;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
