package com.fz.module.syncpractice.common.event;

/**
 * Posted when a practice of a unit changed, so the unit page reloads.
 */
public class EventUpdateUnitPractice {
}
