/*
 * Serves the guess-love list data by passing each call straight to the api inherited from
 * FZBaseModel and returning the api's Observable without adding operators.
 */
package refactor.business.main.guesslove.model;

import com.fz.module.common.CommonData;
import com.fz.module.common.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import refactor.business.dub.model.bean.FZCourseDetail;
import refactor.business.main.guesslove.contract.FZGuessLoveListContract$Model;
import refactor.business.main.model.bean.FZCourseAlbum;
import refactor.business.main.model.bean.FZGuessLove;
import refactor.common.base.FZBaseModel;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZResponse;

import rx.Observable;

public class FZGuessLoveListModel extends FZBaseModel implements FZGuessLoveListContract$Model {
    @Override
    public Observable<FZResponse<FZCourseAlbum.IsCollected>> checkCollected(String courseId, String albumId) {
        return api.checkCourseCollected(courseId, albumId);
    }

    @Override
    public Observable<FZResponse<FZCourseDetail>> getCourseDetail(String courseId) {
        // Adds the fixed flag 1 and a signature key computed from the application context to the
        // course id.
        return api.getCourseDetailWithHistory(courseId, 1, CommonUtil.getSignatureKey(CommonData.application));
    }

    @Override
    public Observable<FZResponse<ArrayList<FZGuessLove>>> getGuessLoveList(int start, int rows, int refresh) {
        // Adds the study_stage of the logged-in user, so getUser() must return a user when this is
        // called.
        return api.getGuessLoveCourses(start, rows, FZLoginManager.getInstance().getUser().study_stage, refresh);
    }

    @Override
    public Observable<FZResponse> submitAlbumCourse(String courseId, String albumId) {
        // The bind request goes as a string map with album_id and course_id keys rather than as
        // separate arguments.
        Map<String, String> params = new HashMap<>();
        params.put("album_id", albumId);
        params.put("course_id", courseId);
        return api.bindCourseToAlbum(params);
    }
}
