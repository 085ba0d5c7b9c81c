package com.fz.module.common.pay.data;

/**
 * The backend's answer: status 1 is success, 0 an error with msg, 403 a lapsed login.
 */
public class Response<T> {
    public int status;
    public String msg;
    public T data;

    public Response() {
    }

    public Response(int status) {
        this.status = status;
    }
}
