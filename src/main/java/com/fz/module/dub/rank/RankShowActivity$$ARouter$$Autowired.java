/*
 * Fills a RankShowActivity's routed fields. It resolves the track service and the dub dependence
 * by route path, then copies the from and categoryId string extras from the launching intent.
 */
package com.fz.module.dub.rank;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.dub.DubDependence;
import com.fz.module.service.service.TrackService;

public class RankShowActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RankShowActivity substitute = (RankShowActivity)target;
    substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
    substitute.mDubDependence = (DubDependence) ARouter.getInstance().build("/dependenceDub/Dub").navigation();
    // Absent extras leave the fields null. The activity reads them only after its Router inject
    // call in onCreate.
    substitute.from = substitute.getIntent().getStringExtra("from");
    substitute.categoryId = substitute.getIntent().getStringExtra("categoryId");
  }
}
