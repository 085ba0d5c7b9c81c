/*
 * Fills the @Autowired fields of a TopicItemViewHolder by resolving each route path through
 * ARouter. TopicItemViewHolder.findView triggers it through ARouter.inject, so both services are
 * set before updateView installs the click handler that uses them.
 */
package com.fz.module.dub.works.viewhoder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.dub.DubDependence;
import com.fz.module.service.service.TrackService;

public class TopicItemViewHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TopicItemViewHolder substitute = (TopicItemViewHolder)target;
    // These path strings must stay equal to the names in the holder's @Autowired annotations.
    substitute.mDubDependence = (DubDependence) ARouter.getInstance().build("/dependenceDub/Dub").navigation();
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
  }
}
