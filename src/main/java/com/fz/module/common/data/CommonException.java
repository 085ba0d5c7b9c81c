package com.fz.module.common.data;

/**
 * A failure of a request, as it is reported to tracking: the original error is its cause.
 */
public class CommonException extends Exception {
    public CommonException(Throwable cause) {
        super(cause == null ? null : cause.getMessage(), cause);
    }
}
