/*
 * Builds network requests for columns and their comments. Each method packs its arguments into a
 * string map or a call's parameter list and returns the Observable from the shared
 * FZBaseModel.api, so the request runs only when a caller subscribes. Comment operations send
 * paramas.objectId as the column id, and collecting sends the same id as "tyid" with type
 * "column". The remaining public methods fetch the column detail, filter tags, the user list and
 * the paged column list, and add or remove a follow.
 */
package refactor.business.specialColumn.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.learn.model.bean.FZCollection;
import refactor.business.login.model.FZUser;
import refactor.business.main.courseFilter.model.bean.FZCourseFilterTag;
import refactor.business.specialColumn.model.bean.FZSpecialCol;
import refactor.common.base.FZBaseModel;
import refactor.common.baseUi.comment.model.FZBaseCommentModel;
import refactor.common.baseUi.comment.model.bean.FZCommentBase;
import refactor.common.baseUi.comment.model.bean.FZCommentParamas;
import refactor.service.net.FZResponse;

import rx.Observable;

/**
 * The comment type is FZCommentBase nested once, which matches every comment-returning override
 * below.
 */
public class FZSpecialColModel extends FZBaseCommentModel<FZCommentBase<FZCommentBase>> {
    @Override
    public Observable<FZResponse> deleteComment(FZCommentParamas paramas) {
        Map<String, String> map = new HashMap<>();
        map.put("comment_id", paramas.commentId);
        map.put("column_id", paramas.objectId);
        return FZBaseModel.api.deleteWeeklyColumnComment(map);
    }

    @Override
    public Observable<FZResponse<FZCollection>> collect(FZCommentParamas paramas) {
        Map<String, String> map = new HashMap<>();
        map.put("tyid", paramas.objectId);
        map.put("type", "column");
        return FZBaseModel.api.addCollection(map);
    }

    @Override
    public Observable<FZResponse<FZCommentBase<FZCommentBase>>> addComment(FZCommentParamas paramas) {
        Map<String, String> map = new HashMap<>();
        map.put("comment_id", paramas.commentId);
        map.put("column_id", paramas.objectId);
        // The column owner's uid is taken from paramas.commentUid.
        map.put("column_uid", paramas.commentUid);
        map.put("comment_text", paramas.content);
        return FZBaseModel.api.addWeeklyColumnComment(map);
    }

    @Override
    public Observable<FZResponse> supportComment(FZCommentParamas paramas) {
        Map<String, String> map = new HashMap<>();
        map.put("comment_id", paramas.commentId);
        map.put("column_id", paramas.objectId);
        return FZBaseModel.api.supportWeeklyColumnComment(map);
    }

    @Override
    public Observable<FZResponse<List<FZCommentBase<FZCommentBase>>>> getCommentList(
            FZCommentParamas paramas, int site, int pageCount) {
        // The caller's site and pageCount are passed through. The second argument is 0 here and 1
        // in getHotComments.
        return FZBaseModel.api.getColumnComments(paramas.objectId, 0, site, pageCount);
    }

    @Override
    public Observable<FZResponse<List<FZCommentBase<FZCommentBase>>>> getHotComments(
            FZCommentParamas paramas) {
        // Hot comments use 1 as the second argument and always request a fixed first page: offset
        // 0 and a count of 3.
        return FZBaseModel.api.getColumnComments(paramas.objectId, 1, 0, 3);
    }

    public Observable<FZResponse<FZSpecialCol>> getSpecialColById(String id) {
        return FZBaseModel.api.getColumnDetail(id);
    }

    public Observable<FZResponse<List<FZCourseFilterTag>>> getWeeklyFilterTags(
            String categoryId) {
        // The request is scoped to "weekly_column" with the given category id, and the third
        // argument is passed as null.
        return FZBaseModel.api.getCourseFilterTags("weekly_column", categoryId, null);
    }

    public Observable<FZResponse> updateFollow(boolean isFollow, String uid) {
        Map<String, String> map = new HashMap<>();
        map.put("fans_uid", uid);
        // True calls addFan and false calls deleteFan. Both send the same "fans_uid" map.
        if (isFollow) {
            return FZBaseModel.api.addFan(map);
        } else {
            return FZBaseModel.api.deleteFan(map);
        }
    }

    @Override
    public Observable<FZResponse> cancelCollect(FZCommentParamas paramas) {
        // collect_id is an int, so it is turned into text by concatenation; for example, 42
        // becomes "42".
        Map map = new HashMap<>();
        map.put("collect_id", paramas.collect_id + "");
        return FZBaseModel.api.deleteCollection(map);
    }

    /**
     * The offset and count are passed unchanged to the reward list endpoint.
     */
    public Observable<FZResponse<List<FZUser>>> getUserList(String mId, int offset, int count) {
        return FZBaseModel.api.getRewardList(mId, offset, count);
    }

    public Observable<FZResponse<List<FZSpecialCol>>> getSpecialColList(Map<String, String>
            params) {
        return FZBaseModel.api.getColumnList(params);
    }
}
