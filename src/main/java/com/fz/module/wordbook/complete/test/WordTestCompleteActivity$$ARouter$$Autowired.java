/*
 * Fills a WordTestCompleteActivity from its intent. The test result is parsed from a string extra
 * by the SerializationService, and a serializer looked up by route path is stored on the activity.
 */
package com.fz.module.wordbook.complete.test;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WordTestCompleteActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WordTestCompleteActivity substitute = (WordTestCompleteActivity)target;
    // Without a registered SerializationService the result cannot be parsed, so the field is only
    // logged and keeps its previous value, which is null on a fresh activity.
    if (null != serializationService) {
      substitute.wordTestCompleteData = serializationService.parseObject(substitute.getIntent().getStringExtra("wordTestCompleteData"), new TypeWrapper<WordTestCompleteData>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'wordTestCompleteData' in class 'WordTestCompleteActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.mSerializationService = (SerializationService) ARouter.getInstance().build("/serviceJson/json").navigation();
  }
}
