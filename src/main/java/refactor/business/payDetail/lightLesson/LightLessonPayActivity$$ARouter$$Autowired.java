/*
 * Copies five string extras from the launching Intent into the matching fields of a
 * LightLessonPayActivity, using each field name as the extra key. The target must be that
 * activity, or the cast throws ClassCastException. A missing extra leaves its field null, because
 * getStringExtra returns null for an absent key.
 */
package refactor.business.payDetail.lightLesson;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LightLessonPayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LightLessonPayActivity substitute = (LightLessonPayActivity)target;
    substitute.courseId = substitute.getIntent().getStringExtra("courseId");
    substitute.packageId = substitute.getIntent().getStringExtra("packageId");
    substitute.levelId = substitute.getIntent().getStringExtra("levelId");
    substitute.levelName = substitute.getIntent().getStringExtra("levelName");
    substitute.activityId = substitute.getIntent().getStringExtra("activityId");
  }
}
