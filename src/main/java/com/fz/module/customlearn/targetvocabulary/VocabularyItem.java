/*
 * Immutable row model for one word in a target vocabulary list. It is built from a
 * TargetVocabularyEntity by fromEntity and read through getters.
 */
package com.fz.module.customlearn.targetvocabulary;

import com.fz.lib.utils.FZUtils;
import com.fz.module.customlearn.data.entity.TargetVocabularyEntity;

public class VocabularyItem {

    private String id;
    private String word;
    private String phonetic;
    private String translate;
    private boolean intensify;
    private int grasp;
    private VocabularyStatus status;
    private String mixtureId;

    public VocabularyItem(String id, String word, String phonetic, String translate, boolean intensify, int grasp, VocabularyStatus status, String mixtureId) {
        this.id = id;
        this.word = word;
        this.phonetic = phonetic;
        this.translate = translate;
        this.intensify = intensify;
        this.grasp = grasp;
        this.status = status;
        this.mixtureId = mixtureId;
    }

    /**
     * The status comes from the list the caller requested, not from the entity. intensify is true
     * only when the entity field equals 1.
     */
    public static VocabularyItem fromEntity(TargetVocabularyEntity entity, VocabularyStatus status) {
        return new VocabularyItem(entity.id, entity.word, entity.phonetic, entity.translate, entity.intensify == 1, entity.grasp, status, entity.mixture_id);
    }

    public String getId() {
        return id;
    }

    public String getMixtureId() {
        return mixtureId;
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

    public boolean isIntensify() {
        return intensify;
    }

    public int getGrasp() {
        return grasp;
    }

    public VocabularyStatus getStatus() {
        return status;
    }

    /**
     * False when mixtureId is empty per FZUtils.isEmptyString or equals "0", so "0" counts the
     * same as having no id.
     */
    public boolean hasMixture() {
        return !FZUtils.isEmptyString(mixtureId) && !"0".equals(mixtureId);
    }
}
