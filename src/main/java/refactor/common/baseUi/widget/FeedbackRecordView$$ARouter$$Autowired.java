/*
 * Fills the @Autowired field of FeedbackRecordView: inject casts the target to that class, so any
 * other target throws ClassCastException, and sets mTrackService from the "/serviceTrack/track"
 * route, also fetching the serialization service.
 */
package refactor.common.baseUi.widget;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.TrackService;

public class FeedbackRecordView$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FeedbackRecordView substitute = (FeedbackRecordView)target;
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
  }
}
