package com.fz.module.lightlesson.common.event;

/**
 * Posted when the lesson main page must reload its progress.
 */
public class EventUpdateLessonMain {
}
