package com.fz.module.common.data;

/**
 * Posted on the event bus when the user took a screenshot.
 */
public class EventScreenShot {
}
