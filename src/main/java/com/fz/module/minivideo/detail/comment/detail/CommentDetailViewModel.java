/*
 * Holds the state behind one host comment's reply page and publishes results through LiveData
 * observed on the main thread. It loads replies in pages of mRows, posts new text or audio
 * replies, deletes and praises comments, and fetches the user's community level. Audio replies
 * take two steps: the file is uploaded with the UploadManager, then the upload's JSON response is
 * sent to the repository along with the clip length. Callers must set the course id, host comment
 * and user service before fetching or posting. isFetchRelay decides where new and deleted replies
 * land: in the paged relayList here or, when a subclass returns false, in the host comment's own
 * replies, with commentStatus reporting success.
 */
package com.fz.module.minivideo.detail.comment.detail;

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
import com.fz.module.minivideo.detail.comment.CommentStatus;
import com.fz.module.minivideo.detail.comment.MiniVideoComment;
import com.fz.module.minivideo.utils.MiniVideoUtils;
import com.fz.module.service.service.UserService;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class CommentDetailViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> isDeleteHostComment = new MutableLiveData<>();
    public final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>();
    public final MutableLiveData<CommentStatus> commentStatus = new MutableLiveData<>();
    public final MutableLiveData<Integer> communityLevel = new MutableLiveData<>();
    /**
     * Always posted with the same relayList instance; setValue still notifies observers each time.
     */
    public final MutableLiveData<List<MiniVideoComment.Reply>> relayListLiveData = new MutableLiveData<>();
    /**
     * Page size sent to getReplyComments, and the step that loadMore adds to mStart.
     */
    protected final int mRows = 20;
    /**
     * Collects every fetched page and every locally added reply. fetchReplyList resets the offset
     * but keeps this list, and the id check in inlineFetchReplyList skips rows it already holds.
     */
    protected List<MiniVideoComment.Reply> relayList = new ArrayList<>();
    protected MiniVideoComment mMiniVideoComment;
    protected String mReportUrl;
    public String mCourseId;
    public String mAuthorId;
    public UserService mUserService;
    /**
     * mLevel stays 0 until getCommunityLevel succeeds and is stamped on each locally built reply.
     * mStart is the offset of the next page to request.
     */
    protected int mLevel, mStart;
    protected UploadManager mUploadManager = new UploadManager();
    static final String TAG = CommentDetailViewModel.class.getSimpleName();

    public CommentDetailViewModel(MiniVideoRepository miniVideoRepository, BaseSchedulerProvider schedulerProvider) {
        super(miniVideoRepository, schedulerProvider);
    }

    public String getAuthorId() {
        return mAuthorId;
    }

    public void getCommunityLevel() {
        mRepository.getCommunityLevel()
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new SingleObserver<Response<CommunityEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Response<CommunityEntity> response) {
                        // A response without data leaves mLevel and communityLevel unchanged, and
                        // errors are ignored.
                        if (response.data != null) {
                            mLevel = response.data.getCommunity_level();
                            communityLevel.setValue(mLevel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * 添加语音评论
     *
     * @param audioPath 语音地址
     * @param audioTime 语音时长
     * @param comment   父评论
     * @param parent    爷评论
     */
    public void addAudioComment(final String audioPath, final int audioTime, final MiniVideoComment comment, final MiniVideoComment parent) {
        // The modal stays up through both the upload and the comment request. Every path below
        // dismisses it: an upload failure, a request error, or addCommentSuccess.
        loadingState.setValue(LoadingState.MODAL_LOADING);
        // The file name derived from the path becomes the upload key, and the token comes from the
        // user service.
        uploadAudio(audioPath, MiniVideoUtils.getFileName(audioPath), mUserService.getUploadToken(), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // A failed upload ends here with the modal dismissed and no commentStatus posted.
                if (!info.isOK()) {
                    FZLogger.log(FZLogger.tag(TAG), "评论失败(上传音频失败)" + info.error);
                    loadingState.setValue(LoadingState.MODAL_DISMISS);
                    return;
                }
                final String replyCommentId = null == comment ? null : comment.getId();
                loadingState.setValue(LoadingState.MODAL_LOADING);
                // A null comment, or one with an empty id, posts a top-level audio comment;
                // otherwise the clip is sent as a reply to that id. The upload response JSON, as a
                // string, is what the repository receives as the audio.
                Single<Response<CommentResultEntity>> commentSingle = FZUtils.isEmptyString(replyCommentId) ?
                        mRepository.addAudioComment(mCourseId, response.toString(), audioTime, replyCommentId) :
                        mRepository.replyAudioComment(mCourseId, response.toString(), audioTime, replyCommentId);
                commentSingle.subscribeOn(mSchedulerProvider.io())
                        .observeOn(mSchedulerProvider.mainThread())
                        .subscribe(new ResponseObserver<Response<CommentResultEntity>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                mCompositeDisposable.add(d);
                            }

                            @Override
                            public void handleResponse(Response<CommentResultEntity> commentResultEntityResponse) {
                                CommentResultEntity data = commentResultEntityResponse.data;
                                // The server's comment id and audio value build the local reply,
                                // with null content. data is read without a null check, so a
                                // successful response must carry it.
                                addCommentSuccess(data.comment_id, null, data.audio, audioTime, comment, parent);
                                FZUtils.makeDirs(audioPath);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                FZLogger.log(FZLogger.tag(TAG), "评论失败");
                                loadingState.setValue(LoadingState.MODAL_DISMISS);
                                FZUtils.makeDirs(audioPath);
                                commentStatus.setValue(CommentStatus.FAIL.setMsg(e.getMessage()));
                            }
                        });
            }
        });
    }

    public void addComment(final String content, MiniVideoComment comment, final MiniVideoComment parent) {
        loadingState.setValue(LoadingState.MODAL_LOADING);
        final String replyCommentId = null == comment ? null : comment.getId();
        Single<Response<CommentResultEntity>> commentSingle =
                FZUtils.isEmptyString(replyCommentId) ? mRepository.addComment(mCourseId, content, replyCommentId) :
                        mRepository.replyComment(mCourseId, content, replyCommentId);
        commentSingle.subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<CommentResultEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void handleResponse(Response<CommentResultEntity> commentResultEntityResponse) {
                        CommentResultEntity data = commentResultEntityResponse.data;
                        // Text replies carry no audio and a length of 0. As with audio, a missing
                        // target id means a new comment rather than a reply.
                        addCommentSuccess(data.comment_id, content, null, 0, comment, parent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        FZLogger.log(FZLogger.tag(TAG), "评论失败");
                        loadingState.setValue(LoadingState.MODAL_DISMISS);
                        commentStatus.setValue(CommentStatus.FAIL.setMsg(e.getMessage()));
                    }
                });
    }

    /**
     * 添加评论成功
     *
     * @param commentId   评论id
     * @param content     内容
     * @param audio       音频地址
     * @param audioTime   音频时长
     * @param comment     父评论
     * @param hostComment 主评论
     */
    protected void addCommentSuccess(String commentId, String content, String audio, int audioTime,
                                     MiniVideoComment comment, MiniVideoComment hostComment) {
        FZLogger.log(FZLogger.tag(TAG), "评论成功 " + commentId);
        // comment's uid and nickname fill the reply's target fields; with no comment they stay
        // null. The time is local, not from the server.
        MiniVideoComment.Reply reply = new MiniVideoComment.Reply(commentId,
                mUserService.getName(), content, mUserService.getUid(), audio, audioTime, comment == null ? null : comment.getUid(),
                comment == null ? null : comment.getNickname(), System.currentTimeMillis(), null, mUserService.getHead(), mLevel);
        // In relay mode the new reply is appended to the end of relayList, whatever page is
        // loaded. The reposted list is the only signal, and commentStatus is not set.
        if (isFetchRelay()) {
            relayList.add(reply);
            relayListLiveData.setValue(relayList);
        } else {
            // A null or empty reply list on the host comment is replaced by a fresh list before
            // adding. With no host comment nothing is stored, yet SUCCESS is still posted.
            if (FZUtils.isListEmpty(hostComment == null ? null : hostComment.getReplies())) {
                List<MiniVideoComment.Reply> relay = new ArrayList<>();
                if (null != hostComment) {
                    hostComment.setReplies(relay);
                }
            }
            if (null != hostComment) {
                hostComment.getReplies().add(reply);
            }
            commentStatus.setValue(CommentStatus.SUCCESS);
        }
        loadingState.setValue(LoadingState.MODAL_DISMISS);
    }

    /**
     * On success the local removal runs before the modal closes. A failure only closes the modal
     * and posts no status.
     */
    public void deleteComment(final MiniVideoComment miniVideoComment) {
        loadingState.setValue(LoadingState.MODAL_LOADING);
        mRepository.deleteComment(mCourseId, miniVideoComment.getId())
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void handleResponse(Response responseEntityResponse) {
                        FZLogger.log(FZLogger.tag(TAG), "删除评论成功 " + miniVideoComment.getId());
                        deleteCommentSuccess(miniVideoComment);
                        loadingState.setValue(LoadingState.MODAL_DISMISS);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        FZLogger.log(FZLogger.tag(TAG), "删除评论失败 " + miniVideoComment.getId());
                        loadingState.setValue(LoadingState.MODAL_DISMISS);
                    }
                });
    }

    public MiniVideoComment getMiniVideoComment() {
        return mMiniVideoComment;
    }

    public String getReportUrl() {
        return mReportUrl;
    }

    protected void inlineFetchReplyList() {
        loadingState.setValue(LoadingState.LOADING);
        // Requests the page that starts at mStart, so the host comment must be set first.
        mRepository.getReplyComments(mCourseId, mMiniVideoComment.getId(), mStart, mRows)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<List<MiniVideoCommentEntity.ReplyEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void handleResponse(Response<List<MiniVideoCommentEntity.ReplyEntity>> replyEntities) {
                        List<MiniVideoCommentEntity.ReplyEntity> data = replyEntities.data;
                        // Any non-empty page, even a short one, reports HAVE_MORE. Only an empty
                        // page ends paging: NO_MORE if rows are already shown, EMPTY if none are.
                        if (FZUtils.isListNotEmpty(data)) {
                            for (MiniVideoCommentEntity.ReplyEntity replyEntity : data) {
                                boolean exists = false;
                                // Each incoming reply is checked by id against every held one. A
                                // reply already added locally under its server comment id, or a
                                // page fetched again after fetchReplyList, is therefore not listed
                                // twice. Held replies need non-null ids for this equals call.
                                for (MiniVideoComment.Reply reply : relayList) {
                                    if (reply.getId().equals(replyEntity.id)) {
                                        exists = true;
                                        break;
                                    }
                                }
                                if (!exists) {
                                    relayList.add(MiniVideoComment.Reply.fromReplyEntity(replyEntity));
                                }
                            }
                            relayListLiveData.setValue(relayList);
                            loadingState.setValue(LoadingState.HAVE_MORE);
                        } else if (FZUtils.isListNotEmpty(relayListLiveData.getValue())) {
                            loadingState.setValue(LoadingState.NO_MORE);
                        } else {
                            loadingState.setValue(LoadingState.EMPTY);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors only switch the state to ERROR, and the list is left as it was.
                        loadingState.setValue(LoadingState.ERROR);
                    }
                });
    }

    public void loadMore() {
        // fetchReplyList requests offset 0 for rows 0 to 19. Each loadMore then adds 20, so two
        // calls request the pages at 20 and at 40.
        mStart += mRows;
        inlineFetchReplyList();
    }

    public void praise(final String commentId) {
        mRepository.supportComment(commentId)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void handleResponse(Response response) {
                        FZLogger.log(FZLogger.tag(TAG), "点赞成功 " + commentId);
                        // A praise is recorded locally, keyed by the current user's uid and the
                        // comment id, only on success. A failure is logged and nothing is stored.
                        mRepository.insertPraise(new MiniVideoCommentPraiseDb(mUserService.getUid(), commentId));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        FZLogger.log(FZLogger.tag(TAG), "点赞失败 " + commentId);
                    }
                });
    }

    public void setAuthorId(String authorId) {
        mAuthorId = authorId;
    }

    public void setCourseId(String courseId) {
        mCourseId = courseId;
    }

    public void setMiniVideoComment(MiniVideoComment miniVideoComment) {
        mMiniVideoComment = miniVideoComment;
    }

    public void setReportUrl(String reportUrl) {
        mReportUrl = reportUrl;
    }

    public void setUserService(UserService userService) {
        mUserService = userService;
    }

    protected void uploadAudio(String audioPath, String fileName, String token, UpCompletionHandler completionHandler) {
        UploadOptions options = new UploadOptions(null, null, false, null, null);
        // fileName is used as the upload key, and completionHandler receives the result.
        mUploadManager.put(audioPath, fileName, token, completionHandler, options);
    }

    /**
     * 是否查询回复列表，true：回复列表，false：评论列表
     *
     * @return boolean
     */
    protected boolean isFetchRelay() {
        // Returns true in this class, so its own calls use the relayList branches of
        // addCommentSuccess and deleteCommentSuccess. The other branches run only when a subclass
        // returns false.
        return true;
    }

    /**
     * 删除评论成功
     *
     * @param miniVideoComment 目标评论
     */
    protected void deleteCommentSuccess(MiniVideoComment miniVideoComment) {
        // The host comment is matched by reference, not by id. Deleting it only sets
        // isDeleteHostComment and leaves the lists untouched.
        if (miniVideoComment == mMiniVideoComment) {
            isDeleteHostComment.setValue(true);
        } else if (isFetchRelay()){
            if (relayList != null) {
                // remove(Object) drops the first element equal to the deleted comment and the list
                // is reposted. If no element is equal, the unchanged list is still reposted.
                relayList.remove(miniVideoComment);
                relayListLiveData.setValue(relayList);
            }
        } else {
            // Expects the host comment's replies list to be non-null here.
            mMiniVideoComment.getReplies().remove(miniVideoComment);
            commentStatus.setValue(CommentStatus.SUCCESS);
        }
    }

    public void fetchReplyList() {
        // Resets only the offset. Replies already held stay, and the first page merges into them.
        mStart = 0;
        inlineFetchReplyList();
    }
}
