/*
 * Bean holding whether push is enabled; only a push_enabled value of exactly 1 reads as true.
 */
package com.prilavex.peiyin.im;

import refactor.common.base.FZBean;

public class IsCanSendMsg implements FZBean{
    private int push_enabled;

    public boolean getPushEnabled() {
        return push_enabled == 1 ? true : false;
    }
}
