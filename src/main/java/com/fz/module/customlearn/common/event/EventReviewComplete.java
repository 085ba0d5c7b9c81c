package com.fz.module.customlearn.common.event;

/**
 * Posted when a review is finished.
 */
public class EventReviewComplete {
}
