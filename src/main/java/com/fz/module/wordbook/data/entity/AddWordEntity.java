package com.fz.module.wordbook.data.entity;

import com.fz.module.common.data.IKeep;

/**
 * A word sent to the new-words book.
 */
public class AddWordEntity implements IKeep {
    public String word;
    
    public AddWordEntity(String word) {
        this.word = word;
    }
}
