package com.fz.module.customlearn.common;

/**
 * An error of the custom-learning module, reported to the track service.
 */
public class CustomLearnException extends Exception {
    public CustomLearnException(String message) {
        super(message);
    }
}
