/*
 * Response bean for one task plan: its title, description, difficulty, course count and course
 * list. Each CourseListBean maps its raw fields onto the FZBaseCourseVideo accessors so the shared
 * course video cells can show it. pic becomes the cover, views the count, and the subtitle joins a
 * localized difficulty label with dif_level_zh.
 */
package refactor.business.classTask.taskPlanDetail;

import com.fz.module.common.CommonData;
import com.fz.peiyin.R;

import java.util.List;

import refactor.business.main.model.bean.FZBaseCourseVideo;
import refactor.common.base.FZBean;

public class TaskPlanDetail implements FZBean {

    public String id;
    public String title;
    public String desc;
    public String dif_level;
    public int course_num;
    public List<CourseListBean> course_list;

    public static class CourseListBean extends FZBaseCourseVideo {

        public String id;
        public String title;
        public String pic;
        public String dif_level;
        public String dif_level_zh;
        public String views;
        public String description;
        public String video;

        @Override
        public String getCover() {
            return pic;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getSubTitle() {
            // Reads the label through CommonData instead of a Context, then joins it to
            // dif_level_zh with a colon.
            return CommonData.getString(R.string.difficulty) + ":" + dif_level_zh;
        }

        @Override
        public String getCount() {
            return views;
        }

        /**
         * This bean has no fields for head or shows, so both return null. The audio and blue flags
         * below are always false for plan courses.
         */
        @Override
        public String getHead() {
            return null;
        }

        @Override
        public String getShows() {
            return null;
        }

        @Override
        public boolean isAudio() {
            return false;
        }

        @Override
        public boolean isBlue() {
            return false;
        }

    }
}
