/*
 * Immutable pair of a success flag and a message, both fixed by the constructor and only read
 * afterwards.
 */
package com.fz.module.common.pay.base;

import java.io.Serializable;

public class PayResult implements Serializable {
    private boolean isPaySuccess;
    private String msg;

    public PayResult(boolean isPaySuccess, String msg) {
        this.isPaySuccess = isPaySuccess;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isPaySuccess() {
        return isPaySuccess;
    }
}
