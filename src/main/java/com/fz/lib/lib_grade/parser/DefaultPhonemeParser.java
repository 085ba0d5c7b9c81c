/*
 * Splits a display text into words and pulls custom phonemes out of sections written as
 * {word(z:phonemes)}. Sections are separated by exactly two spaces, and the space before a brace
 * is doubled first so that custom entries stand alone. Sections without the custom marker become
 * Words with null phonemes.
 */
package com.fz.lib.lib_grade.parser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Description:Default音标解析
 **/
public class DefaultPhonemeParser implements IPhonemeParser{

    @Override
    public List<Word> parserWordList(String text) {
        // For example, "hello {go(z:ɡ əʊ)}" becomes "hello  {go(z:ɡ əʊ)}" and splits into "hello"
        // and "{go(z:ɡ əʊ)}"; plain words separated by a single space stay together in one
        // section.
        String textformat = text.replace(" {", "  {");
        String[] sections = textformat.split(" {2}");
        List<Word> wordList = new ArrayList<>();

        if (sections != null && sections.length > 0) {
            for (String section : sections) {
                //自定义音标格式不同：{这里说明音标是自定义的(z:ˈnɔ ðə r)}
                List phonemeList = new ArrayList<>();//音标带音节分组
                List<String> clapNodes = new ArrayList<String>();//单词中的音节
                // The Word receives a list that holds a single inner list, the phoneme nodes of
                // that word.
                phonemeList.add(clapNodes);

                if (isHaveCustomPhoneme(section)) {
                    // Like isHaveCustomPhoneme, this pattern accepts either z or Z as the
                    // custom marker.
                    Pattern pt = Pattern.compile("\\{(.+)\\([zZ]:(.+)\\)\\}");//仅提取自定义音标串第一组文本和第二组(所有音标)
                    Matcher matcher = pt.matcher(section);
                    // If the marker check passes but this pattern finds no match, the section is
                    // dropped entirely. With "{go(z:ɡ əʊ)}", group 1 is "go" and group 2 is "ɡ
                    // əʊ".
                    if (matcher.find()) {
                        String w = matcher.group(1);//单词
                        String phoneme = matcher.group(2);//这个单词的所有音标
                        // Splitting on single spaces turns "ɡ əʊ" into ["ɡ","əʊ"]; repeated spaces
                        // inside the phoneme string would add empty entries.
                        Collections.addAll(clapNodes, phoneme.split(" "));//转为list
                        wordList.add(new IPhonemeParser.Word(w, phonemeList));
                    }
                } else {
                    //非自定义音标直接显示
                    wordList.add(new IPhonemeParser.Word(section, null));
                }
            }
        }
        return wordList;
    }

    @Override
    public boolean isHaveCustomPhoneme(String text) {
        // Pattern.matches must cover the whole text. The trailing group allows line breaks after
        // the closing brace, but the leading .* does not match line breaks.
        String regex = ".*\\{.*\\(([zZ]):[^)]*\\).*\\}(.|\r|\n)*";
        boolean have = Pattern.matches(regex,text);
        return have;
    }
}
