package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fz.module.customlearn.CustomLearnServiceImpl;

import java.util.Map;

/**
 * Routes of the group "serviceCustomLearn" (ARouter group table).
 */
public class ARouter$$Group$$serviceCustomLearn implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/serviceCustomLearn/CustomLearn", RouteMeta.build(RouteType.PROVIDER, CustomLearnServiceImpl.class, "/serviceCustomLearn/CustomLearn", "serviceCustomLearn", null, -1, -2147483648));
  }
}
