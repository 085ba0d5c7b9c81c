package refactor.business.learningCourses.albumList.data;

import refactor.common.base.FZBean;

/**
 * One album of an album list as the server sends it; AlbumListEntity.fromNet turns it into a row.
 */
public class AlbumListNetEntity implements FZBean {
    public String discount;
    public String inLive;
    public String studentCount;
    public String cover;
    public String title;
    public String teacher;
    public boolean free;
    public String albumId;
    public String encourage;
    public String count;
    public boolean appFlow;
    public boolean share;
}
