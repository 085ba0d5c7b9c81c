/*
 * Fixed integer ids for the named values of the HUAWEI ID button attributes: three corner sizes,
 * two title themes and five color policies, plus the id enable_service_text. Each is a
 * compile-time constant, so Java code that reads it gets the number as written here. The private
 * constructor keeps the class a holder of constants only.
 */
package com.huawei.android.hms.hwid;

/**
 * R.java中包含一些HUAWEI ID登录SDK需要自定义资源的id
 */
public final class R$id {
    private R$id() {
    }

    /**
     * 大圆角
     */
    public final static int hwid_corner_radius_large = 0x7f09046a;

    /**
     * 中圆角
     */
    public final static int hwid_corner_radius_medium = 0x7f09046b;

    /**
     * 小圆角
     */
    public final static int hwid_corner_radius_small = 0x7f09046c;

    /**
     * 有标题按钮样式
     */
    public final static int hwid_button_theme_full_title = 0x7f090463;

    /**
     * 无标题按钮样式
     */
    public final static int hwid_button_theme_no_title = 0x7f090464;

    /**
     * 红色按钮样式
     */
    public final static int hwid_color_policy_red = 0x7f090467;

    /**
     * 白色按钮样式
     */
    public final static int hwid_color_policy_white = 0x7f090468;

    /**
     * 带边框的白色按钮样式
     */
    public final static int hwid_color_policy_white_with_border = 0x7f090469;

    /**
     * 黑色按钮样式
     */
    public final static int hwid_color_policy_black = 0x7f090465;

    /**
     * 灰色按钮样式
     */
    public final static int hwid_color_policy_gray = 0x7f090466;

    public final static int enable_service_text = 0x7f0902c9;
}
