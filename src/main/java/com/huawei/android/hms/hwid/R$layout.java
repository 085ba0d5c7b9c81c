/*
 * Holds the fixed integer id of the one layout this package declares.
 */
package com.huawei.android.hms.hwid;

/**
 * R.java中包含一些HUAWEI ID登录SDK需要自定义资源的id
 */
public final class R$layout {
    private R$layout() {
    }

    /**
     * 服务开启/关闭页面
     */
    public final static int activity_endisable_service = 0x7f0c0040;
}
