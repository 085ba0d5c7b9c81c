/*
 * Fills HomeFmShareActivity's completeShareData field from the intent that started it. It fetches
 * ARouter's SerializationService and parses the "completeShareData" string extra into a
 * CompleteShareData. If the service is absent, it only logs an error and leaves the field unset.
 */
package refactor.business.main.home;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.wordbook.share.CompleteShareData;

public class HomeFmShareActivity$$ARouter$$Autowired implements ISyringe {
  private  SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeFmShareActivity substitute = (HomeFmShareActivity)target;
    if (serializationService != null) {
      // The string parsed here is the Gson JSON that HomeFmShareActivity.buildJump puts in the
      // intent, so both sides must agree on its form.
      substitute.completeShareData = serializationService.parseObject(substitute.getIntent().getStringExtra("completeShareData"), new TypeWrapper<CompleteShareData>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'completeShareData' in class 'HomeFmShareActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
