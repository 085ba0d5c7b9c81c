package com.fz.module.minivideo.common.event;

/**
 * Posted when a mini video has been shared to a group.
 */
public class EventShareGroupSuccess {
}
