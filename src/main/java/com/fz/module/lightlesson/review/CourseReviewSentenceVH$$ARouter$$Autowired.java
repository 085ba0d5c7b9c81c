/*
 * Fills the @Autowired track service field of a CourseReviewSentenceVH when inject runs, by asking
 * ARouter for the provider registered at "/serviceTrack/track".
 */
package com.fz.module.lightlesson.review;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.TrackService;

public class CourseReviewSentenceVH$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseReviewSentenceVH substitute = (CourseReviewSentenceVH)target;
    // The path matches the name on the field's @Autowired annotation, and the cast requires the
    // provider at that path to implement TrackService.
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
  }
}
