/*
 * Implements ARouter's ISyringe for AlbumListModel: inject looks up the "/serviceTrack/track"
 * route and stores the result in the model's mTrackService.
 */
package refactor.business.learningCourses.albumList;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.TrackService;

public class AlbumListModel$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AlbumListModel substitute = (AlbumListModel)target;
    // trackClick uses this field, so it depends on this lookup succeeding.
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
  }
}
