package com.fz.module.viparea.event;

/**
 * Posted when a monthly (auto-renew) contract has been signed.
 */
public class FZSubScribeMoonResult {
}
