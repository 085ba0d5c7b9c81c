package com.fz.ugc.event;

/**
 * Posted when a video has been submitted for review; the creation centre reloads the list of its
 * type (2 for small videos).
 */
public class SubmitSuccessEvent {
    public int type;
}
