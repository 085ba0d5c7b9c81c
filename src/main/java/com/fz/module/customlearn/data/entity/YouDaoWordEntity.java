/*
 * Data holder for a word lookup reply (query, error code and basic block) that can be turned into
 * a TranslateWordEntity.
 */
package com.fz.module.customlearn.data.entity;

import com.fz.module.common.data.IKeep;

public class YouDaoWordEntity implements IKeep {

    public String query;
    public int errorCode;
    public YouDaoBasic basic;


    /**
     * 获取翻译实体
     */
    public TranslateWordEntity getTranslateWordEntity() {
        // Builds a new entity on every call, copying query as the word and taking meaning and
        // usphonetic from getExplains and getPhonetic.
        TranslateWordEntity translateWordEntity = new TranslateWordEntity();
        translateWordEntity.word = query;
        translateWordEntity.meaning = getExplains();
        translateWordEntity.usphonetic = getPhonetic();
        return translateWordEntity;
    }


    public String getExplains() {
        return "";
    }

    public String getPhonetic() {
        return "";
    }

    public static class YouDaoBasic {
    }
}
