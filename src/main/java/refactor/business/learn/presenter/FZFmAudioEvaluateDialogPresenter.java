/*
 * Backs a comment dialog for an audio course by keeping one ordered list of rows that the view
 * reads through getComments and that the network callbacks edit in place. The rows are the
 * placeholder, the hot title and hot comments, the latest title and latest comments, and a
 * load-more row. subscribe starts the task-status request and the first comment load. loadComments
 * or fetchComments builds the request, and its callbacks append rows, set hasMore and pass it to
 * setCommentLoadMoreEnabled. Sending, liking and deleting patch the same rows, titles and counts.
 * setCourseContent must be called before subscribe unless comments are forbidden, since the load
 * reads getCourseContent().
 */
package refactor.business.learn.presenter;

import android.text.TextUtils;

import com.feizhu.publicutils.FilePathUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import refactor.business.event.FZEventCoursePaySuccess;
import refactor.business.event.FZEventUpdateFmCommentCount;
import refactor.business.learn.contract.FZFmAudioEvaluateDialogContract$Presenter;
import refactor.business.learn.contract.FZFmAudioEvaluateDialogContract$View;
import refactor.business.learn.model.FZLearnModel;
import refactor.business.learn.model.bean.FZFmAudioComment;
import refactor.business.learn.model.bean.FZFmCourseAudioDetail;
import refactor.business.learn.model.bean.FZFmCourseContent;
import refactor.business.learn.model.bean.FZFmCourseDetail;
import refactor.business.learn.view.viewholder.FZFmAudioCommentEmptyVH;
import refactor.business.login.model.FZUser;
import refactor.business.sign.main.data.TaskNetEntity;
import refactor.common.base.FZSimplePresenter;
import refactor.common.baseUi.comment.model.bean.FZCommentBase;
import refactor.common.baseUi.comment.model.bean.FZCommentLoadMore;
import refactor.common.baseUi.comment.model.bean.FZCommentTitle;
import refactor.common.baseUi.comment.model.bean.FZIComment;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZStringUtils;
import refactor.common.utils.FZUtils;
import refactor.service.db.dao.FZCommentLikeRecordDao;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.functions.Func2;
import rx.functions.Func3;

public class FZFmAudioEvaluateDialogPresenter extends FZSimplePresenter<FZFmAudioEvaluateDialogContract$View, FZLearnModel> implements FZFmAudioEvaluateDialogContract$Presenter {
    /**
     * Row list for the dialog; getComments returns this same instance, so every add, remove and
     * field change made here is what the view sees.
     */
    private List<Object> items;
    /**
     * Placeholder row. It is added at construction and on each first-page load, and removed once
     * comments arrive; when comments are forbidden it is marked closed.
     */
    private FZFmAudioCommentEmptyVH.Empty emptyItem;
    /**
     * The latest and hot title rows are the same objects for the whole session, and only their
     * title text changes. This lets indexOf and remove find them.
     */
    private FZCommentTitle commentTitle;
    private FZCommentTitle hotTitle;

    /**
     * Offset for the next loadComments page. reloadComments resets it to 0, and each page adds its
     * size. In the located path it starts at a multiple of 10.
     */
    private int loadOffset;
    /**
     * While this is true, loadMoreComments does nothing. It is cleared when hot or latest comments
     * arrive or a first comment is sent, and set again when deletes bring the count to zero.
     */
    private boolean emptyPlaceholderShown;
    /**
     * Passed to view.setCommentLoadMoreEnabled after most list changes. An empty page sets it to
     * false.
     */
    private boolean hasMore;
    private FZCommentLoadMore loadMoreItem;
    private FZFmCourseDetail courseDetail;
    private FZFmCourseContent courseContent;
    /**
     * Position sent back in every FZEventUpdateFmCommentCount.
     */
    private int listPosition;
    private FZUser currentUser;
    /**
     * Filled in by loadTaskStatus and stamped onto comments built locally by buildCommentItem; it
     * stays 0 until that request succeeds.
     */
    private int communityLevel;
    private int commentTaskCount;
    /**
     * Number of hot rows. Deleting a hot comment decrements it, and at 0 the hot title row is
     * removed.
     */
    private int hotCommentCount;
    /**
     * Number of latest comments loaded through handleLatestComments and showMoreComments. It is
     * the offset for the next showMoreComments request.
     */
    private int loadedReplyCount;
    private String uploadFilePath;
    private String courseDetailId;
    /**
     * locationRow and locationCommentId describe the comment to scroll to when the dialog opens.
     * locationRow shifts the page arithmetic in remainingCommentCount, and the id is cleared after
     * the first scroll.
     */
    private int locationRow;
    private String locationCommentId;

    /**
     * Dereferences data.fmCourseDetail and reads its id, so the course detail must not be null.
     * Registering with EventBus here means unsubscribe must run to unregister.
     */
    public FZFmAudioEvaluateDialogPresenter(FZFmAudioEvaluateDialogContract$View view, FZFmCourseAudioDetail data) {
        super(view, new FZLearnModel());
        items = new ArrayList<>();
        emptyItem = new FZFmAudioCommentEmptyVH.Empty();
        commentTitle = new FZCommentTitle("");
        hotTitle = new FZCommentTitle("");

        loadOffset = 0;
        emptyPlaceholderShown = true;
        hasMore = true;
        loadMoreItem = new FZCommentLoadMore("查看更多评论");

        courseDetail = data.fmCourseDetail;
        listPosition = data.position;
        locationRow = data.locationCommentRankRow;
        locationCommentId = data.locationCommentId;
        courseDetailId = courseDetail.id;
        items.add(emptyItem);
        EventBus.getDefault().register(this);
        currentUser = FZLoginManager.getInstance().getUser();
    }

    /**
     * Loads the 10 latest comments that follow those already shown, for the load-more row that
     * sits between the first latest comments and the located page.
     */
    @Override
    public void showMoreComments(final int position) {
        // The next page starts right after the latest comments already loaded. The offset is never
        // 0, so this never takes the zipped first-page path.
        subscriptions.add(FZNetBaseSubscription.subscribe(fetchComments(getCourseContent().id, loadedReplyCount, 10), new FZNetBaseSubscriber<FZResponse<List<FZCommentBase<FZCommentBase>>>>() {
            @Override
            public void onSuccess(FZResponse<List<FZCommentBase<FZCommentBase>>> t) {
                final List<FZCommentBase<FZCommentBase>> data = t.data;
                if (data != null && data.size() > 0) {
                    loadMoreItem.isLoading = false;
                    // position is the tapped load-more row, and the page goes in just before it.
                    // addAll throws unless 0 <= position <= items.size().
                    items.addAll(position, data);
                    loadedReplyCount += data.size();
                    // Example: 37 comments with locationRow 5 gives 32 − 32 % 10 = 30. Once 30
                    // replies are loaded, the load-more row goes because the located page already
                    // covers the rest.
                    int t2 = remainingCommentCount(getCourseContent().comments) - remainingCommentCount(getCourseContent().comments) % 10;
                    if (loadedReplyCount >= t2)
                        items.remove(loadMoreItem);
                    view.setCommentLoadMoreEnabled(hasMore);
                } else {
                    // An empty or null page means nothing is left to show, so the load-more row is
                    // dropped.
                    items.remove(loadMoreItem);
                }
            }

            // Clears the spinner on the tapped row only if that row is still the load-more item.
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                if (items.get(position) instanceof FZCommentLoadMore)
                    ((FZCommentLoadMore) items.get(position)).isLoading = false;
                view.setCommentLoadMoreEnabled(hasMore);
            }
        }));
    }

    /**
     * Sends a text comment, or a reply when comment is not null, without audio.
     */
    @Override
    public void sendComment(String text, FZIComment comment) {
        sendComment(text, comment, null, 0);
    }

    @Override
    public List<Object> getComments() {
        return items;
    }

    /**
     * Uploads the recording and, only on upload success, submits it as a comment whose audio value
     * is the upload response JSON. Upload errors and progress are ignored, so a failed upload
     * sends nothing.
     */
    @Override
    public void sendAudioComment(String filePath, final FZIComment comment, final int duration) {
        if (filePath == null || filePath.isEmpty()) return;
        // Kept so unsubscribe can pass it to cancelUpload. It is null if nothing was uploaded.
        uploadFilePath = FilePathUtils.getFileName(filePath);
        FZNetManager.getInstance().uploadFile(filePath, currentUser.upload_token, uploadFilePath, new FZNetManager.UploadCallback() {
            @Override
            public void onError(String error) {

            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                sendComment(null, comment, jsonObject.toString(), duration);
            }

            @Override
            public void onProgress(double percent) {

            }
        });
    }

    /**
     * Records the like locally before the request, so markSupportedComments counts it on later
     * loads whatever the request returns. On success, only top-level rows are matched; replies
     * inside a row are not updated.
     */
    @Override
    public void supportComment(final String id) {
        FZCommentLikeRecordDao.getInstance().addLike(id, "fm");
        subscriptions.add(FZNetBaseSubscription.subscribe(model.supportComment(id), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void onSuccess(FZResponse o) {
                super.onSuccess(o);
                for (Object item : items) {
                    if (item instanceof FZCommentBase) {
                        FZCommentBase data = (FZCommentBase) item;
                        if (data.getId().equals(id)) {
                            data.supports += 1;
                            data.isSupport = true;
                        }
                    }
                }
                view.setCommentLoadMoreEnabled(hasMore);
            }
        }));
    }

    @Override
    public String getAudioId() {
        return getCourseContent().course_id;
    }

    /**
     * On success, the loop scans every top-level row. A row whose id matches is removed and
     * flagged hot or latest. Any other row has its replies searched, and only the first matching
     * reply in that row is removed.
     */
    @Override
    public void deleteComment(final String commentId) {
        view.showProgress();
        subscriptions.add(FZNetBaseSubscription.subscribe(this.model.deleteComment(commentId, getCourseContent().getAudioId()), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void onSuccess(FZResponse o) {
                super.onSuccess(o);
                view.hideProgress();
                boolean remove = false;
                boolean removeHot = false;
                boolean replyRemoved = false;
                Iterator<Object> iterator = items.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (next instanceof FZCommentBase) {
                        if (((FZCommentBase) next).getId().equals(commentId)) {
                            if (((FZCommentBase) next).isHot) {
                                removeHot = true;
                            } else {
                                remove = true;
                            }
                            iterator.remove();
                        } else {
                            Iterator<FZCommentBase> iteratorR = ((FZCommentBase) next).getReply().iterator();
                            while (iteratorR.hasNext()) {
                                FZCommentBase reply = iteratorR.next();
                                if (reply.getId().equals(commentId)) {
                                    iteratorR.remove();
                                    replyRemoved = true;
                                    break;
                                }
                            }
                        }
                    }
                }
                // Counts only change when a top-level comment was removed
                if (!replyRemoved) {
                    if (removeHot)
                        hotTitle.title = view.getHotCommentTitle(--hotCommentCount);
                    if (remove)
                        commentTitle.title = view.getCommentTitle(--getCourseContent().comments);
                    // Posted whenever no reply was removed, so the list screen gets the current
                    // count.
                    EventBus.getDefault().post(new FZEventUpdateFmCommentCount(listPosition, getCourseContent().comments));
                    // Example: deleting the last latest comment takes comments from 1 to 0, and
                    // both titles give way to the placeholder. If latest comments remain but no
                    // hot ones, only the hot title goes.
                    if (getCourseContent().comments == 0) {
                        items.remove(hotTitle);
                        items.remove(commentTitle);
                        items.add(emptyItem);
                        emptyPlaceholderShown = true;
                    } else if (hotCommentCount == 0) {
                        items.remove(hotTitle);
                    }
                }
                view.setCommentLoadMoreEnabled(hasMore);
            }

            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                view.hideProgress();
            }
        }));
    }

    /**
     * Fetches the next page from loadOffset, or does nothing while the placeholder is shown.
     */
    @Override
    public void loadMoreComments() {
        if (!emptyPlaceholderShown)
            loadComments(loadOffset);
    }

    /**
     * Delivered on the main thread. It marks the course as bought and asks the view for its empty
     * state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FZEventCoursePaySuccess event) {
        courseDetail.setIsBuy(true);
        view.showEmpty();
    }

    public void setCourseContent(FZFmCourseContent courseContent) {
        this.courseContent = courseContent;
    }

    /**
     * The task-status request and the comment load run side by side. Only comments built later by
     * buildCommentItem depend on communityLevel.
     */
    @Override
    public void subscribe() {
        super.subscribe();
        loadTaskStatus();
        showCourseComments();
    }

    /**
     * Cancels any upload by its file name; uploadFilePath is null when sendAudioComment never ran
     * past its empty-path check.
     */
    @Override
    public void unsubscribe() {
        super.unsubscribe();
        EventBus.getDefault().unregister(this);
        FZNetManager.getInstance().cancelUpload(uploadFilePath);
    }

    @Override
    public FZFmCourseDetail getCourseDetail() {
        return courseDetail;
    }

    @Override
    public FZFmCourseContent getCourseContent() {
        return courseContent;
    }

    /**
     * A null comment means a new top-level comment: the count goes up, an update event is posted
     * and the row is inserted right under the latest title. Otherwise the result is appended to
     * the replies of the matching parent row.
     */
    private void sendComment(String text, FZIComment comment, String audioFilePath, int duration) {
        final String commentId = comment != null ? comment.getId() : null;
        view.showProgress();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.submitAudioComment(commentId, getCourseContent().getAudioId(), courseDetail.tch_id, text, audioFilePath, duration, courseDetailId), new FZNetBaseSubscriber<FZResponse<FZFmAudioComment>>() {
            @Override
            public void onSuccess(FZResponse<FZFmAudioComment> t) {
                super.onSuccess(t);
                view.hideProgress();
                if (t.data != null) {
                    if (FZStringUtils.isEmpty(commentId)) {
                        commentTitle.title = view.getCommentTitle(++getCourseContent().comments);
                        EventBus.getDefault().post(new FZEventUpdateFmCommentCount(listPosition, getCourseContent().comments));
                        // For the first comment, the placeholder is swapped for the latest title
                        // so that indexOf below finds it.
                        if (emptyPlaceholderShown) {
                            items.remove(emptyItem);
                            items.add(commentTitle);
                            emptyPlaceholderShown = false;
                        }
                        int index = items.indexOf(commentTitle);
                        // Inserting at index + 1 keeps the newest comment first under the title.
                        items.add(index + 1, buildCommentItem(t.data));
                    } else {
                        for (Object itemData : getComments()) {
                            if (!(itemData instanceof FZCommentBase))
                                continue;
                            FZCommentBase data = (FZCommentBase) itemData;
                            // A reply to a reply carries its parent's id in getCommentId, so the
                            // new reply joins the top-level row. When that is null, the target
                            // itself is the parent.
                            String id = comment.getCommentId() != null ? comment.getCommentId() : comment.getId();
                            if (data.getId().equals(id)) {
                                if (data.reply == null)
                                    data.reply = new ArrayList<>();
                                FZCommentBase<FZCommentBase> commentFinal = buildCommentItem(t.data);
                                data.reply.add(commentFinal);
                            }
                        }
                    }
                    view.setCommentLoadMoreEnabled(hasMore);
                }
            }

            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                view.hideProgress();
            }
        }));
    }

    /**
     * Runs inside a zip function, so its rows are appended before the subscriber's onSuccess adds
     * the latest comments. An empty or null response adds nothing, and the hot count keeps its old
     * value.
     */
    private void handleHotComments(FZResponse<List<FZCommentBase<FZCommentBase>>> commentResponse) {
        if (FZUtils.isListNotEmpty(commentResponse.data)) {
            emptyPlaceholderShown = false;
            markSupportedComments(commentResponse.data);
            hotCommentCount = commentResponse.data.size();
            hotTitle.title = view.getHotCommentTitle(commentResponse.data.size());
            for (FZCommentBase<FZCommentBase> comment : commentResponse.data) {
                comment.isHot = true;
            }
            items.add(hotTitle);
            items.addAll(commentResponse.data);
        }
    }

    /**
     * Used only by the located path. It always adds the latest title and, when comments came back,
     * the first latest comments followed by the load-more row that gives access to the gap before
     * the located page.
     */
    private void handleLatestComments(FZResponse<List<FZCommentBase<FZCommentBase>>> commentResponse) {
        commentTitle.title = view.getCommentTitle(getCourseContent().comments);
        items.add(commentTitle);
        if (FZUtils.isListNotEmpty(commentResponse.data)) {
            // This count is what showMoreComments uses to size its next request.
            loadedReplyCount += commentResponse.data.size();
            markSupportedComments(commentResponse.data);
            items.addAll(commentResponse.data);
            items.add(loadMoreItem);
        }
    }

    /**
     * Builds a list row from a submit response. Integer.parseInt throws if uid is not numeric. The
     * timestamp is the local time in milliseconds, and the VIP flag comes from the current user,
     * not the response.
     */
    private FZCommentBase<FZCommentBase> buildCommentItem(FZFmAudioComment commentFM) {
        FZCommentBase<FZCommentBase> comment = new FZCommentBase<>();
        comment.id = commentFM.id;
        comment.uid = Integer.parseInt(commentFM.uid);
        comment.avatar = commentFM.avatar;
        comment.comment = commentFM.comment;
        comment.commentId = commentFM.comment_id;
        comment.nickname = commentFM.nickname;
        comment.to_nickname = commentFM.to_nickname;
        comment.create_time = System.currentTimeMillis() + "";
        comment.is_vip = FZLoginManager.getInstance().getUser().is_vip;
        comment.audio = commentFM.audio;
        comment.audio_timelen = commentFM.audio_timelen + "";
        comment.community_level = communityLevel;
        return comment;
    }

    private void showCourseComments() {
        // When comments are forbidden, the placeholder shows the closed state, nothing is loaded
        // and load-more stays disabled.
        emptyItem.isClosed = courseDetail.isForbiddenComment();
        view.refreshCommentList(courseDetail);
        if (courseDetail.isForbiddenComment())
            view.hideCommentButton();
        if (!courseDetail.isForbiddenComment()) {
            reloadComments();
        } else {
            view.setCommentLoadMoreEnabled(false);
        }
    }

    /**
     * With a positive offset, returns a single page of latest comments (type 0). At offset 0, it
     * zips up to 6 hot comments (type 1) with the latest page; the hot response is applied as a
     * side effect, and only the latest response reaches the subscriber.
     */
    private Observable<FZResponse<List<FZCommentBase<FZCommentBase>>>> fetchComments(String courseId, int offset, int size) {
        if (offset > 0) {
            return model.getComments(courseId, 0, offset, size);
        } else {
            // First page: hot comments are loaded together with the latest ones
            return Observable.zip(model.getComments(courseId, 1, 0, 6), model.getComments(courseId, 0, offset, size), new Func2<FZResponse<List<FZCommentBase<FZCommentBase>>>, FZResponse<List<FZCommentBase<FZCommentBase>>>, FZResponse<List<FZCommentBase<FZCommentBase>>>>() {
                @Override
                public FZResponse<List<FZCommentBase<FZCommentBase>>> call(FZResponse<List<FZCommentBase<FZCommentBase>>> commentResponse, FZResponse<List<FZCommentBase<FZCommentBase>>> listFZResponse) {

                    handleHotComments(commentResponse);
                    return listFZResponse;
                }
            });
        }
    }

    /**
     * Returns the row index to scroll to, or 0 when no comment is located. It is called before the
     * page is appended, so the result is items.size() − 1 plus the target's index in the page.
     * Example: with 13 rows present and the target fourth in the page, it returns 12 + 3 = 15. If
     * the id is not in the page, the whole page size is added.
     */
    private int locateTargetComment(List<FZCommentBase<FZCommentBase>> comments) {
        int v = 0;
        if (!TextUtils.isEmpty(locationCommentId)) {
            int off = items.size() - 1;
            Iterator<FZCommentBase<FZCommentBase>> iterator = comments.iterator();
            while (iterator.hasNext()) {
                FZCommentBase<FZCommentBase> base = iterator.next();
                if (base.getId().equals(locationCommentId)) {
                    base.setIsLocationedComment(true);
                    break;
                }
                v++;
            }
            v += off;
        }
        return v;
    }

    /**
     * Example: 37 comments with locationRow 5 leaves 32.
     */
    private int remainingCommentCount(int comments) {
        return comments - locationRow;
    }

    /**
     * Errors are swallowed, leaving communityLevel at its previous value.
     */
    private void loadTaskStatus() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getTaskStatus(), new FZNetBaseSubscriber<FZResponse<TaskNetEntity.TaskEntity.TaskStatusEntity>>() {
            @Override
            public void onSuccess(FZResponse<TaskNetEntity.TaskEntity.TaskStatusEntity> t) {
                super.onSuccess(t);
                if (t.data != null) {
                    communityLevel = t.data.getCommunity_level();
                    commentTaskCount = t.data.getComment();
                }
            }

            @Override
            public void showErrorToast(String msg) {

            }
        }));
    }

    private void reloadComments() {
        loadOffset = 0;
        loadComments(0);
    }

    /**
     * A first-page load (offset ≤ 0) resets the list to just the placeholder before requesting.
     */
    private void loadComments(final int offset) {
        if (offset <= 0) {
            items.clear();
            items.add(emptyItem);
        }

        final FZFmCourseContent courseContent = getCourseContent();
        @SuppressWarnings("Unchecked")
        Observable<FZResponse<List<FZCommentBase<FZCommentBase>>>> obsResp = null;
        if (TextUtils.isEmpty(locationCommentId)) {
            obsResp = fetchComments(courseContent.id, offset, 10);
        } else {
            if (offset > 0)
                obsResp = fetchComments(courseContent.id, offset, 10);
            else {
                // With more than 10 comments and at least 10 remaining after locationRow, 11 to 13
                // comments are fetched in one zipped request of 13. Larger counts jump to the
                // located page.
                if (courseContent.comments > 10 && remainingCommentCount(courseContent.comments) >= 10) {
                    if (courseContent.comments <= 13) {
                        obsResp = fetchComments(courseContent.id, offset, 13);
                    } else {
                        // Example: 37 comments with locationRow 5 gives loadOffset 30. The request
                        // zips up to 6 hot comments, latest comments 0–2 and latest comments
                        // 30–39.
                        loadOffset = remainingCommentCount(courseContent.comments) - remainingCommentCount(courseContent.comments) % 10;
                        // Hot comments, the first three latest comments and the page holding the located comment
                        obsResp = Observable.zip(model.getComments(courseContent.id, 1, 0, 6), model.getComments(courseContent.id, 0, 0, 3), model.getComments(courseContent.id, 0, loadOffset, 10), new Func3<FZResponse<List<FZCommentBase<FZCommentBase>>>, FZResponse<List<FZCommentBase<FZCommentBase>>>, FZResponse<List<FZCommentBase<FZCommentBase>>>, FZResponse<List<FZCommentBase<FZCommentBase>>>>() {
                            @Override
                            public FZResponse<List<FZCommentBase<FZCommentBase>>> call(FZResponse<List<FZCommentBase<FZCommentBase>>> commentResponse, FZResponse<List<FZCommentBase<FZCommentBase>>> commentResponse2, FZResponse<List<FZCommentBase<FZCommentBase>>> commentResponse3) {
                                handleHotComments(commentResponse);
                                handleLatestComments(commentResponse2);
                                return commentResponse3;
                            }
                        });
                    }
                } else {
                    obsResp = fetchComments(courseContent.id, offset, 10);
                }
            }
        }
        subscriptions.add(FZNetBaseSubscription.subscribe(obsResp, new FZNetBaseSubscriber<FZResponse<List<FZCommentBase<FZCommentBase>>>>() {
            @Override
            public void showErrorToast(String msg) {

            }

            @Override
            public void onSuccess(FZResponse<List<FZCommentBase<FZCommentBase>>> t) {
                // A first page is handled here; in the located path this is the page holding the
                // target.
                if (offset <= 0) {
                    int position = 0;
                    if (FZUtils.isListNotEmpty(t.data)) {
                        // In the located path this continues from the page start, for example 30
                        // plus the page size.
                        loadOffset += t.data.size();
                        markSupportedComments(t.data);
                        emptyPlaceholderShown = false;
                        position = locateTargetComment(t.data);
                        // The title is added here unless the load-more row is already present,
                        // which handleLatestComments adds right after its own title.
                        if (!items.contains(loadMoreItem)) {
                            commentTitle.title = view.getCommentTitle(getCourseContent().comments);
                            items.add(commentTitle);
                        }
                        items.addAll(t.data);
                    }
                    // Hot comments alone also clear the flag, so the placeholder goes whenever any
                    // comment arrived.
                    if (!emptyPlaceholderShown)
                        items.remove(emptyItem);
                    // An empty first page leaves the placeholder and disables load-more.
                    hasMore = FZUtils.isListNotEmpty(t.data);
                    view.setCommentLoadMoreEnabled(hasMore);
                    // Scrolls one row further unless the target is the last row. The id is then
                    // cleared so later reloads do not locate again.
                    if (position > 0) {
                        view.scrollToComment(position < items.size() - 1 ? position + 1 : position);
                        locationCommentId = null;
                    }
                } else {
                    // A later page sets hasMore from whether it brought anything.
                    if (FZUtils.isListNotEmpty(t.data)) {
                        loadOffset += t.data.size();
                        markSupportedComments(t.data);
                        items.addAll(t.data);
                        hasMore = true;
                    } else {
                        hasMore = false;
                    }
                    view.setCommentLoadMoreEnabled(hasMore);
                }
            }
        }));
    }

    /**
     * Looks up each comment in the local like records for the current user. A liked comment is
     * flagged and its support count is raised by one.
     */
    @SuppressWarnings("Unchecked")
    private void markSupportedComments(List<FZCommentBase<FZCommentBase>> data) {
        String uid = (FZLoginManager.getInstance().getUser().uid) + "";
        for (FZCommentBase<FZCommentBase> datum : data) {
            datum.isSupport = FZCommentLikeRecordDao.getInstance().hasLiked(datum.id, "fm", uid);
            if (datum.isSupport)
                datum.supports += 1;
        }
    }
}
