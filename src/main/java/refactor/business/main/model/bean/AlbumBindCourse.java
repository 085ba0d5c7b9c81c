package refactor.business.main.model.bean;

import refactor.common.base.FZBean;

/**
 * The course an album is bound to: object_type 1 a course, 2 a light lesson, with its id.
 */
public class AlbumBindCourse implements FZBean {

    public String object_id;

    public int object_type;
}
