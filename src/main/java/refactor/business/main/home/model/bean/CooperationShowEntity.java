/*
 * Holds one cooperation show record as public fields. Its int flags are read back as booleans by
 * the is-methods, and each of those treats only the value 1 as true.
 */
package refactor.business.main.home.model.bean;

import refactor.common.base.FZBean;

public class CooperationShowEntity implements FZBean {
    public String   avatar;
    public int      cooperates;
    public String   course_id;
    public String   course_title;
    public String   id;
    public int      is_blue;
    public int      is_needbuy;
    public int      is_vip;
    public int      isalbum;
    public int      need_sex;
    public String   nickname;
    public String   pic;
    public String   sub_title;
    public String   uid;
    public int      views;

    /**
     * Any value other than 1, such as 0 or 2, reports the entry as not an album.
     */
    public boolean isAlbum() {
        //1专辑
        return isalbum == 1;
    }

    public boolean isBlue() {
        return is_blue == 1;
    }

    public boolean isNeedBuy() {
        return is_needbuy == 1;
    }

    public boolean isVip() {
        return is_vip == 1;
    }

}
