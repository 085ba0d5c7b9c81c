package com.prilavex.peiyin.pay;

/**
 * Interface of onPayResult
 */
public interface InterfacePay$PayListener {

    /**
     * Return the pay result with message
     *
     * @param msg  The payment result message.
     */
    void onPayResult(int code, String msg);
}
