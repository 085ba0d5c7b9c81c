/*
 * Copies the launching intent's "from" string extra into TextbookActivity.from; if the extra is
 * absent, the field is left null.
 */
package refactor.business.main.publishingHome.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TextbookActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TextbookActivity substitute = (TextbookActivity)target;
    substitute.from = substitute.getIntent().getStringExtra("from");
  }
}
