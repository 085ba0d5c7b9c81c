/*
 * Mutable question record: an exercise type code, the vocabulary under test, a subject that
 * fragments turn into the matching stem view, and flags for reported, correct and mastered.
 * getExerciseType turns the type code into the Chinese label that the view model sends with
 * tracking events.
 */
package com.fz.module.wordbook.common.question;

import com.fz.module.common.data.IKeep;
import com.fz.module.wordbook.common.bean.Vocabulary;
import com.fz.module.wordbook.common.subject.BaseSubject;

public class BaseQuestion implements IKeep {
    /**
     * The type codes are not consecutive (1, 3, 5, 8, 10). getType returns whatever setType
     * stored, including codes outside this set.
     */
    public static final int TYPE_EN_SELECT_CN = 1;// 英选中
    public static final int TYPE_CN_SELECT_EN = 5;// 中选英
    public static final int TYPE_FILL_BLANK = 8;// 填空
    public static final int TYPE_VOICE_SELECT_IMG = 3;// 听音选意
    public static final int TYPE_SPELLING = 10; // 拼写

    /**
     * There is no constructor, so every field starts null or false and type starts at 0 until a
     * setter runs.
     */
    private String id;
    private int type;
    private boolean isReport;
    private boolean isCorrect;
    private boolean isMaster;

    private Vocabulary vocabulary;
    private BaseSubject subject;
    private String word;

    /**
     * Unknown codes fall to the default branch, which keeps the number in the label: type 2 yields
     * "未知(2)" and no exception.
     */
    public String getExerciseType() {
        switch (type) {
            case TYPE_EN_SELECT_CN:
                return "英文选中文";
            case TYPE_CN_SELECT_EN:
                return "中文选英文";
            case TYPE_FILL_BLANK:
                return "单词挖空";
            case TYPE_VOICE_SELECT_IMG:
                return "听音选意";
            case TYPE_SPELLING:
                return "单词拼写";
            default:
                return "未知(" + type + ")";
        }
    }

    public String getId() {
        return id;
    }

    public BaseSubject getSubject() {
        return subject;
    }

    public int getType() {
        return type;
    }

    public Vocabulary getVocabulary() {
        return vocabulary;
    }

    public String getWord() {
        return word;
    }


    public boolean isCorrect() {
        return isCorrect;
    }

    public boolean isMaster() {
        return isMaster;
    }

    public boolean isReport() {
        return isReport;
    }

    public void setCorrect(boolean correct) {
        isCorrect = correct;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaster(boolean master) {
        isMaster = master;
    }

    public void setReport(boolean report) {
        isReport = report;
    }


    public void setSubject(BaseSubject subject) {
        this.subject = subject;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVocabulary(Vocabulary wordEntity) {
        this.vocabulary = wordEntity;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
