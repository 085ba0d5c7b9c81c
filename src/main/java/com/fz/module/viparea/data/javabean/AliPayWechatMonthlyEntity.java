package com.fz.module.viparea.data.javabean;

import com.fz.module.viparea.data.javaimpl.IKeep;

import java.io.Serializable;

/**
 * The monthly package the user signed, through WeChat or Alipay.
 */
public class AliPayWechatMonthlyEntity implements IKeep, Serializable {
    public String desc;
    public WeChatMoonInfo wechat;
    public AlipayMoonInfo alipay;
}
