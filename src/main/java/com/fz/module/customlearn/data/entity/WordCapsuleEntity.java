package com.fz.module.customlearn.data.entity;

import com.fz.module.common.data.IKeep;

/**
 * A word card: the word, its sound and a short video of it in use.
 */
public class WordCapsuleEntity implements IKeep {
    public String word;
    public String phonetic;
    public String translate;
    public String audio;
    public String video;
}
