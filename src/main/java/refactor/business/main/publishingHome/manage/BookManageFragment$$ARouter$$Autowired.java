/*
 * Supplies BookManageFragment with its sync practice service by navigating the
 * /serviceSyncPractice/syncPractice route and casting the result.
 */
package refactor.business.main.publishingHome.manage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.syncpractice.service.SyncPracticeService;

public class BookManageFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BookManageFragment substitute = (BookManageFragment)target;
    // The cast assumes the route resolves to a SyncPracticeService; the field is set only when
    // inject is called from the fragment's onCreate.
    substitute.mSyncPracticeService = (SyncPracticeService) ARouter.getInstance().build("/serviceSyncPractice/syncPractice").navigation();
  }
}
