/*
 * Copies three string extras from the launching intent into the activity's autowired fields when
 * the router injects it.
 */
package com.fz.module.lightlesson.moreLightlesson;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MoreLightLessonActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MoreLightLessonActivity substitute = (MoreLightLessonActivity)target;
    // getStringExtra returns null for an absent key, so a missing extra leaves the field null
    // rather than failing.
    substitute.categoryId = substitute.getIntent().getStringExtra("categoryId");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.secondCategoryId = substitute.getIntent().getStringExtra("secondCategoryId");
  }
}
