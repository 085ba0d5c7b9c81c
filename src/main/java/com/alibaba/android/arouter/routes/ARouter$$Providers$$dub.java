package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.fz.module.dub.DubServiceImpl;

import java.util.Map;

/**
 * Services of the module "dub", by the interface they implement.
 */
public class ARouter$$Providers$$dub implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.fz.module.dub.service.DubService", RouteMeta.build(RouteType.PROVIDER, DubServiceImpl.class, "/serviceDub/dub", "serviceDub", null, -1, -2147483648));
  }
}
