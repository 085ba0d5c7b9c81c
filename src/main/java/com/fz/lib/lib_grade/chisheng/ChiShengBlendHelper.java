/*
 * Turns a marked-up reference text into the two pieces a grading request can use: a plain
 * reference string with the markup stripped, and an optional word list that pairs each braced word
 * with its pronunciation hint. Both methods read the same markup. Braces wrap a word, slashes wrap
 * a single character, and (z:...) spans hold a hint.
 */
package com.fz.lib.lib_grade.chisheng;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

/**
 * 把文本转换为词LIST 对应的发音提示列表
 */
class ChiShengBlendHelper {
    /**
     * 把词转换 refText 。词库中权重，等符号不能存在
     */
    public static String getRefText(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        // Only the first line is kept. For example, "{/a/(z:e)} cat\nmore" gives "a cat": the hint
        // span is removed first, then the braces and slashes.
        return text.split("\n")[0]
                .replaceAll("\\((z|Z):[^\\)]*\\)", "") // 去掉注音提示
                .replaceAll("\\{", "")
                .replaceAll("\\}", "")
                .replaceAll("/", "")
                .replaceAll("\r", "")
                .trim();
    }

    /**
     * 根据发音提示 返回 wordlist，没有发音提示时返回 null
     */
    public static JSONArray getWordList(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        // Each braced group is taken whole if it contains no digit, '|' or '}', and its spaces are
        // then removed.
        String regex = "\\{([^0-9|}]*)\\}";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(text);
        List<String> wordArray = new ArrayList<>();
        while (m.find()) {
            String word = m.group().replaceAll(" +", "");
            wordArray.add(word);
        }
        // Within a group, the word is the one non-digit character between slashes. The hint is the
        // single character after "z:" or its full-width-colon form. So "{/a/(z:e)}" yields
        // {"word":"a","pron":[["e"]]}.
        String regex1 = "/(\\D)/";
        Pattern p1 = Pattern.compile(regex1);
        String regex2 = "[z|Z][:|：](\\D?)";
        Pattern p2 = Pattern.compile(regex2);
        List<WordListItem> list = new ArrayList<>();
        for (String string : wordArray) {
            Matcher m1 = p1.matcher(string);
            // A group lacking either the slashed word or the hint adds nothing to the list.
            if (m1.find()) {
                String word = m1.group().replaceAll("/", "");
                Matcher m2 = p2.matcher(string);
                if (m2.find()) {
                    String pron = String.format("%s", m2.group().replaceAll("[z|Z][:|：]", ""));
                    List<String> pronList = new ArrayList<>();
                    pronList.add(pron);
                    WordListItem wordListItem = new WordListItem();
                    wordListItem.word = word;
                    wordListItem.pron = new ArrayList<>();
                    wordListItem.pron.add(pronList);
                    list.add(wordListItem);
                }
            }
        }
        // When no group is usable, the result is null rather than an empty array.
        if (list.size() == 0) {
            return null;
        }
        try {
            // The items go through Gson and are re-parsed as an org.json array; a failure here is
            // printed and gives null.
            return new JSONArray(new Gson().toJson(list));
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return null;
    }
}
