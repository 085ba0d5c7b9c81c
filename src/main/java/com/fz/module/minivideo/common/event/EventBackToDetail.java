package com.fz.module.minivideo.common.event;

/**
 * Posted when the detail pager should go back to its first page.
 */
public class EventBackToDetail {
}
