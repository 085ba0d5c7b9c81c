package com.fz.module.dub.works.data;

/**
 * Posted when a video playing full screen should leave full screen (the main screen changes tab).
 */
public class StopFullEvent {
}
