package refactor.business.main.publishingHome.model;

import refactor.common.base.FZBean;

/**
 * A grade in the textbook grade picker, and whether it is selected.
 */
public class FZGradeSelct implements FZBean {

    public String GradeName;

    public boolean isSelct;
}
