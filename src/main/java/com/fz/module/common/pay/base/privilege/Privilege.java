package com.fz.module.common.pay.base.privilege;

/**
 * A privilege the purchase brings, as the pay detail lists it: an icon and a title.
 */
public class Privilege {
    private String icon;
    private String title;

    public Privilege(String icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
