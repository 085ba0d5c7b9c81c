/*
 * getProxyUrl falls back to getCachedPath by default, so both return the same string unless an
 * implementation overrides getProxyUrl.
 */
package com.fz.module.service.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * desc:视频缓存
 */
public interface VideoCacheService extends IProvider {
    public String getCachedPath(String url);

    default String getProxyUrl(String url) {
        return getCachedPath(url);
    }

}
