package com.fz.module.lightlesson.lessonGradeSetting.data;

import com.fz.module.lightlesson.data.IKeep;

/**
 * A course's settings (/light/getConfig): whether the voice marks are on (voice_mark_open 1).
 */
public class GradeConfigEntity implements IKeep {
    public int voice_mark_open;

    public boolean getVoiceMarkOpen() {
        return voice_mark_open == 1;
    }
}
