/*
 * Declares the remote side of the learn module's data access, with one method per server call and
 * each returning an RxJava Single that wraps a Response. Callers get a value only when they
 * subscribe, and paging methods take a start offset and a page size. Methods not listed here, such
 * as loadHomeData, come from the extended LearnDataSource.
 */
package com.fz.module.learn.data.source.remote;

import com.fz.module.learn.data.Response;
import com.fz.module.learn.data.bean.AdvertEntity;
import com.fz.module.learn.data.bean.CommentCountEntity;
import com.fz.module.learn.data.source.LearnDataSource;
import com.fz.module.learn.home.bean.LearnAge;
import com.fz.module.learn.home.bean.ModuleMainCourse;
import com.fz.module.learn.home.bean.TeacherAuthStatus;
import com.fz.module.learn.home.viewholder.courseVideo.FmExplainCourseVH;
import com.fz.module.learn.home.viewholder.courseVideo.TvCourseVH;
import com.fz.module.learn.learnPlan.home.LearnPlanHomeData;
import com.fz.module.learn.learnPlan.planDetail.LearnPlanDetail;
import com.fz.module.learn.learnPlan.planDetail.LearnPlanUserDetail;
import com.fz.module.learn.learnPlan.report.LearnPlanReport;
import com.fz.module.learn.moreFmTv.FmTvCategory;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

/**
 * LearnRemoteDataSource implements this by forwarding each call to the HTTP interface LearnApi,
 * sometimes reshaping the arguments on the way.
 */
public interface ILearnRemoteDataSource extends LearnDataSource {

    /**
     * Returns a bare Response with no typed payload, so callers can only read the envelope fields
     * and not any data.
     */
    Single<Response> urgeTeacher();

    /**
     * 学龄列表
     */
    Single<Response<List<LearnAge>>> getAgeList();

    /**
     * 获取用户学习计划详情
     */
    Single<Response<LearnPlanUserDetail>> getUserPlanDetail(String user_plan_id);

    /**
     * 计划预览
     */
    Single<Response<LearnPlanDetail>> getPlanPreview(String planId, String interestIds);

    /**
     * 获取录屏分类
     */
    Single<Response<List<FmTvCategory>>>  getTvCategories();

    /**
     * 获取未读评论数
     */
    Single<Response<Map<String, CommentCountEntity>>> getUnreadCommentCounts(String courseIds);

    /**
     * 保存年级
     */
    Single<Response> saveAge(String age);

    /**
     * grade and term are plain ints with no range check here, and start and limit are the paging
     * offset and page size. The implementation sends limit under the query name rows.
     */
    Single<Response<List<ModuleMainCourse>>> getModuleMainCourses(String cateId, int grade, int term, int start, int limit);

    /**
     * 获取广告
     */
    Single<Response<List<AdvertEntity>>> getAdverts(String method);

    /**
     * 课程列表选择fm
     */
    Single<Response<List<FmTvCategory>>> getFmCategories();

    /**
     * 删除计划
     */
    Single<Response> deleteUserPlan(String user_plan_id);


    /**
     * 参加学习计划
     */
    Single<Response> joinPlan(String planId, String interestIds);

    //获取电视课程列表
    Single<Response<List<TvCourseVH.TvCourse>>> getTvCourses(String category, int start, int limit);


    /**
     * 获取音频课程列表
     */
    Single<Response<List<FmExplainCourseVH.FmExplain>>> getFmExplains(String categoryId, int start, int limit);

    /**
     * 获取计划列表数据
     */
    Single<Response<LearnPlanHomeData>> getPlanHomeData();

    /**
     * 打点
     */
    Single<Response> recordAdvertView(String id, String field);

    //教师认证
    Single<Response<TeacherAuthStatus>> getTeacherAuthStatus();

    /**
     * 查询所有学习计划
     */
    Single<Response<LearnPlanHomeData>> getAllPlans();

    /**
     * 查询计划报告
     */
    Single<Response<LearnPlanReport>> getPlanReport(String user_plan_id);

    /**
     * 查询今日学习计划
     */
    Single<Response<LearnPlanHomeData>> getTodayPlans();
}
