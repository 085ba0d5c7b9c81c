package com.fz.module.customlearn.common.event;

/**
 * Posted when the practice of a video is finished.
 */
public class EventPracticeComplete {
}
