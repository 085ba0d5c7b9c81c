package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fz.module.evaluation.EvaluationServiceImpl;

import java.util.Map;

/**
 * Routes of the group "serviceEvaluation" (ARouter group table).
 */
public class ARouter$$Group$$serviceEvaluation implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/serviceEvaluation/evaluation", RouteMeta.build(RouteType.PROVIDER, EvaluationServiceImpl.class, "/serviceEvaluation/evaluation", "serviceEvaluation", null, -1, -2147483648));
  }
}
