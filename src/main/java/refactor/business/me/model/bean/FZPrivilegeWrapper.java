/*
 * Groups VIP privileges under a title; type selects TYPE_VERTICAL or TYPE_HORIZONTAL icon-and-text
 * layout, and isHide marks the group as hidden.
 */
package refactor.business.me.model.bean;

import com.fz.module.viparea.data.javabean.VipPrivilege;

import java.util.List;

import refactor.common.base.FZBean;

public class FZPrivilegeWrapper implements FZBean {

    public int type;
    public String title;
    public List<VipPrivilege> list;
    public boolean isHide;
    public static final int TYPE_VERTICAL = 1;//竖列的,图标和文字竖着方向
    public static final int TYPE_HORIZONTAL = 2; //横列的,图标和文字水平

}
