/*
 * Fills DubActivity's two injected fields: mSerializationService by route path, and mExtra by
 * parsing the intent's "extra" string into an FZDubbingActivityExtra. The parsing uses a
 * SerializationService looked up by type. If no such service is found, mExtra is left unset and
 * only an error is logged.
 */
package refactor.business.dub.dub;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import refactor.business.dub.dubbing.FZDubbingActivityExtra;

public class DubActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DubActivity substitute = (DubActivity)target;
    substitute.mSerializationService = (SerializationService) ARouter.getInstance().build("/serviceJson/json").navigation();
    // The typed lookup and the route lookup are separate calls, and only the typed one decides
    // whether parsing happens.
    if (null != serializationService) {
      substitute.mExtra = serializationService.parseObject(substitute.getIntent().getStringExtra("extra"), new TypeWrapper<FZDubbingActivityExtra>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mExtra' in class 'DubActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
