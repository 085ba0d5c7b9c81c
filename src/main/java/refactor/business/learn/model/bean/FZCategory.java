package refactor.business.learn.model.bean;

import refactor.common.base.FZBean;

/**
 * A category of audio courses.
 */
public class FZCategory implements FZBean {
    public String id;
    public String name;
}
