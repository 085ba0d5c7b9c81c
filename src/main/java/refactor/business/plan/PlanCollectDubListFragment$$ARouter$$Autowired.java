/*
 * Fills PlanCollectDubListFragment's @Autowired mTrackService by navigating ARouter to
 * "/serviceTrack/track".
 */
package refactor.business.plan;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.TrackService;

/**
 * 查找对应参数
 */
public class PlanCollectDubListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
      // The target passed to inject must be that fragment, or this cast throws ClassCastException.
      PlanCollectDubListFragment substitute = (PlanCollectDubListFragment)target;
      substitute.mTrackService = (TrackService)ARouter.getInstance().build("/serviceTrack/track").navigation();
  }
}
