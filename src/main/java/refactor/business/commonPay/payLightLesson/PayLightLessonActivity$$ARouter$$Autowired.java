/*
 * Copies the courseId, packageId, levelId and levelName intent extras into the same-named fields
 * of a PayLightLessonActivity when the router injects it.
 */
package refactor.business.commonPay.payLightLesson;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayLightLessonActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayLightLessonActivity substitute = (PayLightLessonActivity)target;
    // Each absent extra becomes null, because getStringExtra has no default here.
    substitute.courseId = substitute.getIntent().getStringExtra("courseId");
    substitute.packageId = substitute.getIntent().getStringExtra("packageId");
    substitute.levelId = substitute.getIntent().getStringExtra("levelId");
    substitute.levelName = substitute.getIntent().getStringExtra("levelName");
  }
}
