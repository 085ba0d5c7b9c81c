/*
 * Membership flags that DubUtils.getTrackLabel reads in the order SVIP, VIP, paid.
 */
package com.fz.module.dub.utils;

public interface FZCourseTrack {

    boolean isSvip();

    boolean isVip();

    boolean isNeedBuy();
}
