/*
 * Registers one provider route, whose target is a service class rather than an activity, under the
 * serviceMainCourse key in the caller's route table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prilavex.peiyin.framework.compat.MainCoursePlaceHolderService;

import java.util.Map;

public class ARouter$$Group$$serviceMainCourse implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A provider route carries no extras map here.
    atlas.put("/serviceMainCourse/mainCourse", RouteMeta.build(RouteType.PROVIDER, MainCoursePlaceHolderService.class, "/servicemaincourse/maincourse", "servicemaincourse", null, -1, -2147483648));
  }
}
