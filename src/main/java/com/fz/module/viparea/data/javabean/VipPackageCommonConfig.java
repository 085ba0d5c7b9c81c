package com.fz.module.viparea.data.javabean;

import com.fz.module.viparea.data.javaimpl.IKeep;

/**
 * Display settings shared by the VIP packages.
 */
public class VipPackageCommonConfig implements IKeep {
    public String pic;
}
