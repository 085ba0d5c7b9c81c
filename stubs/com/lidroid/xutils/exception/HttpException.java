/* Stand-in for xUtils 2 (com.lidroid.xutils, not served): a failed HTTP request. */
package com.lidroid.xutils.exception;

public class HttpException extends Exception {
    public HttpException(Throwable cause) {
        super(cause);
    }

    public HttpException(String message) {
        super(message);
    }
}
