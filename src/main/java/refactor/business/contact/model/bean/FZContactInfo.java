/*
 * A serializable contact record that combines address-book fields (realname, mobile) with account
 * fields (uid, nickname, avatar, dav, is_talent, is_following) and a sortLetters value. The two
 * declared type constants, 0 and 1, are values for the type field. toString prints every field.
 */
package refactor.business.contact.model.bean;

import java.io.Serializable;

import refactor.common.base.FZBean;

public class FZContactInfo implements Serializable, FZBean {
    /**
     * A fixed serialVersionUID keeps stored or passed instances readable after changes that would
     * otherwise alter the computed id.
     */
    private static final long serialVersionUID = 1L;

    public static final int TYPE_NORMAL_CONTACT = 0;
    public static final int TYPE_QUPEIYIN_CONTACT = 1;

    /**
     * Holds one of the constants above; no check here enforces that.
     */
    public int type;
    public String uid;
    public String realname;
    public String nickname;
    public String avatar;//头像
    public String dav;
    public int dv_type;

    public int is_talent;//达人

    public String mobile;
    /**
     * This is kept as a raw int, and unlike FZFriendInfo no boolean helper is given.
     */
    public int is_following;
    public String sortLetters;

    @Override
    public String toString() {
        return "FZContactInfo{" +
                "type=" + type +
                ", uid=" + uid +
                ", realname='" + realname + '\'' +
                ", nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", dav='" + dav + '\'' +
                ", is_talent=" + is_talent +
                ", mobile='" + mobile + '\'' +
                ", is_following=" + is_following +
                ", sortLetters='" + sortLetters + '\'' +
                '}';
    }
}
