package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.fz.module.wordbook.WordBookServiceImpl;

import java.util.Map;

/**
 * Services of the module "wordbook", by the interface they implement.
 */
public class ARouter$$Providers$$wordbook implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.fz.module.wordbook.service.WordBookService", RouteMeta.build(RouteType.PROVIDER, WordBookServiceImpl.class, "/serviceWordBook/WordBook", "serviceWordBook", null, -1, -2147483648));
  }
}
