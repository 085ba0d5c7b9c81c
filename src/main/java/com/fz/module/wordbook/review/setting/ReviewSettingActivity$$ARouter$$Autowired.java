/*
 * Fills a ReviewSettingActivity's typeList and bookId from the extras of the intent that started
 * it. typeList arrives as a string extra and becomes a List<WordTestType> through the
 * SerializationService found via ARouter; without that service the field keeps its current value
 * and only an error is logged. bookId is copied straight from its string extra.
 */
package com.fz.module.wordbook.review.setting;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.wordbook.test.WordTestType;

import java.util.List;

public class ReviewSettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReviewSettingActivity substitute = (ReviewSettingActivity)target;
    if (null != serializationService) {
      substitute.typeList = (List<WordTestType>)serializationService.parseObject(substitute.getIntent().getStringExtra("typeList"), new TypeWrapper<List<WordTestType>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'typeList' in class 'ReviewSettingActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.bookId = substitute.getIntent().getStringExtra("bookId");
  }
}
