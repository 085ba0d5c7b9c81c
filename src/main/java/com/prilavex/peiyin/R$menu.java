/*
 * Identifiers, with type byte 0x0d, of menu resources, passed to MenuInflater.inflate together
 * with a Menu to add the items a resource declares. The eleven fields take indices 0 through 0x0a
 * in name order, and the private constructor keeps the class from being instantiated.
 */
package com.prilavex.peiyin;

public final class R$menu {
        public static final int add_payment_method=0x7f0d0000;
        public static final int menu_share_grid=0x7f0d0001;
        public static final int menu_share_grid_all=0x7f0d0002;
        public static final int menu_share_grid_dowload=0x7f0d0003;
        public static final int menu_share_grid_download_follow=0x7f0d0004;
        public static final int menu_share_grid_follow=0x7f0d0005;
        public static final int menu_share_grid_group=0x7f0d0006;
        public static final int menu_share_grid_guester=0x7f0d0007;
        public static final int menu_share_screenshot=0x7f0d0008;
        public static final int payment_auth_web_view_menu=0x7f0d0009;
        public static final int ucrop_menu_activity=0x7f0d000a;

        private R$menu() {
        }
}
