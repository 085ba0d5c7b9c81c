package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fz.module.syncpractice.SyncPracticeServiceImpl;

import java.util.Map;

/**
 * Routes of the group "serviceSyncPractice" (ARouter group table).
 */
public class ARouter$$Group$$serviceSyncPractice implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/serviceSyncPractice/syncPractice", RouteMeta.build(RouteType.PROVIDER, SyncPracticeServiceImpl.class, "/serviceSyncPractice/syncPractice", "serviceSyncPractice", null, -1, -2147483648));
  }
}
