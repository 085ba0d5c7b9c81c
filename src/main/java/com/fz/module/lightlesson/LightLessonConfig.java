package com.fz.module.lightlesson;

/**
 * Module switches. With DEBUG on, the exercises show the raw scoring result on screen.
 */
public class LightLessonConfig {

    public static boolean DEBUG = false;
}
