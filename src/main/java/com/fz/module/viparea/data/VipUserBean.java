package com.fz.module.viparea.data;

import com.fz.module.common.data.IKeep;

/**
 * The user as the VIP area sees them.
 */
public class VipUserBean implements IKeep {
    public String birthday;
}
