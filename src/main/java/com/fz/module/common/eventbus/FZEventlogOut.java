package com.fz.module.common.eventbus;

/**
 * Posted on the event bus when the user has logged out.
 */
public class FZEventlogOut {
}
