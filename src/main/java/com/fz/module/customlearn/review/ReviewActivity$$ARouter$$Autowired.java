/*
 * Copies intent extras into the fields of a ReviewActivity when ARouter injects it. count and
 * reviewIndex keep their current field values when their extras are absent, while routeId becomes
 * null. reviewList is rebuilt from a string extra, but only when a SerializationService is
 * registered.
 */
package com.fz.module.customlearn.review;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call, and the result may be null if none is
    // registered.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReviewActivity substitute = (ReviewActivity)target;
    substitute.count = substitute.getIntent().getIntExtra("count", substitute.count);
    substitute.routeId = substitute.getIntent().getStringExtra("routeId");
    substitute.reviewIndex = substitute.getIntent().getIntExtra("reviewIndex", substitute.reviewIndex);

    // Filed: reviewList
    if (null != serializationService) {
      // The string extra is parsed into an Object-typed value. Without the service, reviewList
      // keeps its previous value and only an error is logged.
      substitute.reviewList = serializationService.parseObject(substitute.getIntent().getStringExtra("reviewList"), new TypeWrapper<Object>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'reviewList' in class 'ReviewActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    
  }
}
