/*
 * Presents the comments of one topic discussion on top of FZBaseCommentPresenter. The constructor
 * fills the shared params so the base class loads replies for that discussion. On subscribe it
 * clears the loading state and the input box, then reloads the list unless a single comment id is
 * set.
 */
package refactor.business.circle.topic.presenter;

import android.text.TextUtils;

import refactor.business.circle.topic.bean.FZTopicItemInfo;
import refactor.business.circle.topic.contract.FZTopicCommentContract$View;
import refactor.business.circle.topic.model.FZTopicCommentModel;
import refactor.common.baseUi.comment.model.bean.FZCommentBase;
import refactor.common.baseUi.comment.presenter.FZBaseCommentPresenter;

public class FZTopicCommentPresenter extends FZBaseCommentPresenter<FZTopicCommentContract$View, FZTopicCommentModel, FZCommentBase<FZCommentBase>> {

    /**
     * The dataType argument is not used, and params.dataType is always "topic_comment_reply".
     * objectId fills both topicDiscussId and objectId, and commentCount seeds totalComments.
     */
    public FZTopicCommentPresenter(FZTopicCommentContract$View view, FZTopicCommentModel model, String objectId, String dataType, int maxItemCount, int commentCount) {
        super(view, model, null, maxItemCount);
        params.totalComments = commentCount;
        params.topicDiscussId = objectId;
        params.objectId = objectId;
        params.dataType = "topic_comment_reply";
    }

    /**
     * Passes a null dataType and a maxItemCount of 0 to the main constructor.
     */
    public FZTopicCommentPresenter(FZTopicCommentContract$View view, String objectId, int commentCount, FZTopicItemInfo item) {
        this(view, new FZTopicCommentModel(item), objectId, null, 0, commentCount);
    }

    @Override
    protected String getPageName() {
        return "话题";
    }


    @Override
    public void subscribe() {
        view.hideLoading();
        view.clearInputText();
        // The list reloads only when commentId is null or empty.
        if (TextUtils.isEmpty(getCommentParams().commentId)) {
            refreshComments();
        }
    }

    void refreshComments() {
        refresh();
    }
}
