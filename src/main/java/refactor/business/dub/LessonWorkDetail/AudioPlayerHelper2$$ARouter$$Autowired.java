/*
 * Fills AudioPlayerHelper2's mVideoCacheService with whatever ARouter returns for the
 * /serviceHttpCache/httpCache route, cast to VideoCacheService. The target must be an
 * AudioPlayerHelper2, or the first cast fails.
 */
package refactor.business.dub.LessonWorkDetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.VideoCacheService;

public class AudioPlayerHelper2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AudioPlayerHelper2 substitute = (AudioPlayerHelper2)target;
    substitute.mVideoCacheService = (VideoCacheService)ARouter.getInstance().build("/serviceHttpCache/httpCache").navigation();
  }
}
