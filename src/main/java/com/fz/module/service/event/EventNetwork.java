package com.fz.module.service.event;

/**
 * Posted on the event bus when Wi-Fi comes or goes.
 */
public class EventNetwork {
    public boolean isAvailable;
}
