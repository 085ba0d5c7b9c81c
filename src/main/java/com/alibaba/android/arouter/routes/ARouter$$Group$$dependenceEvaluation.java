package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import refactor.dependence.EvaluationDependenceImpl;

import java.util.Map;

/**
 * Routes of the group "dependenceEvaluation" (ARouter group table).
 */
public class ARouter$$Group$$dependenceEvaluation implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/dependenceEvaluation/evaluation", RouteMeta.build(RouteType.PROVIDER, EvaluationDependenceImpl.class, "/dependenceEvaluation/evaluation", "dependenceEvaluation", null, -1, -2147483648));
  }
}
