/*
 * Injects the two route-annotated fields of a VocabularyLearnHeadVH. inject casts the target and
 * assigns each field from an ARouter lookup by the path its @Autowired annotation names.
 */
package com.fz.module.wordbook.vocabulary.learn;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.UserService;
import com.fz.module.wordbook.WordBookDependence;

public class VocabularyLearnHeadVH$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VocabularyLearnHeadVH substitute = (VocabularyLearnHeadVH)target;
    // The cast assumes the service at this path implements UserService. The field is
    // package-private so this class, in the same package, can assign it.
    substitute.mUserService = (UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
    substitute.mWordBookDependence = (WordBookDependence) ARouter.getInstance().build("/dependenceWordBook/wordbook").navigation();
  }
}
