/*
 * Fills the activity's three annotated service fields by resolving each router path to a provider
 * object and casting it to the field's type. The router runs inject when the activity calls
 * ARouter's inject, so the fields hold values only after that call.
 */
package com.fz.module.wordbook.vocabulary.learn;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.UserService;
import com.fz.module.service.service.VideoCacheService;
import com.fz.module.wordbook.WordBookDependence;

public class VocabularyErrorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a VocabularyErrorActivity, or this cast throws ClassCastException.
    VocabularyErrorActivity substitute = (VocabularyErrorActivity)target;
    substitute.mWordBookDependence = (WordBookDependence)ARouter.getInstance().build("/dependenceWordBook/wordbook").navigation();
    substitute.mUserService = (UserService)ARouter.getInstance().build("/serviceUser/user").navigation();
    substitute.mVideoCacheService = (VideoCacheService)ARouter.getInstance().build("/serviceHttpCache/httpCache").navigation();
  }
}
