/*
 * Fills the activity's completeShareData field from its launching intent: inject looks up a
 * SerializationService through the router, reads the "completeShareData" string extra and parses
 * it into a CompleteShareData; when no service is registered it only logs an error and leaves the
 * field as it was.
 */
package com.fz.module.wordbook.share;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlanCompleteShareActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call and stored on this injector instance.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlanCompleteShareActivity substitute = (PlanCompleteShareActivity)target;
    if (null != serializationService) {
      substitute.completeShareData = serializationService.parseObject(substitute.getIntent().getStringExtra("completeShareData"), new TypeWrapper<CompleteShareData>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'completeShareData' in class 'PlanCompleteShareActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
