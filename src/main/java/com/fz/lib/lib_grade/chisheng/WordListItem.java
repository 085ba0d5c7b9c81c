/*
 * One word with its pronunciation lists, serialized by Gson in getWordList.
 */
package com.fz.lib.lib_grade.chisheng;

import java.util.List;

public class WordListItem {
    public String word;
    public List<List> pron;
}
