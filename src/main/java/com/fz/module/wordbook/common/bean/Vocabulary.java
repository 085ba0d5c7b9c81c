/*
 * Serializable word record holding the word, its meanings, phonetic, audio and an optional example
 * sentence with its translation and audio. The six word fields are fixed at construction. The
 * three sentence fields stay null unless the nine-argument constructor or mapper is used.
 */
package com.fz.module.wordbook.common.bean;

import com.fz.module.common.data.IKeep;
import com.fz.module.wordbook.data.entity.VocabularyEntity;

import java.io.Serializable;

public class Vocabulary implements IKeep, Serializable {
    private final String wordId;
    private final String word;
    /**
     * 词义
     */
    private final String translate;

    /**
     * 全部解释
     */
    private final String fullTranslate;
    private final String phonetic;
    /**
     * 单词音频
     */
    private final String audio;

    /**
     * 例句
     */
    private String sentence;
    /**
     * 例句音频
     */
    private String sentenceAudio;
    /**
     * 例句翻译
     */
    private String sentenceTranslate;

    public Vocabulary(String wordId, String word, String translate, String fullTranslate,
                      String phonetic, String audio) {
        this.wordId = wordId;
        this.word = word;
        this.translate = translate;
        this.fullTranslate = fullTranslate;
        this.phonetic = phonetic;
        this.audio = audio;
    }


    /**
     * The arguments come in the order sentence, sentenceTranslate, sentenceAudio, which differs
     * from the field order, so callers pass the translation before the audio.
     */
    public Vocabulary(String wordId, String word, String translate, String fullTranslate,
                      String phonetic, String audio,
                      String sentence, String sentenceTranslate, String sentenceAudio) {
        this(wordId, word, translate, fullTranslate, phonetic, audio);
        this.sentence = sentence;
        this.sentenceAudio = sentenceAudio;
        this.sentenceTranslate = sentenceTranslate;
    }

    /**
     * The entity's meaning fills both translate and fullTranslate, so both getters return the same
     * text for mapped words. example_en, example_cn and example_audio become the sentence, its
     * translation and its audio.
     */
    public static Vocabulary mapper(VocabularyEntity entity) {
        return new Vocabulary(entity.word_id, entity.word, entity.meaning, entity.meaning, entity.phonetic, entity.audio,
                entity.example_en, entity.example_cn, entity.example_audio);
    }

    public String getAudio() {
        return audio;
    }

    public String getFullTranslate() {
        return fullTranslate;
    }

    public String getPhonetic() {
        return phonetic;
    }

    public String getSentence() {
        return sentence;
    }

    public String getSentenceAudio() {
        return sentenceAudio;
    }

    public String getSentenceTranslate() {
        return sentenceTranslate;
    }

    public String getTranslate() {
        return translate;
    }

    public String getWord() {
        return word;
    }

    public String getWordId() {
        return wordId;
    }
}
