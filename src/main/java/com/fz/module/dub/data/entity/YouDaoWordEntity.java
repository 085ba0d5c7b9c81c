/*
 * Wraps a word-lookup JSON reply and flattens it into a TranslateWordEntity.
 * getTranslateWordEntity copies query as the word, and it fills meaning and phonetic through
 * getExplains and getPhonetic. Both of those return an empty string when basic or the needed field
 * is absent.
 */
package com.fz.module.dub.data.entity;

import com.fz.module.dub.data.IKeep;

import java.util.List;

/**
 * @desc 有道词典返回数据
 */
public class YouDaoWordEntity implements IKeep {

    public int errorCode;
    public YouDaoBasic basic;
    public String query;

    public String getExplains() {
        if (basic != null && basic.explains != null && basic.explains.size() > 0) {
            StringBuilder builder = new StringBuilder();
            // Each explanation gets a trailing newline, so explains of a and b yields "a\nb\n".
            for (String explain : basic.explains) {
                builder.append(explain).append("\n");
            }
            return builder.toString();
        }
        return "";
    }

    public String getPhonetic() {
        if (basic != null && basic.phonetic != null) {
            return basic.phonetic;
        }
        return "";
    }

    public static class YouDaoBasic implements IKeep {

        public String phonetic;
        public List<String> explains;

    }

    public TranslateWordEntity getTranslateWordEntity() {

        TranslateWordEntity entity = new TranslateWordEntity();
        entity.word = query;
        entity.meaning = getExplains();
        entity.usphonetic = getPhonetic();
        return entity;
    }
}
