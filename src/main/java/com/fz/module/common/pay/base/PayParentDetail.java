/*
 * Public fields for an order's share text, logo and link, plus its state; isPaySuccss is true only
 * when state is 1.
 */
package com.fz.module.common.pay.base;

import java.io.Serializable;

public class PayParentDetail implements Serializable {
    public String order_id;
    public String share_desc;
    public String share_logo;
    public String share_title;
    public String share_url;
    public int state;

    public boolean isPaySuccss() {
        return state == 1;
    }
}
