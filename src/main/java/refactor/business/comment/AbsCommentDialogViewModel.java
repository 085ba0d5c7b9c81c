/*
 * Abstract ViewModel base for a comment dialog that keeps the paging offsets and the comment list,
 * loading and status LiveData, and leaves fetching, posting, deleting, praising and loading
 * earlier comments to subclasses. refresh(videoId) resets the offset to 0, marks the state
 * LOADING, stores the id, then calls fetchData and also requests the user's community level.
 * loadMore advances the offset by one page before calling fetchData. Rx subscriptions and
 * disposables are collected in two composites that onCleared releases together. Audio comments are
 * uploaded through one UploadManager held for the life of the ViewModel.
 */
package refactor.business.comment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.module.minivideo.detail.comment.CommentStatus;
import com.fz.module.minivideo.detail.comment.CommentTitle;
import com.fz.module.minivideo.detail.comment.LoadLastComment;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.sign.main.data.TaskNetEntity;
import refactor.common.base.FZBaseModel;
import refactor.common.baseUi.comment.model.bean.FZCommentParamas;
import refactor.common.baseUi.comment.model.bean.FZIComment;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.subscriptions.CompositeSubscription;

public abstract class AbsCommentDialogViewModel<D extends FZIComment> extends ViewModel {
    protected static String TAG = "AbsCommentViewModel";
    public final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>();
    public final MutableLiveData<List<Object>> commentListLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> commentScroll = new MutableLiveData<>();
    public final MutableLiveData<Integer> refreshComment = new MutableLiveData<>();
    public final MutableLiveData<CommentStatus> commentStatus = new MutableLiveData<>();
    public final MutableLiveData<Integer> mComment = new MutableLiveData<>();

    protected FZCommentParamas mCommentParams;
    protected CommentHostViewModel mHostViewModel;
    protected String mCourseId;
    protected String mCommentId;
    protected UserService mUserService;
    protected TrackService mTrackService;
    /**
     * Zero-based offset sent with the next page request; loadMore and both refresh overloads are
     * the only places in this class that change it.
     */
    protected int mStart;
    /**
     * Records the start offset chosen when the list is opened at a ranked comment; it is only set
     * on that path.
     */
    protected int mLastStart;
    /**
     * Page size: loadMore adds it to mStart, and the ranked refresh compares the rank against it
     * to decide whether to skip the first page.
     */
    protected int mRows = 20;
    protected boolean mIsCommentLocate;
    protected LoadLastComment mLoadLastComment;
    protected CommentTitle mHotCommentTitle;
    protected CommentTitle mNewCommentTitle;
    public final CompositeSubscription mSubscriptions = new CompositeSubscription();
    public final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Community level taken from the task status response in getCommunityLevel.
     */
    protected int mLevel;
    protected UploadManager mUploadManager = new UploadManager();

    /**
     * Requests the task status and, on success with non-null data, stores the community level and
     * posts the comment value to mComment; a response with null data leaves both unchanged. Errors
     * go to the default toast handling.
     */
    private void getCommunityLevel() {
        mSubscriptions.add(FZNetBaseSubscription.subscribe(new FZBaseModel().getTaskStatus(), new FZNetBaseSubscriber<FZResponse<TaskNetEntity.TaskEntity.TaskStatusEntity>>() {
            @Override
            public void showErrorToast(String message) {
                super.showErrorToast(message);
            }

            @Override
            public void onSuccess(FZResponse<TaskNetEntity.TaskEntity.TaskStatusEntity> data) {
                super.onSuccess(data);
                if (data.data != null) {
                    mLevel = data.data.getCommunity_level();
                    mComment.setValue(data.data.getComment());
                }
            }
        }));
    }


    public void setTrackService(TrackService trackService) {
        this.mTrackService = trackService;
    }

    public void setUserService(UserService userService) {
        this.mUserService = userService;
    }


    /**
     * Removes the comment from the current list by equals and posts the same list instance back so
     * observers redraw. The list must already have been set, since its value is dereferenced
     * without a check.
     */
    protected void deleteCommentSuccess(FZIComment data) {
        List<Object> list = commentListLiveData.getValue();
        list.remove(data);
        commentListLiveData.setValue(list);
    }

    protected abstract void deleteComment(D data);

    protected abstract void addComment(String content, D replyComment, D topComment);

    protected abstract void addAudioComment(String audio, int audioLen, D replyComment, D
            topComment);

    protected abstract void addCommentSuccess(String commentId, String content, String audio, int audioLen, D
            replyComment, D topComment);

    /**
     * Advances one page and fetches it, e.g. mStart 0 with mRows 20 becomes 20, then 40 on the
     * next call.
     */
    public final void loadMore() {
        mStart += mRows;
        fetchData();
    }

    @Override
    protected void onCleared() {
        // Both composites are released before super so no request result reaches a cleared
        // ViewModel through them.
        mSubscriptions.unsubscribe();
        mCompositeDisposable.dispose();
        super.onCleared();
    }

    protected abstract void fetchData();

    protected abstract void praise(String commentId);

    protected abstract void loadLastComment();

    public final void refresh(String videoId) {
        // Reset before fetchData so the first page is requested; the community level request is
        // made only on this overload, not on the ranked one.
        mStart = 0;
        loadingState.setValue(LoadingState.LOADING);
        this.mCourseId = videoId;
        fetchData();
        getCommunityLevel();//获取社区信息
    }

    /**
     * Opens the list at a given comment. If the rank is past the first page, loading starts at
     * rank - 1, the zero-based offset. For example, rank 35 gives start 34. A rank of mRows or
     * less starts loading at offset 0.
     */
    public final void refresh(String videoId, String commentId, int rank) {
        loadingState.setValue(LoadingState.LOADING);
        this.mCourseId = videoId;
        this.mCommentId = commentId;
        if (rank > mRows) {
            this.mStart = rank - 1;
            this.mLastStart = this.mStart;
            // Created only when loading starts past the first page; the else branch leaves any
            // earlier instance in place.
            mLoadLastComment = new LoadLastComment();
        } else {
            this.mStart = 0;
        }
        fetchData();
    }

    /**
     * Sends a "comment" event with the show id and the current course id; setTrackService must
     * have been called first, since mTrackService is used without a check.
     */
    protected void trackComment(String showId) {
        Map<String, Object> map = new HashMap<>();
        map.put("show_id", showId);
        map.put("video_id", mCourseId);
        mTrackService.trackEvent("comment", map);
    }

    protected void uploadAudio(String path, String key, String token, UpCompletionHandler
            upCompletionHandler) {
        // Options with no extra parameters or handlers; the upload result is delivered only
        // through upCompletionHandler.
        UploadOptions options = new UploadOptions(null, null, false, null, null);
        mUploadManager.put(path, key, token, upCompletionHandler, options);
    }
}
