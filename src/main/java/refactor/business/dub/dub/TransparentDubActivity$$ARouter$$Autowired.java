/*
 * Fills both @Autowired fields of TransparentDubActivity when the router injects it.
 * mSerializationService comes from the "/serviceJson/json" route. mExtra is parsed from the
 * "extra" intent string through the SerializationService looked up by class.
 */
package refactor.business.dub.dub;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import refactor.business.dub.dubbing.FZDubbingActivityExtra;

public class TransparentDubActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        TransparentDubActivity substitute = (TransparentDubActivity)target;
        substitute.mSerializationService = (SerializationService) ARouter.getInstance().build("/serviceJson/json").navigation();
        // Without that service, mExtra is left unchanged and only an error is logged; onCreate
        // then reads mExtra from the intent anyway.
        if (null != serializationService) {
            substitute.mExtra = (FZDubbingActivityExtra) serializationService.parseObject(substitute.getIntent().getStringExtra("extra"), new TypeWrapper<FZDubbingActivityExtra>(){}.getType());
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'mExtra' in class 'TransparentDubActivity' , then you should implement 'SerializationService' to support object auto inject!");
        }

    }
}
