/*
 * Static accessors for a word's combined phoneme result; the setter does nothing and the getter
 * returns null for any input.
 */
package com.fz.lib.lib_grade;

public final class WordPhonemeUtils {

    public static void setWordPhonemeResult(GradeResult.WordResult wordResult,
                                            GradeResult.WordPhonemeResult wordPhonemeResult) {
    }

    public static GradeResult.WordPhonemeResult getWordPhonemeResult(GradeResult.WordResult wordResult) {
        return null;
    }
}
