package com.fz.module.customlearn.common.event;

/**
 * Posted when the learner asks for the next video.
 */
public class EventNextVideo {
}
