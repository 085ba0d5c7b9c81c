package com.fz.module.viparea.ui.packageList;

/**
 * A VIP package a coupon applies to: its description, price before and after the coupon, id and
 * whether it is an SVIP package.
 */
public class VipPackage {
    private String desc;
    private String originalPrice;
    private String discountPrice;
    private String id;
    private boolean svip;

    public VipPackage(String desc, String originalPrice, String discountPrice, String id, boolean svip) {
        this.desc = desc;
        this.originalPrice = originalPrice;
        this.discountPrice = discountPrice;
        this.id = id;
        this.svip = svip;
    }

    public String getDesc() {
        return desc;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getId() {
        return id;
    }

    public boolean isSvip() {
        return svip;
    }
}
