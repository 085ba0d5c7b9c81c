/*
 * Holds two constants, ALL and STEP, with no behaviour attached.
 */
package com.fz.module.customlearn.video;

/**
 * @title 视频的播放模式
 */

public enum PlayMode {

    ALL,

    STEP
}
