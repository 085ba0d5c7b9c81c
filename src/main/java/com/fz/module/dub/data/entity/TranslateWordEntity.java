package com.fz.module.dub.data.entity;

import com.fz.module.dub.data.IKeep;

/**
 * A word looked up in the dictionary: its meaning and US phonetic.
 */
public class TranslateWordEntity implements IKeep {

    public String word;
    public String meaning;
    public String usphonetic;
}
