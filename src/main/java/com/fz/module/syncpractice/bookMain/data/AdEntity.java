/*
 * Holds one ad's fields in public members. getUrl returns url when type is exactly "custom", and
 * scheme_url for any other type, null included.
 */
package com.fz.module.syncpractice.bookMain.data;

import com.fz.module.syncpractice.data.IKeep;

public class AdEntity implements IKeep {
    public String adType;
    public String title;
    public String content;
    public String pic;
    public String type;
    public String scheme_url;
    public String id;
    public String url;
    public String sub_title;
    public String tag;
    public String tag_color;

    public String getAdType() {
        return adType;
    }

    public String getUrl() {
        return isCustom() ? url : scheme_url;
    }

    public boolean isCustom() {
        return "custom".equals(type);
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }
}
