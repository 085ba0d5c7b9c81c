package com.fz.module.viparea.data.javaimpl;

/**
 * An advert of the VIP area: what it shows and the page it opens.
 */
public interface IVipADItem {

    String getVipADId();

    String getVipADTitle();

    String getVipADCoverUrl();

    String getVipADType();

    String getWebSiteUrl();
}
