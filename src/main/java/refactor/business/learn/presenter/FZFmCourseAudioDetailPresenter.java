/*
 * Runs the audio course detail screen. It holds the course's audio items and the index of the
 * current one. It also builds one mixed row list that the view renders: a "no comments"
 * placeholder, the hot and latest titles, comment rows and a load-more row. subscribe() loads an
 * advert, the task status, the course detail (when it was not passed in), the contents and the
 * first comment page, then registers as a player listener. From then on, playback callbacks move
 * the current index and reload that item's comments. Subtitles, subscribing, collecting, liking,
 * deleting and word saving are separate requests, and unsubscribe() releases the listeners and any
 * pending upload.
 */
package refactor.business.learn.presenter;

import android.text.TextUtils;

import com.feizhu.publicutils.FilePathUtils;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.CommonData;
import com.fz.module.common.utils.CommonUtil;
import com.prilavex.peiyin.Room.Srt;
import com.prilavex.peiyin.database.DataBaseHelper;
import com.prilavex.peiyin.database.word.Word;
import com.prilavex.peiyin.util.FZFmAudioPlayer;
import com.prilavex.peiyin.util.OtherUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import refactor.business.FZAppConstants;
import refactor.business.advert.VipAdHelper;
import refactor.business.advert.model.FZAdvertBean;
import refactor.business.audioPlay.FZAudioPlayManager;
import refactor.business.audioPlay.FZAudioPlaysevice;
import refactor.business.audioPlay.FZIAudio;
import refactor.business.event.FZEventCoursePaySuccess;
import refactor.business.event.FZEventFmCollect;
import refactor.business.event.FZEventFmSubscribe;
import refactor.business.event.FZEventUpdateFmCommentCount;
import refactor.business.learn.contract.FZFmCourseAudioDetailContract$Presenter;
import refactor.business.learn.contract.FZFmCourseAudioDetailContract$View;
import refactor.business.learn.model.FZLearnModel;
import refactor.business.learn.model.bean.FZCollection;
import refactor.business.learn.model.bean.FZFmAudioComment;
import refactor.business.learn.model.bean.FZFmAudioHeader;
import refactor.business.learn.model.bean.FZFmCourseAudioDetail;
import refactor.business.learn.model.bean.FZFmCourseContent;
import refactor.business.learn.model.bean.FZFmCourseDetail;
import refactor.business.learn.view.FmSrtLanguage;
import refactor.business.learn.view.viewholder.FZFmAudioCommentEmptyVH;
import refactor.business.learn.view.viewholder.FmAudioSrtVH;
import refactor.business.login.model.FZUser;
import refactor.business.me.subscribe.model.bean.FZSubscribe;
import refactor.business.sign.main.data.TaskNetEntity;
import refactor.common.base.FZSimplePresenter;
import refactor.common.baseUi.comment.model.bean.FZCommentBase;
import refactor.common.baseUi.comment.model.bean.FZCommentLoadMore;
import refactor.common.baseUi.comment.model.bean.FZCommentTitle;
import refactor.common.baseUi.comment.model.bean.FZIComment;
import refactor.common.login.FZLoginManager;
import refactor.common.translate.FZMyTranslateBean;
import refactor.common.utils.FZStringUtils;
import refactor.service.db.dao.FZCommentLikeRecordDao;
import refactor.service.net.FZDefaultSubscriber;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZRequestApi;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.functions.Func3;

/**
 * Acts both as the screen's presenter contract and as a player status listener. The constructor
 * registers it with EventBus, so unsubscribe() must run to release it. The view should call
 * subscribe() before asking for comment rows, because the comment rows are only loaded from there.
 */
public class FZFmCourseAudioDetailPresenter extends FZSimplePresenter<FZFmCourseAudioDetailContract$View, FZLearnModel>
        implements FZFmCourseAudioDetailContract$Presenter, FZAudioPlaysevice.AudioPlayListener {
    /**
     * Null when the screen opens with only a course id; loadCourseDetail() fills it. Most public
     * methods dereference it, so they need the detail to be present.
     */
    private FZFmCourseDetail courseDetail;
    private String courseId;
    private String learnPlanId;
    private String locationCommentId;
    /**
     * Number of rows subtracted from the comment total in adjustForLocation() when paging toward a
     * located comment.
     */
    private int locationRow;
    /**
     * Audio id to start on. It is only used to find the start index after contents are fetched,
     * and only when it is above zero.
     */
    private int audioId;
    private String albumPic;
    /**
     * File name of the last audio comment upload, kept so unsubscribe() can cancel it; it stays
     * null if none was sent.
     */
    private String uploadPath;

    private FZUser user;
    /**
     * Filled by loadTaskStatus(); it stays 0 until that request succeeds and is stamped into
     * comments built locally.
     */
    private int communityLevel;
    private int userCommentCount;


    /**
     * contentList and audioList hold the same objects in the same order, so one index
     * (currentIndex) addresses both; audioList is handed to the player as its playlist.
     */
    private List<FZFmCourseContent> contentList = new ArrayList<>();
    private List<FZIAudio> audioList = new ArrayList<>();
    /**
     * Rows the view renders, in order: the placeholder, or hotTitle with hot comments, then
     * commentTitle, comments and loadMoreItem. getComments() returns this same list, so edits here
     * are what the view shows.
     */
    private List<Object> listItems = new ArrayList<>();
    private List<FmAudioSrtVH.FmAudioSrt> srtList = new ArrayList<>();

    /**
     * Reused for the whole screen; refreshHeader() rewrites its fields instead of replacing it.
     */
    private FZFmAudioHeader header = new FZFmAudioHeader();
    private FZFmAudioCommentEmptyVH.Empty emptyComment = new FZFmAudioCommentEmptyVH.Empty();
    /**
     * The two title rows are single reused instances, so remove() and indexOf() find them by
     * identity each time the comment list is rebuilt.
     */
    private FZCommentTitle commentTitle = new FZCommentTitle("");
    private FZCommentTitle hotTitle = new FZCommentTitle("");
    /**
     * Offset of the next normal comment page. It is reset to 0 for a first load and grows by each
     * page's size.
     */
    private int commentOffset = 0;
    private int pageSize = 10;
    private long currentDuration;
    /**
     * When true, the next progress callback for this course seeks to currentDuration instead of
     * showing the reported position.
     */
    private boolean needSeek;
    /**
     * True until the player reports this course playing. While true, tapping the current item
     * starts playback instead of stopping it.
     */
    private boolean playPending = true;
    private int currentIndex;
    /**
     * Count of rows fetched for the latest list, used as the offset by showMoreComments().
     */
    private int loadedCommentCount;
    private int hotCommentCount;
    private boolean commentListEmpty = true; //初始值为true

    private boolean hasMoreComments = true; //初始值为true
    private FZCommentLoadMore loadMoreItem = new FZCommentLoadMore("查看更多评论");
    /**
     * Cycles ALL, EN, ZH and back to ALL in changeSrtLanguage(); it decides the two display flags
     * of each subtitle row.
     */
    private FmSrtLanguage srtLanguage = FmSrtLanguage.ALL;

    /**
     * Copies the launch parameters. When a course detail was passed, its contents are used at
     * once; otherwise only the course id is kept and contents load in subscribe(). The placeholder
     * row is added first, so the list is never empty before comments arrive.
     */
    public FZFmCourseAudioDetailPresenter(FZFmCourseAudioDetailContract$View view, FZLearnModel model, FZFmCourseAudioDetail detail, String albumPic) {
        super(view, model);
        this.albumPic = albumPic;
        learnPlanId = detail.learnPlanId;
        courseDetail = detail.fmCourseDetail;
        currentIndex = detail.position;
        currentDuration = detail.currentDuration;
        needSeek = detail.isNeedSeek;
        audioId = detail.audioId;
        locationRow = detail.locationCommentRankRow;
        locationCommentId = detail.locationCommentId;
        // If something is already playing, the saved position must not override it, so no seek is
        // scheduled.
        if (FZAudioPlayManager.getInstance().isPlaying()) {
            needSeek = false;
        }

        // Both lists get the same content objects, so playlist indexes match content indexes.
        if (courseDetail != null) {
            courseId = courseDetail.id;
            contentList.addAll(detail.fmCourseContentList);
            audioList.addAll(contentList);
            refreshContentState();
        } else {
            courseId = detail.fmCourseId;
        }

        //先放入暂无留言的占位，有评论后再移除
        listItems.add(emptyComment);
        EventBus.getDefault().register(this);
        user = FZLoginManager.getInstance().getUser();
        // Records a history entry for the starting audio as soon as the presenter exists; with no
        // audio id this sends "0".
        reportAudioPlay(String.valueOf(audioId));
    }

    /**
     * Shared by text and audio comments; reply is null for a top-level comment. A top-level
     * comment is inserted into the rows and raises the item's count. A reply is attached to the
     * reply list of its parent row.
     */
    private void submitComment(String comment, FZIComment reply, String audioPath, int duration) {
        final String replyId = reply != null ? reply.getId() : null;
        view.showProgress();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.submitAudioComment(replyId, getCourseContent().getAudioId(), courseDetail.tch_id, comment,
                audioPath, duration, courseId), new FZNetBaseSubscriber<FZResponse<FZFmAudioComment>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                view.hideProgress();
            }

            @Override
            public void onSuccess(FZResponse<FZFmAudioComment> data) {
                super.onSuccess(data);
                view.hideProgress();
                // A success without a body leaves the rows unchanged; only the progress indicator
                // is closed.
                if (data.data == null) {
                    return;
                }

                // Raises the stored count before rendering the title, then posts the new count so
                // other screens can update the same item.
                if (FZStringUtils.isEmpty(replyId)) { //新评论
                    commentTitle.title = view.getCommentTitle(++getCourseContent().comments); //更新评论数
                    EventBus.getDefault().post(new FZEventUpdateFmCommentCount(currentIndex,
                            getCourseContent().comments)); //将评论数更新到列表

                    // The first comment replaces the placeholder with the title row, so the new
                    // row has a title to follow.
                    if (commentListEmpty) { //说明列表为空,先把字样去掉,并把提示标题加入列表
                        listItems.remove(emptyComment);

                        listItems.add(commentTitle);
                        commentListEmpty = false;
                    }

                    // Inserts right after the comment title. For example, with rows [hotTitle, h1,
                    // commentTitle, c1, loadMore], the title is at 2 and the new row goes to 3,
                    // ahead of c1.
                    int titleIndex = listItems.indexOf(commentTitle);
                    listItems.add(titleIndex + 1, buildCommentBase(data.data));
                } else { //回复某人
                    for (Object commentBase : getComments()) {
                        if (commentBase instanceof FZCommentBase) {
                            FZCommentBase commentBase1 = (FZCommentBase) commentBase;
                            // Uses the reply target's parent comment id when it has one, so
                            // answering a reply attaches the answer to the top-level comment.
                            // Otherwise it uses the target's own id.
                            final String idS = reply.getCommentId() != null ? reply.getCommentId() : reply.getId();
                            // Every top-level row with that id gets the reply, so a comment shown
                            // both as hot and as normal is updated in both places.
                            if (commentBase1.getId().equals(idS)) {
                                if (commentBase1.reply == null) {
                                    commentBase1.reply = new ArrayList<>();
                                }
                                FZCommentBase<FZCommentBase> commentBase2 = buildCommentBase(data.data);
                                commentBase1.reply.add(commentBase2);
                            }
                        }
                    }
                }

                view.setCommentLoadMoreEnabled(hasMoreComments);
            }
        }));
    }

    /**
     * Converts a server comment into a row. uid goes through Integer.parseInt, which throws on
     * non-numeric text. The creation time is the local clock in milliseconds, and the VIP flag
     * comes from the logged-in user rather than the response.
     */
    private FZCommentBase<FZCommentBase> buildCommentBase(FZFmAudioComment audioComment) {
        FZCommentBase<FZCommentBase> comment = new FZCommentBase<>();
        comment.id = audioComment.id;
        comment.uid = Integer.parseInt(audioComment.uid);
        comment.avatar = audioComment.avatar;
        comment.comment = audioComment.comment;
        comment.commentId = audioComment.comment_id;
        comment.nickname = audioComment.nickname;
        comment.to_nickname = audioComment.to_nickname;
        comment.create_time = "" + System.currentTimeMillis();
        comment.is_vip = FZLoginManager.getInstance().getUser().is_vip;
        comment.audio = audioComment.audio;
        comment.audio_timelen = audioComment.audio_timelen + "";
        comment.community_level = communityLevel;

        return comment;
    }

    @Override
    public boolean isLoading() {
        // Reports whether the current item is marked as obtained, not whether a request is in
        // flight.
        return contentList.get(currentIndex).hasObtain();
    }

    @Override
    public List<FZFmCourseContent> getContentList() {
        return contentList;
    }

    /**
     * Downloads a subtitle file, parses it into Srt entries and rebuilds srtList for the view.
     */
    private void loadSrt(String url) {
        // Each download goes to its own temp file, which is parsed once the download completes.
        final String path = FZAppConstants.tempDir + "fm_" + System.nanoTime() + ".srt";

        final List<Srt> srts = new ArrayList<>();
        // downloadFile emits progress values; last() keeps only the final one, so the file is
        // parsed once, after the download ends, and then deleted.
        subscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().downloadFile(url, path)
                        .last()
                        .map(progress -> {
                            OtherUtils.loadSrtFile(path, srts);
                            FZUtils.deleteFile(path);
                            return true;
                        }),
                new FZDefaultSubscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Clears first, so a repeated load replaces the previous subtitles instead
                        // of appending to them.
                        srtList.clear();
                        for (Srt srt : srts) {
                            // The first line of each subtitle body goes to en and the second to
                            // cn; missing lines stay empty and any further lines are dropped.
                            String[] text = srt.getSrtBody().split("\n");
                            String en = "";
                            String cn = "";
                            if (text.length >= 1) {
                                en = text[0];
                            }
                            if (text.length >= 2) {
                                cn = text[1];
                            }
                            // indexOf(srt) == 0 flags the first entry. The two flags use the same
                            // rule as changeSrtLanguage(), so a fresh load matches the chosen
                            // language.
                            srtList.add(new FmAudioSrtVH.FmAudioSrt(srts.indexOf(srt) == 0, en, cn, srt.getBeginTime(), srt.getEndTime(), srtLanguage != FmSrtLanguage.ZH,
                                    srtLanguage != FmSrtLanguage.EN));
                            // Refreshes the view once per added entry, not once after the loop.
                            view.updateSrtList();
                        }
                    }
                }
        ));
    }


    /**
     * Requests adverts only when none is cached under key 13, and caches the first result. The
     * view scrolls to top on every success, even when the list is empty.
     */
    private void loadVipAdvert() {
        if (VipAdHelper.getInstance().getBean(13) == null) {
            final FZRequestApi api = FZNetManager.getInstance().getRequestApi();
            subscriptions.add(FZNetBaseSubscription.subscribe(api.getAdvertLists("vip_marketing", 13, 4),
                    new FZNetBaseSubscriber<FZResponse<List<FZAdvertBean>>>() {
                        @Override
                        public void onSuccess(FZResponse<List<FZAdvertBean>> o) {
                            super.onSuccess(o);
                            if (!FZUtils.isListEmpty(o.data)) {
                                VipAdHelper.getInstance().putBean(13, o.data.get(0));
                            }
                            view.scrollToTop();
                        }
                    }));
        }
    }

    /**
     * Linear search for the item whose audio id equals audioId. It falls back to 0 when there is
     * no match, and parseInt throws if an audio id is not numeric.
     */
    private int findCurrentIndex() {
        int index = 0;
        for (FZFmCourseContent content : contentList) {
            if (Integer.parseInt(content.getAudioId()) == audioId) {
                return index;
            }
            index++;
        }
        return 0;
    }

    /**
     * Stores the community level and comment count. Errors are swallowed, so a failure leaves the
     * level at 0 for locally built comments.
     */
    private void loadTaskStatus() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getTaskStatus(),
                new FZNetBaseSubscriber<FZResponse<TaskNetEntity.TaskEntity.TaskStatusEntity>>() {
                    @Override
                    public void onSuccess(FZResponse<TaskNetEntity.TaskEntity.TaskStatusEntity> entityFZResponse) {
                        super.onSuccess(entityFZResponse);
                        if (entityFZResponse.data != null) {
                            communityLevel = entityFZResponse.data.getCommunity_level();
                            userCommentCount = entityFZResponse.data.getComment();
                        }
                    }

                    @Override
                    public void showErrorToast(String msg) {
                        //do not show error
                    }
                }));
    }

    /**
     * Renumbers every item and marks only the one at currentIndex as current. When the course is
     * usable, every item is marked obtained; the flag is never cleared here.
     */
    private void refreshContentState() {
        for (FZFmCourseContent content : contentList) {
            content.position = contentList.indexOf(content);
            content.isCurrent = content.position == currentIndex;
            if (courseDetail.canUse()) {
                content.setHasObtain(true);
            }
        }
    }

    /**
     * Offset 0 makes loadComments() take its first-load path, which also fetches hot comments and
     * may locate a comment.
     */
    private void resetCommentPaging() {
        commentOffset = 0;
        loadComments(commentOffset);
    }

    /**
     * Chains two requests: course detail, then the first contents page. The detail is stored
     * inside flatMap, so it is set before the contents callback reads it. On success the items get
     * the display fields, the index is resolved and refreshHeader() starts the comment load.
     */
    private void loadCourseDetail() {
        subscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi().getAudioDetail(courseId,
                CommonUtil.getSignatureKey(CommonData.application)).flatMap(new Func1<FZResponse<FZFmCourseDetail>, Observable<FZResponse<List<FZFmCourseContent>>>>() {
            @Override
            public Observable<FZResponse<List<FZFmCourseContent>>> call(FZResponse<FZFmCourseDetail> courseDetail) {
                FZFmCourseAudioDetailPresenter.this.courseDetail = courseDetail.data;
                return model.getCourseContents(courseId, 0);
            }
        }), new FZNetBaseSubscriber<FZResponse<List<FZFmCourseContent>>>() {
            @Override
            public void onSuccess(FZResponse<List<FZFmCourseContent>> contents) {
                super.onSuccess(contents);
                // Appends to the lists, which are empty on this path because a null courseDetail
                // skipped filling them in the constructor.
                contentList.addAll(contents.data);
                for (FZFmCourseContent content : contentList) { //把展示所需的参数赋值
                    content.teacherId = courseDetail.tch_id;
                    content.teacherName = courseDetail.tch_name;
                    content.courseName = courseDetail.title;
                    content.learnPlanId = learnPlanId;
                }

                audioList.addAll(contentList);
                if (audioId > 0) {
                    currentIndex = findCurrentIndex();
                }

                // currentIndex is 0 here unless a matching audio id was found;
                // refreshContentState() then recomputes the flag for every item.
                contentList.get(currentIndex).isCurrent = true;
                refreshContentState();
                refreshHeader();
                // The whole item list comes from one request, so list paging is turned off.
                view.setAudioListLoadMoreEnabled(false);
            }
        }));
    }

    /**
     * Returns the rows to the empty state before another item's comments load. It removes every
     * comment row and title, keeps exactly one placeholder and zeroes the row counter.
     * commentOffset is left for resetCommentPaging() to reset.
     */
    private void resetCommentList() {
        commentListEmpty = true;

        Iterator<Object> iterator = listItems.iterator();
        while (iterator.hasNext()) {
            if (iterator.next() instanceof FZCommentBase) {
                iterator.remove();
            }
        }
        if (!listItems.contains(emptyComment)) {
            listItems.add(emptyComment);
        }

        listItems.remove(hotTitle);
        listItems.remove(commentTitle);
        listItems.remove(loadMoreItem);
        loadedCommentCount = 0;
        view.setCommentLoadMoreEnabled(false);
    }

    /**
     * Each comment the local like record shows as liked by this user is flagged, and its support
     * count is raised by one.
     */
    private void markLikedComments(List<FZCommentBase<FZCommentBase>> commentBases) {
        final String uid = FZLoginManager.getInstance().getUser().uid + "";
        for (FZCommentBase<FZCommentBase> commentBase : commentBases) {
            commentBase.isSupport
                    = FZCommentLikeRecordDao.getInstance().hasLiked(commentBase.id, "fm", uid);
            if (commentBase.isSupport) {
                commentBase.supports++;
            }
        }
    }

    /**
     * Copies detail fields into the header and shows the detail. Comments load only when the
     * course allows them; otherwise comment paging is turned off and the comment button is hidden.
     */
    private void refreshHeader() {
        header.courseId = getAudioId();
        header.isSoldOut = courseDetail.isSoldOut();
        header.recommendAudio = courseDetail.recommend_audio;
        emptyComment.isClosed = courseDetail.isForbiddenComment();
        view.showCourseDetail(courseDetail);

        if (courseDetail.isForbiddenComment()) {
            view.hideCommentButton();
        }
        if (!courseDetail.isForbiddenComment()) {
            resetCommentPaging();
        } else {
            view.setCommentLoadMoreEnabled(false);
        }
    }

    @Override
    public FZFmAudioHeader getAudioHeader() {
        return header;
    }

    @Override
    public FZFmCourseDetail getCourseDetail() {
        return courseDetail;
    }

    /**
     * Does nothing when the course can't be subscribed and isn't already subscribed. Otherwise it
     * cancels or creates the subscription, based on the state at the time of the tap.
     */
    @Override
    public void toggleSubscribe() {
        if (!courseDetail.isCanSubscribe() && !courseDetail.isSubscribed()) {
            return;
        }

        view.showProgress();
        Observable observable = courseDetail.isSubscribed() ?
                model.cancelSubscribe(courseDetail.subscribe_id) :
                model.subscribeCourse(courseDetail.id);

        subscriptions.add(FZNetBaseSubscription.subscribe(observable,
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        view.hideProgress();
                        // Reports failure for the action that was attempted, read from the
                        // unchanged subscription state.
                        if (!courseDetail.isSubscribed()) {
                            view.showSubscribeResult(false);
                        } else {
                            view.showUnsubscribeResult(false);
                        }
                    }

                    @Override
                    public void onSuccess(FZResponse fzResponse) {
                        super.onSuccess(fzResponse);
                        view.hideProgress();

                        // Branches on the state from before the response: a new subscription
                        // stores the returned id, and a cancel writes "0". The event and the view
                        // then get the updated detail.
                        if (!courseDetail.isSubscribed()) {
                            FZSubscribe subscribe = (FZSubscribe) fzResponse.data;
                            courseDetail.subscribe_id = String.valueOf(subscribe.subscribe_id);
                            view.showSubscribeResult(true);
                        } else {
                            courseDetail.subscribe_id = "0";
                            view.showUnsubscribeResult(true);
                        }
                        EventBus.getDefault().post(new FZEventFmSubscribe(courseDetail.subscribe_id));
                        view.showSubscribeState(courseDetail);
                    }
                }));
    }

    /**
     * For an obtained item, a tap on another index starts it with the full playlist. A tap on the
     * current index starts it if a seek is due or playback never began, and otherwise stops it.
     * currentIndex is not changed here; it moves when the player reports status.
     */
    @Override
    public void seekTo(int index) {
        if (contentList.get(index).hasObtain()) {
            if (currentIndex != index) { //切换到另一条
                FZAudioPlayManager.getInstance().play(audioList.get(index), audioList);
            } else {
                if (needSeek || playPending) {
                    playPending = false;
                    FZAudioPlayManager.getInstance().play(audioList.get(index), audioList);
                } else {
                    FZFmAudioPlayer.getInstance().stop();
                }
            }
        } else {
            // An item not yet obtained can't play. The old item is stopped and unmarked, and the
            // index moves at once so its comments load, because no player callback will arrive to
            // move it.
            if (currentIndex != index) { //从这一条变为另一条，要取消当前状态
                FZFmCourseContent lastContent = contentList.get(currentIndex);
                if (lastContent.isPlaying) {
                    FZFmAudioPlayer.getInstance().stop();
                }
                lastContent.isPlaying = false;
                lastContent.isCurrent = false;

                currentIndex = index;
                resetCommentList();
                resetCommentPaging();
            }

            currentIndex = index;
            FZFmCourseContent otherContent = contentList.get(index);
            otherContent.isCurrent = true;
            otherContent.isPlaying = false;
            view.showNoNetwork();
            view.setAudioListLoadMoreEnabled(false);
            // Shows zero progress, since nothing plays for this item.
            view.updateProgress(0, 0);
        }
    }

    @Override
    public void seekToNext() {
        // Stops at the last item instead of wrapping around.
        if (currentIndex < contentList.size() - 1) {
            seekTo(currentIndex + 1);
        }
    }

    /**
     * Fetches the next page after the rows already counted and inserts it into the rows. position
     * is the load-more row's index in the rows, as passed in by the view.
     */
    @Override
    public void showMoreComments(int position) {
        subscriptions.add(FZNetBaseSubscription.subscribe(
                requestComments(getCourseContent().id, loadedCommentCount, pageSize),
                new FZNetBaseSubscriber<FZResponse<List<FZCommentBase<FZCommentBase>>>>() {
                    @Override
                    public void showErrorToast(String errMsg) {
                        super.showErrorToast(errMsg);
                        // On failure, the loading flag is cleared only if that index still holds a
                        // load-more row.
                        if (listItems.get(position) instanceof FZCommentLoadMore) {
                            ((FZCommentLoadMore) listItems.get(position)).isLoading = false;
                        }

                        view.setCommentLoadMoreEnabled(hasMoreComments);
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZCommentBase<FZCommentBase>>> commentBaseRespond) {
                        List<FZCommentBase<FZCommentBase>> childCommentList = commentBaseRespond.data;
                        if ((childCommentList != null) && (childCommentList.size() > 0)) {
                            loadMoreItem.isLoading = false;
                            // The new rows are inserted at index position - 1 of the rows.
                            listItems.addAll(position - 1, childCommentList);
                            loadedCommentCount += childCommentList.size();
                            // target is the adjusted total rounded down to a page multiple. For
                            // example, 25 comments with no located row give rows 25 and target 20,
                            // so the load-more row goes once 20 or more rows are loaded.
                            int rows = adjustForLocation(getCourseContent().comments);
                            int target = rows - adjustForLocation(getCourseContent().comments) % pageSize;
                            if (loadedCommentCount >= target) {
                                listItems.remove(loadMoreItem); //移除“查看更多”
                            }

                            view.setCommentLoadMoreEnabled(hasMoreComments);
                        } else {
                            // An empty page means nothing is left, so the load-more row is
                            // removed.
                            listItems.remove(loadMoreItem);
                        }
                    }
                }));
    }

    public void reportAudioPlay(String audioId) {
        // Fire-and-forget history record; the default subscriber ignores the result.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.addHistory("audio", courseId, audioId), new FZNetBaseSubscriber<>()));
    }

    @Override
    public FmSrtLanguage getSrtLanguage() {
        return srtLanguage;
    }

    /**
     * Called inside the zip combiner, before the subscriber sees the normal page, so hot rows
     * always go in ahead of the latest rows. An empty or missing hot list adds nothing and leaves
     * the empty flag as it was.
     */
    void appendHotComments(FZResponse<List<FZCommentBase<FZCommentBase>>> contentFZResponse) {
        if (!refactor.common.utils.FZUtils.isListNotEmpty(contentFZResponse.data)) {
            return;
        }
        commentListEmpty = false;
        markLikedComments(contentFZResponse.data);
        hotCommentCount = contentFZResponse.data.size();
        hotTitle.title = view.getHotCommentTitle(hotCommentCount);

        for (FZCommentBase commentBase : contentFZResponse.data) {
            // Marks the rows so deleteComment() knows to lower the hot count when one is removed.
            commentBase.isHot = true;
        }
        listItems.add(hotTitle);
        listItems.addAll(contentFZResponse.data);
    }

    @Override
    public List<FmAudioSrtVH.FmAudioSrt> getSrtList() {
        return srtList;
    }

    @Override
    public void setCollect(boolean collect) {
        // true fetches a collection and stores its collect_id. false calls deleteCollection with the
        // stored id and resets collect_id to "0".
        Observable observable = collect ? model.addAudioCollection(courseDetail.id)
                : model.deleteCollection(courseDetail.collect_id);

        subscriptions.add(FZNetBaseSubscription.subscribe(observable,
                new FZNetBaseSubscriber<FZResponse>() {
                    // On failure the view is told which action failed; collect_id keeps its old
                    // value.
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        view.onCollectFail(collect);
                    }

                    @Override
                    public void onSuccess(FZResponse fzResponse) {
                        super.onSuccess(fzResponse);
                        if (collect) {
                            FZCollection collection = (FZCollection) fzResponse.data;
                            courseDetail.collect_id = collection.collect_id;
                        } else {
                            courseDetail.collect_id = "0";
                        }
                        EventBus.getDefault().post(new FZEventFmCollect(courseDetail.collect_id));
                        view.onCollectSuccess(collect);
                        // Sends an analytics event with the content type and course id after each
                        // collect or uncollect.
                        Map<String,Object> map = new HashMap<>();
                        map.put("collection_type","FM");
                        map.put("collection_id",courseDetail.id);
                        FZSensorsTrack.trackEvent("collection",map);
                    }
                }));
    }

    /**
     * Used only by the located first load. It always adds the comment title, even for an empty
     * page; on a non-empty page it adds the rows and a load-more row after them.
     */
    void appendLatestComments(FZResponse<List<FZCommentBase<FZCommentBase>>> contentFZResponse) {
        commentTitle.title = view.getCommentTitle(getCourseContent().comments);
        listItems.add(commentTitle);
        if (!refactor.common.utils.FZUtils.isListNotEmpty(contentFZResponse.data)) {
            return;
        }
        // Counts these rows so showMoreComments() continues after them.
        loadedCommentCount += contentFZResponse.data.size();
        markLikedComments(contentFZResponse.data);
        listItems.addAll(contentFZResponse.data);
        listItems.add(loadMoreItem);
    }

    /**
     * A positive offset gives one normal page. Offset 0 zips the first six hot comments with the
     * first normal page. If either request fails the zip fails, and the hot rows are appended as a
     * side effect before the normal page is returned.
     */
    Observable<FZResponse<List<FZCommentBase<FZCommentBase>>>> requestComments(String audioId, int offset, int limit) {

        if (offset > 0) {
            return model.getComments(audioId, 0, offset, limit);
        } else { //初次加载
            return Observable.zip(
                    //1-热门评论，0-普通评论
                    model.getComments(audioId, 1, 0, 6),
                    model.getComments(audioId, 0, offset, limit),
                    new Func2<FZResponse<List<FZCommentBase<FZCommentBase>>>, FZResponse<List<FZCommentBase<FZCommentBase>>>, FZResponse<List<FZCommentBase<FZCommentBase>>>>() {

                        @Override
                        public FZResponse<List<FZCommentBase<FZCommentBase>>> call(FZResponse<List<FZCommentBase<FZCommentBase>>> responseHot,
                                                                                FZResponse<List<FZCommentBase<FZCommentBase>>> responseEtc) {

                            appendHotComments(responseHot);

                            return responseEtc;
                        }
                    });
        }
    }

    /**
     * Returns the row index at which the located comment is expected, or 0 when no comment is
     * being located. It counts up from the last row already in the list; for example, with 5 rows
     * and the match third in the batch it returns 4 + 2 = 6. When nothing matches, the result
     * still grows by the batch size.
     */
    int locateCommentIndex(List<FZCommentBase<FZCommentBase>> responseComments) {
        int index = 0;
        if (!TextUtils.isEmpty(locationCommentId)) { //从列表末尾开始计算定位评论的位置
            index = listItems.size() - 1;
            for (FZCommentBase<FZCommentBase> comment : responseComments) { //查找定位的评论
                if (comment.getId().equals(locationCommentId)) {
                    // Flags the row so the view can highlight it; the search stops at the first
                    // match.
                    comment.setIsLocationedComment(true);
                    break;
                }
                index++;
            }
        }
        return index;
    }

    /**
     * For example, 25 comments with locationRow 2 give 23.
     */
    int adjustForLocation(int rawDataLength) { //减去定位评论所在的行数
        return rawDataLength - locationRow;
    }

    /**
     * Loads one comment page at offset commentLimit. Offset 0 is a first load: it can include hot
     * comments, and when a comment id is being located it can jump near the end of the list. A
     * positive offset only appends a normal page.
     */
    void loadComments(int commentLimit) {
        final FZFmCourseContent content = getCourseContent();
        Observable<FZResponse<List<FZCommentBase<FZCommentBase>>>> observable;
        if (TextUtils.isEmpty(locationCommentId)) { //只有一次请求
            observable = requestComments(content.id, commentLimit, pageSize);
        } else {//获取指定评论
            if (commentLimit > 0) { //后续只做最普通的分页
                observable = requestComments(content.id, commentLimit, pageSize);
            } else {
                // The jump is used only when there are more comments than one page, even after
                // subtracting the located rows.
                if (content.comments > pageSize
                        && adjustForLocation(content.comments) >= pageSize) {
                    // Up to three comments over a page are fetched in one larger first page
                    // instead of jumping.
                    if (content.comments <= pageSize + 3) {
                        observable = requestComments(content.id, commentLimit, pageSize + 3);
                    } else {
                        // Rounds the adjusted total down to a page multiple. For example, 47
                        // comments with locationRow 2 give 45 and offset 40, so the first three
                        // comments and the page starting at 40 are fetched.
                        commentOffset = adjustForLocation(content.comments)
                                - adjustForLocation(content.comments) % pageSize;
                        observable = Observable.zip(
                                //热门评论
                                model.getComments(content.id, 1, 0, 6),
                                //初次加载三条评论
                                model.getComments(content.id, 0, 0, 3),
                                //加载剩余若干评论
                                model.getComments(content.id, 0, commentOffset, pageSize),
                                new Func3<FZResponse<List<FZCommentBase<FZCommentBase>>>,
                                        FZResponse<List<FZCommentBase<FZCommentBase>>>,
                                        FZResponse<List<FZCommentBase<FZCommentBase>>>,
                                        FZResponse<List<FZCommentBase<FZCommentBase>>>>() {
                                    @Override
                                    public FZResponse<List<FZCommentBase<FZCommentBase>>> call(
                                            FZResponse<List<FZCommentBase<FZCommentBase>>> responseHot,
                                            FZResponse<List<FZCommentBase<FZCommentBase>>> responseFirst,
                                            FZResponse<List<FZCommentBase<FZCommentBase>>> responseSecond) {

                                        // Hot rows go first, then the title, the first three rows
                                        // and a load-more row; the page at the computed offset
                                        // follows in onSuccess.
                                        appendHotComments(responseHot);
                                        appendLatestComments(responseFirst);

                                        return responseSecond;
                                    }
                                });
                    }
                } else {
                    observable = requestComments(content.id, commentLimit, pageSize);
                }
            }
        }

        subscriptions.add(FZNetBaseSubscription.subscribe(observable,
                new FZNetBaseSubscriber<FZResponse<List<FZCommentBase<FZCommentBase>>>>() {
                    @Override
                    public void onSuccess(FZResponse<List<FZCommentBase<FZCommentBase>>> data) {
                        int index = 0;
                        // A positive offset only appends rows. An empty page turns off further
                        // paging.
                        if (commentLimit > 0) {
                            if (refactor.common.utils.FZUtils.isListNotEmpty(data.data)) {
                                commentOffset += data.data.size();
                                markLikedComments(data.data);
                                listItems.addAll(data.data);
                                hasMoreComments = true;
                            } else {
                                hasMoreComments = false;
                            }
                            view.setCommentLoadMoreEnabled(hasMoreComments);
                        } else {
                            if (refactor.common.utils.FZUtils.isListNotEmpty(data.data)) {
                                commentOffset += data.data.size();
                                markLikedComments(data.data);
                                commentListEmpty = false;

                                // Computed before this batch is added, so the count starts at the
                                // current last row.
                                index = locateCommentIndex(data.data);

                                // On the located path, appendLatestComments() has already added
                                // the title and a load-more row, so a second title is not added.
                                if (!listItems.contains(loadMoreItem)) { //还没有评论标题时添加标题
                                    commentTitle.title = view.getCommentTitle(getCourseContent().comments);
                                    listItems.add(commentTitle);
                                }
                                listItems.addAll(data.data);
                            }

                            // Hot comments alone also clear the flag, so the placeholder goes even
                            // when the normal page is empty.
                            if (!commentListEmpty) { //移除暂无留言
                                listItems.remove(emptyComment);
                            }
                            hasMoreComments = refactor.common.utils.FZUtils.isListNotEmpty(data.data);
                            view.setCommentLoadMoreEnabled(hasMoreComments);

                            if (index > 0) {
                                // Scrolls to the row after the computed index unless that index is
                                // the last row. With the earlier example, index 6 scrolls to 7,
                                // where the match lands after a 5-row list gets its batch.
                                // Clearing the id stops later loads from locating again.
                                view.scrollToComment(index < listItems.size() - 1 ? index + 1 : index);
                                locationCommentId = null;
                            }
                        }
                    }

                    @Override
                    public void showErrorToast(String msg) {
                        //不提示错误
                    }
                }));
    }

    @Override
    public String getAlbumPic() {
        return albumPic;
    }

    @Override
    public List<Object> getComments() {
        return listItems;
    }

    @Override
    public FZFmCourseContent getCourseContent() {
        // Needs a non-empty contentList and an index in range; otherwise get() throws
        // IndexOutOfBoundsException.
        return contentList.get(currentIndex);
    }

    /**
     * Uploads the recorded file with the token of the user read at construction. When the upload
     * succeeds, the upload response's JSON text is submitted as the comment's audio. Null or empty
     * paths are ignored, and progress and upload errors have no effect.
     */
    @Override
    public void sendAudioComment(String fileUrl, FZIComment reply, final int duration) {
        if (fileUrl == null || fileUrl.isEmpty()) {
            return;
        }
        uploadPath = FilePathUtils.getFileName(fileUrl);
        FZNetManager.getInstance().uploadFile(
                fileUrl,
                user.upload_token,
                uploadPath,
                new FZNetManager.UploadCallback() {
                    @Override
                    public void onProgress(double progress) {
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        submitComment(null, reply, data.toString(), duration);
                    }

                    @Override
                    public void onError(String error) {

                    }
                }
        );
    }

    @Override
    public void onStatusChanged(FZIAudio audio, int state, String msg) {
        // Handles only callbacks for this course, and only once contents exist. The audio position
        // is used directly as a content index, so it must be in range.
        if (audio.getAlbumId().equals(courseId) && !contentList.isEmpty()) {
            int index = audio.getAudioPosition();
            FZFmCourseContent content = contentList.get(index);
            switch (state) {
                // Each of these states clears playPending. Switching to another index moves the
                // current flags, clears the list views and reloads that item's comments. On the
                // same index, the flags are only set when they are not already set.
                case 1:
                case 3:
                    playPending = false;
                    if (currentIndex != index) { //切换到另一条音频
                        if (currentIndex >= 0) {
                            contentList.get(currentIndex).isPlaying = false;
                            contentList.get(currentIndex).isCurrent = false;
                        }
                        currentIndex = index;
                        content.isPlaying = true;
                        content.isCurrent = true;
                        view.setAudioListLoadMoreEnabled(false);
                        view.showEmpty();
                        view.showNoNetwork();
                        resetCommentList();
                        resetCommentPaging();
                    } else if (!content.isPlaying || !content.isCurrent) {
                        currentIndex = index;
                        content.isPlaying = true;
                        content.isCurrent = true;
                        view.setAudioListLoadMoreEnabled(false);
                        view.showNoNetwork();
                    }
                    break;
                case 0:
                case 4:
                case 5:
                case 9:
                    // Of these states, only 9 leaves playback pending, so the next tap on this
                    // item starts it again.
                    playPending = state == 9;

                    if (currentIndex >= 0) {
                        contentList.get(currentIndex).isPlaying = false;
                        contentList.get(currentIndex).isCurrent = false;
                    }
                    currentIndex = index;
                    content.isPlaying = false;
                    content.isCurrent = true;
                    view.setAudioListLoadMoreEnabled(false);
                    view.showNoNetwork();
                    view.showEmpty();

                    // State 0 resets the shown progress. State 5 also reloads comments, even if
                    // the index did not change.
                    if (state == 0) {
                        view.updateProgress(0, 0);
                    } else if (state == 5) {
                        resetCommentList();
                        resetCommentPaging();
                    }
                    break;
                default:
                    break;
            }

        } else if (!contentList.isEmpty()) { //播放的是其他课程的音频
            FZFmCourseContent content = contentList.get(currentIndex);
            content.isPlaying = false;
            view.setAudioListLoadMoreEnabled(false);
            view.showNoNetwork();

            needSeek = true;
        }
    }

    @Override
    public boolean isLastAudio() {
        // Both ends are judged against the loaded list size, so they change when contents arrive.
        return currentIndex == contentList.size() - 1;
    }

    @Override
    public boolean isFirstAudio() {
        return currentIndex == 0;
    }

    @Override
    public void pause() {
        FZAudioPlayManager.getInstance().pause();
    }

    /**
     * Starts the screen's loads. When the detail was passed in, comments start at once through
     * refreshHeader(); otherwise loadCourseDetail() gets there after both its requests finish. The
     * player listener is added last.
     */
    @Override
    public void subscribe() {
        super.subscribe();
        loadVipAdvert();
        loadTaskStatus();
        if (courseDetail != null) {
            refreshHeader();
        } else {
            loadCourseDetail();
        }

        FZAudioPlayManager.getInstance().addPlayListener(this);
    }

    /**
     * Saves the word locally and sends it to the server only when this user has no local entry for
     * it. The flag passed to the view is true when the word was already there, and false after a
     * successful upload.
     */
    @Override
    public void addWord(FZMyTranslateBean bean) {
        List<Word> words = DataBaseHelper.getInstance().findAllWordListByWordName(FZLoginManager.getInstance().getUser().uid + "", bean.word);
        if (words == null || words.size() == 0) {
            Word word = new Word();
            word.word = bean.word;
            word.uid = FZLoginManager.getInstance().getUser().uid;
            word.meaning = bean.meaning;
            word.usphonetic = bean.usphonetic;
            DataBaseHelper.getInstance().saveOrUpdateWord(word);
            List<Word> list = new ArrayList<>();
            list.add(word);
            // Builds a JSON array from the one-word list, producing "[" + word JSON + "]". If
            // getWordJson() throws, the entry is skipped but the closing bracket is still added.
            StringBuffer buffer = new StringBuffer();
            buffer.append("[");
            for (int i = 0; i < list.size(); i++) {
                try {
                    buffer.append(list.get(i).getWordJson());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                if (i == list.size() - 1) {
                    buffer.append("]");
                } else {
                    buffer.append(",");
                }
            }
            subscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi().addWord(buffer.toString()),
                            new FZNetBaseSubscriber<FZResponse>() {
                                @Override
                                public void onSuccess(FZResponse o) {
                                    super.onSuccess(o);
                                    view.showAddWordResult(false);
                                }
                            })
            );
        } else {
            view.showAddWordResult(true);
        }
    }

    @Override
    public void unsubscribe() {
        // Mirrors the registrations made in the constructor and in subscribe(), and cancels any
        // upload still pending under the saved name.
        super.unsubscribe();
        EventBus.getDefault().unregister(this);
        FZAudioPlayManager.getInstance().removePlayListener(this);
        FZNetManager.getInstance().cancelUpload(uploadPath);
    }

    @Override
    public void loadCurrentSrt() {
        // Subtitles come from the current item's subtitle URL, so this needs to run again after
        // the index changes.
        loadSrt(getCourseContent().getSrtUrl());
    }

    /**
     * Runs on the main thread. After a purchase, the state is recomputed, and every item is marked
     * obtained if the course now counts as usable.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FZEventCoursePaySuccess success) {
        courseDetail.setIsBuy(true);
        refreshContentState();
        view.setAudioListLoadMoreEnabled(false);
        view.showEmpty();
        view.showNoNetwork();
    }

    //播放进度更新
    @Override
    public void onProgressUpdate(FZIAudio audio, int progress, int duration) {
        // Ignores other courses. The first callback after a seek is queued shows and seeks to the
        // saved position, then clears the flag. currentDuration always keeps the latest progress,
        // so a later seek returns to where this course stopped.
        if (audio.getAlbumId().equals(courseId)) {
            if (needSeek) {
                view.updateProgress((int) currentDuration, duration);
                FZAudioPlayManager.getInstance().seekTo((int) currentDuration, duration);
                needSeek = false;
            } else {
                view.updateProgress(progress, duration);
            }
            currentDuration = progress;
        }
    }

    @Override
    public void supportComment(final String commentId) {
        // Records the like locally before the request, so markLikedComments() will treat the
        // comment as liked even if the request fails.
        FZCommentLikeRecordDao.getInstance().addLike(commentId, "fm");
        subscriptions.add(FZNetBaseSubscription.subscribe(model.supportComment(commentId),
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void onSuccess(FZResponse fzResponse) {
                        super.onSuccess(fzResponse);
                        // Updates every top-level row with that id, covering a comment shown both
                        // as hot and as normal; replies are not searched.
                        for (Object commentBase : listItems) {
                            if (commentBase instanceof FZCommentBase) {
                                FZCommentBase commentBase1 = (FZCommentBase) commentBase;
                                if (commentBase1.getId().equals(commentId)) {
                                    commentBase1.supports++;
                                    commentBase1.isSupport = true;

                                }
                            }
                        }
                        view.setCommentLoadMoreEnabled(hasMoreComments);
                    }
                }));
    }

    /**
     * Removes every top-level row matching the id. Rows that don't match are searched for a reply
     * with that id, and the first one found is removed.
     */
    @Override
    public void deleteComment(final String commentId) {
        view.showProgress();
        final String id = getCourseContent().getAudioId();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.deleteComment(commentId, id),
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void onSuccess(FZResponse fzResponse) {
                        super.onSuccess(fzResponse);
                        view.hideProgress();

                        boolean inReply = false, inHot = false, inComment = false;
                        Iterator iterator = listItems.iterator();
                        while (iterator.hasNext()) { //特殊处理热门，需要记录刷新热门的位置
                            Object object = iterator.next();
                            if (object instanceof FZCommentBase) {
                                FZCommentBase commentBase1 = (FZCommentBase) object;
                                if (commentBase1.getId().equals(commentId)) {
                                    if (commentBase1.isHot) {
                                        inHot = true;
                                    } else {
                                        inComment = true;
                                    }
                                    iterator.remove();
                                } else {
                                    Iterator iteratorIn = commentBase1.getReply().iterator();
                                    while (iteratorIn.hasNext()) {
                                        FZCommentBase commentBase2 = (FZCommentBase) iteratorIn.next();
                                        if (commentBase2.getId().equals(commentId)) {
                                            iteratorIn.remove();
                                            inReply = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                        // Deleting a reply changes no counts. Deleting a hot row lowers the hot
                        // count, and deleting a normal row lowers the item's count, which is then
                        // posted to other screens.
                        if (!inReply) {
                            if (inHot) {
                                // For example, 3 hot comments become 2 and the hot title is
                                // rendered for 2.
                                hotTitle.title = view.getHotCommentTitle(--hotCommentCount);
                            }

                            if (inComment) { //评论-1
                                commentTitle.title = view.getCommentTitle(--getCourseContent().comments);
                            }
                            EventBus.getDefault().post(new FZEventUpdateFmCommentCount(currentIndex,
                                    getCourseContent().comments));

                            // At zero comments both titles go and the placeholder comes back.
                            // Otherwise the hot title is dropped once no hot rows remain.
                            if (getCourseContent().comments == 0) {
                                listItems.remove(hotTitle);
                                listItems.remove(commentTitle);
                                listItems.add(emptyComment);
                                commentListEmpty = true;
                            } else {
                                if (hotCommentCount == 0) { //没有热门评论了
                                    listItems.remove(hotTitle);
                                }
                            }
                        }

                        view.setCommentLoadMoreEnabled(hasMoreComments);
                    }

                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        view.hideProgress();
                    }
                }));
    }

    @Override
    public String getAudioId() {
        // Returns the current item's course_id field; refreshHeader() uses it as the header's
        // course id.
        return contentList.get(currentIndex).course_id;
    }

    @Override
    public int getCurrentPosition() {
        return currentIndex;
    }

    @Override
    public void loadMoreComments() {
        // Paging is skipped while only the placeholder is shown; otherwise it continues from the
        // stored offset.
        if (!commentListEmpty) {
            loadComments(commentOffset);
        }
    }

    @Override
    public void sendComment(String comment, FZIComment reply) {
        // A text comment carries no audio path and zero duration.
        submitComment(comment, reply, null, 0);
    }

    @Override
    public void seekToPrevious() {
        // Stops at the first item instead of wrapping around.
        if (currentIndex > 0) {
            seekTo(currentIndex - 1);
        }
    }

    @Override
    public void changeSrtLanguage() {
        // Advances one step in the ALL, EN, ZH cycle; any other value returns to ALL.
        switch (srtLanguage) {
            case ALL:
                srtLanguage = FmSrtLanguage.EN;
                break;
            case EN:
                srtLanguage = FmSrtLanguage.ZH;
                break;
            default:
                srtLanguage = FmSrtLanguage.ALL;
                break;
        }
        // Updates the flags on the subtitles already loaded instead of downloading again, and
        // refreshes the view only when there are subtitles to show.
        if (!FZUtils.isListEmpty(srtList)) {
            for (FmAudioSrtVH.FmAudioSrt srt : srtList) {
                srt.setHighlighted(srtLanguage != FmSrtLanguage.ZH);
                srt.setDubbable(srtLanguage != FmSrtLanguage.EN);
            }
            view.updateSrtList();
        }
    }
}
