/*
 * Resolves the route-annotated sync-practice service of FZPressListFragment through ARouter.
 * inject casts its target to that fragment and assigns the service found at the same path as the
 * field's @Autowired name, after first looking up a SerializationService.
 */
package refactor.business.main.publishingHome.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.syncpractice.service.SyncPracticeService;

public class FZPressListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FZPressListFragment substitute = (FZPressListFragment)target;
    substitute.mSyncPracticeService = (SyncPracticeService) ARouter.getInstance().build("/serviceSyncPractice/syncPractice").navigation();
  }
}
