/*
 * Fills a MustRankActivity's routed fields: title, subtitle, desc and type are read as string
 * extras from its launch intent, and the dub service is looked up through ARouter by its route
 * path. The target passed in must be a MustRankActivity, or the cast throws.
 */
package refactor.business.main.home.mustRank;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.dub.service.DubService;

public class MustRankActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MustRankActivity substitute = (MustRankActivity)target;
    // A missing extra gives null, so each of these fields may be null.
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.subtitle = substitute.getIntent().getStringExtra("subtitle");
    substitute.desc = substitute.getIntent().getStringExtra("desc");
    substitute.type = substitute.getIntent().getStringExtra("type");

    substitute.mDubService = (DubService) ARouter.getInstance().build("/serviceDub/dub").navigation();
  }
}
