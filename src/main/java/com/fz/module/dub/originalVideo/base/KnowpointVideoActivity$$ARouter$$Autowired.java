/*
 * Fills KnowpointVideoActivity's videoUrl from the launching intent's "video_url" string extra
 * when ARouter injects that activity. The target is cast directly, so inject works only for that
 * activity type.
 */
package com.fz.module.dub.originalVideo.base;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class KnowpointVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    KnowpointVideoActivity substitute = (KnowpointVideoActivity)target;
    substitute.videoUrl = substitute.getIntent().getStringExtra("video_url");
    // A missing extra is only logged here; onCreate then sees the empty URL and finishes the
    // activity.
    if (null == substitute.videoUrl) {
      Log.e("ARouter::", "The field 'videoUrl' is null, in class '" +  KnowpointVideoActivity.class.getName() + "!");
    }
  }
}
