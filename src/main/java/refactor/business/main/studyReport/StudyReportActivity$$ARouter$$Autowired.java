/*
 * Sets StudyReportActivity.index from the launching Intent's "index" int extra and keeps the
 * field's current value when the extra is absent. It runs when ARouter.getInstance().inject is
 * called on the activity.
 */
package refactor.business.main.studyReport;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StudyReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StudyReportActivity substitute = (StudyReportActivity)target;
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
  }
}
