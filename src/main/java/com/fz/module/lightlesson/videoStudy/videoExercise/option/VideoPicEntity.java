package com.fz.module.lightlesson.videoStudy.videoExercise.option;

/**
 * One item of a video-picture exercise: a video to play, or else a picture to show.
 */
public class VideoPicEntity {
    public String videoUrl;
    public String picUrl;
}
