/*
 * Fixed integer ids for the three custom attributes of the HUAWEI ID sign-in button; R$styleable
 * lists them in a fixed order so each can be read by index.
 */
package com.huawei.android.hms.hwid;

/**
 * R.java中包含一些HUAWEI ID登录SDK需要自定义属性的id
 */
public final class R$attr {
    private R$attr() {
    }

    /**
     * 按钮样式
     */
    public static final int hwid_button_theme = 0x7f0402c5;

    /**
     * 前景颜色
     */
    public static final int hwid_color_policy = 0x7f0402c6;

    /**
     * 圆角样式
     */
    public static final int hwid_corner_radius = 0x7f0402c7;
}
