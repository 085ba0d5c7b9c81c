/*
 * A payment option as the server sends it. is_default and is_display are integer flags, where 1
 * means default and shown, and setIsHide writes the inverse.
 */
package refactor.business.commonPay.base;

import refactor.common.base.FZBean;

public class PayWay implements FZBean {
    public String description;
    public String gateway;
    private int is_default;
    private int is_display;
    public String name;
    public String tag;
    public int type;

    public boolean isDefault() {
        return this.is_default == 1;
    }

    public boolean isHide() {
        return this.is_display != 1;
    }

    public void setIsHide(boolean z) {
        this.is_display = z ? 0 : 1;
    }
}
