/*
 * One entry in the collected courses-and-albums list that holds either a course or an album and
 * answers the FZBaseCourseVideo getters from whichever one is present. Most getters read course
 * first and fall back to album when course is null, so an entry with both null throws
 * NullPointerException. An entry with a course reports itself as not an album with no tag; an
 * entry without one reports itself as an album with zero duration and a fixed tag.
 */
package refactor.business.me.collection.model.bean;

import refactor.business.main.model.bean.FZBaseCourseVideo;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.common.utils.FZTimeUtils;

public class FZCollectionCourseAlbum extends FZBaseCourseVideo implements FZICollection{
    public int collect_id;
    public FZHomeWrapper.Course course;
    public FZHomeWrapper.Album album;
    public String create_time;

    @Override
    public int getCollect_id() {
        return collect_id;
    }

    @Override
    public String getCount() {
        return course == null ? album.getCount() : course.getCount();
    }

    @Override
    public String getCover() {
        return course == null ? album.getCover() : course.getCover();
    }

    @Override
    public String getShows() {
        return null;
    }

    @Override
    public long getCreate_time() {
        // create_time must follow the "yyyy-MM-dd HH:mm" pattern; getTime gives milliseconds, and
        // dividing by 1000 turns them into seconds, so 60000 becomes 60.
        return FZTimeUtils.parseDate(create_time, "yyyy-MM-dd HH:mm").getTime() / 1000;
    }

    @Override
    public int getDuration() {
        // Albums report 0, since only a course supplies a duration here.
        return course == null ? 0 : course.getDuration();
    }

    @Override
    public String getHead() {
        return course == null ? album.getHead() : course.getHead();
    }

    @Override
    public String getId() {
        return course == null ? album.getId() : course.getId();
    }

    @Override
    public boolean isAudio() {
        return false;
    }

    @Override
    public String getSubTitle() {
        return course == null ? album.getSubTitle() : course.getSubTitle();
    }

    @Override
    public String getTitle() {
        return course == null ? album.getTitle() : course.getTitle();
    }

    @Override
    public boolean isAlbum() {
        return course == null;
    }

    @Override
    public boolean isBlue() {
        return false;
    }

    @Override
    public String getTag() {
        return course == null ? "专辑" : null;
    }


    public void setCollect_id(int collect_id) {
        this.collect_id = collect_id;
    }

    @Override
    public boolean isGuessLove() {
        return false;
    }
}
