/*
 * Builds the network requests for a recorded TV course and its videos: comments, likes,
 * collection, subscription, course detail, listing, recommendations and play records. The comment
 * overrides read an FZCommentParamas that the presenters fill in. From it they take objectId,
 * which holds the current video id, or the tv_course_id extra, which holds the course id. They
 * pack these into form maps or arguments for the shared FZBaseModel.api. Every method returns that
 * call's Observable without subscribing, so nothing is sent until a presenter subscribes.
 */
package refactor.business.recordCourse.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.learn.model.bean.FZCollection;
import refactor.business.me.subscribe.model.bean.FZSubscribe;
import refactor.business.recordCourse.model.bean.FZTV;
import refactor.business.recordCourse.model.bean.FZTVCate;
import refactor.common.base.FZBaseModel;
import refactor.common.baseUi.comment.model.FZBaseCommentModel;
import refactor.common.baseUi.comment.model.bean.FZCommentBase;
import refactor.common.baseUi.comment.model.bean.FZCommentParamas;
import refactor.service.net.FZResponse;

import retrofit2.http.GET;

import rx.Observable;

/**
 * Comment actions key on the video id in objectId, while collect and subscribe key on the course
 * id, so a caller must set both before using these methods.
 */
public class FZTVModel extends FZBaseCommentModel<FZCommentBase<FZCommentBase>> {
    @Override
    public Observable<FZResponse<FZCommentBase<FZCommentBase>>> addComment(FZCommentParamas params) {
        Map<String, String> map = new HashMap<>();
        // comment_id goes into the map only when a commentId is present; without one the request
        // carries only the video id and the text.
        if (params.commentId != null) {
            map.put("comment_id", params.commentId);
        }
        map.put("record_video_id", params.objectId);
        map.put("comment_text", params.content);
        return FZBaseModel.api.addRecordComment(map);
    }

    @Override
    public Observable<FZResponse<FZCollection>> collect(FZCommentParamas params) {
        Map<String, String> map = new HashMap<>();
        // The collection targets the whole course through the tv_course_id extra, which
        // FZTVDetailPresenter stores at construction, not the per-video objectId.
        map.put("tyid", params.getStringParama("tv_course_id"));
        map.put("type", "record");
        return FZBaseModel.api.addCollection(map);
    }

    @Override
    public Observable<FZResponse<List<FZCommentBase<FZCommentBase>>>> getCommentList(FZCommentParamas params, int offset, int pageSize) {
        // Same endpoint as getHotComments, which passes 1 in this position and a fixed window
        // instead of the caller's paging.
        return FZBaseModel.api.getRecordComments(params.objectId, 0, offset, pageSize);
    }

    @Override
    public Observable<FZResponse> unsubscribe(FZCommentParamas params) {
        Map<String, String> map = new HashMap<>();
        // Concatenation turns the numeric id into text; FZTVDetailPresenter copies it from
        // FZTV.subscribe_id after the detail load.
        map.put("subscribe_id", params.subscribe_id + "");
        return FZBaseModel.api.unsubscribeStudy(map);
    }

    @Override
    public Observable<FZResponse<List<FZCommentBase<FZCommentBase>>>> getHotComments(FZCommentParamas params) {
        // Fetches the first four comments of the current video with the second argument set to 1,
        // whatever page the caller is on.
        return FZBaseModel.api.getRecordComments(params.objectId, 1, 0, 4);
    }

    @Override
    public Observable<FZResponse> cancelCollect(FZCommentParamas params) {
        Map<String, String> map = new HashMap<>();
        // collect_id comes from FZTV.collect_id through the presenter, so the course detail must
        // be loaded before this is called.
        map.put("collect_id", params.collect_id + "");
        return FZBaseModel.api.deleteCollection(map);
    }

    @Override
    public Observable<FZResponse> supportComment(FZCommentParamas params) {
        Map<String, String> map = new HashMap<>();
        map.put("record_video_id", params.objectId);
        // supportComment and deleteComment send the same two keys, the video id and the comment
        // id.
        map.put("comment_id", params.commentId);
        return FZBaseModel.api.supportRecordComment(map);
    }

    @Override
    public Observable<FZResponse> deleteComment(FZCommentParamas params) {
        Map<String, String> map = new HashMap<>();
        map.put("comment_id", params.commentId);
        map.put("record_video_id", params.objectId);
        return FZBaseModel.api.deleteRecordComment(map);
    }

    @Override
    public Observable<FZResponse<FZSubscribe>> subscribe(FZCommentParamas params) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "2");
        // Like collect, subscription uses the course id rather than the current video's objectId.
        map.put("tid", params.getStringParama("tv_course_id"));
        return FZBaseModel.api.subscribeStudy(map);
    }

    public Observable<FZResponse<FZTV>> loadTvDetail(String tvCourseId) {
        return FZBaseModel.api.getRecordDetail(tvCourseId);
    }

    @GET("record/category")
    public Observable<FZResponse<List<FZTVCate>>> loadCategories() {
        return FZBaseModel.api.getRecordCategories();
    }

    /**
     * Arguments pass straight through; FZTVSelectionsPresenter calls this with a null keyword and
     * sortType 1.
     */
    public Observable<FZResponse<List<FZTV>>> loadTvList(String cateId,
                                                         String keyword,
                                                         int sortType,
                                                         int offset,
                                                         int pageSize) {
        return FZBaseModel.api.getRecordListByCategory(cateId, keyword, sortType, offset, pageSize);
    }

    /**
     * FZTVRecommendPresenter passes its categoryId into this recordVideoId argument.
     */
    public Observable<FZResponse<List<FZTV>>> loadRecommendTvs(int recordVideoId,
                                                               int offset,
                                                               int pageSize) {
        return FZBaseModel.api.getRelatedRecords(recordVideoId, offset, pageSize);
    }

    public Observable<FZResponse> uploadPlayRecord(String recordId, String videoId) {
        Map<String, String> map = new HashMap<>();
        // The course id is sent as record_id and the played video's id as record_video_id.
        map.put("record_id", recordId);
        map.put("record_video_id", videoId);
        return FZBaseModel.api.recordViews(map);
    }
}
