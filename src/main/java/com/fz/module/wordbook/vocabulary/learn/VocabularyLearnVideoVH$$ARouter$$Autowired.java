/*
 * Fills the two @Autowired fields of VocabularyLearnVideoVH by route path through ARouter: inject
 * casts the target, resolves each path with build(path).navigation() and casts the result to the
 * field's type.
 */
package com.fz.module.wordbook.vocabulary.learn;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.UserService;
import com.fz.module.wordbook.WordBookDependence;

public class VocabularyLearnVideoVH$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VocabularyLearnVideoVH substitute = (VocabularyLearnVideoVH)target;
    // Each path here matches the name in the field's @Autowired annotation; if a route yields
    // another type, the cast throws ClassCastException.
    substitute.mDependence = (com.fz.module.wordbook.WordBookDependence) ARouter.getInstance().build("/dependenceWordBook/wordbook").navigation();
    substitute.mUserService = (com.fz.module.service.service.UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
  }
}
