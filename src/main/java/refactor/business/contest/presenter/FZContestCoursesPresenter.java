/*
 * Holds the course list of a contest course picker and manages selection on it. When type is 1,
 * onResume rebuilds the list from the app-wide map of selected videos. setGroupId stores the id
 * that getContestId returns and sets type 2. setSelectMode, remove and replaceCourses all edit one
 * list that getCourses returns by reference, and remove also drops the chosen videos from the
 * global map so the two agree.
 */
package refactor.business.contest.presenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import refactor.FZApplicationGlobalData;
import refactor.business.contest.contract.FZContestCoursesContract$IPresenter;
import refactor.business.contest.contract.FZContestCoursesContract$IView;
import refactor.business.contest.model.FZContestModel;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.base.FZBasePresenter;

@Deprecated
public class FZContestCoursesPresenter extends FZBasePresenter implements FZContestCoursesContract$IPresenter {

    /**
     * Assigned once here and then changed in place, so a reference obtained from getCourses sees
     * every later edit.
     */
    protected List<FZICourseVideo> courses = new ArrayList<>();

    protected FZContestCoursesContract$IView view;
    protected int type;
    protected String groupId;

    public FZContestCoursesPresenter(FZContestCoursesContract$IView view) {
        super();
        this.view = view;
        new FZContestModel();
        this.view.setPresenter(this);
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public String getContestId() {
        return groupId;
    }

    @Override
    public void setSelectMode(boolean canSelect) {
        for (FZICourseVideo video : courses) {
            video.setIsCanSelect(canSelect);
            // Selection is cleared in both modes, so switching modes never keeps old picks.
            video.setIsSelected(false);
        }
    }

    @Override
    public void onResume() {
        // 类型1时显示全局已选择的课程
        if (type == 1) {
            List<FZICourseVideo> courses = new ArrayList<>();
            HashMap<String, FZICourseVideo> map = FZApplicationGlobalData.getInstance().getSelectedVideoMap();
            if (map != null && map.size() > 0) {
                for (FZICourseVideo video : map.values()) {
                    courses.add(video);
                }
            }
            // An empty or missing map still clears the list, which then leads to showEmpty.
            replaceCourses(courses);
            if (this.courses == null || this.courses.size() <= 0) {
                view.showEmpty();
            } else {
                view.setLoadMoreEnabled(false);
            }
        }
    }

    @Override
    public List<FZICourseVideo> getCourses() {
        return courses;
    }


    public void setGroupId(String groupId) {
        this.groupId = groupId;
        setType(2);
    }

    @Override
    public void remove() {
        // Selected items are gathered first and removed after the loop, because removing inside
        // the for-each would throw ConcurrentModificationException.
        List<FZICourseVideo> deleteCourses = new ArrayList<>();
        for (FZICourseVideo video : courses) {
            if (video.isSelected()) {
                deleteCourses.add(video);
                FZApplicationGlobalData.getInstance().removeSelectedVideo(video);
            }
        }
        courses.removeAll(deleteCourses);
        setSelectMode(false);
    }

    public void replaceCourses(List<FZICourseVideo> courses) {
        // A null argument leaves both the list and the selection untouched.
        if (courses != null) {
            this.courses.clear();
            this.courses.addAll(courses);
            setSelectMode(false);
        }
    }

    public void setType(int type) {
        this.type = type;
    }
}
