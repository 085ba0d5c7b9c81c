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

/**
 * Registered with ARouter at this path so other modules can look it up as a DubService. Most
 * methods only forward to DubRouter, post an EventBus event or set a static field.
 */
@Route(path = "/serviceDub/dub")
public class DubServiceImpl implements DubService {

    /**
     * Static, so one value is shared by every reader in the process. setPlayMode overwrites it,
     * and the last caller wins.
     */
    public static int sourceType;

    @Override
    public void init(Context context) {
        FZLogger.i("--------- DubServiceImpl init ---------");
        // The check only shows a toast. DubSp is initialised whether or not a service is missing.
        checkRequiredServices(context);
        DubSp.getInstance().init(context);
    }

    @Override
    public void setOriginalVideoData(OriginalVideoData originalVideoData) {
        DubGlobalData.getInstance().setOriginalVideoData(originalVideoData);
    }

    @Override
    public void openWorkDetail(String worksId) {
        // worksId is passed as the video id, which opens the single-video page on tab 1.
        DubRouter.openSingleOriginalVideoTab(worksId);
    }

    @Override
    public void openDubbingPage(String originalVideoId,String userPlanId) {
        DubRouter.openUserPlanOriginalVideo(originalVideoId,userPlanId);
    }

    @Override
    public void openWorkList(String videoId, String partGroupId, String taskId, boolean isDarenPart) {
        DubRouter.openClassTaskOriginalVideoActivity(videoId, partGroupId, taskId, isDarenPart);
    }

    @Override
    public void openVideoPlayer(String videoId, String partGroupId, String partGroupName, String taskId,
                                int partLevel) {
        DubRouter.openGroupTaskOriginalVideoActivity(videoId, partGroupId, partGroupName, taskId, partLevel);
    }

    @Override
    public void openCourseDetail(String videoId, String matchId, String matchSelfGroupId) {
        DubRouter.openMatchOriginalVideoActivity(videoId, matchId, matchSelfGroupId);
    }

    @Override
    public void openCategory(String videoId, String challengeId) {
        DubRouter.openSyncPracticePage(videoId, challengeId);
    }

    @Override
    public void openTopicPage(String videoId, String topicId) {
        // topicId is forwarded as the albumId extra.
        DubRouter.openAlbumVideoDetailActivity(videoId,topicId);
    }

    @Override
    public void openCommentPage(String videoId, boolean isFreeGrade, String miniActivityId) {
        DubRouter.openSingleOriginalVideo(videoId, isFreeGrade, miniActivityId);
    }

    @Override
    public void openVideoDetail(String videoId) {
        DubRouter.openVideoDetailActivity(videoId);
    }

    @Override
    public void openRecommendOriginalVideo(String videoId) {
        // The id is passed on as the "videoId" extra of the recommend page.
        DubRouter.openRecommendOriginalVideo(videoId);
    }

    @Override
    public Fragment getWorksFragment(String isSilent,int tab) {
        WorksMainFragment worksMainFragment = new WorksMainFragment();
        // The presenter is built around the fragment and not stored here. Only the fragment is
        // returned, and isSilent reaches the presenter unchanged.
        new WorksMainPresenter(worksMainFragment, DataInjection.provideDubRepository(), DataInjection.provideSchedulerProvider(), isSilent);
        return worksMainFragment;
    }

    @Override
    public Fragment getRankFragment(String categoryId) {
        HomeFollowFragment fragment = new HomeFollowFragment();
        new HomeFollowPresenter(fragment,DubRemoteDataSource.getInstance(),DataInjection.provideSchedulerProvider(),categoryId);
        return fragment;
    }

    @Override
    public void startDubbing(String originalVideoId, String partGroupId, String taskId,
                             String courseId, String taskNumber,
                             boolean isDarenPart, boolean isHaveWordExercise) {
        DubRouter.openClassExerciseTaskOriginalVideo(originalVideoId, partGroupId, taskId, courseId, taskNumber, isDarenPart, isHaveWordExercise);
    }

    @Override
    public void clearDubbingCache() {
        // This only posts the event. Anything cleared is up to its subscribers, and with none
        // registered nothing happens.
        EventBus.getDefault().post(new EventFinishOriginalVideo());
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        DubConfig.autoPlay = autoPlay;
    }

    @Override
    public void deleteWorks(List<String> workIds) {
        // The id list goes into the event as passed; nothing is deleted here.
        EventBus.getDefault().post(new EventShowDelete(workIds));
    }

    @Override
    public void refreshHome() {
        EventBus.getDefault().post(new EventRefreshOriginalVideo());
    }

    @Override
    public void setPlayMode(int sourceType) {
        DubServiceImpl.sourceType = sourceType;
    }

    @Override
    public void openNotification(String from) {
        // This opens no page. It only records "from" in TrackData for later reads.
        TrackData.from = from;
    }

    @Override
    public void openSearchResult(String videoId, String start) {
        // start is forwarded as the albumId extra.
        DubRouter.openVideoDetailActivityInAlbum(videoId,start);
    }

    // Toasts the first required service route that has no implementation.
    private void checkRequiredServices(Context context) {
        StringBuilder missing = new StringBuilder();
        // The else-if chain stops at the first route that does not resolve. Later routes are
        // checked only when every earlier one resolved, so the toast names at most one path.
        if (Router.getInstance().navigateByPath("/serviceUser/user") == null) {
            // The "+" separator is kept, so the toast text ends with "+".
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
        // When every route resolves, the builder stays empty and no toast is shown.
        if (missing.length() > 0) {
            ToastUtils.show("未实现服务：" + missing.toString());
        }
    }
}
