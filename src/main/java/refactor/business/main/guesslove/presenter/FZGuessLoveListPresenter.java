/*
 * Drives the scrolling list of recommended courses on top of FZListDataPresenter, which supplies
 * items, offset, pageSize, paging and the view refresh helpers. loadData hands each page to the
 * base class through onLoadSuccess or onLoadFailed, and also reports the new items as shown.
 * selectItem uses the same hide, show and report logic as the full-screen presenter, adds view
 * refreshes, and fills courseDetail from a per-presenter cache or the network. getDataList,
 * setDataList, getStart and openFullScreen expose the list, the offset and the current index so
 * another screen can take over. saveProgress and the seek fields it writes feed the progress
 * report that selectItem sends when the user moves to another item.
 */
package refactor.business.main.guesslove.presenter;

import android.text.TextUtils;

import com.feizhu.publicutils.FZDeviceIDUtil;
import com.fz.lib.media.video.FZVideoDefinition;
import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.dub.model.bean.FZCourseDetail;
import refactor.business.main.guesslove.contract.FZGuessLoveListContract$Model;
import refactor.business.main.guesslove.contract.FZGuessLoveListContract$Presenter;
import refactor.business.main.guesslove.contract.FZGuessLoveListContract$View;
import refactor.business.main.guesslove.model.FZGuessLoveListModel;
import refactor.business.main.model.FZMainModel;
import refactor.business.main.model.bean.FZCourse;
import refactor.business.main.model.bean.FZCourseAlbum;
import refactor.business.main.model.bean.FZGuessLove;
import refactor.common.base.FZListDataPresenter;
import refactor.common.baseUi.FZToast;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZListUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.copyrightVideo.FZCopyrightVideoRequest;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.Observable;
import rx.functions.Func2;

public class FZGuessLoveListPresenter extends FZListDataPresenter<FZGuessLoveListContract$View, FZGuessLoveListContract$Model, FZGuessLove>
        implements FZGuessLoveListContract$Presenter {

    private int showPosition;
    /**
     * Id of the course the screen opened on. getPageIndex looks for it to find the starting row.
     */
    private String courseId;
    // 课程详情缓存
    private Map<String, FZCourseDetail> courseDetailCache = new HashMap<>();

    /**
     * Adopts the caller's list and offset as the inherited paging state, fixes pageSize at 20,
     * clears firstLoad, and reports the initial items as shown.
     */
    public FZGuessLoveListPresenter(final FZGuessLoveListContract$View view, FZGuessLoveListModel model, ArrayList<FZGuessLove> items, String courseId, int offset) {
        super(view, model);
        this.items = items;
        this.courseId = courseId;
        this.offset = offset;
        pageSize = 20;
        firstLoad = false;
        FZSensorsTrack.reportLoveRecShow(items);
    }

    @Override
    protected void loadData() {
        // offset and pageSize are the inherited fields, and onLoadSuccess and onLoadFailed leave
        // the paging bookkeeping to the base class.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getGuessLoveList(offset, pageSize, 1), new FZNetBaseSubscriber<FZResponse<ArrayList<FZGuessLove>>>() {
            @Override
            public void showErrorToast(String msg) {
                // Errors go only to onLoadFailed. super.showErrorToast is not called here.
                onLoadFailed(msg);
            }

            @Override
            public void onSuccess(final FZResponse<ArrayList<FZGuessLove>> data) {
                onLoadSuccess(data.data);
                FZSensorsTrack.reportLoveRecShow(data.data);
            }
        }));
    }

    @Override
    public void selectItem(int position, boolean forceRefresh) {
        // -1 hides every item and refreshes, leaving showPosition unchanged and loading nothing.
        if (position == -1) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).isShow = false;
            }
            view.refreshList();
            return;
        }

        showPosition = position;
        if (!items.get(position).isShow) {
            FZSensorsTrack.reportLoveClick(items.get(position));
            for (int i = 0; i < items.size(); i++) {
                if (position != i) {
                    FZGuessLove guessLove = items.get(i);
                    if (guessLove.isShow && !guessLove.isVideoCompleted) {
                        //埋点      完播率  视频观看进度
                        FZSensorsTrack.reportLoveProgress(guessLove, guessLove.maxSeek, guessLove.videoSeek);
                    }
                    items.get(i).isShow = false;
                    items.get(i).videoSeek = 0;
                } else {
                    items.get(i).isShow = true;
                }
            }
            view.refreshList();
            // After the switch the view was just refreshed, so forceRefresh is cleared to avoid a
            // second refresh. selectItem(3, true) on the already shown item refreshes once through
            // the flag instead.
            forceRefresh = false;
        }

        if (forceRefresh) view.refreshList();

        String currentId = items.get(position).getId();
        // A cache hit returns as soon as the detail is attached. Album courses are requested only
        // on the cache-miss path.
        if (getCachedCourseDetail(currentId) != null) {
            for (int i = 0; i < items.size(); i++) {
                FZGuessLove item = items.get(i);
                if (currentId.equals(item.getId())) {
                    item.courseDetail = getCachedCourseDetail(currentId);
                    items.set(i, item);
                    return;
                }
            }
            return;
        } else {
            loadCourseDetail(items.get(position).getId());
        }

        FZGuessLove guessLove = items.get(position);
        if (FZListUtils.isListEmpty(guessLove.albumCourseList) && !TextUtils.isEmpty(guessLove.album_id) && !"0".equals(guessLove.album_id)) {
            loadAlbumCourses(guessLove.album_id, position);
        }
    }

    @Override
    public void setPaused(int showPosition, boolean paused) {
        FZGuessLove guessLove = items.get(showPosition);
        guessLove.isPause = paused;
        items.set(showPosition, guessLove);
    }

    @Override
    public int getPageIndex() {
        // Returns the first index whose id equals courseId, or 0 if none matches. For ids [a, b,
        // c] and courseId b, it returns 1.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).id.equals(courseId)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public int getStart() {
        // Exposes the inherited offset so a screen taking over the list can continue paging from
        // the same place.
        return offset;
    }

    @Override
    public void onCourseClick(int p) {
        FZGuessLove guessLove = items.get(p);
        guessLove.hasView = true;
        items.set(p, guessLove);
    }

    @Override
    public void submitAlbumCourse(final String id, String courseId) {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.submitAlbumCourse(id, courseId), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
            }

            @Override
            public void onSuccess(FZResponse data) {
                super.onSuccess(data);
                FZToast.show(view.getContext(), R.string.collect_success);
                updateCollectState(id, true);
            }
        }));
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    //////////////////加载专辑的课程列表
    private void loadAlbumCourses(String id, final int position) {
        subscriptions.add(FZNetBaseSubscription.subscribe(new FZMainModel().getCourseList(id, 0, 20, 4), new FZNetBaseSubscriber<FZResponse<List<FZCourse>>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
            }

            @Override
            public void onSuccess(FZResponse<List<FZCourse>> response) {
                super.onSuccess(response);
                FZGuessLove guessLove = items.get(position);
                guessLove.albumCourseList = response.data;
                items.set(position, guessLove);
            }
        }));
    }

    public void openFullScreen() {
        // Hands the current index to the view so it can open full screen at the same item.
        view.openFullScreen(showPosition);
    }

    @Override
    public void setDataList(ArrayList<FZGuessLove> guessLoveList) {
        // guessLoveList must not be this presenter's own list: clear runs first, so its elements
        // would be lost before addAll.
        items.clear();
        items.addAll(guessLoveList);
    }

    @Override
    public void subscribe() {
        view.setLoadMoreEnabled(true);
    }

    @Override
    public ArrayList<FZGuessLove> getDataList() {
        // The cast holds for the ArrayList adopted in the constructor, and setDataList keeps that
        // same object.
        return (ArrayList<FZGuessLove>) items;
    }

    @Override
    public int getCurrentIndex() {
        // No clamping here, so this is 0 before any selection, because the int field starts at 0.
        return showPosition;
    }

    @Override
    public void saveProgress(int videoSeek, int totalDuration) {
        // Stores the shown item's progress and duration. selectItem reports these values when the
        // user moves to another item.
        FZGuessLove guessLove = items.get(showPosition);
        // videoSeek and maxSeek are the values reportLoveProgress receives when selectItem
        // switches away from this item.
        guessLove.videoSeek = videoSeek;
        guessLove.maxSeek = totalDuration;
        items.set(showPosition, guessLove);
    }

    @Override
    public void selectItem(int position) {
        // Plain selection never forces a refresh, so the view redraws only when the shown item
        // changes or the position is -1.
        selectItem(position, false);
    }

    @Override
    public void switchDefinition(FZVideoDefinition videoDefinition) {
        // The definition is recorded on the shown item, and each item keeps its own choice.
        FZGuessLove guessLove = items.get(showPosition);
        guessLove.mAppointVideoDefinition = videoDefinition;
        items.set(showPosition, guessLove);
    }



    public FZCourseDetail getCachedCourseDetail(String courseId) {
        // A null result means a miss, because only non-null details are stored.
        if (courseDetailCache.containsKey(courseId)) {
            return courseDetailCache.get(courseId);
        }
        return null;
    }

    public void loadCourseDetail(final String id) {
        Observable<FZResponse<FZCourseDetail>> courseDetailOb = model.getCourseDetail(id);

        // Guests skip the collect check. Logged-in users get the detail and the collect flag
        // joined by zip before anything is cached.
        if (FZLoginManager.getInstance().isGuest()) {
            subscriptions.add(FZNetBaseSubscription.subscribe(courseDetailOb, new FZNetBaseSubscriber<FZResponse<FZCourseDetail>>() {
                @Override
                public void showErrorToast(String msg) {
                    super.showErrorToast(msg);
                }

                @Override
                public void onSuccess(final FZResponse<FZCourseDetail> data) {
                    // Data-less responses change nothing, so the next selectItem on this id
                    // requests it again.
                    if (data.data != null) {
                        FZCourseDetail courseDetail = data.data;
                        if (courseDetail.isCpyrightVideo()) {
                            loadCopyrightVideo(courseDetail);
                        }
                        courseDetailCache.put(id, data.data);  //并存入缓存

                        for (int i = 0; i < items.size(); i++) {
                            FZGuessLove item = items.get(i);
                            if (id.equals(item.getId())) {
                                item.courseDetail = data.data;
                                items.set(i, item);
                                return;
                            }
                        }
                    }
                }
            }));
        } else {
            // 另外查询收藏状态，并合并到课程详情中
            Observable<FZResponse<FZCourseDetail>> combineOb = Observable.zip(courseDetailOb, model.checkCollected(id, null),
                    new Func2<FZResponse<FZCourseDetail>,
                            FZResponse<FZCourseAlbum.IsCollected>, FZResponse<FZCourseDetail>>() {
                        @Override
                        public FZResponse<FZCourseDetail> call(FZResponse<FZCourseDetail> courseDetailFZResponse,
                                                               FZResponse<FZCourseAlbum.IsCollected> isCollected) {
                            // Runs only when both calls have responded, copying is_collect from
                            // the collect check onto the detail response that is passed on.
                            courseDetailFZResponse.data.is_collect = isCollected.data.is_collect;
                            return courseDetailFZResponse;
                        }
                    });
            subscriptions.add(FZNetBaseSubscription.subscribe(combineOb, new FZNetBaseSubscriber<FZResponse<FZCourseDetail>>() {
                @Override
                public void showErrorToast(String msg) {
                    super.showErrorToast(msg);
                }

                @Override
                public void onSuccess(FZResponse<FZCourseDetail> response) {
                    if (response.data != null) {
                        FZCourseDetail courseDetail = response.data;
                        if (courseDetail.isCpyrightVideo()) {
                            loadCopyrightVideo(courseDetail);
                        }
                        // Cached first, then attached to the first item with this id. The view is
                        // not refreshed here.
                        courseDetailCache.put(id, response.data);

                        for (int i = 0; i < items.size(); i++) {
                            FZGuessLove item = items.get(i);
                            if (id.equals(item.getId())) {
                                item.courseDetail = response.data;
                                items.set(i, item);
                                return;
                            }
                        }
                    }
                }
            }));
        }
    }

    private void loadCopyrightVideo(final FZCourseDetail courseDetail) {
        if (courseDetail.copyright == 5) {
            FZCopyrightVideoRequest.fetchWaiyansheMedia("" + courseDetail.id, FZDeviceIDUtil.getInstance().getDeviceId(IShowDubbingApplication.getInstance())
                    , new FZCopyrightVideoRequest.FZCopyrightVideoRequestListener() {
                        @Override
                        public void onSuccess(String videoUrl) {
                            if (!TextUtils.isEmpty(videoUrl)) {
                                courseDetail.video = videoUrl;
                            }
                        }
                    });
        } else if (courseDetail.copyright == 6) {
            // This fetch uses the current user's uid and bookOriginalId instead of the course id.
            FZCopyrightVideoRequest.fetchWawayayaCourseUrl("" + FZLoginManager.getInstance().getUser().uid, "" + courseDetail.bookOriginalId,
                    FZDeviceIDUtil.getInstance().getDeviceId(IShowDubbingApplication.getInstance()),
                    new FZCopyrightVideoRequest.FZCopyrightVideoRequestListener() {
                        @Override
                        public void onSuccess(String videoUrl) {
                            if (!TextUtils.isEmpty(videoUrl)) {
                                courseDetail.video = videoUrl;
                            }
                        }
                    });

        }
    }


    /**
     * 更新列表中对应课程的收藏状态
     */
    private void updateCollectState(String courseId, boolean collected) {
        // Matches on the id field and updates only the first matching item's courseDetail.
        for (int i = 0; i < items.size(); i++) {
            if (courseId.equals(items.get(i).id)) {
                FZGuessLove guessLove = items.get(i);
                guessLove.courseDetail.is_collect = collected ? 1 : 0;
                items.set(i, guessLove);
                return;
            }
        }
    }

}
