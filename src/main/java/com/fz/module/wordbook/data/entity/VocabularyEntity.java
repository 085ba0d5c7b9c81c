package com.fz.module.wordbook.data.entity;

import com.fz.module.common.data.IKeep;

/**
 * A word of a word book, with an example sentence and the user's score for it.
 */
public class VocabularyEntity implements IKeep {
    public String word_id;
    public String word;
    public String meaning;
    public String phonetic;
    public String audio;
    public String example_en;
    public String example_cn;
    public String example_audio;
    public int score;
    
    public String getWord() {
        return word;
    }
}
