package com.fz.module.common.ui.share;

/**
 * Told which share target was tapped in a share dialog.
 */
public interface ShareListener {
    void onShareIconClick(IShareIcon icon);
}
