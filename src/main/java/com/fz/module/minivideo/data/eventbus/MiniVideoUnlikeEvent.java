package com.fz.module.minivideo.data.eventbus;

/**
 * Posted when the user marks the current mini video as "not interested"; the detail pager moves on.
 */
public class MiniVideoUnlikeEvent {
}
