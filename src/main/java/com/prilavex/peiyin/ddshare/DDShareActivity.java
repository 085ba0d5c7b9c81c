/*
 * Empty subclass of DDCallbackActivity that adds no behaviour of its own.
 */
package com.prilavex.peiyin.ddshare;

import com.fz.lib.loginshare.DDCallbackActivity;

public class DDShareActivity extends DDCallbackActivity{

}
