/*
 * Copies the taskId and classId string extras into the teacher forwarder for route injection; a
 * missing extra leaves its field null.
 */
package refactor.business.schoolClass.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FZClassTaskDetailTeacherActivityCompat$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FZClassTaskDetailTeacherActivityCompat substitute = (FZClassTaskDetailTeacherActivityCompat)target;
    // Keys must equal the activity field names that the forwarder reads.
    substitute.taskId = substitute.getIntent().getStringExtra("taskId");
    substitute.classId = substitute.getIntent().getStringExtra("classId");
  }
}
