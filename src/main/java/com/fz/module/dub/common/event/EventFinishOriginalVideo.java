package com.fz.module.dub.common.event;

/**
 * Posted when the original-video pages should close (DubService.finishOriginalVideo).
 */
public class EventFinishOriginalVideo {
}
