/*
 * Fills the routed fields of an EvaluationDialogActivity. The from field is read as a string extra
 * from the activity's launching intent, and mEvaluationService is resolved by its route path
 * through ARouter navigation.
 */
package refactor.business;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.evaluation.service.EvaluationService;

public class EvaluationDialogActivity$$ARouter$$Autowired implements com.alibaba.android.arouter.facade.template.ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Casting fails with ClassCastException for any other target type.
    EvaluationDialogActivity substitute = (EvaluationDialogActivity)target;
    substitute.from = substitute.getIntent().getStringExtra("from");
    substitute.mEvaluationService = (EvaluationService) ARouter.getInstance().build("/serviceEvaluation/evaluation").navigation();
    
  }
}
