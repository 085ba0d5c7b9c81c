package com.fz.ugc.model;

import com.fz.ugc.model.bean.NatureListBean;
import com.fz.ugc.model.bean.SubmitBean;
import com.fz.ugc.model.bean.UGCActivityBean;
import com.fz.ugc.model.bean.UGCAudioSrtBean;
import com.fz.ugc.model.bean.UGCBoxDetailBean;
import com.fz.ugc.model.bean.UGCCreationRankBean;
import com.fz.ugc.model.bean.UGCDraftsBean;
import com.fz.ugc.model.bean.UGCIdentityAudioSrtBean;
import com.fz.ugc.model.bean.UGCNoticeListBean;
import com.fz.ugc.model.bean.UGCSmallVideoBean;
import com.fz.ugc.model.bean.UGCUploadTokenBean;
import com.fz.ugc.model.bean.UGCVideoBean;
import com.fz.ugc.model.bean.UGCViewsBean;
import com.fz.ugc.net.FZResponse;

import java.util.List;

import rx.Observable;

/**
 * Thin pass-through to FZRequestApi; each method returns the API observable unchanged and leaves
 * threading to the caller, e.g. FZNetBaseSubscription.subscribe.
 */
public class UGCModel extends FZBaseModel {


    public Observable<FZResponse<List<UGCActivityBean>>> listActivities(int activityStatus, int page, String startTime, String endTime) {
        return api.getActivityEffectiveList(activityStatus, page, startTime, endTime);
    }

    public Observable<FZResponse<List<UGCActivityBean>>> fetchActivities(int startId, int offset) {
        return api.getActivityList(startId, offset);
    }

    /**
     * Drafts are stored as boxes, so this maps to the box delete endpoint.
     */
    public Observable<FZResponse> deleteDraft(String id) {
        return api.deleteBox(id);
    }

    public Observable<FZResponse<UGCBoxDetailBean>> getBoxDetail(int id) {
        return api.getBoxDetail(id);
    }

    /**
     * Despite the name, this calls the course delete endpoint, not the box one.
     */
    public Observable<FZResponse> deleteBox(String id) {
        return api.deleteCourse(id);
    }

    /**
     * Same result type as getBoxDetail but reads the course detail endpoint.
     */
    public Observable<FZResponse<UGCBoxDetailBean>> getBoxDetailV2(int id) {
        return api.getCourseDetail(id);
    }

    public Observable<FZResponse> submitVideo(String title, String description,
                                              String labelIds, String boxType, String powerPoint,
                                              String originalVideo, String videoUrl,
                                              String upToken, String videoKey, String note,
                                              String boxId, String activityId,
                                              String recordFlag, String coverIds, String moduleName, int categoryId) {
        // Arguments are positional strings; the order here must match saveCourse exactly, as a
        // swap still compiles.
        return api.saveCourse(title, description, labelIds, boxType, powerPoint, originalVideo,
                videoUrl, upToken, videoKey, note, boxId, activityId, recordFlag, coverIds, moduleName, categoryId);
    }

    public Observable<FZResponse<UGCAudioSrtBean>> getAudioSrt(int voiceId) {
        return api.getAudioSrt(voiceId);
    }

    public Observable<FZResponse<List<UGCDraftsBean>>> getDrafts(int order, int offset, int boxType) {
        return api.getBoxList(order, offset, boxType);
    }

    public Observable<FZResponse<List<UGCCreationRankBean>>> getCreationRanks() {
        return api.getRankList();
    }

    public Observable<FZResponse<List<UGCVideoBean>>> getVideos(int orderSn, int offset, int flag) {
        return api.getMyUploads(orderSn, offset, flag);
    }

    public Observable<FZResponse<List<UGCNoticeListBean>>> getNoticeList(int startId, int offset) {
        // The endpoint takes strings, so both ints are converted here.
        return api.getNoticeList(String.valueOf(startId), String.valueOf(offset));
    }

    public Observable<FZResponse<List<NatureListBean>>> getNatureList() {
        return api.getNatureList();
    }

    public Observable<FZResponse<UGCUploadTokenBean>> getUploadToken(String fileSize, String hash, String type) {
        return api.getUploadToken(fileSize, hash, type);
    }

    public Observable<FZResponse<UGCViewsBean>> getViews() {
        return api.getStatistics();
    }

    public Observable<FZResponse<UGCIdentityAudioSrtBean>> getIdentityAudioSrt(String audioKey) {
        return api.getIdentityAudioSrt(audioKey);
    }

    /**
     * Maps to the login-by-uid endpoint; only the response status is typed.
     */
    public Observable<FZResponse> getStatus() {
        return api.loginByUid();
    }

    public Observable<FZResponse> deleteItem(String id) {
        return api.deleteMiniCourse(id);
    }

    public Observable<FZResponse<List<UGCSmallVideoBean>>> getSmallVideos(int orderSn, int offset, int flag) {
        return api.getMiniCourseList(orderSn, offset, flag);
    }

    public Observable<FZResponse<SubmitBean>> submitWork(String title,
                                                         String poster,
                                                         String url,
                                                         String flag,
                                                         String duration,
                                                         String module,
                                                         String mute) {
        // saveMiniCourse takes duration last, after module and mute, so the order differs from
        // this method's parameters.
        return api.saveMiniCourse(title, poster, url, flag, module, mute, duration);
    }

    public Observable<FZResponse<List<NatureListBean>>> getNatureTypes() {
        return api.getNatureList();
    }

    public Observable<FZResponse<SubmitBean>> submitWorkDetailed(String title, String poster,
                                                                 String url, String flag,
                                                                 String labelIds, String duration,
                                                                 String module, String static_url,
                                                                 String powerpoint_id, String topic_id,
                                                                 String activity_id, String backgroundmusic_id,
                                                                 String category_id, String video_format,
                                                                 String icon_mark) {
        // Fifteen positional strings passed in the same order as the parameters; reordering either
        // side still compiles.
        return api.saveUserCourse(title, poster, url, flag, labelIds, duration,
                module, static_url, powerpoint_id, topic_id, activity_id, backgroundmusic_id,
                category_id, video_format, icon_mark);
    }

}
