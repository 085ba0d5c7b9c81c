package refactor.business.dub.model.bean;

import refactor.common.base.FZBean;

/**
 * A user who dubbed the course.
 */
public class FZShowDubedUser implements FZBean {

    public String id;
    public String avatar;
    public String nickname;
}
