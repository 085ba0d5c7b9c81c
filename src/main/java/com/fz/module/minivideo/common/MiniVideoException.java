package com.fz.module.minivideo.common;

/**
 * An error of the mini video module itself (as opposed to a network or server error).
 */
public class MiniVideoException extends Exception {
    public MiniVideoException(String message) {
        super(message);
    }
}
