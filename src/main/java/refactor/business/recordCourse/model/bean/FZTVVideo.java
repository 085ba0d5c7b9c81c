/*
 * Holds one episode of a recorded TV course and adapts it to the shared course-video card
 * interface. Besides the parsed fields, it carries state that FZTVDetailPresenter fills in after
 * loading: albumId, position, is_buy, a rewritten is_audition, and a resume point restored from
 * FZVideoHistory.
 */
package refactor.business.recordCourse.model.bean;

import refactor.business.main.model.bean.FZBaseCourseVideo;
import refactor.common.utils.FZUtils;

public class FZTVVideo extends FZBaseCourseVideo {

    public String id;
    public String albumId;
    public String pic;
    public String title;
    public String sub_title;
    public String desc;
    public int views;
    /**
     * Set by FZTVDetailPresenter to the episode's index in the course list; FZVideoHistory stores
     * it to resume playback.
     */
    public int position = 0;
    public String video; // 视频地址
    public int is_audition; // 1 允许试听,0 不允许试听。
    public int comments; // 评论数
    public String report_url;
    public int level;
    public int record_id;
    /**
     * Overwritten from the course's is_buy flag for every episode after the detail loads and again
     * in play().
     */
    public boolean is_buy;

    /**
     * Restored from FZVideoHistory when the detail presenter resumes the last-played episode.
     */
    public long currentDuration;
    public String record_video_html_url;

    @Override
    public String getCover() {
        return pic;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getHead() {
        return "";
    }

    @Override
    public String getSubTitle() {
        return sub_title;
    }

    @Override
    public String getCount() {
        return FZUtils.formatCount(views);
    }


    @Override
    public String getId() {
        // Returns record_id rather than the id field; comments and play records use id instead.
        return "" + record_id;
    }

    @Override
    public boolean isAudio() {
        return false;
    }

    @Override
    public boolean isBlue() {
        return false;
    }

    @Override
    public boolean isFree() {
        // The detail presenter sets is_audition to 1 for every episode of a free course, so those
        // episodes all report free.
        return is_audition == 1;
    }

    public boolean isBuy() {
        return is_buy;
    }

    @Override
    public String getShows() {
        return null;
    }

}
