/*
 * Contract for building network API clients from an interface class, by default or for a given
 * base url or config. create and createApi only forward to getService, so all three give the same
 * result.
 */
package com.fz.module.service.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fz.lib.net.base.FZINetConfig;

import okhttp3.OkHttpClient;

/**
 * desc: 为各种模块提供网络服务，以及获取服务器时间
 */
public interface NetService extends IProvider {
    <T> T getService(Class<T> clazz);

    <T> T getServiceByUrl(Class<T> clazz, String url);

    OkHttpClient getOkHttpClient(boolean addSessionId);

    long getServerTime();

    <T> T createService(Class<T> clazz, FZINetConfig<T> netConfig);

    default <T> T create(Class<T> clazz) {
        return getService(clazz);
    }

    default <T> T createApi(Class<T> clazz) {
        return getService(clazz);
    }
}
