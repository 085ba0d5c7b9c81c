package com.fz.module.lightlesson.data.entity;

import com.fz.module.lightlesson.data.IKeep;

/**
 * One exercise's result in the lesson report sent to the server as JSON.
 */
public class ExerciseResultEntity implements IKeep {
    public String exercise_id;
    public int duration;
    public int type;
    public int is_pass;
    public int score;
    public int limit_time;
    public int total_score;

    public ExerciseResultEntity(String exercise_id, int duration, int type, int is_pass, int score,
                                int limit_time, int total_score) {
        this.exercise_id = exercise_id;
        this.duration = duration;
        this.type = type;
        this.is_pass = is_pass;
        this.score = score;
        this.limit_time = limit_time;
        this.total_score = total_score;
    }
}
