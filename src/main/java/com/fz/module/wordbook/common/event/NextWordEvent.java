package com.fz.module.wordbook.common.event;

/**
 * Posted when the learner moves on to the next word.
 */
public class NextWordEvent {
}
