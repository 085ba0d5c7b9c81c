/*
 * Converts a lesson warm-up entity into a WarmUpData holding words, sentences and paragraphs plus
 * the entity's music_video value. Each of the three lists is built by mapping the entity's
 * matching list item by item, in the same order.
 */
package com.fz.module.lightlesson.lessonWarmUp;

import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.data.entity.WarmDataEntity;
import com.fz.module.lightlesson.lessonWarmUp.data.WarmUpParagraph;
import com.fz.module.lightlesson.lessonWarmUp.data.WarmUpSentence;
import com.fz.module.lightlesson.lessonWarmUp.data.WarmUpWord;

import java.util.ArrayList;
import java.util.List;

public class WarmUpDataMapper {

    public WarmUpData toWarmUpData(WarmDataEntity data){
        List<WarmUpWord> warmUpWords = new ArrayList<>();
        // When isNotEmpty rejects the source list, the result list stays empty rather than null,
        // so WarmUpData always receives three list objects.
        if (FZUtils.isNotEmpty(data.vocabularies)) {
            for (WarmDataEntity.VocabulariesEntity item : data.vocabularies) {
                // Example: three vocabularies give three WarmUpWord objects, in the same order.
                warmUpWords.add(new WarmUpWord(item.key_vocabulary, item.soundmask, item.translation, item.audio, item.pic));
            }
        }

        List<WarmUpSentence> warmUpSentences = new ArrayList<>();
        if (FZUtils.isNotEmpty(data.sentences)) {
            for (WarmDataEntity.SentencesEntity item : data.sentences) {
                warmUpSentences.add(new WarmUpSentence(item.key_sentence, item.translation, item.analysis, item.audio, item.pic));
            }
        }

        List<WarmUpParagraph> warmUpParagraphs = new ArrayList<>();
        if (FZUtils.isNotEmpty(data.paragraphs)) {
            for (WarmDataEntity.ParagraphsEntity item : data.paragraphs) {
                warmUpParagraphs.add(new WarmUpParagraph(item.video, item.pic, item.audio, item.text, item.translation));
            }
        }

        return new WarmUpData(warmUpWords, warmUpSentences, warmUpParagraphs, data.music_video);
    }

}
