package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.fz.module.evaluation.EvaluationServiceImpl;

import java.util.Map;

/**
 * Services of the module "evaluation", by the interface they implement.
 */
public class ARouter$$Providers$$evaluation implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.fz.module.evaluation.service.EvaluationService", RouteMeta.build(RouteType.PROVIDER, EvaluationServiceImpl.class, "/serviceEvaluation/evaluation", "serviceEvaluation", null, -1, -2147483648));
  }
}
