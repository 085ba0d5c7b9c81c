/*
 * Gives the custom-learning screens one entry point to the module's data. A single shared
 * CustomLearnRepository is built on the first getInstance call and keeps the remote source it was
 * given. Each method shown hands its arguments unchanged to that remote source and returns its
 * RxJava Single as is. Nothing is cached, mapped or retried in this class, so error handling and
 * threading are left to whoever subscribes.
 */
package com.fz.module.customlearn.data.source;

import com.fz.module.common.data.Response;
import com.fz.module.customlearn.data.entity.ChooseRouteEntity;
import com.fz.module.customlearn.data.entity.HomePlanEntity;
import com.fz.module.customlearn.data.entity.IntensifyWordsEntity;
import com.fz.module.customlearn.data.entity.LearnCompleteEntity;
import com.fz.module.customlearn.data.entity.LearnPlanOptionEntity;
import com.fz.module.customlearn.data.entity.LearnTargetEntity;
import com.fz.module.customlearn.data.entity.LearnVideoEntity;
import com.fz.module.customlearn.data.entity.NoPlanEntity;
import com.fz.module.customlearn.data.entity.PlanCheckEntity;
import com.fz.module.customlearn.data.entity.PracticeEntity;
import com.fz.module.customlearn.data.entity.ReviewCompleteEntity;
import com.fz.module.customlearn.data.entity.RouteDetailEntity;
import com.fz.module.customlearn.data.entity.TargetVocabularyEntity;
import com.fz.module.customlearn.data.entity.WordCapsuleEntity;
import com.fz.module.customlearn.data.source.local.ICustomLearnLocalDataSource;
import com.fz.module.customlearn.data.source.remote.ICustomLearnRemoteDataSource;

import io.reactivex.Single;

import java.util.List;

/**
 * Implements both the local and the remote interface, so callers can depend on this one type.
 */
public class CustomLearnRepository implements ICustomLearnLocalDataSource, ICustomLearnRemoteDataSource {

    /**
     * Null until the first getInstance call, then holds the one shared repository.
     */
    private static CustomLearnRepository instance = null;

    /**
     * Every delegating method below reads this field; the constructor sets it once and nothing
     * replaces it.
     */
    private final ICustomLearnRemoteDataSource remoteSource;

    private CustomLearnRepository(ICustomLearnRemoteDataSource remoteSource,
                                  ICustomLearnLocalDataSource localDataSource) {
        this.remoteSource = remoteSource;
    }

    public static CustomLearnRepository getInstance(ICustomLearnRemoteDataSource remoteSource,
                                       ICustomLearnLocalDataSource localDataSource) {
        // Only the first call's sources are used; a later call with different sources still
        // returns the first instance.
        if (instance == null) {
            instance = new CustomLearnRepository(remoteSource, localDataSource);
        }
        return instance;
    }

    /**
     * route_id is posted to the server together with seconds.
     */
    @Override
    public Single<Response> reportUserTime(String route_id, int seconds) {
        // No check is made on seconds here, so zero or negative values are forwarded as given.
        return remoteSource.reportUserTime(route_id, seconds);
    }

    @Override
    public Single<Response<PlanCheckEntity>> hasPlan() {
        return remoteSource.hasPlan();
    }

    @Override
    public Single<Response<LearnCompleteEntity>> getLearnComplete(String route_id) {
        return remoteSource.getLearnComplete(route_id);
    }

    @Override
    public Single<Response<List<TargetVocabularyEntity>>> getPurposeList(String route_id, int status, int start, int rows) {
        return remoteSource.getPurposeList(route_id, status, start, rows);
    }

    @Override
    public Single<Response<PracticeEntity>> getExercise(String routeId, String lastCourseId, int marked, int shuffled) {
        // marked and shuffled are forwarded by position; CustomLearnRemoteDataSource sends them as
        // the is_review and type query values.
        return remoteSource.getExercise(routeId, lastCourseId, marked, shuffled);
    }

    @Override
    public Single<Response<ChooseRouteEntity>> getRouteList(String schoolAge) {
        return remoteSource.getRouteList(schoolAge);
    }

    @Override
    public Single<Response> reportExercise(String routeId, String courseId, String wordId, int exam_type, int exercise_type, int wrong) {
        // wrong is sent as the status field and exam_type as type, so their values must follow the
        // codes documented on CustomLearnApi.reportExercise.
        return remoteSource.reportExercise(routeId, courseId, wordId, exam_type, exercise_type, wrong);
    }

    @Override
    public Single<Response<LearnTargetEntity>> getPurposePage(String route_id) {
        return remoteSource.getPurposePage(route_id);
    }

    @Override
    public Single<Response<List<IntensifyWordsEntity>>> getIntensifyWords(String route_id) {
        return remoteSource.getIntensifyWords(route_id);
    }

    @Override
    public Single<Response<WordCapsuleEntity>> getMixtureCourse(String route_id) {
        // The route_id given here ends up in the mixture_id query of
        // CustomLearnApi.getMixtureCourse.
        return remoteSource.getMixtureCourse(route_id);
    }

    @Override
    public Single<Response<HomePlanEntity>> getUserPlan(String routeIds) {
        return remoteSource.getUserPlan(routeIds);
    }

    @Override
    public Single<Response<NoPlanEntity>> getEmptyPlan() {
        return remoteSource.getEmptyPlan();
    }

    @Override
    public Single<Response<RouteDetailEntity>> getRouteInfo(String route_id) {
        return remoteSource.getRouteInfo(route_id);
    }

    @Override
    public Single<Response<LearnVideoEntity.RouteInfoEntity>> getRouteNumInfo(String routeId) {
        return remoteSource.getRouteNumInfo(routeId);
    }

    @Override
    public Single<Response> setMyPlan(String id, String course_plan, String school_age, String grade, String volume, int time_plan_type, int purpose_plan_day) {
        // course_plan travels as the route_id form field once it reaches CustomLearnApi.setMyPlan.
        return remoteSource.setMyPlan(id, course_plan, school_age, grade, volume, time_plan_type, purpose_plan_day);
    }

    @Override
    public Single<Response<LearnVideoEntity>> getCourseDetail(String routeId, String courseId) {
        return remoteSource.getCourseDetail(routeId, courseId);
    }

    @Override
    public Single<Response<ReviewCompleteEntity>> getReviewFinish(String route_id) {
        return remoteSource.getReviewFinish(route_id);
    }

    @Override
    public Single<Response<List<LearnPlanOptionEntity>>> getCurriculumOptions() {
        return remoteSource.getCurriculumOptions();
    }

    @Override
    public Single<Response> setGrasp(String routeId, String wordId, boolean isGrasp) {
        // isGrasp stays a boolean at this layer; CustomLearnRemoteDataSource turns true into 1 and
        // false into 0 for is_hand.
        return remoteSource.setGrasp(routeId, wordId, isGrasp);
    }
}
