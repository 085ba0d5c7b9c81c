/*
 * Fills the activity's moduleName field from the "moduleName" string extra of its launching intent
 * when inject is called.
 */
package refactor.business.main.recentSee;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RecentSeeAlbumActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a RecentSeeAlbumActivity or the cast throws.
    RecentSeeAlbumActivity substitute = (RecentSeeAlbumActivity)target;
    // Null when the intent has no such extra.
    substitute.moduleName = substitute.getIntent().getStringExtra("moduleName");
  }
}
