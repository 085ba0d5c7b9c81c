/*
 * Implements ILightLessonLocalDataSource with three Room DAOs held in a process-wide singleton.
 * Callers get the instance from getInstance, and init must give it the DAOs. Every read or write
 * first runs checkDaosInitialized, then passes its arguments one-to-one to the matching DAO call.
 * The class adds no caching or threading of its own, so each method runs on the caller's thread
 * under whatever rules the DAOs enforce.
 */
package com.fz.module.lightlesson.data.source.local;

import com.fz.module.lightlesson.data.source.local.db.lightLessonDetail.LightLessonDetailDao;
import com.fz.module.lightlesson.data.source.local.db.lightLessonDetail.LightLessonDetailDb;
import com.fz.module.lightlesson.data.source.local.db.lightLessonExercise.LightLessonExerciseDao;
import com.fz.module.lightlesson.data.source.local.db.lightLessonExercise.LightLessonExerciseDb;
import com.fz.module.lightlesson.data.source.local.db.lightLesssonHome.CourseIntroduceDao;
import com.fz.module.lightlesson.data.source.local.db.lightLesssonHome.CourseIntroduceDb;
import com.fz.module.service.router.Router;

import java.util.List;

public class LightLessonLocalDataSource implements ILightLessonLocalDataSource {
    /**
     * The three DAO fields stay null until init sets them; nothing else in this class assigns
     * them.
     */
    private LightLessonExerciseDao exerciseDao;
    private LightLessonDetailDao detailDao;
    private CourseIntroduceDao courseIntroduceDao;

    //region singleton init
    private LightLessonLocalDataSource(){}

    /**
     * When any of the three DAOs is still null, this asks the Router to navigate to the light
     * lesson service path; the DAO call that follows runs whatever the navigation does.
     */
    private void checkDaosInitialized() {
        if (exerciseDao == null || detailDao == null || courseIntroduceDao == null){
            Router.getInstance().navigateByPath("/serviceLightLesson/lightLesson");
        }
    }

    /**
     * Created on the first getInstance call and kept in this static field after that.
     */
    private static LightLessonLocalDataSource instance;

    public static LightLessonLocalDataSource getInstance(){
        if (instance == null){
            instance = new LightLessonLocalDataSource();
        }
        return instance;
    }
    //endregion

    //region exercise
    @Override
    public LightLessonExerciseDb getLightLessonExercise(String uid, String courseId, String lessonDetailId, String lessonId, String subjectId) {
        checkDaosInitialized();
        // The DAO result for the five keys is returned exactly as the DAO gives it.
        return exerciseDao.findExercise(uid, courseId, lessonDetailId, lessonId, subjectId);
    }

    @Override
    public void updateLightLessonExercise(LightLessonExerciseDb exercise) {
        checkDaosInitialized();
        // Callers choose between update and insert themselves; this class never checks whether the
        // row exists.
        exerciseDao.update(exercise);
    }

    @Override
    public void insertLightLessonExercise(LightLessonExerciseDb exercise) {
        checkDaosInitialized();
        exerciseDao.insert(exercise);
    }

    @Override
    public List<LightLessonExerciseDb> getLightLessonExercises(String uid, String courseId, String lessonDetailId, String lessonId) {
        checkDaosInitialized();
        // Lists the exercises that match the four keys, with no subject filter.
        return exerciseDao.findExercises(uid, courseId, lessonDetailId, lessonId);
    }
    //endregion

    //region detail
    @Override
    public void updateLightLessonDetail(LightLessonDetailDb detail) {
        checkDaosInitialized();
        detailDao.update(detail);
    }

    @Override
    public void insertLightLessonDetail(LightLessonDetailDb detail) {
        checkDaosInitialized();
        detailDao.insert(detail);
    }

    @Override
    public LightLessonDetailDb getLightLessonDetail(String uid, String courseId, String lessonDetailId) {
        checkDaosInitialized();
        // Looks up one detail record by user, course and lesson detail id.
        return detailDao.findDetail(uid, courseId, lessonDetailId);
    }
    //endregion

    //region course
    @Override
    public void updateCourseIntroduce(CourseIntroduceDb course) {
        checkDaosInitialized();
        courseIntroduceDao.update(course);
    }

    @Override
    public void insertCourseIntroduce(CourseIntroduceDb course) {
        checkDaosInitialized();
        courseIntroduceDao.insert(course);
    }

    @Override
    public CourseIntroduceDb getCourseIntroduce(String uid, String courseId) {
        checkDaosInitialized();
        // Looks up the course introduction record for one user and course.
        return courseIntroduceDao.findByUidAndCourseId(uid, courseId);
    }
    //endregion

    public void init(LightLessonExerciseDao exerciseDao, LightLessonDetailDao detailDao, CourseIntroduceDao courseIntroduceDao){
        // Must run before any data method; calling it again replaces all three DAOs.
        this.exerciseDao = exerciseDao;
        this.detailDao = detailDao;
        this.courseIntroduceDao = courseIntroduceDao;
    }
}
