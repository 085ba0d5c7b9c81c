/*
 * Fills the annotated fields of a VideoHostActivity from the Intent that started it and from
 * ARouter. inject looks up the SerializationService once, reads the string, boolean and int
 * extras, obtains the dependence object by route path, and parses the two list extras through that
 * service. When no SerializationService is registered, nextList and reviewList keep their current
 * values and an error is logged instead.
 */
package com.fz.module.customlearn.video;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.customlearn.CustomLearnDependence;

public class VideoHostActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoHostActivity substitute = (VideoHostActivity)target;
    // getStringExtra yields null when the extra is absent, so routeId can be null.
    substitute.routeId = substitute.getIntent().getStringExtra("routeId");
    substitute.mCustomLearnDependence = (CustomLearnDependence) ARouter.getInstance().build("/dependenceCustomLearn/customLearn").navigation();
    // The current field value is passed as the default, so any initial value set in the activity
    // survives when the extra is missing.
    substitute.isContinue = substitute.getIntent().getBooleanExtra("isContinue", substitute.isContinue);
    substitute.isNeedReview = substitute.getIntent().getBooleanExtra("isNeedReview", substitute.isNeedReview);
    substitute.reviewCount = substitute.getIntent().getIntExtra("reviewCount", substitute.reviewCount);
    if (null != serializationService) {
        // The target type is plain Object, so the parsed value reaches the field untyped and the
        // activity casts it later.
        substitute.nextList = serializationService.parseObject(substitute.getIntent().getStringExtra("nextList"), new TypeWrapper<Object>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'nextList' in class 'VideoHostActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
        substitute.reviewList = serializationService.parseObject(substitute.getIntent().getStringExtra("reviewList"), new TypeWrapper<Object>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'reviewList' in class 'VideoHostActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
