/*
 * Implements ARouter's ISyringe for AlbumListActivity: inject fills the activity's @Autowired
 * fields, the TrackService by route lookup and titleName from the launching intent's "titleName"
 * extra.
 */
package refactor.business.learningCourses.albumList;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.TrackService;

public class AlbumListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AlbumListActivity substitute = (AlbumListActivity)target;
    // The route string must match the @Autowired name declared on mTrackService.
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
    substitute.titleName = substitute.getIntent().getStringExtra("titleName");
  }
}
