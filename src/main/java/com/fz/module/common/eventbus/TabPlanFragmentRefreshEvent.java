package com.fz.module.common.eventbus;

/**
 * Posted on the event bus when the plan tab must reload its data.
 */
public class TabPlanFragmentRefreshEvent {
}
