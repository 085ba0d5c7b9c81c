/*
 * Gson model of a course review. Each field is filled from the JSON key named in its
 * @SerializedName annotation, and nested lists hold key vocabulary and key sentences, each with
 * its own translation, audio and picture. All fields have getters. The outer class and the
 * sentence class also have setters, while the vocabulary class can only be filled by the parser.
 */
package com.fz.module.lightlesson.data.entity;

import com.fz.module.lightlesson.data.IKeep;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 课程回顾Model
 */

public class CourseReviewEntity implements IKeep {

    /**
     * Every id-like or ordering value in this class, including sort, is kept as a string exactly
     * as delivered; nothing here parses them.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("alias")
    private String alias;
    @SerializedName("title")
    private String title;
    @SerializedName("video")
    private String video;
    @SerializedName("audio")
    private String audio;
    /**
     * Summary is a list of separate lines rather than one block of text.
     */
    @SerializedName("summary")
    private List<String> summary;
    @SerializedName("target")
    private String target;
    /**
     * The annotation, not the Java name, binds this field to double_subtitle_file, so the field
     * can be renamed without changing the mapping as long as the annotation stays.
     */
    @SerializedName("double_subtitle_file")
    private String doubleSubtitleFile;
    @SerializedName("cover")
    private String cover;
    @SerializedName("sort")
    private String sort;
    /**
     * The getter hands back this same list object, so changes made through it alter the entity. It
     * stays null until set or filled from the payload.
     */
    @SerializedName("vocabularies")
    private List<VocabulariesEntity> vocabularies;
    @SerializedName("sentences")
    private List<SentencesEntity> sentences;

    public String getId() {
        return id;
    }

    public String getAlias() {
        return alias;
    }

    public String getTitle() {
        return title;
    }

    public String getVideo() {
        return video;
    }

    public String getAudio() {
        return audio;
    }

    public List<String> getSummary() {
        return summary;
    }

    public String getTarget() {
        return target;
    }

    public String getDoubleSubtitleFile() {
        return doubleSubtitleFile;
    }

    public String getCover() {
        return cover;
    }

    public String getSort() {
        return sort;
    }

    public List<VocabulariesEntity> getVocabularies() {
        return vocabularies;
    }

    public List<SentencesEntity> getSentences() {
        return sentences;
    }

    /**
     * Setters replace values wholesale; setVocabularies and setSentences store the given list
     * reference as is.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setSummary(List<String> summary) {
        this.summary = summary;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setDoubleSubtitleFile(String doubleSubtitleFile) {
        this.doubleSubtitleFile = doubleSubtitleFile;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setVocabularies(List<VocabulariesEntity> vocabularies) {
        this.vocabularies = vocabularies;
    }

    public void setSentences(List<SentencesEntity> sentences) {
        this.sentences = sentences;
    }

    /**
     * Key word item with only getters and no setters or constructor arguments, so its values are
     * set only reflectively, as by the JSON parser.
     */
    public static class VocabulariesEntity{

        @SerializedName("key_vocabulary")
        private String keyVocabulary;
        @SerializedName("translation")
        private String translation;
        @SerializedName("audio")
        private String audio;
        @SerializedName("pic")
        private String pic;

        public String getKeyVocabulary() {
            return keyVocabulary;
        }

        public String getTranslation() {
            return translation;
        }

        public String getAudio() {
            return audio;
        }

        public String getPic() {
            return pic;
        }

    }

    /**
     * Key sentence item that adds an analysis text. Unlike the word item, it has setters, so code
     * can build or edit one by hand.
     */
    public static class SentencesEntity implements IKeep{

        @SerializedName("key_sentence")
        private String keySentence;
        @SerializedName("translation")
        private String translation;
        @SerializedName("audio")
        private String audio;
        @SerializedName("analysis")
        private String analysis;
        @SerializedName("pic")
        private String pic;

        public String getKeySentence() {
            return keySentence;
        }

        public String getTranslation() {
            return translation;
        }

        public String getAudio() {
            return audio;
        }

        public String getAnalysis() {
            return analysis;
        }

        public String getPic() {
            return pic;
        }

        public void setKeySentence(String keySentence) {
            this.keySentence = keySentence;
        }

        public void setTranslation(String translation) {
            this.translation = translation;
        }

        public void setAudio(String audio) {
            this.audio = audio;
        }

        public void setAnalysis(String analysis) {
            this.analysis = analysis;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
