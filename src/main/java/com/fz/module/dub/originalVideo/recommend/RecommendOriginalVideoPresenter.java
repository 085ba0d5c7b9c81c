/*
 * Recommend-mode presenter that extends the base detail presenter with a growing list of related
 * videos for swiping. The first setVideoInfo call fetches a page of courses, appends them to
 * courseList2 and to the inherited videoInfos, and asks the view to refresh; later calls place the
 * opened video into that list. onPageChanged fetches and appends another page when the user
 * reaches the third-from-last item. Every subscription is added to the inherited disposables.
 */
package com.fz.module.dub.originalVideo.recommend;

import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.common.schedulers.BaseSchedulerProvider;
import com.fz.module.dub.data.Response;
import com.fz.module.dub.data.ResponseObserver;
import com.fz.module.dub.data.entity.CourseEntity;
import com.fz.module.dub.data.source.DubRepository;
import com.fz.module.dub.originalVideo.base.BaseOriginalVideoContract$View;
import com.fz.module.dub.originalVideo.base.BaseOriginalVideoPresenter;
import com.fz.module.dub.originalVideo.vh.VideoVH;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：原声视频详情 - 推荐M
 */
public class RecommendOriginalVideoPresenter extends BaseOriginalVideoPresenter implements RecommendOriginalVideoContract$Presenter {

    private RecommendOriginalVideoContract$View view2;
    private int currentPosition;
    /**
     * Holds every course fetched here, in arrival order; this class only appends to it.
     */
    private List<CourseEntity> courseList2 = new ArrayList<>();
    /**
     * Both fetches pass pageIndex and pageSize2, which asks for 10 items per request.
     */
    private int pageIndex = 0;
    private int pageSize2 = 10;

    public RecommendOriginalVideoPresenter(BaseOriginalVideoContract$View view, DubRepository source, BaseSchedulerProvider schedulerProvider, UserService mUserService, TrackService mTrackService, CompatService mCompatService, String videoId) {
        super(view, source, schedulerProvider, mUserService, mTrackService, videoId);
        view2 = (RecommendOriginalVideoContract$View) view;
    }


    /**
     * Finds the first course in courseList2 whose id equals courseId and passes it to
     * repository.removeCourse; with no match nothing is called.
     */
    private void openCourseById(String courseId) {
        for (CourseEntity entity : courseList2) {
            if (entity.id.equals(courseId)){
                repository.removeCourse(entity);
                break;
            }
        }
    }

    /**
     * Becomes true only when the first related fetch returns data or an error, so each
     * setVideoInfo call before then starts another fetch.
     */
    private boolean relatedLoaded;

    @Override
    protected void setVideoInfo(VideoVH.VideoInfo info) {
        if (!relatedLoaded) {
            repository.fetchCourses("detail_slip", pageIndex, pageSize2, userService.getStudyStage(), 4)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(new ResponseObserver<Response<List<CourseEntity>>>() {
                        @Override
                        public void onDataReceived(Response<List<CourseEntity>> resp) {
                            relatedLoaded = true;
                            List<CourseEntity> list = resp.data;
                            if (FZUtils.isListNotEmpty(list)) {
                                courseList2.addAll(list);
                                for (CourseEntity entity : list) {
                                    videoInfos.add(new VideoVH.VideoInfo(entity.id, entity.pic, entity.title));
                                }
                                view2.notifyDataChanged();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            relatedLoaded = true;
                        }

                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }
                    });
        }
        // Once related courses exist, the opened video replaces its own entry if its course id is
        // already listed, or else entry 0. Example: ids [A, B, C] and info B give pos 1, so entry
        // 1 is replaced and showVideoAt(1) runs; info D replaces A and shows page 0.
        if (FZUtils.isListNotEmpty(courseList2)) {
            int pos = -1;
            if(FZUtils.isListNotEmpty(videoInfos)){
                for (VideoVH.VideoInfo info1 : videoInfos) {
                    if (info.getCourseId().equals(info1.getCourseId())) {
                        pos = videoInfos.indexOf(info1);
                        videoInfos.set(pos, info);
                        break;
                    }
                }
            }
            if (pos >= 0) {
                view.showVideoAt(pos);
            } else {
                videoInfos.set(0, info);
                view.showVideoAt(0);
            }
        } else {
            // With no related courses yet, the base presenter handles the video info on its own.
            super.setVideoInfo(info);
        }


        // Runs on every call with the course id of the inherited detail, after the list has been
        // updated.
        openCourseById(detail.getCourseId());
    }

    @Override
    public void onPageChanged(int position) {
        currentPosition = position;
        // Triggers only on the exact third-from-last index: with 10 entries, selecting index 7
        // fetches another page, while moving straight past it does not.
        if (position == videoInfos.size() - 3) {
            repository.fetchCourses("detail_slip", pageIndex, pageSize2, userService.getStudyStage(), 4)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(new ResponseObserver<Response<List<CourseEntity>>>() {
                        // No onError override here, so failures go to ResponseObserver's default
                        // handling.
                        @Override
                        public void onDataReceived(Response<List<CourseEntity>> resp) {
                            List<CourseEntity> list = resp.data;
                            if (FZUtils.isListNotEmpty(list)) {
                                courseList2.addAll(list);
                                for (CourseEntity entity : list) {
                                    videoInfos.add(new VideoVH.VideoInfo(entity.id, entity.pic, entity.title));
                                }
                                view2.notifyDataChanged();
                            }
                        }

                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }
                    });
        }
    }

    /**
     * Only delegates to the base presenter's subscribe.
     */
    public void subscribe() {
        super.subscribe();
    }

}
