package com.fz.module.viparea.data.javabean;

import com.fz.module.viparea.data.javaimpl.IKeep;

public class GiftCardDiscountEntity implements IKeep {
}
