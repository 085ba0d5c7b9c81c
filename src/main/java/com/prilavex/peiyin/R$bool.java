/*
 * Holds identifiers, with type byte 0x05, of boolean resources. A field is an int identifier, not
 * the flag itself, so code must pass it to Resources.getBoolean to read the true or false value
 * the platform resolves for the current configuration.
 */
package com.prilavex.peiyin;

public final class R$bool {
        public static final int abc_action_bar_embed_tabs=0x7f050000;
        public static final int abc_config_actionMenuItemAllCaps=0x7f050001;
        public static final int default_circle_indicator_centered=0x7f050002;
        public static final int default_circle_indicator_snap=0x7f050003;
        public static final int default_line_indicator_centered=0x7f050004;
        public static final int default_title_indicator_selected_bold=0x7f050005;
        public static final int default_underline_indicator_fades=0x7f050006;
        public static final int mtrl_btn_textappearance_all_caps=0x7f050007;
        public static final int rc_extension_history=0x7f050008;
        public static final int rc_q_storage_mode_enable=0x7f050009;
        public static final int rc_secure_shared_preferences=0x7f05000a;
        public static final int rc_typing_status=0x7f05000b;
        public static final int weex_is_right_to_left=0x7f05000c;

        /**
         * Not instantiable; all members are static.
         */
        private R$bool() {
        }
}
