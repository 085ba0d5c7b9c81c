package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.fz.module.customlearn.CustomLearnServiceImpl;

import java.util.Map;

/**
 * Services of the module "customlearn", by the interface they implement.
 */
public class ARouter$$Providers$$customlearn implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.fz.module.customlearn.service.CustomLearnService", RouteMeta.build(RouteType.PROVIDER, CustomLearnServiceImpl.class, "/serviceCustomLearn/CustomLearn", "serviceCustomLearn", null, -1, -2147483648));
  }
}
