package com.fz.module.customlearn.data.entity;

import com.fz.module.common.data.IKeep;

/**
 * A looked-up word: its meaning and US phonetic.
 */
public class TranslateWordEntity implements IKeep {
    public String word;
    public String meaning;
    public String usphonetic;
}
