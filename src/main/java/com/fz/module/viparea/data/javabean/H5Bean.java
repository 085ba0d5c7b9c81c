package com.fz.module.viparea.data.javabean;

import com.fz.module.viparea.data.javaimpl.IKeep;

/**
 * Pages of the VIP area.
 */
public class H5Bean implements IKeep {
    public String vip_faq_url;
}
