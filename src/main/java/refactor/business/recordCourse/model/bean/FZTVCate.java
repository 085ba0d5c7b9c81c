package refactor.business.recordCourse.model.bean;

import refactor.common.base.FZBean;

/**
 * A category of TV courses.
 */
public class FZTVCate implements FZBean {
    public int id;
    public String name;
}
