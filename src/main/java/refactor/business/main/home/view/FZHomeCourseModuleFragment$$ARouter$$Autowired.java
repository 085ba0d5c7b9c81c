/*
 * Fills the routed service fields of a FZHomeCourseModuleFragment: inject looks up a DubService
 * and a MiniVideoService by the same paths their @Autowired annotations name and assigns them, so
 * the fragment can call them once injection has run.
 */
package refactor.business.main.home.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.dub.service.DubService;
import com.fz.module.minivideo.service.MiniVideoService;

public class FZHomeCourseModuleFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException for any target that is not a FZHomeCourseModuleFragment.
    FZHomeCourseModuleFragment substitute = (FZHomeCourseModuleFragment)target;
    substitute.mDubService = (DubService) ARouter.getInstance().build("/serviceDub/dub").navigation();
    substitute.mMiniVideoService = (MiniVideoService) ARouter.getInstance().build("/serviceMiniVideo/minivideo").navigation();
  }
}
