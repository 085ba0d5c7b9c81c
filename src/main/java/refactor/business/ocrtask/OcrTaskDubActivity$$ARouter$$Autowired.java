/*
 * Copies the "taskId" string extra from the launch Intent into OcrTaskDubActivity.taskId when
 * ARouter injects the activity, and sets it to null when the Intent carries no extras.
 */
package refactor.business.ocrtask;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OcrTaskDubActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OcrTaskDubActivity substitute = (OcrTaskDubActivity)target;
    substitute.taskId = substitute.getIntent().getExtras() == null ? null : substitute.getIntent().getExtras().getString("taskId");
  }
}
