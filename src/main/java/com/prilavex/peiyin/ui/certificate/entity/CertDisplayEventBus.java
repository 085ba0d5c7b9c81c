/*
 * Carries no state; its constructor takes a display size and keeps nothing.
 */
package com.prilavex.peiyin.ui.certificate.entity;

public class CertDisplayEventBus {
    public CertDisplayEventBus(int currentDisplaySize) {
    }
}
