/*
 * Converts a timestamp into a whole-day count measured from the start of today in the local
 * calendar.
 */
package com.fz.module.viparea.utils;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class TimeUtil {
  /**
   * @param time 时间戳
   * @return 相对今天的天数偏移, 相对今天往前 < 0, 往后 > 0
   */
  public static int getDayOffset(long time) {
    // The calendar is rebuilt from year, month and day only, which gives local midnight at the
    // start of today.
    Calendar calendar = Calendar.getInstance();
    GregorianCalendar today = new GregorianCalendar(calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DATE));

    long todayStart = today.getTimeInMillis();
    long mills = 60 * 60 * 24 * 1000;
    // Any time before today's midnight returns -1, however far in the past. A time earlier today
    // still counts as today.
    if (todayStart > time) {
      return -1;
    }
    // Counting from yesterday's midnight makes today 1: midnight plus 3h gives 27h/24h = 1, and
    // tomorrow gives 2.
    return (int) ((time - (todayStart - mills)) / mills);
  }
}
