package com.fz.module.learn.data;

import com.fz.lib.net.bean.FZResponse;

/**
 * The module's response envelope: status (1 is success), msg and data, as the server sends them.
 */
public class Response<T> extends FZResponse<T> implements IKeep {

    public Response() {
    }

    /**
     * A response built in the app (not parsed) with only its status set.
     */
    public Response(int status) {
        this.status = status;
    }
}
