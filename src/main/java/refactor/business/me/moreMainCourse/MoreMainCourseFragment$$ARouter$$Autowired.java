/*
 * Fills the fragment's mMainCourseService field with the service found at the same path that its
 * @Autowired annotation names. inject casts its target to MoreMainCourseFragment, so it can only
 * be used with that class.
 */
package refactor.business.me.moreMainCourse;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.maincourse.service.MainCourseService;

public class MoreMainCourseFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MoreMainCourseFragment substitute = (MoreMainCourseFragment)target;
    substitute.mMainCourseService = (MainCourseService) ARouter.getInstance().build("/serviceMainCourse/mainCourse").navigation();
  }
}
