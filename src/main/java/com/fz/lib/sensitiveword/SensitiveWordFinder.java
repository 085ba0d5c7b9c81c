/*
 * Searches text against the character tree built by WordTreeCreator. In that tree each node maps a
 * single character to its child node, and a node holding an "end" key closes a word. Both searches
 * walk the text one character at a time from the root. When a partial match fails, they restart
 * one character after where it began, so every start position is tried. containsWord stops at the
 * first word, while findAllWords keeps going after each match and collects every word it meets.
 */
package com.fz.lib.sensitiveword;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SensitiveWordFinder {

    private static final String TAG = "SensitiveWordFinder";

    /**
     * 判断字符串中是否含有敏感词
     * @param wordTree  树
     * @param word 待检测字符串
     * @return 含有则返回true 否则返回false
     */
    public static boolean containsWord(Map<String, Map> wordTree, String word) {
        if (wordTree == null || wordTree.isEmpty() || StringUtils.isEmpty(word)) {
            return false;
        }
        // Starts with no open prefix at the root, and logs the first word found before returning
        // the result.
        String firstWord = findFirstMatch("", word, wordTree, wordTree);
        if (firstWord != null) {
            Log.i(TAG, firstWord);
        }
        return firstWord != null;
    }

    /**
     * 递归查找第一个敏感词
     * @param chosenWord 已确定的敏感词
     * @param word 待检测的敏感词
     * @param wordNode 当前字符在词库中的节点
     * @param wordTree 敏感词树
     * @return 第一个敏感词
     */
    private static String findFirstMatch(String chosenWord, String word, Map wordNode, Map wordTree) {
        // Worked example with the words "abc" and "bd" on the text "abd". "a" and "b" open the
        // prefix "ab", but "d" has no child there, so the text becomes "bd" from the root. Then
        // "b" and "d" reach an end marker, and "bd" is returned.
        while (true) {
            if (StringUtils.isEmpty(word)) {
                if (chosenWord.length() > 1) {
                    // The text ended inside an open prefix: retry it one character after where it began.
                    word = chosenWord.substring(1);
                    chosenWord = "";
                    wordNode = wordTree;
                    continue;
                }
                return null;
            }
            String firstWord = word.substring(0, 1);
            Map nextWordNode = (Map) wordNode.get(firstWord);
            if (nextWordNode == null) {
                // With no open prefix the character cannot start any word, so it is dropped.
                if (StringUtils.isEmpty(chosenWord)) {
                    word = word.substring(1);
                    wordNode = wordTree;
                } else {
                    // A failed prefix is pushed back minus its first character, ahead of the
                    // unread text, so its later characters are tried as new starts.
                    word = (chosenWord.length() > 1 ? chosenWord.substring(1) : "" ) + word;
                    chosenWord = "";
                    wordNode = wordTree;
                }
            } else {
                //判断下一个词是否为敏感词结束标记
                Map endWordNode = (Map) nextWordNode.get("end");
                if (endWordNode == null) {
                    chosenWord = chosenWord + firstWord;
                    word = word.substring(1);
                    wordNode = nextWordNode;
                } else {
                    // Returns as soon as a node carries the end marker, so when one word is a
                    // prefix of another, the shorter one is reported.
                    return chosenWord + firstWord;
                }
            }
        }
    }


    /**
     * positionBuffer stays 0, so each step reads the first character of the remaining text, which
     * shrinks as characters are consumed.
     */
    private static List<SensitiveWord> collectMatches(String content, Map wordTree) {
        List<SensitiveWord> sensitiveWordList = new ArrayList<>();
        StringBuilder chosenWords = new StringBuilder();
        int positionBuffer = 0;
        Map matchPattern = wordTree;
        // The loop also runs when the text is used up but more than one character of a prefix is
        // still open, so those characters are rescanned.
        while (!StringUtils.isEmpty(content) || chosenWords.length() > 1)  {
            if (StringUtils.isEmpty(content)) {
                // The text ended inside an open prefix: rescan it one character after where it began.
                content = chosenWords.substring(1);
                chosenWords = new StringBuilder();
                matchPattern = wordTree;
                continue;
            }
            String word = content.substring(positionBuffer, positionBuffer + 1);
            matchPattern = (Map) matchPattern.get(word);
            //判断字库中是否存在该敏感词
            if (matchPattern != null) {
                //判断下一个词是否为敏感词结束标记
                Map endWord = (Map) matchPattern.get("end");
                content = content.length() > 1 ? content.substring(1) : "";
                // After a match the scan resumes from the root just past the matched word, so
                // matches never overlap. With the words "ab" and "abc", the text "abc" yields only
                // "ab".
                if (endWord != null) {
                    sensitiveWordList.add(new SensitiveWord(chosenWords + word));
                    chosenWords = new StringBuilder();
                } else {
                    chosenWords.append(word);
                    continue;
                }
            } else {
                // On a mismatch the current character is not consumed. It is retried from the
                // root, after the rest of the failed prefix when that prefix had more than one
                // character.
                if (chosenWords.length() != 0) {
                    if (chosenWords.length() > 1 ) {
                        content = chosenWords.substring(1) + content;
                    }
                    chosenWords = new StringBuilder();
                } else {
                    content = content.length() > 1 ? content.substring(1) : "";
                }
            }
            matchPattern = wordTree;
        }
        return sensitiveWordList;
    }

    /**
     * 查找字符串里的所有敏感词(可重复)
     * @param wordTree  敏感词树
     * @param content 待检测字符串
     * @return 包含的所有敏感词
     */
    public static List<SensitiveWord> findAllWords(Map<String, Map> wordTree, String content) {
        // Returns null, not an empty list, for an empty tree or text; otherwise the list may hold
        // the same word more than once.
        if (wordTree == null || wordTree.isEmpty() || StringUtils.isEmpty(content)) {
            return null;
        }
        return collectMatches(content, wordTree);
    }
}
