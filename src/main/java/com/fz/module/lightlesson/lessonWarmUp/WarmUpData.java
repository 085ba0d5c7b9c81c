/*
 * Holds the intro video URL and one ordered page list built from words, then sentences, then
 * paragraphs.
 */
package com.fz.module.lightlesson.lessonWarmUp;

import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.lessonWarmUp.data.WarmUpParagraph;
import com.fz.module.lightlesson.lessonWarmUp.data.WarmUpSentence;
import com.fz.module.lightlesson.lessonWarmUp.data.WarmUpWord;

import java.util.ArrayList;
import java.util.List;

public class WarmUpData {
    private String videoUrl;
    private List<Object> items;

    /**
     * Lists that FZUtils.isListEmpty reports as empty are skipped. For example, 2 words, no
     * sentences and 1 paragraph give 3 items, with the paragraph at index 2.
     */
    public WarmUpData(List<WarmUpWord> worldList, List<WarmUpSentence> sentenceList, List<WarmUpParagraph> paragraphList, String videoUrl) {
         this.videoUrl = videoUrl;
        items = new ArrayList<>();
        if (!FZUtils.isListEmpty(worldList)) {
            items.addAll(worldList);
        }
        if (!FZUtils.isListEmpty(sentenceList)) {
            items.addAll(sentenceList);
        }
        if (!FZUtils.isListEmpty(paragraphList)) {
            items.addAll(paragraphList);
        }
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Returns the held list itself; the fragment uses its size as the page count and its last
     * index as the last page.
     */
    public List<Object> getItems() {
        return items;
    }
}
