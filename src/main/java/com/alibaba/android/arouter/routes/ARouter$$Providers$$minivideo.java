package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.fz.module.minivideo.MiniVideoServiceImpl;

import java.util.Map;

/**
 * Services of the module "minivideo", by the interface they implement.
 */
public class ARouter$$Providers$$minivideo implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.fz.module.minivideo.service.MiniVideoService", RouteMeta.build(RouteType.PROVIDER, MiniVideoServiceImpl.class, "/serviceMiniVideo/minivideo", "serviceMiniVideo", null, -1, -2147483648));
  }
}
