package com.fz.module.service.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Map;

/**
 * desc: 统计PV、点击、错误日志等
 */

public interface TrackService extends IProvider {

    /**
     * 上报崩溃日志
     *
     * @param throwable 异常
     */
    void reportError(Throwable throwable);

    /**
     * 普通事件上报
     *
     * @param eventType 事件类型
     * @param params    其余参数
     */
    void trackEvent(String eventType, Map<String, Object> params);

    /**
     * 简单事件上报
     *
     * @param actionName 事件名称
     */
    void track(String actionName);

}
