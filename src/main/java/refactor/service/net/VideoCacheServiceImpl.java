/*
 * Registered under an ARouter path, it answers cache-path requests by asking the application's
 * proxy cache server for a proxy URL for the given address.
 */
package refactor.service.net;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.module.service.service.VideoCacheService;
import com.prilavex.peiyin.IShowDubbingApplication;

@Route(path = "/serviceHttpCache/httpCache")
public class VideoCacheServiceImpl implements VideoCacheService {
    @Override
    public void init(Context context) {

    }

    @Override
    public String getCachedPath(String url) {
        // The proxy server is obtained per call from the application singleton.
        return IShowDubbingApplication.getProxyCacheServer(IShowDubbingApplication.getInstance()).getProxyUrl(url);
    }
}
