package com.fz.module.lightlesson.data.entity;

import com.fz.module.lightlesson.data.IKeep;

import java.util.List;

/**
 * A lesson's warm-up (light/lesson/warmUp): key words, key sentences, paragraphs and the music
 * video shown before them.
 */
public class WarmDataEntity implements IKeep {
    public List<VocabulariesEntity> vocabularies;
    public List<SentencesEntity> sentences;
    public List<ParagraphsEntity> paragraphs;
    public String music_video;

    public static class VocabulariesEntity implements IKeep {
        public String key_vocabulary;
        public String soundmask;
        public String translation;
        public String audio;
        public String pic;
    }

    public static class SentencesEntity implements IKeep {
        public String key_sentence;
        public String translation;
        public String analysis;
        public String audio;
        public String pic;
    }

    public static class ParagraphsEntity implements IKeep {
        public String video;
        public String pic;
        public String audio;
        public String text;
        public String translation;
    }
}
