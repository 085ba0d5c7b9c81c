package com.fz.module.common;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 通用服务接口
 */
public interface CommonService extends IProvider {
    /**
     * 当前手机是否支持对应功能
     * @param context 上下文
     * @param feature 功能名称
     */
    boolean isSupported(Context context, String feature);

    /**
     * 上报错误信息
     * @param exceptionType 错误类型见{@link ExceptionType}
     * @param errorMessage 错误描述
     */
    void reportError(ExceptionType exceptionType, String errorMessage);

    default void reportException(ExceptionType exceptionType, String errorMessage) {
        reportError(exceptionType, errorMessage);
    }
}
