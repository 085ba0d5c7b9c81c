/*
 * Fills the three service fields that DubPreviewFragment marks with @Autowired. inject casts the
 * target to DubPreviewFragment, so any other type throws ClassCastException. It then builds each
 * route path and navigates to it through the ARouter singleton. It also looks up the
 * SerializationService first and keeps it in a field.
 */
package refactor.business.dub.dubPreview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.dub.service.DubService;
import com.fz.module.learn.service.ModuleLearnService;
import com.fz.module.syncpractice.service.SyncPracticeService;

public class DubPreviewFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DubPreviewFragment substitute = (DubPreviewFragment)target;
    substitute.mModuleLearnService = (ModuleLearnService) ARouter.getInstance().build("/serviceLearn/learn").navigation();
    substitute.mSyncPracticeService = (SyncPracticeService) ARouter.getInstance().build("/serviceSyncPractice/syncPractice").navigation();
    substitute.mDubService = (DubService) ARouter.getInstance().build("/serviceDub/dub").navigation();
  }
}
