/*
 * Holds one user from the hot-search list; the int follow flags are read through isFollowed and
 * isFollowing, where only the value 1 counts as true.
 */
package refactor.business.main.model.bean;

import refactor.common.base.FZBean;

public class FZHotSearchUser implements FZBean {
    public String avatar;

    public String nickname;

    public String description;

    public int is_follow;

    public String uid;

    public String shows;

    public String fans;

    public String num;

    public int is_following;

    public String type;

    public boolean isFollowed(){
        return is_follow == 1;
    }

    public boolean isFollowing(){
        return is_following == 1;
    }

}
