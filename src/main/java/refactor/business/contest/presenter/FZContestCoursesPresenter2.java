/*
 * Gives the same course-list and selection handling as FZContestCoursesPresenter, but the group id
 * is fixed by the constructor, which does not set the type. type starts at 0, so onResume does
 * nothing until setType(1) is called. After that, each resume reloads the list from the app-wide
 * selected-video map. remove keeps that global map in step by also removing each deleted video
 * from it.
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

public class FZContestCoursesPresenter2 extends FZBasePresenter implements FZContestCoursesContract$IPresenter{

    /**
     * Only edited in place; getCourses hands out this same object.
     */
    protected List<FZICourseVideo> courses = new ArrayList<>();

    protected FZContestCoursesContract$IView view;
    protected int type;
    private String groupId;

    public FZContestCoursesPresenter2(FZContestCoursesContract$IView view, String groupId) {
        super();
        this.view = view;
        new FZContestModel();
        this.view.setPresenter(this);
        this.groupId = groupId;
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
            // Every course loses its selection, whichever mode is chosen.
            video.setIsSelected(false);
        }
    }

    @Override
    public void onResume() {
        // 类型1时显示全局已选择的课程
        if (type == 1) {
            // A fresh list is built so that replaceCourses can clear the field before copying.
            // HashMap order is unspecified, so the display order may differ between loads.
            List<FZICourseVideo> courses = new ArrayList<>();
            HashMap<String, FZICourseVideo> map = FZApplicationGlobalData.getInstance().getSelectedVideoMap();
            if (map != null && map.size() > 0) {
                for (FZICourseVideo video : map.values()) {
                    courses.add(video);
                }
            }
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


    public void replaceCourses(List<FZICourseVideo> courses) {
        // Null input is ignored and leaves the current list as it is.
        if (courses != null) {
            this.courses.clear();
            this.courses.addAll(courses);
            setSelectMode(false);
        }
    }

    @Override
    public void remove() {
        // Matches are collected and removed after the loop to avoid a
        // ConcurrentModificationException from the for-each.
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

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void subscribe() {
        super.subscribe();
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
    }
}
