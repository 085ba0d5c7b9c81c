package com.prilavex.peiyin.view;

/**
 * Every method has an empty body, so calls produce no output.
 */
final public class CLog {

    public static void logDebug(String fromTag, String msg) {
    }

    public static void logInfo(String fromTag, String msg) {
    }

    public static void logError(String fromTag, String msg) {
    }

}
