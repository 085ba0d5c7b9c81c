/*
 * Fills the fragment's three @Autowired service fields by route path: each path is resolved
 * through ARouter navigation and the result is cast to the field's type. The serialization service
 * is fetched on every inject call, but none of the field assignments here reads it.
 */
package com.fz.module.wordbook.vocabulary.learn;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VocabularyLearnFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VocabularyLearnFragment substitute = (VocabularyLearnFragment)target;
    substitute.mWordBookDependence = (com.fz.module.wordbook.WordBookDependence)ARouter.getInstance().build("/dependenceWordBook/wordbook").navigation();
    substitute.mUserService = (com.fz.module.service.service.UserService)ARouter.getInstance().build("/serviceUser/user").navigation();
    substitute.mVideoCacheService = (com.fz.module.service.service.VideoCacheService)ARouter.getInstance().build("/serviceHttpCache/httpCache").navigation();
  }
}
