package refactor.business.main.model.bean;

import refactor.common.base.FZBean;

/**
 * A grade in the grade chooser, and whether it is the chosen one.
 */
public class FZChooseGrade implements FZBean {

    public String grade;

    public boolean isChose;
}
