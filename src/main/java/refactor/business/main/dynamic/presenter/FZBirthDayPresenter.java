/*
 * Loads one member's birthday detail page and its paged comment list, and handles posting
 * comments, replies and likes. The first page zips the detail and the first comments into one
 * result and keeps the detail in a field, which later pages and getBirthDayDetail reuse.
 * setReplyComment chooses what sendComment answers, and a new comment is inserted into the loaded
 * list locally instead of reloading it. Like counts are raised locally and reported in the
 * background.
 */
package refactor.business.main.dynamic.presenter;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import refactor.business.main.dynamic.contract.FZBirthDayDetailContract$IPresenter;
import refactor.business.main.dynamic.contract.FZBirthDayDetailContract$IView;
import refactor.business.main.dynamic.model.FZDynamicModel;
import refactor.business.main.dynamic.model.bean.FZBirthDayDetail;
import refactor.common.base.FZListDataPresenter;
import refactor.common.baseUi.comment.model.bean.FZCommentBase;
import refactor.common.baseUi.comment.model.bean.FZIComment;
import refactor.service.db.dao.FZCommentLikeRecordDao;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.FZLog;

import rx.Observable;
import rx.functions.Func2;

public class FZBirthDayPresenter extends FZListDataPresenter<FZBirthDayDetailContract$IView, FZDynamicModel, Object> implements FZBirthDayDetailContract$IPresenter{

    /**
     * Whose birthday page this is; it keys every request and the local like record.
     */
    String memberId;
    FZBirthDayDetail detail;
    /**
     * Comment being answered; null means a new top-level comment.
     */
    FZIComment replyTarget;

    public FZBirthDayPresenter(FZBirthDayDetailContract$IView view, String memberId) {
        super(view, new FZDynamicModel());
        this.memberId = memberId;
    }

    @Override
    public void sendComment(String content) {
        view.showProgress();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.addComment(replyTarget == null ? null : replyTarget.getId(), memberId, content), new FZNetBaseSubscriber<FZResponse<FZCommentBase<FZCommentBase>>>() {
            @Override
            public void showErrorToast(String msg) {
                view.hideProgress();
                super.showErrorToast(msg);
            }

            @Override
            public void onSuccess(FZResponse<FZCommentBase<FZCommentBase>> data) {
                view.hideProgress();
                try {
                    // Top-level comments go to the head of the list, so the newest shows first.
                    if (replyTarget == null) {
                        getData().add(0, data.data);
                    } else {
                        for (Object comm : getData()) {
                            if (!(comm instanceof FZIComment)) {
                                continue;
                            }

                            FZCommentBase comment = (FZCommentBase) comm;

                            // An empty comment id means the target is itself a top-level comment,
                            // so the reply is attached to the entry with the same id, creating its
                            // reply list on first use; otherwise the target is a reply, and the
                            // new one joins the thread of its parent, found by that comment id.
                            if (TextUtils.isEmpty(replyTarget.getCommentId())) {
                                if (comment.getId().equals(replyTarget.getId())) {
                                    if (comment.reply == null) {
                                        comment.reply = new ArrayList<>();
                                    }

                                    comment.reply.add(data.data);
                                }
                            } else if (comment.getId().equals(replyTarget.getCommentId())) {
                                comment.reply.add(data.data);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception while updating the list is only logged, and onCommentSent
                    // still runs.
                    FZLog.logTaggedDebugMessage(getClass().getSimpleName(), "addComment: " + e.getMessage());
                }

                view.onCommentSent();
            }
        }));
    }

    @Override
    public void supportBirthday() {
        // The count rises before the network report and regardless of its result, and the like is
        // stored locally right away.
        detail.supports++;

        // 标记已赞
        FZCommentLikeRecordDao.getInstance().addLike(memberId, "birthday");
        // 上报
        subscriptions.add(FZNetBaseSubscription.subscribe(model.supportBirthday(memberId),
                new FZNetBaseSubscriber() {
                    // Empty override: a failed report shows no toast and leaves the raised count
                    // in place.
                    @Override
                    public void showErrorToast(String msg) {
                    }
                }));


    }

    @Override
    public FZBirthDayDetail getBirthDayDetail() {
        return detail;
    }

    @Override
    protected void loadData() {
        // Only the first page waits for both requests through zip; the combiner stores the detail
        // as a side effect and passes on the comment response, so later pages fetch comments alone
        // and reuse the stored detail.
        Observable<FZResponse<List<FZCommentBase<FZCommentBase>>>> ob = isFirstPage() ? Observable.zip(
                model.loadBirthDayDetail(memberId),
                model.loadComments(memberId, offset, pageSize), new Func2<FZResponse<FZBirthDayDetail>, FZResponse<List<FZCommentBase<FZCommentBase>>>, FZResponse<List<FZCommentBase<FZCommentBase>>>>() {
                    @Override
                    public FZResponse<List<FZCommentBase<FZCommentBase>>> call(FZResponse<FZBirthDayDetail> data1, FZResponse<List<FZCommentBase<FZCommentBase>>> data2) {
                        detail = data1.data;

                        return data2;
                    }
                }) : model.loadComments(memberId, offset, pageSize);

        subscriptions.add(FZNetBaseSubscription.subscribe(ob, new FZNetBaseSubscriber<FZResponse<List<FZCommentBase<FZCommentBase>>>>() {
            @Override
            public void showErrorToast(String msg) {
                onLoadFailed(msg);
            }

            @Override
            public void onSuccess(FZResponse<List<FZCommentBase<FZCommentBase>>> data) {
                // Without a detail the page cannot be shown, so the load fails even if comments
                // arrived.
                if (detail == null) {
                    onLoadFailed("");
                } else {

                    List<Object> newData = new ArrayList<>();

                    if (isFirstPage()) {
                        // An empty first page yields a single blank FZCommentBase item plus
                        // setHasComments(false), then returns before the normal path.
                        if (data.data == null || data.data.size() <= 0) {
                            newData.add(new FZCommentBase());
                            view.setHasComments(false);
                            onLoadSuccess(newData);
                            return;
                        }
                    }

                    if (data.data != null && data.data.size() > 0) {
                        view.setHasComments(true);
                    }

                    newData.addAll(data.data);

                    onLoadSuccess(newData);
                }
            }
        }));
    }

    @Override
    public void setReplyComment(FZIComment comment) {
        // The chosen comment becomes the target of every later sendComment until setReplyComment is
        // called again.
        this.replyTarget = comment;
    }
}
