/*
 * Groups the UGC backend calls behind one model. Each method forwards its arguments to the shared
 * FZRequestApi and returns the resulting Observable of FZResponse, leaving subscription and
 * threading to callers. Several methods map to endpoints with other names: drafts become box
 * calls, small videos become mini-course calls, and views come from statistics. A few methods also
 * reorder or convert arguments before forwarding.
 */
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

public class UGCModel extends FZBaseModel {


    /**
     * Adds isJoin and creativeType filters to the paging values; fetchActivities calls a separate
     * endpoint with only start and rows.
     */
    public Observable<FZResponse<List<UGCActivityBean>>> listActivities(int start, int rows, String isJoin, String creativeType) {
        return api.getActivityEffectiveList(start, rows, isJoin, creativeType);
    }

    public Observable<FZResponse<List<UGCActivityBean>>> fetchActivities(int start, int rows) {
        return api.getActivityList(start, rows);
    }

    /**
     * Drafts are boxes on the API side, so deleting a draft deletes the box with that id.
     */
    public Observable<FZResponse> deleteDraft(String id) {
        return api.deleteBox(id);
    }

    public Observable<FZResponse<UGCBoxDetailBean>> getBoxDetail(int id) {
        return api.getBoxDetail(id);
    }

    public Observable<FZResponse> deleteCourse(String id) {
        return api.deleteCourse(id);
    }

    public Observable<FZResponse<UGCBoxDetailBean>> getCourseDetail(int id) {
        return api.getCourseDetail(id);
    }

    /**
     * Arguments are forwarded in the same order, with srt before boxId; submitWorkDetailed uses a
     * different endpoint that takes srt after the box and resource ids.
     */
    public Observable<FZResponse> submitVideo(String title, String cover,
                                              String videoUrl, String subTitle, String description,
                                              String tag, String parentNatureId,
                                              String natureId, String copyright, String from,
                                              String suitableCrowd, String srt,
                                              String boxId, String resourceId, String ugcActivityId, int type) {
        return api.saveCourse(title, cover, videoUrl, subTitle, description, tag,
                parentNatureId, natureId, copyright, from, suitableCrowd, srt, boxId, resourceId, ugcActivityId, type);
    }

    public Observable<FZResponse<UGCAudioSrtBean>> getAudioSrt(int voiceId) {
        return api.getAudioSrt(voiceId);
    }

    /**
     * type selects which box list comes back, and start and rows page through it.
     */
    public Observable<FZResponse<List<UGCDraftsBean>>> getDrafts(int type, int start, int rows) {
        return api.getBoxList(type, start, rows);
    }

    public Observable<FZResponse<List<UGCCreationRankBean>>> getCreationRanks() {
        return api.getRankList();
    }

    public Observable<FZResponse<List<UGCVideoBean>>> getVideos(int status, int start, int rows) {
        return api.getMyUploads(status, start, rows);
    }

    /**
     * The notice endpoint takes paging values as strings, so start 0 and rows 20 are sent as "0"
     * and "20".
     */
    public Observable<FZResponse<List<UGCNoticeListBean>>> getNoticeList(int start, int rows) {
        return api.getNoticeList(String.valueOf(start), String.valueOf(rows));
    }

    /**
     * getNatureTypes calls this same getNatureList endpoint, so both return the same category
     * list.
     */
    public Observable<FZResponse<List<NatureListBean>>> getNatureList() {
        return api.getNatureList();
    }

    public Observable<FZResponse<UGCUploadTokenBean>> getUploadToken(String key, String type, String expireDays) {
        return api.getUploadToken(key, type, expireDays);
    }

    public Observable<FZResponse<UGCViewsBean>> getViews() {
        return api.getStatistics();
    }

    public Observable<FZResponse<UGCIdentityAudioSrtBean>> getIdentityAudioSrt(String audioKey) {
        return api.getIdentityAudioSrt(audioKey);
    }

    public Observable<FZResponse> loginByUid() {
        return api.loginByUid();
    }

    public Observable<FZResponse> deleteSmallVideo(String id) {
        return api.deleteMiniCourse(id);
    }

    /**
     * Small videos are served by the mini-course endpoints, and uploadType filters which ones are
     * listed.
     */
    public Observable<FZResponse<List<UGCSmallVideoBean>>> getSmallVideos(int uploadType, int start, int rows) {
        return api.getMiniCourseList(uploadType, start, rows);
    }

    public Observable<FZResponse<SubmitBean>> submitWork(String title,
                                                         String cover,
                                                         String videoUrl,
                                                         String tag,
                                                         String ugcActivityId,
                                                         String parentNatureId,
                                                         String natureId) {
        // saveMiniCourse takes ugcActivityId last, after parentNatureId and natureId, so the order
        // differs from this method's parameters.
        return api.saveMiniCourse(title, cover, videoUrl, tag, parentNatureId, natureId, ugcActivityId);
    }

    public Observable<FZResponse<List<NatureListBean>>> getNatureTypes() {
        return api.getNatureList();
    }

    /**
     * Here the trailing order is box_id, resource_id, srt, ugc_activity_id, matching
     * saveUserCourse rather than submitVideo's order, so new fields must keep each call's own
     * sequence.
     */
    public Observable<FZResponse<SubmitBean>> submitWorkDetailed(String title, String cover,
                                                                 String video_url, String subTitle,
                                                                 String description, String tag,
                                                                 String parent_nature_id, String nature_id,
                                                                 String copyright, String _from,
                                                                 String suitable_crowd, String box_id,
                                                                 String resource_id, String srt,
                                                                 String ugc_activity_id) {
        return api.saveUserCourse(title, cover, video_url, subTitle, description, tag,
                parent_nature_id, nature_id, copyright, _from, suitable_crowd, box_id,
                resource_id, srt, ugc_activity_id);
    }

}
