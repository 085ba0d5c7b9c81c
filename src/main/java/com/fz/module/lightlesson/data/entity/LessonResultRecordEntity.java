package com.fz.module.lightlesson.data.entity;

import com.fz.module.lightlesson.data.IKeep;

import java.util.List;

/**
 * The knowledge points the user recorded in a lesson: words and sentences, each with its recording
 * and score.
 */
public class LessonResultRecordEntity implements IKeep {
    public List<RecordEntity> words;
    public List<RecordEntity> sentences;

    public static class RecordEntity implements IKeep {
        public String knowledge_point;
        public String audio;
        public int audio_time;
        public int score;
    }
}
