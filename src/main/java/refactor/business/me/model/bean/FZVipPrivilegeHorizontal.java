package refactor.business.me.model.bean;

import com.fz.module.viparea.data.javabean.VipPrivilege;

import refactor.common.base.FZBean;

/**
 * A VIP privilege shown as a horizontal row (icon beside its text); tapping it opens its url.
 */
public class FZVipPrivilegeHorizontal implements FZBean {
    public VipPrivilege privilege;

    public FZVipPrivilegeHorizontal(VipPrivilege privilege) {
        this.privilege = privilege;
    }
}
