package refactor.business.schoolClass.model.bean;

import java.util.List;

import refactor.common.base.FZBean;

/**
 * A word to practise: its meaning, the wrong options, and whether it is in the user's word book.
 */
public class FZWordExercise implements FZBean {
    public String word;
    public String mean;
    public List<String> interfere;
    public boolean isAdded;
}
