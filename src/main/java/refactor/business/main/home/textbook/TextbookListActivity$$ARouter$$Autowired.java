/*
 * Copies the schoolId, grade and title string extras from a TextbookListActivity's launching
 * Intent into that activity's fields of the same names. Any extra that is absent leaves its field
 * null.
 */
package refactor.business.main.home.textbook;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TextbookListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if the target passed in is not a TextbookListActivity.
    TextbookListActivity substitute = (TextbookListActivity)target;
    substitute.schoolId = substitute.getIntent().getStringExtra("schoolId");
    substitute.grade = substitute.getIntent().getStringExtra("grade");
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
