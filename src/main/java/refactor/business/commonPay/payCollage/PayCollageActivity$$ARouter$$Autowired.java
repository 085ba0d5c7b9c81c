/*
 * Copies intent extras into a PayCollageActivity when the router injects it, one extra per field
 * under the field's own name.
 */
package refactor.business.commonPay.payCollage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayCollageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayCollageActivity substitute = (PayCollageActivity)target;
    // A missing amount extra keeps the field's current value as the default.
    substitute.amount = substitute.getIntent().getFloatExtra("amount", substitute.amount);
    // getStringExtra returns null for an absent key, so a missing extra replaces even the
    // empty-string defaults the activity declares.
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.pid = substitute.getIntent().getStringExtra("pid");
    substitute.days = substitute.getIntent().getStringExtra("days");
    substitute.initiate_id = substitute.getIntent().getStringExtra("initiate_id");
    substitute.cluster_number = substitute.getIntent().getStringExtra("cluster_number");
    substitute.cluster_type = substitute.getIntent().getStringExtra("cluster_type");
    substitute.cluster_time = substitute.getIntent().getStringExtra("cluster_time");
    substitute.desc = substitute.getIntent().getStringExtra("desc");
    substitute.levelId = substitute.getIntent().getStringExtra("levelId");
    substitute.levelName = substitute.getIntent().getStringExtra("levelName");
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
