/*
 * Copies route parameters from the NewWordQuestionActivity intent into its @Autowired fields.
 * wordList arrives as a serialized string and is parsed into a List<NewWord> through a
 * SerializationService looked up from ARouter. If no such service is found, an error is logged and
 * wordList is left as it was. bookId, learnCount and learnTotal are read as plain extras.
 */
package com.fz.module.wordbook.learn;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

public class NewWordQuestionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewWordQuestionActivity substitute = (NewWordQuestionActivity)target;
    if (null != serializationService) {
      substitute.wordList = serializationService.parseObject(substitute.getIntent().getStringExtra("wordList"), new TypeWrapper<List<NewWord>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'wordList' in class 'NewWordQuestionActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.bookId = substitute.getIntent().getStringExtra("bookId");
    // A missing extra keeps the field's current value (0 on a fresh activity) instead of
    // overwriting it.
    substitute.learnCount = substitute.getIntent().getIntExtra("learnCount", substitute.learnCount);
    substitute.learnTotal = substitute.getIntent().getIntExtra("learnTotal", substitute.learnTotal);
  }
}
