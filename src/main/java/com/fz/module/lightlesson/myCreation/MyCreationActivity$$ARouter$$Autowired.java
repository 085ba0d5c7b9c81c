/*
 * Copies the launch intent's extras into a MyCreationActivity when inject is called. mCourseId and
 * mFrom are read as strings. mUnReadMessage is read as a boolean that keeps its current value when
 * the extra is absent. The serialization service it looks up is stored but not read here.
 */
package com.fz.module.lightlesson.myCreation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyCreationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyCreationActivity substitute = (MyCreationActivity)target;
     substitute.mCourseId = substitute.getIntent().getStringExtra("mCourseId");
     substitute.mUnReadMessage = substitute.getIntent().getBooleanExtra("mUnReadMessage", substitute.mUnReadMessage);
     substitute.mFrom = substitute.getIntent().getStringExtra("mFrom");
  }
}
