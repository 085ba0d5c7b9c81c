/*
 * Fills PlanRecommendMoreListActivity's fields from its launch intent. inject casts the target to
 * that activity and copies the "title" and "id" string extras into the public fields of the same
 * names. These are the keys that createJump writes; a missing extra leaves the field null.
 */
package refactor.business.plan;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlanRecommendMoreListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if any other object is passed as target.
    PlanRecommendMoreListActivity substitute = (PlanRecommendMoreListActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
