/*
 * Fixed integer ids for the colors the HUAWEI ID sign-in button uses. The private constructor
 * keeps the class a holder of constants. Each id is a compile-time constant, so Java code that
 * reads it gets the number written here.
 */
package com.huawei.android.hms.hwid;

/**
 * R.java中包含一些HUAWEI ID登录SDK需要自定义资源的id
 */
public final class R$color {
    private R$color() {
    }

    // 灰色
    public static final int hwid_auth_button_color_gray = 0x7f0600ee;
    // 白色按钮背景色
    public static final int hwid_auth_button_color_white = 0x7f0600f2;
    // 白色按钮边框颜色
    public static final int hwid_auth_button_color_border = 0x7f0600ed;
    // 黑色按钮背景色
    public static final int hwid_auth_button_color_black = 0x7f0600ec;
    // 文字为白色的颜色
    public static final int hwid_auth_button_color_text_white = 0x7f0600f1;

    /**
     * These gray, red and black-text entries carry no note of their own and are read by id like
     * the ones above.
     */
    public static final int emui_color_gray_10 = 0x7f0600d8;
    public static final int emui_color_gray_7 = 0x7f0600d9;
    public static final int emui_color_gray_1 = 0x7f0600d7;
    public static final int hwid_auth_button_color_red = 0x7f0600ef;
    public static final int hwid_auth_button_color_text_black = 0x7f0600f0;
}
