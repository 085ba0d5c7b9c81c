/*
 * Fills the two service fields of FZMainActivity from router paths. inject casts the target to
 * FZMainActivity and looks up each service by the path named in that field's @Autowired
 * annotation. It also stores the router's SerializationService in its own field first.
 */
package refactor.business.main.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.dub.service.DubService;
import com.fz.module.secondstudy.service.ModuleSecondStudyService;

public class FZMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // A target that is not an FZMainActivity makes this cast throw before either field is set.
    FZMainActivity substitute = (FZMainActivity)target;
    substitute.mSecondStudyService = (ModuleSecondStudyService) ARouter.getInstance().build("/serviceSecondStudy/secondStudy").navigation();
    substitute.dubService = (DubService) ARouter.getInstance().build("/serviceDub/dub").navigation();
  }
}
