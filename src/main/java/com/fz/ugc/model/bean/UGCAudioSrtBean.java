package com.fz.ugc.model.bean;

import com.fz.module.common.data.IKeep;

/**
 * Subtitles recognised from a video's audio (ugc/getAudioSrt); progress tells how far the recognition is.
 */
public class UGCAudioSrtBean implements IKeep {
    public int progress;
    public String srt_content;
}
