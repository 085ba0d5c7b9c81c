/*
 * Order ids and QR link URLs for both pay ways, plus the price ScanView shows.
 */
package com.fz.module.common.pay.base;

import java.io.Serializable;

public class PayScanOrder implements Serializable {
   public String alipyaOrderId;
   public String wechatOrderId;
   public String alipayUrl;
   public String wechatUrl;
   public float price;
}
