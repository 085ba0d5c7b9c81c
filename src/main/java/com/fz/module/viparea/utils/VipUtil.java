/*
 * Small helpers for VIP screens: two-digit number padding, VIP and SVIP state checks from
 * UserService, and a tablet check from screen size.
 */
package com.fz.module.viparea.utils;

import android.content.Context;
import android.content.res.Configuration;

import com.fz.module.service.service.UserService;

public class VipUtil {

  /**
   * @return 补0
   */
  public static String formatTwoDigits(int n) {
    // Pads single digits, so 5 becomes "05" and 12 stays "12".
    return n < 10 ? "0" + n : n + "";
  }

  /**
   * 是否非VIP(vip和svip都不是的情况下)
   */
  public static boolean isNotVip(UserService userService) {
    // A null service returns false, so an unknown user is not treated as non-VIP.
    if (userService == null) {
      return false;
    }

    boolean isVip = userService.isVip();
    boolean isSVip = userService.isSVip();
    return !isVip && !isSVip;
  }

  /**
   * Uses getVipExpireTime. A date earlier than today's midnight counts as expired, so any time
   * later in the current day still passes.
   */
  public static boolean isVipNotExpired(UserService userService) {
    if (userService == null) {
      return false;
    }
    long vipExpireTime = userService.getVipExpireTime();
    int dayOffset = TimeUtil.getDayOffset(vipExpireTime);
    return dayOffset != -1;
  }

  public static boolean isSVipNotExpired(UserService userService) {
    if (userService == null) {
      return false;
    }
    // SVIP checks read getVipEndTime instead of getVipExpireTime, and use the same -1 test.
    long vipExpireTime = userService.getVipEndTime();
    int dayOffset = TimeUtil.getDayOffset(vipExpireTime);
    return dayOffset != -1;
  }

  public static boolean isTablet(Context context) {
    final int screenSize = context.getResources().getConfiguration().screenLayout
        & Configuration.SCREENLAYOUT_SIZE_MASK;
    // True for the LARGE and XLARGE screen-size buckets, since both are at or above LARGE.
    return screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE;
  }
}
