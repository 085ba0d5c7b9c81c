package com.fz.module.common.data;

/**
 * The backend's answer: status 1 is success, 403 a lapsed login, anything else an error with msg.
 */
public class Response<T> implements IKeep {
    public int status;
    public String msg;
    public T data;

    public Response() {
    }

    public Response(int status) {
        this.status = status;
    }
}
