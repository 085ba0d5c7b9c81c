/*
 * Holds one textbook unit's title and word list, plus an isExpand flag that the view holder
 * toggles to show or hide the words; keeping the flag on the bean lets it survive row rebinding.
 */
package refactor.business.classTask.selectWord;

import java.util.List;

import refactor.common.base.FZBean;

/**
 * 教材单词实体
 */

public class TextbookWord implements FZBean{
    private String unit;
    private List<String> words;
    /**
     * Defaults to false, so units start collapsed.
     */
    private boolean isExpand;

    public String getUnit() {
        return unit;
    }

    public List<String> getWords() {
        return words;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setWords(List<String> words) {
        this.words = words;
    }
}
