package com.fz.module.wordbook.data.entity;

import com.fz.module.common.data.IKeep;

import java.util.List;

/**
 * The result of a word test: how many users it beats, the share picture and the words tested.
 */
public class TestCompleteEntity implements IKeep {
    public float beat_percent;
    public String share_pic;
    public List<VocabularyEntity> words_list;
}
