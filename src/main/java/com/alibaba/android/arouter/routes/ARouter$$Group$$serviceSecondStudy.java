/*
 * Adds a single provider route pointing at a service class, keyed by the serviceSecondStudy path,
 * into the caller's route table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prilavex.peiyin.framework.compat.ModuleSecondStudyPlaceHolderService;

import java.util.Map;

public class ARouter$$Group$$serviceSecondStudy implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The stored path and group are lower-case; the map key keeps the camel case.
    atlas.put("/serviceSecondStudy/secondStudy", RouteMeta.build(RouteType.PROVIDER, ModuleSecondStudyPlaceHolderService.class, "/servicesecondstudy/secondstudy", "servicesecondstudy", null, -1, -2147483648));
  }
}
