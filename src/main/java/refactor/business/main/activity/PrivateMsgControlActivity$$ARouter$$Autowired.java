/*
 * Injects the "control" int extra of the target activity's launching Intent into its control
 * field; when the extra is absent, the field's current value is used as the default and kept.
 */
package refactor.business.main.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PrivateMsgControlActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PrivateMsgControlActivity target$$ = (PrivateMsgControlActivity)target;
    target$$.control = target$$.getIntent().getIntExtra("control", target$$.control);
  }
}
