/*
 * Holds the IDs of boolean resources, which are read with Resources.getBoolean.
 */
package com.fz.module.viparea;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs = 0x7f050000;
    public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;
    public static final int mtrl_btn_textappearance_all_caps = 0x7f050007;

    private R$bool() {
    }
}
