/*
 * Row model for a word: the shared Vocabulary fields plus the list status it was loaded under and
 * a mastery value. mapper builds one from a VocabularyEntity, passing entity.meaning to both
 * meaning parameters and entity.score as mastery; VocabularyViewModel calls it with the status of
 * the list being loaded.
 */
package com.fz.module.wordbook.vocabulary;

import com.fz.module.wordbook.common.bean.Vocabulary;
import com.fz.module.wordbook.data.entity.VocabularyEntity;

public class VocabularyItem extends Vocabulary {
    private final VocabularyStatus status;
    /**
     * Copied from the entity's score by mapper.
     */
    private final int mastery;

    public VocabularyItem(String wordId, String word, String cnMeaning, String enMeaning, String phonetics, String audioUrl, String enExample, String cnExample, String audioExample, VocabularyStatus status, int mastery) {
        super(wordId, word, cnMeaning, enMeaning, phonetics, audioUrl, enExample, cnExample, audioExample);
        this.status = status;
        this.mastery = mastery;
    }

    public static VocabularyItem mapper(VocabularyEntity entity, VocabularyStatus status) {
        return new VocabularyItem(entity.word_id, entity.word, entity.meaning, entity.meaning, entity.phonetic, entity.audio, entity.example_en, entity.example_cn, entity.example_audio, status, entity.score);
    }

    public int getMastery() {
        return mastery;
    }

    public VocabularyStatus getStatus() {
        return status;
    }
}
