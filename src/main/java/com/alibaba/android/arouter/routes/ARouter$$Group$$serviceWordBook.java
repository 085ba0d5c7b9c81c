package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fz.module.wordbook.WordBookServiceImpl;

import java.util.Map;

/**
 * Routes of the group "serviceWordBook" (ARouter group table).
 */
public class ARouter$$Group$$serviceWordBook implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/serviceWordBook/WordBook", RouteMeta.build(RouteType.PROVIDER, WordBookServiceImpl.class, "/serviceWordBook/WordBook", "serviceWordBook", null, -1, -2147483648));
  }
}
