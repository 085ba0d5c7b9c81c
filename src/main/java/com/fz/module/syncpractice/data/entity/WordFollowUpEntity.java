package com.fz.module.syncpractice.data.entity;

import com.fz.module.syncpractice.data.IKeep;

import java.util.List;

/**
 * A word to read after, with its example sentences.
 */
public class WordFollowUpEntity implements IKeep {
    public String id;
    public String point_id;
    public String root_en;
    public String pic;
    public String audio;
    public String soundmark;
    public String cn;
    public List<ExampleSentenceEntity> example_sentence_json;

    public static class ExampleSentenceEntity implements IKeep {
        public String sentence_en;
        public String sentence_cn;
        public String audio;
    }
}
