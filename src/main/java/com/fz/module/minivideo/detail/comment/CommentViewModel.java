/*
 * Loads and edits the comment list of one course id for a mini video screen, exposing results
 * through LiveData fields the UI observes. Each load merges a hot-comment page and a new-comment
 * page into one mixed list of section titles, an optional load-earlier row and MiniVideoComment
 * items, and appends it to commentList. Adding, replying, deleting and earlier-page loading edit
 * that same list in place and post it again, using mNewCommentTitle and mLoadLastComment as
 * anchors for where items go. setUserService must run before any load or post, and setTrackService
 * before a comment is added, since those paths call the services without a null check.
 */
package com.fz.module.minivideo.detail.comment;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.data.Response;
import com.fz.module.common.data.ResponseObserver;
import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.minivideo.common.BaseViewModel;
import com.fz.module.minivideo.data.entity.CommentResultEntity;
import com.fz.module.minivideo.data.entity.CommunityEntity;
import com.fz.module.minivideo.data.entity.MiniVideoCommentEntity;
import com.fz.module.minivideo.data.source.MiniVideoRepository;
import com.fz.module.minivideo.data.source.local.db.MiniVideoCommentPraiseDb;
import com.fz.module.minivideo.utils.MiniVideoUtils;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import org.json.JSONObject;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class CommentViewModel extends BaseViewModel {
    protected static final String TAG = "CommentViewModel";
    protected String mCourseId;
    protected String mCommentId;

    /**
     * Paging states (LOADING, HAVE_MORE, NO_MORE, EMPTY, ERROR) and modal states (MODAL_LOADING,
     * MODAL_DISMISS) share this one field, so a modal dismissal replaces the last paging state.
     */
    public final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>();
    /**
     * Holds CommentTitle, LoadLastComment and MiniVideoComment rows; most changes mutate the
     * current list and set the same instance again.
     */
    public final MutableLiveData<List<Object>> commentList = new MutableLiveData<>();
    /**
     * Adapter index to scroll to: either the located target comment or a comment just posted.
     */
    public final MutableLiveData<Integer> commentScroll = new MutableLiveData<>();
    /**
     * Index of a top-level comment whose reply list grew; it is -1 when that comment is not in the
     * list.
     */
    public final MutableLiveData<Integer> refreshComment = new MutableLiveData<>();
    public final MutableLiveData<CommentStatus> commentStatus = new MutableLiveData<>();

    /**
     * Set by the first successful load that has a target comment, so the jump to it happens only
     * once.
     */
    protected boolean mIsCommentLocate;
    /**
     * mStart is the offset of the next new-comment page; mRows (20) is the page size for both
     * forward and backward paging.
     */
    protected int mStart, mRows = 20; //分页加载

    protected UploadManager mUploadManager; //上传评论音频
    /**
     * Each title is created at most once per load sequence; a non-null mNewCommentTitle keeps
     * later pages from adding a second one.
     */
    protected CommentTitle mNewCommentTitle, mHotCommentTitle;  //标题，用于确定添加评论的位置
    protected LoadLastComment mLoadLastComment; //加载上一条评论item，用于和CommentTitle同层级
    /**
     * Offset of the earliest new comment loaded so far; loadLastComment moves it down toward 0.
     */
    protected int mLastStart; //加载上一条评论start
    /**
     * Stamped onto comments and replies built locally after a post; it stays 0 until
     * getCommunityLevel succeeds.
     */
    private int mLevel; //社区等级
    /**
     * Posted from the community entity's getComment value when the level request succeeds.
     */
    public final MutableLiveData<Integer> mComment = new MutableLiveData<>();

    protected TrackService mTrackService;
    protected UserService mUserService;

    public CommentViewModel(MiniVideoRepository miniVideoRepository, BaseSchedulerProvider baseSchedulerProvider) {
        super(miniVideoRepository, baseSchedulerProvider);
        // One upload manager per view model, reused for every audio upload.
        mUploadManager = new UploadManager();
    }

    /**
     * Hot comments are requested only while no hot title exists; once a page has produced one,
     * later pages use a locally built response instead of the hot request. If the first page had
     * no hot comments, each later page asks for hot comments again at the new offset.
     */
    private void fetchData() {
        boolean hotPage = false;
        if (mHotCommentTitle == null) {
            hotPage = true;
        }
        // Both requests run and the list is built only when both succeed; an error from either one
        // goes to onError.
        Single.zip(Single.just(hotPage)
                .flatMap(aBoolean -> {
                    if (aBoolean) {
                        return mRepository.getHotComments(mCourseId, mStart, mRows);
                    } else {
                        return Single.just(new Response<List<MiniVideoCommentEntity>>(1));
                    }
                }), mRepository.getNewComments(mCourseId, mStart, mRows), (hotList, newList) -> {
            List<Object> list = new ArrayList<>();
            List<MiniVideoCommentEntity> hotData = hotList.data;
            List<MiniVideoCommentEntity> newData = newList.data;

            if (FZUtils.isNotEmpty(hotData)) {
                mHotCommentTitle = new CommentTitle("热门评论");
                list.add(mHotCommentTitle);

                for (int i = 0; i < hotData.size(); i++) {
                    MiniVideoCommentEntity entity = hotData.get(i);
                    // The praised flag comes from the local praise table that praise() fills.
                    MiniVideoComment comment = MiniVideoComment.fromEntity(entity, mRepository.queryPraise(mUserService.getUid(), entity.id) != null);
                    list.add(comment);
                }
            }

            if (FZUtils.isNotEmpty(newData)) {
                // Only the first non-empty new page adds the title, so later pages continue under
                // it.
                if (mNewCommentTitle == null) {
                    mNewCommentTitle = new CommentTitle("最新评论");
                    list.add(mNewCommentTitle);
                }
                List<Object> shown = commentList.getValue();
                // The load-earlier row goes right under the new title, and only if neither this
                // batch nor the shown list already holds it, so it appears once.
                if (mLoadLastComment != null && !list.contains(mLoadLastComment)
                        && (shown == null || !shown.contains(mLoadLastComment))) {
                    list.add(mLoadLastComment);
                }

                for (int i = 0; i < newData.size(); i++) {
                    MiniVideoCommentEntity entity = newData.get(i);
                    MiniVideoComment comment = MiniVideoComment.fromEntity(entity, mRepository.queryPraise(mUserService.getUid(), entity.id) != null);
                    // Expanding the target comment is also how onSuccess later finds its index for
                    // the scroll.
                    if (comment.getId().equals(mCommentId)) {
                        comment.setExpanded(true);
                    }
                    list.add(comment);
                }
            }
            return list;
        }).subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new SingleObserver<List<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(List<Object> lists) {
                        if (FZUtils.isNotEmpty(lists)) {
                            List<Object> data = commentList.getValue();
                            if (FZUtils.isNotEmpty(data)) {
                                // Pages are appended to the shown list; neither refresh overload
                                // clears it, so a refresh appends to whatever is already shown.
                                data.addAll(lists);
                                commentList.setValue(data);
                            } else {
                                commentList.setValue(lists);
                            }
                            loadingState.setValue(LoadingState.HAVE_MORE);

                            // Example: the target comment sits at index 5, so 500 ms later
                            // commentScroll gets 5; if no comment is expanded the scroll goes to
                            // 0.
                            if (!FZUtils.isEmptyText(mCommentId) && !mIsCommentLocate) {
                                mIsCommentLocate = true;
                                int position = 0;
                                for (Object o : commentList.getValue()) {
                                    if (o instanceof MiniVideoComment && ((MiniVideoComment) o).isExpanded()) {
                                        position = commentList.getValue().indexOf(o);
                                        break;
                                    }
                                }
                                firstScrollToComment(position);
                            }
                        } else {
                            // An empty page after content means paging has ended; an empty first
                            // load means there are no comments at all.
                            if (FZUtils.isNotEmpty(commentList.getValue())) {
                                loadingState.setValue(LoadingState.NO_MORE);
                            } else {
                                loadingState.setValue(LoadingState.EMPTY);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        FZLogger.e(FZLogger.formatTag(TAG), Log.getStackTraceString(e));
                        loadingState.setValue(LoadingState.ERROR);
                    }
                });
    }

    /**
     * 通知UI首次加载数据，启动滚动到目标评论
     */
    private void firstScrollToComment(int position) {
        // The timer's disposable joins mCompositeDisposable, so clearing that container before 500
        // ms cancels the scroll.
        Single.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(mSchedulerProvider.computation())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new SingleObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(Long aLong) {
                        commentScroll.setValue(position);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Fetches the user's community level for comments built locally; failures are ignored and
     * mLevel keeps its current value.
     */
    private void getCommunityLevel() {
        mRepository.getCommunityLevel().subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new SingleObserver<Response<CommunityEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Response<CommunityEntity> communityEntityResponse) {
                        if (communityEntityResponse.data != null) {
                            mLevel = communityEntityResponse.data.getCommunity_level();
                            mComment.setValue(communityEntityResponse.data.getComment());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    //上传音频文件到七牛
    private void uploadAudio(String filePath, String key, String token, UpCompletionHandler upCompletionHandler) {
        // Hands the file to the Qiniu upload manager under the given key and token; the handler
        // receives the outcome and the server's JSON reply.
        UploadOptions options = new UploadOptions(null, null, false, null, null);
        mUploadManager.put(filePath,  //本地文件
                key,    //key
                token,  //上传凭证
                upCompletionHandler,
                options);
    }

    /**
     * 添加音频评论
     */
    public void addAudioComment(String filePath, int audioLength, MiniVideoComment comment, MiniVideoComment superiorComment) {
        loadingState.setValue(LoadingState.MODAL_LOADING);

        // The storage key is derived from the local file path; the upload token comes from the
        // user service.
        String key = MiniVideoUtils.getUploadKey(filePath);
        uploadAudio(filePath, key, mUserService.getUploadToken(), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject value) {
                // After a successful upload, the JSON reply from storage is sent as the audio
                // payload of the comment request.
                if (info.isOK()) {
                    final String replyId = comment == null ? null : comment.getId();
                    loadingState.setValue(LoadingState.MODAL_LOADING);
                    Single<Response<CommentResultEntity>> addCommentObservable;
                    // No target comment means a top-level audio comment; otherwise the request is
                    // a reply to that comment's id.
                    if (FZUtils.isEmptyText(replyId)) {
                        addCommentObservable = mRepository.addAudioComment(mCourseId, value.toString(), audioLength, replyId);
                    } else {
                        addCommentObservable = mRepository.replyAudioComment(mCourseId, value.toString(), audioLength, replyId);
                    }

                    addCommentObservable.subscribeOn(mSchedulerProvider.io())
                            .observeOn(mSchedulerProvider.mainThread())
                            .subscribe(new ResponseObserver<Response<CommentResultEntity>>() {
                                @Override
                                public void handleResponse(Response<CommentResultEntity> response) {
                                    CommentResultEntity data = response.data;
                                    // Success goes through the same local update as text comments,
                                    // with null content and the audio value the server returned.
                                    addCommentSuccess(data.comment_id, null, data.audio, audioLength, comment, superiorComment);

                                    FZUtils.makeDirs(filePath);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    FZLogger.info(FZLogger.formatTag(TAG), "评论失败");
                                    loadingState.setValue(LoadingState.MODAL_DISMISS);

                                    FZUtils.makeDirs(filePath);

                                    commentStatus.setValue(CommentStatus.FAIL.setMsg(e.getMessage()));
                                }

                                @Override
                                public void onSubscribe(Disposable d) {
                                    mCompositeDisposable.add(d);
                                }
                            });
                } else {
                    // An upload failure only logs and closes the modal; unlike a failed comment
                    // request, it posts nothing to commentStatus.
                    FZLogger.info(FZLogger.formatTag(TAG), "评论失败(上传音频失败)" + info.error);
                    loadingState.setValue(LoadingState.MODAL_DISMISS);
                }
            }
        });
    }

    /**
     * Posts a text comment, as a reply when comment is given, then updates the list through
     * addCommentSuccess; a failure closes the modal and posts FAIL with the error message.
     */
    public void addComment(String content, MiniVideoComment comment, MiniVideoComment superiorComment) {
        loadingState.setValue(LoadingState.MODAL_LOADING);
        String replyId = comment == null ? null : comment.getId();

        Single<Response<CommentResultEntity>> addCommentObservable;
        if (FZUtils.isEmptyText(replyId)) {
            addCommentObservable = mRepository.addComment(mCourseId, content, replyId);
        } else {
            addCommentObservable = mRepository.replyComment(mCourseId, content, replyId);
        }
        addCommentObservable.subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<CommentResultEntity>>() {
                    @Override
                    public void handleResponse(Response<CommentResultEntity> response) {
                        CommentResultEntity data = response.data;
                        addCommentSuccess(data.comment_id, content, null, 0, comment, superiorComment);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        FZLogger.info(FZLogger.formatTag(TAG), "评论失败");
                        loadingState.setValue(LoadingState.MODAL_DISMISS);
                        commentStatus.setValue(CommentStatus.FAIL.setMsg(e.getMessage()));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }
                });
    }

    /**
     * Updates the list locally instead of reloading. A null comment means a new top-level item;
     * otherwise the reply is added under superiorComment, the top-level item whose reply list is
     * shown.
     */
    protected void addCommentSuccess(String commentId, String content, String audio, int audioLength, MiniVideoComment comment, MiniVideoComment superiorComment) {
        FZLogger.info(FZLogger.formatTag(TAG), "评论成功 " + commentId);

        //埋点
        trackComment(commentId);

        loadingState.setValue(LoadingState.MODAL_DISMISS);
        commentStatus.setValue(CommentStatus.SUCCESS);

        if (comment == null) {
            MiniVideoComment createComment = new MiniVideoComment(commentId,
                    mUserService.getHead(), mUserService.getAvatarFrame(), mUserService.getName(), content,
                    mUserService.getUid(), audio, mUserService.isVip(), mUserService.isSVip(),
                    System.currentTimeMillis(), null, audioLength, 0, 0, null, false,mLevel
            );
            List<Object> temp = commentList.getValue();
            if (FZUtils.isEmpty(temp)) {
                temp = new ArrayList<>();
            }
            // With no new-comment title yet, for example on an empty list, one is appended so the
            // new comment has an anchor to go under.
            if (mNewCommentTitle == null) {
                mNewCommentTitle = new CommentTitle("最新评论");
                temp.add(mNewCommentTitle);
            }
            //找到“最新评论”即将添加的位置
            int position = temp.indexOf(mNewCommentTitle);
            temp.add(position + 1, createComment);  //在“最新评论”下添加
            commentList.setValue(temp);
            commentScroll.setValue(temp.indexOf(createComment));
        } else {
            MiniVideoComment.Reply replyEntity = new MiniVideoComment.Reply(
                    commentId, mUserService.getName(), content,
                    mUserService.getUid(), audio, audioLength,
                    comment.getUid(), comment.getNickname(), System.currentTimeMillis(), null,mUserService.getHead(), mLevel
            );

            // Replies are attached to superiorComment's list, which is created when missing; with
            // no superior comment the reply goes into a detached list and the index posted below
            // is -1.
            List<MiniVideoComment.Reply> replyList = superiorComment == null ? null : superiorComment.getReplies();
            if (FZUtils.isEmpty(replyList)) {
                replyList = new ArrayList<>();
                if (superiorComment != null) {
                    superiorComment.setReplies(replyList);
                }
            }
            replyList.add(replyEntity);
            int index = commentList.getValue().indexOf(superiorComment);
            refreshComment.setValue(index);
        }

        // Returns the list to a paging state after the modal states set above.
        if (loadingState.getValue() == LoadingState.HAVE_MORE || loadingState.getValue() == LoadingState.NO_MORE) {
            return;
        }
        loadingState.setValue(LoadingState.HAVE_MORE);
    }

    /**
     * Deletes on the server first and changes the list only on success; a failure just closes the
     * modal.
     */
    public void deleteComment(MiniVideoComment comment) {
        loadingState.setValue(LoadingState.MODAL_LOADING);
        mRepository.deleteComment(mCourseId, comment.getId())
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response>() {
                    @Override
                    public void handleResponse(Response response) {
                        FZLogger.info(FZLogger.formatTag(TAG), "删除评论成功 " + comment.getId());
                        deleteCommentSuccess(comment);
                        loadingState.setValue(LoadingState.MODAL_DISMISS);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        FZLogger.info(FZLogger.formatTag(TAG), "删除评论失败 " + comment.getId());
                        loadingState.setValue(LoadingState.MODAL_DISMISS);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }
                });
    }

    protected void deleteCommentSuccess(MiniVideoComment comment) {
        List<Object> list = commentList.getValue();
        // Removes only the matching row in the top-level list, so a reply held in another
        // comment's reply list is not touched here.
        list.remove(comment);
        commentList.setValue(list);
    }

    /**
     * 加载上一条评论
     */
    public void loadLastComment() {
        // Requires mLoadLastComment, which only the positioned refresh creates. Example with mRows
        // 20: mLastStart 34 gives start 14, fetching offsets 14..33 and setting mLastStart to 14;
        // the next call gets start -6, so it fetches offsets 0..13 with offset 14.
        int start = mLastStart - mRows;
        int offset = mRows;

        if (start > 0) {
            mLastStart = start;
        } else {
            start = 0;
            offset = mLastStart;
        }

        final int fStart = start;
        mLoadLastComment.setLoading(true);
        mRepository.getNewComments(mCourseId, start, offset)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<List<MiniVideoCommentEntity>>>() {
                    @Override
                    public void handleResponse(Response<List<MiniVideoCommentEntity>> response) {
                        List<MiniVideoCommentEntity> data = response.data;
                        if (!FZUtils.isNotEmpty(data)) {
                            return;
                        }

                        List<Object> list = commentList.getValue();
                        List<MiniVideoComment> tempList = new ArrayList<>();
                        int newCommentPosition;
                        // The last backward page (start 0) removes the row and inserts under the
                        // new title; earlier pages stop the spinner and insert right under the
                        // row, so older comments stay above the ones loaded before.
                        if (fStart == 0) {
                            list.remove(mLoadLastComment);
                            mLoadLastComment = null;
                            newCommentPosition = list.indexOf(mNewCommentTitle);
                        } else {
                            mLoadLastComment.setLoading(false);
                            newCommentPosition = list.indexOf(mLoadLastComment);
                        }
                        for (int i = 0; i < data.size(); i++) {
                            MiniVideoCommentEntity entity = data.get(i);
                            MiniVideoComment comment = MiniVideoComment.fromEntity(entity,
                                    mRepository.queryPraise(mUserService.getUid(), entity.id) != null);
                            if (comment.getId().equals(mCommentId)) {
                                comment.setExpanded(true);
                            }
                            tempList.add(comment);
                        }
                        list.addAll(newCommentPosition + 1, tempList);
                        commentList.setValue(list);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }
                });
    }

    /**
     * Example: after a first page at 0 the next request asks for offsets 20..39; after a
     * positioned refresh it continues from position - 1 + 20.
     */
    public void loadMore() {
        mStart += mRows;
        fetchData();
    }


    /**
     * Records the praise locally only after the server accepts it, and later loads read that
     * record to mark comments praised; a failure is only logged.
     */
    public void praise(String commentId) {
        mRepository.supportComment(commentId)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response>() {
                    @Override
                    public void handleResponse(Response response) {
                        FZLogger.info(FZLogger.formatTag(TAG), "点赞成功 " + commentId);
                        mRepository.insertPraise(new MiniVideoCommentPraiseDb(mUserService.getUid(), commentId));

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        FZLogger.info(FZLogger.formatTag(TAG), "点赞失败 " + commentId);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }
                });
    }

    public void setTrackService(TrackService service) {
        mTrackService = service;
    }

    public void setUserService(UserService service) {
        mUserService = service;
    }

    /**
     * Sends a "comment" event carrying the new comment id and the course id, flagged as mini.
     */
    protected void trackComment(String commentId) {
        Map<String, Object> map = new HashMap<>();
        map.put("show_id", commentId);
        map.put("video_id", mCourseId);
        map.put("ismini", true);
        mTrackService.trackEvent("comment", map);
    }

    /**
     * 刷新评论区
     */
    public void refresh(String courseId, String commentId, int position) {
        // Keeps the titles, the shown list and mIsCommentLocate from earlier loads, and does not
        // request the community level, so mLevel keeps its previous value.
        loadingState.setValue(LoadingState.LOADING);

        mCourseId = courseId;
        mCommentId = commentId;

        // The list jumps ahead only when the target lies beyond the first page. With mRows 20 and
        // position 35, mStart becomes 34 and the first load fetches 34..53. The LoadLastComment
        // row then lets the user page back toward 0. If position is not above mRows, loading starts
        // at offset 0.
        if (position > mRows) {
            mStart = position - 1;
            mLastStart = mStart;
            mLoadLastComment = new LoadLastComment();
        } else {
            mStart = 0;
        }
        fetchData();
    }

    /**
     * Reloads from offset 0 and also fetches the community level that comments built locally will
     * carry.
     */
    public void refresh(String courseId) {
        mStart = 0;
        loadingState.setValue(LoadingState.LOADING);
        mCourseId = courseId;
        fetchData();
        getCommunityLevel();
    }
}
