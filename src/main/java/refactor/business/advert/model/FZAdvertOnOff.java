/*
 * Holds server-sent integer switches for third-party SDKs and feature toggles, with two helpers
 * that read specific flags as booleans.
 */
package refactor.business.advert.model;

import refactor.common.base.FZBean;

public class FZAdvertOnOff implements FZBean {

    public int Baidu;
    public int Tencent;
    public int TencentAd;
    public int Iflytek;
    public int admoblie;
    public int bubugao;
    public int Inmobi;
    public int Harmight;
    public int yokmob;

    public int tongdun; // 同盾
    public int android_audit;// 是否审核中
    public int qiyu; // 七鱼在线客服开关
    public int autorhythm; // 是否开启AR匹配引导图
    public int vipOvertimeCard; // 过期VIP卡片开关，0-关闭,1-开启
    public int LHSdk; // sdk启关属性，0-关闭,1-开启
    public int activityPop; // 开启登录接口激活弹窗
    public int mobileSdk; // 通联支付
    public int dubbing_explain; // 配音说明和协议
    public int dubbingTest;

    public boolean isCheckedMonthPay() {
        // Returns true only while android_audit is 0; any other value, such as 1, gives false.
        return android_audit == 0 ? true : false;
    }

    public boolean isOpenLhSdk() {
        // Only the exact value 1 counts as on; 2 or -1 read as off.
        return LHSdk == 1;
    }
}
