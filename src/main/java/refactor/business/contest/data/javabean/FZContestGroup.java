/*
 * One serializable contest group whose course_ids string is rebuilt from a course list whenever
 * the selection changes. transformCoursesData moves the loaded courses into selectedCourses and
 * rebuilds the ids. getCourseVideoCount then counts those ids.
 */
package refactor.business.contest.data.javabean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.base.FZBean;

public class FZContestGroup implements Serializable, FZBean {

    public String id;
    public String match_id;
    /**
     * 分组标题
     */
    public String title;
    /**
     * 多个课程id, 用逗号隔开
     */
    public String course_ids;
    public int certificate_rank;
    public String prize_json;
    public String certificate_sign;
    public String create_time;
    public String sort;

    public ArrayList<FZContestCourse> courses;

    /**
     * 保存当前课程列表选完的值
     */
    public ArrayList<? extends FZICourseVideo> selectedCourses;

    public void transformCoursesData() {
        // Must run after courses is set; a null courses list clears both course_ids and
        // selectedCourses.
        selectedCourses = courses;
        setSelectedCourseData(selectedCourses);
    }

    /**
     * Keeps selectedCourses and course_ids in step: null clears both, otherwise the ids are
     * comma-joined, so ids 5 and 7 give "5,7".
     */
    public void setSelectedCourseData(ArrayList<? extends FZICourseVideo> data) {
        if (data == null) {
            course_ids = null;
            selectedCourses = null;
        } else {
            selectedCourses = data;
            StringBuffer stringBuffer = new StringBuffer();
            int i = 0;
            for (FZICourseVideo video : data) {
                if (i >= data.size() - 1) {
                    stringBuffer.append(video.getId());
                } else {
                    stringBuffer.append(video.getId() + ",");
                }
                i++;
            }
            course_ids = stringBuffer.toString();
        }
    }

    public int getCourseVideoCount() {
        if(TextUtils.isEmpty(course_ids)) {
            return 0;
        } else {
            // Counts by splitting on commas, so "5,7" gives 2; split drops trailing empty parts.
            return course_ids.split(",").length;
        }
    }
}
