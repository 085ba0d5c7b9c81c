/*
 * Drives a full-screen feed of recommended courses by keeping one shared list of FZGuessLove items
 * and changing flags on them as the view reports selection, pause, seek, definition choice and
 * clicks. selectItem is the hub: it marks one item as shown and reports the progress of the item
 * left behind. It then fills the item's courseDetail from a per-presenter cache or through
 * loadCourseDetail, and starts an album course fetch when one is needed. Network results arrive
 * later through the inherited subscriptions and write back into the same list. loadData is the
 * only callback here that asks the view to refresh. setVideoSeek and switchDefinition act on the
 * item at showPosition, which the constructor and selectItem set.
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
import refactor.business.main.guesslove.contract.FZGuessLoveFullContract$Presenter;
import refactor.business.main.guesslove.contract.FZGuessLoveFullContract$View;
import refactor.business.main.guesslove.model.FZGuessLoveListModel;
import refactor.business.main.model.FZMainModel;
import refactor.business.main.model.bean.FZCourse;
import refactor.business.main.model.bean.FZCourseAlbum;
import refactor.business.main.model.bean.FZGuessLove;
import refactor.common.base.FZBasePresenter;
import refactor.common.baseUi.FZToast;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZListUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.FZLog;
import refactor.thirdParty.copyrightVideo.FZCopyrightVideoRequest;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.Observable;
import rx.functions.Func2;

public class FZGuessLoveFullPresenter extends FZBasePresenter implements FZGuessLoveFullContract$Presenter {

    private FZGuessLoveFullContract$View view;
    /**
     * Offset of the last page already in the list. The constructor takes it from the caller. For
     * example, with start 20 and pageSize 20, the next loadData asks for offset 40.
     */
    private int start = 0;
    private int pageSize = 20;
    /**
     * The list object handed in by the caller, kept as the same reference, so every change made
     * here is visible to whoever else holds it.
     */
    private ArrayList<FZGuessLove> guessLoveList;
    private FZGuessLoveListModel model;

    /**
     * Index of the item currently playing. It is read by setVideoSeek and switchDefinition, and
     * may be negative until selectItem runs, which is why getCurrentIndex clamps it.
     */
    private int showPosition;

    // 课程详情缓存
    private Map<String, FZCourseDetail> courseDetailCache = new HashMap<>();
    FZCourseDetail courseDetail;

    public FZGuessLoveFullPresenter(FZGuessLoveFullContract$View view, ArrayList<FZGuessLove> guessLoves, int position, int start) {
        this.view = view;
        // The view receives this presenter before guessLoveList and showPosition are assigned, so
        // setPresenter must not query them.
        view.setPresenter(this);
        this.guessLoveList = guessLoves;
        model = new FZGuessLoveListModel();
        this.showPosition = position;
        this.start = start;
    }

    @Override
    public void subscribe() {
    }


    @Override
    public void setPaused(int showPosition, boolean paused) {
        // showPosition here is the parameter, not the field, and it must be a valid index or
        // ArrayList.get throws.
        FZGuessLove guessLove = guessLoveList.get(showPosition);
        guessLove.isPause = paused;
        guessLoveList.set(showPosition, guessLove);
    }

    @Override
    public int getCurrentIndex() {
        // A negative showPosition, such as -1, becomes 0, so callers always get a usable index.
        return Math.max(0, showPosition);
    }

    @Override
    public void selectItem(int position) {
        // -1 means nothing is on screen. Every item is hidden, but showPosition keeps its old
        // value and no detail or album loading starts.
        if (position == -1) {
            for (int i = 0; i < guessLoveList.size(); i++) {
                guessLoveList.get(i).isShow = false;
            }
            return;
        }
        showPosition = position;
        // The click report and the switch run only when the chosen item is not already shown. For
        // items 0 to 2 with item 1 shown, selecting 2 reports item 1's progress if it did not
        // finish, resets its videoSeek to 0, and marks item 2 shown.
        if (!guessLoveList.get(position).isShow) {
            FZSensorsTrack.reportLoveClick(guessLoveList.get(position));
            for (int i = 0; i < guessLoveList.size(); i++) {
                if (position != i) {
                    FZGuessLove guessLove = guessLoveList.get(i);
                    if (guessLove.isShow && !guessLove.isVideoCompleted) {
                        //埋点      完播率  视频观看进度
                        FZSensorsTrack.reportLoveProgress(guessLove, guessLove.maxSeek, guessLove.videoSeek);
                    }
                    guessLoveList.get(i).isShow = false;
                    guessLoveList.get(i).videoSeek = 0;
                } else {
                    guessLoveList.get(i).isShow = true;
                }
            }
        }
        // On a cache hit, the cached detail goes to the first item with this id, which is the
        // selected one unless an earlier item shares the id.
        String currentId = guessLoveList.get(position).getId();
        if (getCachedCourseDetail(currentId) != null) {
            for (int i = 0; i < guessLoveList.size(); i++) {
                FZGuessLove item = guessLoveList.get(i);
                if (currentId.equals(item.getId())) {
                    item.courseDetail = getCachedCourseDetail(currentId);
                    getCachedCourseDetail(currentId);
                    guessLoveList.set(i, item);
                    break;
                }
            }
        } else {
            // On a cache miss, the detail is attached later by the network callback, and the view
            // is not refreshed when it arrives.
            loadCourseDetail(guessLoveList.get(position).getId());
        }

        FZGuessLove guessLove = guessLoveList.get(position);
        // Album courses are fetched only when the item has none yet and its album_id is neither
        // empty nor "0".
        if (FZListUtils.isListEmpty(guessLove.albumCourseList) && !TextUtils.isEmpty(guessLove.album_id) && !"0".equals(guessLove.album_id)) {
            loadAlbumCourses(guessLove.album_id, position);
        }
    }

    @Override
    public ArrayList<FZGuessLove> getDataList() {
        return guessLoveList;
    }

    @Override
    public void loadData() {
        // start is the offset of the last page already in the list, so it moves on one page before
        // the request and back again when the request fails. The page is appended to the shared
        // list and the view refreshed.
        start += pageSize;
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getGuessLoveList(start, pageSize, 1), new FZNetBaseSubscriber<FZResponse<ArrayList<FZGuessLove>>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                // Undoes the advance made before the request. For example, start goes from 40 to
                // 60 and back to 40, so the next loadData asks for offset 60 again.
                start -= pageSize;
            }

            @Override
            public void onSuccess(final FZResponse<ArrayList<FZGuessLove>> data) {
                // The new page is appended after the existing items without checking for items
                // already present.
                guessLoveList.addAll(data.data);
                view.refreshList();
            }
        }));

    }

    @Override
    public void setVideoSeek(int seek) {
        FZGuessLove guessLove = guessLoveList.get(showPosition);
        // The value seek becomes the shown item's seek position, which the progress report in
        // selectItem later reads.
        guessLove.videoSeek = seek;
        guessLoveList.set(showPosition, guessLove);
        FZLog.logTaggedMessage(tag, "mShowPosition == " + showPosition + ", videoSeek == " + guessLove.videoSeek);
    }


    @Override
    public void submitAlbumCourse(final String id, String courseId) {
        // On success, shows a toast and sets is_collect to 1 on the first item whose id equals the
        // id argument.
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
    public void onCourseClick(final int position) {
        FZGuessLove guessLove = guessLoveList.get(position);
        // Marks the item at this index as viewed. No network call or view refresh follows.
        guessLove.hasView = true;
        guessLoveList.set(position, guessLove);
    }

    @Override
    public void switchDefinition(FZVideoDefinition videoDefinition) {
        FZGuessLove guessLove = guessLoveList.get(showPosition);
        // The chosen definition is stored on the shown item only. Other items keep their own
        // values.
        guessLove.mAppointVideoDefinition = videoDefinition;
        guessLoveList.set(showPosition, guessLove);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////// -------------访问服务器数据部分
    ///////       加载专辑的课程列表
    private void loadAlbumCourses(String id, final int position) {
        // Always asks for the first 20 courses of the album, offset 0. Within this presenter the
        // list is only appended to, so the captured position still points at the same item when
        // the response arrives.
        subscriptions.add(FZNetBaseSubscription.subscribe(new FZMainModel().getCourseList(id, 0, 20, 4), new FZNetBaseSubscriber<FZResponse<List<FZCourse>>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
            }

            @Override
            public void onSuccess(FZResponse<List<FZCourse>> response) {
                super.onSuccess(response);
                FZGuessLove guessLove = guessLoveList.get(position);
                guessLove.albumCourseList = response.data;
                guessLoveList.set(position, guessLove);
            }
        }));
    }

    //////////////////////////////////缓存中的课程详情
    public FZCourseDetail getCachedCourseDetail(String courseId) {
        // Returns null for an id never loaded. Only non-null details are ever put in, so null
        // always means a cache miss.
        if (courseDetailCache.containsKey(courseId)) {
            return courseDetailCache.get(courseId);
        }
        return null;
    }

    /**
     * Guests fetch only the course detail. Logged-in users fetch the detail together with the
     * collect check. Either way, the result is cached and attached to the first item with this id.
     */
    public void loadCourseDetail(final String id) {
        Observable<FZResponse<FZCourseDetail>> courseDetailOb = model.getCourseDetail(id);

        if (FZLoginManager.getInstance().isGuest()) {
            subscriptions.add(FZNetBaseSubscription.subscribe(courseDetailOb, new FZNetBaseSubscriber<FZResponse<FZCourseDetail>>() {
                @Override
                public void showErrorToast(String msg) {
                    super.showErrorToast(msg);
                }

                @Override
                public void onSuccess(final FZResponse<FZCourseDetail> data) {
                    // A response without data leaves the cache and the items unchanged, so a later
                    // selectItem tries the load again.
                    if (data.data != null) {
                        FZCourseDetail courseDetail = data.data;
                        if (courseDetail.isCpyrightVideo()) {
                            loadCopyrightVideo(courseDetail);
                        }
                        FZGuessLoveFullPresenter.this.courseDetail = courseDetail;
                        courseDetailCache.put(id, data.data);  //并存入缓存

                        for (int i = 0; i < guessLoveList.size(); i++) {
                            FZGuessLove item = guessLoveList.get(i);
                            if (id.equals(item.getId())) {
                                item.courseDetail = data.data;
                                guessLoveList.set(i, item);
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
                            // zip combines the two calls only once both have responded, so the
                            // collect flag is copied onto the detail before it is cached or shown.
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
                    // Unlike the guest branch, this path does not update the courseDetail field.
                    // It only fills the cache and the matching item.
                    if (response.data != null) {
                        FZCourseDetail courseDetail = response.data;
                        if (courseDetail.isCpyrightVideo()) {
                            loadCopyrightVideo(courseDetail);
                        }

                        courseDetailCache.put(id, response.data);

                        for (int i = 0; i < guessLoveList.size(); i++) {
                            FZGuessLove item = guessLoveList.get(i);
                            if (id.equals(item.getId())) {
                                item.courseDetail = response.data;
                                guessLoveList.set(i, item);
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
            // This fetch passes the current user's uid and the detail's bookOriginalId instead of
            // the course id.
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
        // Compares against the id field directly and stops at the first match, so only one item's
        // courseDetail is changed.
        for (int i = 0; i < guessLoveList.size(); i++) {
            if (courseId.equals(guessLoveList.get(i).id)) {
                FZGuessLove guessLove = guessLoveList.get(i);
                guessLove.courseDetail.is_collect = collected ? 1 : 0;
                guessLoveList.set(i, guessLove);
                break;
            }
        }
    }

}
