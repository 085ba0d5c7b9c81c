/*
 * Fixed integer ids for the background drawables of the HUAWEI ID sign-in button, in square and
 * round-corner forms. The private constructor keeps the class a holder of constants only.
 */
package com.huawei.android.hms.hwid;

/**
 * R.java中包含一些HUAWEI ID登录SDK需要自定义资源的id
 */
public final class R$drawable {
    private R$drawable() {
    }

    public static final int hwid_auth_button_background = 0x7f0804e8;

    public static final int hwid_auth_button_normal = 0x7f0804e9;

    /**
     * 圆角黑色背景
     */
    public static final int hwid_auth_button_round_black = 0x7f0804ea;

    public static final int hwid_auth_button_round_normal = 0x7f0804eb;

    /**
     * 圆角白色背景
     */
    public static final int hwid_auth_button_round_white = 0x7f0804ec;

    /**
     * 方角白色背景
     */
    public static final int hwid_auth_button_white = 0x7f0804ed;

}
