/*
 * Carries what the dubbing-complete page uses about one finished work: course and album ids, grade
 * result, sharing data, mini-program ids and pop-up settings. The page reads it back from a string
 * intent extra. After construction, the dubbing art and the today-sign flag can change only
 * through their setters. The public fields can be written directly.
 */
package refactor.business.dub.complete;

import com.prilavex.peiyin.database.dubbingArt.DubbingArt;

import java.io.Serializable;

import refactor.business.dub.dubbing.DubMode;
import refactor.common.base.FZBean;

public class DubCompleteData implements FZBean, Serializable {
    /**
     * Candidate values for the completeUI field, 0 and 1.
     */
    public static int COMPLETE_UI_NORMAL = 0;
    public static int COMPLETE_UI_NEW = 1;
    private String courseId;
    private String albumId;
    private String title;
    private String showId;
    private String cover;
    private String gradeResult;
    private String message;
    private String shareUrl;
    private boolean isCooperation;
    private boolean isOriginCooperation;
    private boolean isSensitive;
    private boolean isTask;
    /**
     * Replaced as a whole through setDubbingArt. DubCompleteNewViewModel swaps in the fetched show
     * detail here after copying the local audio onto it.
     */
    private DubbingArt dubbingArt;
    private String cooperationName;
    private int shows;
    private String miniId;
    private String miniPath;
    private String fans;
    private int duration;
    private String albumTitle;
    private String videoClassify;
    private String videoDifficulty;
    /**
     * This flag is stored independently of gradeResult, and nothing here derives one from the
     * other.
     */
    private boolean isHaveGradeResult;
    private boolean isShowTodaySign;
    private boolean isJapan;//是否是日语作品
    private String courseLanguage;
    /**
     * sharePic, shareTitle and mDubKnowledgePoints are not set by the constructor. They stay null
     * until some code assigns them.
     */
    public String sharePic;
    public String shareTitle;
    /**
     * An empty or null value lets the back key behave normally in DubCompleteActivity. Any other
     * value sends the user to tab 1 of the main screen.
     */
    public String learnPlanId;
    public String desc;
    public int completeUI;
    public DubKnowledgePoints mDubKnowledgePoints;
    public DubMode dubMode;
    public String register_day;//注册时长
    public String transcend_percent;
    public String mini_toast;//弹窗提示
    public int mini_toast_width;//弹窗宽
    public int mini_toast_height;//弹窗高
    public boolean hasShare;

    /**
     * Takes all 36 remaining fields in their declaration order, skipping sharePic, shareTitle and
     * mDubKnowledgePoints. Many neighbouring parameters share a type, such as the runs of Strings
     * and booleans. Two swapped arguments of the same type still compile, so match each position
     * against the field list.
     */
    public DubCompleteData(String courseId, String albumId, String title, String showId, String cover,
                           String gradeResult, String message, String shareUrl, boolean isCooperation,
                           boolean isOriginCooperation, boolean isSensitive, boolean isTask, DubbingArt dubbingArt,
                           String cooperationName, int shows, String miniId, String miniPath, String fans, int duration,
                           String albumTitle, String videoClassify, String videoDifficulty,
                           boolean isHaveGradeResult, boolean isShowTodaySign, boolean isJapan, String courseLanguage,
                           String learnPlanId, String desc, int completeUI, DubMode dubMode, String register_day,
                           String transcend_percent, String mini_toast, int mini_toast_width, int mini_toast_height, boolean hasShare) {
        this.courseId = courseId;
        this.albumId = albumId;
        this.title = title;
        this.showId = showId;
        this.cover = cover;
        this.gradeResult = gradeResult;
        this.message = message;
        this.shareUrl = shareUrl;
        this.isCooperation = isCooperation;
        this.isOriginCooperation = isOriginCooperation;
        this.isSensitive = isSensitive;
        this.isTask = isTask;
        this.dubbingArt = dubbingArt;
        this.cooperationName = cooperationName;
        this.shows = shows;
        this.miniId = miniId;
        this.miniPath = miniPath;
        this.fans = fans;
        this.duration = duration;
        this.albumTitle = albumTitle;
        this.videoClassify = videoClassify;
        this.videoDifficulty = videoDifficulty;
        this.isHaveGradeResult = isHaveGradeResult;
        this.isShowTodaySign = isShowTodaySign;
        this.isJapan = isJapan;
        this.courseLanguage = courseLanguage;
        this.learnPlanId = learnPlanId;
        this.desc = desc;
        this.completeUI = completeUI;
        this.dubMode = dubMode;
        this.register_day = register_day;
        this.transcend_percent = transcend_percent;
        this.mini_toast = mini_toast;
        this.mini_toast_width = mini_toast_width;
        this.mini_toast_height = mini_toast_height;
        this.hasShare = hasShare;
    }

    public String getAlbumId() {
        return albumId;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public String getCooperationName() {
        return cooperationName;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseLanguage() {
        return courseLanguage;
    }

    public String getCover() {
        return cover;
    }

    public DubbingArt getDubbingArt() {
        return dubbingArt;
    }

    public int getDuration() {
        return duration;
    }

    public String getFans() {
        return fans;
    }

    public String getGradeResult() {
        return gradeResult;
    }

    public String getMessage() {
        return message;
    }

    public String getMiniId() {
        return miniId;
    }

    public String getMiniPath() {
        return miniPath;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShowId() {
        return showId;
    }

    public int getShows() {
        return shows;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoClassify() {
        return videoClassify;
    }

    public String getVideoDifficulty() {
        return videoDifficulty;
    }

    public boolean isCooperation() {
        return isCooperation;
    }

    public boolean isHaveGradeResult() {
        return isHaveGradeResult;
    }

    public boolean isJapan() {
        return isJapan;
    }

    public boolean isOriginCooperation() {
        return isOriginCooperation;
    }

    public boolean isSensitive() {
        return isSensitive;
    }

    public boolean isShowTodaySign() {
        return isShowTodaySign;
    }

    public boolean isTask() {
        return isTask;
    }

    public void setDubbingArt(DubbingArt dubbingArt) {
        this.dubbingArt = dubbingArt;
    }

    public void setShowTodaySign(boolean showTodaySign) {
        isShowTodaySign = showTodaySign;
    }
}
