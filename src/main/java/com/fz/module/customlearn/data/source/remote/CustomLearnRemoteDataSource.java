/*
 * Sends the custom-learning feature's requests to the server. The lazily created singleton gets a
 * NetService by injection, asks it once for a CustomLearnApi implementation, and then each method
 * forwards its arguments to the matching endpoint and returns the resulting Single. setGrasp is
 * the only method that converts a value, turning its boolean into the int is_hand field. The
 * others pass values by position, so the Java names here can differ from the names the server
 * receives.
 */
package com.fz.module.customlearn.data.source.remote;

import com.alibaba.android.arouter.facade.annotation.Autowired;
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
import com.fz.module.service.router.Router;
import com.fz.module.service.service.NetService;

import io.reactivex.Single;

import java.util.List;

public class CustomLearnRemoteDataSource implements ICustomLearnRemoteDataSource {

    private static CustomLearnRemoteDataSource instance = null;

    /**
     * Must be filled before the constructor calls getService; the name matches the route the
     * injector looks up.
     */
    @Autowired(name = "/serviceNet/net")
    NetService mNetService;
    /**
     * Built once in the constructor and shared by every request method.
     */
    private CustomLearnApi api;

    private CustomLearnRemoteDataSource() {
        // Injection has to come first, since mNetService is null until it runs and the next line
        // would throw NullPointerException on it.
        Router.getInstance().inject(this);
        api = mNetService.getService(CustomLearnApi.class);
    }

    public static CustomLearnRemoteDataSource getInstance() {
        // Only the first call pays for injection and API creation; later calls reuse both.
        if (instance == null) {
            instance = new CustomLearnRemoteDataSource();
        }
        return instance;
    }

    @Override
    public Single<Response<PlanCheckEntity>> hasPlan() {
        return api.hasPlan();
    }

    @Override
    public Single<Response<NoPlanEntity>> getEmptyPlan() {
        return api.getEmptyPlan();
    }

    @Override
    public Single<Response<HomePlanEntity>> getUserPlan(String routeIds) {
        return api.getUserPlan(routeIds);
    }

    @Override
    public Single<Response<RouteDetailEntity>> getRouteInfo(String route_id) {
        return api.getRouteInfo(route_id);
    }

    @Override
    public Single<Response<LearnVideoEntity.RouteInfoEntity>> getRouteNumInfo(String routeId) {
        return api.getRouteNumInfo(routeId);
    }

    @Override
    public Single<Response> setMyPlan(String id, String course_plan, String school_age, String grade, String volume, int time_plan_type, int purpose_plan_day) {
        // course_plan is posted under the form field route_id, while the other values keep their
        // own field names.
        return api.setMyPlan(id, course_plan, school_age, grade, volume, time_plan_type, purpose_plan_day);
    }

    @Override
    public Single<Response<LearnTargetEntity>> getPurposePage(String route_id) {
        return api.getPurposePage(route_id);
    }

    @Override
    public Single<Response<ChooseRouteEntity>> getRouteList(String schoolAge) {
        return api.getRouteList(schoolAge);
    }

    @Override
    public Single<Response<List<TargetVocabularyEntity>>> getPurposeList(String route_id, int status, int start, int rows) {
        // status fills the status query, and start and rows are passed through with no bounds
        // check.
        return api.getPurposeList(route_id, status, start, rows);
    }

    @Override
    public Single<Response> setGrasp(String routeId, String wordId, boolean isGrasp) {
        // true becomes 1 and false becomes 0, so setGrasp(r, w, true) posts is_hand=1.
        return api.setGrasp(routeId, wordId, isGrasp ? 1 : 0);
    }

    @Override
    public Single<Response<List<IntensifyWordsEntity>>> getIntensifyWords(String route_id) {
        return api.getIntensifyWords(route_id);
    }

    @Override
    public Single<Response<LearnVideoEntity>> getCourseDetail(String routeId, String courseId) {
        return api.getCourseDetail(routeId, courseId);
    }

    @Override
    public Single<Response<WordCapsuleEntity>> getMixtureCourse(String route_id) {
        // The route_id argument is sent as the mixture_id query value.
        return api.getMixtureCourse(route_id);
    }

    @Override
    public Single<Response<LearnCompleteEntity>> getLearnComplete(String route_id) {
        return api.getLearnComplete(route_id);
    }

    @Override
    public Single<Response<PracticeEntity>> getExercise(String routeId, String lastCourseId, int marked, int shuffled) {
        // marked goes out as is_review and shuffled as type, matched by position only.
        return api.getExercise(routeId, lastCourseId, marked, shuffled);
    }

    @Override
    public Single<Response> reportUserTime(String route_id, int seconds) {
        return api.reportUserTime(route_id, seconds);
    }

    @Override
    public Single<Response> reportExercise(String routeId, String courseId, String wordId, int exam_type, int exercise_type, int wrong) {
        // exam_type is posted as type, exercise_type as exercise_type, and wrong as status.
        return api.reportExercise(routeId, courseId, wordId, exam_type, exercise_type, wrong);
    }

    @Override
    public Single<Response<List<LearnPlanOptionEntity>>> getCurriculumOptions() {
        return api.getCurriculumOptions();
    }

    @Override
    public Single<Response<ReviewCompleteEntity>> getReviewFinish(String routeId) {
        return api.getReviewFinish(routeId);
    }
}
