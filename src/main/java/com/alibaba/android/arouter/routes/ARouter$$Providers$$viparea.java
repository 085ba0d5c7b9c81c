package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.fz.module.viparea.VipAreaServiceImpl;

import java.util.Map;

/**
 * Services of the module "viparea", by the interface they implement.
 */
public class ARouter$$Providers$$viparea implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.fz.module.viparea.service.VipAreaService", RouteMeta.build(RouteType.PROVIDER, VipAreaServiceImpl.class, "/serviceVipArea/vipArea", "serviceVipArea", null, -1, -2147483648));
  }
}
