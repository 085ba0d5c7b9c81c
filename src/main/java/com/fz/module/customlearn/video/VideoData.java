/*
 * Holds the display data of one learning video: id, URLs, title, English subtitle, vocabulary
 * list, a mutable checked flag and a path. fromEntity is the usual way to build one; it converts
 * each word entry of a LearnVideoEntity into a Vocabulary, in order. checked and path are the only
 * fields that change after construction.
 */
package com.fz.module.customlearn.video;

import com.fz.lib.utils.FZUtils;
import com.fz.module.customlearn.data.entity.LearnVideoEntity;

import java.util.ArrayList;
import java.util.List;

public class VideoData {
    private String id;

    private String videoUrl;

    private String picUrl;

    private String title;

    private String subtitleEn;

    private List<Vocabulary> vocabularies;

    private boolean checked;

    private String path;

    public VideoData(String id, String videoUrl, String picUrl, String title, String subtitleEn, List<Vocabulary> vocabularies, boolean isTask, boolean checked, boolean isEvaluator) {
        this.id = id;
        this.videoUrl = videoUrl;
        this.picUrl = picUrl;
        this.title = title;
        this.subtitleEn = subtitleEn;
        this.vocabularies = vocabularies;
        this.checked = checked;
    }

    public static VideoData fromEntity(LearnVideoEntity videoEntity) {
        List<Vocabulary> vocabularies = new ArrayList<>();

        // When isListEmpty reports no words, vocabularies stays an empty list. Objects built here
        // therefore always hold a list, never null.
        if (!FZUtils.isListEmpty(videoEntity.word_list)) {
            for (LearnVideoEntity.WordEntity wordEntity : videoEntity.word_list) {
                vocabularies.add(Vocabulary.fromWordEntity(wordEntity));
            }
        }

        // All three booleans are passed as false, so videos built here start unchecked.
        return new VideoData(videoEntity.id, videoEntity.video, videoEntity.pic, videoEntity.title, videoEntity.subtitle_en, vocabularies, false, false, false);
    }

    public String getPicUrl() {
        return picUrl;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns null until setPath is called; nothing in this class sets the path itself.
     */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSubtitleEn() {
        return subtitleEn;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public List<Vocabulary> getVocabularies() {
        return vocabularies;
    }
}
