package com.fz.module.common.ui.share;

/**
 * A share target in the share dialogs: its icon and its name (resources).
 */
public interface IShareIcon {
    int getIconResId();

    int getTitleResId();
}
