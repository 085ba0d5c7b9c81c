package com.fz.module.lightlesson.data.entity;

import com.fz.module.lightlesson.data.IKeep;

/**
 * One work of a lesson reported through light/reportWorks: the exercise it belongs to ("0" for the
 * dub), its content as JSON, its type (1 follow-up recording, 2 dub) and its score.
 */
public class ReportWorkEntity implements IKeep {
    public String exercise_id;
    public String content;
    public int type;
    public int score;

    public ReportWorkEntity(String exercise_id, String content, int type, int score) {
        this.exercise_id = exercise_id;
        this.content = content;
        this.type = type;
        this.score = score;
    }

    /**
     * A follow-up recording: the uploaded file's name and its length in seconds.
     */
    public static class FollowUpContent implements IKeep {
        public String audio;
        public int audio_time;

        public FollowUpContent(String audio, int audio_time) {
            this.audio = audio;
            this.audio_time = audio_time;
        }
    }

    /**
     * A dub: the dub's data as the dub module handed it on.
     */
    public static class DubContent implements IKeep {
        public String dub_data;

        public DubContent(String dub_data) {
            this.dub_data = dub_data;
        }
    }
}
