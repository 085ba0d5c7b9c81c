/*
 * Fills the five route fields of PayMainCourseActivity from its launch Intent when the router
 * injects that activity.
 */
package refactor.business.commonPay.payMainCourse;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayMainCourseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayMainCourseActivity substitute = (PayMainCourseActivity)target;
    // Each read replaces the field's initial value, so an extra missing from the Intent sets the
    // field to null and the empty-string defaults on the cluster fields are lost.
    substitute.mainCourseId = substitute.getIntent().getStringExtra("mainCourseId");
    substitute.packageId = substitute.getIntent().getStringExtra("packageId");
    substitute.cluster_number = substitute.getIntent().getStringExtra("cluster_number");
    substitute.cluster_type = substitute.getIntent().getStringExtra("cluster_type");
    substitute.cluster_time = substitute.getIntent().getStringExtra("cluster_time");
  }
}
