package com.fz.module.lightlesson.common;

/**
 * Wraps an error of the light-lesson module before it is handed to the track service, so reports
 * tell which module failed.
 */
public class LightLessonException extends Exception {

    public LightLessonException(String message) {
        super(message);
    }

    public LightLessonException(Throwable cause) {
        super(cause);
    }
}
