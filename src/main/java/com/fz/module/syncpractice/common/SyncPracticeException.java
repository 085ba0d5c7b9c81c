package com.fz.module.syncpractice.common;

/**
 * An error of this module, reported to the track service.
 */
public class SyncPracticeException extends Exception {
    public SyncPracticeException(String message) {
        super(message);
    }

    public SyncPracticeException(Throwable cause) {
        super(cause);
    }
}
