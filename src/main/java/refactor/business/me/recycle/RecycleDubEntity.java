/*
 * Server bean for one recycled dubbing work: its show id, a day count and nested course info.
 */
package refactor.business.me.recycle;

import refactor.common.base.FZBean;

public class RecycleDubEntity implements FZBean {

    public String show_id;
    public int del_day;
    public CourseInfoEntity course_info;

    public static class CourseInfoEntity implements FZBean {
        public String title;
        public String pic;
        public int isalbum;
        public int role;

        /**
         * Only the value 1 counts as an album, and below, only role 4 counts as cooperation.
         */
        public boolean isAlbum() {
            return isalbum == 1;
        }

        public boolean isCooperation() {
            return role == 4;
        }
    }
}
