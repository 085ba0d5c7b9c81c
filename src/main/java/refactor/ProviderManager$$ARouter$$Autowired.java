/*
 * Fills ProviderManager's mINetProvider with the NetService that ARouter finds at path
 * /serviceNet/net whenever ProviderManager is injected. It also fetches ARouter's
 * SerializationService into a field of its own.
 */
package refactor;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.NetService;

public class ProviderManager$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ProviderManager substitute = (ProviderManager)target;
        substitute.mINetProvider = (NetService) ARouter.getInstance().build("/serviceNet/net").navigation();
    }
}
