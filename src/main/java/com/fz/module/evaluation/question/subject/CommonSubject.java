/*
 * Holds a general question's title, optional image and audio URLs, word list and play limit, all
 * set once in the constructor and read through getters. CommonSubjectView shows the image and
 * words, counts down before the audio plays, and uses playCount to limit replays.
 */
package com.fz.module.evaluation.question.subject;

import java.util.List;

/**
 * describe：通用题型
 */
public class CommonSubject extends BaseSubject{

    private String title;
    private String audioUrl;
    private String imageUrl;
    private List<String> words;
    private int playCount;

    public CommonSubject(String imageUrl, String title, String audioUrl, List<String> words, int playCount) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.audioUrl = audioUrl;
        this.words = words;
        this.playCount = playCount;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getPlayCount() {
        return playCount;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getWords() {
        return words;
    }
}
