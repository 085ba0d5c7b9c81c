/*
 * Fills DubNewQuestionCompleteActivity's kpLists and showId from the launching Intent, using the
 * field names as extra keys. kpLists arrives as a string and is parsed into a list of
 * DubKnowledgePoint by the SerializationService found through ARouter. Without that service only
 * an error is logged, and kpLists keeps its value.
 */
package refactor.business.dub.complete;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DubNewQuestionCompleteActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  @SuppressWarnings("unchecked")
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DubNewQuestionCompleteActivity substitute = (DubNewQuestionCompleteActivity)target;
    if (null != serializationService) {
      substitute.kpLists = (java.util.List<refactor.business.dub.complete.DubKnowledgePoints.DubKnowledgePoint>)serializationService.parseObject(substitute.getIntent().getStringExtra("kpLists"), new com.alibaba.android.arouter.facade.model.TypeWrapper<java.util.List<refactor.business.dub.complete.DubKnowledgePoints.DubKnowledgePoint>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'kpLists' in class 'DubNewQuestionCompleteActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // A missing extra sets showId to null.
    substitute.showId = substitute.getIntent().getStringExtra("showId");
  }
}
