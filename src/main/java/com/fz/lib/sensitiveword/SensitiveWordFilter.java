/*
 * Shared front end for sensitive-word checks. It holds the current word tree, built by updateWords
 * through WordTreeCreator, and passes text through an optional PreFilter before searching it with
 * SensitiveWordFinder. highlight and replaceSensitiveWords take the words found in the
 * pre-filtered text and locate them again in the raw text with regular expressions that allow
 * separator characters between letters. This way a word split by spaces or punctuation is still
 * styled or replaced. The tree reference is swapped whole on update, so a search sees either the
 * old or the new word set.
 */
package com.fz.lib.sensitiveword;

import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.ArrayMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SensitiveWordFilter {


    private static volatile SensitiveWordFilter INSTANCE;


    /**
     * Root of the character tree. It is volatile so a tree swapped in by updateWords is seen by
     * other threads without locking.
     */
    private volatile Map<String, Map> wordTree;

    private PreFilter preFilter;

    /**
     * True while no update runs; updateWords sets it to false for the length of a rebuild.
     */
    private AtomicBoolean updating = new AtomicBoolean(true);

    public SensitiveWordFilter() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            wordTree = new ArrayMap<>();
        } else {
            wordTree = new HashMap<>();
        }

    }

    /**
     * Double-checked lazy creation on the volatile INSTANCE field.
     */
    public static SensitiveWordFilter getInstance() {
        if (INSTANCE == null) {
            synchronized (SensitiveWordFilter.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SensitiveWordFilter();
                }
            }
        }
        return INSTANCE;
    }


    /**
     * 判断是否含有敏感词
     *
     * @param word 需要匹配敏感词的文字
     * @return 含有则返回true 否则返回false
     */
    public boolean containsSensitiveWord(String word) {
        // Null or empty text is never searched, and the pre-filter result, not the raw text, is
        // what gets matched against the tree.
        if (!StringUtils.isEmpty(word)) {
            String _word;
            if (preFilter != null) {
                _word = preFilter.filter(word);
            } else {
                _word = word;
            }
            return SensitiveWordFinder.containsWord(wordTree, _word);
        }
        return false;
    }

    /**
     * 查找所有的敏感词
     *
     * @param word 需要匹配敏感词的文字
     * @return 匹配到的所有敏感词
     */
    public List<SensitiveWord> findSensitiveWords(String word) {
        // Returns null, not an empty list, for empty text; SensitiveWordFinder also returns null
        // when the tree is empty.
        if (!StringUtils.isEmpty(word)) {
            String _word;
            if (preFilter != null) {
                _word = preFilter.filter(word);
            } else {
                _word = word;
            }

            return SensitiveWordFinder.findAllWords(wordTree, _word);
        }
        return null;
    }


    /**
     * 更新敏感词库
     *
     * @param words 敏感词列表
     */
    public void updateWords(Set<String> words) {
        // Only one rebuild runs at a time. A call made while another is in progress fails the
        // compare-and-set and returns without applying its words. The new tree is filled
        // completely before it replaces wordTree, so readers never see a half-built tree.
        if (this.updating.compareAndSet(true, false)) {
            Map<String, Map> newTree;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                newTree = new ArrayMap<String, Map>();
            } else {
                newTree = new HashMap<String, Map>();
            }
            for (String word : words) {
                WordTreeCreator.addWord(newTree, word);
            }
            wordTree = newTree;
            this.updating.set(true);
        }
    }


    /**
     * 为文字中的敏感词设置高亮样式（敏感词字符之间允许夹杂非字母、数字、汉字的字符）
     */
    public SpannableString highlight(String word, SpanFactory spanFactory) {
        // Both the text and the factory are needed; otherwise the text comes back with no spans.
        if (!StringUtils.isEmpty(word) && spanFactory != null) {
            SpannableString spannableString = new SpannableString(word);
            List<SensitiveWord> sensitiveWords = findSensitiveWords(word);
            if (sensitiveWords != null && !sensitiveWords.isEmpty()) {
                for (SensitiveWord sensitiveWord : sensitiveWords) {
                    // Builds a regex from the word's characters, each quoted, with a run of gap
                    // characters between them. The gap class excludes ASCII letters, digits, the
                    // CJK range 4E00 to 9FA5 and the parentheses written inside the brackets. So
                    // for the word "ab", the text "a-b" or "a b" matches but "axb" does not.
                    StringBuilder pattern = new StringBuilder();
                    for (int i = 0; i < sensitiveWord.getWord().length(); i++) {
                        if (i < sensitiveWord.getWord().length() - 1) {
                            pattern.append(Pattern.quote(String.valueOf(sensitiveWord.getWord().charAt(i))));
                            pattern.append("[^(a-zA-Z0-9\\u4e00-\\u9fa5)]*");
                        } else {
                            pattern.append(Pattern.quote(String.valueOf(sensitiveWord.getWord().charAt(i))));
                        }
                    }
                    // Matching ignores ASCII case. Every occurrence gets its own span from the
                    // factory, so a word found several times is styled at each place.
                    Pattern r = Pattern.compile(pattern.toString(), Pattern.CASE_INSENSITIVE);
                    Matcher m = r.matcher(word);
                    while (m.find()) {

                        spannableString.setSpan(spanFactory.createSpan(), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

            }
            return spannableString;
        }

        return new SpannableString(word);
    }


    /**
     * 将文字中的敏感词替换为指定文字
     */
    public String replaceSensitiveWords(String word, String replacement) {
        // Nothing is replaced when the replacement is null or empty; the text is returned as
        // given.
        if (!StringUtils.isEmpty(word) && !StringUtils.isEmpty(replacement)) {
            List<SensitiveWord> sensitiveWords = findSensitiveWords(word);
            if (sensitiveWords != null && !sensitiveWords.isEmpty()) {
                for (SensitiveWord sensitiveWord : sensitiveWords) {
                    // Uses the same gap-tolerant pattern as highlight, so the whole stretch from
                    // first to last character, gaps included, is replaced. For the word "ab", the
                    // text "a b" becomes one replacement.
                    StringBuilder pattern = new StringBuilder();
                    for (int i = 0; i < sensitiveWord.getWord().length(); i++) {
                        if (i < sensitiveWord.getWord().length() - 1) {
                            pattern.append(Pattern.quote(String.valueOf(sensitiveWord.getWord().charAt(i))));
                            pattern.append("[^(a-zA-Z0-9\\u4e00-\\u9fa5)]*");
                        } else {
                            pattern.append(Pattern.quote(String.valueOf(sensitiveWord.getWord().charAt(i))));
                        }
                    }
                    Pattern r = Pattern.compile(pattern.toString(), Pattern.CASE_INSENSITIVE);
                    Matcher m = r.matcher(word);
                    // The replacement is quoted, so '$' and '\' in it are taken literally. Later
                    // words are searched in text that has already been replaced.
                    word = m.replaceAll(Matcher.quoteReplacement(replacement));
                }
            }
        }
        return word;
    }


    /**
     * Applies to every later search; null turns pre-filtering off.
     */
    public void setPreFilter(PreFilter preFilter) {
        this.preFilter = preFilter;
    }



    // The forms below are the names callers use for the methods above.

    public String filter(String word, String replacement) {
        return replaceSensitiveWords(word, replacement);
    }

    public SpannableString replaceSensitiveWord(String word, SpanFactory spanFactory) {
        return highlight(word, spanFactory);
    }

    public void setSensitiveWords(Set<String> words) {
        updateWords(words);
    }
}
