/*
 * Fills CommonFragmentActivity's fragmentTag from the launching Intent when ARouter's inject is
 * called on that activity.
 */
package refactor.business.settings.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonFragmentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonFragmentActivity substitute = (CommonFragmentActivity)target;
    // If the Intent has no "fragmentTag" extra, the field keeps its current value, which is 0
    // unless something set it earlier.
    substitute.fragmentTag = substitute.getIntent().getIntExtra("fragmentTag", substitute.fragmentTag);
  }
}
