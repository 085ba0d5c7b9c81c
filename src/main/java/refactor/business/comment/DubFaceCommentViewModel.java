/*
 * A view model that backs a comment dialog and merges hot and newest comments into one list of
 * title rows and comment rows, published through commentListLiveData. fetchData zips two RxJava 1
 * requests and appends each page to the shown list, scrolling once to a comment whose id matches
 * mCommentId. Praise, text and voice comments, replies and deletes all write into the shared
 * mCommentParams object before calling mNetModel. Their results update the list in place and then
 * post loadingState, commentStatus, refreshComment or commentScroll. Likes are also recorded in a
 * local DAO under the key "specailCol", and querySuport reads them back for each loaded page.
 */
package refactor.business.comment;

import android.util.Log;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.utils.FZUtils;
import com.fz.module.minivideo.detail.comment.CommentStatus;
import com.fz.module.minivideo.detail.comment.CommentTitle;
import com.fz.module.minivideo.utils.MiniVideoUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import refactor.business.dub.model.FZShowDubModel;
import refactor.common.baseUi.comment.model.bean.FZCommentBase;
import refactor.common.baseUi.comment.model.bean.FZCommentParamas;
import refactor.common.login.FZLoginManager;
import refactor.service.db.dao.FZCommentLikeRecordDao;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.functions.Func2;

public class DubFaceCommentViewModel extends AbsCommentDialogViewModel<FZCommentBase> {
    /**
     * Network model used by every request in this class, created once in the constructor.
     */
    FZShowDubModel mNetModel;
    public DubFaceCommentViewModel() {

        mNetModel = new FZShowDubModel();
    }

    @Override
    protected void loadLastComment() {

    }

    /**
     * Waits 500 ms and then posts the row index to commentScroll. observeOn(mainThread) matters
     * because LiveData setValue must run on the main thread, and the Disposable is kept in
     * mCompositeDisposable so it can be disposed with the others.
     */
    private void firstScrollToComment(final int position) {
        Single.timer(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }
                    @Override
                    public void onSuccess(Long value) {
                        commentScroll.setValue(position);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }


    @Override
    protected void fetchData() {
        // Hot comments are requested only while mHotCommentTitle is null, which stays true until a
        // non-empty hot list has been placed. After that, a local response with status 1 and no
        // data takes the request's place, so zip still has two sources to pair.
        Observable<FZResponse<List<FZCommentBase<FZCommentBase>>>> hotComment = Observable.just(mHotCommentTitle == null)
                .flatMap(new Func1<Boolean, Observable<FZResponse<List<FZCommentBase<FZCommentBase>>>>>() {
                    @Override
                    public Observable<FZResponse<List<FZCommentBase<FZCommentBase>>>> call(Boolean needGetHotComment) {
                        if(needGetHotComment) {
                            return mNetModel.getHotComments(mCommentParams);
                        }else{
                            FZResponse response = new FZResponse();
                            response.status = 1;
                            return Observable.just(response);
                        }
                    }
                });
        // The newest-comments page is always requested, using the current mStart and mRows.
        Observable<FZResponse<List<FZCommentBase<FZCommentBase>>>> newComment = mNetModel.getCommentList(mCommentParams, mStart, mRows);
        // Builds one flat list: hot title, hot items, new title (only the first time), the
        // load-last entry if it is not already shown, then the new items. Titles and comments
        // share the list, so positions count title rows too.
        final Func2<FZResponse<List<FZCommentBase<FZCommentBase>>>, FZResponse<List<FZCommentBase<FZCommentBase>>>, List<Object>> func2 = new Func2<FZResponse<List<FZCommentBase<FZCommentBase>>>, FZResponse<List<FZCommentBase<FZCommentBase>>>, List<Object>>() {
            @Override
            public List<Object> call(FZResponse<List<FZCommentBase<FZCommentBase>>> hotResult, FZResponse<List<FZCommentBase<FZCommentBase>>> newResult) {
                final List<Object> list = new ArrayList<>();
                final List<FZCommentBase<FZCommentBase>> hot = hotResult.data;
                final List<FZCommentBase<FZCommentBase>> fresh = newResult.data;
                if(FZUtils.isListNotEmpty(hot)){
                    mHotCommentTitle = new CommentTitle("热门评论");
                    list.add(mHotCommentTitle);
                    querySuport(hot);
                    list.addAll(hot);
                }
                if(FZUtils.isListNotEmpty(fresh)){
                    if(mNewCommentTitle == null) {
                        mNewCommentTitle = new CommentTitle("最新评论");
                        list.add(mNewCommentTitle);
                    }
                    // The list already on screen is checked as well as the list being built, so
                    // the load-last entry is not inserted again on a later page.
                    List<Object> shown = commentListLiveData.getValue();
                    if(mLoadLastComment != null && !list.contains(mLoadLastComment)
                            && (shown == null || !shown.contains(mLoadLastComment))) {
                        list.add(mLoadLastComment);
                    }
                    querySuport(fresh);
                    list.addAll(fresh);
                    // Flags each fetched comment whose id equals mCommentId so the locate step in
                    // onNext can find it.
                    for(FZCommentBase item : fresh) {
                        if(item.getId().equals(mCommentId)) {
                            item.isShowLocation = true;
                        }
                    }
                }
                return list;
            }
        };
        // zip emits only after both requests deliver, and an error from either one goes to onError
        // and sets ERROR. This RxJava 1 subscription goes in mSubscriptions, while the RxJava 2
        // timer goes in mCompositeDisposable.
        mSubscriptions.add(Observable
                .zip(hotComment, newComment, func2)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<Object>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        FZLogger.e(FZLogger.formatTag(TAG), Log.getStackTraceString(e));
                        loadingState.setValue(LoadingState.ERROR);
                    }

                    @Override
                    public void onNext(List<Object> list) {
                        // A non-empty page is appended to the shown list in place and then set
                        // again so observers are notified; the first page is set directly.
                        if(FZUtils.isListNotEmpty(list)) {
                            List<Object> showList = commentListLiveData.getValue();
                            if(FZUtils.isListNotEmpty(showList)) {
                                showList.addAll(list);
                                commentListLiveData.setValue(showList);
                            } else {
                                commentListLiveData.setValue(list);
                            }
                            loadingState.setValue(LoadingState.HAVE_MORE);
                            // Runs at most once per view model, because mIsCommentLocate is set
                            // before the scan, and only when a target id was given.
                            if(!FZUtils.isEmptyString(mCommentId) && !mIsCommentLocate) {
                                mIsCommentLocate = true;
                                int position = 0;
                                // Position is the index in the merged list, counting title rows.
                                // For example, [hot title, h1, new title, n1, n2] with n2 flagged
                                // gives 4. With no flagged row it stays 0.
                                for(int index = 0; index < commentListLiveData.getValue().size(); index ++) {
                                    Object item = commentListLiveData.getValue().get(index);
                                    if(item instanceof FZCommentBase && ((FZCommentBase) item).isShowLocation()) {
                                        position = index;
                                        break;
                                    }
                                }
                                firstScrollToComment(position);
                            }
                        } else {
                            // An empty page ends paging with NO_MORE if rows are already shown,
                            // and shows EMPTY otherwise.
                            if(FZUtils.isListNotEmpty(commentListLiveData.getValue())) {
                                loadingState.setValue(LoadingState.NO_MORE);
                            } else {
                                loadingState.setValue(LoadingState.EMPTY);
                            }
                        }
                    }
                })
        );
    }

    @Override
    protected void praise(final String commentId) {
        // The shared params object carries the comment id to supportComment; later calls overwrite
        // it.
        mCommentParams.commentId = commentId;
        mSubscriptions.add(FZNetBaseSubscription.subscribe(this.mNetModel.supportComment(mCommentParams), new FZNetBaseSubscriber() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
            }

            @Override
            public void onSuccess(FZResponse response) {
                super.onSuccess(response);
                List list = new ArrayList();

                // Only top-level rows are checked, not comments nested in a row's reply list.
                // Every matching row gets isSupport, one more support, and its index recorded.
                for (int i = 0; i < DubFaceCommentViewModel.this.commentListLiveData.getValue().size(); i++) {
                    Object obj = DubFaceCommentViewModel.this.commentListLiveData.getValue().get(i);
                    if (obj instanceof FZCommentBase) {
                        FZCommentBase item = (FZCommentBase) obj;

                        if (commentId.equals(item.getId())) {
                            item.isSupport = true;
                            item.supports++;
                            list.add(i);
                        }
                    }
                }
                // The like is stored locally only after the server accepts it. querySuport reads
                // it back with the same key when later pages load.
                FZCommentLikeRecordDao.getInstance().addLike(commentId, "specailCol");

                // Each changed row index is posted separately so the view can redraw just those
                // rows.
                for (Integer position : (List<Integer>) list) {
                    DubFaceCommentViewModel.this.refreshComment.setValue(position);
                }

            }
        }));
    }

    // Marks the comments the current user has already liked.
    public final void querySuport(List data) {
        // The current user's uid, turned into a string, is part of the lookup key for local like
        // records.
        String userId = ""+ FZLoginManager.getInstance().getUser().uid;
        for(Object item : data) {
            // Title rows and other non-comment entries in the list are skipped.
            if(item instanceof FZCommentBase<?>) {
                FZCommentBase<FZCommentBase> comment_ = (FZCommentBase<FZCommentBase>) item;
                comment_.isSupport = FZCommentLikeRecordDao.getInstance().hasLiked(comment_.id, "specailCol",userId);
                if(comment_.isSupport) {
                    comment_.supports++;
                }
            }
        }

    }

    public void setCommentParams(FZCommentParamas params) {
        mCommentParams = params;
    }

    @Override
    protected void addAudioComment(final String audioPath, final int timeLen, final FZCommentBase parent, final FZCommentBase target) {
        // The modal spinner stays up through both the upload and the addComment request.
        loadingState.setValue(LoadingState.MODAL_LOADING);
        // The file is uploaded with a token from mUserService, and the callback receives the key,
        // the ResponseInfo and the JSON body.
        uploadAudio(audioPath, MiniVideoUtils.getFileName(audioPath), mUserService.getUploadToken(), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if(info.isOK()) {
                    loadingState.setValue(LoadingState.MODAL_LOADING);
                    mCommentParams.commentId = (parent == null ? null : parent.getId());
                    mCommentParams.commentUid = (parent == null ? null : "" + parent.getUid());
                    // The audio field is the upload response's JSON text, and content is a fixed
                    // label, because a voice comment has no typed text.
                    mCommentParams.audio = response.toString();
                    mCommentParams.auidoTimeLen = timeLen;
                    mCommentParams.content = "语音评论";
                    mSubscriptions.add(FZNetBaseSubscription.subscribe(mNetModel.addComment(mCommentParams),new FZNetBaseSubscriber<FZResponse<FZCommentBase<FZCommentBase>>>(){
                        @Override
                        public void showErrorToast(String msg) {
                            // On failure the modal is dismissed and FAIL carries the server
                            // message to the observer of commentStatus.
                            super.showErrorToast(msg);
                            FZUtils.makeDirs(audioPath);
                            loadingState.setValue(LoadingState.MODAL_DISMISS);
                            commentStatus.setValue(CommentStatus.FAIL.setMsg(msg));
                        }

                        @Override
                        public void onSuccess(FZResponse<FZCommentBase<FZCommentBase>> bean) {
                            super.onSuccess(bean);
                            // The audio URL passed on is the one the server returns in bean.data,
                            // not the local path.
                            addCommentSuccess(bean.data.id, "语音评论", bean.data.audio, timeLen, parent, target);
                            FZUtils.makeDirs(audioPath);
                        }
                    }));
                }else{
                    // An upload failure is only logged and the spinner dismissed; commentStatus is
                    // not changed.
                    FZLogger.info(FZLogger.formatTag(TAG), "评论失败(上传音频失败)" + info.error);
                    loadingState.setValue(LoadingState.MODAL_DISMISS);
                }
            }
        });
    }

    @Override
    protected void addComment(final String comment, final FZCommentBase parent, final FZCommentBase target) {
        // Audio fields are cleared because the params object is shared with the voice path, which
        // may have set them earlier.
        mCommentParams.content = comment;
        mCommentParams.audio = null;
        mCommentParams.auidoTimeLen = 0;
        // A null parent makes this a top-level comment; otherwise the parent's id and uid mark it
        // as a reply.
        mCommentParams.commentId = (parent == null ? null : parent.getId());
        mCommentParams.commentUid = (parent == null ? null : "" + parent.getUid());
        mSubscriptions.add(FZNetBaseSubscription.subscribe(mNetModel.addComment(mCommentParams), new FZNetBaseSubscriber<FZResponse<FZCommentBase<FZCommentBase>>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                loadingState.setValue(LoadingState.MODAL_DISMISS);
                commentStatus.setValue(CommentStatus.FAIL.setMsg(msg));
            }
            @Override
            public void onSuccess(FZResponse<FZCommentBase<FZCommentBase>> result) {
                super.onSuccess(result);
                // The text passed on is the comment the server returns, not the local string.
                addCommentSuccess(result.data.id, result.data.comment, null, 0, parent, target);
            }
        }));
    }

    @Override
    protected void addCommentSuccess(String commentId, String comment, String audioUrl, int timeLen, FZCommentBase parent, FZCommentBase target) {
        FZLogger.info(FZLogger.formatTag(TAG), "评论成功 " + commentId);
        trackComment(commentId);

        loadingState.setValue(LoadingState.MODAL_DISMISS);
        // SUCCESS is posted only for top-level comments, so replies do not trigger it.
        if(parent == null) {
            commentStatus.setValue(CommentStatus.SUCCESS);
        }
        FZCommentBase newComment = new FZCommentBase<>();
        newComment.id = commentId;
        newComment.avatar = mUserService.getHead();
        newComment.avatar_frame = mUserService.getAvatarFrame();
        newComment.nickname = mUserService.getName();
        newComment.comment = comment;
        // Integer.parseInt throws if the stored uid is not a decimal integer.
        newComment.uid = Integer.parseInt(mUserService.getUid());
        newComment.audio = audioUrl;
        newComment.is_vip = FZLoginManager.getInstance().getUser().is_vip;
        newComment.is_svip = FZLoginManager.getInstance().getUser().is_svip;
        // The creation time is the local clock in milliseconds, written as a string.
        newComment.create_time = String.valueOf(System.currentTimeMillis());
        newComment.audio_timelen = "" + timeLen;
        newComment.supports = 0;
        newComment.setDvType(FZLoginManager.getInstance().getUser().dv_type);
        newComment.community_level = mLevel;

        if(parent == null) {
            List showList = commentListLiveData.getValue();

			// If nothing is shown yet, a new list is started so the title and comment have
			// somewhere to go.
			if(FZUtils.isListEmpty(showList)) {
				showList = new ArrayList<>();
			}

            // If the newest title did not exist, it is appended at the end. The comment is then
            // inserted right after it. For example, in [hot title, h1, new title, n1] the title is
            // at 2, so the comment goes to 3.
            if(mNewCommentTitle == null) {
                mNewCommentTitle = new CommentTitle("最新评论");
                showList.add(mNewCommentTitle);
            }
            showList.add(showList.indexOf(mNewCommentTitle) + 1, newComment);
            commentListLiveData.setValue(showList);
            // Scrolls to the row just inserted, found again by identity in the updated list.
            commentScroll.setValue(showList.indexOf(newComment));

        } else {
            newComment.to_nickname = parent.getNickname();
            newComment.to_uid = parent.getUid();
            // Replies live in the target row's reply list. A missing or empty list is replaced by
            // a new one that is attached to the target when there is one.
            List<FZCommentBase> reply = target == null ? null : target.getReply();
            if(FZUtils.isListEmpty(reply)) {
                reply = new ArrayList<>();
                if(target != null) {
                    target.reply = reply;
                }
            }
            reply.add(newComment);
            // The target's row index is posted so only that row is redrawn with its new reply.
            int position = commentListLiveData.getValue().indexOf(target);

            refreshComment.setValue(position);
        }
        if(loadingState.getValue() != LoadingState.HAVE_MORE || loadingState.getValue() != LoadingState.NO_MORE) {
            loadingState.setValue(LoadingState.HAVE_MORE);
        }
    }

    @Override
    protected void deleteComment(final FZCommentBase comment) {
        // A null comment is ignored with no request and no spinner.
        if(comment == null) {
            return;
        }
        loadingState.setValue(LoadingState.MODAL_LOADING);
        mCommentParams.commentId = comment.getId();
        mSubscriptions.add(FZNetBaseSubscription.subscribe(mNetModel.deleteComment(mCommentParams), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                FZLogger.info(FZLogger.formatTag(TAG), "删除评论失败 " + comment.getId());
                loadingState.setValue(LoadingState.MODAL_DISMISS);
            }

            @Override
            public void onSuccess(FZResponse result) {
                FZLogger.info(FZLogger.formatTag(TAG), "删除评论成功 " + comment.getId());
                // deleteCommentSuccess updates the list before the modal is dismissed; on failure
                // only a log line is written and the modal is dismissed.
                deleteCommentSuccess(comment);
                loadingState.setValue(LoadingState.MODAL_DISMISS);
            }
        }));
    }

}
