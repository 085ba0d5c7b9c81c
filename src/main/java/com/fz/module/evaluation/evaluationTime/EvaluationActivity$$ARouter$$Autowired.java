/*
 * Fills EvaluationActivity's injected fields. Four services are fetched by their route paths, and
 * from, isContinue and evaluationLevel are read from the launching intent's extras.
 */
package com.fz.module.evaluation.evaluationTime;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.evaluation.EvaluationDependence;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

public class EvaluationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EvaluationActivity substitute = (EvaluationActivity)target;
    substitute.mEvaluationDependence = (EvaluationDependence) ARouter.getInstance().build("/dependenceEvaluation/evaluation").navigation();
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
    substitute.mUserService = (UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
    substitute.mSerializationService = (SerializationService) ARouter.getInstance().build("/serviceJson/json").navigation();
    // The field's current value is the default, so isContinue stays false when the extra is
    // absent.
    substitute.isContinue = substitute.getIntent().getBooleanExtra("isContinue", substitute.isContinue);
    // Null when the extra is absent. The activity only converts it to a level when it is
    // non-empty.
    substitute.evaluationLevel = substitute.getIntent().getStringExtra("evaluationLevel");
    substitute.from = substitute.getIntent().getStringExtra("from");
  }
}
