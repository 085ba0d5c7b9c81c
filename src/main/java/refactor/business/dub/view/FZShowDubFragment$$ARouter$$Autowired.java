/*
 * Sets the mVideoCacheService field of an FZShowDubFragment from the ARouter route for the HTTP
 * cache service. inject casts its target without a check, so it must receive that fragment, and it
 * must run before the field is read.
 */
package refactor.business.dub.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.VideoCacheService;

public class FZShowDubFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FZShowDubFragment substitute = (FZShowDubFragment)target;
    substitute.mVideoCacheService = (VideoCacheService) ARouter.getInstance().build("/serviceHttpCache/httpCache").navigation();
  }
}
