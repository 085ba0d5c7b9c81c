package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.fz.module.learn.LearnServiceImpl;

import java.util.Map;

/**
 * Services of the module "learn", by the interface they implement.
 */
public class ARouter$$Providers$$learn implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.fz.module.learn.service.ModuleLearnService", RouteMeta.build(RouteType.PROVIDER, LearnServiceImpl.class, "/serviceLearn/learn", "serviceLearn", null, -1, -2147483648));
  }
}
