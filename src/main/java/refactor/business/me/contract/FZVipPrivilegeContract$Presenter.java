/*
 * Presenter for the VIP privilege screen. It gives the view the privilege type items, the
 * privilege list and the VIP description to render.
 */
package refactor.business.me.contract;

import com.fz.module.viparea.data.javabean.VipPrivilege;

import java.util.List;

import refactor.common.base.FZIBasePresenter;

public interface FZVipPrivilegeContract$Presenter extends FZIBasePresenter {

    /**
     * 获取vip特权类型列表
     */
    List<Object> getPrivilegeItems();

    /**
     * 获取vip特权列表
     */
    List<VipPrivilege> getVipPrivileges();

    /**
     * 获取vip描述
     * @return vip描述
     */
    String getVipDescription();
}
