package com.fz.lib.logger.log;

/**
 * A crash written to the log: the exception, its message, its stack trace and the device information.
 */
public class CrashLog {
    public final String exception;
    public final String message;
    public final String stackTrace;
    public final String deviceInfo;

    public CrashLog(String exception, String message, String stackTrace, String deviceInfo) {
        this.exception = exception;
        this.message = message;
        this.stackTrace = stackTrace;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public String toString() {
        return "crash " + exception + "\n" + stackTrace + "\n" + deviceInfo;
    }
}
