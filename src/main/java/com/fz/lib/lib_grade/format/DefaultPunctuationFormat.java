/*
 * Normalizes text by replacing each of twelve Chinese punctuation marks with its English
 * counterpart, pairing CN and EN by index.
 */
package com.fz.lib.lib_grade.format;

/**
 * 将中文标点替换为对应的英文标点
 */
public class DefaultPunctuationFormat implements WordFormat {
    /**
     * 中文标点符号
     */
    private static final char[] CN = new char[]{
            '，', '。', '：', '！', '“', '”',
            '‘', '’', '？', '（', '）', '、'
    };

    /**
     * 对应的英文标点符号
     */
    private static final char[] EN = new char[]{
            ',', '.', ':', '!', '"', '"',
            '\'', '\'', '?', '(', ')', '/'
    };

    @Override
    public String format(String word) {
        // Null and empty strings are returned as they are.
        if (word == null || word.isEmpty()) {
            return word;
        }
        for (int i = 0; i < CN.length; i++) {
            // CN and EN must stay the same length and order. For example, "Hi，you！" becomes
            // "Hi,you!", both curly double quotes become '"', and '、' becomes '/'.
            word = word.replace(CN[i], EN[i]);
        }
        return word;
    }
}
