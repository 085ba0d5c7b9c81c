/*
 * Fills the activity's @Autowired fields from its launching Intent, using each field name as the
 * extra key. wordList_ arrives as a string and is parsed into List<NewWord> by the
 * SerializationService found through ARouter. Without that service the method only logs an error,
 * and wordList_ keeps its value.
 */
package refactor.business.dub.complete;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DubNewKnowledgePoinitsQuestionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  @SuppressWarnings("unchecked")
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DubNewKnowledgePoinitsQuestionActivity substitute = (DubNewKnowledgePoinitsQuestionActivity)target;
    if (null != serializationService) {
      substitute.wordList_ = (java.util.List<com.fz.module.wordbook.learn.NewWord>)serializationService.parseObject(substitute.getIntent().getStringExtra("wordList_"), new com.alibaba.android.arouter.facade.model.TypeWrapper<java.util.List<com.fz.module.wordbook.learn.NewWord>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'wordList_' in class 'DubNewKnowledgePoinitsQuestionActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.bookId_ = substitute.getIntent().getStringExtra("bookId_");
    // The current field value is the fallback, so a missing extra leaves learnCount_ and
    // learnTotal_ unchanged, which is 0 on a fresh activity.
    substitute.learnCount_ = substitute.getIntent().getIntExtra("learnCount_", substitute.learnCount_);
    substitute.learnTotal_ = substitute.getIntent().getIntExtra("learnTotal_", substitute.learnTotal_);
  }
}
