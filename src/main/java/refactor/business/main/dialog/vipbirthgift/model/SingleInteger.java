package refactor.business.main.dialog.vipbirthgift.model;

import refactor.common.base.FZBean;

/**
 * The points gift.
 */
public class SingleInteger implements FZBean {

    public String title;
    public String pic;

    public SingleInteger(String title, String pic) {
        this.title = title;
        this.pic = pic;
    }
}
