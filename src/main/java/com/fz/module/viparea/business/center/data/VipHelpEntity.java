package com.fz.module.viparea.business.center.data;

import com.fz.module.viparea.data.javaimpl.IKeep;

/**
 * A help entry of the VIP centre: title, icon and the page it opens.
 */
public class VipHelpEntity implements IKeep {
    public String title;
    public String icon;
    public String url;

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
