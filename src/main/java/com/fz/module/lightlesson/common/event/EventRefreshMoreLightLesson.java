package com.fz.module.lightlesson.common.event;

/**
 * Posted when the light-lesson lists must reload (a lesson was bought or finished).
 */
public class EventRefreshMoreLightLesson {
}
