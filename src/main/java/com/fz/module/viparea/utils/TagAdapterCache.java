/*
 * Caches a category adapter and its category list under the same integer position, so a list for
 * one position can be restored without rebuilding it.
 */
package com.fz.module.viparea.utils;

import com.fz.module.viparea.data.javabean.VipHomeCategory;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 分类adapter缓存
 */
public final class TagAdapterCache {
  private Map<Integer, CommonRecyclerAdapter> adapterMap = new HashMap<>();
  private Map<Integer, ArrayList<VipHomeCategory>> categoryListMap = new HashMap<>();

  /**
   * A null adapter is ignored entirely, but a null list is stored. A new put at the same position
   * replaces both entries.
   */
  public void put(int position, CommonRecyclerAdapter adapter, ArrayList<VipHomeCategory> list) {
    if (adapter != null) {
      adapterMap.put(position, adapter);
      categoryListMap.put(position, list);
    }
  }

  /**
   * Returns null for a position that has never been stored.
   */
  public CommonRecyclerAdapter getAdapter(int position) {
    return adapterMap.get(position);
  }

  public ArrayList<VipHomeCategory> getCategories(int position) {
    return categoryListMap.get(position);
  }
}
