package com.fz.module.viparea.data.javaimpl;

/**
 * An advert of the VIP area (banner, slider): cover, id, title, type and the link it opens.
 */
public interface IVipADItem {
    String getVipADCoverUrl();

    String getVipADId();

    String getVipADTitle();

    String getVipADType();

    String getWebSiteUrl();
}
