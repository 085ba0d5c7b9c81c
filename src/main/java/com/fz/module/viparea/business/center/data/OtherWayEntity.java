package com.fz.module.viparea.business.center.data;

import com.fz.module.viparea.data.javaimpl.IKeep;

/**
 * Another way to get VIP: its title, icon and the page it opens.
 */
public class OtherWayEntity implements IKeep {
    public String type;
    private String title;
    private String icon;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }
}
