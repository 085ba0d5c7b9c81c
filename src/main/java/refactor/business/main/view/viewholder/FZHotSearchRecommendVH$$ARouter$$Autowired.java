/*
 * Fills the four service fields of FZHotSearchRecommendVH by looking up ARouter paths. The paths
 * match the names in that class's @Autowired annotations. Each lookup's result is cast to the
 * field's service type.
 */
package refactor.business.main.view.viewholder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.maincourse.service.MainCourseService;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

public class FZHotSearchRecommendVH$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is fetched on every inject call and kept in this instance's field.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FZHotSearchRecommendVH substitute = (FZHotSearchRecommendVH)target;
    // build(path).navigation() returns whatever is registered under that path, and the cast
    // requires it to implement the field's type.
    substitute.mMainCourseService = (MainCourseService) ARouter.getInstance().build("/serviceMainCourse/mainCourse").navigation();
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
    substitute.mCompatService = (CompatService) ARouter.getInstance().build("/serviceCompat/compat").navigation();
    substitute.mUserService = (UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
  }
}
