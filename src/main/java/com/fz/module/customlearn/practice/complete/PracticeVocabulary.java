/*
 * An immutable row for the completion list, built from a PracticeEntity.WordEntity. Its two
 * derived flags interpret raw fields: a mixture id of "0" means no capsule, and an error flag
 * equal to 1 means the word was missed.
 */
package com.fz.module.customlearn.practice.complete;

import com.fz.module.customlearn.data.entity.PracticeEntity;

public class PracticeVocabulary {
    private final String word;
    private final String translation;
    private final String mixtureId;
    private final String hint;
    private final int grasp;
    private final int isError;

    public PracticeVocabulary(String id, String word, String translation, String mixtureId, String hint, int grasp, int isError) {
        this.word = word;
        this.translation = translation;
        this.mixtureId = mixtureId;
        this.hint = hint;
        this.grasp = grasp;
        this.isError = isError;
    }

    /**
     * Maps translate to translation, mixture_id to mixtureId and is_error to isError.
     */
    public static PracticeVocabulary fromEntity(PracticeEntity.WordEntity wordEntity, boolean isError) {
        return new PracticeVocabulary(wordEntity.id, wordEntity.word, wordEntity.translate, wordEntity.mixture_id, wordEntity.hint, wordEntity.grasp, wordEntity.is_error);
    }

    public int getIsError() {
        return isError;
    }

    public int getGrasp() {
        return grasp;
    }

    public String getHint() {
        return hint;
    }

    public String getTranslation() {
        return translation;
    }

    public String getMixtureId() {
        return mixtureId;
    }

    public String getWord() {
        return word;
    }

    public boolean hasMixtureId() {
        // Comparing against the literal is null-safe: "0" gives false, while "123" or null gives
        // true.
        return !"0".equals(mixtureId);
    }

    public boolean isError() {
        // Only the value 1 counts as an error; 0, 2 or any other value does not.
        return getIsError() == 1;
    }
}
