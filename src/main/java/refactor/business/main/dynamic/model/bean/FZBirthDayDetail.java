package refactor.business.main.dynamic.model.bean;

import refactor.common.base.FZBean;

/**
 * A user's birthday page: who, how many liked it, and what a share of it shows.
 */
public class FZBirthDayDetail implements FZBean {

    public String uid;
    public String nickname;
    public String avatar;
    public int supports;
    public String share_title;
    public String share_desc;
    public String share_pic;
    public String share_url;
}
