package com.fz.module.viparea.business.center.data;

import com.fz.module.viparea.data.javaimpl.IKeep;

/**
 * Another way of getting VIP shown in the VIP centre: title, icon, link and its type (custom, h5entrance, scheme).
 */
public class OtherWayEntity implements IKeep {
    public String title;
    public String icon;
    public String url;
    public String type;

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
