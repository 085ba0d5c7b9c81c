/*
 * Generic network response that sets the inherited status field, which ResponseObserver uses to
 * route the result.
 */
package com.fz.module.dub.data;

import com.fz.lib.net.bean.FZResponse;

public class Response<T> extends FZResponse<T> implements IKeep {
    public Response() {

    }

    public Response(int status) {
        this.status = status;
    }
}
