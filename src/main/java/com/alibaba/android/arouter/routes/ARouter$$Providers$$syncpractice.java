package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.fz.module.syncpractice.SyncPracticeServiceImpl;

import java.util.Map;

/**
 * Services of the module "syncpractice", by the interface they implement.
 */
public class ARouter$$Providers$$syncpractice implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.fz.module.syncpractice.service.SyncPracticeService", RouteMeta.build(RouteType.PROVIDER, SyncPracticeServiceImpl.class, "/serviceSyncPractice/syncPractice", "serviceSyncPractice", null, -1, -2147483648));
  }
}
