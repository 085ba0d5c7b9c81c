/*
 * Registers two "evaluation" activity routes. doEvaluation carries extra int 1 and three
 * parameters, while singleEvaluation declares none.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fz.module.evaluation.evaluationTime.EvaluationActivity;
import com.fz.module.evaluation.evaluationTime.EvaluationSingleQuestionActivity;

import java.util.Map;

public class ARouter$$Group$$evaluation implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // isContinue has code 0, and evaluationLevel and from have code 8.
    atlas.put("/evaluation/doEvaluation", RouteMeta.build(RouteType.ACTIVITY, EvaluationActivity.class, "/evaluation/doevaluation", "evaluation", new java.util.HashMap<String, Integer>(){{put("isContinue", 0); put("evaluationLevel", 8); put("from", 8); }}, -1, 1));
    atlas.put("/evaluation/singleEvaluation", RouteMeta.build(RouteType.ACTIVITY, EvaluationSingleQuestionActivity.class, "/evaluation/singleevaluation", "evaluation", null, -1, Integer.MIN_VALUE));
  }
}
