/*
 * Puts a remote and a local learn data source behind one singleton that implements both
 * interfaces. Every call except saveHomeData and loadHomeData goes straight to the remote source.
 * saveHomeData writes to the local store. loadHomeData tries the remote first and falls back to
 * the cached copy. The repository caches nothing by itself: the home-data cache changes only when
 * a caller invokes saveHomeData.
 */
package com.fz.module.learn.data.source;

import com.fz.module.learn.data.Response;
import com.fz.module.learn.data.bean.AdvertEntity;
import com.fz.module.learn.data.bean.CommentCountEntity;
import com.fz.module.learn.data.source.local.ILearnLocalDataSource;
import com.fz.module.learn.data.source.remote.ILearnRemoteDataSource;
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

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

public class LearnRepository implements ILearnRemoteDataSource, ILearnLocalDataSource {
    private static LearnRepository instance;
    /**
     * Target of every pass-through method below and the first stop for loadHomeData.
     */
    private final ILearnRemoteDataSource remoteSource;
    private final ILearnLocalDataSource localSource;

    private LearnRepository(ILearnRemoteDataSource remoteSource, ILearnLocalDataSource localSource) {
        this.remoteSource = remoteSource;
        this.localSource = localSource;
    }

    /**
     * Lazy singleton without synchronization: it keeps the sources passed on the first call, and
     * ignores the arguments of every later call.
     */
    public static LearnRepository getInstance(ILearnRemoteDataSource remoteSource, ILearnLocalDataSource localSource) {
        if (instance == null) {
            instance = new LearnRepository(remoteSource, localSource);
        }
        return instance;
    }

    /**
     * Each override like this one only forwards to the remote source and returns its Single
     * unchanged, so errors and threading come from that source.
     */
    @Override
    public Single<Response> urgeTeacher() {
        return remoteSource.urgeTeacher();
    }

    @Override
    public Single<Response<List<LearnAge>>> getAgeList() {
        return remoteSource.getAgeList();
    }

    @Override
    public Single<Response<LearnPlanUserDetail>> getUserPlanDetail(String user_plan_id) {
        return remoteSource.getUserPlanDetail(user_plan_id);
    }

    @Override
    public Single<Response<LearnPlanDetail>> getPlanPreview(String plan_id, String interest_ids) {
        return remoteSource.getPlanPreview(plan_id, interest_ids);
    }

    @Override
    public Single<Response<List<FmTvCategory>>> getTvCategories() {
        return remoteSource.getTvCategories();
    }

    @Override
    public Single<Response<Map<String, CommentCountEntity>>> getUnreadCommentCounts(String course_ids) {
        return remoteSource.getUnreadCommentCounts(course_ids);
    }

    @Override
    public Single<Response> saveAge(String age) {
        return remoteSource.saveAge(age);
    }

    @Override
    public Single<Response<List<ModuleMainCourse>>> getModuleMainCourses(String cateId, int grade, int term, int start, int limit) {
        return remoteSource.getModuleMainCourses(cateId, grade, term, start, limit);
    }

    @Override
    public Single<Response<List<AdvertEntity>>> getAdverts(String adType) {
        return remoteSource.getAdverts(adType);
    }

    @Override
    public Single<Response<List<FmTvCategory>>> getFmCategories() {
        return remoteSource.getFmCategories();
    }

    /**
     * Writes only to the local store; this is the only way the cache read by loadHomeData gets
     * filled through the repository.
     */
    @Override
    public void saveHomeData(String key, String jsonString) {
        localSource.saveHomeData(key, jsonString);
    }

    @Override
    public Single<Response> deleteUserPlan(String user_plan_id) {
        return remoteSource.deleteUserPlan(user_plan_id);
    }

    /**
     * If the remote Single ends in an error, the flatMap never runs, so a network failure reaches
     * the subscriber instead of falling back to the cache.
     */
    @Override
    public Single<Response<List<LearnHomeData>>> loadHomeData(final String key) {
        // Falls back to the locally cached home data when the remote result is unusable
        return remoteSource.loadHomeData(key)
                .flatMap(new Function<Response<List<LearnHomeData>>, SingleSource<Response<List<LearnHomeData>>>>() {
                    @Override
                    public SingleSource<Response<List<LearnHomeData>>> apply(Response<List<LearnHomeData>> listResponse) {
                        // Only status 1 with non-null data passes through. Status 0, 403, any
                        // other code, or status 1 with null data all switch to the cache. The
                        // cache answers with status 100 and the stored list, or with status 0 and
                        // no data when nothing is saved, and ResponseObserver then reports the
                        // latter as an error.
                        if (listResponse.status == 1 && listResponse.data != null) {
                            return Single.just(listResponse);
                        }
                        // The same key selects the cached entry, and it must be final for the
                        // anonymous Function to capture it.
                        return localSource.loadHomeData(key);
                    }
                });
    }

    @Override
    public Single<Response> joinPlan(String plan_id, String interest_ids) {
        return remoteSource.joinPlan(plan_id, interest_ids);
    }

    @Override
    public Single<Response<List<TvCourseVH.TvCourse>>> getTvCourses(String tv_category_id, int page, int pageSize) {
        return remoteSource.getTvCourses(tv_category_id, page, pageSize);
    }

    @Override
    public Single<Response<List<FmExplainCourseVH.FmExplain>>> getFmExplains(String fm_category_id, int page, int pageSize) {
        return remoteSource.getFmExplains(fm_category_id, page, pageSize);
    }

    @Override
    public Single<Response<LearnPlanHomeData>> getPlanHomeData() {
        return remoteSource.getPlanHomeData();
    }

    @Override
    public Single<Response> recordAdvertView(String advert_id, String field) {
        return remoteSource.recordAdvertView(advert_id, field);
    }

    @Override
    public Single<Response<TeacherAuthStatus>> getTeacherAuthStatus() {
        return remoteSource.getTeacherAuthStatus();
    }

    @Override
    public Single<Response<LearnPlanHomeData>> getAllPlans() {
        return remoteSource.getAllPlans();
    }

    @Override
    public Single<Response<LearnPlanReport>> getPlanReport(String user_plan_id) {
        return remoteSource.getPlanReport(user_plan_id);
    }

    @Override
    public Single<Response<LearnPlanHomeData>> getTodayPlans() {
        return remoteSource.getTodayPlans();
    }
}
