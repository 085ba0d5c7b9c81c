/*
 * Fills the two @Autowired service fields of FZCollectionPraiseFragment by resolving each ARouter
 * path to its service instance.
 */
package refactor.business.me.collection.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.minivideo.service.MiniVideoService;
import com.fz.module.service.service.TrackService;

public class FZCollectionPraiseFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a FZCollectionPraiseFragment, or the cast throws ClassCastException.
    FZCollectionPraiseFragment substitute = (FZCollectionPraiseFragment)target;
    // Each path string must match the name in the field's @Autowired annotation, and the result is
    // cast to the field's type.
    substitute.mMiniVideoService = (MiniVideoService) ARouter.getInstance().build("/serviceMiniVideo/minivideo").navigation();
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
  }
}
