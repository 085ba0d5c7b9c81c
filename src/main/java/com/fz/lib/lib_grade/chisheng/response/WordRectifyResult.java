/*
 * Plain data holder for a word correction result: an overall integer plus a details tree of words,
 * each listing phones that carry a rec string.
 */
package com.fz.lib.lib_grade.chisheng.response;

import java.util.List;

/**
 * 单词矫正结果
 */
public class WordRectifyResult {
    public class Detail {
        public class Word {
            public class Phone {
                public String rec;
            }

            public List<Phone> phone;
        }

        public List<Word> word;
    }

    public int overall;
    public Detail details;
}
