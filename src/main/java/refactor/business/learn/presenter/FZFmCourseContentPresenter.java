/*
 * Keeps the audio rows of one FM course in step with the shared FM audio player. loadData fetches
 * the rows, merges stored play records and the last-played audio from history, copies course
 * fields onto each row, and hands the same list to both the player and the view. As a player
 * listener, the presenter acts on state and progress callbacks only when the player's current
 * course has this presenter's album id; it updates each row's current, playing, progress and
 * completion flags. A tap goes through seekTo, and pendingSeek with playPosition carries a resume
 * offset that the next progress callback applies.
 */
package refactor.business.learn.presenter;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.prilavex.peiyin.util.FZFmAudioListenerNotifier;
import com.prilavex.peiyin.util.FZFmAudioPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.audioPlay.FZAudioHistory;
import refactor.business.audioPlay.FZAudioPlayManager;
import refactor.business.audioPlay.FZIAudio;
import refactor.business.event.FZEventCollection;
import refactor.business.event.FZEventCoursePaySuccess;
import refactor.business.event.FZEventUpdateFmCommentCount;
import refactor.business.event.FZEventVipPaySuccess;
import refactor.business.learn.FmNotifyManager;
import refactor.business.learn.contract.FZFmCourseContentContract$Presenter;
import refactor.business.learn.contract.FZFmCourseContentContract$View;
import refactor.business.learn.model.FZLearnModel;
import refactor.business.learn.model.bean.FZFmCourseAudioDetail;
import refactor.business.learn.model.bean.FZFmCourseContent;
import refactor.business.learn.model.bean.FZFmCourseDetail;
import refactor.common.base.FZListDataPresenter;
import refactor.service.db.bean.FZFmAudioRecord;
import refactor.service.db.dao.FZFmAudioRecordDao;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * FM课程音频列表Presenter
 */

public class FZFmCourseContentPresenter extends FZListDataPresenter<FZFmCourseContentContract$View, FZLearnModel, FZFmCourseContent>
        implements FZFmCourseContentContract$Presenter, FZFmAudioPlayer.AudioListener {

    private List<FZIAudio> allAudios = new ArrayList<>();
    /**
     * Index into items of the row the player is on, or -1 for none. It is passed straight to
     * items.get, so it must stay inside the loaded list.
     */
    private int playingIndex = -1;
    private String courseId;
    /**
     * Counts progress callbacks so a row is redrawn on every sixth one. Starting at 5 makes the
     * first callback redraw: callbacks 1, 7, 13 and so on refresh.
     */
    private int progressTick = 5;
    private FZFmCourseDetail courseDetail;
    /**
     * Last position reported by the player, in the player's own units. seekTo also loads a row's
     * saved progress into it as the offset to resume at.
     */
    private int playPosition;
    /**
     * When set, the next progress callback for this course seeks to playPosition and then clears
     * the flag.
     */
    private boolean pendingSeek;
    private AudioCountListener countListener; // 加载内容成功后更新课程详情
    /**
     * Cleared by a tap and by player state 2, and set again by onLastCourse for this album. While
     * it is true, tapping the current row still arms the resume seek.
     */
    private boolean autoPlay = true;
    /**
     * Start of a free-access play in a course the user cannot use, or 0. reportFreePlayValid reads
     * it and resets it.
     */
    private long playStartTime;
    private final String learnPlanId;

    public FZFmCourseContentPresenter(FZFmCourseContentContract$View view,
                                      FZLearnModel model, String courseId, String learnPlanId) {
        super(view, model);
        this.courseId = courseId;
        this.learnPlanId = learnPlanId;
        // The EventBus registration made here is released in unsubscribe.
        EventBus.getDefault().register(this);
    }

    @Override
    public void setSortOrder(int sortOrder) {
        // The order (0 first to last, 1 reversed) is sent as the content request's sort.
        this.initialOffset = sortOrder;
        loadData();
    }

    /**
     * loadData's success callback reads canUse, teacher and title from this detail, so it must be
     * set before content arrives.
     */
    @Override
    public void setCourseDetail(FZFmCourseDetail courseDetail) {
        this.courseDetail = courseDetail;
        loadMoreContent();
    }

    /**
     * Posts an "audio" history entry for this course with the given event; the default subscriber
     * ignores the result.
     */
    public void requestAudioAction(String event) {
        subscriptions.add(
                FZNetBaseSubscription.subscribe(model.addHistory("audio", courseId, event),
                        new FZNetBaseSubscriber<>()));
    }

    @Override
    public void onCourseSwitched(int position) {
        FZFmAudioListenerNotifier.onCourseSwitched(this, position);
    }

    /**
     * Re-arms autoPlay only when the finished course belongs to this album.
     */
    @Override
    public void onLastCourse(FZFmCourseContent curCourse) {
        if (curCourse != null && curCourse.getAlbumId().equals(courseId)) {
            FZLogger.log(tag, "onLastFmCoursePlayCompleted");
            autoPlay = true;
        }
    }

    @Override
    public void onStateChanged(int state, String msg) {
        // The current course's audio position is used as an index into items. This works because
        // loadData gives the player this same list.
        FZFmCourseContent course = FZFmAudioPlayer.getInstance().getCurrentCourse();
        if (course == null) return;
        if (course.getAlbumId().equals(courseId)) {
            int newPosition = course.getAudioPosition();
            FZFmCourseContent currentAudio = items.get(newPosition);
            switch (state) {
                // States 1 and 3 report a free play first, while playingIndex still points at the
                // old row. They then move the current marker and leave the new row marked not
                // playing.
                case 1:
                case 3:
                    reportFreePlayValid();
                    if (playingIndex >= 0) {
                        FZFmCourseContent lastAudio = items.get(playingIndex);
                        items.get(playingIndex).isPlaying = false;
                        lastAudio.isCurrent = false;
                    }
                    playingIndex = newPosition;
                    currentAudio.isPlaying = false;
                    currentAudio.isCurrent = true;
                    view.setLoadMoreEnabled(false);
                    break;
                // State 2 moves the markers only when the row changed or its flags are not yet
                // set. This avoids redundant view updates on repeated reports.
                case 2: {
                    autoPlay = false;
                    if (playingIndex != newPosition) {
                        if (playingIndex >= 0) {
                            FZFmCourseContent lastAudio = items.get(playingIndex);
                            lastAudio.isPlaying = false;
                            lastAudio.isCurrent = false;
                        }
                        playingIndex = newPosition;
                        currentAudio.isPlaying = true;
                        currentAudio.isCurrent = true;
                        view.setLoadMoreEnabled(false);
                    } else if (!currentAudio.isCurrent || !currentAudio.isPlaying) {
                        playingIndex = newPosition;
                        currentAudio.isPlaying = true;
                        currentAudio.isCurrent = true;
                        view.setLoadMoreEnabled(false);
                    }
                    // The one-minute timer for free plays starts only for an obtained row of a
                    // course that cannot be used.
                    if (playingIndex >= 0 && items.get(playingIndex).hasObtain() && !courseDetail.canUse()) {
                        playStartTime = System.currentTimeMillis();
                    }
                    break;
                }
                // Completion fills the progress to the full length: a duration of 300 s gives a
                // playProgress of 300000.
                case 4:
                    currentAudio.isComplete = true;
                    currentAudio.playProgress = currentAudio.duration * 1000;
                    view.refreshItem(newPosition);
                    reportFreePlayValid();
                    break;
                default:
                    break;
            }
        } else if (playingIndex >= 0) {
            items.get(playingIndex).isPlaying = false;
            view.setLoadMoreEnabled(false);
            pendingSeek = true;
        }
    }

    @Override
    public void onProgress(long duration, long position) {
        // Ignored until content has loaded, since the row lookup below needs items.
        if (FZUtils.isListEmpty(items)) return;
        FZFmCourseContent course = FZFmAudioPlayer.getInstance().getCurrentCourse();
        if (course == null) return;
        if (course.getAlbumId().equals(courseId)) {
            // The resume seek waits for a progress callback because the player only then has a
            // duration to pass along with the offset.
            if (pendingSeek) {
                pendingSeek = false;
                FZAudioPlayManager.getInstance().seekTo(playPosition, (int) duration);
            }
            playPosition = (int) position;
            if (progressTick == 5) {
                // Positions 0 and -1 are not written to the row, so saved progress is not
                // overwritten by them.
                if (playPosition != 0 && playPosition != -1) {
                    FZFmCourseContent item = items.get(playingIndex);
                    // The row keeps its duration in seconds: 245000 from the player becomes 245.
                    item.duration = (int) duration / 1000;
                    item.playProgress = playPosition;
                    view.refreshItem(playingIndex);
                }
                progressTick = 0;
            } else {
                progressTick++;
            }
        }
    }

    @Override
    public void onCountdownTick(int time) {
        FZFmAudioListenerNotifier.onCountdownTick(this, time);
    }

    @Override
    public void onCountdownFinished() {
        FZFmAudioListenerNotifier.onCountdownFinished(this);
    }

    /**
     * Toggles play or stop for the tapped row. A row that is not obtained stops the current row
     * and opens the obtain dialog instead.
     */
    @Override
    public void seekTo(int position) {
        if (items.get(position).hasObtain()) {
            // Re-arms a resume from saved progress when switching rows, during autoPlay, or when a
            // seek is pending. For example, a row saved at 120000 that is not full is played from
            // 0 and then sought to 120000 on the first progress callback.
            if (playingIndex != position || autoPlay || pendingSeek) {
                autoPlay = false;
                if (items.get(position).playProgress > 0 && !items.get(position).isProgressFull()) {
                    pendingSeek = true;
                    playPosition = items.get(position).playProgress;
                }
            }
            // Clears every row so that only the tapped one is marked current.
            for (FZFmCourseContent content : items) {
                content.isCurrent = false;
                content.isPlaying = false;
            }
            FZFmCourseContent currentAudio = items.get(position);
            currentAudio.isCurrent = true;
            // The toggle follows the global player state, not the tapped row. Tapping another row
            // while anything plays therefore stops playback instead of switching.
            if (FZFmAudioPlayer.getInstance().isPlaying()) {
                FZFmAudioPlayer.getInstance().stop();
                currentAudio.isPlaying = false;
                trackElementClick("听力播放-内容页", "暂停");
            } else {
                FZFmAudioPlayer.getInstance().play(items.get(position), 0);
                currentAudio.isPlaying = true;
                trackElementClick("听力播放-内容页", "播放");
            }
            view.setLoadMoreEnabled(false);
        } else {
            // Stops and unmarks the row being played before the obtain dialog opens for the locked
            // row.
            if (playingIndex >= 0) {
                FZFmCourseContent currentAudio = items.get(playingIndex);
                if (currentAudio.isPlaying) {
                    FZFmAudioPlayer.getInstance().stop();
                }
                currentAudio.isPlaying = false;
                currentAudio.isCurrent = false;
            }
            onCourseNotObtained(items.get(position), position);
        }
    }

    @Override
    public void applyPlayHistory() {
        // Each matching record is removed from the working list after use, so one record updates
        // at most one row. A null result from the DAO leaves the rows untouched.
        List<FZFmAudioRecord> allHistoryList = FZFmAudioRecordDao.getInstance().findByFmId(courseId);
        if (allHistoryList != null) {
            for (FZFmCourseContent content : items) {
                Iterator<FZFmAudioRecord> iterator = allHistoryList.iterator();
                while (iterator.hasNext()) {
                    FZFmAudioRecord record = iterator.next();
                    if (record.audioId.equals(content.getAudioId())) {
                        content.setPlayProgress(record.progress);
                        content.setComplete(record.isComplete);
                        iterator.remove();
                        break;
                    }
                }
            }
            view.setLoadMoreEnabled(false);
        }
    }

    @Override
    public void refreshContent() {
        // Marks every loaded row as obtained.
        for (FZFmCourseContent content : items) {
            content.setHasObtain(true);
        }
        view.setLoadMoreEnabled(false);
    }

    public boolean canUseCourse() {
        return courseDetail.canUse();
    }

    @Override
    public void onCourseNotObtained(FZFmCourseContent currentAudio, int newPosition) {
        view.showObtainDialog();
    }

    @Override
    public FZFmCourseDetail getCourseDetail() {
        return courseDetail;
    }

    @Override
    protected void loadData() {
        // initialOffset carries the sort order set by setSortOrder.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getCourseContents(courseId, initialOffset),
                new FZNetBaseSubscriber<FZResponse<List<FZFmCourseContent>>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        // A failed load returns the view to its loading state.
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZFmCourseContent>> response) {
                        super.onSuccess(response);
                        FZAudioHistory history = FZAudioPlayManager.getInstance().queryHistory(courseId);
                        List<FZFmAudioRecord> allHistoryList = FZFmAudioRecordDao.getInstance().findByFmId(courseId);
                        String currentAudioId = null;
                        // Records are keyed by audio id; when two records share an id, the later
                        // one wins.
                        Map<String, FZFmAudioRecord> allRecords = new HashMap<>();
                        if (history != null) {
                            currentAudioId = history.audioId;
                        }
                        if (allHistoryList != null) {
                            for (FZFmAudioRecord record : allHistoryList) {
                                allRecords.put(record.audioId, record);
                            }
                        }
                        for (FZFmCourseContent content : response.data) {
                            // isBuy and the obtain flag both follow canUse, so a usable course
                            // unlocks every row.
                            content.isBuy = courseDetail.canUse();
                            if (canUseCourse()) {
                                content.setHasObtain(true);
                            }
                            // Each row stores its index in this response, the same index the
                            // player reports back as the audio position.
                            content.position = response.data.indexOf(content);
                            // The row last played according to history becomes current, and
                            // playingIndex points at it so later callbacks can clear it.
                            if (currentAudioId != null && currentAudioId.equals(content.getAudioId())) {
                                content.isCurrent = true;
                                playingIndex = content.position;
                            }
                            FZFmAudioRecord record = allRecords.get(content.getAudioId());
                            if (record != null) {
                                content.setPlayProgress(record.progress);
                                content.setComplete(record.isComplete);
                            }
                            content.teacherId = courseDetail.tch_id;
                            content.teacherName = courseDetail.tch_name;
                            content.courseName = courseDetail.title;
                            content.learnPlanId = learnPlanId;
                        }
                        if (isFirstPage()) {
                            items.clear();
                        }
                        // All content arrives in one response. Load-more stays off, and a first
                        // page replaces the old rows.
                        hasMore = false;
                        items.addAll(response.data);
                        if (countListener != null) {
                            // Reports the total row count, which the detail presenter shows next
                            // to the estimated episode count.
                            countListener.onCountChanged(items.size());
                        }
                        allAudios.addAll(items);
                        // The player receives the very list shown, so its positions index items
                        // directly.
                        FZFmAudioPlayer.getInstance().setCourseList(items);
                        view.setLoadMoreEnabled(false);
                        view.showContentList(items);
                        // Gives FmNotifyManager the detail and rows together.
                        FZFmCourseAudioDetail detail = new FZFmCourseAudioDetail();
                        detail.fmCourseDetail = getCourseDetail();
                        detail.fmCourseContentList = getData();
                        FmNotifyManager.getInstance().setAudioDetail(detail);
                    }
                }));
    }

    @Override
    public void loadMoreContent() {
        // An empty list does nothing here; rows that arrive later get their obtain flags in
        // loadData instead.
        if (FZUtils.isListNotEmpty(items)) {
            if (courseDetail.canUse()) {
                for (FZFmCourseContent content : items) {
                    content.setHasObtain(true);
                }
            }
            // The load-more flag is applied on the main thread through a one-item Observable,
            // whatever thread called this.
            Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
                @Override
                public void call(Integer integer) {
                    view.setLoadMoreEnabled(hasMore);
                }
            });
        }
    }

    @Subscribe
    public void onEvent(FZEventCollection collection) {
        throw null;
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // Removing before adding avoids registering this presenter twice when subscribe runs
        // again.
        FZFmAudioPlayer.getInstance().removeListener(this);
        FZFmAudioPlayer.getInstance().addListener(this);
    }

    @Override
    public void unsubscribe() {
        // Detaches from both the player and EventBus. Neither kind of callback reaches this
        // presenter after it is unsubscribed.
        FZFmAudioPlayer.getInstance().removeListener(this);
        super.unsubscribe();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FZEventCoursePaySuccess event) {
        // Marks the shared detail bought; setCourseDetail then unlocks all rows.
        courseDetail.setIsBuy(true);
        setCourseDetail(courseDetail);
        view.setLoadMoreEnabled(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventVipPaySuccess(FZEventVipPaySuccess event) {
        // Re-applies the obtain flags through loadMoreContent.
        loadMoreContent();
        view.setLoadMoreEnabled(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FZEventUpdateFmCommentCount updateFm) {
        int commentCount = updateFm.commentCount;
        // Positions outside the loaded list are ignored.
        if (updateFm.position >= 0 && updateFm.position < items.size()) {
            items.get(updateFm.position).comments = commentCount;
        }
    }

    /**
     * Receives the total row count after each successful load.
     */
    public interface AudioCountListener {
        void onCountChanged(int count);
    }

    @Override
    public void setAudioCountListener(AudioCountListener listener) {
        // Only one listener is held; a later call replaces it.
        this.countListener = listener;
    }

    private void trackElementClick(String page, String action_result) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("event_type", "点击");
            map.put("page", page);
            map.put("elements_type", "按钮");
            map.put("elements_content", action_result);
            // The course id is sent as a string.
            map.put("elements_relational_content", "" + courseDetail.id);
            FZSensorsTrack.trackEvent("app_page_click", map);
        } catch (Exception e) {
            // 统计失败不影响播放
        }
    }

    /**
     * Reports only for an obtained row of a course the user cannot use. The flag is true when a
     * start time is set and at least 60000 ms have passed: a start at t reported at t+75000 gives
     * true. Resetting to 0 makes a later report without a new start give false.
     */
    private void reportFreePlayValid() {
        if (playingIndex >= 0) {
            if (items.get(playingIndex).hasObtain() && !courseDetail.canUse()) {
                FZSensorsTrack.trackEventVarargs("freeFM_play_valid",
                        "course_type", "FM",
                        "course_id", courseId,
                        "course_name", courseDetail.title,
                        "course_price", courseDetail.audio_price,
                        "course_present_price", courseDetail.audio_price,
                        "course_vip_price", courseDetail.audio_vip_price,
                        "course_count", courseDetail.eps,
                        "is_freestudy_exceeding_1minutes", playStartTime != 0 && System.currentTimeMillis() - playStartTime >= 60000
                );
                playStartTime = 0;
            }
        }
    }
}
