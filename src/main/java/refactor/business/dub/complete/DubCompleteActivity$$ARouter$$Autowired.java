/*
 * Fills DubCompleteActivity's dubCompleteData field from the launch intent. inject looks up
 * ARouter's SerializationService, reads the string extra named "dubCompleteData" and parses it as
 * a DubCompleteData. When no such service can be found, the field is left untouched and an error
 * is logged.
 */
package refactor.business.dub.complete;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DubCompleteActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call and overwrites the field each time.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DubCompleteActivity substitute = (DubCompleteActivity)target;
    if (serializationService != null) {
      substitute.dubCompleteData = (DubCompleteData) serializationService.parseObject(substitute.getIntent().getStringExtra("dubCompleteData"), new TypeWrapper<DubCompleteData>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'dubCompleteData' in class 'DubCompleteActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
