/*
 * Reports the outcome of a subscription attempt, with a message when it fails.
 */
package com.fz.module.viparea.data.javaimpl;

public interface VipSubscribeCallback {
    void onSubscribeSuccess();

    void onSubscribeFailed(String msg);
}
