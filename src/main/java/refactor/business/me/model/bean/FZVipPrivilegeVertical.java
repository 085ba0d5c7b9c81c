package refactor.business.me.model.bean;

import com.fz.module.viparea.data.javabean.VipPrivilege;

import refactor.common.base.FZBean;

/**
 * A VIP privilege shown as a vertical row (icon above its text).
 */
public class FZVipPrivilegeVertical implements FZBean {
    public VipPrivilege privilege;

    public FZVipPrivilegeVertical(VipPrivilege privilege) {
        this.privilege = privilege;
    }
}
