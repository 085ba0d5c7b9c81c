package com.fz.module.customlearn.practice;

/**
 * The word behind a question, shown when an answer is wrong: the word, its sound and meaning, and
 * an example sentence with its translation (hint) and sound.
 */
public class WordInfo {
    private String word;
    private String wordAudio;
    private String phonetic;
    private String translation;
    private String sentence;
    private String hint;
    private String sentenceAudio;
    private long sentenceStart;
    private long sentenceEnd;

    public WordInfo(String word, String wordAudio, String phonetic, String translation, String sentence,
                    String hint, String sentenceAudio, long sentenceStart, long sentenceEnd) {
        this.word = word;
        this.wordAudio = wordAudio;
        this.phonetic = phonetic;
        this.translation = translation;
        this.sentence = sentence;
        this.hint = hint;
        this.sentenceAudio = sentenceAudio;
        this.sentenceStart = sentenceStart;
        this.sentenceEnd = sentenceEnd;
    }

    public String getWord() {
        return word;
    }

    public String getWordAudio() {
        return wordAudio;
    }

    public String getPhonetic() {
        return phonetic;
    }

    public String getTranslation() {
        return translation;
    }

    public String getSentence() {
        return sentence;
    }

    public String getHint() {
        return hint;
    }

    public String getSentenceAudio() {
        return sentenceAudio;
    }
}
