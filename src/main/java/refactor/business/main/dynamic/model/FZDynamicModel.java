/*
 * Wraps the shared request API for the dynamic feed and birthday screens. Each method builds the
 * request arguments, picks the matching endpoint and returns its Observable without subscribing,
 * so the caller decides when the request runs and handles the FZResponse. Both presenters create
 * their own instance and subscribe to the results.
 */
package refactor.business.main.dynamic.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.main.dynamic.model.bean.FZBirthDayDetail;
import refactor.business.main.dynamic.model.bean.FZDynamicBean;
import refactor.common.baseUi.comment.model.bean.FZCommentBase;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZRequestApi;
import refactor.service.net.FZResponse;

import rx.Observable;

public class FZDynamicModel {

    private FZRequestApi api = FZNetManager.getInstance().getApi();

    /**
     * A null commentId, as the birthday presenter sends when no reply target is set, posts a
     * top-level comment; the three values go into a form map under comment_id, member_id and
     * comment_text.
     */
    public Observable<FZResponse<FZCommentBase<FZCommentBase>>> addComment(String commentId, String memberId, String commentContent) {
        Map<String, String> args = new HashMap<>();
        args.put("comment_id", commentId);
        args.put("member_id", memberId);
        args.put("comment_text", commentContent);
        return api.addBirthdayComment(args);
    }

    public Observable<FZResponse<List<FZCommentBase<FZCommentBase>>>> loadComments(String memberId, int offset, int count) {
        return api.getBirthdayComments(memberId, offset, count);
    }

    public Observable<FZResponse<FZBirthDayDetail>> loadBirthDayDetail(String memberId) {
        return api.getBirthdayDetail(memberId);
    }

    /**
     * Type 0 loads the general feed and type 1 the nearby feed, the only one that uses the
     * coordinates; any other type, such as 2, returns an Observable that completes without
     * emitting a response.
     */
    public Observable<FZResponse<List<FZDynamicBean>>> loadDynamics(int type, int offset, int count, double latitude, double longitude) {
        if (type == 0) {
            return api.getFeeds(offset, count);
        } else if (type == 1) {
            return api.getNearbyFeeds(offset, count, latitude, longitude);
        } else {
            return Observable.empty();
        }

    }

    /**
     * Sends type "1" and the member id to birthday/support; the birthday presenter uses this to
     * report a like.
     */
    public Observable<FZResponse> supportBirthday(String memberId) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        map.put("member_id", memberId);

        return api.supportBirthday(map);
    }

    /**
     * 关注、取消关注
     *
     * @param isFollow     是否关注
     */
    public Observable<FZResponse> followUser(boolean isFollow, String uid) {

        // Both endpoints take the same fans_uid map; isFollow only chooses between adding and
        // removing the follow.
        Map<String, String> args = new HashMap<>();
        args.put("fans_uid", uid);

        if (isFollow) {
            return api.addFan(args);
        } else {
            return api.deleteFan(args);
        }

    }
}
