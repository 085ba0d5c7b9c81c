/*
 * Fills the @Autowired fields of ChooseSchoolGradeActivity from its launch intent when inject is
 * called with that activity.
 */
package refactor.business.school.choose;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChooseSchoolGradeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChooseSchoolGradeActivity substitute = (ChooseSchoolGradeActivity)target;
    // The boolean keeps the field's current value when the extra is absent, whereas each string
    // extra becomes null when it is missing.
    substitute.isChooseSchool = substitute.getIntent().getBooleanExtra("isChooseSchool", substitute.isChooseSchool);
    substitute.schoolName = substitute.getIntent().getStringExtra("schoolName");
    substitute.schoolId = substitute.getIntent().getStringExtra("schoolId");
    substitute.grade = substitute.getIntent().getStringExtra("grade");
  }
}
