package refactor.business.learn.model.bean;

import refactor.common.base.FZBean;

/**
 * One entry of the learn page's sideways entry row: its icon and title.
 */
public class StudyIndex implements FZBean {
    public String icon;
    public String title;
}
