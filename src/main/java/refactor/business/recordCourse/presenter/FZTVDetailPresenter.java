/*
 * Drives the recorded-course detail screen and its comment section. subscribe() loads the course,
 * shows it as offline when it is unavailable, and otherwise normalises each episode's purchase,
 * free and position state. It then picks the starting episode by explicit id, by saved history, or
 * by falling back to the first one. Finally it points the inherited comment params at that episode
 * and refreshes. setVideo switches episodes later the same way. play() only flips the local
 * purchase flags. The course id is kept in the params extras for collect and subscribe calls,
 * while objectId follows the current episode.
 */
package refactor.business.recordCourse.presenter;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import refactor.business.recordCourse.contract.FZTVDetailContract$IPresenter;
import refactor.business.recordCourse.contract.FZTVDetailContract$IView;
import refactor.business.recordCourse.model.FZTVModel;
import refactor.business.recordCourse.model.bean.FZTV;
import refactor.business.recordCourse.model.bean.FZTVVideo;
import refactor.business.recordCourse.model.bean.FZVideoHistory;
import refactor.common.baseUi.comment.model.bean.FZCommentBase;
import refactor.common.baseUi.comment.presenter.FZBaseCommentPresenter;
import refactor.common.utils.FZResourceUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZTVDetailPresenter extends FZBaseCommentPresenter<FZTVDetailContract$IView, FZTVModel, FZCommentBase<FZCommentBase>> implements FZTVDetailContract$IPresenter {

    FZTV tv;
    FZTVVideo currentVideo;
    String tvCourseId;

    /**
     * Until the detail loads, objectId holds the target video id as text; subscribe() replaces it
     * with the chosen episode's id.
     */
    public FZTVDetailPresenter(FZTVDetailContract$IView iView, String tvCourseId, int targetVideoId, String tvEps, int commentPageSize) {
        super(iView, new FZTVModel(), tvEps, commentPageSize);
        this.tvCourseId = tvCourseId;
        this.targetVideoId = targetVideoId;
        params.addOtherParamas("tv_course_id", tvCourseId);
        params.objectId = targetVideoId + "";
    }

    ArrayList<FZTVVideo> videos = new ArrayList<>();

    /**
     * A value of 0 or less means no episode was requested, so subscribe() falls back to the saved
     * history.
     */
    int targetVideoId = 0; // 目标视频id

    @Override
    public void uploadPlayRecord(String videoId) {
        // A failed upload is deliberately ignored, so playback is not interrupted.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.uploadPlayRecord(tvCourseId, videoId), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void onFail(String s) {
                // 播放记录, 错误不处理
            }
        }));
    }

    @Override
    protected String getPageName() {
        return "tv";
    }

    @Override
    public void setVideo(FZTVVideo video) {
        // Changes the comment target to the chosen episode, replacing objectId and totalComments
        // before refresh() reloads with them.
        currentVideo = video;
        unsubscribe();
        params.objectId = currentVideo.id;
        params.totalComments = currentVideo.comments;
        refresh();
    }

    @Override
    protected void onCollectSuccess() {
        super.onCollectSuccess();
        Map<String, Object> map = new HashMap<>();
        map.put("collection_type", "TV");
        map.put("collection_id", tvCourseId);
        FZSensorsTrack.trackEvent("collection", map);
    }

    @Override
    public FZTV getCourse() {
        return tv;
    }

    @Override
    public FZTVVideo getVideo() {
        return currentVideo;
    }

    @Override
    public void play() {
        // Marks the course as bought locally and copies the flag onto every episode; no request is
        // made.
        tv.is_buy = 1;
        for (FZTVVideo video : tv.videos) {
            video.is_buy = tv.isBuy();
        }
    }

    @Override
    public void subscribe() {
        view.showLoading();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.loadTvDetail(tvCourseId), new FZNetBaseSubscriber<FZResponse<FZTV>>() {
            @Override
            public void onFail(String s) {
                view.showError();
            }

            @Override
            public void onSuccess(FZResponse<FZTV> response) {
                tv = response.data;
                // Because && binds tighter than ||, the course shows as offline when it is offline
                // and not bought, or when it has no episodes; a bought offline course with
                // episodes still opens.
                if (tv.isOffline() && !tv.isBuy() || FZUtils.isListEmpty(tv.videos)) {
                    view.showOffline(FZResourceUtils.getString(R.string.content_offline));
                    return;
                }
                // These copies give the inherited collect, subscribe and comment calls the
                // course-level ids and flags.
                params.addOtherParamas("tv_eps", "" + tv.eps);
                params.subscribe_id = tv.subscribe_id;
                params.subscribable = tv.subscribable;
                params.collect_id = tv.collect_id;
                params.isForbiddenComment = tv.isForbiddenComment();
                int index = 0;
                for (FZTVVideo video : tv.videos) {
                    video.is_buy = tv.isBuy();
                    video.albumId = tvCourseId;
                    // In a free course every episode becomes auditionable. In a paid course only
                    // episodes already marked audition stay free, and the rest need buying.
                    if (!tv.isNeedBuy() && !video.isFree()) {
                        video.is_audition = 1;
                    }
                    video.setIsNeedBuy(tv.isNeedBuy() && !video.isFree());
                    // The list index is stored so FZVideoHistory can reopen the same episode.
                    video.position = index;
                    index++;
                }
                if (targetVideoId > 0) {
                    // indexOfTargetVideo returns 0 when the id is not found, so an unknown target
                    // opens the first episode.
                    currentVideo = tv.videos.get(indexOfTargetVideo());
                } else {
                    // 找出最近一次播放的视频
                    FZVideoHistory courseHistory = FZVideoHistory.queryByAlbumId(tvCourseId);
                    // The saved position is checked against the current list size, because a
                    // stored index past the end would throw; in that case the first episode is
                    // used.
                    if (courseHistory != null && courseHistory.position < tv.videos.size()) {
                        currentVideo = tv.videos.get(courseHistory.position);
                        currentVideo.currentDuration = courseHistory.currentDuration;
                    } else {
                        currentVideo = tv.videos.get(0);
                    }
                }
                // The detail view is shown before the comments reload for the chosen episode.
                view.showCourseDetail();

                params.objectId = currentVideo.id;
                params.totalComments = currentVideo.comments;
                refresh();
            }
        }));
    }

    /**
     * Searches linearly for the episode whose numeric id matches targetVideoId. For example, with
     * target 57 and ids "12" and "57", it returns 1. With no match, or with a non-numeric id that
     * makes parseInt throw, it returns 0.
     */
    int indexOfTargetVideo() {
        int index = 0;
        try {
            for (FZTVVideo video : tv.videos) {
                if (Integer.parseInt(video.id) == targetVideoId) {
                    return index;
                } else {
                    index++;
                }
            }
        } catch (Exception ignored) {
        }
        return 0;
    }
}
