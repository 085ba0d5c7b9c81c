/*
 * Fills the student forwarder's fields from string extras whose keys equal the field names, so
 * taskId, classId, className, grade and joinWord are null when their extras are absent.
 */
package refactor.business.schoolClass.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FZClassTaskDetailStudentActivityCompat$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FZClassTaskDetailStudentActivityCompat substitute = (FZClassTaskDetailStudentActivityCompat)target;
    // Each key matches its field name exactly; renaming a field on the activity means changing its
    // key here as well.
    substitute.taskId = substitute.getIntent().getStringExtra("taskId");
    substitute.classId = substitute.getIntent().getStringExtra("classId");
    substitute.className = substitute.getIntent().getStringExtra("className");
    substitute.grade = substitute.getIntent().getStringExtra("grade");
    substitute.joinWord = substitute.getIntent().getStringExtra("joinWord");
  }
}
