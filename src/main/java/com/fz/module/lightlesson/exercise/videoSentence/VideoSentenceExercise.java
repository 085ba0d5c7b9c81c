/*
 * Holds one video-sentence exercise: the video address and subtitle URL given at construction,
 * plus the joined subtitle text and per-sentence cues that the view holder stores after parsing
 * the subtitle file. It always reports a limit of 3 and always counts as passed.
 */
package com.fz.module.lightlesson.exercise.videoSentence;

import com.fz.module.lightlesson.data.IKeep;
import com.fz.module.lightlesson.exercise.BaseExercise;

import java.util.List;

public class VideoSentenceExercise extends BaseExercise {
    private String video;
    private String srtUrl;
    /**
     * Every cue's text joined by single spaces; highlighting searches each cue's text inside this
     * string.
     */
    private String srtText;
    private List<Srt> srtList;

    public VideoSentenceExercise(String video, String srtUrl) {
        this.video = video;
        this.srtUrl = srtUrl;
    }

    public String getSrt() {
        return srtText;
    }

    public String getVideo() {
        return video;
    }

    public void setSrt(String srt) {
        this.srtText = srt;
    }

    public List<Srt> getSrtList() {
        return srtList;
    }

    public String getSrtUrl() {
        return srtUrl;
    }

    public void setSrtList(List<Srt> srtList) {
        this.srtList = srtList;
    }

    public static class Srt implements IKeep {

        private int endTime;
        private int startTime;
        private String text;

        /**
         * End time comes before start time here, so callers must pass them in that order; both are
         * compared with the player position in milliseconds.
         */
        public Srt(int endTime, int startTime, String text) {
            this.endTime = endTime;
            this.startTime = startTime;
            this.text = text;
        }

        public int getEndTime() {
            return endTime;
        }

        public int getStartTime() {
            return startTime;
        }

        public String getText() {
            return text;
        }
    }

    @Override
    public int getLimitTime() {
        return 3;
    }

    @Override
    public boolean isPassed() {
        return true;
    }
}
