/*
 * Declares the remote calls of the dub module's data source as asynchronous RxJava operations.
 * Each method returns a Single that delivers exactly one Response or one error to its subscriber.
 * A Response carries a typed payload, such as an entity or a list of entities, when the call
 * yields data. It is left raw when only the outcome of the call matters. The interface extends
 * DubDataSource, so an implementation has to satisfy both this list and the inherited contract.
 */
package com.fz.module.dub.data.source.remote;

import com.fz.module.dub.data.Response;
import com.fz.module.dub.data.entity.AlbumBindCourseEntity;
import com.fz.module.dub.data.entity.CommentEntity;
import com.fz.module.dub.data.entity.CourseDetailAdEntity;
import com.fz.module.dub.data.entity.CourseDetailEntity;
import com.fz.module.dub.data.entity.CourseEntity;
import com.fz.module.dub.data.entity.CourseRankEntity;
import com.fz.module.dub.data.entity.CourseRecommendEntity;
import com.fz.module.dub.data.entity.MoreShowEntity;
import com.fz.module.dub.data.entity.OpenVipAdEntity;
import com.fz.module.dub.data.entity.RankCategoryEntity;
import com.fz.module.dub.data.entity.RankShowEntity;
import com.fz.module.dub.data.entity.RankTimeEntity;
import com.fz.module.dub.data.entity.ShowDetailEntity;
import com.fz.module.dub.data.entity.ShowDubbedUserEntity;
import com.fz.module.dub.data.entity.TranslateWordEntity;
import com.fz.module.dub.data.source.DubDataSource;
import com.fz.module.dub.follow.data.FollowAdNetEntity;
import com.fz.module.dub.notify.NotifyMessageBean;
import com.fz.module.dub.originalVideo.bean.CateAddBean;
import com.fz.module.dub.originalVideo.bean.CateBean;
import com.fz.module.dub.originalVideo.bean.CheckCollectBean;
import com.fz.module.dub.originalVideo.bean.SelectCollectBean;
import com.fz.module.dub.works.data.BasicHtmlEntity;
import com.fz.module.dub.works.data.WorkTopEntity;
import com.fz.module.dub.works.data.WorksMainTab;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.Query;

/**
 * Callers typed as DubDataSource see only the inherited members; they need this interface type to
 * reach the calls declared here.
 */
public interface IDubRemoteDataSource extends DubDataSource{
    /**
     * Results arrive as a list wrapped in Response. The page index and the three filter values are
     * all supplied by the caller, and nothing in the signature fixes their ranges or the first
     * page number.
     */
    Single<Response<List<CourseEntity>>> getCourses(String category, int createType, int page, int typeFlag);
    Single<Response<AlbumBindCourseEntity>> getAlbumBindCourse(String albumId, int albumType);
    Single<Response<List<OpenVipAdEntity>>> getOpenVipAds();
    /**
     * A Single typed with a raw Response, as here and in the delete and submit calls below,
     * carries no typed payload. Callers can only inspect the wrapper itself and must cast anything
     * they take from it.
     */
    Single<Response> followUser(String userId);
    Single<Response> recordAdView(String adId, String field);
    Single<Response> cancelFollow(String userId);
    Single<Response> submitCourseFeedback(String courseId, String content, int objectType);
    Single<Response> deleteComment(String commendID);
    /**
     * Takes the same show id, page and page size as getComments on the next line, so one set of
     * paging counters can drive either list.
     */
    Single<Response<List<CommentEntity>>> getHotComments(String showID, int getPage, int getSize);
    Single<Response<List<CommentEntity>>> getComments(String showID, int getPage, int getSize);
    Single<Response> submitShowAction(String showID, String type);
    Single<Response<BasicHtmlEntity>> getBasicHtml();
    Single<Response> deleteCollect(String collectId);
    Single<Response> addLearnPlan(String albumId);
    Single<Response> recommendShow(@Query("show_id") String showId);
    Single<Response<List<NotifyMessageBean>>> getNotifyMessages();
    Single<Response<List<WorkTopEntity.TopicEntity>>> getWorkTopics(int type);
    Single<Response<ShowDetailEntity>> getShowDetail(String showId);
    Single<Response<List<ShowDubbedUserEntity>>> getDubbedUsers(int showType,int createType,String showId);
    Single<Response<List<WorksMainTab>>> getWorksMainTabs();
    Single<Response<List<MoreShowEntity>>> getMoreShows(String selectType, int createType, int lastId);
    /**
     * Seven positional parameters, with several Strings side by side, so argument order has to be
     * checked at each call site; the compiler will not catch a swapped showId and musicId.
     */
    Single<Response<List<CourseRecommendEntity>>> getCourseRecommends(String showId,String musicId,boolean existReward,int recommendType, int pageIndex,String courseType,int taskId);
    Single<Response<List<CourseRankEntity>>> getCourseRanks(String rankId);
    Single<Response<List<CourseRankEntity>>> getCourseRankList(String rankId,int type,int createType,int courseId);
    Single<Response<List<CourseRankEntity>>> getCourseRankByCate(String rankId, int type, int createType, int courseId);
    Single<Response<List<RankCategoryEntity>>> getRankCategories();
    Single<Response<List<RankTimeEntity>>> getRankTimes();
    Single<Response<List<RankShowEntity>>> getRankShows(int showType,int createType,String rankId,String tab,String albumId);
    Single<Response<CourseDetailAdEntity>> getCourseDetailAd(String tag);
    /**
     * Filters are passed as a free-form map of string pairs instead of typed parameters, so
     * neither keys nor values are checked by this signature.
     */
    Single<Response<List<FollowAdNetEntity>>> getFollowAds(Map<String,String> params);
    Single<Response<CourseDetailEntity>> getCourseDetail(String params, String showType, int autoBuy);
    Single<Response<SelectCollectBean>> selectCollect(String taskId,String showId, String removeTaskId);
    Single<Response<CheckCollectBean>> checkCollect(String id, String type);
    Single<Response<List<CateBean>>> getCategories(String type , String moreShow, int page, int pageSize);
    Single<Response<CateAddBean>> addCategory(String tag1, String tag1Id, int typeVersion, String categoryName,String cateImage, String isMakeComment);
    Single<Response<TranslateWordEntity>> translateWord(String word);
}
