/*
 * Keeps a set of discount kinds as bit flags, VIP in bit 0 and ticket in bit 1, so both together
 * have the value 3.
 */
package com.fz.module.common.pay.base;

import java.io.Serializable;

public class DiscountType implements Serializable {

    public static final int DISCOUNT_VIP = 1;
    public static final int DISCOUNT_TICKET = 1 << 1;

    private int mType;

    public DiscountType() {
    }

    public DiscountType(int mType) {
        this.mType = mType;
    }

    public void addType(int type) {
        mType |= type;
    }

    /**
     * True when any bit of the argument is set, so containType(3) is true even if only VIP is set.
     */
    public boolean containType(int type) {
        return (mType & type) != 0;
    }

    public void removeType(int type) {
        mType &= ~type;
    }

    public void removeAll() {
        mType = 0;
    }

    /**
     * Replaces the whole set, whereas addType ORs bits into it.
     */
    public void setType(int type) {
        mType = type;
    }

}
