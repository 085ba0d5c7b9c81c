package com.fz.module.lightlesson.learnResult.data;

import java.util.List;

/**
 * The oral-show block of the learn result: the show's video or picture, its text and translation,
 * its audio and the dialog lines (teacher and user audio entries).
 */
public class ResultShowOralEntity {
    private String audio;
    private String title;
    private String content;
    private String pic;
    private String video;
    private List<Object> dialog;

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public List<Object> getDialog() {
        return dialog;
    }

    public void setDialog(List<Object> dialog) {
        this.dialog = dialog;
    }
}
