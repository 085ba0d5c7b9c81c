package refactor.business.main.model.bean;

import java.util.List;

import refactor.common.base.FZBean;

/**
 * The courses of one module inside a bag, with the module's type and title.
 */
public class FZHomeBagCourseWrapper implements FZBean {

    public String module;
    public String title;
    public List<FZICourseVideo> courses;
}
