/*
 * Fills the two routed fields of FZPressTextbookActivity from its launching intent's string
 * extras, using the same keys as the @Autowired names and createIntent.
 */
package refactor.business.main.publishingHome.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FZPressTextbookActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FZPressTextbookActivity substitute = (FZPressTextbookActivity)target;
    // An absent extra leaves the field null, because getStringExtra returns null for missing keys.
    substitute.mPublisherId = substitute.getIntent().getStringExtra("key_publisherid");
    substitute.mPublisherVolumes = substitute.getIntent().getStringExtra("publisherVolumes");
  }
}
