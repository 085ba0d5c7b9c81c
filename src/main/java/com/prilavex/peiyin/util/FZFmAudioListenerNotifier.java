/*
 * Static methods mirroring the FZFmAudioPlayer.AudioListener callbacks: errors, play mode and
 * state, progress, course switching, countdown and courses not obtained. Every body is empty, so a
 * call neither touches the listener nor throws, even when the listener passed is null.
 */
package com.prilavex.peiyin.util;

import refactor.business.learn.model.bean.FZFmCourseContent;

/**
 * FZFmAudioPlayer.AudioListener 回调的空实现
 */
public final class FZFmAudioListenerNotifier
{
    /**
     * Each method takes the listener first and the event's values after it. All arguments are
     * ignored, so callers can route events here without checking anything first.
     */
    public static void onPlayError(FZFmAudioPlayer.AudioListener listener, int resultCode)
    {
    }

    public static void onPlayModeChanged(FZFmAudioPlayer.AudioListener listener, FZFmCourseContent audio, int mode)
    {
    }

    public static void onNewAudioPlay(FZFmAudioPlayer.AudioListener listener, FZFmCourseContent audio)
    {
    }

    public static void onPlayStateChanged(FZFmAudioPlayer.AudioListener listener, int state)
    {
    }

    public static void onPlayProcess(FZFmAudioPlayer.AudioListener listener, long current, long total)
    {
    }

    public static void onPlayComplete(FZFmAudioPlayer.AudioListener listener)
    {
    }

    public static void onCourseSwitched(FZFmAudioPlayer.AudioListener listener, int position)
    {
    }

    public static void onLastCourse(FZFmAudioPlayer.AudioListener listener, FZFmCourseContent course)
    {
    }

    public static void onCountdownTick(FZFmAudioPlayer.AudioListener listener, int second)
    {
    }

    public static void onCountdownFinished(FZFmAudioPlayer.AudioListener listener)
    {
    }

    public static void onCourseNotObtained(FZFmAudioPlayer.AudioListener listener, FZFmCourseContent course, int index)
    {
    }
}
