/*
 * Builds request parameters for show screens and hands each call to the shared FZBaseModel.api,
 * returning the api's Observable as is; nothing is subscribed here. Most methods pack their
 * arguments into a string map under fixed keys, turning numbers into text with String.valueOf or
 * by joining them with "". The comment and follow methods implement FZBaseCommentModel, and there
 * params.objectId carries the show id. The class keeps no state, so calls can be made in any
 * order.
 */
package refactor.business.dub.model;

import android.text.TextUtils;

import com.fz.module.common.CommonData;
import com.fz.module.common.utils.CommonUtil;
import com.fz.module.dub.notify.NotifyMessageBean;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.data.bean.Support;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.dub.model.bean.FZCourseDetail;
import refactor.business.dub.model.bean.FZShowDubedRole;
import refactor.business.dub.model.bean.FZShowDubedUser;
import refactor.business.dub.model.bean.FZShowResult;
import refactor.business.dub.model.bean.ShowDetailAd;
import refactor.business.dub.presenter.CourseDetailNew;
import refactor.business.main.home.model.bean.FZHomeShowModuleWrapper;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.schoolClass.model.bean.FZWordExercise;
import refactor.common.base.FZBaseModel;
import refactor.common.baseUi.comment.model.FZBaseCommentModel;
import refactor.common.baseUi.comment.model.bean.FZCommentBase;
import refactor.common.baseUi.comment.model.bean.FZCommentParamas;
import refactor.service.net.FZResponse;

import rx.Observable;

public class FZShowDubModel extends FZBaseCommentModel<FZCommentBase<FZCommentBase>> {

    /**
     * Sends the show id (objectId) as well as the comment id.
     */
    @Override
    public Observable<FZResponse> deleteComment(FZCommentParamas params) {
        Map<String, String> map = new HashMap<>();
        map.put("comment_id", params.commentId);
        map.put("show_id", params.objectId);
        return FZBaseModel.api.deleteShowComment(map);
    }

    /**
     * The type is always "1" here; unlike likeShow, the caller cannot choose it.
     */
    @Override
    public Observable<FZResponse> supportComment(FZCommentParamas params) {
        Map<String, String> map = new HashMap<>();
        map.put("comment_id", params.commentId);
        map.put("type", "1");
        return FZBaseModel.api.supportShowComment(map);
    }


    public Observable<FZResponse<Support>> getSupport(String showId) {
        return FZBaseModel.api.checkShowSupport(showId);
    }

    /**
     * The signature key is worked out from CommonData.application on each call and sent along with
     * the course id.
     */
    public Observable<FZResponse<FZCourseDetail>> getCourseDetail(String courseId) {
        return FZBaseModel.api.getCourseDetailObservable(courseId, CommonUtil.getSignatureKey(CommonData.application));
    }

    /**
     * Uses the same signature key as getCourseDetail but a different endpoint, which returns
     * CourseDetailNew.
     */
    public Observable<FZResponse<CourseDetailNew>> getCourseDetailNew(String courseId) {
        return FZBaseModel.api.getCourseDetailNew(courseId, CommonUtil.getSignatureKey(CommonData.application));
    }


    public Observable<FZResponse<List<FZShowDubedUser>>> getDubedUsers(int start, int rows, String objId) {
        return FZBaseModel.api.getLastShowPeoples(start, rows, objId);
    }

    /**
     * start and rows become strings while refresh stays an int, to match the api's parameter
     * types.
     */
    public Observable<FZResponse<List<FZHomeWrapper.BestShow>>> getBestShows(int start, int rows, int refresh) {
        return FZBaseModel.api.getBestShows(String.valueOf(start), String.valueOf(rows), refresh);
    }

    public Observable<FZResponse<List<FZHomeShowModuleWrapper.Show>>> getShowList(int start, int rows, int random) {
        Map<String, String> map = new HashMap<>();
        map.put("start", String.valueOf(start));
        map.put("rows", String.valueOf(rows));
        // The random value is sent as text under the cache refresh key, so random 37 gives "37".
        map.put("cache_sdk_refresh_key", "" + random);
        return FZBaseModel.api.getSelectedStudyShows(map);
    }

    public Observable<FZResponse<List<FZShowDubedRole>>> getDubedRoles(String courseId, String showId, int start, int rows) {
        // Paging numbers become text by joining them with "", so start 20 gives "20".
        return FZBaseModel.api.getCooperateRoles(courseId, showId, start + "", rows + "");
    }

    public Observable<FZResponse<List<FZWordExercise>>> getWordExercises(int grade, String courseId) {
        return FZBaseModel.api.getWordExercises(grade, courseId);
    }

    public Observable<FZResponse<List<NotifyMessageBean>>> getNotifyMessages(int start, int rows, int notifyType) {
        Map<String, String> map = new HashMap<>();
        map.put("start", String.valueOf(start));
        map.put("rows", String.valueOf(rows));
        // The notify type goes under "show_type".
        map.put("show_type", String.valueOf(notifyType));
        return FZBaseModel.api.getSystemMessages(map);
    }

    public Observable<FZResponse<List<FZHomeShowModuleWrapper.Show>>> getDetailSlipShows(int start, int rows, int random) {
        Map<String, String> map = new HashMap<>();
        map.put("start", "" + start);
        map.put("rows", "" + rows);
        // Sends the same keys as getShowList plus the fixed scene type "detail_slip", but calls
        // the recommend endpoint.
        map.put("scene_type", "detail_slip");
        map.put("cache_sdk_refresh_key", "" + random);
        return FZBaseModel.api.getRecommendStudyShows(map);
    }

    public Observable<FZResponse<ShowDetailAd>> getShowDetailAd(String courseTag) {
        return FZBaseModel.api.getShowRecommendAd(courseTag);
    }

    /**
     * The signature key here comes from IShowDubbingApplication.getInstance(), not from
     * CommonData.application as in getCourseDetail.
     */
    public Observable<FZResponse<DubbingArt>> getDubbingArt(String showId, int refresh) {
        // The second argument is always null here, so the show is fetched by show id and refresh
        // key only.
        return FZBaseModel.api.getShowDetail(showId, null, refresh, CommonUtil.getSignatureKey(IShowDubbingApplication.getInstance()));
    }

    public Observable<FZResponse<FZShowResult>> getEvaluateResult(String gradeResult) {
        Map<String, String> map = new HashMap<>();
        // The grade result is sent under the key "evalue_original_json".
        map.put("evalue_original_json", gradeResult);
        return FZBaseModel.api.getShowGradeResult(map);
    }

    public Observable<FZResponse> shareShowIntegral() {
        return FZBaseModel.api.shareShowIntegral();
    }

    public Observable<FZResponse> reportShowShare(String showId) {
        Map<String, String> map = new HashMap<>();
        map.put("show_id", showId);
        return FZBaseModel.api.reportShowShare(map);
    }

    /**
     * The caller's state goes out as "type". For example, showId 12, uId 5 and state 1 give
     * show_id "12", show_uid "5" and type "1".
     */
    public Observable<FZResponse> likeShow(int showId, int uId, int state) {
        Map<String, String> map = new HashMap<>();
        map.put("show_id", "" + showId);
        map.put("show_uid", "" + uId);
        map.put("type", "" + state);
        return FZBaseModel.api.supportShow(map);
    }

    /**
     * The user id goes under "fans_uid"; removeFan sends the same key to the delete endpoint.
     */
    @Override
    public Observable<FZResponse> addFan(String uid) {
        Map<String, String> map = new HashMap<>();
        map.put("fans_uid", uid);
        return FZBaseModel.api.addFan(map);
    }

    @Override
    public Observable<FZResponse> removeFan(String uid) {
        Map<String, String> map = new HashMap<>();
        map.put("fans_uid", uid);
        return FZBaseModel.api.deleteFan(map);
    }

    /**
     * One map serves both new comments and replies. TextUtils.isEmpty treats null and "" alike, so
     * a text-only comment sends no audio keys, and a null or empty commentId means a new comment.
     */
    @Override
    public Observable<FZResponse<FZCommentBase<FZCommentBase>>> addComment(FZCommentParamas params) {
        Map<String, String> map = new HashMap<>();
        map.put("show_id", params.objectId);
        map.put("show_uid", params.commentUid);
        map.put("comment_text", params.content);
        if (!TextUtils.isEmpty(params.audio)) {
            map.put("comment_audio", params.audio);
            // The length is joined with "", so any numeric type becomes its decimal text.
            map.put("comment_audio_timelen", "" + params.auidoTimeLen);
        }
        // comment_id is added only on the reply path, so addShowComment never receives it.
        if (!TextUtils.isEmpty(params.commentId)) {
            map.put("comment_id", params.commentId);
            return FZBaseModel.api.replyShowComment(map);
        } else {
            return FZBaseModel.api.addShowComment(map);
        }
    }

    @Override
    public Observable<FZResponse<List<FZCommentBase<FZCommentBase>>>> getCommentList(FZCommentParamas params,
                                                                                     int start, int rows) {
        // The "0" flag selects the paged comment list; getHotComments uses "1" with the same
        // endpoint.
        return FZBaseModel.api.getShowCommentList(params.objectId, "0", start, rows);
    }

    @Override
    public Observable<FZResponse<List<FZCommentBase<FZCommentBase>>>> getHotComments(FZCommentParamas params) {
        // Asks for one page that starts at 0 with 4 rows. Hot comments have no paging.
        return FZBaseModel.api.getShowCommentList(params.objectId, "1", 0, 4);
    }
}
