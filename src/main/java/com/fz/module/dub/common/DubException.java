package com.fz.module.dub.common;

/**
 * Wraps an error of the dubbing module before it is handed to the track service, so reports tell
 * which module failed.
 */
public class DubException extends Exception {

    public DubException(String message) {
        super(message);
    }

    public DubException(Throwable cause) {
        super(cause);
    }
}
