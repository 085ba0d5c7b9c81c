/*
 * Fills VocabularyLearnActivity's injected fields. vocabulary is parsed from the "vocabulary"
 * string extra through ARouter's SerializationService, bookId is copied from the "bookId" extra,
 * and mWordBookDependence is looked up by route path.
 */
package com.fz.module.wordbook.vocabulary.learn;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.wordbook.WordBookDependence;
import com.fz.module.wordbook.common.bean.Vocabulary;

public class VocabularyLearnActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VocabularyLearnActivity substitute = (VocabularyLearnActivity)target;
    // When no SerializationService is registered, vocabulary stays unset and only an error is
    // logged, while bookId and mWordBookDependence are still filled.
    if (null != serializationService) {
      substitute.vocabulary = serializationService.parseObject(substitute.getIntent().getStringExtra("vocabulary"), new TypeWrapper<Vocabulary>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'vocabulary' in class 'VocabularyLearnActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.bookId = substitute.getIntent().getStringExtra("bookId");
    // The cast throws if the object found at that path is not a WordBookDependence.
    substitute.mWordBookDependence = (WordBookDependence) ARouter.getInstance().build("/dependenceWordBook/wordbook").navigation();
  }
}
