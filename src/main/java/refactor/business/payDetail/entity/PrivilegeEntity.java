/*
 * Privilege entry whose integer flags count as true only when exactly 1, as isSvip and isYearSvip
 * show.
 */
package refactor.business.payDetail.entity;

import refactor.common.base.FZBean;

public class PrivilegeEntity implements FZBean {
    public String desc;
    public int is_svip;
    public int is_year_svip;
    public String icon;
    public String small_icon;

    public boolean isSvip() {
        return is_svip == 1;
    }

    public boolean isYearSvip() {
        return is_year_svip == 1;
    }
}
