/*
 * An immutable, serializable row model for one word. mapper builds it from an
 * IntensifyWordsEntity, and it is handed both to the row binding and, as a list, to the review
 * screen that the fragment starts.
 */
package com.fz.module.customlearn.intensifyreview;

import com.fz.module.common.data.IKeep;
import com.fz.module.customlearn.data.entity.IntensifyWordsEntity;
import com.fz.module.customlearn.targetvocabulary.VocabularyStatus;

import java.io.Serializable;

public class IntensifyWordItem implements IKeep, Serializable {

    private String id;
    private String word;
    private String phonetic;
    private String translate;
    private boolean isNeedReview;
    private int mastery;
    private VocabularyStatus status;

    public IntensifyWordItem(String id, String word, String phonetic, String translate, boolean isNeedReview, int mastery, VocabularyStatus status) {
        this.id = id;
        this.word = word;
        this.phonetic = phonetic;
        this.translate = translate;
        this.isNeedReview = isNeedReview;
        this.mastery = mastery;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public String getWord() {
        return word;
    }

    public String getPhonetic() {
        return phonetic;
    }

    public String getTranslate() {
        return translate;
    }

    public boolean isNeedReview() {
        return isNeedReview;
    }

    public int getMastery() {
        return mastery;
    }

    public VocabularyStatus getStatus() {
        return status;
    }

    /**
     * Copies the entity fields one to one, with two exceptions: isNeedReview is true only when
     * intensify equals 1 (0, 2 or any other value give false), and mastery takes the entity's
     * grasp. status is passed in, and the list loader passes null.
     */
    public static IntensifyWordItem mapper(IntensifyWordsEntity response, VocabularyStatus status) {
        return new IntensifyWordItem(
                response.id,
                response.word,
                response.phonetic,
                response.translate,
                response.intensify == 1,
                response.grasp,
                status
        );
    }
}
