package com.fz.module.customlearn.data.source.remote;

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

import io.reactivex.Single;

import java.util.List;

/**
 * Implemented by the remote source and by the repository, which forwards each call there. The
 * codes documented below are the values the server expects.
 */
public interface ICustomLearnRemoteDataSource {
    /**
     * 上报用户学习时长
     *
     * @param route_id
     * @param seconds
     */
    Single<Response> reportUserTime(String route_id, int seconds);

    /**
     * 是否设置计划
     */
    Single<Response<PlanCheckEntity>> hasPlan();

    /**
     * 主页面计划
     */
    Single<Response<NoPlanEntity>> getEmptyPlan();

    /**
     * 主页面计划
     */
    Single<Response<HomePlanEntity>> getUserPlan(String routeIds);

    /**
     * 查询路线信息
     *
     * @param route_id
     */
    Single<Response<RouteDetailEntity>> getRouteInfo(String route_id);

    /**
     * 根据routeId返回路线信息
     * @param routeId
     */
    Single<Response<LearnVideoEntity.RouteInfoEntity>> getRouteNumInfo(String routeId);

    /**
     * 设置自己的计划
     *
     * @param id
     * @param course_plan
     * @param school_age
     * @param grade
     * @param volume
     * @param time_plan_type
     * @param purpose_plan_day
     */
    Single<Response> setMyPlan(String id,
                               String course_plan,
                               String school_age,
                               String grade,
                               String volume,
                               int time_plan_type,
                               int purpose_plan_day);

    /**
     * 生僻词界面
     *
     * @param route_id
     */
    Single<Response<LearnTargetEntity>> getPurposePage(
            String route_id);

    /**
     * 学习页获取路线列表
     *
     * @param school_age
     */
    Single<Response<ChooseRouteEntity>> getRouteList(
            String school_age);

    /**
     * 获取目标词汇列表
     *
     * @param route_id
     * @param type 0-选词复习页 1-已学生词页
     * @param start
     * @param rows
     */
    Single<Response<List<TargetVocabularyEntity>>> getPurposeList(
            String route_id,
            int type,
            int start,
            int rows);
    /**
     *
     *  标记已掌握
     *
     * @param route_id
     * @param word_id
     * @param is_hand 0-点击即掌握 1-错过自动掌握
     */
    Single<Response> setGrasp(
            String route_id,
            String word_id,
            boolean is_hand);

    /**
     * 重点难词书
     *
     * @param route_id
     */
    Single<Response<List<IntensifyWordsEntity>>> getIntensifyWords(
            String route_id);

    /**
     * 带练习题的课程详情
     *
     * @param routeId
     * @param courseId
     */
    Single<Response<LearnVideoEntity>> getCourseDetail(
            String routeId,
            String courseId);

    /**
     * 混合胶囊
     *
     * @param route_id
     */
    Single<Response<WordCapsuleEntity>> getMixtureCourse(
            String route_id);

    /**
     * 学完本课界面
     *
     * @param route_id
     */
    Single<Response<LearnCompleteEntity>> getLearnComplete(
            String route_id);

    /**
     * 获取课程练习题
     *
     * @param route_id
     * @param last_course_id
     * @param isReview 0-新课 1-已学课程
     * @param type 题型 0-全部 1-听音选词 2-读词选读 3-图片题
     */
    Single<Response<PracticeEntity>> getExercise(
            String route_id,
            String last_course_id,
            int isReview,
            int type);

    /**
     * 上报用户答题
     *
     * @param routeId
     * @param courseId
     * @param wordId
     * @param exam_type  0-单元 1-复习考试
     * @param type 题型 0-听音选词 1-读词选音 2-图片
     * @param status 0-未掌握 1-已掌握
     */
    Single<Response> reportExercise(
            String routeId,
            String courseId,
            String wordId,
            int exam_type,
            int type,
            int status);
    /**
     *  未选章节
     */
    Single<Response<List<LearnPlanOptionEntity>>> getCurriculumOptions();

    /**
     * 复习完成页
     *
     * @param routeId
     */
    Single<Response<ReviewCompleteEntity>> getReviewFinish(
            String routeId);

}
