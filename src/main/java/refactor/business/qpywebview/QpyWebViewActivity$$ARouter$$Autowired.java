/*
 * Route injector for QpyWebViewActivity: it copies the "mUrl" and "mTitle" intent extras into the
 * activity's fields of the same names.
 */
package refactor.business.qpywebview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QpyWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QpyWebViewActivity substitute = (QpyWebViewActivity)target;
    substitute.mUrl = substitute.getIntent().getStringExtra("mUrl");
    substitute.mTitle = substitute.getIntent().getStringExtra("mTitle");
  }
}
