/*
 * Contract the VIP pay views read from: which membership is being bought (SVIP, monthly card, SVIP
 * upgrade), the allowed pay way names, and the agreement and success URLs.
 */
package refactor.business.payDetail.vip;

import java.util.List;

import refactor.business.payDetail.base.QpyBasePayContract$Presenter;

public interface VipPayContract$Presenter extends QpyBasePayContract$Presenter {

    boolean isSvip();

    /**
     * 是否是月卡
     */
    boolean isMoon();

    List<String> getPayWays();

    /**
     * 获取vip协议跳转URL
     */
    String getAgreementUrl();

    /**
     * 月卡协议跳转URL
     */
    String getMoonAgreementUrl();

    /**
     * 获取支付成功跳转URL
     */
    String getSuccessUrl();

    /**
     * 是否是SVIP升级
     */
    boolean isSvipUpgrade();
}
