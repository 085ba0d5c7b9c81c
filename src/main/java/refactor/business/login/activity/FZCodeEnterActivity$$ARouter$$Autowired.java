/*
 * Copies the "phone", "bool" and "isNeedBack" intent extras into the matching FZCodeEnterActivity
 * fields when ARouter injects it; when an extra is missing, each boolean keeps the value its field
 * already had.
 */
package refactor.business.login.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FZCodeEnterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FZCodeEnterActivity substitute = (FZCodeEnterActivity)target;
    // There is no default for the phone number, so the field becomes null if the extra is missing.
    substitute.mMobileNumber = substitute.getIntent().getStringExtra("phone");
    substitute.mIsForceLoginOut = substitute.getIntent().getBooleanExtra("bool", substitute.mIsForceLoginOut);
    substitute.isNeedBack = substitute.getIntent().getBooleanExtra("isNeedBack", substitute.isNeedBack);
  }
}
