/*
 * Fills the fragment's routed field: inject first looks up a serialization service, then casts the
 * target to FZPersonAllFragment and sets mMainCourseService from the
 * "/serviceMainCourse/mainCourse" route.
 */
package refactor.business.me.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.maincourse.service.MainCourseService;

public class FZPersonAllFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FZPersonAllFragment substitute = (FZPersonAllFragment)target;
    substitute.mMainCourseService = (MainCourseService) ARouter.getInstance().build("/serviceMainCourse/mainCourse").navigation();
  }
}
