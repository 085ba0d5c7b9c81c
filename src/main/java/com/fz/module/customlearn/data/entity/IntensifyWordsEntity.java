package com.fz.module.customlearn.data.entity;

import com.fz.module.common.data.IKeep;

/**
 * A word to intensify: intensify 1 when it still needs review, grasp its mastery.
 */
public class IntensifyWordsEntity implements IKeep {
    public String id;
    public String word;
    public String phonetic;
    public String translate;
    public int intensify;
    public int grasp;
}
