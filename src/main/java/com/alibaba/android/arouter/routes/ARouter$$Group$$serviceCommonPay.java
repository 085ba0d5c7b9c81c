package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import refactor.dependence.CommonPayDependenceImpl;

import java.util.Map;

/**
 * Routes of the group "serviceCommonPay" (ARouter group table).
 */
public class ARouter$$Group$$serviceCommonPay implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/serviceCommonPay/dependent", RouteMeta.build(RouteType.PROVIDER, CommonPayDependenceImpl.class, "/serviceCommonPay/dependent", "serviceCommonPay", null, -1, -2147483648));
  }
}
