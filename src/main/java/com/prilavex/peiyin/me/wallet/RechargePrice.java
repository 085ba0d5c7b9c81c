/*
 * Holds one recharge price. isBuy is true only when is_buy equals 1.
 */
package com.prilavex.peiyin.me.wallet;

import refactor.common.base.FZBean;

/**
 * 充值价格
 */
public class RechargePrice implements FZBean{
    public float price;
    public int isdefault;
    public int is_buy;

    public boolean isBuy() {
        return this.is_buy == 1;
    }
}
