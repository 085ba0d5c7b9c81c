package com.fz.module.common;

/**
 * The kind of an error reported to the backend: an upload, media playback, or grading.
 */
public enum ExceptionType {
    UPLOAD, MEDIA, GRADE
}
