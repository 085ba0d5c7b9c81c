/*
 * Fills HomeHotFragment.mDubService by building the ARouter path "/serviceDub/dub", navigating to
 * it and casting the result to DubService. It also looks up the SerializationService.
 */
package refactor.business.main.home.hot;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.dub.service.DubService;

public class HomeHotFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The target must be a HomeHotFragment, otherwise the cast throws ClassCastException.
        HomeHotFragment substitute = (HomeHotFragment) target;
        substitute.mDubService = (DubService) ARouter.getInstance().build("/serviceDub/dub").navigation();
    }
}
