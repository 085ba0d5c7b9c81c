package refactor.business.main.dialog.vipbirthgift.model;

import refactor.common.base.FZBean;

/**
 * The avatar-frame gift.
 */
public class SingleHeadFrame implements FZBean {

    public String title;
    public String pic;

    public SingleHeadFrame(String title, String pic) {
        this.title = title;
        this.pic = pic;
    }
}
