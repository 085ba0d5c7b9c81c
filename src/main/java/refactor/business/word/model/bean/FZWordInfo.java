package refactor.business.word.model.bean;

import refactor.common.base.FZBean;

/**
 * A word of the user's list; isSelected is its state on screen.
 */
public class FZWordInfo implements FZBean {
    public String word;
    public String usphonetic;
    public String meaning;
    public boolean isSelected;
}
