/*
 * Implements DubService and registers it under the route "/serviceDub/dub", which other modules
 * use to reach dub features. Most open methods forward their arguments to DubRouter unchanged, so
 * the page and the extras are decided there. finishOriginalVideo, deleteWorks and
 * refreshOriginalVideo only post EventBus events, so their effect depends on whichever subscribers
 * are registered. The setters write process-wide values (DubGlobalData, DubConfig.autoPlay,
 * TrackData.from, sourceType). init checks the other required services first and then initialises
 * DubSp with the given context.
 */
package com.fz.module.dub;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.logger.FZLogger;
import com.fz.module.dub.common.event.EventFinishOriginalVideo;
import com.fz.module.dub.common.event.EventRefreshOriginalVideo;
import com.fz.module.dub.common.event.EventShowDelete;
import com.fz.module.dub.data.source.local.DubSp;
import com.fz.module.dub.data.source.remote.DubRemoteDataSource;
import com.fz.module.dub.follow.HomeFollowFragment;
import com.fz.module.dub.follow.HomeFollowPresenter;
import com.fz.module.dub.service.DubService;
import com.fz.module.dub.service.OriginalVideoData;
import com.fz.module.dub.works.WorksMainFragment;
import com.fz.module.dub.works.WorksMainPresenter;
import com.fz.module.service.router.Router;
import com.hjq.toast.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/serviceDub/dub")
public class DubServiceImpl implements DubService {

    /**
     * Static, so one value is shared by every reader in the process. setSourceType overwrites it,
     * and the last caller wins.
     */
    public static int sourceType;

    @Override
    public void init(Context context) {
        FZLogger.i("--------- DubServiceImpl init ---------");
        // A missing service only shows a toast and does not stop init, so DubSp is still
        // initialised afterwards.
        checkRequiredServices(context);
        DubSp.getInstance().init(context);
    }

    @Override
    public void setOriginalVideoData(OriginalVideoData originalVideoData) {
        // Hands the data to the DubGlobalData singleton, where any later reader of that singleton
        // sees it.
        DubGlobalData.getInstance().setOriginalVideoData(originalVideoData);
    }

    @Override
    public void openSingleOriginalVideoTab(String videoId) {
        // Opens the single-video page on tab 1.
        DubRouter.openSingleOriginalVideoTab(videoId);
    }

    @Override
    public void openUserPlanOriginalVideo(String originalVideoId,String userPlanId) {
        DubRouter.openUserPlanOriginalVideo(originalVideoId,userPlanId);
    }

    @Override
    public void openClassTaskOriginalVideo(String videoId, String partGroupId, String taskId, boolean isDarenPart) {
        DubRouter.openClassTaskOriginalVideoActivity(videoId, partGroupId, taskId, isDarenPart);
    }

    @Override
    public void openGroupTaskOriginalVideo(String videoId, String partGroupId, String partGroupName, String taskId,
                                           int partLevel) {
        DubRouter.openGroupTaskOriginalVideoActivity(videoId, partGroupId, partGroupName, taskId, partLevel);
    }

    @Override
    public void openMatchOriginalVideo(String videoId, String matchId, String matchSelfGroupId) {
        DubRouter.openMatchOriginalVideoActivity(videoId, matchId, matchSelfGroupId);
    }

    @Override
    public void openSyncPracticePage(String videoId, String challengeId) {
        DubRouter.openSyncPracticePage(videoId, challengeId);
    }

    @Override
    public void openAlbumOriginalVideo(String videoId, String albumId) {
        // albumId is forwarded as the albumId extra.
        DubRouter.openAlbumOriginalVideo(videoId,albumId);
    }

    @Override
    public void openSingleOriginalVideo(String videoId, boolean isFreeGrade, String activityUrl) {
        DubRouter.openSingleOriginalVideo(videoId, isFreeGrade, activityUrl);
    }

    @Override
    public void openVideoDetail(String videoId) {
        // Maps to the one-argument openSingleOriginalVideo, so the page gets only "videoId", with
        // no tab, album or grade extras.
        DubRouter.openSingleOriginalVideo(videoId);
    }

    @Override
    public void openRecommendOriginalVideo(String videoId) {
        // The id is passed on as the "videoId" extra of the recommend page.
        DubRouter.openRecommendOriginalVideo(videoId);
    }

    @Override
    public Fragment getWorksFragment(String from,int tab) {
        WorksMainFragment worksMainFragment = new WorksMainFragment();
        // The presenter is built around the fragment and not stored here. Only the fragment is
        // returned, and from reaches the presenter unchanged.
        new WorksMainPresenter(worksMainFragment, DataInjection.provideDubRepository(), DataInjection.provideSchedulerProvider(), from);
        return worksMainFragment;
    }

    @Override
    public Fragment getHomeFollowFragment(String pageFrom) {
        HomeFollowFragment fragment = new HomeFollowFragment();
        // Unlike getWorksFragment, the presenter gets DubRemoteDataSource.getInstance() directly
        // instead of the repository from DataInjection. The presenter is not kept here, and
        // pageFrom is handed to it.
        new HomeFollowPresenter(fragment,DubRemoteDataSource.getInstance(),DataInjection.provideSchedulerProvider(),pageFrom);
        return fragment;
    }

    @Override
    public void openClassExerciseTaskOriginalVideo(String originalVideoId, String partGroupId, String taskId,
                                                   String grade, String courseIdList,
                                                   boolean isDarenPart, boolean isHaveWordExercise) {
        // grade and courseIdList are passed by position into DubRouter's taskNumber and
        // schoolCourseId parameters, and leave there under the keys "grade" and "courseIdList".
        DubRouter.openClassExerciseTaskOriginalVideo(originalVideoId, partGroupId, taskId, grade, courseIdList, isDarenPart, isHaveWordExercise);
    }

    @Override
    public void finishOriginalVideo() {
        // This only posts the event. Anything closed is up to its subscribers, and with none
        // registered nothing happens.
        EventBus.getDefault().post(new EventFinishOriginalVideo());
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        // A static write, so it applies to every later reader of DubConfig.autoPlay in the
        // process.
        DubConfig.autoPlay = autoPlay;
    }

    @Override
    public void deleteWorks(List<String> workIds) {
        // The ids are wrapped in EventShowDelete and posted. Nothing is deleted here, and any
        // removal is left to the event's subscribers.
        EventBus.getDefault().post(new EventShowDelete(workIds));
    }

    @Override
    public void refreshOriginalVideo() {
        // Only posts the event, so a refresh happens only if some screen is subscribed to
        // EventRefreshOriginalVideo.
        EventBus.getDefault().post(new EventRefreshOriginalVideo());
    }

    @Override
    public void setSourceType(int sourceType) {
        DubServiceImpl.sourceType = sourceType;
    }

    @Override
    public void setTrackFrom(String from) {
        // Stored in a static field, so the newest value replaces the old one for every later
        // reader.
        TrackData.from = from;
    }

    @Override
    public void openVideoDetailInAlbum(String videoId, String albumId) {
        // albumId is forwarded as the albumId extra.
        DubRouter.openSingleOriginalVideoInAlbum(videoId,albumId);
    }

    // Toasts the first required service route that has no implementation.
    private void checkRequiredServices(Context context) {
        StringBuilder missing = new StringBuilder();
        // A null from navigateByPath is taken to mean that no implementation is registered for
        // that path.
        if (Router.getInstance().navigateByPath("/serviceUser/user") == null) {
            missing.append("/serviceUser/user").append("+");
        }else if (Router.getInstance().navigateByPath("/serviceAdJump/adJump") == null) {
            missing.append("/serviceAdJump/adJump").append("+");
        }else if (Router.getInstance().navigateByPath("/serviceLightLesson/lightLesson") == null) {
            missing.append("/serviceLightLesson/lightLesson").append("+");
        }else if (Router.getInstance().navigateByPath("/serviceMainCourse/mainCourse") == null) {
            missing.append("/serviceMainCourse/mainCourse").append("+");
        }else if (Router.getInstance().navigateByPath("/serviceVipArea/vipArea") == null) {
            missing.append("/serviceVipArea/vipArea").append("+");
        }else if (Router.getInstance().navigateByPath("/serviceTrack/track") == null) {
            missing.append("/serviceTrack/track").append("+");
        }else if (Router.getInstance().navigateByPath("/serviceCompat/compat") == null) {
            missing.append("/serviceCompat/compat").append("+");
        }else if (Router.getInstance().navigateByPath("/serviceNet/net") == null) {
            missing.append("/serviceNet/net").append("+");
        }
        // An empty builder means every checked path resolved, so no toast is shown.
        if (missing.length() > 0) {
            ToastUtils.show("未实现服务：" + missing.toString());
        }
    }
}
