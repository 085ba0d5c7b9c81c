package refactor.business.main.model.bean;

import java.util.List;

import refactor.common.base.FZBean;

/**
 * One page of the search index: the titles changed since the time asked for, the server time to
 * ask from next, and the address of the full index file.
 */
public class FZCourseSearch implements FZBean {

    public List<FZCourseTitle> course;

    public List<FZCourseTitle> album;

    public long last_time;

    public String url;
}
