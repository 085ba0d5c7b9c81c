/*
 * Adds a SIM operator type query to the base pay view.
 */
package refactor.business.payDetail.vip;

import refactor.business.payDetail.base.QpyBasePayContract$View;

public interface VipPayContract$View extends QpyBasePayContract$View {

    /**
     * 获取运营商类型
     */
    int getChannel();
}
