package com.fz.module.viparea.data.javabean;

import com.fz.module.viparea.data.javaimpl.IKeep;

import java.io.Serializable;

/**
 * The user's Alipay monthly (auto-renew) contract.
 */
public class AlipayMoonInfo implements IKeep, Serializable {
    public String contract_id;
    public String status;
    public String amount;
    public String next_time;
}
