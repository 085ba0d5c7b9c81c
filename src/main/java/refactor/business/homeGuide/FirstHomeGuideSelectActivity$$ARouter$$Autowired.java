/*
 * Copies the "from" and "showGuide" intent extras into FirstHomeGuideSelectActivity when
 * ARouter.inject is called on it. If the showGuide extra is missing, the field keeps its current
 * value.
 */
package refactor.business.homeGuide;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FirstHomeGuideSelectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FirstHomeGuideSelectActivity substitute = (FirstHomeGuideSelectActivity) target;
    substitute.mFrom = substitute.getIntent().getStringExtra("from");
    substitute.showGuide = substitute.getIntent().getBooleanExtra("showGuide", substitute.showGuide);
  }
}
