/*
 * Plain data for a section heading in the VIP center: a title, an optional subtitle and an
 * optional privilege list.
 */
package refactor.business.me.vip;

import com.fz.module.viparea.data.javabean.VipPrivilege;

import java.util.List;

public class VipCenterTitle {
    public String title;
    public String subTitle;
    public List<VipPrivilege> privileges;

    public VipCenterTitle(String title, String subTitle, int type, List<VipPrivilege> privileges) {
        this.title = title;
        this.subTitle = subTitle;
        this.privileges = privileges;
    }

    /**
     * With this constructor, privileges stays null.
     */
    public VipCenterTitle(String title, String subTitle) {
        this.title = title;
        this.subTitle = subTitle;
    }
}
