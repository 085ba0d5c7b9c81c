/*
 * Fills the activity's mInsId from the launching intent's "key_id" string extra when inject is
 * called, after fetching a SerializationService from ARouter into its own field.
 */
package refactor.business.schoolClass.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FZPublishClassOcrWorkActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FZPublishClassOcrWorkActivity substitute = (FZPublishClassOcrWorkActivity)target;
    substitute.mInsId = substitute.getIntent().getStringExtra("key_id");
  }
}
