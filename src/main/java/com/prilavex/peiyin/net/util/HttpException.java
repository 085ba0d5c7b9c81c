package com.prilavex.peiyin.net.util;

/**
 * A request of the old net layer failed: a network or parse error it wraps, or the server's answer
 * with the message to show and the status that failed it.
 */
public class HttpException extends Exception {

    private int code;

    public HttpException(Throwable cause) {
        super(cause);
    }

    public HttpException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
