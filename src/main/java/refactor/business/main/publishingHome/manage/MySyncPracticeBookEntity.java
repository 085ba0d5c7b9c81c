package refactor.business.main.publishingHome.manage;

import refactor.common.base.FZBean;

/**
 * A sync-practice book on the user's shelf, with the unit last practised.
 */
public class MySyncPracticeBookEntity implements FZBean {

    public String id;

    public String pic;

    public String title;

    public String unit_title;
}
