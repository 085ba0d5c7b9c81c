/*
 * Holds one vocabulary word with its phonetic, translation, audio, optional video and mixture id.
 * Each instance is built by one of two factories from server entities, and video is the only field
 * that can change after construction.
 */
package com.fz.module.customlearn.video;

import com.fz.module.customlearn.data.entity.LearnVideoEntity;
import com.fz.module.customlearn.data.entity.WordCapsuleEntity;

public class Vocabulary {
    private String word;
    private String phonetic;
    private String translate;
    private String audio;
    private String video;
    private String mixtureId;

    /**
     * Word-list items carry a mixture id but no video; fetchWordCapsule uses that id to load a
     * capsule.
     */
    public static Vocabulary fromWordEntity(LearnVideoEntity.WordEntity entity) {
        return new Vocabulary(entity.word, entity.phonetic, entity.translate, entity.audio, null, entity.mixture_id);
    }

    /**
     * Capsule items carry the video but have a null mixture id.
     */
    public static Vocabulary fromWordCapsule(WordCapsuleEntity entity) {
        return new Vocabulary(entity.word, entity.phonetic, entity.translate, entity.audio, entity.video, null);
    }

    public Vocabulary(String word, String phonetic, String translate, String audio, String video, String mixtureId) {
        this.word = word;
        this.phonetic = phonetic;
        this.translate = translate;
        this.audio = audio;
        this.video = video;
        this.mixtureId = mixtureId;
    }

    public String getAudio() {
        return audio;
    }

    public String getMixtureId() {
        return mixtureId;
    }

    public String getPhonetic() {
        return phonetic;
    }

    public String getTranslate() {
        return translate;
    }

    public String getVideo() {
        return video;
    }

    public String getWord() {
        return word;
    }

    /**
     * Called by fetchWordCapsule to copy a capsule's video onto an existing word.
     */
    public void setVideo(String video) {
        this.video = video;
    }
}
