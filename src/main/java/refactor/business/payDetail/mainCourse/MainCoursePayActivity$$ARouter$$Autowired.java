/*
 * Copies five string extras from the launching Intent into the matching fields of a
 * MainCoursePayActivity, using each field name as the extra key. The target must be that activity,
 * or the cast throws ClassCastException. A missing extra leaves its field null, because
 * getStringExtra returns null for an absent key.
 */
package refactor.business.payDetail.mainCourse;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MainCoursePayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainCoursePayActivity substitute = (MainCoursePayActivity)target;
    substitute.mainCourseId = substitute.getIntent().getStringExtra("mainCourseId");
    substitute.packageId = substitute.getIntent().getStringExtra("packageId");
    substitute.cluster_number = substitute.getIntent().getStringExtra("cluster_number");
    substitute.cluster_type = substitute.getIntent().getStringExtra("cluster_type");
    substitute.cluster_time = substitute.getIntent().getStringExtra("cluster_time");
  }
}
