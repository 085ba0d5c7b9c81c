package refactor.business.main.model.bean;

import refactor.common.base.FZBean;

/**
 * A user shown in a list of people (sign-in list, single person list).
 */
public class FZPerson implements FZBean {

    public String uid;

    public String nickname;

    public String avatar;
}
