/*
 * Data holder for a finished review: a count of new words, the reviewed words with their details,
 * and a string list of next courses. new_words_num and word_list go through accessors, while
 * nextCourseList is a public field.
 */
package com.fz.module.customlearn.data.entity;

import com.fz.module.common.data.IKeep;

import java.util.ArrayList;
import java.util.List;

public class ReviewCompleteEntity implements IKeep {
    /**
     * The explicit 0 matches Java's default, so an absent count and a count of zero look the same.
     */
    private int new_words_num = 0;
    private List<WordListBean> word_list;
    public ArrayList<String> nextCourseList;

    public int getNew_words_num() {
        return new_words_num;
    }

    public void setNew_words_num(int new_words_num) {
        this.new_words_num = new_words_num;
    }

    /**
     * Returns the stored list itself, not a copy, so changes through it alter this entity; it is
     * null if never set.
     */
    public List<WordListBean> getWord_list() {
        return word_list;
    }

    public void setWord_list(List<WordListBean> word_list) {
        this.word_list = word_list;
    }

    /**
     * Per-word review record. Only is_error is numeric; exercise_num, grasp and the ids are
     * strings that need parsing for any numeric use.
     */
    public static class WordListBean implements IKeep {
        private int is_error;
        private String audio;
        private String hint;
        private String translate;
        private String word;
        private String exercise_num;
        private String grasp;
        private String mixture_id;
        private String phonetic;
        private String id;

        public String getAudio() {
            return audio;
        }

        public void setAudio(String audio) {
            this.audio = audio;
        }

        public String getHint() {
            return hint;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public String getTranslate() {
            return translate;
        }

        public void setTranslate(String translate) {
            this.translate = translate;
        }

        /**
         * Plain int with no range check; it defaults to 0 when unset.
         */
        public int getIs_error() {
            return is_error;
        }

        public void setIs_error(int is_error) {
            this.is_error = is_error;
        }

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }

        /**
         * Returned as the stored text, with no conversion or validation.
         */
        public String getExercise_num() {
            return exercise_num;
        }

        public void setExercise_num(String exercise_num) {
            this.exercise_num = exercise_num;
        }

        public String getGrasp() {
            return grasp;
        }

        public void setGrasp(String grasp) {
            this.grasp = grasp;
        }

        public String getMixture_id() {
            return mixture_id;
        }

        public void setMixture_id(String mixture_id) {
            this.mixture_id = mixture_id;
        }

        public String getPhonetic() {
            return phonetic;
        }

        public void setPhonetic(String phonetic) {
            this.phonetic = phonetic;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

    }
}
