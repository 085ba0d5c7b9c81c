package com.fz.module.dub.data.entity;

import com.fz.module.dub.data.IKeep;

/**
 * The open-VIP prompt shown over a video that needs VIP.
 */
public class OpenVipAdEntity implements IKeep {

    public String title;
    public String sub_title;
    public String type;
    public String url;
    public String scheme_url;
}
