package com.fz.module.viparea.data.javabean;

import com.fz.module.viparea.data.javaimpl.IKeep;

/**
 * Whether Alipay monthly renewal is offered: alipayMonthly is 1 when it is.
 */
public class AlipayMonthlyOnOff implements IKeep {
    public int alipayMonthly;
}
