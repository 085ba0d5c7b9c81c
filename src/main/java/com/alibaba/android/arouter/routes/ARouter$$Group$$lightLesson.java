/*
 * Registers 24 Activity routes whose paths begin with "/lightLesson" into the map passed to
 * loadInto. Each mixed-case key maps to a RouteMeta holding the target class, the lowercased path,
 * the group "lightlesson", the declared intent extras, priority -1 and an extras value. The
 * integer beside each extra name is the type code autowiring uses, in ARouter's TypeKind order: 0
 * boolean, 3 int, 8 String, 10 Parcelable. Ten routes pass extras value 1 and the other fourteen
 * pass Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fz.module.lightlesson.courseIntroduce.CourseIntroduceActivity;
import com.fz.module.lightlesson.courseIntroduce.CourseIntroduceVideoActivity;
import com.fz.module.lightlesson.detail.CourseDetailActivity;
import com.fz.module.lightlesson.detail.LessonAllCompleteActivity;
import com.fz.module.lightlesson.introduce.LightLessonIntroduceActivity;
import com.fz.module.lightlesson.learnResult.LearnResultActivity;
import com.fz.module.lightlesson.learnResult.StarRuleActivity;
import com.fz.module.lightlesson.lessonExercise.exercise.ExerciseActivity;
import com.fz.module.lightlesson.lessonExercise.explain.ExplainExerciseActivity;
import com.fz.module.lightlesson.lessonExercise.letterSpelling.LetterSpellingActivity;
import com.fz.module.lightlesson.lessonExercise.showOral.ShowOralActivity;
import com.fz.module.lightlesson.lessonExercise.showOral.detail.ShowOralDetailActivity;
import com.fz.module.lightlesson.lessonHome.LessonHomeActivity;
import com.fz.module.lightlesson.lessonJump.LessonJumpActivity;
import com.fz.module.lightlesson.lessonMainTryLook.LightLessonMainTryLookActivity;
import com.fz.module.lightlesson.lessonWarmUp.LessonWarmUpActivity;
import com.fz.module.lightlesson.levelUnit.LevelUnitActivity;
import com.fz.module.lightlesson.moreLightlesson.MoreLightLessonActivity;
import com.fz.module.lightlesson.myCreation.MyCreationActivity;
import com.fz.module.lightlesson.prepare.LightLessonPrepareActivity;
import com.fz.module.lightlesson.purchasedList.PurchasedLightCourseActivity;
import com.fz.module.lightlesson.review.CourseReviewActivity;
import com.fz.module.lightlesson.videoStudy.VideoStudyActivity;
import com.fz.module.lightlesson.workWall.LessonWorkWallActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The method holds no fields and writes only into the map it receives, so calling it again
 * rebuilds the same entries. Each put replaces any existing entry under the same key.
 */
public class ARouter$$Group$$lightLesson implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // courseIntroduce is the only extra in this group with code 10, so it is read as a Parcelable
    // object rather than a String or primitive.
    atlas.put("/lightLesson/courseIntroduce", RouteMeta.build(RouteType.ACTIVITY, CourseIntroduceActivity.class, "/lightlesson/courseintroduce", "lightlesson", new HashMap<String, Integer>() {{put("courseIntroduce", 10); }}, -1, -2147483648));
    atlas.put("/lightLesson/courseIntroduceVideo", RouteMeta.build(RouteType.ACTIVITY, CourseIntroduceVideoActivity.class, "/lightlesson/courseintroducevideo", "lightlesson", new HashMap<String, Integer>() {{put("videoUrl", 8); }}, -1, -2147483648));
    atlas.put("/lightLesson/jump", RouteMeta.build(RouteType.ACTIVITY, LessonJumpActivity.class, "/lightlesson/jump", "lightlesson", new HashMap<String, Integer>() {{put("from", 8); put("lessonCourseId", 8); }}, -1, -2147483648));
    // knowledgeExplain, lessonExercise, letterSpelling, showOral and videoStudy declare the same
    // four extras. lessonId, courseId and lessonDetailId are Strings and isTryListen is a boolean.
    // All five routes pass extras value 1.
    atlas.put("/lightLesson/knowledgeExplain", RouteMeta.build(RouteType.ACTIVITY, ExplainExerciseActivity.class, "/lightlesson/knowledgeexplain", "lightlesson", new HashMap<String, Integer>() {{put("lessonId", 8); put("courseId", 8); put("isTryListen", 0); put("lessonDetailId", 8); }}, -1, 1));
    // level uses code 3, so it is read as an int while the ids stay Strings. lessonAllComplete and
    // lessonDetail declare level the same way.
    atlas.put("/lightLesson/learnResult", RouteMeta.build(RouteType.ACTIVITY, LearnResultActivity.class, "/lightlesson/learnresult", "lightlesson", new HashMap<String, Integer>() {{put("level", 3); put("lessonId", 8); put("courseId", 8); put("lessonDetailId", 8); }}, -1, 1));
    // This route and lessonDetail declare seven extras each, the most in the group. Here three are
    // boolean flags (isTodayLesson, isHaveLearnResult) or ints (level), and the rest are Strings.
    atlas.put("/lightLesson/lessonAllComplete", RouteMeta.build(RouteType.ACTIVITY, LessonAllCompleteActivity.class, "/lightlesson/lessonallcomplete", "lightlesson", new HashMap<String, Integer>() {{put("lessonTitle", 8); put("level", 3); put("lessonId", 8); put("courseId", 8); put("isTodayLesson", 0); put("lessonDetailId", 8); put("isHaveLearnResult", 0); }}, -1, 1));
    // lessonDetail has no lessonId. It is identified by courseId and lessonDetailId, plus three
    // boolean flags and a String "from".
    atlas.put("/lightLesson/lessonDetail", RouteMeta.build(RouteType.ACTIVITY, CourseDetailActivity.class, "/lightlesson/lessondetail", "lightlesson", new HashMap<String, Integer>() {{put("level", 3); put("from", 8); put("isLessonTimes", 0); put("courseId", 8); put("isTryListen", 0); put("isTodayLesson", 0); put("lessonDetailId", 8); }}, -1, 1));
    atlas.put("/lightLesson/lessonExercise", RouteMeta.build(RouteType.ACTIVITY, ExerciseActivity.class, "/lightlesson/lessonexercise", "lightlesson", new HashMap<String, Integer>() {{put("lessonId", 8); put("courseId", 8); put("isTryListen", 0); put("lessonDetailId", 8); }}, -1, 1));
    // isRenewCome is declared with String code 8 and surplus_lessons with int code 3. A sender has
    // to put values of those types under those exact names for injection to fill them.
    atlas.put("/lightLesson/lessonIntroduce", RouteMeta.build(RouteType.ACTIVITY, LightLessonIntroduceActivity.class, "/lightlesson/lessonintroduce", "lightlesson", new HashMap<String, Integer>() {{put("isRenewCome", 8); put("from", 8); put("surplus_lessons", 3); put("lessonCourseId", 8); }}, -1, -2147483648));
    atlas.put("/lightLesson/letterSpelling", RouteMeta.build(RouteType.ACTIVITY, LetterSpellingActivity.class, "/lightlesson/letterspelling", "lightlesson", new HashMap<String, Integer>() {{put("lessonId", 8); put("courseId", 8); put("isTryListen", 0); put("lessonDetailId", 8); }}, -1, 1));
    // Extras are matched by the exact key string. Here three keys keep an m prefix (mLevelId,
    // mCourseId, mLevelName), while lessonId and from do not; all five are Strings.
    atlas.put("/lightLesson/main", RouteMeta.build(RouteType.ACTIVITY, LessonHomeActivity.class, "/lightlesson/main", "lightlesson", new HashMap<String, Integer>() {{put("mLevelId", 8); put("lessonId", 8); put("from", 8); put("mCourseId", 8); put("mLevelName", 8); }}, -1, -2147483648));
    atlas.put("/lightLesson/mainTryLook", RouteMeta.build(RouteType.ACTIVITY, LightLessonMainTryLookActivity.class, "/lightlesson/maintrylook", "lightlesson", new HashMap<String, Integer>() {{put("title", 8); put("courseId", 8); }}, -1, -2147483648));
    atlas.put("/lightLesson/modifyLevel", RouteMeta.build(RouteType.ACTIVITY, LevelUnitActivity.class, "/lightlesson/modifylevel", "lightlesson", new HashMap<String, Integer>() {{put("levelId", 8); put("courseId", 8); }}, -1, -2147483648));
    atlas.put("/lightLesson/more", RouteMeta.build(RouteType.ACTIVITY, MoreLightLessonActivity.class, "/lightlesson/more", "lightlesson", new HashMap<String, Integer>() {{put("title", 8); put("secondCategoryId", 8); put("categoryId", 8); }}, -1, -2147483648));
    // mFrom and mCourseId are Strings and mUnReadMessage is a boolean. As with
    // "/lightLesson/main", the m prefix is part of the key a sender must use.
    atlas.put("/lightLesson/myCreation", RouteMeta.build(RouteType.ACTIVITY, MyCreationActivity.class, "/lightlesson/mycreation", "lightlesson", new HashMap<String, Integer>() {{put("mFrom", 8); put("mCourseId", 8); put("mUnReadMessage", 0); }}, -1, -2147483648));
    atlas.put("/lightLesson/prepare", RouteMeta.build(RouteType.ACTIVITY, LightLessonPrepareActivity.class, "/lightlesson/prepare", "lightlesson", new HashMap<String, Integer>() {{put("title", 8); put("mLightLessonId", 8); }}, -1, -2147483648));
    // purchasedList declares no extras (null map). The map passed to build can be null.
    atlas.put("/lightLesson/purchasedList", RouteMeta.build(RouteType.ACTIVITY, PurchasedLightCourseActivity.class, "/lightlesson/purchasedlist", "lightlesson", null, -1, -2147483648));
    atlas.put("/lightLesson/reviewLesson", RouteMeta.build(RouteType.ACTIVITY, CourseReviewActivity.class, "/lightlesson/reviewlesson", "lightlesson", new HashMap<String, Integer>() {{put("classId", 8); put("courseId", 8); }}, -1, -2147483648));
    atlas.put("/lightLesson/showOral", RouteMeta.build(RouteType.ACTIVITY, ShowOralActivity.class, "/lightlesson/showoral", "lightlesson", new HashMap<String, Integer>() {{put("lessonId", 8); put("courseId", 8); put("isTryListen", 0); put("lessonDetailId", 8); }}, -1, 1));
    // showOralDetail adds workId and classId as Strings and an isLookOther boolean. Unlike
    // showOral, it declares no lessonId or isTryListen.
    atlas.put("/lightLesson/showOralDetail", RouteMeta.build(RouteType.ACTIVITY, ShowOralDetailActivity.class, "/lightlesson/showoraldetail", "lightlesson", new HashMap<String, Integer>() {{put("classId", 8); put("courseId", 8); put("workId", 8); put("lessonDetailId", 8); put("isLookOther", 0); }}, -1, 1));
    // starRule declares only two boolean extras, isReviewLesson and isLevel0, and passes
    // Integer.MIN_VALUE.
    atlas.put("/lightLesson/starRule", RouteMeta.build(RouteType.ACTIVITY, StarRuleActivity.class, "/lightlesson/starrule", "lightlesson", new HashMap<String, Integer>() {{put("isReviewLesson", 0); put("isLevel0", 0); }}, -1, -2147483648));
    atlas.put("/lightLesson/videoStudy", RouteMeta.build(RouteType.ACTIVITY, VideoStudyActivity.class, "/lightlesson/videostudy", "lightlesson", new HashMap<String, Integer>() {{put("lessonId", 8); put("courseId", 8); put("isTryListen", 0); put("lessonDetailId", 8); }}, -1, 1));
    // warmUp declares the shared lesson-step extras except lessonDetailId: lessonId, courseId and
    // isTryListen.
    atlas.put("/lightLesson/warmUp", RouteMeta.build(RouteType.ACTIVITY, LessonWarmUpActivity.class, "/lightlesson/warmup", "lightlesson", new HashMap<String, Integer>() {{put("lessonId", 8); put("courseId", 8); put("isTryListen", 0); }}, -1, 1));
    // isTeacher is a boolean, and mCourseId and mClassId are String keys that keep their m prefix.
    atlas.put("/lightLesson/workWall", RouteMeta.build(RouteType.ACTIVITY, LessonWorkWallActivity.class, "/lightlesson/workwall", "lightlesson", new HashMap<String, Integer>() {{put("mCourseId", 8); put("isTeacher", 0); put("mClassId", 8); }}, -1, -2147483648));
  }
}
