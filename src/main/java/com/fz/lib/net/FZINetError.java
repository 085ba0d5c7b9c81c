package com.fz.lib.net;

/**
 * Told of every failed request, with its message.
 */
public interface FZINetError {
    void error(String message);
}
