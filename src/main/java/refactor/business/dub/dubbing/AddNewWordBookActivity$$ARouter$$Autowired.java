/*
 * Copies the "word" string extra from the target activity's launching intent into its word field
 * when the router injects it; the target must be an AddNewWordBookActivity or the cast fails.
 */
package refactor.business.dub.dubbing;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddNewWordBookActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddNewWordBookActivity substitute = (AddNewWordBookActivity)target;
    substitute.word = substitute.getIntent().getStringExtra("word");
  }
}
