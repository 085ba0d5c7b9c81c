/*
 * Reports true for a null list or a list of size 0.
 */
package com.fz.module.viparea.utils;

import java.util.List;

public final class ListUtils {
  public static boolean isEmpty(List list) {
    return list == null || list.size() == 0 ? true : false;
  }
}
