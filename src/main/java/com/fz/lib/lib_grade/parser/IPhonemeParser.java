package com.fz.lib.lib_grade.parser;

import java.util.List;

/**
 * Reads the custom phonemes written into a reference text, e.g. "{know(z:n əʊ)}".
 */
public interface IPhonemeParser {
    List<Word> parserWordList(String text);

    boolean isHaveCustomPhoneme(String text);

    /**
     * A word of the text and its phonemes grouped by syllable; phoneme is null for a word without
     * custom phonemes.
     */
    class Word {
        public final String word;
        public final List<List<String>> phoneme;

        public Word(String word, List<List<String>> phoneme) {
            this.word = word;
            this.phoneme = phoneme;
        }
    }
}
