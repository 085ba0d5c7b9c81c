package com.fz.module.viparea.data.javabean;

import com.fz.module.viparea.data.javaimpl.IKeep;

/**
 * The common settings shown with a VIP package: its picture.
 */
public class VipPackageCommonConfig implements IKeep {
    public String pic;
}
