/*
 * Loads course detail for the transparent screen in one Rx chain. It fetches the course with the
 * cache refresh key, checks the status and caches the course. For album courses it also fetches
 * the album's bound courses. On the UI thread it then builds the video detail with an empty item
 * list and sets load-more from faceDub. Failures other than the album fetch end in view.showError.
 * refreshDetailViews has an empty body here.
 */
package com.fz.module.dub.originalVideo.plan;

import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.common.schedulers.BaseSchedulerProvider;
import com.fz.module.dub.data.Response;
import com.fz.module.dub.data.ResponseObserver;
import com.fz.module.dub.data.entity.AlbumBindCourseEntity;
import com.fz.module.dub.data.entity.CourseDetailEntity;
import com.fz.module.dub.data.entity.OpenVipAdEntity;
import com.fz.module.dub.data.source.DubRepository;
import com.fz.module.dub.originalVideo.base.BaseOriginalVideoContract$JKDelegate;
import com.fz.module.dub.originalVideo.base.BaseOriginalVideoContract$View;
import com.fz.module.dub.originalVideo.base.BaseOriginalVideoPresenter;
import com.fz.module.dub.originalVideo.base.OriginalVideoDetail;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class TransParentOriginalVideoPresenter extends BaseOriginalVideoPresenter {

    /**
     * Set once in the constructor and read only after a successful load, to enable or disable
     * load-more.
     */
    protected boolean faceDub;

    public TransParentOriginalVideoPresenter(BaseOriginalVideoContract$View view, DubRepository repository, BaseSchedulerProvider schedulerProvider, UserService userService, TrackService trackService, CompatService compatService, String courseId, String albumId, boolean faceDub) {
        super(view, repository, schedulerProvider, userService, trackService, courseId, albumId);
        this.faceDub = faceDub;
        // Sets cache refresh key 1 straight after base construction, before any load has run.
        setCacheRefreshKey(1);
    }

    @Override
    protected void refreshDetailViews() {
    }

    @Override
    protected void loadCourseDetail() {
        TransParentOriginalVideoPresenter presenter = this;
        // The empty OpenVipAdEntity only seeds the chain; fetchDetail ignores it. The network work
        // runs on the io scheduler and results are delivered on the ui scheduler.
        Single.just(new OpenVipAdEntity())
                .flatMap(this::fetchDetail)
                .flatMap(this::handleCourseDetail)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new ResponseObserver<Response<CourseDetailEntity>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable s) {
                        // Keeps the subscription in disposables so it can be disposed along with
                        // the presenter's others.
                        disposables.add(s);
                    }

                    @Override
                    public void onDataReceived(Response<CourseDetailEntity> data) {
                        ArrayList<Object> items = new ArrayList<>();
                        // Uses the courseDetail field, which handleCourseDetail set from this same
                        // response's data.
                        videoInfo = presenter.buildVideoInfo(courseDetail);
                        // Whether the course is time-limited free is checked for the current user
                        // id.
                        detail = OriginalVideoDetail.createDetail(courseDetail, videoInfo, courseDetail.isTimeLimitFree(dependence.getUserId()));
                        // Caches the detail under courseId, the video id the activity passed in.
                        detailCache.put(courseId, detail);
                        detail.setEnabled(true);
                        detail.setItems(items);
                        // Load-more is enabled only when the screen was opened with faceDub true.
                        view.setLoadMoreEnabled(faceDub);
                    }
                });
    }

    private SingleSource<Response<CourseDetailEntity>> fetchDetail(OpenVipAdEntity ignored) throws Exception {
        return repository.getCourseDetail(courseId, albumId, cacheRefreshKey);
    }

    private SingleSource<Response<CourseDetailEntity>> handleCourseDetail(Response<CourseDetailEntity> response) throws Exception {
        // Any status other than 1 fails the chain with the server message, which reaches onError
        // and view.showError.
        if (response.status != 1) {
            return Single.error(new Throwable(response.msg));
        }
        courseDetail = response.data;

        // An is_jk of exactly "1" installs an empty JKDelegate; any other value leaves jkDelegate
        // as it was.
        if ("1".equals(courseDetail.is_jk)) {
            jkDelegate = new BaseOriginalVideoContract$JKDelegate() {
            };
        }
        courseCache.put(courseId, courseDetail);
        if (courseDetail.isAlbum()) {
            // An empty or "0" albumId is replaced by the course's album_id. For example, albumId
            // "0" with album_id "12" requests album "12".
            if (FZUtils.isEmptyString(albumId) || "0".equals(albumId)) {
                albumId = courseDetail.album_id;
            }
            TransParentOriginalVideoPresenter presenter = this;
            return repository
                    .getAlbumBindCourse(albumId, cacheRefreshKey)
                    .onErrorReturnItem(new Response<AlbumBindCourseEntity>(1))
                    .map(albumResponse -> presenter.bindAlbumCourse(response, albumResponse));
        }
        // A non-album course clears the album id, bound courses and course list, so nothing from
        // an earlier album load remains.
        albumId = "";
        albumBindCourse = null;
        courseList = null;
        return Single.just(response);
    }

    private Response<CourseDetailEntity> bindAlbumCourse(Response<CourseDetailEntity> response, Response<AlbumBindCourseEntity> albumResponse) throws Exception {
        // Stores the album data and returns the course response unchanged, so the chain keeps the
        // Response<CourseDetailEntity> type.
        albumBindCourse = albumResponse.data;
        return response;
    }
}
