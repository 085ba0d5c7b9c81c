/*
 * Routes the comment-detail actions (add, delete, praise and paging replies) to the request API
 * for the content kind held in mCommentType, with mCourseId as the target id and mAuthorId and
 * mFmId added for audio lessons. Each action builds a string parameter map and subscribes through
 * FZNetBaseSubscription. Every subscription is kept in mSubscriptions so that onCleared can cancel
 * all of them at once. Results go back through the inherited LiveData fields loadingState,
 * commentStatus and relayListLiveData. mIsNeedRefresh is set to true after a successful add,
 * delete or praise. setCommentType must run before any request method, because each of them
 * switches on the type and a switch on a null enum throws.
 */
package refactor.business.commentDetail;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.minivideo.data.entity.MiniVideoCommentEntity;
import com.fz.module.minivideo.data.source.MiniVideoRepository;
import com.fz.module.minivideo.detail.comment.CommentStatus;
import com.fz.module.minivideo.detail.comment.MiniVideoComment;
import com.fz.module.minivideo.detail.comment.detail.CommentDetailViewModel;
import com.fz.module.minivideo.utils.MiniVideoUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import refactor.common.baseUi.comment.model.bean.FZCommentBase;
import refactor.service.db.dao.FZCommentLikeRecordDao;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZRequestApi;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class AllCommentDetailViewModel extends CommentDetailViewModel {
    /**
     * Holds every request subscription started here. Once onCleared unsubscribes it, RxJava 1
     * unsubscribes anything added later right away.
     */
    final CompositeSubscription mSubscriptions = new CompositeSubscription();
    /**
     * Starts false and is only ever set to true in this class, so the flag stays true for the rest
     * of this view model's life once any change has succeeded.
     */
    private boolean mIsNeedRefresh = false;
    final FZRequestApi mApi;
    /**
     * Selects the endpoint family for every request. It is null until setCommentType is called.
     */
    CommentType mCommentType;
    /**
     * Read only in the AUDIO paths, where it is sent as audio_id.
     */
    String mFmId;

    /**
     * Both the text and the audio add paths end here on success, so both paths mark the list as
     * changed.
     */
    @Override
    protected void addCommentSuccess(String commentId, String content, String audioKey, int audioTime, MiniVideoComment parent, MiniVideoComment addItem) {
        super.addCommentSuccess(commentId, content, audioKey, audioTime, parent, addItem);
        mIsNeedRefresh = true;
    }

    public AllCommentDetailViewModel(MiniVideoRepository repository, BaseSchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
        // The API is fetched once from the shared network manager and reused by every request.
        mApi = FZNetManager.getInstance().getRequestApi();
    }

    public CommentType getCommentType() {
        return mCommentType;
    }

    public boolean isNeedRefresh() {
        return mIsNeedRefresh;
    }

    public void setCommentType(CommentType commentType) {
        mCommentType = commentType;
    }

    public void setFmId(String fmId) {
        mFmId = fmId;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mSubscriptions.unsubscribe();
    }

    /**
     * Posts a text comment, or a reply when parent has a non-empty id. DUB_SHOW switches between
     * separate add and reply endpoints. SPECIAL_COLUMN, TV and TOPIC use one endpoint and add
     * comment_id only when the parent id is non-empty. AUDIO always puts comment_id, even when it
     * is null.
     */
    @Override
    public void addComment(final String content, final MiniVideoComment parent, final MiniVideoComment addItem) {
        // This class clears the modal spinner only in the failure callback. On success, clearing
        // it is left to the inherited addCommentSuccess.
        loadingState.setValue(LoadingState.MODAL_LOADING);
        // A null parent means a top-level comment, so parentId stays null and the empty-string
        // checks below treat it as "no parent".
        final String parentId = parent == null ? null : parent.getId();
        Observable<FZResponse<FZCommentBase<FZCommentBase>>> observable = null;
        final Map<String, String> map = new HashMap<>();
        switch (mCommentType) {
            case DUB_SHOW:
                map.put("show_id", mCourseId);
                map.put("show_uid", mUserService.getUid());
                map.put("comment_text", content);
                if (FZUtils.isEmptyString(parentId)) {
                    observable = mApi.addShowComment(map);
                } else {
                    map.put("comment_id", parentId);
                    observable = mApi.replyShowComment(map);
                }
                break;
            case SPECIAL_COLUMN:
                if (!FZUtils.isEmptyString(parentId)) {
                    map.put("comment_id", parentId);
                }
                map.put("column_id", mCourseId);
                map.put("column_uid", mUserService.getUid());
                map.put("comment_text", content);
                observable = mApi.addWeeklyColumnComment(map);
                break;
            case TV:
                if (!FZUtils.isEmptyString(parentId)) {
                    map.put("comment_id", parentId);
                }
                map.put("record_video_id", mCourseId);
                map.put("comment_text", content);
                observable = mApi.addRecordComment(map);
                break;
            case TOPIC:
                if (!FZUtils.isEmptyString(parentId)) {
                    map.put("comment_id", parentId);
                }
                map.put("topic_discuss_id", mCourseId);
                map.put("comment_text", content);
                observable = mApi.addTopicComment(map);
                break;
            case AUDIO:
                map.put("audio_lesson_id", mCourseId);
                map.put("comment_id", parentId);
                map.put("comment_text", content);
                map.put("audio_uid", mAuthorId);
                map.put("audio_id", mFmId);
                observable =  mApi.addAudioLessonComment(map);
                break;
                default:
                    break;
        }
        // The observable stays null for a type with no case, and then no request is sent.
        if (observable != null) {
            mSubscriptions.add(FZNetBaseSubscription.subscribe(observable, new FZNetBaseSubscriber<FZResponse<FZCommentBase<FZCommentBase>>>() {
                @Override
                public void showErrorToast(String msg) {
                    super.showErrorToast(msg);
                    FZLogger.log(FZLogger.tag(""), "评论失败");
                    loadingState.setValue(LoadingState.MODAL_DISMISS);
                    // The server message is attached to FAIL so the observer can show why the post
                    // was rejected.
                    commentStatus.setValue(CommentStatus.FAIL.setMsg(msg));
                }

                @Override
                public void onSuccess(FZResponse<FZCommentBase<FZCommentBase>> data) {
                    super.onSuccess(data);
                    FZCommentBase comment = data.data;
                    // Only the server-assigned id comes from the response. The text is the one
                    // typed locally, and the null audio key with duration 0 mark this as a text
                    // comment.
                    addCommentSuccess(comment.id, content, null, 0, parent, addItem);
                }
            }));
        }
    }

    /**
     * Works in two stages. First the recorded file at path is uploaded with the user's upload
     * token. When that completes, a comment that references the upload is posted. The AUDIO type
     * uses the audio-lesson endpoint, and every other type goes to the show endpoints with
     * mCourseId sent as show_id.
     */
    @Override
    public void addAudioComment(final String path, final int duration, final MiniVideoComment parent, final MiniVideoComment addItem) {
        loadingState.setValue(LoadingState.MODAL_LOADING);
        uploadAudio(path, MiniVideoUtils.getFileName(path), mUserService.getUploadToken(), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // If the upload fails, the method only logs the error and clears the spinner. No
                // commentStatus is published and no comment request is sent.
                if (info.isOK()) {
                    // The upload's JSON response, turned into a string, is what gets sent as
                    // comment_audio.
                    addAudioOnline(response.toString(), duration);
                } else {
                    FZLogger.log(FZLogger.tag(""), "评论失败(上传音频失败)" + info.error);
                    loadingState.setValue(LoadingState.MODAL_DISMISS);
                }
            }

            private void addAudioOnline(String key, final int duration) {
                final String parentId = parent == null ? null : parent.getId();
                // The spinner is set again because this runs later, from the upload callback.
                loadingState.setValue(LoadingState.MODAL_LOADING);

                final Map<String, String> params = new HashMap<>();
                // Audio comments carry fixed placeholder text. The duration is sent as a decimal
                // string, so 12 becomes "12".
                params.put("comment_text", "语音评论");
                params.put("comment_audio", key);
                params.put("comment_audio_timelen", String.valueOf(duration));
                Observable<FZResponse<FZCommentBase<FZCommentBase>>> observable;
                if (mCommentType == CommentType.AUDIO) {
                    if (!FZUtils.isEmptyString(parentId)) {
                        params.put("comment_id", parentId);
                    }
                    params.put("audio_lesson_id", mCourseId);
                    params.put("audio_uid", mAuthorId);
                    params.put("audio_id", mFmId);
                    observable =  mApi.addAudioLessonComment(params);
                } else {
                    params.put("show_id", mCourseId);
                    params.put("show_uid", mUserService.getUid());
                    if (FZUtils.isEmptyString(parentId)) {
                        observable = mApi.addShowComment(params);
                    } else {
                        params.put("comment_id", parentId);
                        observable = mApi.replyShowComment(params);
                    }
                }
                mSubscriptions.add(FZNetBaseSubscription.subscribe(observable, new FZNetBaseSubscriber<FZResponse<FZCommentBase<FZCommentBase>>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        FZLogger.log(FZLogger.tag(""), "评论失败");
                        loadingState.setValue(LoadingState.MODAL_DISMISS);
                        FZUtils.makeDirs(path);
                    }

                    @Override
                    public void onSuccess(FZResponse<FZCommentBase<FZCommentBase>> data) {
                        super.onSuccess(data);
                        FZCommentBase comment = data.data;
                        // The comment is shown with the audio field the server returns, not the
                        // local path, together with the duration the caller passed in.
                        addCommentSuccess(comment.id, null, comment.audio, duration, parent, addItem);
                        FZUtils.makeDirs(path);
                    }
                }));
            }
        });
    }

    /**
     * Deletes a comment. Only DUB_SHOW, SPECIAL_COLUMN, TV and TOPIC have a delete endpoint. For
     * any other type no request is built.
     */
    @Override
    public void deleteComment(final MiniVideoComment comment) {
        loadingState.setValue(LoadingState.MODAL_LOADING);
        Observable<FZResponse> observable = null;
        final Map<String, String> map = new HashMap<>();
        switch (mCommentType) {
            case DUB_SHOW:
                map.put("comment_id", comment.getId());
                map.put("show_id", mCourseId);
                observable = mApi.deleteShowComment(map);
                break;
            case SPECIAL_COLUMN:
                map.put("comment_id", comment.getId());
                map.put("column_id", mCourseId);
                observable = mApi.deleteWeeklyColumnComment(map);
                break;
            case TV:
                map.put("record_video_id", mCourseId);
                map.put("comment_id", comment.getId());
                observable = mApi.deleteRecordComment(map);
                break;
            case TOPIC:
                map.put("comment_id", comment.getId());
                map.put("topic_discuss_id", mCourseId);
                observable = mApi.deleteTopicComment(map);
                break;
                default:
                    break;
        }
        if (observable != null) {
            mSubscriptions.add(FZNetBaseSubscription.subscribe(observable, new FZNetBaseSubscriber<FZResponse>() {
                @Override
                public void showErrorToast(String msg) {
                    super.showErrorToast(msg);
                    FZLogger.log(FZLogger.tag(""), "删除评论失败 "+comment.getId());
                    loadingState.setValue(LoadingState.MODAL_DISMISS);
                }

                @Override
                public void onSuccess(FZResponse data) {
                    super.onSuccess(data);
                    FZLogger.log(FZLogger.tag(""), "删除评论成功 "+comment.getId());
                    // The item is removed from the displayed list first, then the spinner is
                    // cleared and the refresh flag is set.
                    deleteCommentSuccess(comment);
                    loadingState.setValue(LoadingState.MODAL_DISMISS);
                    mIsNeedRefresh = true;
                }
            }));
        }
    }

    /**
     * Likes a comment without touching loadingState. DUB_SHOW and TOPIC send a fixed type of "1",
     * while SPECIAL_COLUMN and TV send the target id instead.
     */
    @Override
    public void praise(final String commentId) {
        Observable<FZResponse> observable = null;
        final Map<String, String> map = new HashMap<>();
        switch (mCommentType) {
            case DUB_SHOW:
                map.put("comment_id", commentId);
                map.put("type", "1");
                observable = mApi.supportShowComment(map);
                break;
            case SPECIAL_COLUMN:
                map.put("comment_id", commentId);
                map.put("column_id", mCourseId);
                observable = mApi.supportWeeklyColumnComment(map);
                break;
            case TV:
                map.put("comment_id", commentId);
                map.put("record_video_id", mCourseId);
                observable = mApi.supportRecordComment(map);
                break;
            case TOPIC:
                map.put("comment_id", commentId);
                map.put("type", "1");
                observable = mApi.supportTopicComment(map);
                break;
                default:
                    break;
        }
        if (observable != null) {
            mSubscriptions.add(FZNetBaseSubscription.subscribe(observable, new FZNetBaseSubscriber<FZResponse>() {
                @Override
                public void showErrorToast(String msg) {
                    super.showErrorToast(msg);
                    FZLogger.log(FZLogger.tag(""), "点赞失败 " + commentId);
                }

                @Override
                public void onSuccess(FZResponse data) {
                    super.onSuccess(data);
                    FZLogger.log(FZLogger.tag(""), "点赞成功 "+commentId);
                    // The like is also recorded locally by comment id. The same fixed tag is used
                    // whatever the comment type.
                    FZCommentLikeRecordDao.getInstance().addLike(commentId, "specailCol");
                    mIsNeedRefresh = true;
                }
            }));
        }
    }

    /**
     * Requests one page of up to 20 replies to mMiniVideoComment, starting at offset mStart. Only
     * DUB_SHOW and SPECIAL_COLUMN have a reply endpoint.
     */
    @Override
    protected void inlineFetchReplyList() {
        loadingState.setValue(LoadingState.LOADING);
        Observable<FZResponse<List<MiniVideoCommentEntity.ReplyEntity>>> observable = null;
        switch (mCommentType) {
            case DUB_SHOW:
                observable = mApi.getShowReplyComments(mCourseId, mMiniVideoComment.getId(), mStart, 20);
                break;
            case SPECIAL_COLUMN:
                observable = mApi.getColumnReplyComments(mCourseId, mMiniVideoComment.getId(), mStart, 20);
                break;
                default:
                    break;
        }
        if (observable != null) {
            mSubscriptions.add(FZNetBaseSubscription.subscribe(observable, new FZNetBaseSubscriber<FZResponse<List<MiniVideoCommentEntity.ReplyEntity>>>() {
                @Override
                public void showErrorToast(String msg) {
                    super.showErrorToast(msg);
                    loadingState.setValue(LoadingState.ERROR);
                }

                @Override
                public void onSuccess(FZResponse<List<MiniVideoCommentEntity.ReplyEntity>> data) {
                    super.onSuccess(data);
                    if (!FZUtils.isListEmpty(data.data)) {
                        for (MiniVideoCommentEntity.ReplyEntity item : data.data) {
                            // skip replies that are already in the list
                            boolean hasExist = false;
                            // Each incoming reply is checked against the whole list by id. A page
                            // of 20 checked against 40 existing replies takes up to 800
                            // comparisons, and replies repeated by overlapping pages are dropped.
                            for (MiniVideoComment.Reply reply : relayList) {
                                if (reply.getId().equals(item.id)) {
                                    hasExist = true;
                                    break;
                                }
                            }
                            if (!hasExist) {
                                relayList.add(MiniVideoComment.Reply.fromReplyEntity(item));
                            }
                        }
                        // The same mutable list instance is published again each time, now holding
                        // the appended replies.
                        relayListLiveData.setValue(relayList);
                        // Any non-empty page reports HAVE_MORE, even one shorter than 20. The end
                        // is only detected when a later page comes back empty.
                        loadingState.setValue(LoadingState.HAVE_MORE);
                    } else {
                        // For an empty page the state is NO_MORE if replies are already shown, and
                        // EMPTY if none were ever loaded.
                        if (!FZUtils.isListEmpty(relayListLiveData.getValue())) {
                            loadingState.setValue(LoadingState.NO_MORE);
                        } else {
                            loadingState.setValue(LoadingState.EMPTY);
                        }
                    }
                }
            }));
        } else {
            // Types without a reply endpoint show the replies already embedded in the parent
            // comment and never page.
            relayListLiveData.setValue(mMiniVideoComment.getReplies());
            loadingState.setValue(LoadingState.NO_MORE);

        }
    }
}
