package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import refactor.dependence.SyncPracticeDependenceImpl;

import java.util.Map;

/**
 * Routes of the group "dependenceSyncPractice" (ARouter group table).
 */
public class ARouter$$Group$$dependenceSyncPractice implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/dependenceSyncPractice/syncPractice", RouteMeta.build(RouteType.PROVIDER, SyncPracticeDependenceImpl.class, "/dependenceSyncPractice/syncPractice", "dependenceSyncPractice", null, -1, -2147483648));
  }
}
