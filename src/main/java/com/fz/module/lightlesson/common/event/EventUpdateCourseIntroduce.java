package com.fz.module.lightlesson.common.event;

/**
 * Posted when the course introduction changed and the home page rebinds it.
 */
public class EventUpdateCourseIntroduce {
}
