package com.fz.lib.media.data;

/**
 * A subtitle cue: its start and end in ms and its text.
 */
public interface SrtData {
    long getStart();

    long getEnd();

    String getSrt();
}
