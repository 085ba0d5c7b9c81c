/*
 * Holds the integer resource ID for the app name string.
 */
package com.fz.lib.logger;

public final class R$string {
    public static final int app_name = 2131820741;

    private R$string() {
    }
}
