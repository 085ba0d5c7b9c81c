/*
 * Holds one lesson of an audio course and exposes it as an FZIAudio for playback. Identity and
 * metadata are returned straight from fields. Access combines the server's is_audition flag with a
 * locally set hasObtain flag, and needBuy and isAudition are both derived from that single check.
 * Progress is kept in playProgress in milliseconds against duration in seconds.
 */
package refactor.business.learn.model.bean;

import android.text.TextUtils;

import com.fz.lib.utils.FZUtils;

import java.io.Serializable;

import refactor.business.audioPlay.FZIAudio;
import refactor.business.audioPlay.AudioAccessPolicy;
import refactor.common.base.FZBean;

public class FZFmCourseContent implements FZBean, Serializable, FZIAudio {

    public static final String default_index_srt = "0";
    public static final String default_index_intro = "1";

    public static final int SRT_ALL = 0;
    public static final int SRT_EN = 1;
    public static final int SRT_ZH = 2;

    public String id;
    public String audio_id;
    public String course_id;
    public String course_title;
    public String lesson_title;
    public String pic;
    public String lesson_audio;
    public String lesson_html_url;
    public String subtitle;
    public int subtitle_type;
    public String upload_type;
    public int duration;
    public int is_audition;// 0: 不可试听 1: 可试听
    public String teacherId;//老师id
    public String learnPlanId;
    public String teacherName;
    public String courseName;
    public int position;
    public boolean isPlaying;
    public boolean isComplete;
    public String default_index;
    public String report_url;// 报告详情
    public int comments;// 评论数
    public int views;// 浏览数
    public int playProgress;
    public boolean isBuy;

    private boolean hasObtain;// 临时可以试听/完整试听
    public boolean isCurrent;// 判断是不是上次听到的课程

    @Override
    public String getAlbumId() {
        // The album id is audio_id, while getAudioId below returns the lesson's own id.
        return audio_id;
    }

    @Override
    public String getAudioId() {
        return id;
    }

    @Override
    public String getAudioName() {
        return lesson_title;
    }

    public String getAudioPic() {
        return pic;
    }

    @Override
    public int getAudioPosition() {
        return position;
    }

    @Override
    public String getAudioUrl() {
        return lesson_audio;
    }

    @Override
    public String getCourseName() {
        return courseName;
    }

    @Override
    public String getLearnPlanId() {
        return learnPlanId;
    }

    /**
     * Returns whole percent played, truncated. Example: with duration 300 and playProgress 2000,
     * the result is 2000 / 300000 * 100 = 0.67, which truncates to 0. It then becomes 1 because at
     * least 1000 ms were played, so any play of a second or more shows at least 1%.
     */
    public int getPlayProgress() {
        // A zero duration would make the divisor zero, so it returns 0 first.
        if (duration == 0) {
            return 0;
        }
        int progress = (int) ((playProgress / (duration * 1000f)) * 100);
        return progress == 0 && playProgress >= 1000 ? 1 : progress;
    }

    public String getSrtUrl() {
        return subtitle;
    }

    @Override
    public String getTeacherId() {
        return teacherId;
    }

    @Override
    public String getTeacherName() {
        return teacherName;
    }

    public boolean hasCourse() {
        // Only the exact string "0" means there is no course; a null course_id counts as having
        // one.
        return !"0".equals(course_id);
    }

    public boolean hasManMadeSrt() {
        return !TextUtils.isEmpty(subtitle);
    }

    @Override
    public boolean hasObtain() {
        // Access is granted if the server marks the lesson as open to audition (1) or if
        // setHasObtain(true) was called locally.
        return is_audition == 1 || hasObtain;
    }

    public boolean isAiSrt() {
        return "1".equals(upload_type);
    }

    @Override
    public boolean isAudition() {
        return hasObtain();
    }

    @Override
    public boolean isBuy() {
        return isBuy;
    }

    public boolean isHaveSrt() {
        return !FZUtils.isEmptyString(getSrtUrl());
    }

    public boolean isPlayComplete() {
        return isComplete;
    }

    @Override
    public boolean needBuy() {
        // Always the opposite of hasObtain, so the two stay consistent when either flag changes.
        return !hasObtain();
    }

    public void setAudioPosition(int position) {
        this.position = position;
    }

    public void setComplete(boolean complete) {
        isComplete = complete;
    }

    public void setHasObtain(boolean hasObtain) {
        this.hasObtain = hasObtain;
    }

    public void setPlayProgress(int playProgress) {
        this.playProgress = playProgress;
    }

    public boolean isProgressFull(){
        // Integer division drops the leftover milliseconds. Example: with duration 120,
        // playProgress 119999 gives 119, which is not full, while 120000 is. With a duration of 0,
        // any progress counts as full.
        return playProgress / 1000 >=  duration;
    }

    @Override
    public boolean needInsertHistoryDb() {
        // Whether the lesson goes into play history is decided by AudioAccessPolicy, not by this
        // class.
        return AudioAccessPolicy.isPlayable(this);
    }
}
