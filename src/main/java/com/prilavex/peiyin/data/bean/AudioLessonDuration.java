/*
 * Plain data holder for three public integer dubbing totals, read and written directly by field.
 */
package com.prilavex.peiyin.data.bean;

import com.fz.module.common.data.IKeep;

/**
 * 获取累计配音，配音总时长
 */

public class AudioLessonDuration implements IKeep{
    public int dub_duration;  //累计配音
    public int audio_total_duration;  //配音总时长
    public int audio_total_days;  //配音天数
}
