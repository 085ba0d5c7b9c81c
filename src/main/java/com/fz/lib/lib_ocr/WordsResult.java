/*
 * Turns Baidu OCR SDK word results into serializable WordInfo records that carry the recognized
 * text and its bounding box. conversionWordResults builds one WordInfo per SDK Word and copies the
 * word's location into a WordLocation. WordsResult itself holds such a list plus log_id. WordInfo
 * also keeps page and selection and editing state (isSelecte, isEditing, lastEditPosition), which
 * the converter never sets, so they start at false or zero.
 */
package com.fz.lib.lib_ocr;

import com.baidu.ocr.sdk.model.Word;
import com.baidu.ocr.sdk.model.WordSimple;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WordsResult implements Serializable {
    public List<WordInfo> words_result;
    public long log_id;

    /**
     * Each element is cast, so at runtime it must be an SDK Word; any other WordSimple subtype
     * throws ClassCastException. Input order is kept, and an empty input gives an empty list.
     */
    public static ArrayList<WordInfo> conversionWordResults(List<? extends WordSimple> results) {
        ArrayList<WordsResult.WordInfo> wordList = new ArrayList<>();
        for (WordSimple wordSimple : results) {
            Word result = (Word) wordSimple;
            WordsResult.WordInfo word = new WordsResult.WordInfo();
            word.words = result.getWords();
            word.location = new WordsResult.WordLocation(result);
            wordList.add(word);
        }
        return wordList;
    }

    public static class WordInfo implements Serializable {
        public String words;
        public int page;

        public boolean isSelecte;
        public WordLocation location;
        public boolean isEditing;
        public int lastEditPosition;

        /**
         * True when the text ends with one of . ? ! ; so "Hello." gives true and "Hello" gives
         * false; words must not be null.
         */
        public boolean isEndWidthLineIden(){
            return words.endsWith(".") || words.endsWith("?") || words.endsWith("!") || words.endsWith(";");
        }

        @Override
        public String toString() {
            return "WordInfo{" +
                    "words='" + words + '\'' +
                    ", location=" + location.toString() +
                    ", endWidthLine=" + isEndWidthLineIden() +
                    '}';
        }

        @Override
        public WordInfo clone() {
            WordInfo wordInfo = new WordInfo();
            wordInfo.words = words;
            wordInfo.page = page;
            wordInfo.location = location.clone();
            return wordInfo;
        }
    }

    public static class WordLocation implements Serializable {
        public int top;
        public int left;
        public int width;
        public int height;

        /**
         * Copies the four box edges from the SDK word's location, so the word must carry a
         * location.
         */
        public WordLocation(Word word) {
            top = word.getLocation().getTop();
            left = word.getLocation().getLeft();
            width = word.getLocation().getWidth();
            height = word.getLocation().getHeight();
        }

        @Override
        public String toString() {
            return "WordLocation{" +
                    "top=" + top +
                    ", left=" + left +
                    ", width=" + width +
                    ", height=" + height +
                    '}';
        }

        @Override
        public WordLocation clone() {
            return new WordLocation(top, left, width, height);
        }

        public WordLocation(int top, int left, int width, int height) {
            this.top = top;
            this.left = left;
            this.width = width;
            this.height = height;
        }
    }
}
