package com.prilavex.peiyin.im;

/**
 * A one-to-one chat message.
 */
public class PrivateMsg extends ImMessage {
    public PrivateMsg() {
        this.imType = IM_TYPE_PRIVATE;
    }
}
