/*
 * Plain cloud draft record filled from the server response, with a nested course info block that
 * the presenter reads.
 */
package refactor.business.me.draftbox;

import refactor.common.base.FZBean;

public class DraftBoxEntity implements FZBean{

    public String file;
    public String md5;

    public class CourseInfoEntity implements FZBean{
        public String pic;
        public String title;
        /**
         * isCooperation is true only when role is 4, and isAlbum only when isalbum is 1.
         */
        public int role;
        public int isalbum;

        public boolean isAlbum() {
            return isalbum == 1;
        }

        public boolean isCooperation() {
            return role == 4;
        }
    }

    public CourseInfoEntity course_info;
    public String course_id;
    public int    finish_srt;
    public int    total_srt;
    public long   update_at;
}
