/*
 * Fixed integer ids for the texts this package shows: HMS Core install hints, the bind-failure
 * dialog, a confirm label, spoofed-app warnings and the sign-in button caption. Each id is a
 * compile-time constant.
 */
package com.huawei.android.hms.hwid;

/**
 * R.java中包含一些HUAWEI ID登录SDK需要自定义资源的id
 */
public final class R$string {
    private R$string() {
    }

    /**
     * 提示安装或升级HMS Core的文字
     */
    public static final int hms_apk_not_installed_hints = 0x7f11043e;

    /**
     * 绑定失败对话框消息
     */
    public static final int hms_bindfaildlg_message = 0x7f11043f;

    /**
     * 绑定失败对话框标题
     */
    public static final int hms_bindfaildlg_title = 0x7f110440;

    /**
     * 确定
     */
    public static final int hms_confirm = 0x7f110441;

    public static final int hms_is_spoof = 0x7f110442;

    /**
     * 欺诈应用提示文字
     */
    public static final int hms_spoof_hints = 0x7f110443;

    public static final int hwid_huawei_login_button_text = 0x7f11044b;

}
