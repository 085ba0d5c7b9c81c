/*
 * Fills a CompleteShareActivity's completeShareData from the completeShareData string extra of its
 * starting intent. The text becomes a CompleteShareData through the SerializationService found via
 * ARouter. When that service is missing, the field keeps its current value and only an error is
 * logged.
 */
package com.fz.module.wordbook.share;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CompleteShareActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CompleteShareActivity substitute = (CompleteShareActivity)target;
    if (null != serializationService) {
      substitute.completeShareData = (com.fz.module.wordbook.share.CompleteShareData)serializationService.parseObject(substitute.getIntent().getStringExtra("completeShareData"), new TypeWrapper<com.fz.module.wordbook.share.CompleteShareData>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'completeShareData' in class 'CompleteShareActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
