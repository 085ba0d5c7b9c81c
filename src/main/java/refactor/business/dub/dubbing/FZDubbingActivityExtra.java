/*
 * Serializable set of launch options for dubbing, carried in an intent under the "extra" key and
 * read back by FZDubbingActivity_Binder. Unset fields keep the Java defaults, except playProgress,
 * which starts as "0". The two factory methods fill only what a cloud-draft launch or a
 * light-lesson launch needs. isCloudDraft bases cloud-draft mode on cloudDraftFile alone.
 */
package refactor.business.dub.dubbing;

import java.io.Serializable;

import refactor.business.dub.model.bean.FZCourseDetail;
import refactor.common.utils.FZUtils;

public class FZDubbingActivityExtra implements Serializable {
    public boolean isCanFreeGrade;
    public int role;
    /**
     * Java serialization writes this together with the rest of the object, so a non-null course
     * must itself be serializable.
     */
    public FZCourseDetail course;
    /**
     * Kept as a string and defaults to "0" rather than null.
     */
    public String playProgress = "0";
    public String classGroupId;
    public String classTaskId;
    public String contestId;
    public String taskId;
    public String courseId;
    public String from;
    public String selfMarchGroupId;

    //视频信息
    public String videoUrl;
    public String if_subtitle;
    public String skip_url;
    public String subtitle_en;
    public String lightLessonCourseId;
    public String lightLessonDetailId;
    public String lightLessonId;
    public String userPlanId;
    public String learnPlanId;

    public boolean faceDubEnable;

    public long album_id;
    public String album_page_source;
    public String grade;

    // 合作功能相关
    public String courseIdListStr;
    public String groupId;
    public String groupName;
    public String cooperationId;
    public String cooperationName;
    public String cooperationUid;
    public String cooperationAudio;
    public String cooperationAvatar;
    public String cooperationSentence;
    public boolean isCooperationOriginal;
    public int matchType;
    public int groupLevel;
    public String syncPracticePartId;
    public int lightLessonHighestScore;

    public String hasWordExercise;

    //cloud draft
    public String cloudDraftFile;
    public String cloudDraftFileMd5;

    /**
     * The md5 is stored without any check; a call with an empty cloudDraftFile yields an extra for
     * which isCloudDraft returns false.
     */
    public static FZDubbingActivityExtra cloudDraftExtra(String courseId, String cloudDraftFile, String cloudDraftFileMd5) {
        FZDubbingActivityExtra extra = new FZDubbingActivityExtra();
        extra.courseId = courseId;
        extra.cloudDraftFile = cloudDraftFile;
        extra.cloudDraftFileMd5 = cloudDraftFileMd5;
        extra.from = "云草稿";
        return extra;
    }

    public static FZDubbingActivityExtra lightLessonExtra(String courseId, String lightLessonCourseId, String lightLessonDetailId, String lightLessonId, int lightLessonHighestScore) {
        FZDubbingActivityExtra extra = new FZDubbingActivityExtra();
        extra.courseId = courseId;
        extra.lightLessonCourseId = lightLessonCourseId;
        extra.lightLessonDetailId = lightLessonDetailId;
        extra.lightLessonId = lightLessonId;
        // Light-lesson launches always allow free grading.
        extra.isCanFreeGrade = true;
        extra.lightLessonHighestScore = lightLessonHighestScore;
        extra.from = "轻课";
        return extra;
    }

    public boolean isCloudDraft() {
        // Only cloudDraftFile decides this; the md5 and the from label play no part.
        return !FZUtils.isEmpty(cloudDraftFile);
    }
}
