/*
 * Adapts a course record to the FZBaseCourseVideo getters. The views, pic, sub_title, title and id
 * fields are returned as stored, while head and shows are null. The tag is a fixed string coloured
 * by R.color.c11, and the course always reports blue and never audio.
 */
package refactor.business.main.home.model.bean;

import com.fz.peiyin.R;

import refactor.business.main.model.bean.FZBaseCourseVideo;

public class FZHomeBlueCourse extends FZBaseCourseVideo {
    public String id;
    public String pic;
    public String sub_title;
    public String title;
    public String views;


    @Override
    public String getCount() {
        // views is already a string, so the count comes back with no formatting, and it is null if
        // the field was never set.
        return views;
    }

    @Override
    public String getCover() {
        return pic;
    }

    @Override
    public String getHead() {
        return null;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getShows() {
        return null;
    }

    @Override
    public String getSubTitle() {
        return sub_title;
    }

    @Override
    public String getTag() {
        return "超清";
    }

    @Override
    public int getTagColorResId() {
        return R.color.c11;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean isAudio() {
        return false;
    }

    @Override
    public boolean isBlue() {
        return true;
    }
}
