/*
 * Empty EventBus marker asking learn home screens to refresh their data.
 */
package com.fz.module.learn.common.event;

public class EventRefreshLearnHomeData {
}
