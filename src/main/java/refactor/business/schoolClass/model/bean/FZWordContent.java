package refactor.business.schoolClass.model.bean;

import refactor.common.base.FZBean;

/**
 * A word answered in an exercise: the right meaning and the wrong one chosen (empty when right).
 */
public class FZWordContent implements FZBean {
    public String word;
    public String right;
    public String wrong;
}
