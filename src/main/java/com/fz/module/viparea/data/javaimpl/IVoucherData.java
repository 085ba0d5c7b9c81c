package com.fz.module.viparea.data.javaimpl;

/**
 * A voucher or coupon shown in the VIP area.
 */
public interface IVoucherData {
    int getType();

    String getTypeName();

    String getAmount();

    String getVoucherAmount();

    String getVoucherUsedText();

    String getVoucherUrl();

    String getUserVoucherId();

    String getTyId();

    String getVoucherId();

    String getVoucherName();

    boolean isDue();

    long getDueTime();

    int getShowNum();

    int getRateType();

    int getReceiveType();

    boolean isUsed();

    boolean isSendOut();

    boolean isReceived();
}
