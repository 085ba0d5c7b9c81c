/*
 * Holds one lazily created instance whose public fields are filled by the router's injection with
 * service implementations chosen by route path. The network, tracking and user services are then
 * read through getters. Callers must go through getInstance, because the private constructor
 * leaves every field unset and only getInstance runs the injection.
 */
package com.fz.module.viparea.provider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.AppConstantsService;
import com.fz.module.service.service.NetService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

public class ServiceProvider {
    @Autowired(name = "/serviceUser/user")
    public UserService mUserService;

    @Autowired(name = "/serviceConstants/constants")
    public AppConstantsService mAppConstantsService;

    @Autowired(name = "/serviceTrack/track")
    public TrackService mTrackService;

    @Autowired(name = "/serviceNet/net")
    public NetService mNetService;

    private static ServiceProvider instance = null;

    public static ServiceProvider getInstance() {
        if(instance == null) {
            instance = new ServiceProvider();
            // Injection runs only once, right after the instance is created; later calls return
            // the same object with whatever fields were set at that point.
            Router.getInstance().inject(instance);
        }
        return instance;
    }

    /**
     * 获取网络服务
     */
    public NetService getNetService() {
        return mNetService;
    }

    /**
     * 获取数据统计服务
     */
    public TrackService getTrackService() {
        return mTrackService;
    }

    /**
     * 获取用户服务
     */
    public UserService getUserService() {
        return mUserService;
    }

    private ServiceProvider() {}
}
