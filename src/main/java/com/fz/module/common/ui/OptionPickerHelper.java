/*
 * Accepts an option picker listener and ignores it; the method does nothing.
 */
package com.fz.module.common.ui;

public final class OptionPickerHelper {

    public static void setPickerListener(OptionPickerFragment.OnPickerListener listener) {
        // No-op.
    }
}
