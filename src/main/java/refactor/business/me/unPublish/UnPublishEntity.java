/*
 * Raw record of an unpublished work with nested course info, whose two helpers turn numeric codes
 * into flags.
 */
package refactor.business.me.unPublish;

import refactor.common.base.FZBean;

public class UnPublishEntity implements FZBean {

    public String id;
    public long create_at;
    public String audio;
    public String file;
    public CourseInfoEntity course_info;
    public int score;

    public static class CourseInfoEntity implements FZBean {

        public String title;
        public String pic;
        public int isalbum;
        public int role;
        public String video_srt;


        public boolean isAlbum() {
            // Only isalbum equal to 1 counts as an album; 0 or any other value gives false.
            if (isalbum == 1) {
                return true;
            } else {
                return false;
            }
        }

        public boolean isCooperation() {
            // Only role 4 marks a cooperation; every other role gives false.
            if (role == 4) {
                return true;
            } else {
                return false;
            }
        }
    }
}
