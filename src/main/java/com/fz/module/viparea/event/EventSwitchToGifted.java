package com.fz.module.viparea.event;

/**
 * Asks the gift-card screen to show its "given" page.
 */
public class EventSwitchToGifted {
}
