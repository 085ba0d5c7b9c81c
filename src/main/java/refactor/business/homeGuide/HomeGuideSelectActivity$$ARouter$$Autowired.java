/*
 * Fills HomeGuideSelectActivity.mFrom from the launching Intent's "from" string extra. The
 * activity injects in onCreate before it reads mFrom, and a missing extra leaves mFrom null.
 */
package refactor.business.homeGuide;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HomeGuideSelectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeGuideSelectActivity substitute = (HomeGuideSelectActivity)target;
    substitute.mFrom = substitute.getIntent().getStringExtra("from");
  }
}
