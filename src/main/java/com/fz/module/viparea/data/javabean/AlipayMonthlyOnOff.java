package com.fz.module.viparea.data.javabean;

import com.fz.module.viparea.data.javaimpl.IKeep;

public class AlipayMonthlyOnOff implements IKeep {
}
