package com.fz.module.syncpractice.data.entity;

import com.fz.module.syncpractice.data.IKeep;

/**
 * The advert shown in the open-SVIP dialog.
 */
public class OpenVipAdEntity implements IKeep {
    public String title;
    public String sub_title;
    public String type;
    public String url;
    public String scheme_url;
}
