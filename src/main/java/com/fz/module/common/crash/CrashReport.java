/*
 * Callback contract that CrashManager forwards exceptions, messages and throwables to.
 */
package com.fz.module.common.crash;

public interface CrashReport {
    void handleException(Exception e);
    void handleMessage(String message);
    void handleThrowable(Throwable throwable);
}
