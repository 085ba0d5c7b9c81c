package refactor.business.message.model.bean;

import refactor.business.me.model.bean.FZBaseUser;

/**
 * A reminder message (new fan, class notice): the sender, its kind and content.
 */
public class FZMessageRemindInfo extends FZBaseUser {
    public int tyid;
    public int from_uid;
    public String mtype;
    public String content;
    public long create_time;
    public int status;
}
