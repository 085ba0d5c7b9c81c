package com.fz.ugc.event;

/**
 * Posted when a video has been submitted for review; the creation centre reloads its lists.
 */
public class SubmitSuccessEvent {
}
