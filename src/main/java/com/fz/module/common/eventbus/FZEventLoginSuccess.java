package com.fz.module.common.eventbus;

/**
 * Posted on the event bus when the user has logged in.
 */
public class FZEventLoginSuccess {
}
