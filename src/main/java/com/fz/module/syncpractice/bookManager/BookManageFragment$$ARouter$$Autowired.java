/*
 * Injects the fragment's SyncPracticeService: inject casts the target to BookManageFragment, asks
 * ARouter for the service registered under the route path, and writes it into the package-visible
 * field mSyncPracticeService.
 */
package com.fz.module.syncpractice.bookManager;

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
    substitute.mSyncPracticeService = (com.fz.module.syncpractice.service.SyncPracticeService) ARouter.getInstance().build("/serviceSyncPractice/syncPractice").navigation();
  }
}
