/*
 * Lists the button's attribute ids in one array and gives the index of each attribute within it.
 */
package com.huawei.android.hms.hwid;

/**
 * R.java中包含一些HUAWEI ID登录SDK需要自定义资源的id
 */
public final class R$styleable {
    private R$styleable() {
    }

    /**
     * The order here fixes the indices below: hwid_button_theme is at 0, hwid_color_policy at 1
     * and hwid_corner_radius at 2, so reordering the array breaks every lookup by index.
     */
    public static final int[] HuaweiIdAuthButton = {
            R$attr.hwid_button_theme,
            R$attr.hwid_color_policy,
            R$attr.hwid_corner_radius,
    };

    /**
     * 按钮样式attrID
     */
    public static final int HuaweiIdAuthButton_hwid_button_theme = 0;

    /**
     * 前景颜色attrID
     */
    public static final int HuaweiIdAuthButton_hwid_color_policy = 1;

    /**
     * 按钮圆角类型attrID
     */
    public static final int HuaweiIdAuthButton_hwid_corner_radius = 2;

}
