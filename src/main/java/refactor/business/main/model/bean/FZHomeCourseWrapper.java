package refactor.business.main.model.bean;

import java.util.List;

import refactor.common.base.FZBean;

/**
 * A home row of two courses of one module (the second may be null): the module's key, type,
 * title and theme.
 */
public class FZHomeCourseWrapper implements FZBean {

    public String key;
    public String module;
    public String title;
    public String themeModule;
    public List<FZICourseVideo> courses;
}
