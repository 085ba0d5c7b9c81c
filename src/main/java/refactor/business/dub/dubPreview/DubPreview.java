/*
 * Serializable state bag for one dub preview: media and PCM/WAV paths, subtitles, course and score
 * data, sharing info, and the ids that tie the dub to a cooperation, class task, sync practice,
 * user plan, contest or light lesson. Being Serializable lets it travel as the "extra" intent and
 * saved-state value that DubPreviewActivity reads and hands to its presenter. Most fields are
 * public and filled directly by callers. The boolean methods work out the current mode from which
 * ids are non-empty. baseDubPreview sets the fields every preview shares, and
 * lightLessonDubPreview adds the light-lesson ones on top.
 */
package refactor.business.dub.dubPreview;

import android.text.TextUtils;

import com.fz.lib.media.data.Srt;
import com.fz.lib.utils.FZUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import refactor.business.dub.complete.DubKnowledgePoints;
import refactor.business.dub.dubbing.DubMode;
import refactor.business.dub.model.bean.FZCourseDetail;
import refactor.business.dub.model.bean.FZDubScoreResult;
import refactor.business.schoolClass.model.bean.FZUploadSentence;

public class DubPreview implements Serializable {
    public String if_subtitle;      //可以取消字幕标记
    public String subtitle_en;

    public String hasWordExercise;
    public int role;
    public int totalRecordCount;
    public String groupName;
    public String originalRecordDir;
    /**
     * 字幕
     */
    public ArrayList<Srt> srts = new ArrayList<>();
    /**
     * 只发声人声音时的pcm文件
     */
    public String oneDubPcmPath;
    public String bgPcmPath;
    public int bgTime;
    public DubKnowledgePoints mDubKnowledgePoints;

    /**
     * True only when the course allows scoring and neither cooperation flag is set; course must be
     * non-null here or the call throws NullPointerException.
     */
    public boolean isHaveGradeResult(){
        return course.isCanScore() && !isCooperationNew && !isCooperation;
    }

    /**
     * Defaults to true; DubPreviewActivity.onBackPressed lets a back press through only while this
     * is true.
     */
    public boolean isCanBack = true;
    public int gradeType;
    public String gradeResult;

    public String videoPath;
    public String audioPath;
    public String audioWavPath;
    public int matchType;
    public String bgWavPath;
    public FZDubScoreResult scoreResult;
    public String lightLessonCourseId;
    public String lightLessonDetailId;
    public String lightLessonId;
    public String groupId;
    public List<FZUploadSentence> sentences;

    public String courseId;
    /**
     * 封面信息: 1路径, 2标题
     */
    public String cover;
    public String courseTitle;
    public String audioUrl;
    public String videoUrl;
    public String shareTitle;
    public String sharePic;
    public boolean isCooperation;
    public String cooperationUid;
    public String cooperationId;
    //对戏标记
    public boolean isCooperationNew;
    public String cooperationSentence;
    public String cooperationName;
    public String shareUrl;
    public boolean showSrt;

    public List<String> words;
    public String mixPcmPath;
    public String taskId;
    public boolean isFromCloudDraft;
    public int shows;
    public String showId;
    public String dubModel;
    public String use_time;
    public String register_day;
    public String fans;
    public String transcend_percent;

    public String grade;
    public String rootDir;

    public String learnPlanId;
    public String skip_url;
    public String from;
    public int groupLevel;
    public String mini_id;
    public String mini_path;
    public String mini_toast;
    public int mini_toast_width;
    public int mini_toast_height;
    public DubMode dubMode;
    public boolean isShowVisible;

    /**
     * Read by isHaveGradeResult and isNeedUploadMyVoice, both of which dereference it without a
     * null check.
     */
    public FZCourseDetail course;
    public int dubDuration;
    public int lightLessonHighestScore;
    public boolean isPublished;
    public boolean isOnlyPreview;
    public String album_page_source;
    public String classGroupId;
    public String classTaskId;      //班级作业
    public boolean isConsumeCard;

    public boolean isClassTask(){
        return !FZUtils.isEmptyString(classTaskId);
    }

    public boolean isTask() {
        return !TextUtils.isEmpty(taskId);
    }

    public String syncPracticePartId;
    public String userPlanId;
    public boolean isUserPlan(){
        return !TextUtils.isEmpty(userPlanId);
    }
    //同步练习标记

    public boolean isSyncPractice() {
        return !FZUtils.isEmptyString(syncPracticePartId);
    }
    public String courseIdListStr;
    public String mMatchSelfGroupId;

    /**
     * True for a non-empty contestId, or for matchType 1 alone; for example, contestId null with
     * matchType 1 still counts as a contest.
     */
    public boolean isContest() {
        return !TextUtils.isEmpty(contestId) || matchType == 1;
    }

    public boolean isNeedUploadMyVoice() {
        return this.course.isEnglish();
    }

    /**
     * Checks run left to right and stop at the first true. A null cooperationUid returns true
     * without parsing, and a uid of "0" returns true. Otherwise the result is whether
     * cooperationId is null, so uid "25" with id "7" gives false. A uid that is not a plain
     * integer makes Integer.parseInt throw NumberFormatException.
     */
    public boolean isOriginCooperation() {
        return cooperationUid == null || Integer.parseInt(cooperationUid) == 0 || cooperationId == null;
    }

    public String contestId;

    /**
     * Fills only the fields every preview shares; all others keep their defaults, such as
     * isCanBack true and an empty srts list.
     */
    private static DubPreview baseDubPreview(String courseId, String videoPath, String audioPath, String cover,
                                             String courseTitle, FZDubScoreResult scoreResult, int dubDuration, int gradeType, String gradeResult) {
        DubPreview result = new DubPreview();
        result.courseId = courseId;
        result.videoPath = videoPath;
        result.audioPath = audioPath;
        result.cover = cover;
        result.courseTitle = courseTitle;
        result.scoreResult = scoreResult;
        result.dubDuration = dubDuration;
        result.gradeType = gradeType;
        result.gradeResult = gradeResult;
        return result;
    }

    /**
     * Builds the shared fields through baseDubPreview, then adds the light-lesson ids, the highest
     * light-lesson score and the published flag.
     */
    public static DubPreview lightLessonDubPreview(String courseId, String videoPath, String audioPath, String cover,
                                                   String courseTitle, FZDubScoreResult scoreResult,
                                                   String lightLessonCourseId, String lightLessonDetailId,
                                                   String lightLessonId, int lightLessonHighestScore, int dubDuration, boolean isPublished, int gradeType, String gradeResult) {
        DubPreview result = baseDubPreview(courseId, videoPath, audioPath, cover, courseTitle, scoreResult, dubDuration, gradeType, gradeResult);
        result.lightLessonCourseId = lightLessonCourseId;
        result.lightLessonDetailId = lightLessonDetailId;
        result.lightLessonId = lightLessonId;
        result.lightLessonHighestScore = lightLessonHighestScore;
        result.isPublished = isPublished;
        return result;
    }
}
