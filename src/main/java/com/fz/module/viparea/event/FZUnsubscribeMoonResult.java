package com.fz.module.viparea.event;

/**
 * Posted when cancelling a monthly (auto-renew) contract ends: code 0 on success, message to show.
 */
public class FZUnsubscribeMoonResult {
    public int code;
    public String message;

    public FZUnsubscribeMoonResult(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
