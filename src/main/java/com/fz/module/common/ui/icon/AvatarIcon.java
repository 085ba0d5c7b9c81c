package com.fz.module.common.ui.icon;

import com.fz.module.common.R;

/**
 * The badge on a user's avatar: official accounts (dv_type 3), talents (is_talent 1), or none.
 */
public enum AvatarIcon {
    NULL(0), OFFICIAL(R.drawable.ic_official_icon_small), TALENT(R.drawable.my_icon_master_small);

    private final int icon;

    AvatarIcon(int icon) {
        this.icon = icon;
    }

    /** The badge's drawable, 0 for none. */
    public int getIcon() {
        return icon;
    }

    public static AvatarIcon get(int dvType, int isTalent) {
        if (dvType == 3) {
            return OFFICIAL;
        }
        return isTalent == 1 ? TALENT : NULL;
    }
}
