package com.fz.module.viparea.data.javabean;

import com.fz.module.viparea.data.javaimpl.IKeep;

import java.io.Serializable;

/**
 * The user's WeChat monthly (auto-renew) contract.
 */
public class WeChatMoonInfo implements IKeep, Serializable {
    public String moon_product_id;
    public String contract_id;
    public String is_monthly;
    public String status;
    public String amount;
    public long next_time;
}
