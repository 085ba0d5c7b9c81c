/*
 * Generic server envelope holding a status code, a message and a typed payload. Only status 1
 * counts as success; the observers map 0, 403 and other codes to errors.
 */
package com.fz.module.viparea.net;

import com.fz.module.viparea.data.javaimpl.IKeep;

public class Response<T> implements IKeep {

    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_FAIL = 0;
    public static final int STATUS_403 = 403;

    public String msg;
    public T data;
    public int status;

    public Response() {
    }

    public Response(int status) {
        this.status = status;
    }

    public boolean isResponseSuccess() {
        return status == STATUS_SUCCESS;
    }
}
