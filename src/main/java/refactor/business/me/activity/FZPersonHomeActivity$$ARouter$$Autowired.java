/*
 * On inject, fetches ARouter's SerializationService and resolves the service at
 * "/serviceMiniVideo/minivideo" into the activity's mMiniVideoService field. The target must be a
 * FZPersonHomeActivity, or the cast throws ClassCastException.
 */
package refactor.business.me.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.minivideo.service.MiniVideoService;

public class FZPersonHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FZPersonHomeActivity substitute = (FZPersonHomeActivity)target;
    substitute.mMiniVideoService = (MiniVideoService) ARouter.getInstance().build("/serviceMiniVideo/minivideo").navigation();
  }
}
