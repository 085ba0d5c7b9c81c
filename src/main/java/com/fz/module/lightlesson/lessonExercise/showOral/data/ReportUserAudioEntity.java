package com.fz.module.lightlesson.lessonExercise.showOral.data;

import com.fz.module.lightlesson.data.IKeep;

import java.util.ArrayList;
import java.util.List;

/**
 * The oral-show work reported through light/reportWorks: the user's uploaded recordings, one per
 * dialog line, in order.
 */
public class ReportUserAudioEntity implements IKeep {
    public List<DialogEntity> content = new ArrayList<>();

    /**
     * One recording: the uploaded file's name and its length in seconds.
     */
    public static class DialogEntity implements IKeep {
        public String audio;
        public int audio_time;
    }
}
