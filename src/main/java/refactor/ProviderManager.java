/*
 * Holds one ProviderManager and hands out the NetService that ARouter injects into mINetProvider.
 * getInstance runs injection again on every call while that service is still null, so a later call
 * can still obtain it. Once the service is set, the cached instance is returned without locking.
 */
package refactor;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.NetService;

public class ProviderManager {

    private static ProviderManager instance;

    @Autowired(name = "/serviceNet/net")
    NetService mINetProvider;

    private ProviderManager() {}

    public static ProviderManager getInstance() {
        if (instance == null || instance.mINetProvider == null) {
            synchronized (ProviderManager.class) {
                if (instance == null) {
                    instance = new ProviderManager();
                }
                if (instance.mINetProvider == null) {
                    ARouter.getInstance().inject(instance);
                    instance.injectProviders();
                }
            }
        }
        return instance;
    }

    private void injectProviders() {
    }

    public NetService getNetProvider(){
        return mINetProvider;
    }
}
