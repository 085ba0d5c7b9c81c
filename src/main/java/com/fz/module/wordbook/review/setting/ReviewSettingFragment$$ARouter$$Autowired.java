/*
 * Fills a ReviewSettingFragment's mTrackService by building the ARouter route /serviceTrack/track,
 * navigating to it and casting the result to TrackService; no other field is set.
 */
package com.fz.module.wordbook.review.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.TrackService;

public class ReviewSettingFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReviewSettingFragment substitute = (ReviewSettingFragment)target;
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
  }
}
