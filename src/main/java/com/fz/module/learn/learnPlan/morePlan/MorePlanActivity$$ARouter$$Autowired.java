/*
 * Fills MorePlanActivity's mMorePlanExtra from the intent's "extra" string using ARouter's
 * SerializationService. The service is looked up on each inject. When no service is registered,
 * the field is left as it was and an error is logged.
 */
package com.fz.module.learn.learnPlan.morePlan;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MorePlanActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MorePlanActivity substitute = (MorePlanActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass carries the generic type MorePlanExtra, so the service
      // can parse the string into that type.
      substitute.mMorePlanExtra = serializationService.parseObject(substitute.getIntent().getStringExtra("extra"), new TypeWrapper<MorePlanExtra>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mMorePlanExtra' in class 'MorePlanActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
