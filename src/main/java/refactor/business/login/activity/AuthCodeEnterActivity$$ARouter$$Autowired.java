/*
 * Fills an AuthCodeEnterActivity from its launching intent: mMobileNumber from the "phone" extra,
 * and isBindRealName from "isBindRealName", which keeps the field's current value when that extra
 * is absent.
 */
package refactor.business.login.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AuthCodeEnterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AuthCodeEnterActivity substitute = (AuthCodeEnterActivity)target;
    substitute.mMobileNumber = substitute.getIntent().getStringExtra("phone");
    substitute.isBindRealName = substitute.getIntent().getBooleanExtra("isBindRealName", substitute.isBindRealName);
  }
}
