package com.fz.module.viparea.data.javabean;

import com.fz.module.viparea.data.javaimpl.IKeep;

/**
 * Web pages the VIP centre links to.
 */
public class H5Bean implements IKeep {
    public String vip_faq_url;
}
