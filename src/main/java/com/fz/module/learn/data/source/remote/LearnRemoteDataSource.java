/*
 * Serves as the single remote data source of the learn module, turning each ILearnRemoteDataSource
 * call into a LearnApi request. The constructor first has the router fill mNetService and then
 * asks it for a LearnApi implementation, which every method afterwards uses. Most methods pass
 * their arguments straight through. A few rename them into a Map body or add a fixed query value
 * the callers cannot change.
 */
package com.fz.module.learn.data.source.remote;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.module.learn.data.Response;
import com.fz.module.learn.data.bean.AdvertEntity;
import com.fz.module.learn.data.bean.CommentCountEntity;
import com.fz.module.learn.home.bean.LearnAge;
import com.fz.module.learn.home.bean.LearnHomeData;
import com.fz.module.learn.home.bean.ModuleMainCourse;
import com.fz.module.learn.home.bean.TeacherAuthStatus;
import com.fz.module.learn.home.viewholder.courseVideo.FmExplainCourseVH;
import com.fz.module.learn.home.viewholder.courseVideo.TvCourseVH;
import com.fz.module.learn.learnPlan.home.LearnPlanHomeData;
import com.fz.module.learn.learnPlan.planDetail.LearnPlanDetail;
import com.fz.module.learn.learnPlan.planDetail.LearnPlanUserDetail;
import com.fz.module.learn.learnPlan.report.LearnPlanReport;
import com.fz.module.learn.moreFmTv.FmTvCategory;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.NetService;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LearnRemoteDataSource implements ILearnRemoteDataSource {

    /**
     * Created lazily by getInstance and then reused, so every caller shares one api.
     */
    private static LearnRemoteDataSource instance;
    private LearnApi api;
    /**
     * The router fills this field from the /serviceNet/net route. It stays null until
     * Router.inject runs.
     */
    @Autowired(name = "/serviceNet/net")
    NetService mNetService;

    private LearnRemoteDataSource() {
        // Must come before createApi, which dereferences mNetService. Without the inject step it
        // would still be null and createApi would throw.
        Router.getInstance().inject(this);
        api = createApi();
    }

    /**
     * NetService supplies the LearnApi implementation, so base URL, headers and converters are
     * whatever that service configures.
     */
    private LearnApi createApi() {
        return mNetService.getService(LearnApi.class);
    }

    /**
     * The check-then-create runs with no locking, and the first call also triggers the injection
     * and API setup.
     */
    public static LearnRemoteDataSource getInstance() {
        if (instance == null) {
            instance = new LearnRemoteDataSource();
        }
        return instance;
    }

    @Override
    public Single<Response> urgeTeacher() {
        return api.urgeTeacher();
    }

    @Override
    public Single<Response<List<LearnAge>>> getAgeList() {
        return api.getAgeList();
    }

    @Override
    public Single<Response<LearnPlanUserDetail>> getUserPlanDetail(String user_plan_id) {
        return api.getUserPlanDetail(user_plan_id);
    }

    @Override
    public Single<Response<LearnPlanDetail>> getPlanPreview(String planId, String interestIds) {
        // planId goes out as plan_id and interestIds as interest_ids, matching the keys joinPlan
        // uses.
        return api.getPlanPreview(planId,interestIds);
    }

    @Override
    public Single<Response<List<FmTvCategory>>> getTvCategories() {
        return api.getTvCategories();
    }

    @Override
    public Single<Response<Map<String, CommentCountEntity>>> getUnreadCommentCounts(String courseIds) {
        return api.getUnreadCommentCounts(courseIds);
    }

    @Override
    public Single<Response> saveAge(String age) {
        return api.saveAge(age);
    }

    @Override
    public Single<Response<List<ModuleMainCourse>>> getModuleMainCourses(String cateId, int grade, int term, int start, int limit) {
        return api.getModuleMainCourses(cateId, grade, term, start, limit);
    }

    @Override
    public Single<Response<List<AdvertEntity>>> getAdverts(String method) {
        return api.getAdverts(method);
    }

    @Override
    public Single<Response<List<FmTvCategory>>> getFmCategories() {
        return api.getFmCategories();
    }

    @Override
    public Single<Response> deleteUserPlan(String user_plan_id) {
        // The plan id travels in the request body as the single key user_plan_id. A null id is
        // stored as a null value, since HashMap accepts nulls.
        Map<String, String> map = new HashMap<>();
        map.put("user_plan_id", user_plan_id);
        return api.deleteUserPlan(map);
    }

    @Override
    public Single<Response<List<LearnHomeData>>> loadHomeData(String uid) {
        return api.getLearnHomeData();
    }

    @Override
    public Single<Response> joinPlan(String planId, String interestIds) {
        // Builds a two-entry body. For example, planId "7" and interestIds "3" give {plan_id=7,
        // interest_ids=3}, the same keys getPlanPreview sends as query parameters.
        Map<String, String> map = new HashMap<>();
        map.put("plan_id", planId);
        map.put("interest_ids", interestIds);
        return api.joinPlan(map);
    }

    @Override
    public Single<Response<List<TvCourseVH.TvCourse>>> getTvCourses(String category, int start, int limit) {
        // Adds a fixed 1 as the type query parameter between the category and the paging values,
        // so callers always get that one type.
        return api.getTvCourses(category,1,start,limit);
    }

    @Override
    public Single<Response<List<FmExplainCourseVH.FmExplain>>> getFmExplains(String categoryId, int start, int limit) {
        // Fills the cid query parameter with the fixed string "1". The categoryId, start and limit
        // arguments map to category_id, start and rows.
        return api.getFmExplains(categoryId,"1", start, limit);
    }

    @Override
    public Single<Response<LearnPlanHomeData>> getPlanHomeData() {
        return api.getPlanHomeData();
    }

    @Override
    public Single<Response> recordAdvertView(String id, String field) {
        return api.recordAdvertView(id, field);
    }

    @Override
    public Single<Response<TeacherAuthStatus>> getTeacherAuthStatus() {
        return api.getTeacherAuthStatus();
    }

    @Override
    public Single<Response<LearnPlanHomeData>> getAllPlans() {
        return api.getAllPlans();
    }

    @Override
    public Single<Response<LearnPlanReport>> getPlanReport(String user_plan_id) {
        return api.getPlanReport(user_plan_id);
    }

    @Override
    public Single<Response<LearnPlanHomeData>> getTodayPlans() {
        return api.getTodayPlans();
    }
}
