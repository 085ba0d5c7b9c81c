package com.fz.module.dub.common.event;

/**
 * Posted when an open original-video page should load its data again.
 */
public class EventRefreshOriginalVideo {
}
