package com.fz.lib.ffmedia.helper;

/**
 * Base of the FFmpeg helpers: each checks its arguments and hands the job to its feature class.
 */
public abstract class BaseHelper {
}
