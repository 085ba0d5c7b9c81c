package com.fz.module.dub.works.data;

/**
 * Asks a work shown full screen to leave full screen (posted on back from the main screen).
 */
public class StopFullEvent {
}
