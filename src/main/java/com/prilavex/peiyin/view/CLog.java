/*
 * A logging facade whose three base methods have empty bodies, so every call here, aliases
 * included, does nothing. d, debug and verbose route to logDebug, while info and log route to
 * logInfo. logError has no alias.
 */
package com.prilavex.peiyin.view;

final public class CLog {

    public static void logDebug(String fromTag, String msg) {
    }

    public static void logInfo(String fromTag, String msg) {
    }

    public static void logError(String fromTag, String msg) {
    }

    // The names the callers use for the same logs.

    public static void d(String fromTag, String msg) {
        logDebug(fromTag, msg);
    }

    public static void debug(String fromTag, String msg) {
        logDebug(fromTag, msg);
    }

    public static void verbose(String fromTag, String msg) {
        logDebug(fromTag, msg);
    }

    public static void info(String fromTag, String msg) {
        logInfo(fromTag, msg);
    }

    public static void log(String fromTag, String msg) {
        logInfo(fromTag, msg);
    }

}
