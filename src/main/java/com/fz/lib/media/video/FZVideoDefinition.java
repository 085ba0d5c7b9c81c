package com.fz.lib.media.video;

/**
 * Picture quality of a video source, lowest first: standard, high, super (Blu-ray).
 */
public enum FZVideoDefinition {
    STANDARD,
    HEIGHT,
    SUPER
}
